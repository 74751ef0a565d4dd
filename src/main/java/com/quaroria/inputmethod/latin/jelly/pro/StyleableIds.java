/*
 * Pairs index constants with attribute arrays: each styleable array lists attribute ids in
 * ascending order, and an index constant picks one position in whichever array it is used with.
 * Everything is a compile-time constant, with no methods and no state. The arrays split the 0x7f01
 * ids into consecutive runs, while styleableK, styleableC and styleableCG also hold values outside
 * that range. An index is valid only for arrays longer than it, so the lengths 35, 29, 21, 19, 18,
 * 14, 12, 7, 7, 5, 5, 3, 2, 1 and 1 bound each constant, and the constants and arrays must change
 * together.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * Attribute index constants and styleable attribute arrays.
 */
public final class StyleableIds {
    /**
     * These are positions inside the styleable arrays below, not resource ids. Several share a
     * value (attrA and attrAU are both 13). Equal numbers don't clash, because an index only means
     * something together with the array it is used with.
     */
    public static final int attrAE=6;
    /**
     * Index 4 needs an array of at least five entries, which rules out styleableA, styleableBw,
     * styleableBU and styleableAc; in styleableK and styleableCG it is the last position.
     */
    public static final int attrAF=4;
    public static final int attrAG=3;
    /**
     * Index 1 fits every array except the single-entry styleableA and styleableBw.
     */
    public static final int attrAH=1;
    /**
     * 12 is one past the last index of styleableAg, which ends at 11, so it needs styleableCr or a
     * longer array.
     */
    public static final int attrAI=12;
    /**
     * 21 is one past the end of styleableBy, which stops at 20; indices 21 to 28, such as attrAK
     * 26, attrAN 28 and attrAR 27, fit only styleableY and styleableAt.
     */
    public static final int attrAJ=21;
    public static final int attrAK=26;
    public static final int attrAL=20;
    public static final int attrAM=22;
    /**
     * 28 is the highest index styleableY accepts; anything from 29 up leaves styleableAt as the
     * only array long enough.
     */
    public static final int attrAN=28;
    public static final int attrAO=25;
    public static final int attrAP=23;
    public static final int attrAQ=24;
    public static final int attrAR=27;
    /**
     * 19 and 20 fit styleableBy, styleableY and styleableAt, but not styleableBX, which ends at
     * 18.
     */
    public static final int attrAS=19;
    public static final int attrAT=18;
    public static final int attrAU=13;
    public static final int attrAV=9;
    /**
     * Indices 14 to 17 need at least the 18 entries of styleableBd; styleableCr, ending at 13, is
     * one short.
     */
    public static final int attrAW=14;
    public static final int attrAX=15;
    /**
     * 34 is the largest index here, and only styleableAt, with 35 entries (0..34), is long enough
     * for it. The same holds for attrLowerAu 33, attrLowerBb 32, attrLowerBa 31, attrAZ 30 and
     * attrLowerBc 29, because the next longest array, styleableY, stops at 28.
     */
    public static final int attrAY=34;
    public static final int attrAZ=30;
    /**
     * 13 is the last position of styleableCr and fits every longer array.
     */
    public static final int attrA=13;
    public static final int attrB=16;
    public static final int attrC=25;
    public static final int attrD=17;
    public static final int attrE=14;
    public static final int attrF=12;
    public static final int attrG=22;
    public static final int attrH=20;
    public static final int attrI=19;
    public static final int attrJ=23;
    public static final int attrK=28;
    public static final int attrL=15;
    public static final int attrM=21;
    public static final int attrN=18;
    public static final int attrO=24;
    public static final int attrP=27;
    public static final int attrQ=26;
    /**
     * 6 is the last index of both seven-entry arrays, styleableQ and styleableC.
     */
    public static final int attrR=6;
    /**
     * Index 2 is the first that the two-entry styleableBU cannot hold; the three entries of
     * styleableAc are the shortest fit.
     */
    public static final int attrS=2;
    public static final int attrT=7;
    public static final int attrU=5;
    public static final int attrV=3;
    public static final int attrW=4;
    public static final int attrX=11;
    public static final int attrY=8;
    /**
     * 0 is the one index valid in every array, including the single-entry styleableA and
     * styleableBw; many constants below share it.
     */
    public static final int attrZ=0;
    public static final int attrAA=7;
    public static final int attrAB=10;
    public static final int attrAC=5;
    public static final int attrAD=2;
    /**
     * Indices 7 to 11 need styleableAg's 12 entries or more; both seven-entry arrays are too
     * short.
     */
    public static final int attrLowerAx=8;
    public static final int attrLowerAy=16;
    public static final int attrLowerAz=11;
    public static final int attrLowerAa=1;
    public static final int attrLowerAu=33;
    public static final int attrLowerAv=0;
    public static final int attrLowerAw=17;
    /**
     * From attrLowerAh to attrLowerAs each value 0 to 11 appears exactly once, as many positions
     * as styleableAg has.
     */
    public static final int attrLowerAh=0;
    public static final int attrLowerAi=2;
    public static final int attrLowerAj=1;
    public static final int attrLowerAk=3;
    public static final int attrLowerAl=6;
    public static final int attrLowerAm=4;
    public static final int attrLowerAn=5;
    public static final int attrLowerAo=9;
    public static final int attrLowerAp=10;
    public static final int attrLowerAq=11;
    public static final int attrLowerAr=7;
    public static final int attrLowerAs=8;
    /**
     * attrLowerAd, attrLowerAe and attrLowerAf take 1, 0 and 2, which all fit the three-entry
     * styleableAc or any longer array.
     */
    public static final int attrLowerAd=1;
    public static final int attrLowerAe=0;
    public static final int attrLowerAf=2;
    public static final int attrLowerAb=10;
    /**
     * From attrLowerBg to attrLowerBf the values are 0 to 17 with none repeated, eighteen in all,
     * the size of styleableBd; the largest, 17, needs at least 18 entries.
     */
    public static final int attrLowerBg=17;
    public static final int attrLowerBh=9;
    public static final int attrLowerBi=14;
    public static final int attrLowerBj=13;
    public static final int attrLowerBk=0;
    public static final int attrLowerBl=16;
    public static final int attrLowerBm=10;
    public static final int attrLowerBn=15;
    public static final int attrLowerBo=1;
    public static final int attrLowerBp=4;
    public static final int attrLowerBq=5;
    public static final int attrLowerBr=3;
    public static final int attrLowerBs=6;
    public static final int attrLowerBt=8;
    public static final int attrLowerBu=11;
    public static final int attrLowerBv=12;
    public static final int attrLowerBe=2;
    public static final int attrLowerBf=7;
    public static final int attrLowerBa=31;
    public static final int attrLowerBb=32;
    public static final int attrLowerBc=29;
    public static final int attrLowerBx=0;
    public static final int attrLowerBz=3;
    public static final int attrLowerB=0;
    /**
     * attrBA to attrBT use every value 0 to 20 except 3, each once; the top value 20 needs 21
     * entries, which styleableBy has exactly.
     */
    public static final int attrBA=1;
    public static final int attrBB=5;
    public static final int attrBC=0;
    public static final int attrBD=6;
    public static final int attrBE=8;
    public static final int attrBF=11;
    public static final int attrBG=13;
    public static final int attrBH=14;
    public static final int attrBI=15;
    public static final int attrBJ=10;
    public static final int attrBK=12;
    public static final int attrBL=9;
    public static final int attrBM=16;
    public static final int attrBN=19;
    public static final int attrBO=20;
    public static final int attrBP=7;
    public static final int attrBQ=4;
    public static final int attrBR=2;
    public static final int attrBS=17;
    public static final int attrBT=18;
    /**
     * Only 0 and 1 here, as many positions as the two-entry styleableBU has.
     */
    public static final int attrBV=1;
    public static final int attrBW=0;
    /**
     * attrBY to attrCF range up to 13, which needs 14 entries, the exact length of styleableCr.
     */
    public static final int attrBY=8;
    public static final int attrBZ=7;
    public static final int attrCA=2;
    public static final int attrCB=1;
    public static final int attrCC=12;
    public static final int attrCD=13;
    public static final int attrCE=0;
    public static final int attrCF=10;
    /**
     * attrCH to attrCL cover 0 to 4 once each, the size of the five-entry arrays styleableK and
     * styleableCG.
     */
    public static final int attrCH=0;
    public static final int attrCI=4;
    public static final int attrCJ=1;
    public static final int attrCK=3;
    public static final int attrCL=2;
    public static final int attrLowerCa=0;
    public static final int attrLowerCb=1;
    public static final int attrLowerCc=17;
    public static final int attrLowerCd=9;
    public static final int attrLowerCe=14;
    public static final int attrLowerCf=13;
    public static final int attrLowerCg=6;
    public static final int attrLowerCh=5;
    public static final int attrLowerCi=15;
    public static final int attrLowerCj=16;
    /**
     * 18 is the last index of styleableBX and also fits styleableBy, styleableY and styleableAt;
     * the 18-entry styleableBd stops one short.
     */
    public static final int attrLowerCk=18;
    public static final int attrLowerCl=12;
    public static final int attrLowerCm=3;
    public static final int attrLowerCn=2;
    public static final int attrLowerCo=4;
    public static final int attrLowerCp=11;
    public static final int attrLowerCq=10;
    public static final int attrLowerCs=7;
    public static final int attrLowerCt=9;
    public static final int attrLowerCu=8;
    public static final int attrLowerCv=6;
    public static final int attrLowerCw=5;
    public static final int attrLowerCx=11;
    public static final int attrLowerCy=3;
    public static final int attrLowerCz=4;
    /**
     * attrLowerD to attrLowerJ take 0 to 6 once each, as many as the seven-entry styleableQ and
     * styleableC.
     */
    public static final int attrLowerD=1;
    public static final int attrLowerE=0;
    public static final int attrLowerF=3;
    public static final int attrLowerG=6;
    public static final int attrLowerH=2;
    public static final int attrLowerI=5;
    public static final int attrLowerJ=4;
    /**
     * attrLowerL to attrLowerP take 0 to 4 once each; like attrCH to attrCL, they fit a five-entry
     * array.
     */
    public static final int attrLowerL=1;
    public static final int attrLowerM=0;
    public static final int attrLowerN=4;
    public static final int attrLowerO=2;
    public static final int attrLowerP=3;
    /**
     * attrLowerR to attrLowerX take 0 to 6 once each, another full set of seven positions.
     */
    public static final int attrLowerR=1;
    public static final int attrLowerS=6;
    public static final int attrLowerT=2;
    public static final int attrLowerU=3;
    public static final int attrLowerV=4;
    public static final int attrLowerW=0;
    public static final int attrLowerX=5;
    /**
     * 9 needs at least ten entries, so styleableAg is the shortest array it fits.
     */
    public static final int attrLowerZ=9;
    /**
     * Entries rise by one from 0x7f01001c to 0x7f01003e, 35 in all. Keep each array in ascending
     * order. Index constants name positions, so inserting, removing or reordering an entry shifts
     * every index after it. Across all arrays the 0x7f01 values run from 0x7f010000 to 0x7f0100aa
     * with no gap and no value in two arrays.
     */
    public static final int styleableAt[]={
            0x7f01001c,
            0x7f01001d,
            0x7f01001e,
            0x7f01001f,
            0x7f010020,
            0x7f010021,
            0x7f010022,
            0x7f010023,
            0x7f010024,
            0x7f010025,
            0x7f010026,
            0x7f010027,
            0x7f010028,
            0x7f010029,
            0x7f01002a,
            0x7f01002b,
            0x7f01002c,
            0x7f01002d,
            0x7f01002e,
            0x7f01002f,
            0x7f010030,
            0x7f010031,
            0x7f010032,
            0x7f010033,
            0x7f010034,
            0x7f010035,
            0x7f010036,
            0x7f010037,
            0x7f010038,
            0x7f010039,
            0x7f01003a,
            0x7f01003b,
            0x7f01003c,
            0x7f01003d,
            0x7f01003e
    };
    /**
     * 12 entries, so valid indices are 0..11.
     */
    public static final int styleableAg[]={
            0x7f010010,
            0x7f010011,
            0x7f010012,
            0x7f010013,
            0x7f010014,
            0x7f010015,
            0x7f010016,
            0x7f010017,
            0x7f010018,
            0x7f010019,
            0x7f01001a,
            0x7f01001b
    };
    /**
     * 3 entries, so indices are 0..2.
     */
    public static final int styleableAc[]={
            0x7f0100a7,
            0x7f0100a8,
            0x7f0100a9
    };
    /**
     * 29 entries, so indices are 0..28.
     */
    public static final int styleableY[]={
            0x7f010060,
            0x7f010061,
            0x7f010062,
            0x7f010063,
            0x7f010064,
            0x7f010065,
            0x7f010066,
            0x7f010067,
            0x7f010068,
            0x7f010069,
            0x7f01006a,
            0x7f01006b,
            0x7f01006c,
            0x7f01006d,
            0x7f01006e,
            0x7f01006f,
            0x7f010070,
            0x7f010071,
            0x7f010072,
            0x7f010073,
            0x7f010074,
            0x7f010075,
            0x7f010076,
            0x7f010077,
            0x7f010078,
            0x7f010079,
            0x7f01007a,
            0x7f01007b,
            0x7f01007c
    };
    /**
     * Single entry; the only valid index is 0.
     */
    public static final int styleableA[]={
            0x7f0100aa
    };
    /**
     * 7 entries, so indices are 0..6.
     */
    public static final int styleableQ[]={
            0x7f010009,
            0x7f01000a,
            0x7f01000b,
            0x7f01000c,
            0x7f01000d,
            0x7f01000e,
            0x7f01000f
    };
    /**
     * Ascending order holds across the mix, with the two 0x0101 entries before the three 0x7f01
     * entries. 5 entries, indices 0..4.
     */
    public static final int styleableK[]={
            0x10100b3,
            0x101014c,
            0x7f010006,
            0x7f010007,
            0x7f010008
    };
    /**
     * Five consecutive values, so indices are 0..4.
     */
    public static final int styleableCG[]={
            0x10100f6,
            0x10100f7,
            0x10100f8,
            0x10100f9,
            0x10100fa
    };
    /**
     * 2 entries, so indices are 0 and 1.
     */
    public static final int styleableBU[]={
            0x7f0100a5,
            0x7f0100a6
    };
    /**
     * 19 entries, so indices are 0..18.
     */
    public static final int styleableBX[]={
            0x7f01003f,
            0x7f010040,
            0x7f010041,
            0x7f010042,
            0x7f010043,
            0x7f010044,
            0x7f010045,
            0x7f010046,
            0x7f010047,
            0x7f010048,
            0x7f010049,
            0x7f01004a,
            0x7f01004b,
            0x7f01004c,
            0x7f01004d,
            0x7f01004e,
            0x7f01004f,
            0x7f010050,
            0x7f010051
    };
    /**
     * One 0x0101 entry comes first, then six 0x7f01 entries. 7 in all, indices 0..6.
     */
    public static final int styleableC[]={
            0x10100c4,
            0x7f010000,
            0x7f010001,
            0x7f010002,
            0x7f010003,
            0x7f010004,
            0x7f010005
    };
    /**
     * 18 entries, so indices are 0..17.
     */
    public static final int styleableBd[]={
            0x7f010093,
            0x7f010094,
            0x7f010095,
            0x7f010096,
            0x7f010097,
            0x7f010098,
            0x7f010099,
            0x7f01009a,
            0x7f01009b,
            0x7f01009c,
            0x7f01009d,
            0x7f01009e,
            0x7f01009f,
            0x7f0100a0,
            0x7f0100a1,
            0x7f0100a2,
            0x7f0100a3,
            0x7f0100a4
    };
    /**
     * 21 entries, so indices are 0..20.
     */
    public static final int styleableBy[]={
            0x7f01007d,
            0x7f01007e,
            0x7f01007f,
            0x7f010080,
            0x7f010081,
            0x7f010082,
            0x7f010083,
            0x7f010084,
            0x7f010085,
            0x7f010086,
            0x7f010087,
            0x7f010088,
            0x7f010089,
            0x7f01008a,
            0x7f01008b,
            0x7f01008c,
            0x7f01008d,
            0x7f01008e,
            0x7f01008f,
            0x7f010090,
            0x7f010091
    };
    /**
     * Single entry; index 0 only.
     */
    public static final int styleableBw[]={
            0x7f010092
    };
    /**
     * 14 entries, so indices are 0..13.
     */
    public static final int styleableCr[]={
            0x7f010052,
            0x7f010053,
            0x7f010054,
            0x7f010055,
            0x7f010056,
            0x7f010057,
            0x7f010058,
            0x7f010059,
            0x7f01005a,
            0x7f01005b,
            0x7f01005c,
            0x7f01005d,
            0x7f01005e,
            0x7f01005f
    };

}
