/*
 * Unit checks for the keyboard's helper classes, run under Robolectric so that Android types are
 * available. The checks cover Hangul jamo composition, locale match levels and parsing, and
 * resource loading under a temporary locale. They also cover input type classification and the way
 * InputView splits touches between the suggestion strip and the keyboard. The rest test dictionary
 * word comparison, dictionary pack preferences, native library loading and the trace log file. The
 * tests share only the application context, and the static DebugLog switch is put back in a
 * finally block.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import static android.text.InputType.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.android.inputmethod.keyboard.ProximityInfo;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * Writes the composer's current parts into a string through appendTo, so tests can compare the
	 * separate jamo it holds.
	 */
	private static String text(HangulComposer c) {
		StringBuilder sb = new StringBuilder();
		c.appendTo(sb);
		return sb.toString();
	}

	@Test
	public void hangulComposerJoinsAndSplitsJamo() {
		HangulComposer c = new HangulComposer();
		// A fresh composer holds nothing, and toChar gives 0.
		assertEquals(0, c.toChar());
		// Every syllable decodes to its parts and encodes back; its written parts match getLength.
		for (char ch = '가'; ch <= '힣'; ch++) {
			c.push(ch);
			assertEquals(ch, c.toChar());
			assertEquals(c.getLength(), text(c).length());
		}
		// 닭 has a compound final, which is written out as its two consonants ㄹ and ㄱ after the
		// initial and the vowel.
		c.push('닭');
		assertEquals("ㄷㅏㄹㄱ", text(c));
		// 뭐 has a compound vowel and no final, so its compound vowel is written as ㅜ and ㅓ.
		c.push('뭐');
		assertFalse(c.hasFinal());
		assertEquals("ㅁㅜㅓ", text(c));
		c.push('ㅎ');
		assertEquals("ㅎ", text(c));
		// Adding a vowel and a final to a composer that holds only an initial builds ㅎ + ㅏ + ㄴ =
		// 한.
		c.setVowel('ㅏ');
		c.setFinal('ㄴ');
		assertEquals('한', c.toChar());
		// A lone compound vowel composes to itself.
		c.push('ㅘ');
		assertEquals('ㅘ', c.toChar());
		c.reset();
		// After reset, a lone compound final such as ㄳ also comes back as itself.
		c.setFinal('ㄳ');
		assertEquals('ㄳ', c.toChar());
		assertEquals('ㅀ', HangulComposer.combineFinal('ㄹ', 'ㅎ'));
		assertEquals('ㅢ', HangulComposer.combineVowel('ㅡ', 'ㅣ'));
		// combineVowel returns 0 when two vowels form no compound, as with ㅏ followed by ㅗ.
		assertEquals(0, HangulComposer.combineVowel('ㅏ', 'ㅗ'));
		assertArrayEquals(new char[] {'ㅂ', 'ㅅ'}, HangulComposer.getCompoundFinalPair('ㅄ'));
		assertNull(HangulComposer.getCompoundVowelPair('ㅏ'));
		// Each shiftable jamo becomes its doubled or shifted form, and the others, such as ㅁ, pass
		// through unchanged.
		assertEquals("ㅃㅉㄸㄲㅆㅒㅖㅁ", HangulComposer.shiftSequence("ㅂㅈㄷㄱㅅㅐㅔㅁ").toString());
		assertFalse(HangulComposer.isShiftableJamo('ㅁ'));
		// ㄸ is a doubled initial that cannot stand as a final.
		assertFalse(HangulComposer.isFinalConsonant('ㄸ'));
		assertEquals(JamoType.NON_KOREAN, HangulComposer.getCharType('a'));
	}

	@Test
	public void hangulComposerRefusesInvalidInput() {
		HangulComposer c = new HangulComposer();
		assertThrows(IllegalArgumentException.class, () -> c.push('a'));
		// A compound final cannot be pushed, and the failed push leaves the composer empty.
		assertThrows(IllegalArgumentException.class, () -> c.push('ㄳ'));
		assertFalse(c.hasInitial());
		// ㅃ is refused as a final, and the refusal leaves no final set.
		assertThrows(IllegalArgumentException.class, () -> c.setFinal('ㅃ'));
		assertFalse(c.hasFinal());
		assertThrows(IllegalArgumentException.class, () -> c.setVowel('ㄱ'));
		// With no vowel set, getVowel throws instead of returning a placeholder.
		assertThrows(IllegalStateException.class, c::getVowel);
		c.setInitial('ㄱ');
		c.setFinal('ㄱ');
		// An initial and a final without a vowel cannot form a syllable.
		assertThrows(IllegalStateException.class, c::toChar);
		c.clearInitial();
		c.setVowel('ㅏ');
		// A vowel and the still-set final ㄱ, with no initial, are also incomplete.
		assertThrows(IllegalStateException.class, c::toChar);
	}

	@Test
	public void localeMatchLevelsScoresAndParsing() {
		// A bare language in the first argument scores very high against a regional locale of that
		// language in the second, while the reverse scores only low, so the order of the arguments
		// matters.
		assertEquals(LocaleUtils.MATCH_VERY_HIGH, LocaleUtils.getMatchLevel("en", "en_US"));
		assertEquals(LocaleUtils.MATCH_LOW, LocaleUtils.getMatchLevel("en_US", "en"));
		assertEquals(LocaleUtils.MATCH_EXACT, LocaleUtils.getMatchLevel("en", "en"));
		assertEquals(LocaleUtils.MATCH_LOW, LocaleUtils.getMatchLevel("en_US", "en_GB"));
		// An extra variant on the second locale is near exact, but an extra part on the first is
		// only medium.
		assertEquals(LocaleUtils.MATCH_NEAR_EXACT, LocaleUtils.getMatchLevel("en_US", "en_US_POSIX"));
		assertEquals(LocaleUtils.MATCH_MEDIUM, LocaleUtils.getMatchLevel("en_US_POSIX", "en_US"));
		assertEquals(LocaleUtils.MATCH_MEDIUM, LocaleUtils.getMatchLevel("en_US_POSIX", "en_US_x"));
		assertEquals(LocaleUtils.MATCH_EXACT, LocaleUtils.getMatchLevel("en_US_POSIX", "en_US_POSIX"));
		assertEquals(LocaleUtils.MATCH_NONE, LocaleUtils.getMatchLevel("en", "de"));
		// Here a null second argument gives no match, an empty first argument matches a language
		// highly, and null against empty counts as exact.
		assertEquals(LocaleUtils.MATCH_NONE, LocaleUtils.getMatchLevel("en", null));
		assertEquals(LocaleUtils.MATCH_HIGH, LocaleUtils.getMatchLevel("", "de"));
		assertEquals(LocaleUtils.MATCH_EXACT, LocaleUtils.getMatchLevel(null, ""));
		// HIGH passes the acceptance check and MEDIUM does not.
		assertTrue(LocaleUtils.isAcceptableLevel(LocaleUtils.MATCH_HIGH));
		assertFalse(LocaleUtils.isAcceptableLevel(LocaleUtils.MATCH_MEDIUM));
		// Scores are written as two-digit, zero-padded strings, so an exact match is 00.
		assertEquals("00", LocaleUtils.formatMatchScore(LocaleUtils.MATCH_EXACT));
		assertEquals("15", LocaleUtils.formatMatchScore(LocaleUtils.MATCH_VERY_HIGH));
		assertEquals("30", LocaleUtils.formatMatchScore(LocaleUtils.MATCH_NONE));
		// Parsing splits at the first two underscores, so everything after the country, here
		// POSIX_x, stays in the variant.
		Locale l = LocaleUtils.parseLocale("en_US_POSIX_x");
		assertEquals(new Locale("en", "US", "POSIX_x"), l);
		// A second parse of the same string returns the very same Locale object, so results are
		// cached.
		assertSame(l, LocaleUtils.parseLocale("en_US_POSIX_x"));
		assertEquals(new Locale("de", "AT"), LocaleUtils.parseLocale("de_AT"));
		assertNull(LocaleUtils.parseLocale(null));
	}

	@Test
	public void localeAwareLoaderRestoresTheLocale() {
		Resources res = app.getResources();
		Locale before = res.getConfiguration().locale;
		// The loader reports the locale in force while it runs, and throws for German, so the test
		// can check that the locale is put back even when loading fails.
		LocaleAwareLoader loader = new LocaleAwareLoader() {
			@Override
			protected Object loadFromResources(Resources r) {
				Locale now = r.getConfiguration().locale;
				if (Locale.GERMAN.equals(now)) throw new IllegalStateException();
				return now;
			}
		};
		assertEquals(Locale.FRENCH, loader.getWithLocale(res, Locale.FRENCH));
		assertEquals(before, res.getConfiguration().locale);
		assertThrows(IllegalStateException.class, () -> loader.getWithLocale(res, Locale.GERMAN));
		assertEquals(before, res.getConfiguration().locale);
		// A null locale leaves the resources' own locale in force while loading.
		assertEquals(before, loader.getWithLocale(res, null));
	}

	@Test
	public void inputTypeClassChecks() {
		// An extra flag bit is ORed in to show that the checks ignore flags and look only at class
		// and variation.
		int flag = TYPE_TEXT_FLAG_NO_SUGGESTIONS;
		assertTrue(InputTypeUtils.isWebInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_EDIT_TEXT | flag));
		assertTrue(InputTypeUtils.isWebInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_PASSWORD));
		assertTrue(InputTypeUtils.isWebInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS));
		// A web variation under the number class is not web input, so the class is checked too.
		assertFalse(InputTypeUtils.isWebInputType(TYPE_CLASS_NUMBER | TYPE_TEXT_VARIATION_WEB_EDIT_TEXT));
		assertTrue(InputTypeUtils.isPasswordInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD | flag));
		assertTrue(InputTypeUtils.isPasswordInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_PASSWORD));
		// Number passwords count as passwords as well.
		assertTrue(InputTypeUtils.isPasswordInputType(TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD));
		// Visible passwords are kept apart from hidden ones.
		assertFalse(InputTypeUtils.isPasswordInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
		assertTrue(InputTypeUtils.isVisiblePasswordInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | flag));
		assertFalse(InputTypeUtils.isVisiblePasswordInputType(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD));
		assertTrue(InputTypeUtils.isEmailVariation(TYPE_TEXT_VARIATION_EMAIL_ADDRESS));
		assertTrue(InputTypeUtils.isEmailVariation(TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS));
		// isEmailVariation is given a bare variation; once the text class bit is added, the value
		// no longer matches.
		assertFalse(InputTypeUtils.isEmailVariation(TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS));
	}

	@Test
	public void inputViewRoutesTheTopBandToTheStrip() {
		// The view is laid out 480 px wide with unrestricted height, so the strip sits above the
		// keyboard and keyboard.getTop() marks the border between them.
		InputView view = (InputView) LayoutInflater.from(app).inflate(R.layout.input_view, null);
		View strip = view.findViewById(R.id.suggestions_container);
		KeyboardView keyboard = view.findViewById(R.id.keyboard_view);
		keyboard.setKeyboard(new Keyboard(app, R.xml.kbd_qwerty));
		view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, 480, view.getMeasuredHeight());
		int top = keyboard.getTop();
		List<String> got = new ArrayList<>();
		strip.setOnTouchListener((v, e) -> got.add("strip " + e.getAction() + " " + (int) e.getY()));
		keyboard.setOnTouchListener((v, e) -> got.add("keyboard " + e.getAction() + " " + (int) e.getY()));
		// With an offset of 30, a down at top + 10 or top + 20 falls in the band above the
		// keyboard's top and goes to the strip, while a down at top + 50 goes to the keyboard.
		view.setTouchOffset(30);
		// A band gesture goes to the strip until up or cancel; a keyboard gesture stays there.
		int[][] gestures = {
				{MotionEvent.ACTION_DOWN, top + 10}, {MotionEvent.ACTION_MOVE, top + 60},
				{MotionEvent.ACTION_UP, top + 60}, {MotionEvent.ACTION_DOWN, top + 20},
				{MotionEvent.ACTION_CANCEL, top + 20}, {MotionEvent.ACTION_MOVE, top + 20},
				{MotionEvent.ACTION_DOWN, top + 50}, {MotionEvent.ACTION_MOVE, top + 10},
				{MotionEvent.ACTION_UP, top + 10}};
		// All events share x = 200 and a fresh timestamp; only the action and y vary.
		for (int[] g : gestures) {
			long t = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(MotionEvent.obtain(t, t, g[0], 200, g[1], 0));
		}
		// With the strip invisible, even a band touch at top + 10 goes to the keyboard, which is
		// the last expected entry.
		strip.setVisibility(View.INVISIBLE);
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, top + 10, 0));
		// A down in the band reaches the strip with y clamped to its last row, height - 1, and a
		// cancel also reaches it at that row; later moves keep their own y. Keyboard events arrive
		// in keyboard coordinates, so top + 50 reads as 50. The move after the cancel reaches
		// neither view.
		int last = strip.getHeight() - 1;
		assertEquals(List.of("strip 0 " + last, "strip 2 " + (top + 60), "strip 1 " + (top + 60),
				"strip 0 " + last, "strip 3 " + last, "keyboard 0 50", "keyboard 2 10", "keyboard 1 10",
				"keyboard 0 10"), got);
	}

	@Test
	public void dictionaryWordCompareAndMissingParts() {
		// A minimal Dictionary with no suggestions and no valid words, enough to reach the helpers
		// it inherits.
		Dictionary d = new Dictionary() {
			@Override
			public void getSuggestions(WordComposer codes, CharSequence prev, Dictionary.WordCallback cb,
					ProximityInfo p) {
			}

			@Override
			public boolean isValidWord(CharSequence word) {
				return false;
			}
		};
		char[] word = "hello".toCharArray();
		// Only the first length chars of the array are compared with the string, case-sensitively,
		// and that length must equal the string's length.
		assertTrue(d.isWordEqual(word, 4, "hell"));
		assertFalse(d.isWordEqual(word, 5, "hell"));
		assertFalse(d.isWordEqual(word, 5, "hellO"));
		assertEquals(3, Dictionary.minSuggestionLength);
		// No dictionary pack installed: every pack preference reads true.
		assertTrue(new DictionaryPackPrefs(app).getBooleanPref("de"));
		// No native library on the JVM: logged, and thrown only in a debug build.
		NativeLibraryLoader.loadLibrary();
		// debugEnabled is a static switch; finally turns it off again so that a failed assertion
		// cannot leave it on for later tests.
		DebugLog.debugEnabled = true;
		try {
			assertThrows(RuntimeException.class, NativeLibraryLoader::loadLibrary);
		} finally {
			DebugLog.debugEnabled = false;
		}
	}

	@Test
	public void traceLoggerOpensItsFileAndAppendsLines() throws Exception {
		// Two separate loggers write in turn, and the file must end with two lines, so each new
		// logger appends rather than truncates.
		for (int i = 1; i <= 2; i++) {
			TraceLogger logger = new TraceLogger(app);
			logger.log(new TraceEvent(i), "tag" + i);
			logger.flush();
			// The logger writes on its own executor; shutting it down and waiting up to 5 seconds
			// makes sure the line is on disk before the next logger starts or the file is read.
			ExecutorService executor = ReflectionHelpers.getField(logger, "executor");
			executor.shutdown();
			assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
		}
		List<String> lines = Files.readAllLines(new File(app.getFilesDir(), "trace.log").toPath());
		assertEquals(2, lines.size());
		for (int i = 1; i <= 2; i++) {
			// Each line has four tab-separated fields: the third holds the event's number and the
			// fourth holds the tag.
			String[] fields = lines.get(i - 1).split("\t");
			assertEquals(4, fields.length);
			assertEquals(i + "", fields[2]);
			assertEquals("tag" + i, fields[3]);
		}
	}
}
