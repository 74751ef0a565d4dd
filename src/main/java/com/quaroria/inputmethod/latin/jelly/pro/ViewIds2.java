/*
 * Holds int constants named by letter and documented as resource ids; all share the high bits
 * 0x7f0a0000, and their low parts cover 0x0000 through 0x0034 exactly once, so the 53 values are
 * distinct.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * Resource id constants.
 */
 public final class ViewIds2 {
    /**
     * Each is a compile-time constant, so javac inlines it into callers; changing a value means
     * recompiling every class that reads it.
     */
    public static final int resIdA=0x7f0a0016;
    public static final int resIdB=0x7f0a001b;
    public static final int resIdC=0x7f0a0009;
    public static final int resIdD=0x7f0a001f;
    public static final int resIdE=0x7f0a0024;
    public static final int resIdF=0x7f0a0017;
    public static final int resIdG=0x7f0a002c;
    public static final int resIdH=0x7f0a000b;
    public static final int resIdI=0x7f0a0026;
    public static final int resIdJ=0x7f0a000a;
    public static final int resIdK=0x7f0a0020;
    public static final int resIdL=0x7f0a0025;
    public static final int resIdM=0x7f0a0018;
    public static final int resIdN=0x7f0a000e;
    public static final int resIdO=0x7f0a0029;
    public static final int resIdP=0x7f0a002e;
    public static final int resIdQ=0x7f0a000f;
    public static final int resIdR=0x7f0a002a;
    public static final int resIdS=0x7f0a0010;
    public static final int resIdT=0x7f0a002b;
    public static final int resIdU=0x7f0a000c;
    public static final int resIdV=0x7f0a0027;
    public static final int resIdW=0x7f0a000d;
    public static final int resIdX=0x7f0a0028;
    /**
     * resIdY and resIdZ take the two lowest values, 0x0001 and 0x0000; the other uppercase names
     * fall in 0x0009 to 0x002e.
     */
    public static final int resIdY=0x7f0a0001;
    public static final int resIdZ=0x7f0a0000;
    public static final int resIdLowerA=0x7f0a0005;
    /**
     * resIdLowerAa is the only two-letter name, giving 27 lowercase constants beside 26 uppercase
     * ones.
     */
    public static final int resIdLowerAa=0x7f0a002d;
    public static final int resIdLowerB=0x7f0a0006;
    public static final int resIdLowerC=0x7f0a001c;
    public static final int resIdLowerD=0x7f0a0011;
    public static final int resIdLowerE=0x7f0a0021;
    public static final int resIdLowerF=0x7f0a0014;
    public static final int resIdLowerG=0x7f0a0019;
    public static final int resIdLowerH=0x7f0a0004;
    public static final int resIdLowerI=0x7f0a0002;
    public static final int resIdLowerJ=0x7f0a0003;
    /**
     * resIdLowerK through resIdLowerP hold the top of the range, 0x002f to 0x0034, so a new value
     * must lie outside 0x7f0a0000 to 0x7f0a0034 to stay distinct.
     */
    public static final int resIdLowerK=0x7f0a0030;
    public static final int resIdLowerL=0x7f0a0031;
    public static final int resIdLowerM=0x7f0a002f;
    public static final int resIdLowerN=0x7f0a0032;
    public static final int resIdLowerO=0x7f0a0034;
    public static final int resIdLowerP=0x7f0a0033;
    public static final int resIdLowerQ=0x7f0a0007;
    public static final int resIdLowerR=0x7f0a001d;
    public static final int resIdLowerS=0x7f0a0012;
    public static final int resIdLowerT=0x7f0a0022;
    public static final int resIdLowerU=0x7f0a0015;
    public static final int resIdLowerV=0x7f0a001a;
    public static final int resIdLowerW=0x7f0a0008;
    public static final int resIdLowerX=0x7f0a001e;
    public static final int resIdLowerY=0x7f0a0013;
    public static final int resIdLowerZ=0x7f0a0023;
 }
