package com.quaroria.inputmethod.latin.jelly.pro;

import com.android.inputmethod.keyboard.ProximityInfo;

abstract public class Dictionary {
    /**
     * getFrequency returns this when a subclass does not override it.
     */
    public static final int invalidValue = -1;
    
    public static final int FLAG_NONE = 0;
	public static final int FLAG_PRESENT = 0x01;

    protected static final int minSuggestionLength; 
    
    static {
    	// The value is fixed once, at class load. It is 3 when both BadWordList flags are set and
    	// 2 otherwise.
    	minSuggestionLength = BadWordList.sEnabled && BadWordList.sVerbose ? 3 : 2;
    }

	abstract public void getSuggestions(WordComposer codes, CharSequence prevWordForBigrams,
			WordCallback callback, ProximityInfo proximityInfo);

	abstract public boolean isValidWord(CharSequence word);
	
	public int getFrequency(CharSequence word) {
	    return invalidValue;
	}

    /**
     * The default does nothing and adds no words.
     */
    public void getWords(WordComposer codes, CharSequence prevWordForBigrams,
            WordCallback callback) {
    }
    
    /**
     * This is true only when seq has exactly length chars and each matches word from index 0.
     */
    protected boolean isWordEqual(char[] word, int length, CharSequence seq) {
		if (seq.length() != length) return false;
		for (int i = 0; i < length; i++)
			if (word[i] != seq.charAt(i)) return false;
		return true;
	}

	public void close() {
		
	}

	/**
	 * Only word[wordOffset .. wordOffset + wordLength) is valid. A false return tells the producer to
	 * stop sending words.
	 */
	public interface WordCallback {
		/**
		 * @param word the string to add to the dictionary
		 * @param wordOffset the offset into the array word
		 * @param wordLength the length of valid characters in word
		 * @param freq the frequency of occurence of this word
		 * @return true if the word was added, false if no more words are required
		 */
		boolean addWord(char[] word, int wordOffset, int wordLength, int freq, int flags,
				int sourceDict);
	}
}
