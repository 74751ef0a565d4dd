/*
 * Holds five consecutive int constants; as compile-time constants, their values are copied into
 * any class that reads them.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public final class ArrayIds {

    public static final int ID_7F040000 = 2130968576;
    public static final int ID_7F040001 = 2130968577;
    public static final int ID_7F040002 = 2130968578;
    public static final int ID_7F040003 = 2130968579;
    public static final int ID_7F040004 = 2130968580;
}
