/*
 * Provides what a device would around the keyboard. install registers a package, and optionally a
 * content provider, with Robolectric's package manager. drawKeyboard renders the keyboard view
 * that KeyboardHolder currently holds. installTheme and installEmojiPlugin also attach resources
 * from prebuilt apks, so lookups of that package's resources succeed. RecordingAudioManager keeps
 * its record in a static list that only the tests clear.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;

import com.android.inputmethod.deprecated.EmojiPanel;
import com.android.inputmethod.keyboard.KeyboardHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part in the tests: other apps installed as Android would, the keyboard drawn as the
 * screen would, and a record of the sound effects played.
 */
public final class Host {
	/**
	 * Package name of the test theme; tests pass it to KeyboardPrefs.saveTheme to select that
	 * theme.
	 */
	public static final String THEME = "com.jb.gokeyboard.theme.test";

	private Host() {
	}

	/** Installs another app; with an authority, it exports a provider with it. */
	public static PackageInfo install(String packageName, String authority) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.name = packageName;
		// Gives each installed package a real data directory of its own under Robolectric's temp
		// folder, created if missing.
		info.applicationInfo.dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists(packageName).toString();
		if (authority != null) {
			ProviderInfo provider = new ProviderInfo();
			provider.authority = authority;
			provider.packageName = packageName;
			provider.name = packageName + ".Provider";
			// The provider shares the package's ApplicationInfo, so both report the same package
			// and data directory.
			provider.applicationInfo = info.applicationInfo;
			info.providers = new ProviderInfo[] { provider };
		}
		// Installing through the shadow makes the package visible to package manager queries for
		// the rest of the test.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		return info;
	}

	/** Draws the current keyboard view into a new bitmap; labels gets the paint of each label drawn. */
	public static Bitmap drawKeyboard(Map<String, Paint> labels) {
		KeyboardView view = KeyboardHolder.getInstance().getKeyboardView();
		// The bitmap is sized from the keyboard model's minimum width and height, so key
		// coordinates such as key.x and key.y index it directly.
		Bitmap bitmap = Bitmap.createBitmap(view.getKeyboard().getMinWidth(), view.getKeyboard().getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				// The copy keeps the paint as it was for this label even if the caller changes the
				// same object later; a later label with the same text replaces the earlier entry.
				labels.put(text, new Paint(paint));
				super.drawText(text, x, y, paint);
			}
		});
		return bitmap;
	}

	/** Installs the theme built from src/test/theme (target/theme.apk), with its resources. */
	public static void installTheme() {
		installWithResources(THEME, "target/theme.apk");
	}

	/** Installs the emoji plugin's stand-in built from stubs/ (target/emoji-plugin.apk), with its resources. */
	public static void installEmojiPlugin() {
		installWithResources(EmojiPanel.EMOJI_PLUGIN_PACKAGE, "target/emoji-plugin.apk");
	}

	/**
	 * Registers the package, then stores a Resources built over the apk, with the app's own
	 * display metrics and configuration, in the shadow package manager's static map of per-package
	 * resources.
	 */
	private static void installWithResources(String packageName, String apk) {
		install(packageName, null);
		// AssetManager's constructor and addAssetPath are hidden platform API, so they are reached
		// by reflection; the apk path is relative to the working directory.
		AssetManager assets = ReflectionHelpers.callConstructor(AssetManager.class);
		ReflectionHelpers.callInstanceMethod(assets, "addAssetPath", ReflectionHelpers.ClassParameter.from(String.class, apk));
		Resources own = RuntimeEnvironment.getApplication().getResources();
		ShadowPackageManager.resources.put(packageName, new Resources(assets, own.getDisplayMetrics(), own.getConfiguration()));
	}

	/** Sound effects played, as effect and volume pairs. */
	@Implements(AudioManager.class)
	public static class RecordingAudioManager extends ShadowAudioManager {
		/**
		 * Static, so tests read it without a shadow instance; nothing here clears it, which
		 * LatinIMETest does before each test.
		 */
		public static final List<Object[]> played = new ArrayList<Object[]>();

		@Implementation
		protected void playSoundEffect(int effect, float volume) {
			// Records the call instead of playing a sound; the effect is boxed as an Integer and
			// the volume as a Float, which is how the tests compare the pairs.
			played.add(new Object[] { effect, volume });
		}
	}
}
