/*
 * Holds one Hangul syllable being composed as three indexes (initial, vowel, final), each -1 when
 * that part is absent, and converts between that state, a precomposed Unicode syllable and a run
 * of compatibility jamo. push loads the state from a single jamo or splits a precomposed syllable
 * into its indexes. toChar packs the state back into one char, while appendTo and getLength spell
 * it out as jamo, splitting compound vowels and finals through the pair tables. Static helpers
 * classify characters, merge two jamo into a compound and map plain consonants and vowels to their
 * shifted forms.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

class HangulComposer {

    public static final int COMPOSITION_SIZE = 4;
    public static final char SPACE_CHAR = ' ';

    private static final int BYTE_MASK = 0xFF;

    // Final consonant index per compatibility jamo, starting at ㄱ (0x3131)
    private static final int[] finalIndexTable = {
            /* ㄱ */0, /* ㄲ */1, /* ㄳ */2, /* ㄴ */3, /* ㄵ */4, /* ㄶ */5,
            /* ㄷ */6, /* ㄸ */-1, /* ㄹ */7, /* ㄺ */8, /* ㄻ */9, /* ㄼ */10,
            /* ㄽ */11, /* ㄾ */12, /* ㄿ */13, /* ㅀ */14, /* ㅁ */15, /* ㅂ */16,
            /* ㅃ */-1, /* ㅄ */17, /* ㅅ */18, /* ㅆ */19, /* ㅇ */20, /* ㅈ */21,
            /* ㅉ */-1, /* ㅊ */22, /* ㅋ */23, /* ㅌ */24, /* ㅍ */25, /* ㅎ */26
    };

    // Initial consonant index per compatibility jamo, starting at ㄱ (0x3131)
    private static final int[] initialIndexTable = {
            /* ㄱ */0, /* ㄲ */1, /* ㄳ */-1, /* ㄴ */2, /* ㄵ */-1, /* ㄶ */-1,
            /* ㄷ */3, /* ㄸ */4, /* ㄹ */5, /* ㄺ */-1, /* ㄻ */-1, /* ㄼ */-1,
            /* ㄽ */-1, /* ㄾ */-1, /* ㄿ */-1, /* ㅀ */-1, /* ㅁ */6, /* ㅂ */7,
            /* ㅃ */8, /* ㅄ */-1, /* ㅅ */9, /* ㅆ */10, /* ㅇ */11, /* ㅈ */12,
            /* ㅉ */13, /* ㅊ */14, /* ㅋ */15, /* ㅌ */16, /* ㅍ */17, /* ㅎ */18
    };

    /**
     * Inverse of each index table: slot k holds the jamo whose table entry is k, so getInitial and
     * getFinal can turn a stored index back into a char.
     */
    private static final char[] initialChars = buildCharTable(initialIndexTable);
    private static final char[] finalChars = buildCharTable(finalIndexTable);

    private static final int INITIAL_COUNT = 19;
    private static final int MEDIAL_COUNT = 21;
    /**
     * 28 final slots are the 27 finals of finalIndexTable plus a leading no-final slot, which is
     * why finalIndex sits one below its offset inside the syllable code.
     */
    private static final int FINAL_COUNT = 28;
    /**
     * 21 * 28 = 588 syllables share each initial, so a syllable's offset from 0xAC00 is
     * initial*588 + vowel*28 + (final + 1).
     */
    private static final int SYLLABLES_PER_INITIAL = MEDIAL_COUNT * FINAL_COUNT;

    /**
     * Triples of (first part, second part, compound final): findPair searches by the third entry
     * and lookupCompound by the first two.
     */
    private static final char[] compoundFinalPairs = {
            /* ㄱ (0x3131) */0x3131, /* ㅅ (0x3145) */0x3145, /* ㄳ (0x3133) */0x3133,
            /* ㄴ */0x3134, /* ㅈ (0x3148) */0x3148, /* ㄵ (0x3135) */0x3135,
            /* ㄴ */0x3134, /* ㅎ (0x314e) */0x314e, /* ㄶ (0x3136) */0x3136,
            /* ㄹ */0x3139, /* ㄱ (0x3131) */0x3131, /* ㄺ (0x313a) */0x313a,
            /* ㄹ */0x3139, /* ㅁ (0x3141) */0x3141, /* ㄻ (0x313b) */0x313b,
            /* ㄹ */0x3139, /* ㅂ (0x3142) */0x3142, /* ㄼ (0x313c) */0x313c,
            /* ㄹ */0x3139, /* ㅅ (0x3145) */0x3145, /* ㄽ (0x313d) */0x313d,
            /* ㄹ */0x3139, /* ㅌ (0x314c) */0x314c, /* ㄾ (0x313e) */0x313e,
            /* ㄹ */0x3139, /* ㅍ (0x314d) */0x314d, /* ㄿ (0x313f) */0x313f,
            /* ㄹ */0x3139, /* ㅎ (0x314e) */0x314e, /* ㅀ (0x3140) */0x3140,
            /* ㅂ */0x3142, /* ㅅ (0x3145) */0x3145, /* ㅄ (0x3144) */0x3144,
    };

    /**
     * Same triple layout as compoundFinalPairs, for compound vowels.
     */
    private static final char[] compoundVowelPairs = {
            /* ㅗ (0x3157) */0x3157, /* ㅏ (0x314f) */0x314f, /* ㅘ (0x3158) */0x3158,
            /* ㅗ (0x3157) */0x3157, /* ㅐ (0x3150) */0x3150, /* ㅙ (0x3159) */0x3159,
            /* ㅗ (0x3157) */0x3157, /* ㅣ (0x3163) */0x3163, /* ㅚ (0x315a) */0x315a,
            /* ㅜ (0x315c) */0x315c, /* ㅓ (0x3153) */0x3153, /* ㅝ (0x315d) */0x315d,
            /* ㅜ (0x315c) */0x315c, /* ㅔ (0x3154) */0x3154, /* ㅞ (0x315e) */0x315e,
            /* ㅜ (0x315c) */0x315c, /* ㅣ (0x3163) */0x3163, /* ㅟ (0x315f) */0x315f,
            /* ㅡ (0x3161) */0x3161, /* ㅣ (0x3163) */0x3163, /* ㅢ (0x3162) */0x3162,
    };

    /**
     * initialIndex and finalIndex are values from the index tables; vowelIndex is the offset from
     * ㅏ (0x314F).
     */
    private int finalIndex = -1;
    private int initialIndex = -1;
    private int vowelIndex = -1;

    public HangulComposer() {
    }

    /**
     * Throws IllegalArgumentException through push for a character it cannot classify or place.
     */
    public HangulComposer(char ch) {
        push(ch);
    }

    /**
     * True for exactly the jamo that shiftJamo changes.
     */
    public static boolean isShiftableJamo(char ch) {
        switch (ch) {
            case /* ㅂ */0x3142:
            case /* ㅈ (0x3148) */0x3148:
            case /* ㄷ */0x3137:
            case /* ㄱ (0x3131) */0x3131:
            case /* ㅅ (0x3145) */0x3145:
            case /* ㅐ (0x3150) */0x3150:
            case /* ㅔ (0x3154) */0x3154:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns a new builder holding each char run through shiftJamo; the input sequence is only
     * read.
     */
    public static CharSequence shiftSequence(CharSequence jamos) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < jamos.length(); i++) {
            sb.append(shiftJamo(jamos.charAt(i)));
        }
        return sb;
    }

    public static char shiftJamo(char jamo) {
        switch (jamo) {
            case /* ㅂ */0x3142:
            case /* ㅈ (0x3148) */0x3148:
            case /* ㄷ */0x3137:
            case /* ㄱ (0x3131) */0x3131:
            case /* ㅅ (0x3145) */0x3145:
                // A tense consonant follows its plain form by one code point, e.g. ㄱ 0x3131
                // becomes ㄲ 0x3132.
                return (char) (jamo + 1);
            case /* ㅐ (0x3150) */0x3150:
            case /* ㅔ (0x3154) */0x3154:
                // ㅐ 0x3150 becomes ㅒ 0x3152 and ㅔ 0x3154 becomes ㅖ 0x3156, two code points on; any
                // other char comes back unchanged.
                return (char) (jamo + 2);
            default:
                return jamo;
        }
    }

    /**
     * Writes both parts when a compound pair was found, else the single jamo.
     */
    private void appendJamo(char[] jamoPair, char singleVal, StringBuilder sb) {
        if (jamoPair != null) {
            sb.append(jamoPair);
        }
        else {
            sb.append(singleVal);
        }
    }

    public static char[] getCompoundFinalPair(char key) {
        return findPair(compoundFinalPairs, key);
    }

    /**
     * Reverse lookup that returns a fresh two-char array of the parts of a compound key, or null
     * when key is not a compound in the table, which includes every plain jamo; e.g. ㄳ 0x3133
     * yields {ㄱ, ㅅ}.
     */
    private static char[] findPair(char[] pairs, char key) {
        char[] pair = new char[2];
        for (int i = 0; i < pairs.length - 1; i += 3) {

            if (key == pairs[i + 2] && pairs[i] != pairs[i + 1]) {
                pair[0] = pairs[i];
                pair[1] = pairs[i + 1];
                return pair;
            }
        }
        return null;
    }

    public static char[] getCompoundVowelPair(char key) {
        return findPair(compoundVowelPairs, key);
    }

    private static char[] buildCharTable(int[] indexTable) {
        // The size is the last entry + 1, which relies on ㅎ, the final row, holding the highest
        // index: 19 slots for initials, 27 for finals.
        char[] table = new char[indexTable[indexTable.length - 1] + 1];
        for (int i = 0; i < indexTable.length; i++) {
            int index = indexTable[i];
            if (index != -1) {
                table[index] = (char) (i + 0x3131);
            }
        }
        return table;
    }

    public static char combineFinal(char first, char second) {
        return lookupCompound(compoundFinalPairs, first, second);
    }

    /**
     * Returns 0 when the ordered pair does not combine; order matters, so ㄱ then ㅅ gives ㄳ while ㅅ
     * then ㄱ gives 0.
     */
    private static char lookupCompound(char[] pairs, char first, char second) {
        char ret = 0;
        for (int i = 0; i < pairs.length - 1; i += 3) {
            if (first == pairs[i] && second == pairs[i + 1]) {
                ret = pairs[i + 2];
                break;
            }
        }
        return ret;
    }

    public static char combineVowel(char first, char second) {
        return lookupCompound(compoundVowelPairs, first, second);
    }

    public static boolean isFinalConsonant(char ch) {
        return getFinalIndex(ch) != -1;
    }

    private static int getFinalIndex(char ch) {
        // Chars outside the consonant range, and ㄸ, ㅃ and ㅉ, which have no final form, give -1.
        return ch >= 0x3131 && ch <= 0x314e ? finalIndexTable[ch - 0x3131] : -1;
    }

    /**
     * Pure range tests: compatibility consonants 0x3131–0x314E, compatibility vowels
     * 0x314F–0x3163, precomposed syllables 0xAC00–0xD7A3.
     */
    public static JamoType getCharType(char ch) {
        if (ch >= 0x3131 && ch <= 0x314e) {
            return JamoType.CONSONANT;
        }
        if (ch >= 0x314f && ch <= 0x3163) {
            return JamoType.VOWEL;
        }
        if (ch >= 0xac00 && ch <= 0xd7a3) {
            return JamoType.SYLLABLE;
        }

        return JamoType.NON_KOREAN;
    }

    /**
     * Spells the state out in the order initial, vowel, final, writing compounds as their two
     * parts, so 닭 appends ㄷ ㅏ ㄹ ㄱ; absent parts are skipped.
     */
    public void appendTo(StringBuilder sb) {
        if (hasInitial()) {
            sb.append(getInitial());
        }

        if (hasVowel()) {
            char vowel = getVowel();
            final char[] pair = getCompoundVowelPair(vowel);
            appendJamo(pair, vowel, sb);
        }
        if (hasFinal()) {
            char finale = getFinal();
            final char[] pair = getCompoundFinalPair(finale);
            appendJamo(pair, finale, sb);
        }
    }

    public void clearFinal() {
        finalIndex = -1;
    }

    public void clearInitial() {
        initialIndex = -1;
    }

    public void clearVowel() {
        vowelIndex = -1;
    }

    public char getFinal() {
        if (!hasFinal()) {
            throw new IllegalStateException("No final consonant");
        }
        return finalChars[finalIndex];
    }

    public char getInitial() {
        if (!hasInitial()) {
            throw new IllegalStateException("No initial consonant");
        }
        return initialChars[initialIndex];
    }

    /**
     * Counts the chars appendTo would write, a compound counting 2; for 닭 that is 1 + 1 + 2 = 4.
     */
    public int getLength() {
        int length = 0;
        if (hasInitial()) {
            length++;
        }
        if (hasVowel()) {
            final char vowel = getVowel();
            length += (getCompoundVowelPair(vowel) == null ? 1 : 2);
        }
        if (hasFinal()) {
            final char finale = getFinal();
            length += (getCompoundFinalPair(finale) == null ? 1 : 2);
        }
        return length;
    }

    public char getVowel() {
        if (!hasVowel()) {
            throw new IllegalStateException("No vowel");
        }
        return (char) (vowelIndex + 0x314f);
    }

    public boolean hasFinal() {
        return finalIndex != -1;
    }

    public boolean hasInitial() {
        return initialIndex != -1;
    }

    public boolean hasVowel() {
        return vowelIndex != -1;
    }

    /**
     * A lone consonant or vowel replaces the whole state; a consonant with no initial form, such
     * as ㄳ, makes setInitial throw.
     */
    public void push(char ch) {
        JamoType charType = getCharType(ch);
        if (charType == JamoType.CONSONANT) {
            setInitial(ch);
            clearVowel();
            clearFinal();
        }
        else if (charType == JamoType.VOWEL) {
            clearInitial();
            setVowel(ch);
            clearFinal();
        }
        else if (charType == JamoType.SYLLABLE) {
            // Splits the syllable arithmetically: for 한 (0xD55C) the offset is 10588, initial
            // 10588/588 = 18 (ㅎ), vowel (10588 − 10584)/28 = 0 (ㅏ), final 4 % 28 − 1 = 3 (ㄴ); an
            // offset divisible by 28 gives final -1, meaning no final.
            char ch2 = (char) (ch - 0xac00);
            initialIndex = ch2 / SYLLABLES_PER_INITIAL;
            vowelIndex = (ch2 - initialIndex * SYLLABLES_PER_INITIAL) / FINAL_COUNT;
            finalIndex = ch2 % FINAL_COUNT - 1;
        }
        else {
            throw new IllegalArgumentException("Non-Korean character");
        }
    }

    public void reset() {
        clearInitial();
        clearVowel();
        clearFinal();
    }

    /**
     * An invalid char sets finalIndex to -1 before the throw, so it also removes any final already
     * held.
     */
    public void setFinal(char ch) {
        finalIndex = getFinalIndex(ch);
        if (!hasFinal()) {
            throw new IllegalArgumentException("Invalid character for a final consonant");
        }
    }

    public void setInitial(char ch) {
        // Out-of-range chars throw with the state untouched, but an in-range compound such as ㄳ
        // maps to -1, which clears the initial before the second throw.
        if (ch < 0x3131 || 0x314e < ch) {
            throw new IllegalArgumentException("Invaild character for an initial consonant");
        }
        initialIndex = initialIndexTable[ch - 0x3131];
        if (!hasInitial()) {
            throw new IllegalArgumentException("Invaild character for an initial consonant");
        }
    }

    public void setVowel(char ch) {
        if (ch < 0x314f || 0x3163 < ch) {
            throw new IllegalArgumentException("Invaild character for a vowel");
        }
        vowelIndex = ch - 0x314f;
    }

    public char toChar() {
        if (!hasInitial() && !hasVowel() && !hasFinal()) {
            return 0;
        }
        else if (hasInitial() && hasVowel()) {
            // With no final, finalIndex + 1 is 0; ㅎ ㅏ ㄴ (18, 0, 3) gives 0xAC00 + 10584 + 0 + 4 =
            // 0xD55C.
            return (char) (0xac00 + initialIndex * SYLLABLES_PER_INITIAL + vowelIndex
                    * FINAL_COUNT + finalIndex + 1);
        }
        else if (hasInitial() && !hasVowel() && !hasFinal()) {
            return getInitial();
        }
        else if (!hasInitial() && hasVowel() && !hasFinal()) {
            return getVowel();
        }
        else if (!hasInitial() && !hasVowel() && hasFinal()) {
            return getFinal();
        }
        else {
            // Reached when a final is held together with an initial or a vowel but not both, which
            // no single char can represent.
            throw new IllegalStateException(
                    "Illegal combintation of letters that can't convert to a Unicode char");
        }
    }

}
