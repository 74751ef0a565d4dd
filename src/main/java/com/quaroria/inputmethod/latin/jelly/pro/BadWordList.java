/*
 * Holds a fixed list of blocked words, two mutable static switches and a constant minimum version
 * number.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public class BadWordList {
    public static final String BLOCKED_WORDS[] = 
    {
         "pill",
         "ass",
         "sir",
         "court"
    };
    
    public static boolean sEnabled = true;
    public static boolean sVerbose = true;
    static public final int MIN_VERSION = 1;
}
