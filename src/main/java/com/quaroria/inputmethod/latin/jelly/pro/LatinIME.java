/*
 * Runs the keyboard as an input method service. onCreate sets up subtype handling, debug logging,
 * the dictionary pack receiver, the main-thread handler, the theme resolver and the emoji panel,
 * then finds the dictionary pack and starts listening to settings. Each input view is built by
 * onCreateInputView from the current subtype's layout, the theme resolver and any saved
 * background; a change to a look setting or to the subtype builds a new one. A key press reaches
 * onPress for feedback and onKey, which forwards to onCodeInput. onDestroy undoes the
 * registrations and flushes the trace log.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.compat.CompatFlags;
import com.android.inputmethod.compat.InputMethodServiceCompatWrapper;
import com.android.inputmethod.compat.SubtypeSet;
import com.android.inputmethod.deprecated.EmojiPanel;
import com.android.inputmethod.deprecated.InputSubtypeManager;
import com.android.inputmethod.keyboard.KeyboardHolder;
import com.android.inputmethod.keyboard.LatinKeyboardView;
import com.android.inputmethod.keyboard.LatinKeyboard;
import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;
import com.quaroria.inputmethod.latin.jelly.pro.font.FontSettings;
import com.quaroria.inputmethod.latin.jelly.pro.theme.ThemeList;
import com.quaroria.inputmethod.latin.jelly.pro.theme.ThemeResolver;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The keyboard service: a keyboard in the current subtype's layout with an emoji button, themed by
 * the chosen theme or a custom background image, and sized and lettered as the settings say.
 */
public class LatinIME extends InputMethodServiceCompatWrapper implements
		KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Dictionary packs are named by this prefix plus the lower-cased locale, e.g. "zh_tw".
	 */
	private static final String DICTIONARY_PACK_PREFIX = "com.quaroria.dictionary.jelly.";

	/**
	 * The key backgrounds of the built-in themes, by their number from getKeyboardLayout less one.
	 */
	private static final int[] BUILT_IN_KEYS = { R.drawable.btn_keyboard_key_normal,
			R.drawable.btn_keyboard_key_stone, R.drawable.btn_keyboard_key_stone,
			R.drawable.btn_keyboard_key_gingerbread, R.drawable.btn_keyboard_key_ics };

	/**
	 * The settings that change the keyboard's look: a change gives the keyboard a new input view.
	 */
	private static final List<String> LOOK_KEYS = Arrays.asList("keyheight", "keybg", "theme_pname",
			"theme_type", "pref_keyboard_layout_20110916", "custom_txt", "font_path");

	/**
	 * Default shared preferences, set first in onCreate; every input view build and every key
	 * feedback reads from it.
	 */
	private SharedPreferences prefs;
	/**
	 * Registered twice in onCreate with two filters and unregistered once in onDestroy; one
	 * unregister removes every filter registered for the receiver.
	 */
	private DictionaryPackInstallBroadcastReceiver dictionaryPackReceiver;
	private KeyboardHandler handler;
	/**
	 * Replaced, not changed in place, whenever a look setting changes; anyone still holding an
	 * older reference keeps the old theme.
	 */
	private ThemeResolver themeResolver;
	/**
	 * Created on the first traced key, so it stays null while tracing is off; onDestroy checks for
	 * null before flushing.
	 */
	private TraceLogger traceLogger;

	/**
	 * The dictionary pack for the current subtype, or null when there is none.
	 */
	String dictionaryPackage;

	@Override
	public void onCreate() {
		super.onCreate();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		InputSubtypeManager.init(this, prefs);
		DebugLog.initFromPreferences(this, prefs);
		SubtypeTracker.getInstance().register(this);

		dictionaryPackReceiver = new DictionaryPackInstallBroadcastReceiver(this);
		IntentFilter packageFilter = new IntentFilter();
		packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		// Package added and removed broadcasts carry a package: URI, and a filter without this
		// scheme would not match them.
		packageFilter.addDataScheme("package");
		registerReceiver(dictionaryPackReceiver, packageFilter);
		// A filter with a data scheme matches only intents that carry data, so the two dictionary
		// actions get a filter of their own without one.
		IntentFilter newDictionaryFilter = new IntentFilter();
		newDictionaryFilter.addAction(DictionaryPackInstallBroadcastReceiver.LATIN_NEW_DICT_ACTION);
		newDictionaryFilter.addAction(DictionaryPackInstallBroadcastReceiver.JELLY_NEW_DICT_ACTION);
		registerReceiver(dictionaryPackReceiver, newDictionaryFilter);

		handler = new KeyboardHandler();
		// The resolver must exist before the emoji panel's first inflate, which themes itself
		// from it.
		themeResolver = createThemeResolver();
		EmojiPanel.initialize(this, prefs, handler);
		reloadDictionaries();
		// Registered last, after every field the callback reads has been set.
		prefs.registerOnSharedPreferenceChangeListener(this);
	}

	/**
	 * Reads the theme package and mode fresh on each call; an unset theme_type means the built-in
	 * mode.
	 */
	private ThemeResolver createThemeResolver() {
		return new ThemeResolver(this, KeyboardPrefs.getThemePackageName(this),
				prefs.getInt("theme_type", ThemeList.MODE_BUILTIN));
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Keys outside LOOK_KEYS, such as the vibration and volume settings, need no rebuild
		// because playKeyFeedback reads them on each press.
		if (LOOK_KEYS.contains(key)) {
			// The resolver is replaced before the view is built, so onCreateInputView themes the
			// new view with the new settings.
			themeResolver = createThemeResolver();
			setInputView(onCreateInputView());
		}
	}

	@Override
	public void onDestroy() {
		// Both registrations from onCreate are undone before the superclass tears the service
		// down.
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		unregisterReceiver(dictionaryPackReceiver);
		if (traceLogger != null) {
			traceLogger.flush();
		}
		super.onDestroy();
	}

	@Override
	public View onCreateInputView() {
		// Runs on every build, so a new font_path, one of LOOK_KEYS, is read again for the new
		// view.
		FontSettings.load(this, prefs);
		View inputView = getLayoutInflater().inflate(R.layout.input_view, null);
		// The holder keeps the latest input view; the keyboard view is taken from it next, and
		// closeEmojiPanel later puts it back.
		KeyboardHolder.getInstance().setInputView(inputView);
		LatinKeyboardView keyboardView = (LatinKeyboardView) KeyboardHolder.getInstance().getKeyboardView();
		LatinKeyboard keyboard = new LatinKeyboard(this, keyboardLayoutId());
		DebugLog.logKeyboard(keyboard);
		keyboardView.setKeyboard(keyboard);
		keyboardView.setOnKeyboardActionListener(this);
		// An installed theme gives its key and label colour; a built-in one its own key by number,
		// the third with bold labels.
		int layout = Integer.parseInt(KeyboardPrefs.getKeyboardLayout(this));
		keyboardView.setTheme(themed("btn_keyboard_key", BUILT_IN_KEYS[layout - 1]),
				themeResolver.getColor("text_color"), themeResolver.isOwnPackage() && layout == 3);
		// The listener comes from the emoji panel, which onCreate initializes before any input
		// view is built.
		inputView.findViewById(R.id.emoji_button).setOnClickListener(
				EmojiPanel.getInstance().createToolbarClickListener());
		inputView.setBackgroundDrawable(loadBackground());
		return inputView;
	}

	/**
	 * The keyboard XML kbd_<layout> of the layout that the current subtype names; qwerty when it
	 * names none.
	 */
	private int keyboardLayoutId() {
		SubtypeSet subtype = CompatFlags.getInstance().getCurrentSubtype();
		String layout = subtype == null ? null : subtype.getKeyboardLayoutSet();
		// getIdentifier gives 0 when no XML of that name exists, so a subtype layout "azerty"
		// without a kbd_azerty file also falls back to qwerty.
		int id = layout == null ? 0 : getResources().getIdentifier("kbd_" + layout, "xml", getPackageName());
		return id != 0 ? id : R.xml.kbd_qwerty;
	}

	/**
	 * The custom image for the current orientation when one was saved, else the theme's
	 * background.
	 */
	private Drawable loadBackground() {
		// Landscape reads background type 2 and every other orientation type 1, so each
		// orientation keeps its own image.
		int type = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
		File custom = BackgroundPreference.resolveBackgroundFile(this, type);
		if (custom.exists()) {
			Bitmap bitmap = BitmapFactory.decodeFile(custom.getAbsolutePath());
			// An unreadable file falls through to the theme's background.
			if (bitmap != null) {
				return new BitmapDrawable(getResources(), bitmap);
			}
		}
		return themed("keyboard_background", R.drawable.keyboard_background_holo);
	}

	/**
	 * An installed theme's drawable of that name, else (own theme, or a theme that lacks it) the
	 * own one.
	 */
	private Drawable themed(String name, int ownId) {
		// The own package is never asked by name, so its drawables always come from this app's
		// resources by id.
		Drawable drawable = themeResolver.isOwnPackage() ? null : themeResolver.getDrawable(name);
		return drawable != null ? drawable : getResources().getDrawable(ownId);
	}

	/**
	 * The platform reports only changes of the subtype: the one current when input starts is
	 * taken from it here.
	 */
	@Override
	public void onStartInput(EditorInfo info, boolean restarting) {
		super.onStartInput(info, restarting);
		// Only a non-null subtype is passed on; with none, the subtype state from before stays as
		// it was.
		InputMethodSubtype subtype = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).getCurrentInputMethodSubtype();
		if (subtype != null) {
			onCurrentInputMethodSubtypeChanged(subtype);
		}
	}

	@Override
	public void onStartInputView(EditorInfo info, boolean restarting) {
		super.onStartInputView(info, restarting);
		dispatchSubtype(null);
	}

	@Override
	public void onConfigurationChanged(Configuration conf) {
		super.onConfigurationChanged(conf);
		InputSubtypeManager.onConfigurationChanged(conf);
	}

	/**
	 * -4 deletes the character before the cursor; any other code from 0 up is sent as a
	 * character (10 is enter, 32 space).
	 */
	public void onCodeInput(int code, int x, int y, KeyCodeInfo info) {
		// The trace logger is built on first use, so nothing is allocated while tracing is off.
		if (DebugLog.traceEnabled) {
			if (traceLogger == null) {
				traceLogger = new TraceLogger(this);
			}
			traceLogger.log(new TraceEvent(code), "onCodeInput");
		}
		if (code == -4) {
			InputConnection ic = getCurrentInputConnection();
			if (ic != null) {
				// deleteSurroundingText(1, 0) removes one character before the cursor and none
				// after; with no connection the key does nothing.
				ic.deleteSurroundingText(1, 0);
			}
		} else if (code >= 0) {
			// The code goes out as one char, so 97 sends 'a'; negative codes other than -4 send
			// nothing.
			sendKeyChar((char) code);
		}
	}

	/**
	 * Vibrates and clicks as the settings ask; an unset or zero value turns either off.
	 */
	public void playKeyFeedback(int code, View view) {
		// Read on every press, so a change made in Settings applies at once without a new input
		// view.
		int vibrationMs = prefs.getInt("pref_vibration_duration_settings", 0);
		if (vibrationMs > 0) {
			VibratorHelper.getInstance(this).vibrate(vibrationMs);
		}
		float volume = prefs.getFloat("pref_keypress_sound_volume", 0f);
		// The stored fraction from 0 to 1 goes straight to playSoundEffect as the volume, so 40%
		// plays at 0.4.
		if (volume > 0) {
			int effect;
			switch (code) {
			case -4:
				effect = AudioManager.FX_KEYPRESS_DELETE;
				break;
			case 32:
				effect = AudioManager.FX_KEYPRESS_SPACEBAR;
				break;
			case 10:
				effect = AudioManager.FX_KEYPRESS_RETURN;
				break;
			default:
				effect = AudioManager.FX_KEYPRESS_STANDARD;
				break;
			}
			((AudioManager) getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(effect, volume);
		}
	}

	/**
	 * Without the plugin, a notification offers its download; with it, the panel is shown.
	 */
	public void onEmojiToolbarClick() {
		if (!Utils.isPackageInstalled(EmojiPanel.EMOJI_PLUGIN_PACKAGE, getPackageManager())) {
			EmojiPanel.showDownloadNotification(this);
		} else {
			// null: show the panel without re-inflating it.
			EmojiPanel.getInstance().onConfigurationChanged(null);
		}
	}

	public void closeEmojiPanel() {
		// Putting the held view back replaces the panel without building a new keyboard.
		setInputView(KeyboardHolder.getInstance().getInputView());
	}

	public ThemeResolver getThemeResolver() {
		return themeResolver;
	}

	public void onSubtypeChanged() {
		// The dictionary pack is looked up first; both steps read the new current subtype.
		reloadDictionaries();
		setInputView(onCreateInputView());
	}

	/**
	 * Finds the dictionary pack for the current subtype's language, if it is installed and not
	 * turned off in the dictionary pack's preferences.
	 */
	public void reloadDictionaries() {
		// Makes sure the native library is loaded; only the first call in the process does any
		// work.
		DictionaryInitializer.init(this);
		String packageName = null;
		SubtypeSet subtype = CompatFlags.getInstance().getCurrentSubtype();
		if (subtype != null) {
			// The preference key and the package name both use the lower-cased locale, so en_US
			// looks up key en_us.
			String locale = subtype.getLocale().toLowerCase();
			String candidate = DICTIONARY_PACK_PREFIX + locale;
			// The preference is checked first, so a pack turned off in its settings is skipped
			// without a package lookup.
			if (new DictionaryPackPrefs(this).getBooleanPref(locale)
					&& TargetApplicationGetter.getApplicationInfo(this, candidate) != null) {
				packageName = candidate;
			}
		}
		// Always assigned, so a subtype with no pack clears the pack of the previous subtype.
		dictionaryPackage = packageName;
	}

	@Override
	public void onPress(int primaryCode) {
		// Feedback runs on press, before onKey delivers the code.
		playKeyFeedback(primaryCode, KeyboardHolder.getInstance().getKeyboardView());
	}

	@Override
	public void onRelease(int primaryCode) {
	}

	@Override
	public void onKey(int primaryCode, int[] keyCodes) {
		// No touch position is known here, so 0, 0 and the empty KeyCodeInfo are passed.
		onCodeInput(primaryCode, 0, 0, KeyCodeInfo.DEFAULT);
	}

	@Override
	public void onText(CharSequence text) {
	}

	/**
	 * Swipes do nothing; these four handlers exist only to satisfy the listener interface.
	 */
	@Override
	public void swipeLeft() {
	}

	@Override
	public void swipeRight() {
	}

	@Override
	public void swipeDown() {
	}

	@Override
	public void swipeUp() {
	}
}
