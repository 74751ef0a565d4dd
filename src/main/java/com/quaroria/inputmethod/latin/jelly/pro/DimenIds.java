/*
 * Groups 33 int constants in one holder class with no methods; code elsewhere reads them as
 * DimenIds fields, and because each is a static final int set from a literal, javac inlines the
 * value at every use site.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * Without a declared constructor the class gets a public no-argument one, so it can be
 * instantiated, though it has no instance state.
 */
public final class DimenIds {

    /**
     * Fields are not in numeric order, which has no effect because each constant is independent;
     * changing one value requires recompiling every class that uses it.
     */
    public static final int ID_7F08001A = 2131230746;
    public static final int ID_7F080007 = 2131230727;
    public static final int ID_7F08001C = 2131230748;
    public static final int ID_7F08001D = 2131230749;
    public static final int ID_7F08001E = 2131230750;
    public static final int ID_7F080015 = 2131230741;
    public static final int ID_7F08001B = 2131230747;
    public static final int ID_7F080005 = 2131230725;
    public static final int ID_7F080020 = 2131230752;
    public static final int ID_7F080003 = 2131230723;
    public static final int ID_7F080004 = 2131230724;
    public static final int ID_7F080000 = 2131230720;
    public static final int ID_7F080010 = 2131230736;
    public static final int ID_7F08000F = 2131230735;
    public static final int ID_7F080011 = 2131230737;
    public static final int ID_7F08000D = 2131230733;
    public static final int ID_7F08000E = 2131230734;
    public static final int ID_7F080013 = 2131230739;
    public static final int ID_7F080012 = 2131230738;
    public static final int ID_7F080006 = 2131230726;
    public static final int ID_7F08000C = 2131230732;
    public static final int ID_7F080002 = 2131230722;
    public static final int ID_7F080001 = 2131230721;
    public static final int ID_7F080009 = 2131230729;
    public static final int ID_7F080008 = 2131230728;
    public static final int ID_7F08000A = 2131230730;
    public static final int ID_7F08000B = 2131230731;
    public static final int ID_7F080014 = 2131230740;
    public static final int ID_7F080018 = 2131230744;
    public static final int ID_7F08001F = 2131230751;
    public static final int ID_7F080016 = 2131230742;
    public static final int ID_7F080019 = 2131230745;
    public static final int ID_7F080017 = 2131230743;
}
