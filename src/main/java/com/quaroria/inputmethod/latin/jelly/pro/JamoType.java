/*
 * Kinds of character that HangulComposer.getCharType reports; each constant keeps its name as
 * label and a code from 0 to 3.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

public enum JamoType {
    NON_KOREAN, CONSONANT("CONSONANT", 1), VOWEL("VOWEL", 2), SYLLABLE("SYLLABLE", 3);

    String label;
    int code;

    private JamoType() {
        this.label = "NON_KOREAN";
        this.code = 0;
    }

    private JamoType(String label, int code) {
        this.label = label;
        this.code = code;
    }
}
