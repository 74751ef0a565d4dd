/*
 * Defines 161 int constants, each named viewId followed by the hexadecimal form of its value,
 * covering every value from 0x7F070000 (2131165184) to 0x7F0700A0 (2131165344) exactly once. Their
 * upper 16 bits, 0x7F07, differ from the 0x7F0D, 0x7F03, 0x7F06 and 0x7F09 of the other constant
 * classes here. So no value in this class equals a value in any of them. As compile-time constants
 * they can be switch labels and are copied into the reading code, so callers see a changed value
 * only after recompiling. There are no methods and no mutable state.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public final class ViewIds {

    /**
     * Values are declared in no numeric order. Each equals 2131165184 plus its suffix, so suffix
     * 9b (9*16 + 11 = 155) gives 2131165339.
     */
    public static final int viewId7f07009b = 2131165339;
    public static final int viewId7f070094 = 2131165332;
    public static final int viewId7f070092 = 2131165330;
    public static final int viewId7f070003 = 2131165187;
    public static final int viewId7f070005 = 2131165189;
    public static final int viewId7f07003a = 2131165242;
    public static final int viewId7f07008f = 2131165327;
    public static final int viewId7f070072 = 2131165298;
    public static final int viewId7f070083 = 2131165315;
    public static final int viewId7f07004d = 2131165261;
    public static final int viewId7f070079 = 2131165305;
    public static final int viewId7f070048 = 2131165256;
    /**
     * Suffix 28 precedes 27 here: offset 40 gives 2131165224 and offset 39 gives 2131165223.
     */
    public static final int viewId7f070028 = 2131165224;
    public static final int viewId7f070027 = 2131165223;
    public static final int viewId7f07004c = 2131165260;
    public static final int viewId7f070036 = 2131165238;
    public static final int viewId7f070013 = 2131165203;
    public static final int viewId7f070049 = 2131165257;
    public static final int viewId7f07007a = 2131165306;
    public static final int viewId7f07007b = 2131165307;
    public static final int viewId7f070029 = 2131165225;
    /**
     * Suffixes 19 to 20 come as 1d, 1b, 1c, 19, 1a, then 9c (offset 156) among them, then 20, 1e,
     * 1f. Offsets 25 to 32 map to 2131165209 to 2131165216.
     */
    public static final int viewId7f07001d = 2131165213;
    public static final int viewId7f07001b = 2131165211;
    public static final int viewId7f07001c = 2131165212;
    public static final int viewId7f070019 = 2131165209;
    public static final int viewId7f07001a = 2131165210;
    public static final int viewId7f07009c = 2131165340;
    public static final int viewId7f070020 = 2131165216;
    public static final int viewId7f07001e = 2131165214;
    public static final int viewId7f07001f = 2131165215;
    public static final int viewId7f070046 = 2131165254;
    public static final int viewId7f070037 = 2131165239;
    public static final int viewId7f07004a = 2131165258;
    public static final int viewId7f070010 = 2131165200;
    public static final int viewId7f070004 = 2131165188;
    public static final int viewId7f07007d = 2131165309;
    public static final int viewId7f070045 = 2131165253;
    public static final int viewId7f070080 = 2131165312;
    public static final int viewId7f070093 = 2131165331;
    public static final int viewId7f070039 = 2131165241;
    public static final int viewId7f07008e = 2131165326;
    public static final int viewId7f07000e = 2131165198;
    public static final int viewId7f070085 = 2131165317;
    public static final int viewId7f070089 = 2131165321;
    public static final int viewId7f07008a = 2131165322;
    public static final int viewId7f070047 = 2131165255;
    public static final int viewId7f07004f = 2131165263;
    public static final int viewId7f070011 = 2131165201;
    public static final int viewId7f07000d = 2131165197;
    public static final int viewId7f070002 = 2131165186;
    public static final int viewId7f070099 = 2131165337;
    public static final int viewId7f070033 = 2131165235;
    public static final int viewId7f07004e = 2131165262;
    public static final int viewId7f070018 = 2131165208;
    public static final int viewId7f070017 = 2131165207;
    public static final int viewId7f070090 = 2131165328;
    public static final int viewId7f070026 = 2131165222;
    public static final int viewId7f070009 = 2131165193;
    /**
     * Suffixes 50 to 64 are split: 50, then 59 to 62 in order, then 51, then 63 and 64, then 52 to
     * 58. So 2131165264 (offset 80) is followed by 2131165273 (offset 89).
     */
    public static final int viewId7f070050 = 2131165264;
    public static final int viewId7f070059 = 2131165273;
    public static final int viewId7f07005a = 2131165274;
    public static final int viewId7f07005b = 2131165275;
    public static final int viewId7f07005c = 2131165276;
    public static final int viewId7f07005d = 2131165277;
    public static final int viewId7f07005e = 2131165278;
    public static final int viewId7f07005f = 2131165279;
    public static final int viewId7f070060 = 2131165280;
    public static final int viewId7f070061 = 2131165281;
    public static final int viewId7f070062 = 2131165282;
    public static final int viewId7f070051 = 2131165265;
    public static final int viewId7f070063 = 2131165283;
    public static final int viewId7f070064 = 2131165284;
    public static final int viewId7f070052 = 2131165266;
    public static final int viewId7f070053 = 2131165267;
    public static final int viewId7f070054 = 2131165268;
    public static final int viewId7f070055 = 2131165269;
    public static final int viewId7f070056 = 2131165270;
    public static final int viewId7f070057 = 2131165271;
    public static final int viewId7f070058 = 2131165272;
    public static final int viewId7f07009e = 2131165342;
    public static final int viewId7f070088 = 2131165320;
    public static final int viewId7f070025 = 2131165221;
    public static final int viewId7f070065 = 2131165285;
    public static final int viewId7f070096 = 2131165334;
    public static final int viewId7f070095 = 2131165333;
    public static final int viewId7f07008c = 2131165324;
    public static final int viewId7f070087 = 2131165319;
    public static final int viewId7f070081 = 2131165313;
    public static final int viewId7f070082 = 2131165314;
    public static final int viewId7f07000b = 2131165195;
    public static final int viewId7f07000c = 2131165196;
    public static final int viewId7f070044 = 2131165252;
    public static final int viewId7f07007e = 2131165310;
    public static final int viewId7f070097 = 2131165335;
    public static final int viewId7f07007f = 2131165311;
    /**
     * Suffixes 6c to 71 run in order, offsets 108 to 113, giving 2131165292 to 2131165297. The
     * block 66 to 6b (offsets 102 to 107) follows a few lines below, and 65 stands alone higher
     * up.
     */
    public static final int viewId7f07006c = 2131165292;
    public static final int viewId7f07006d = 2131165293;
    public static final int viewId7f07006e = 2131165294;
    public static final int viewId7f07006f = 2131165295;
    public static final int viewId7f070070 = 2131165296;
    public static final int viewId7f070071 = 2131165297;
    public static final int viewId7f07002f = 2131165231;
    public static final int viewId7f070030 = 2131165232;
    public static final int viewId7f070034 = 2131165236;
    public static final int viewId7f070084 = 2131165316;
    public static final int viewId7f070035 = 2131165237;
    public static final int viewId7f070091 = 2131165329;
    public static final int viewId7f070066 = 2131165286;
    public static final int viewId7f070067 = 2131165287;
    public static final int viewId7f070068 = 2131165288;
    public static final int viewId7f070069 = 2131165289;
    public static final int viewId7f07006a = 2131165290;
    public static final int viewId7f07006b = 2131165291;
    public static final int viewId7f070031 = 2131165233;
    public static final int viewId7f070032 = 2131165234;
    public static final int viewId7f07008b = 2131165323;
    public static final int viewId7f070038 = 2131165240;
    public static final int viewId7f070024 = 2131165220;
    public static final int viewId7f070086 = 2131165318;
    public static final int viewId7f07008d = 2131165325;
    public static final int viewId7f07009d = 2131165341;
    public static final int viewId7f07000f = 2131165199;
    public static final int viewId7f070098 = 2131165336;
    /**
     * Suffixes 73 to 78 run in order here, offsets 115 to 120 (2131165299 to 2131165304). Suffix
     * 72 is declared near the top of the class.
     */
    public static final int viewId7f070073 = 2131165299;
    public static final int viewId7f070074 = 2131165300;
    public static final int viewId7f070075 = 2131165301;
    public static final int viewId7f070076 = 2131165302;
    public static final int viewId7f070077 = 2131165303;
    public static final int viewId7f070078 = 2131165304;
    public static final int viewId7f07004b = 2131165259;
    public static final int viewId7f07009a = 2131165338;
    public static final int viewId7f07007c = 2131165308;
    public static final int viewId7f07000a = 2131165194;
    public static final int viewId7f070008 = 2131165192;
    /**
     * This is the largest value: suffix a0 is 160, so 2131165184 + 160 = 2131165344. The next free
     * value with the same upper bits is a1 (2131165345). Reusing a taken value would make two
     * names equal, and Java rejects them as two case labels in one switch.
     */
    public static final int viewId7f0700a0 = 2131165344;
    public static final int viewId7f07009f = 2131165343;
    public static final int viewId7f070021 = 2131165217;
    public static final int viewId7f070022 = 2131165218;
    /**
     * Suffixes 3b to 43 are declared as 43, 41, 3d, 40, 3c, 42, 3e, 3f, 3b, offsets 59 to 67.
     * Their neighbours 3a and 44 are declared elsewhere in the class.
     */
    public static final int viewId7f070043 = 2131165251;
    public static final int viewId7f070041 = 2131165249;
    public static final int viewId7f07003d = 2131165245;
    public static final int viewId7f070040 = 2131165248;
    public static final int viewId7f07003c = 2131165244;
    public static final int viewId7f070042 = 2131165250;
    public static final int viewId7f07003e = 2131165246;
    public static final int viewId7f07003f = 2131165247;
    public static final int viewId7f07003b = 2131165243;
    /**
     * This is the smallest value: 2131165184 is 0x7F070000 itself, offset zero from the base that
     * every other field adds its suffix to.
     */
    public static final int viewId7f070000 = 2131165184;
    public static final int viewId7f070014 = 2131165204;
    public static final int viewId7f070016 = 2131165206;
    public static final int viewId7f070001 = 2131165185;
    public static final int viewId7f070015 = 2131165205;
    /**
     * Suffixes 2a to 2e appear as 2a, 2c, 2b, 2e, 2d, offsets 42 to 46 (2131165226 to 2131165230).
     */
    public static final int viewId7f07002a = 2131165226;
    public static final int viewId7f07002c = 2131165228;
    public static final int viewId7f07002b = 2131165227;
    public static final int viewId7f07002e = 2131165230;
    public static final int viewId7f07002d = 2131165229;
    public static final int viewId7f070012 = 2131165202;
    public static final int viewId7f070006 = 2131165190;
    public static final int viewId7f070007 = 2131165191;
    /**
     * The last declaration is suffix 23, offset 35, 2131165219. It sits between 22 (2131165218)
     * and 24 (2131165220), both declared earlier.
     */
    public static final int viewId7f070023 = 2131165219;
}
