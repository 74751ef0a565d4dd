/*
 * Keeps 44 int identifiers as public static final fields in a class with no methods; because every
 * value is a literal, each field is a compile-time constant that javac substitutes directly into
 * referencing code and that can also serve as a switch case label.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * Marked final so it cannot be extended; it still has the default public constructor because none
 * is declared, and instances would hold nothing.
 */
public final class StringIds {

    /**
     * Fields are listed in no particular numeric order, which has no effect since none depends on
     * another; when changing a value, rebuild every class that uses the field, since classes
     * compiled earlier keep their own copy of the old value.
     */
    public static final int ID_7F0E001D = 2131623965;
    public static final int ID_7F0E000C = 2131623948;
    public static final int ID_7F0E0002 = 2131623938;
    public static final int ID_7F0E0001 = 2131623937;
    public static final int ID_7F0E0029 = 2131623977;
    public static final int ID_7F0E002A = 2131623978;
    public static final int ID_7F0E000A = 2131623946;
    public static final int ID_7F0E000B = 2131623947;
    public static final int ID_7F0E0021 = 2131623969;
    public static final int ID_7F0E0022 = 2131623970;
    public static final int ID_7F0E0023 = 2131623971;
    public static final int ID_7F0E0024 = 2131623972;
    public static final int ID_7F0E0006 = 2131623942;
    public static final int ID_7F0E0007 = 2131623943;
    public static final int ID_7F0E0005 = 2131623941;
    public static final int ID_7F0E002B = 2131623979;
    public static final int ID_7F0E0014 = 2131623956;
    public static final int ID_7F0E0015 = 2131623957;
    public static final int ID_7F0E001A = 2131623962;
    public static final int ID_7F0E001B = 2131623963;
    public static final int ID_7F0E0003 = 2131623939;
    public static final int ID_7F0E0004 = 2131623940;
    public static final int ID_7F0E0000 = 2131623936;
    public static final int ID_7F0E0017 = 2131623959;
    public static final int ID_7F0E0018 = 2131623960;
    public static final int ID_7F0E0019 = 2131623961;
    public static final int ID_7F0E0016 = 2131623958;
    public static final int ID_7F0E0025 = 2131623973;
    public static final int ID_7F0E0026 = 2131623974;
    public static final int ID_7F0E0012 = 2131623954;
    public static final int ID_7F0E0013 = 2131623955;
    public static final int ID_7F0E000F = 2131623951;
    public static final int ID_7F0E001E = 2131623966;
    public static final int ID_7F0E0008 = 2131623944;
    public static final int ID_7F0E0009 = 2131623945;
    public static final int ID_7F0E001F = 2131623967;
    public static final int ID_7F0E0010 = 2131623952;
    public static final int ID_7F0E0011 = 2131623953;
    public static final int ID_7F0E000E = 2131623950;
    public static final int ID_7F0E0027 = 2131623975;
    public static final int ID_7F0E0028 = 2131623976;
    public static final int ID_7F0E0020 = 2131623968;
    public static final int ID_7F0E001C = 2131623964;
    public static final int ID_7F0E000D = 2131623949;
}
