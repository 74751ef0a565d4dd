/*
 * Lists 318 int constants whose names end in the hexadecimal form of their own values, together
 * covering every value from 0x7F090000 (2131296256) to 0x7F09013D (2131296573) exactly once. The
 * fields are compile-time constants, so they can serve as switch labels and are copied into the
 * code that reads them. A changed value only takes effect in callers after they are recompiled.
 * Declaration order and the blank lines between runs do not affect any value. Nothing here has
 * mutable state or methods, so there is no required order of access.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public final class StringIds2 {

    /**
     * Each value equals 2131296256 plus the number in its suffix. Here suffix 118 is 1*256 + 1*16
     * + 8 = 280, and 2131296256 + 280 = 2131296536.
     */
    public static final int stringId7f090118 = 2131296536;
    public static final int stringId7f09006e = 2131296366;
    public static final int stringId7f0900ab = 2131296427;
    public static final int stringId7f090002 = 2131296258;
    public static final int stringId7f090004 = 2131296260;
    public static final int stringId7f0900cb = 2131296459;
    public static final int stringId7f090071 = 2131296369;
    public static final int stringId7f0900bc = 2131296444;
    /**
     * Suffixes above ff need three hex digits. Suffix 137 is 256 + 48 + 7 = 311, so 2131296256 +
     * 311 = 2131296567.
     */
    public static final int stringId7f090137 = 2131296567;
    public static final int stringId7f09013c = 2131296572;
    /**
     * This is the largest value in the class: suffix 13d is 317, giving 2131296573. A new constant
     * needs a value outside the used range, such as suffix 13e (2131296574), or two names would
     * share one value. Java also rejects a switch that lists two equal constants as cases.
     */
    public static final int stringId7f09013d = 2131296573;
    public static final int stringId7f090131 = 2131296561;
    public static final int stringId7f090110 = 2131296528;
    public static final int stringId7f09010d = 2131296525;
    public static final int stringId7f090106 = 2131296518;
    public static final int stringId7f09013a = 2131296570;
    public static final int stringId7f09002a = 2131296298;
    public static final int stringId7f09002b = 2131296299;
    /**
     * This is the smallest value: 2131296256 is 0x7F090000 itself, the base every suffix is added
     * to.
     */
    public static final int stringId7f090000 = 2131296256;
    public static final int stringId7f09010e = 2131296526;
    public static final int stringId7f090033 = 2131296307;
    public static final int stringId7f0900c8 = 2131296456;
    public static final int stringId7f0900c9 = 2131296457;
    public static final int stringId7f090126 = 2131296550;
    public static final int stringId7f090019 = 2131296281;
    public static final int stringId7f0900b2 = 2131296434;

    /**
     * This run mixes scattered values with the consecutive suffixes dd to e6, declared out of
     * order. They are offsets 221 to 230, giving 2131296477 to 2131296486.
     */
    public static final int stringId7f090108 = 2131296520;
    public static final int stringId7f09011e = 2131296542;
    public static final int stringId7f09011b = 2131296539;
    public static final int stringId7f0900fa = 2131296506;
    public static final int stringId7f09010c = 2131296524;
    public static final int stringId7f0900e0 = 2131296480;
    public static final int stringId7f0900dd = 2131296477;
    public static final int stringId7f0900de = 2131296478;
    public static final int stringId7f0900e5 = 2131296485;
    public static final int stringId7f0900df = 2131296479;
    public static final int stringId7f0900e1 = 2131296481;
    public static final int stringId7f0900e2 = 2131296482;
    public static final int stringId7f0900e3 = 2131296483;
    public static final int stringId7f0900e4 = 2131296484;
    public static final int stringId7f0900e6 = 2131296486;
    public static final int stringId7f090130 = 2131296560;
    public static final int stringId7f090072 = 2131296370;
    /**
     * Suffixes 1c to 21 appear interleaved as 1c (28), 20 (32), 1d (29), 21 (33), 1e (30) and 1f
     * (31). So 2131296284 is followed by 2131296288, and the declared order is not the numeric
     * order.
     */
    public static final int stringId7f09001c = 2131296284;
    public static final int stringId7f090020 = 2131296288;
    public static final int stringId7f09001d = 2131296285;
    public static final int stringId7f090021 = 2131296289;
    public static final int stringId7f09001e = 2131296286;
    public static final int stringId7f09001f = 2131296287;
    public static final int stringId7f09000d = 2131296269;
    public static final int stringId7f0900cc = 2131296460;
    public static final int stringId7f0900bd = 2131296445;
    public static final int stringId7f090115 = 2131296533;
    public static final int stringId7f0900af = 2131296431;
    public static final int stringId7f0900b1 = 2131296433;
    public static final int stringId7f090003 = 2131296259;
    public static final int stringId7f090114 = 2131296532;
    /**
     * Suffixes 66 to 6b are declared as 68, 67, 66, 6b, 6a, 69, which are offsets 104, 103, 102,
     * 107, 106 and 105 from the base.
     */
    public static final int stringId7f090068 = 2131296360;
    public static final int stringId7f090067 = 2131296359;
    public static final int stringId7f090066 = 2131296358;
    public static final int stringId7f09006b = 2131296363;
    public static final int stringId7f09006a = 2131296362;
    public static final int stringId7f090069 = 2131296361;
    public static final int stringId7f090122 = 2131296546;
    public static final int stringId7f090123 = 2131296547;
    public static final int stringId7f09012b = 2131296555;
    public static final int stringId7f09012c = 2131296556;
    public static final int stringId7f09012d = 2131296557;
    public static final int stringId7f0900bb = 2131296443;
    public static final int stringId7f09002e = 2131296302;
    public static final int stringId7f0900f7 = 2131296503;
    public static final int stringId7f0900f6 = 2131296502;
    public static final int stringId7f0900c0 = 2131296448;
    public static final int stringId7f0900c1 = 2131296449;
    public static final int stringId7f09011d = 2131296541;
    public static final int stringId7f09011a = 2131296538;
    public static final int stringId7f0900c5 = 2131296453;
    public static final int stringId7f0900c3 = 2131296451;
    public static final int stringId7f0900c4 = 2131296452;

    /**
     * This run holds unrelated offsets. Suffix 107 is 263 (2131296519), while the next line,
     * suffix 10, is only 16 (2131296272). Finding a field by value therefore means searching by
     * its hex suffix rather than by its position.
     */
    public static final int stringId7f090107 = 2131296519;
    public static final int stringId7f090010 = 2131296272;
    public static final int stringId7f0900cf = 2131296463;
    public static final int stringId7f0900d0 = 2131296464;
    public static final int stringId7f09000f = 2131296271;
    public static final int stringId7f09000e = 2131296270;
    public static final int stringId7f090111 = 2131296529;
    public static final int stringId7f09013b = 2131296571;
    public static final int stringId7f09006f = 2131296367;
    public static final int stringId7f090109 = 2131296521;
    public static final int stringId7f09010a = 2131296522;
    public static final int stringId7f090070 = 2131296368;
    public static final int stringId7f090065 = 2131296357;
    public static final int stringId7f090073 = 2131296371;
    public static final int stringId7f090007 = 2131296263;
    public static final int stringId7f09002c = 2131296300;
    public static final int stringId7f09002d = 2131296301;
    public static final int stringId7f09012e = 2131296558;
    public static final int stringId7f0900b9 = 2131296441;
    public static final int stringId7f090036 = 2131296310;
    public static final int stringId7f0900b3 = 2131296435;
    public static final int stringId7f090005 = 2131296261;
    public static final int stringId7f090006 = 2131296262;
    /**
     * Suffixes 75, 7a, 94 and 89 (offsets 117, 122, 148 and 137) sit here. The other 33 values
     * between suffixes 74 and 98 are all declared in the run that starts with suffix dc.
     */
    public static final int stringId7f090075 = 2131296373;
    public static final int stringId7f09007a = 2131296378;
    public static final int stringId7f090094 = 2131296404;
    public static final int stringId7f090089 = 2131296393;
    public static final int stringId7f090116 = 2131296534;
    public static final int stringId7f090117 = 2131296535;
    public static final int stringId7f090128 = 2131296552;
    public static final int stringId7f09012a = 2131296554;
    public static final int stringId7f090129 = 2131296553;
    public static final int stringId7f09010f = 2131296527;
    public static final int stringId7f090064 = 2131296356;
    public static final int stringId7f090139 = 2131296569;
    public static final int stringId7f090134 = 2131296564;
    public static final int stringId7f090135 = 2131296565;
    public static final int stringId7f09011c = 2131296540;
    public static final int stringId7f09000b = 2131296267;
    public static final int stringId7f0900ba = 2131296442;
    public static final int stringId7f09012f = 2131296559;
    public static final int stringId7f0900ad = 2131296429;
    public static final int stringId7f0900ae = 2131296430;
    public static final int stringId7f09001a = 2131296282;
    public static final int stringId7f0900f9 = 2131296505;
    public static final int stringId7f0900f8 = 2131296504;
    public static final int stringId7f09001b = 2131296283;
    public static final int stringId7f090113 = 2131296531;
    public static final int stringId7f090112 = 2131296530;
    public static final int stringId7f0900cd = 2131296461;
    public static final int stringId7f0900ce = 2131296462;
    public static final int stringId7f090011 = 2131296273;
    public static final int stringId7f0900d1 = 2131296465;

    /**
     * This run holds those 33 values between suffixes 74 and 98 (offsets 116 to 152) in no numeric
     * order. They are mixed with all of e7 to ee (231 to 238) and a few others.
     */
    public static final int stringId7f0900dc = 2131296476;
    public static final int stringId7f0900ea = 2131296490;
    public static final int stringId7f0900e8 = 2131296488;
    public static final int stringId7f09008e = 2131296398;
    public static final int stringId7f090083 = 2131296387;
    public static final int stringId7f090081 = 2131296385;
    public static final int stringId7f090090 = 2131296400;
    public static final int stringId7f090095 = 2131296405;
    public static final int stringId7f090080 = 2131296384;
    public static final int stringId7f09007d = 2131296381;
    public static final int stringId7f09007e = 2131296382;
    public static final int stringId7f09007c = 2131296380;
    public static final int stringId7f090093 = 2131296403;
    public static final int stringId7f090077 = 2131296375;
    public static final int stringId7f090076 = 2131296374;
    public static final int stringId7f090074 = 2131296372;
    public static final int stringId7f090001 = 2131296257;
    /**
     * Suffixes 37 to 3e run in order, except that 29 (offset 41, 2131296297) is declared between
     * 3a and 3b.
     */
    public static final int stringId7f090037 = 2131296311;
    public static final int stringId7f090038 = 2131296312;
    public static final int stringId7f090039 = 2131296313;
    public static final int stringId7f09003a = 2131296314;
    public static final int stringId7f090029 = 2131296297;
    public static final int stringId7f09003b = 2131296315;
    public static final int stringId7f09003c = 2131296316;
    public static final int stringId7f09003d = 2131296317;
    public static final int stringId7f09003e = 2131296318;
    public static final int stringId7f0900fb = 2131296507;
    public static final int stringId7f090085 = 2131296389;
    public static final int stringId7f09007b = 2131296379;
    public static final int stringId7f090092 = 2131296402;
    public static final int stringId7f09008f = 2131296399;
    public static final int stringId7f09008d = 2131296397;
    public static final int stringId7f090097 = 2131296407;
    public static final int stringId7f09008b = 2131296395;
    public static final int stringId7f090087 = 2131296391;
    public static final int stringId7f090098 = 2131296408;
    public static final int stringId7f090082 = 2131296386;
    public static final int stringId7f0900ec = 2131296492;
    public static final int stringId7f0900ed = 2131296493;
    public static final int stringId7f0900ee = 2131296494;
    public static final int stringId7f0900eb = 2131296491;
    public static final int stringId7f090086 = 2131296390;
    public static final int stringId7f090091 = 2131296401;
    public static final int stringId7f090096 = 2131296406;
    public static final int stringId7f09008c = 2131296396;
    public static final int stringId7f090084 = 2131296388;
    public static final int stringId7f090088 = 2131296392;
    public static final int stringId7f0900e7 = 2131296487;
    public static final int stringId7f09008a = 2131296394;
    public static final int stringId7f09007f = 2131296383;
    public static final int stringId7f090078 = 2131296376;
    public static final int stringId7f090079 = 2131296377;
    public static final int stringId7f0900e9 = 2131296489;

    /**
     * The consecutive suffixes 50 to 60 (offsets 80 to 96) are split by ff to 105 (255 to 261).
     * After them come fc to fe, 3f to 44, 22 to 28 and 45 to 4f. Within the last of these, 4e is
     * declared before 4d, and 10b (267) sits between 4d and 4f.
     */
    public static final int stringId7f0900be = 2131296446;
    public static final int stringId7f090050 = 2131296336;
    public static final int stringId7f090051 = 2131296337;
    public static final int stringId7f090052 = 2131296338;
    public static final int stringId7f090053 = 2131296339;
    public static final int stringId7f0900ff = 2131296511;
    public static final int stringId7f090102 = 2131296514;
    public static final int stringId7f090104 = 2131296516;
    public static final int stringId7f090103 = 2131296515;
    public static final int stringId7f090105 = 2131296517;
    public static final int stringId7f090100 = 2131296512;
    public static final int stringId7f090101 = 2131296513;
    public static final int stringId7f090054 = 2131296340;
    public static final int stringId7f090055 = 2131296341;
    public static final int stringId7f090056 = 2131296342;
    public static final int stringId7f090057 = 2131296343;
    public static final int stringId7f090058 = 2131296344;
    public static final int stringId7f090059 = 2131296345;
    public static final int stringId7f09005a = 2131296346;
    public static final int stringId7f09005b = 2131296347;
    public static final int stringId7f09005c = 2131296348;
    public static final int stringId7f09005d = 2131296349;
    public static final int stringId7f09005e = 2131296350;
    public static final int stringId7f09005f = 2131296351;
    public static final int stringId7f090060 = 2131296352;
    public static final int stringId7f0900fd = 2131296509;
    public static final int stringId7f0900fe = 2131296510;
    public static final int stringId7f0900fc = 2131296508;
    public static final int stringId7f09003f = 2131296319;
    public static final int stringId7f090040 = 2131296320;
    public static final int stringId7f090041 = 2131296321;
    public static final int stringId7f090042 = 2131296322;
    public static final int stringId7f090043 = 2131296323;
    public static final int stringId7f090044 = 2131296324;
    /**
     * Suffixes 22 to 28 are declared as 22, 25, 27, 26, 28, 23, 24. As values that is 2131296290,
     * 2131296293, 2131296295, 2131296294, 2131296296, 2131296291 and 2131296292.
     */
    public static final int stringId7f090022 = 2131296290;
    public static final int stringId7f090025 = 2131296293;
    public static final int stringId7f090027 = 2131296295;
    public static final int stringId7f090026 = 2131296294;
    public static final int stringId7f090028 = 2131296296;
    public static final int stringId7f090023 = 2131296291;
    public static final int stringId7f090024 = 2131296292;
    public static final int stringId7f090045 = 2131296325;
    public static final int stringId7f090046 = 2131296326;
    public static final int stringId7f090047 = 2131296327;
    public static final int stringId7f090048 = 2131296328;
    public static final int stringId7f090049 = 2131296329;
    public static final int stringId7f09004a = 2131296330;
    public static final int stringId7f09004b = 2131296331;
    public static final int stringId7f09004c = 2131296332;
    public static final int stringId7f09004e = 2131296334;
    public static final int stringId7f09004d = 2131296333;
    public static final int stringId7f09010b = 2131296523;
    public static final int stringId7f09004f = 2131296335;

    /**
     * This run declares ef to f5 (239 to 245) as ef, f0, f2, f3, f5, f4, f1. It also spreads all
     * of 9a to 9e and a0 to aa across its lines, and holds 2f to 35 as 32, 2f, 30, 34, 35, 31.
     */
    public static final int stringId7f0900bf = 2131296447;
    public static final int stringId7f0900a4 = 2131296420;
    public static final int stringId7f0900a1 = 2131296417;
    public static final int stringId7f09009d = 2131296413;
    public static final int stringId7f0900a0 = 2131296416;
    public static final int stringId7f0900ef = 2131296495;
    public static final int stringId7f0900f0 = 2131296496;
    public static final int stringId7f0900f2 = 2131296498;
    public static final int stringId7f0900f3 = 2131296499;
    public static final int stringId7f0900f5 = 2131296501;
    public static final int stringId7f0900f4 = 2131296500;
    public static final int stringId7f0900f1 = 2131296497;
    public static final int stringId7f09009e = 2131296414;
    public static final int stringId7f090016 = 2131296278;
    public static final int stringId7f090018 = 2131296280;
    public static final int stringId7f090017 = 2131296279;
    public static final int stringId7f0900a2 = 2131296418;
    public static final int stringId7f0900a7 = 2131296423;
    public static final int stringId7f0900a8 = 2131296424;
    public static final int stringId7f0900aa = 2131296426;
    public static final int stringId7f0900a5 = 2131296421;
    public static final int stringId7f0900a6 = 2131296422;
    public static final int stringId7f0900a9 = 2131296425;
    public static final int stringId7f0900a3 = 2131296419;
    public static final int stringId7f09009c = 2131296412;
    public static final int stringId7f09009a = 2131296410;
    public static final int stringId7f09009b = 2131296411;
    public static final int stringId7f090061 = 2131296353;
    public static final int stringId7f090063 = 2131296355;
    public static final int stringId7f090062 = 2131296354;
    public static final int stringId7f090008 = 2131296264;
    public static final int stringId7f0900c2 = 2131296450;
    public static final int stringId7f090032 = 2131296306;
    public static final int stringId7f09002f = 2131296303;
    public static final int stringId7f090030 = 2131296304;
    public static final int stringId7f090034 = 2131296308;
    public static final int stringId7f090035 = 2131296309;
    public static final int stringId7f090031 = 2131296305;
    public static final int stringId7f09000c = 2131296268;
    /**
     * Suffixes 11f to 121 are declared in reverse after 127 (295): 121 (289), then 120 (288), then
     * 11f (287).
     */
    public static final int stringId7f090127 = 2131296551;
    public static final int stringId7f090121 = 2131296545;
    public static final int stringId7f090120 = 2131296544;
    public static final int stringId7f09011f = 2131296543;
    public static final int stringId7f090136 = 2131296566;
    public static final int stringId7f090132 = 2131296562;
    public static final int stringId7f09006d = 2131296365;
    public static final int stringId7f09006c = 2131296364;
    public static final int stringId7f0900c6 = 2131296454;
    public static final int stringId7f0900c7 = 2131296455;
    public static final int stringId7f0900b7 = 2131296439;
    public static final int stringId7f0900b6 = 2131296438;
    public static final int stringId7f090138 = 2131296568;
    public static final int stringId7f0900b8 = 2131296440;

    /**
     * This short run includes 99 (153, 2131296409) and 9f (159, 2131296415). These are the two
     * offsets from 99 to aa not declared in the run above.
     */
    public static final int stringId7f0900b5 = 2131296437;
    public static final int stringId7f090099 = 2131296409;
    public static final int stringId7f09009f = 2131296415;
    public static final int stringId7f090119 = 2131296537;
    public static final int stringId7f09000a = 2131296266;
    public static final int stringId7f090009 = 2131296265;
    public static final int stringId7f0900ac = 2131296428;

    /**
     * The last run carries all of d2 to db (210 to 219) in mixed order. It also holds 12 to 15
     * declared as 14, 13, 12, then 15, giving 2131296276, 2131296275, 2131296274 and 2131296277.
     */
    public static final int stringId7f090124 = 2131296548;
    public static final int stringId7f090125 = 2131296549;
    public static final int stringId7f0900b0 = 2131296432;
    public static final int stringId7f0900b4 = 2131296436;
    public static final int stringId7f0900ca = 2131296458;
    public static final int stringId7f0900d2 = 2131296466;
    public static final int stringId7f0900d3 = 2131296467;
    public static final int stringId7f0900d6 = 2131296470;
    public static final int stringId7f090014 = 2131296276;
    public static final int stringId7f090013 = 2131296275;
    public static final int stringId7f090012 = 2131296274;
    public static final int stringId7f090015 = 2131296277;
    public static final int stringId7f0900d5 = 2131296469;
    public static final int stringId7f0900d4 = 2131296468;
    public static final int stringId7f0900d7 = 2131296471;
    public static final int stringId7f090133 = 2131296563;
    public static final int stringId7f0900da = 2131296474;
    public static final int stringId7f0900db = 2131296475;
    public static final int stringId7f0900d8 = 2131296472;
    /**
     * The final declaration, suffix d9, is 13*16 + 9 = 217 past the base, so 2131296256 + 217 =
     * 2131296473.
     */
    public static final int stringId7f0900d9 = 2131296473;
}
