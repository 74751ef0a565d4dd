package com.quaroria.inputmethod.latin.jelly.pro;

/**
 * Only word[wordOffset .. wordOffset + wordLength) is valid. A false return tells the producer to
 * stop sending words.
 */
public interface Dictionary$WordCallback {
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
