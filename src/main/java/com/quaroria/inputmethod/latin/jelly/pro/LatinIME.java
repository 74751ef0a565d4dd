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

import com.android.inputmethod.compat.CompatFlags;
import com.android.inputmethod.compat.InputMethodServiceCompatWrapper;
import com.android.inputmethod.compat.SubtypeSet;
import com.android.inputmethod.deprecated.EmojiPanel;
import com.android.inputmethod.deprecated.InputSubtypeManager;
import com.android.inputmethod.keyboard.KeyboardHolder;
import com.android.inputmethod.keyboard.d;
import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;
import com.quaroria.inputmethod.latin.jelly.pro.theme.ThemeList;
import com.quaroria.inputmethod.latin.jelly.pro.theme.ThemeResolver;

import java.io.File;

/**
 * The keyboard service: a QWERTY keyboard with an emoji button, themed by the chosen theme or a
 * custom background image.
 */
public class LatinIME extends InputMethodServiceCompatWrapper implements
		KeyboardView.OnKeyboardActionListener {

	/**
	 * Dictionary packs are named by this prefix plus the lower-cased locale, e.g. "zh_tw".
	 */
	private static final String DICTIONARY_PACK_PREFIX = "com.quaroria.dictionary.jelly.";

	private SharedPreferences prefs;
	private DictionaryPackInstallBroadcastReceiver dictionaryPackReceiver;
	private KeyboardHandler handler;
	private ThemeResolver themeResolver;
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
		packageFilter.addDataScheme("package");
		registerReceiver(dictionaryPackReceiver, packageFilter);
		IntentFilter newDictionaryFilter = new IntentFilter();
		newDictionaryFilter.addAction(DictionaryPackInstallBroadcastReceiver.LATIN_NEW_DICT_ACTION);
		newDictionaryFilter.addAction(DictionaryPackInstallBroadcastReceiver.JELLY_NEW_DICT_ACTION);
		registerReceiver(dictionaryPackReceiver, newDictionaryFilter);

		handler = new KeyboardHandler();
		// The resolver must exist before the emoji panel's first inflate, which themes itself
		// from it.
		themeResolver = new ThemeResolver(this, KeyboardPrefs.getThemePackageName(this),
				prefs.getInt("theme_type", ThemeList.MODE_BUILTIN));
		EmojiPanel.initialize(this, prefs, handler);
		reloadDictionaries();
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(dictionaryPackReceiver);
		if (traceLogger != null) {
			traceLogger.flush();
		}
		super.onDestroy();
	}

	@Override
	public View onCreateInputView() {
		View inputView = getLayoutInflater().inflate(R.layout.input_view, null);
		KeyboardHolder.getInstance().setInputView(inputView);
		KeyboardView keyboardView = KeyboardHolder.getInstance().getKeyboardView();
		d keyboard = new d(this, R.xml.kbd_qwerty);
		DebugLog.logKeyboard(keyboard);
		keyboardView.setKeyboard(keyboard);
		keyboardView.setOnKeyboardActionListener(this);
		inputView.findViewById(R.id.emoji_button).setOnClickListener(
				EmojiPanel.getInstance().createToolbarClickListener());
		inputView.setBackgroundDrawable(loadBackground());
		return inputView;
	}

	/**
	 * The custom image for the current orientation when one was saved, else the theme's
	 * background.
	 */
	private Drawable loadBackground() {
		int type = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
		File custom = BackgroundPreference.resolveBackgroundFile(this, type);
		if (custom.exists()) {
			Bitmap bitmap = BitmapFactory.decodeFile(custom.getAbsolutePath());
			// An unreadable file falls through to the theme's background.
			if (bitmap != null) {
				return new BitmapDrawable(getResources(), bitmap);
			}
		}
		if (themeResolver.isOwnPackage()) {
			return getResources().getDrawable(R.drawable.keyboard_background_holo);
		}
		return themeResolver.getDrawable("keyboard_background");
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
		if (DebugLog.traceEnabled) {
			if (traceLogger == null) {
				traceLogger = new TraceLogger(this);
			}
			traceLogger.log(new TraceEvent(code), "onCodeInput");
		}
		if (code == -4) {
			InputConnection ic = getCurrentInputConnection();
			if (ic != null) {
				ic.deleteSurroundingText(1, 0);
			}
		} else if (code >= 0) {
			sendKeyChar((char) code);
		}
	}

	/**
	 * Vibrates and clicks as the settings ask; an unset or zero value turns either off.
	 */
	public void playKeyFeedback(int code, View view) {
		int vibrationMs = prefs.getInt("pref_vibration_duration_settings", 0);
		if (vibrationMs > 0) {
			VibratorHelper.getInstance(this).vibrate(vibrationMs);
		}
		float volume = prefs.getFloat("pref_keypress_sound_volume", 0f);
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
		setInputView(KeyboardHolder.getInstance().getInputView());
	}

	public ThemeResolver getThemeResolver() {
		return themeResolver;
	}

	public void onSubtypeChanged() {
		reloadDictionaries();
	}

	/**
	 * Finds the dictionary pack for the current subtype's language, if it is installed and not
	 * turned off in the dictionary pack's preferences.
	 */
	public void reloadDictionaries() {
		DictionaryInitializer.init(this);
		String packageName = null;
		SubtypeSet subtype = CompatFlags.getInstance().getCurrentSubtype();
		if (subtype != null) {
			String locale = subtype.getLocale().toLowerCase();
			String candidate = DICTIONARY_PACK_PREFIX + locale;
			if (new DictionaryPackPrefs(this).getBooleanPref(locale)
					&& TargetApplicationGetter.getApplicationInfo(this, candidate) != null) {
				packageName = candidate;
			}
		}
		dictionaryPackage = packageName;
	}

	@Override
	public void onPress(int primaryCode) {
		playKeyFeedback(primaryCode, KeyboardHolder.getInstance().getKeyboardView());
	}

	@Override
	public void onRelease(int primaryCode) {
	}

	@Override
	public void onKey(int primaryCode, int[] keyCodes) {
		onCodeInput(primaryCode, 0, 0, KeyCodeInfo.DEFAULT);
	}

	@Override
	public void onText(CharSequence text) {
	}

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
