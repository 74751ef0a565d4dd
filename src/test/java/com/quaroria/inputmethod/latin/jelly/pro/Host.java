package com.quaroria.inputmethod.latin.jelly.pro;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.media.AudioManager;

import com.android.inputmethod.deprecated.EmojiPanel;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part in the tests: other apps installed as Android would, and a record of the sound
 * effects played.
 */
public final class Host {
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
		info.applicationInfo.dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists(packageName).toString();
		if (authority != null) {
			ProviderInfo provider = new ProviderInfo();
			provider.authority = authority;
			provider.packageName = packageName;
			provider.name = packageName + ".Provider";
			provider.applicationInfo = info.applicationInfo;
			info.providers = new ProviderInfo[] { provider };
		}
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		return info;
	}

	/** Installs the theme built from src/test/theme (target/theme.apk), with its resources. */
	public static void installTheme() {
		install(THEME, null);
		AssetManager assets = ReflectionHelpers.callConstructor(AssetManager.class);
		ReflectionHelpers.callInstanceMethod(assets, "addAssetPath", ReflectionHelpers.ClassParameter.from(String.class, "target/theme.apk"));
		Resources own = RuntimeEnvironment.getApplication().getResources();
		ShadowPackageManager.resources.put(THEME, new Resources(assets, own.getDisplayMetrics(), own.getConfiguration()));
	}

	/** Installs the emoji plugin's stand-in built from stubs/ (target/emoji-plugin.apk), with its resources. */
	public static void installEmojiPlugin() {
		install(EmojiPanel.EMOJI_PLUGIN_PACKAGE, null);
		AssetManager assets = ReflectionHelpers.callConstructor(AssetManager.class);
		ReflectionHelpers.callInstanceMethod(assets, "addAssetPath", ReflectionHelpers.ClassParameter.from(String.class, "target/emoji-plugin.apk"));
		Resources own = RuntimeEnvironment.getApplication().getResources();
		ShadowPackageManager.resources.put(EmojiPanel.EMOJI_PLUGIN_PACKAGE, new Resources(assets, own.getDisplayMetrics(), own.getConfiguration()));
	}

	/** Sound effects played, as effect and volume pairs. */
	@Implements(AudioManager.class)
	public static class RecordingAudioManager extends ShadowAudioManager {
		public static final List<Object[]> played = new ArrayList<Object[]>();

		@Implementation
		protected void playSoundEffect(int effect, float volume) {
			played.add(new Object[] { effect, volume });
		}
	}
}
