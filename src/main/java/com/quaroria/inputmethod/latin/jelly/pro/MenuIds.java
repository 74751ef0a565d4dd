/*
 * Stores 28 int constants in a final holder with only static fields; each field is a compile-time
 * constant, so any class reading it carries its own copy of the value.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * The implicit public constructor allows creating instances, but they carry no data; all access
 * goes through the static fields.
 */
public final class MenuIds {

    /**
     * Entries appear out of numeric order with no effect on behavior; a changed value only reaches
     * callers after they are recompiled.
     */
    public static final int ID_7F0C0015 = 2131492885;
    public static final int ID_7F0C0019 = 2131492889;
    public static final int ID_7F0C000A = 2131492874;
    public static final int ID_7F0C000C = 2131492876;
    public static final int ID_7F0C000B = 2131492875;
    public static final int ID_7F0C001B = 2131492891;
    public static final int ID_7F0C0009 = 2131492873;
    public static final int ID_7F0C0003 = 2131492867;
    public static final int ID_7F0C0000 = 2131492864;
    public static final int ID_7F0C0004 = 2131492868;
    public static final int ID_7F0C0001 = 2131492865;
    public static final int ID_7F0C0008 = 2131492872;
    public static final int ID_7F0C0007 = 2131492871;
    public static final int ID_7F0C0006 = 2131492870;
    public static final int ID_7F0C0005 = 2131492869;
    public static final int ID_7F0C0002 = 2131492866;
    public static final int ID_7F0C000F = 2131492879;
    public static final int ID_7F0C000E = 2131492878;
    public static final int ID_7F0C0010 = 2131492880;
    public static final int ID_7F0C0011 = 2131492881;
    public static final int ID_7F0C0012 = 2131492882;
    public static final int ID_7F0C0014 = 2131492884;
    public static final int ID_7F0C0013 = 2131492883;
    public static final int ID_7F0C000D = 2131492877;
    public static final int ID_7F0C0018 = 2131492888;
    public static final int ID_7F0C0016 = 2131492886;
    public static final int ID_7F0C001A = 2131492890;
    public static final int ID_7F0C0017 = 2131492887;
}
