/*
 * Holds seven int constants, each named menuId plus the hexadecimal form of its value, filling
 * 0x7F060000 (2131099648) through 0x7F060006 (2131099654) in order.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public final class MenuIds2 {

    public static final int menuId7f060000 = 2131099648;
    public static final int menuId7f060001 = 2131099649;
    public static final int menuId7f060002 = 2131099650;
    public static final int menuId7f060003 = 2131099651;
    public static final int menuId7f060004 = 2131099652;
    public static final int menuId7f060005 = 2131099653;
    public static final int menuId7f060006 = 2131099654;
}
