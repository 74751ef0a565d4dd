/*
 * Holds 28 int constants as static final fields and nothing else; since they are compile-time
 * constants, their values are built into callers at compile time rather than looked up at run
 * time.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * The final modifier blocks subclassing, and there is nothing to override anyway.
 */
public final class IntegerIds {

    /**
     * Declaration order is arbitrary and does not matter; edit a value here only together with a
     * rebuild of all classes that reference the field, or they keep the old value.
     */
    public static final int ID_7F0F001B = 2131689499;
    public static final int ID_7F0F0019 = 2131689497;
    public static final int ID_7F0F0005 = 2131689477;
    public static final int ID_7F0F000B = 2131689483;
    public static final int ID_7F0F000F = 2131689487;
    public static final int ID_7F0F0009 = 2131689481;
    public static final int ID_7F0F0016 = 2131689494;
    public static final int ID_7F0F0015 = 2131689493;
    public static final int ID_7F0F0006 = 2131689478;
    public static final int ID_7F0F000C = 2131689484;
    public static final int ID_7F0F0010 = 2131689488;
    public static final int ID_7F0F000A = 2131689482;
    public static final int ID_7F0F0013 = 2131689491;
    public static final int ID_7F0F0014 = 2131689492;
    public static final int ID_7F0F0012 = 2131689490;
    public static final int ID_7F0F0011 = 2131689489;
    public static final int ID_7F0F0018 = 2131689496;
    public static final int ID_7F0F0017 = 2131689495;
    public static final int ID_7F0F0003 = 2131689475;
    public static final int ID_7F0F000E = 2131689486;
    public static final int ID_7F0F0008 = 2131689480;
    public static final int ID_7F0F0004 = 2131689476;
    public static final int ID_7F0F0002 = 2131689474;
    public static final int ID_7F0F000D = 2131689485;
    public static final int ID_7F0F0007 = 2131689479;
    public static final int ID_7F0F0000 = 2131689472;
    public static final int ID_7F0F0001 = 2131689473;
    public static final int ID_7F0F001A = 2131689498;
}
