/*
 * Holds int constants whose names end in their own value written in hexadecimal. For example, the
 * suffix 0015 of the first field matches 2131558421, which is 0x7F0D0015. The 22 fields fill
 * 0x7F0D0000 through 0x7F0D0015 with no gaps or repeats. The fields are final and the class has no
 * methods, so there is nothing to call and no order of use.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public final class IntegerIds2 {

    /**
     * Worked check: 0x7F0D0000 is 2131558400, so 2131558421 is that base plus 21, and 21 is 0x15,
     * matching the suffix 0015.
     */
    public static final int integerId7f0d0015 = 2131558421;
    public static final int integerId7f0d0012 = 2131558418;
    public static final int integerId7f0d0001 = 2131558401;
    public static final int integerId7f0d0002 = 2131558402;
    public static final int integerId7f0d0000 = 2131558400;
    public static final int integerId7f0d0008 = 2131558408;
    public static final int integerId7f0d0010 = 2131558416;
    public static final int integerId7f0d000a = 2131558410;
    public static final int integerId7f0d000d = 2131558413;
    public static final int integerId7f0d000c = 2131558412;
    public static final int integerId7f0d0007 = 2131558407;
    public static final int integerId7f0d0006 = 2131558406;
    public static final int integerId7f0d0003 = 2131558403;
    public static final int integerId7f0d000e = 2131558414;
    public static final int integerId7f0d000f = 2131558415;
    public static final int integerId7f0d0009 = 2131558409;
    public static final int integerId7f0d0004 = 2131558404;
    public static final int integerId7f0d0005 = 2131558405;
    public static final int integerId7f0d000b = 2131558411;
    public static final int integerId7f0d0011 = 2131558417;
    public static final int integerId7f0d0013 = 2131558419;
    public static final int integerId7f0d0014 = 2131558420;
}
