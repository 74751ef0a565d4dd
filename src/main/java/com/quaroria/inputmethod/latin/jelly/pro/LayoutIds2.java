/*
 * Declares 103 int constants, each named layoutId followed by the hexadecimal form of its value,
 * covering every value from 0x7F030000 to 0x7F030066 exactly once. They are static final fields
 * set from literals, so they are compile-time constants. They can serve as switch labels, reading
 * them runs no class initialisation, and their values are copied into the code that uses them. A
 * changed value therefore reaches callers only when those callers are recompiled. The class holds
 * no mutable state and no methods, so no call order applies.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public final class LayoutIds2 {

    /**
     * The runs are not declared in numeric order. This first run is the consecutive suffixes 1a to
     * 33: 2130903066 is the base 2130903040 plus 26, and each following line adds one, up to
     * 2130903091 at offset 51.
     */
    public static final int layoutId7f03001a = 2130903066;
    public static final int layoutId7f03001b = 2130903067;
    public static final int layoutId7f03001c = 2130903068;
    public static final int layoutId7f03001d = 2130903069;
    public static final int layoutId7f03001e = 2130903070;
    public static final int layoutId7f03001f = 2130903071;
    public static final int layoutId7f030020 = 2130903072;
    public static final int layoutId7f030021 = 2130903073;
    public static final int layoutId7f030022 = 2130903074;
    public static final int layoutId7f030023 = 2130903075;
    public static final int layoutId7f030024 = 2130903076;
    public static final int layoutId7f030025 = 2130903077;
    public static final int layoutId7f030026 = 2130903078;
    public static final int layoutId7f030027 = 2130903079;
    public static final int layoutId7f030028 = 2130903080;
    public static final int layoutId7f030029 = 2130903081;
    public static final int layoutId7f03002a = 2130903082;
    public static final int layoutId7f03002b = 2130903083;
    public static final int layoutId7f03002c = 2130903084;
    public static final int layoutId7f03002d = 2130903085;
    public static final int layoutId7f03002e = 2130903086;
    public static final int layoutId7f03002f = 2130903087;
    public static final int layoutId7f030030 = 2130903088;
    public static final int layoutId7f030031 = 2130903089;
    public static final int layoutId7f030032 = 2130903090;
    public static final int layoutId7f030033 = 2130903091;

    /**
     * This is the lowest value in the class: 2130903040 is exactly 0x7F030000, the point every
     * other suffix is counted from.
     */
    public static final int layoutId7f030000 = 2130903040;
    /**
     * The second run covers suffixes 4e to 66. Offset 78 gives 2130903118, and the run climbs by
     * one per line to offset 102, 2130903142, the highest value here.
     */
    public static final int layoutId7f03004e = 2130903118;
    public static final int layoutId7f03004f = 2130903119;
    public static final int layoutId7f030050 = 2130903120;
    public static final int layoutId7f030051 = 2130903121;
    public static final int layoutId7f030052 = 2130903122;
    public static final int layoutId7f030053 = 2130903123;
    public static final int layoutId7f030054 = 2130903124;
    public static final int layoutId7f030055 = 2130903125;
    public static final int layoutId7f030056 = 2130903126;
    public static final int layoutId7f030057 = 2130903127;
    public static final int layoutId7f030058 = 2130903128;
    public static final int layoutId7f030059 = 2130903129;
    public static final int layoutId7f03005a = 2130903130;
    public static final int layoutId7f03005b = 2130903131;
    public static final int layoutId7f03005c = 2130903132;
    public static final int layoutId7f03005d = 2130903133;
    public static final int layoutId7f03005e = 2130903134;
    public static final int layoutId7f03005f = 2130903135;
    public static final int layoutId7f030060 = 2130903136;
    public static final int layoutId7f030061 = 2130903137;
    public static final int layoutId7f030062 = 2130903138;
    public static final int layoutId7f030063 = 2130903139;
    public static final int layoutId7f030064 = 2130903140;
    public static final int layoutId7f030065 = 2130903141;
    public static final int layoutId7f030066 = 2130903142;
    /**
     * The third run, suffixes 34 to 4d, fills the gap between the first and second runs:
     * 2130903040 + 52 = 2130903092, up to 2130903040 + 77 = 2130903117.
     */
    public static final int layoutId7f030034 = 2130903092;
    public static final int layoutId7f030035 = 2130903093;
    public static final int layoutId7f030036 = 2130903094;
    public static final int layoutId7f030037 = 2130903095;
    public static final int layoutId7f030038 = 2130903096;
    public static final int layoutId7f030039 = 2130903097;
    public static final int layoutId7f03003a = 2130903098;
    public static final int layoutId7f03003b = 2130903099;
    public static final int layoutId7f03003c = 2130903100;
    public static final int layoutId7f03003d = 2130903101;
    public static final int layoutId7f03003e = 2130903102;
    public static final int layoutId7f03003f = 2130903103;
    public static final int layoutId7f030040 = 2130903104;
    public static final int layoutId7f030041 = 2130903105;
    public static final int layoutId7f030042 = 2130903106;
    public static final int layoutId7f030043 = 2130903107;
    public static final int layoutId7f030044 = 2130903108;
    public static final int layoutId7f030045 = 2130903109;
    public static final int layoutId7f030046 = 2130903110;
    public static final int layoutId7f030047 = 2130903111;
    public static final int layoutId7f030048 = 2130903112;
    public static final int layoutId7f030049 = 2130903113;
    public static final int layoutId7f03004a = 2130903114;
    public static final int layoutId7f03004b = 2130903115;
    public static final int layoutId7f03004c = 2130903116;
    public static final int layoutId7f03004d = 2130903117;

    /**
     * The last run, suffixes 01 to 19, fills offsets 1 to 25 (2130903041 to 2130903065) and
     * completes the range. A new constant therefore needs a value outside 0x7F030000 to
     * 0x7F030066, such as suffix 67 (2130903143). Two fields with equal values would be
     * indistinguishable, and Java rejects a switch that uses both as case labels.
     */
    public static final int layoutId7f030001 = 2130903041;
    public static final int layoutId7f030002 = 2130903042;
    public static final int layoutId7f030003 = 2130903043;
    public static final int layoutId7f030004 = 2130903044;
    public static final int layoutId7f030005 = 2130903045;
    public static final int layoutId7f030006 = 2130903046;
    public static final int layoutId7f030007 = 2130903047;
    public static final int layoutId7f030008 = 2130903048;
    public static final int layoutId7f030009 = 2130903049;
    public static final int layoutId7f03000a = 2130903050;
    public static final int layoutId7f03000b = 2130903051;
    public static final int layoutId7f03000c = 2130903052;
    public static final int layoutId7f03000d = 2130903053;
    public static final int layoutId7f03000e = 2130903054;
    public static final int layoutId7f03000f = 2130903055;
    public static final int layoutId7f030010 = 2130903056;
    public static final int layoutId7f030011 = 2130903057;
    public static final int layoutId7f030012 = 2130903058;
    public static final int layoutId7f030013 = 2130903059;
    public static final int layoutId7f030014 = 2130903060;
    public static final int layoutId7f030015 = 2130903061;
    public static final int layoutId7f030016 = 2130903062;
    public static final int layoutId7f030017 = 2130903063;
    public static final int layoutId7f030018 = 2130903064;
    /**
     * Suffix 19 is 25, giving 2130903065. The next value, 2130903066, opens the first run at
     * suffix 1a, so the four runs join without gaps.
     */
    public static final int layoutId7f030019 = 2130903065;
}
