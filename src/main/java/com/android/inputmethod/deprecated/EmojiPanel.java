/*
 * Builds and manages a single emoji panel for the input method, and does so only when the package
 * named by EMOJI_PLUGIN_PACKAGE is installed. initialize stores the LatinIME and KeyboardHandler,
 * computes emojiSize and calls inflateView. inflateView picks one of two grid layouts from the
 * use_ios6 preference, loads tab and page images from the plugin's Resources when they can be
 * loaded, wires the cancel, delete and tab listeners, and applies the current theme. Images are
 * found by view tag in the static emojiDrawables table, and selectPage loads them for one page
 * while clearing the other four. onConfigurationChanged and refresh run inflateView again, and
 * showDownloadNotification posts a notification that opens PluginDownload.
 */
package com.android.inputmethod.deprecated;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaroria.inputmethod.latin.jelly.pro.ErrorReporter;
import com.quaroria.inputmethod.latin.jelly.pro.KeyboardHandler;
import com.quaroria.inputmethod.latin.jelly.pro.LatinIME;
import com.quaroria.inputmethod.latin.jelly.pro.PluginDownload;
import com.quaroria.inputmethod.latin.jelly.pro.R;
import com.quaroria.inputmethod.latin.jelly.pro.Utils;
import com.quaroria.inputmethod.latin.jelly.pro.customization.MyImageView;
import com.quaroria.inputmethod.latin.jelly.pro.customization.MyTextView;
import com.quaroria.inputmethod.latin.jelly.pro.theme.ThemeResolver;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import uk.co.jasonfry.android.tools.ui.PageControl;
import uk.co.jasonfry.android.tools.ui.SwipeView;

/**
 * All per-panel state lives on the one INSTANCE, while recentTags, recentsChanged, RECENT_IDS and
 * emojiDrawables are static and so are shared at class level. Methods that use ime or kh assume
 * initialize has already run.
 */
public class EmojiPanel {

	/**
	 * Every inflate and page selection first checks that this package is installed, and
	 * inflateView tries to load its Resources to supply the emoji drawables.
	 */
	public static final String EMOJI_PLUGIN_PACKAGE = "com.handcent.plugin.emoji";

	/**
	 * Bounds the tab-wiring loop in inflateView. It must match the length of the local ids array
	 * there (s1 to s5 and s0), or findViewById would be called with an index past the end of that
	 * array.
	 */
	static final int SMILEY_BUTTON_COUNT = 6;

	/**
	 * Size in dip handed to Utils.dipToPixels in setup. The pixel result is then scaled by
	 * SCALE_FACTOR to give emojiSize.
	 */
	private static final int BASE_SIZE = 244;

	/**
	 * Applied after the dip conversion and before truncation to int. If dipToPixels returned 488,
	 * the product is 463.6, which is stored as 463.
	 */
	private static final float SCALE_FACTOR = 0.95f;
	/**
	 * This instance is created while the class is still initializing, before later static fields
	 * such as recentTags, RECENT_IDS and emojiDrawables are assigned. The empty constructor and
	 * the instance field initializers therefore must not depend on those statics.
	 */
	private static final EmojiPanel INSTANCE = new EmojiPanel();

	/**
	 * Runs setup on the shared instance each time it is called, so every call re-reads the
	 * density, recomputes emojiSize and rebuilds the panel before returning that same object.
	 */
	public static EmojiPanel initialize(LatinIME ime,
			SharedPreferences preferences, KeyboardHandler kh) {

		INSTANCE.setup(ime, preferences, kh);
		return INSTANCE;
	}

	/**
	 * Returns the shared object whether or not initialize has run. Before that call, ime, kh and
	 * panelView are still null.
	 */
	public static EmojiPanel getInstance() {
		return INSTANCE;
	}

	/**
	 * Set by setup and used for the package manager, the layout inflater, resources, default
	 * preferences, the theme resolver and closing the panel.
	 */
	LatinIME ime;
	private KeyboardHandler kh;

	/**
	 * Pixel size computed once per setup call from BASE_SIZE and SCALE_FACTOR. This class stores
	 * it without reading it back.
	 */
	int emojiSize;

	/**
	 * Root of the inflated layout. It stays null when the plugin is missing or no inflation has
	 * ever succeeded, and every view lookup by id goes through it.
	 */
	View panelView = null;

	/**
	 * Built during construction, before setup runs, so it receives this panel while ime and kh are
	 * still null.
	 */
	final RepeatKeyHandler repeatHandler = new RepeatKeyHandler(this);
	/**
	 * One shared listener that bindViews attaches to every ImageView it visits on the bound page.
	 */
	final View.OnClickListener clickListener = new RecentWordClickListener(
			this);

	/**
	 * Page containers in the same index order as pageControlIds in inflateView. Index 0 is
	 * swipe_view1 and index 5 is swipe_view0. Every page loop in this class stops at index 4, so
	 * index 5 is touched only by the explicit hide in inflateView.
	 */
	final int[] swipeViewIds = new int[] { R.id.swipe_view1, R.id.swipe_view2,
			R.id.swipe_view3, R.id.swipe_view4, R.id.swipe_view5,
			R.id.swipe_view0 };

	/**
	 * Static and raw-typed, so it is shared across re-inflations and its elements carry no
	 * declared type.
	 */
	static LinkedList recentTags = new LinkedList();
	/**
	 * Twenty-one view ids, h1 to h21, held statically next to recentTags.
	 */
	static final int[] RECENT_IDS = new int[] { R.id.h1, R.id.h2, R.id.h3,
			R.id.h4, R.id.h5, R.id.h6, R.id.h7, R.id.h8, R.id.h9, R.id.h10,
			R.id.h11, R.id.h12, R.id.h13, R.id.h14, R.id.h15, R.id.h16,
			R.id.h17, R.id.h18, R.id.h19, R.id.h20, R.id.h21 };

	/**
	 * Static flag that starts true. This class never changes it.
	 */
	static boolean recentsChanged = true;

	/**
	 * Shared zero-length array, usable wherever an empty id list is needed without allocating a
	 * new one.
	 */
	public static final int[] EMPTY_IDS = new int[0];

	/**
	 * Private, so INSTANCE is the only object of this class. All real set-up is left to setup,
	 * which initialize calls.
	 */
	private EmojiPanel() {
	}

	/*
	 * setup inflate view for first time load
	 */
	private void setup(LatinIME latinIME, SharedPreferences sharedPreferences,
			KeyboardHandler kh) {

		// ime must be assigned before inflateView runs, because inflateView reads the package
		// manager, preferences, layout inflater, resources and theme resolver from it.
		ime = latinIME;
		this.kh = kh;
		// The density is read from the input method and the converted size is scaled before
		// truncation. For example, a converted 488 becomes (int) 463.6 = 463.
		emojiSize = (int) (Utils.dipToPixels(Utils.getDensity(latinIME),
				BASE_SIZE) * SCALE_FACTOR);
		// Inflation happens on every setup call, so a second initialize replaces the existing
		// panelView.
		this.inflateView();
	}

	/**
	 * Walks the view tree depth first. Each ViewGroup recurses into its non-null children. Each
	 * ImageView leaf gets clickListener and, when its tag names a key in emojiDrawables and res is
	 * non-null, the matching drawable from res. Views of any other type are left untouched.
	 */
	private void bindViews(View v, View.OnClickListener clickListener,
			Resources res) {
		if (v != null) {
			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;

				for (int i = 0; i < vg.getChildCount(); i++) {
					if (null != vg.getChildAt(i)) {
						bindViews(vg.getChildAt(i), clickListener, res);

					}

				}
			} else if (v instanceof ImageView) {

				// The listener is attached before any tag checks, so an image view still responds
				// to clicks when it has no tag or no image is found.
				v.setOnClickListener(clickListener);
				// String.valueOf turns a null tag into the text "null". That is why the next test
				// also checks getTag directly instead of relying on isEmpty alone.
				String emojiTag = String.valueOf(v.getTag());
				if (!TextUtils.isEmpty(emojiTag) && null != v.getTag()) {
					if (null != res) {
						try {
							// The regex [|] matches a literal pipe. A tag such as a|emoji_e001
							// gives tags[1] = emoji_e001. A tag with no pipe leaves only tags[0],
							// so reading tags[1] throws into the catch below and the view keeps
							// whatever image it had.
							String[] tags = emojiTag.split("[|]");
							int imageResource = 0;
							String emojiValue = tags[1];

							// An unknown key leaves imageResource at 0, which the next test treats
							// as having no image.
							if (emojiDrawables.containsKey(emojiValue)) {

								imageResource = ((Integer) emojiDrawables
										.get(emojiValue)).intValue();
							}

							if (imageResource > 0) {

								// The id is resolved against res. In inflateView that is the
								// plugin's Resources when they loaded and the input method's own
								// otherwise, so the id must exist in that set.
								Drawable drawable = res
										.getDrawable(imageResource);

								((ImageView) v).setImageDrawable(drawable);
							}

						} catch (Exception e) {
							// A failure on one view is only printed. The parent loop then
							// continues with the remaining siblings, so one bad tag does not stop
							// the rest of the page from binding.
							e.printStackTrace();
						}

					}
				}

			}
		}

	}

	/**
	 * Follows the same walk as bindViews but only sets each ImageView's drawable to null,
	 * releasing that page's images. Click listeners stay attached, and tags are left as they are,
	 * so bindViews can load the images again later.
	 */
	private void clearImages(View v) {
		if (null != v) {

			if (v instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) v;

				for (int i = 0; i < vg.getChildCount(); i++) {
					if (null != vg.getChildAt(i)) {
						clearImages(vg.getChildAt(i));

					}

				}
			} else if (v instanceof ImageView) {

				((ImageView) v).setImageDrawable(null);
			}
		}
	}

	/**
	 * Does nothing until a panel has been inflated, and it expects the view with id cancel to be a
	 * TextView. inflateView calls it right after applyTheme with the theme's text_color.
	 */
	public void setCancelTextColor(int color) {
		if (this.panelView != null) {
			TextView cancelTextView = (TextView) this.panelView
					.findViewById(R.id.cancel);
			cancelTextView.setTextColor(color);

		}
	}

	/**
	 * Sets the panel background, the seven CONTROL_IDS buttons and the cancel key from the theme.
	 * When isOwnPackage is true, only the background changes, to the built-in holo image, and the
	 * buttons keep their layout backgrounds. Any exception, such as a view of an unexpected class,
	 * is printed and leaves the theming partly applied.
	 */
	public void applyTheme(ThemeResolver themeResolver) {
		if (this.panelView != null) {
			try {
				// smiley_layout is the view that receives the keyboard background, whether it
				// comes from the external theme or from the built-in drawable.
				View smileyLayout = panelView.findViewById(R.id.smiley_layout);
				if (!themeResolver.isOwnPackage()) {
					smileyLayout.setBackgroundDrawable(themeResolver
							.getDrawable("keyboard_background"));
				} else {
					smileyLayout
							.setBackgroundResource(R.drawable.keyboard_background_holo);
				}

				MyImageView emojiImageView;
				for (int i = 0; i < CONTROL_IDS.length; i++) {

					emojiImageView = (MyImageView) this.panelView
							.findViewById(CONTROL_IDS[i]);
					// special marks the delete key, the one control whose background and state
					// handling differ from the tab buttons.
					boolean special = CONTROL_IDS[i] == R.id.del;

					if (!themeResolver.isOwnPackage()) {

						// Of all the controls, only the delete key also takes its icon from the
						// theme, sym_keyboard_delete.
						if (CONTROL_IDS[i] == R.id.del) {
							ImageView iv = (ImageView) this.panelView
									.findViewById(R.id.del);
							iv.setImageDrawable(themeResolver
									.getDrawable("sym_keyboard_delete"));
						}

						// Theme type 0 gives every control the plain key background and turns on
						// setUseStateDrawable only for the delete key. Any other type gives the
						// delete key the alt background and each tab the plain one, without
						// touching the state-drawable setting.
						if (themeResolver.getThemeType() == 0) {
							emojiImageView
									.setBackgroundDrawable(themeResolver
											.getDrawable("btn_keyboard_key"));

							emojiImageView.setUseStateDrawable(special);

						} else {
							emojiImageView
									.setBackgroundDrawable(themeResolver
											.getDrawable(special ? "btn_keyboard_key_alt"
													: "btn_keyboard_key"));

						}

					}

				}

				// The cancel key follows the same split as the controls: plain background with a
				// state drawable for type 0, otherwise the alt background. It is left alone for
				// the own-package theme.
				MyTextView cancelTextView = (MyTextView) this.panelView
						.findViewById(R.id.cancel);
				if (!themeResolver.isOwnPackage()) {
					if (themeResolver.getThemeType() == 0) {
						cancelTextView
								.setBackgroundDrawable(themeResolver
										.getDrawable("btn_keyboard_key"));

						cancelTextView.setUseStateDrawable(true);

					} else {
						cancelTextView
								.setBackgroundDrawable(themeResolver
										.getDrawable("btn_keyboard_key_alt"));

					}
				}
			} catch (Exception e) {
				// Errors are printed rather than thrown, so a theme lacking a drawable cannot
				// break the caller, which here is inflateView.
				e.printStackTrace();
			}

		}
	}

	/**
	 * Binds page n (0 to 4, an index into swipeViewIds) with listeners and images, and clears the
	 * images of the other four pages, so at most one page holds its drawables at a time. For
	 * example, n = 2 binds swipe_view3 and clears swipe_view1, swipe_view2, swipe_view4 and
	 * swipe_view5, while an n outside 0 to 4 clears all five. It expects panelView to be inflated.
	 */
	final void selectPage(int n, Resources res) {
		// Without the plugin, no page is bound or cleared, so the pages keep whatever images they
		// already had.
		if (!Utils.isPackageInstalled(EMOJI_PLUGIN_PACKAGE, ime.getPackageManager())) {
			return;
		}

		for (int i = 0; i < 5; i++) {
			View sv = panelView.findViewById(swipeViewIds[i]);
			if (i == n) {
				bindViews(sv, clickListener, res);

			} else {
				clearImages(sv);

			}

		}
	}

	/**
	 * Rebuilds panelView from scratch. It checks for the plugin, picks the layout, inflates with
	 * retries, links page controls, binds page 0, wires the cancel, delete and tab listeners, and
	 * finally applies the theme. When the plugin is missing, it returns early and leaves panelView
	 * and useIos6 as they were.
	 */
	private void inflateView() {
		try {
			if (!Utils.isPackageInstalled(EMOJI_PLUGIN_PACKAGE, ime.getPackageManager())) {
				return;
			}

			// The preference defaults to true, so with no stored value the emoji_grid6 layout is
			// used.
			boolean use_ios6 = PreferenceManager
					.getDefaultSharedPreferences(this.ime).getBoolean(
							"use_ios6", true);

			// Recorded before inflation, so onConfigurationChanged compares later preference
			// values against the layout last requested, even if inflation below fails.
			useIos6 = use_ios6;
			try {

				// Before the old view is replaced, its first five pages drop their drawables. Any
				// error here is swallowed so it cannot stop the rebuild.
				if (this.panelView != null) {

					for (int i = 0; i < 5; i++) {
						clearImages(panelView.findViewById(this.swipeViewIds[i]));

					}
				}

			} catch (Exception e) {

			}
			// Called once before the attempts. From then on, handleError's boolean result alone
			// decides whether another attempt follows.
			ErrorReporter.getInstance().reset();

			// retry inflating while the error handler allows it
			boolean retry = true;
			int retryCount = 0;
			// At most five attempts. Success clears retry. An OutOfMemoryError or InflateException
			// sets retry from handleError. For example, if the first attempt runs out of memory
			// and handleError returns true, a successful second attempt exits with retryCount 2.
			// OutOfMemoryError is an Error rather than an Exception, so only this inner catch
			// handles it.
			while (retryCount < 5 && retry) {

				try {
					this.panelView = this.ime.getLayoutInflater().inflate(
							use_ios6 ? R.layout.emoji_grid6 : R.layout.emoji_grid,
							null);

					retry = false;
				} catch (OutOfMemoryError e) {
					retry = ErrorReporter.getInstance().handleError("emoji", e);

				} catch (InflateException e) {

					e.printStackTrace();
					retry = ErrorReporter.getInstance().handleError("emoji", e);

				}

				retryCount++;
			}

			// A failed attempt never assigns panelView. So if inflation fails on a rebuild, the
			// previous view is still here and this check passes; it stops only when no view has
			// ever been built.
			if (this.panelView == null) {
				return;
			}
			// pageControlIds and ids share their index order with swipeViewIds. Index i is
			// control, page or tab number i+1 for i below 5, and index 5 is the 0 variant.
			final int[] pageControlIds = new int[] { R.id.page_control1,
					R.id.page_control2, R.id.page_control3, R.id.page_control4,
					R.id.page_control5, R.id.page_control0 };

			final int[] ids = new int[] { R.id.s1, R.id.s2, R.id.s3, R.id.s4,
					R.id.s5, R.id.s0 };

			// Starts with the input method's own resources and switches to the plugin's when
			// getResourcesForApplication succeeds. A failure, such as the package not being found,
			// silently keeps the fallback.
			Resources res = ime.getResources();
			try {
				PackageManager pm = this.ime.getPackageManager();
				res = pm.getResourcesForApplication(EMOJI_PLUGIN_PACKAGE);
			} catch (Exception e) {
			}

			// Links each of the first five pages to its page control and shows only the first
			// pair, so the panel opens on swipe_view1.
			for (int i = 0; i < 5; i++) {
				PageControl pageControl = ((PageControl) panelView.findViewById(pageControlIds[i]));
				SwipeView sv = ((SwipeView) panelView.findViewById(swipeViewIds[i]));
				sv.setPageControl(pageControl);
				pageControl.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
				sv.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
			}

			// Loads images and listeners for swipe_view1 and clears the other four pages.
			selectPage(0, res);

			// Index 5 is outside the page loop above, so the 0 page and its control are hidden
			// here explicitly.
			panelView.findViewById(R.id.swipe_view0).setVisibility(View.GONE);
			panelView.findViewById(R.id.page_control0).setVisibility(View.GONE);

			panelView.findViewById(R.id.cancel).setOnClickListener(
					new CancelClickListener(this));

			View deleteImage = panelView.findViewById(R.id.del);
			// The delete key gets a touch listener rather than a click listener, so it receives
			// the raw press and release events.
			deleteImage.setOnTouchListener(new RepeatTouchListener(this));
			// Tab tags are looked up whole, with no pipe split, unlike page tags in bindViews. A
			// tab whose tag is null, empty or unknown keeps its layout image but still gets its
			// listener.
			for (int i = 0; i < SMILEY_BUTTON_COUNT; i++) {

				int imageResource = 0;

				ImageView imgv = (ImageView) panelView.findViewById(ids[i]);

				try {
					String tag = String.valueOf(imgv.getTag());

					if (null != imgv.getTag() && !TextUtils.isEmpty(tag)) {
						if (emojiDrawables.containsKey(tag)) {

							imageResource = ((Integer) emojiDrawables.get(tag))
									.intValue();
						}

						if (imageResource > 0) {
							// Uses the same res chosen above, so tab images come from the plugin's
							// Resources whenever those loaded.
							Drawable drawable = res.getDrawable(imageResource);

							imgv.setImageDrawable(drawable);
						}

					}
				} catch (Exception e) {
					// A failed image load on one tab is printed, and the loop still attaches that
					// tab's listener and moves on to the next tab.
					e.printStackTrace();
				}

				// Each tab listener receives its index, the same res used for the images and the
				// pageControlIds array, all built by this call to inflateView.
				imgv.setOnClickListener(new TabClickListener(this, i, res,
						pageControlIds));

			}

			// Theme is applied last, once every view is in place, and only when the input method
			// has a theme resolver. Without one, the layout's own look stays.
			if (null != ime.getThemeResolver()) {
				this.applyTheme(ime.getThemeResolver());
				this.setCancelTextColor(ime.getThemeResolver().getColor("text_color"));
			}
		} catch (Exception e2) {
			// Any Exception from the steps above is printed, and panelView is left however far the
			// rebuild got. OutOfMemoryError raised outside the retry loop is not caught here.
			e2.printStackTrace();

		}
	}

	/**
	 * The delete key followed by the six tab buttons. applyTheme styles each of these seven and
	 * treats the R.id.del entry as the special one.
	 */
	private static final int[] CONTROL_IDS = new int[] { R.id.del, R.id.s0, R.id.s1,
			R.id.s2, R.id.s3, R.id.s4, R.id.s5 };

	/**
	 * Posts a notification whose tap opens the PluginDownload activity through a PendingIntent
	 * with request code 0 and no flags. R.layout.tablayout serves as the notification id, so
	 * repeated calls replace the same notification rather than adding another.
	 */
	public static void showDownloadNotification(Context context) {

		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		CharSequence from = "Download/update emoji plugin";
		// The title text also serves as the ticker text, and the notification carries the settings
		// icon and the current time.
		Notification notification = new Notification(R.drawable.ic_ime_settings,
				from, System.currentTimeMillis());
		CharSequence message = "You need to download/update a plugin to use emoji, click to download/update!";

		Intent intent = new Intent(context, PluginDownload.class);

		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				intent, 0);

		notification.setLatestEventInfo(context, from, message, contentIntent);

		notificationManager.notify(R.layout.tablayout, notification);

	}

	/**
	 * Maps tag text to drawable ids and is filled once by the static block below. Values are boxed
	 * Integers that callers read back with intValue. Both lookups pass the id to
	 * Resources.getDrawable, so each id must exist in whichever Resources object inflateView
	 * chose.
	 */
	public static final Map emojiDrawables = new HashMap();
	/**
	 * Layout choice from the last inflateView that got past the plugin check.
	 * onConfigurationChanged compares it with the current preference to decide whether to rebuild.
	 */
	private boolean useIos6 = true;

	static {
		// Each put boxes its int id. A later put with the same key would silently replace the
		// earlier entry, so keys must stay unique across the whole block.
		emojiDrawables.put("emoji_e001", R.drawable.btn_keyboard_key_dark_normal);
		emojiDrawables.put("emoji_e002",
				R.drawable.btn_keyboard_key_dark_normal_holo);
		emojiDrawables.put("emoji_e003", R.drawable.btn_keyboard_key_dark_normal_off);
		emojiDrawables.put("emoji_e004",
				R.drawable.btn_keyboard_key_dark_normal_off_holo);
		emojiDrawables.put("emoji_e005", R.drawable.btn_keyboard_key_dark_normal_on);
		emojiDrawables.put("emoji_e006",
				R.drawable.btn_keyboard_key_dark_normal_on_holo);
		emojiDrawables.put("emoji_e007", R.drawable.btn_keyboard_key_dark_pressed);
		emojiDrawables.put("emoji_e008",
				R.drawable.btn_keyboard_key_dark_pressed_holo);
		emojiDrawables.put("emoji_e009",
				R.drawable.btn_keyboard_key_dark_pressed_off);
		emojiDrawables.put("emoji_e00a",
				R.drawable.btn_keyboard_key_dark_pressed_off_holo);
		emojiDrawables.put("emoji_e00b",
				R.drawable.btn_keyboard_key_dark_pressed_on);
		emojiDrawables.put("emoji_e00c",
				R.drawable.btn_keyboard_key_dark_pressed_on_holo);
		emojiDrawables.put("emoji_e00d",
				R.drawable.btn_keyboard_key_fulltrans_normal);
		emojiDrawables.put("emoji_e00e",
				R.drawable.btn_keyboard_key_fulltrans_pressed);
		emojiDrawables.put("emoji_e00f", R.drawable.btn_keyboard_key_gingerbread);
		emojiDrawables.put("emoji_e010", R.drawable.btn_keyboard_key_ics);
		emojiDrawables.put("emoji_e011", R.drawable.btn_keyboard_key_ics_func);
		emojiDrawables.put("emoji_e012", R.drawable.btn_keyboard_key_light_normal);
		emojiDrawables.put("emoji_e013",
				R.drawable.btn_keyboard_key_light_normal_holo);
		emojiDrawables.put("emoji_e014",
				R.drawable.btn_keyboard_key_light_popup_selected);
		emojiDrawables.put("emoji_e015", R.drawable.btn_keyboard_key_light_pressed);
		emojiDrawables.put("emoji_e016",
				R.drawable.btn_keyboard_key_light_pressed_holo);
		emojiDrawables.put("emoji_e017", R.drawable.btn_keyboard_key_normal);
		emojiDrawables.put("emoji_e018", R.drawable.btn_keyboard_key_normal_off);
		emojiDrawables.put("emoji_e019",
				R.drawable.btn_keyboard_key_normal_off_stone);
		emojiDrawables.put("emoji_e01a", R.drawable.btn_keyboard_key_normal_on);
		emojiDrawables.put("emoji_e01b",
				R.drawable.btn_keyboard_key_normal_on_stone);
		emojiDrawables.put("emoji_e01c", R.drawable.btn_keyboard_key_normal_stone);
		emojiDrawables.put("emoji_e01d", R.drawable.btn_keyboard_key_popup);
		emojiDrawables.put("emoji_e01e", R.drawable.btn_keyboard_key_popup_ics);
		emojiDrawables.put("emoji_e01f",
				R.drawable.btn_keyboard_key_popup_selected_holo);
		emojiDrawables.put("emoji_e020", R.drawable.btn_keyboard_key_pressed);
		emojiDrawables.put("emoji_e021", R.drawable.btn_keyboard_key_pressed_off);
		emojiDrawables.put("emoji_e022", R.drawable.btn_keyboard_key_pressed_on);
		emojiDrawables.put("emoji_e023", R.drawable.btn_keyboard_key_stone);
		emojiDrawables.put("emoji_e024", R.drawable.btn_suggestion);
		emojiDrawables.put("emoji_e025", R.drawable.btn_suggestion_ics);
		emojiDrawables.put("emoji_e026", R.drawable.btn_suggestion_pressed);
		emojiDrawables.put("emoji_e027", R.drawable.camera_crop_height);
		emojiDrawables.put("emoji_e028", R.drawable.camera_crop_width);
		emojiDrawables.put("emoji_e029", R.drawable.caution);
		emojiDrawables.put("emoji_e02a", R.drawable.fland);
		emojiDrawables.put("emoji_e02b", R.drawable.fport);
		emojiDrawables.put("emoji_e02c", R.drawable.ic_chooser);
		emojiDrawables.put("emoji_e02d", R.drawable.ic_file);
		emojiDrawables.put("emoji_e02e", R.drawable.ic_folder);
		emojiDrawables.put("emoji_e02f", R.drawable.ic_gingerbread);
		emojiDrawables.put("emoji_e030", R.drawable.ic_highcontrast);
		emojiDrawables.put("emoji_e031", R.drawable.ic_ics);
		emojiDrawables.put("emoji_e032", R.drawable.ic_images_crop);
		emojiDrawables.put("emoji_e033", R.drawable.ic_ime_settings);
		emojiDrawables.put("emoji_e034", R.drawable.ic_mic_dialog);
		emojiDrawables.put("emoji_e035", R.drawable.ic_new);
		emojiDrawables.put("emoji_e036", R.drawable.ic_stone);
		emojiDrawables.put("emoji_e037", R.drawable.ic_stonebold);
		emojiDrawables.put("emoji_e038", R.drawable.ic_subtype_keyboard);
		emojiDrawables.put("emoji_e039", R.drawable.ic_suggest_strip_microphone);
		emojiDrawables.put("emoji_e03a",
				R.drawable.ic_suggest_strip_microphone_swipe);
		emojiDrawables.put("emoji_e03b", R.drawable.indicator_autocrop);
		emojiDrawables.put("emoji_e03c", R.drawable.keyboard_background);
		emojiDrawables.put("emoji_e03d", R.drawable.keyboard_background_holo);
		emojiDrawables.put("emoji_e03e", R.drawable.keyboard_dark_background);
		emojiDrawables.put("emoji_e03f", R.drawable.keyboard_key_feedback);
		emojiDrawables.put("emoji_e040",
				R.drawable.keyboard_key_feedback_background);
		emojiDrawables.put("emoji_e041",
				R.drawable.keyboard_key_feedback_background_holo);
		emojiDrawables.put("emoji_e042", R.drawable.keyboard_key_feedback_ics);
		emojiDrawables.put("emoji_e043",
				R.drawable.keyboard_key_feedback_left_background_holo);
		emojiDrawables.put("emoji_e044", R.drawable.keyboard_key_feedback_left_ics);
		emojiDrawables.put("emoji_e045",
				R.drawable.keyboard_key_feedback_left_more_background_holo);
		emojiDrawables.put("emoji_e046",
				R.drawable.keyboard_key_feedback_more_background);
		emojiDrawables.put("emoji_e047",
				R.drawable.keyboard_key_feedback_more_background_holo);
		emojiDrawables.put("emoji_e048",
				R.drawable.keyboard_key_feedback_right_background_holo);
		emojiDrawables.put("emoji_e049",
				R.drawable.keyboard_key_feedback_right_ics);
		emojiDrawables.put("emoji_e04a",
				R.drawable.keyboard_key_feedback_right_more_background_holo);
		emojiDrawables.put("emoji_e04b",
				R.drawable.keyboard_popup_panel_background);
		emojiDrawables.put("emoji_e04c",
				R.drawable.keyboard_popup_panel_background_holo);
		emojiDrawables.put("emoji_e04d", R.drawable.keyboard_suggest_strip);
		emojiDrawables.put("emoji_e04e", R.drawable.keyboard_suggest_strip_holo);
		emojiDrawables.put("emoji_e04f", R.drawable.line);
		emojiDrawables.put("emoji_e050", R.drawable.mic_base);
		emojiDrawables.put("emoji_e051", R.drawable.mic_full);
		emojiDrawables.put("emoji_e052", R.drawable.mic_slash);
		emojiDrawables.put("emoji_e053", R.drawable.more_keys_divider);
		emojiDrawables.put("emoji_e054", R.drawable.more_suggestions_divider);
		emojiDrawables.put("emoji_e055", R.drawable.suggestion_feedback_background);
		emojiDrawables.put("emoji_e056", R.drawable.suggestions_strip_divider);
		emojiDrawables.put("emoji_e057", R.drawable.sym_bkeyboard_delete);
		emojiDrawables.put("emoji_e058", R.drawable.sym_bkeyboard_label_mic);
		emojiDrawables.put("emoji_e059", R.drawable.sym_bkeyboard_mic);
		emojiDrawables.put("emoji_e05a", R.drawable.sym_bkeyboard_return);
		emojiDrawables.put("emoji_e101", R.drawable.sym_bkeyboard_search);
		emojiDrawables.put("emoji_e102", R.drawable.sym_bkeyboard_settings);
		emojiDrawables.put("emoji_e103", R.drawable.sym_bkeyboard_shift);
		emojiDrawables.put("emoji_e104", R.drawable.sym_bkeyboard_shift_locked);
		emojiDrawables.put("emoji_e105", R.drawable.sym_bkeyboard_space);
		emojiDrawables.put("emoji_e106", R.drawable.sym_bkeyboard_tab);
		emojiDrawables.put("emoji_e107", R.drawable.sym_bkeyboard_voice_off);
		emojiDrawables.put("emoji_e108", R.drawable.sym_keyboard_delete);
		emojiDrawables.put("emoji_e109", R.drawable.sym_keyboard_delete_holo);
		emojiDrawables.put("emoji_e10a", R.drawable.sym_keyboard_feedback_tab);
		emojiDrawables.put("emoji_e10b", R.drawable.sym_keyboard_label_mic);
		emojiDrawables.put("emoji_e10c", R.drawable.sym_keyboard_label_mic_holo);
		emojiDrawables.put("emoji_e10d", R.drawable.sym_keyboard_language_switch);
		emojiDrawables.put("emoji_e10e", R.drawable.sym_keyboard_mic);
		emojiDrawables.put("emoji_e10f", R.drawable.sym_keyboard_return);
		emojiDrawables.put("emoji_e110", R.drawable.sym_keyboard_return_holo);
		emojiDrawables.put("emoji_e111", R.drawable.sym_keyboard_search);
		emojiDrawables.put("emoji_e112", R.drawable.sym_keyboard_search_holo);
		emojiDrawables.put("emoji_e113", R.drawable.sym_keyboard_settings);
		emojiDrawables.put("emoji_e114", R.drawable.sym_keyboard_settings_holo);
		emojiDrawables.put("emoji_e115", R.drawable.sym_keyboard_shift);
		emojiDrawables.put("emoji_e116", R.drawable.sym_keyboard_shift_holo);
		emojiDrawables.put("emoji_e117", R.drawable.sym_keyboard_shift_locked);
		emojiDrawables.put("emoji_e118",
				R.drawable.sym_keyboard_shift_locked_holo);
		emojiDrawables.put("emoji_e119", R.drawable.sym_keyboard_smiley);
		emojiDrawables.put("emoji_e11a", R.drawable.sym_keyboard_space);
		emojiDrawables.put("emoji_e11b", R.drawable.sym_keyboard_space_holo);
		emojiDrawables.put("emoji_e11c", R.drawable.sym_keyboard_space_led);
		emojiDrawables.put("emoji_e11d",
				R.drawable.sym_keyboard_space_led_holo);
		emojiDrawables.put("emoji_e11e",
				R.drawable.sym_keyboard_space_led_no_color);
		emojiDrawables.put("emoji_e11f", R.drawable.sym_keyboard_tab);
		emojiDrawables.put("emoji_e120", R.drawable.sym_keyboard_tab_holo);
		emojiDrawables.put("emoji_e121", R.drawable.sym_keyboard_voice_holo);
		emojiDrawables.put("emoji_e122", R.drawable.sym_keyboard_voice_off_holo);
		emojiDrawables.put("emoji_e123", R.drawable.sym_keyboard_zwj_holo);
		emojiDrawables.put("emoji_e124", R.drawable.sym_keyboard_zwnj_holo);
		emojiDrawables.put("emoji_e125", R.drawable.transparent);
		emojiDrawables.put("emoji_e126", R.drawable.vs_dialog_blue);
		emojiDrawables.put("emoji_e127", R.drawable.vs_dialog_red);
		emojiDrawables.put("emoji_e128", R.drawable.vs_dialog_yellow);
		emojiDrawables.put("emoji_e129", R.drawable.vs_popup_mic_edge);
		// From here on, values are written as integer literals rather than named R.drawable
		// fields. They are used exactly as given, as ids for Resources.getDrawable.
		emojiDrawables.put("emoji_e12a", 2130837646);
		emojiDrawables.put("emoji_e12b", 2130837647);
		emojiDrawables.put("emoji_e12c", 2130837648);
		emojiDrawables.put("emoji_e12d", 2130837649);
		emojiDrawables.put("emoji_e12e", 2130837650);
		emojiDrawables.put("emoji_e12f", 2130837651);
		emojiDrawables.put("emoji_e130", 2130837652);
		emojiDrawables.put("emoji_e131", 2130837653);
		emojiDrawables.put("emoji_e132", 2130837654);
		emojiDrawables.put("emoji_e133", 2130837655);
		emojiDrawables.put("emoji_e134", 2130837656);
		emojiDrawables.put("emoji_e135", 2130837657);
		emojiDrawables.put("emoji_e136", 2130837658);
		emojiDrawables.put("emoji_e137", 2130837659);
		emojiDrawables.put("emoji_e138", 2130837660);
		emojiDrawables.put("emoji_e139", 2130837661);
		emojiDrawables.put("emoji_e13a", 2130837662);
		emojiDrawables.put("emoji_e13b", 2130837663);
		emojiDrawables.put("emoji_e13c", 2130837664);
		emojiDrawables.put("emoji_e13d", 2130837665);
		emojiDrawables.put("emoji_e13e", 2130837666);
		emojiDrawables.put("emoji_e13f", 2130837667);
		emojiDrawables.put("emoji_e140", 2130837668);
		emojiDrawables.put("emoji_e141", 2130837669);
		emojiDrawables.put("emoji_e142", 2130837670);
		emojiDrawables.put("emoji_e143", 2130837671);
		emojiDrawables.put("emoji_e144", 2130837672);
		emojiDrawables.put("emoji_e145", 2130837673);
		emojiDrawables.put("emoji_e146", 2130837674);
		emojiDrawables.put("emoji_e147", 2130837675);
		emojiDrawables.put("emoji_e148", 2130837676);
		emojiDrawables.put("emoji_e149", 2130837677);
		emojiDrawables.put("emoji_e14a", 2130837678);
		emojiDrawables.put("emoji_e14b", 2130837679);
		emojiDrawables.put("emoji_e14c", 2130837680);
		emojiDrawables.put("emoji_e14d", 2130837681);
		emojiDrawables.put("emoji_e14e", 2130837682);
		emojiDrawables.put("emoji_e14f", 2130837683);
		emojiDrawables.put("emoji_e150", 2130837684);
		emojiDrawables.put("emoji_e151", 2130837685);
		emojiDrawables.put("emoji_e152", 2130837686);
		emojiDrawables.put("emoji_e153", 2130837687);
		emojiDrawables.put("emoji_e154", 2130837688);
		emojiDrawables.put("emoji_e155", 2130837689);
		emojiDrawables.put("emoji_e156", 2130837690);
		emojiDrawables.put("emoji_e157", 2130837691);
		emojiDrawables.put("emoji_e158", 2130837692);
		emojiDrawables.put("emoji_e159", 2130837693);
		emojiDrawables.put("emoji_e15a", 2130837694);

		// emoji_e201~emoji_e253
		emojiDrawables.put("emoji_e201", 2130837695);
		emojiDrawables.put("emoji_e202", 2130837696);
		emojiDrawables.put("emoji_e203", 2130837697);
		emojiDrawables.put("emoji_e204", 2130837698);
		emojiDrawables.put("emoji_e205", 2130837699);
		emojiDrawables.put("emoji_e206", 2130837700);
		emojiDrawables.put("emoji_e207", 2130837701);
		emojiDrawables.put("emoji_e208", 2130837702);
		emojiDrawables.put("emoji_e209", 2130837703);
		emojiDrawables.put("emoji_e20a", 2130837704);
		emojiDrawables.put("emoji_e20b", 2130837705);
		emojiDrawables.put("emoji_e20c", 2130837706);
		emojiDrawables.put("emoji_e20d", 2130837707);
		emojiDrawables.put("emoji_e20e", 2130837708);
		emojiDrawables.put("emoji_e20f", 2130837709);
		emojiDrawables.put("emoji_e210", 2130837710);
		emojiDrawables.put("emoji_e211", 2130837711);
		emojiDrawables.put("emoji_e212", 2130837712);
		emojiDrawables.put("emoji_e213", 2130837713);
		emojiDrawables.put("emoji_e214", 2130837714);
		emojiDrawables.put("emoji_e215", 2130837715);
		emojiDrawables.put("emoji_e216", 2130837716);
		emojiDrawables.put("emoji_e217", 2130837717);
		emojiDrawables.put("emoji_e218", 2130837718);
		emojiDrawables.put("emoji_e219", 2130837719);
		emojiDrawables.put("emoji_e21a", 2130837720);
		emojiDrawables.put("emoji_e21b", 2130837721);
		emojiDrawables.put("emoji_e21c", 2130837722);
		emojiDrawables.put("emoji_e21d", 2130837723);
		emojiDrawables.put("emoji_e21e", 2130837724);
		emojiDrawables.put("emoji_e21f", 2130837725);
		emojiDrawables.put("emoji_e220", 2130837726);
		emojiDrawables.put("emoji_e221", 2130837727);
		emojiDrawables.put("emoji_e222", 2130837728);
		emojiDrawables.put("emoji_e223", 2130837729);
		emojiDrawables.put("emoji_e224", 2130837730);
		emojiDrawables.put("emoji_e225", 2130837731);
		emojiDrawables.put("emoji_e226", 2130837732);
		emojiDrawables.put("emoji_e227", 2130837733);
		emojiDrawables.put("emoji_e228", 2130837734);
		emojiDrawables.put("emoji_e229", 2130837735);
		emojiDrawables.put("emoji_e22a", 2130837736);
		emojiDrawables.put("emoji_e22b", 2130837737);
		emojiDrawables.put("emoji_e22c", 2130837738);
		emojiDrawables.put("emoji_e22d", 2130837739);
		emojiDrawables.put("emoji_e22e", 2130837740);
		emojiDrawables.put("emoji_e22f", 2130837741);
		emojiDrawables.put("emoji_e230", 2130837742);
		emojiDrawables.put("emoji_e231", 2130837743);
		emojiDrawables.put("emoji_e232", 2130837744);
		emojiDrawables.put("emoji_e233", 2130837745);
		emojiDrawables.put("emoji_e234", 2130837746);
		emojiDrawables.put("emoji_e235", 2130837747);
		emojiDrawables.put("emoji_e236", 2130837748);
		emojiDrawables.put("emoji_e237", 2130837749);
		emojiDrawables.put("emoji_e238", 2130837750);
		emojiDrawables.put("emoji_e239", 2130837751);
		emojiDrawables.put("emoji_e23a", 2130837752);
		emojiDrawables.put("emoji_e23b", 2130837753);
		emojiDrawables.put("emoji_e23c", 2130837754);
		emojiDrawables.put("emoji_e23d", 2130837755);
		emojiDrawables.put("emoji_e23e", 2130837756);
		emojiDrawables.put("emoji_e23f", 2130837757);
		emojiDrawables.put("emoji_e240", 2130837758);
		emojiDrawables.put("emoji_e241", 2130837759);
		emojiDrawables.put("emoji_e242", 2130837760);
		emojiDrawables.put("emoji_e243", 2130837761);
		emojiDrawables.put("emoji_e244", 2130837762);
		emojiDrawables.put("emoji_e245", 2130837763);
		emojiDrawables.put("emoji_e246", 2130837764);
		emojiDrawables.put("emoji_e247", 2130837765);
		emojiDrawables.put("emoji_e248", 2130837766);
		emojiDrawables.put("emoji_e249", 2130837767);
		emojiDrawables.put("emoji_e24a", 2130837768);
		emojiDrawables.put("emoji_e24b", 2130837769);
		emojiDrawables.put("emoji_e24c", 2130837770);
		emojiDrawables.put("emoji_e24d", 2130837771);
		emojiDrawables.put("emoji_e24e", 2130837772);
		emojiDrawables.put("emoji_e24f", 2130837773);
		emojiDrawables.put("emoji_e250", 2130837774);
		emojiDrawables.put("emoji_e251", 2130837775);
		emojiDrawables.put("emoji_e252", 2130837776);
		emojiDrawables.put("emoji_e253", 2130837777);

		// emoji_e301~emoji_e34d
		emojiDrawables.put("emoji_e301", 2130837778);
		emojiDrawables.put("emoji_e302", 2130837779);
		emojiDrawables.put("emoji_e303", 2130837780);
		emojiDrawables.put("emoji_e304", 2130837781);
		emojiDrawables.put("emoji_e305", 2130837782);
		emojiDrawables.put("emoji_e306", 2130837783);
		emojiDrawables.put("emoji_e307", 2130837784);
		emojiDrawables.put("emoji_e308", 2130837785);
		emojiDrawables.put("emoji_e309", 2130837786);
		emojiDrawables.put("emoji_e30a", 2130837787);
		emojiDrawables.put("emoji_e30b", 2130837788);
		emojiDrawables.put("emoji_e30c", 2130837789);
		emojiDrawables.put("emoji_e30d", 2130837790);
		emojiDrawables.put("emoji_e30e", 2130837791);
		emojiDrawables.put("emoji_e30f", 2130837792);
		emojiDrawables.put("emoji_e310", 2130837793);
		emojiDrawables.put("emoji_e311", 2130837794);
		emojiDrawables.put("emoji_e312", 2130837795);
		emojiDrawables.put("emoji_e313", 2130837796);
		emojiDrawables.put("emoji_e314", 2130837797);
		emojiDrawables.put("emoji_e315", 2130837798);
		emojiDrawables.put("emoji_e316", 2130837799);
		emojiDrawables.put("emoji_e317", 2130837800);
		emojiDrawables.put("emoji_e318", 2130837801);
		emojiDrawables.put("emoji_e319", 2130837802);
		emojiDrawables.put("emoji_e31a", 2130837803);
		emojiDrawables.put("emoji_e31b", 2130837804);
		emojiDrawables.put("emoji_e31c", 2130837805);
		emojiDrawables.put("emoji_e31d", 2130837806);
		emojiDrawables.put("emoji_e31e", 2130837807);
		emojiDrawables.put("emoji_e31f", 2130837808);
		emojiDrawables.put("emoji_e320", 2130837809);
		emojiDrawables.put("emoji_e321", 2130837810);
		emojiDrawables.put("emoji_e322", 2130837811);
		emojiDrawables.put("emoji_e323", 2130837812);
		emojiDrawables.put("emoji_e324", 2130837813);
		emojiDrawables.put("emoji_e325", 2130837814);
		emojiDrawables.put("emoji_e326", 2130837815);
		emojiDrawables.put("emoji_e327", 2130837816);
		emojiDrawables.put("emoji_e328", 2130837817);
		emojiDrawables.put("emoji_e329", 2130837818);
		emojiDrawables.put("emoji_e32a", 2130837819);
		emojiDrawables.put("emoji_e32b", 2130837820);
		emojiDrawables.put("emoji_e32c", 2130837821);
		emojiDrawables.put("emoji_e32d", 2130837822);
		emojiDrawables.put("emoji_e32e", 2130837823);
		emojiDrawables.put("emoji_e32f", 2130837824);
		emojiDrawables.put("emoji_e330", 2130837825);
		emojiDrawables.put("emoji_e331", 2130837826);
		emojiDrawables.put("emoji_e332", 2130837827);
		emojiDrawables.put("emoji_e333", 2130837828);
		emojiDrawables.put("emoji_e334", 2130837829);
		emojiDrawables.put("emoji_e335", 2130837830);
		emojiDrawables.put("emoji_e336", 2130837831);
		emojiDrawables.put("emoji_e337", 2130837832);
		emojiDrawables.put("emoji_e338", 2130837833);
		emojiDrawables.put("emoji_e339", 2130837834);
		emojiDrawables.put("emoji_e33a", 2130837835);
		emojiDrawables.put("emoji_e33b", 2130837836);
		emojiDrawables.put("emoji_e33c", 2130837837);
		emojiDrawables.put("emoji_e33d", 2130837838);
		emojiDrawables.put("emoji_e33e", 2130837839);
		emojiDrawables.put("emoji_e33f", 2130837840);
		emojiDrawables.put("emoji_e340", 2130837841);
		emojiDrawables.put("emoji_e341", 2130837842);
		emojiDrawables.put("emoji_e342", 2130837843);
		emojiDrawables.put("emoji_e343", 2130837844);
		emojiDrawables.put("emoji_e344", 2130837845);
		emojiDrawables.put("emoji_e345", 2130837846);
		emojiDrawables.put("emoji_e346", 2130837847);
		emojiDrawables.put("emoji_e347", 2130837848);
		emojiDrawables.put("emoji_e348", 2130837849);
		emojiDrawables.put("emoji_e349", 2130837850);
		emojiDrawables.put("emoji_e34a", 2130837851);
		emojiDrawables.put("emoji_e34b", 2130837852);
		emojiDrawables.put("emoji_e34c", 2130837853);
		emojiDrawables.put("emoji_e34d", 2130837854);

		// emoji_e401~emoji_e44c
		emojiDrawables.put("emoji_e401", 2130837855);
		emojiDrawables.put("emoji_e402", 2130837856);
		emojiDrawables.put("emoji_e403", 2130837857);
		emojiDrawables.put("emoji_e404", 2130837858);
		emojiDrawables.put("emoji_e405", 2130837859);
		emojiDrawables.put("emoji_e406", 2130837860);
		emojiDrawables.put("emoji_e407", 2130837861);
		emojiDrawables.put("emoji_e408", 2130837862);
		emojiDrawables.put("emoji_e409", 2130837863);
		emojiDrawables.put("emoji_e40a", 2130837864);
		emojiDrawables.put("emoji_e40b", 2130837865);
		emojiDrawables.put("emoji_e40c", 2130837866);
		emojiDrawables.put("emoji_e40d", 2130837867);
		emojiDrawables.put("emoji_e40e", 2130837868);
		emojiDrawables.put("emoji_e40f", 2130837869);
		emojiDrawables.put("emoji_e410", 2130837870);
		emojiDrawables.put("emoji_e411", 2130837871);
		emojiDrawables.put("emoji_e412", 2130837872);
		emojiDrawables.put("emoji_e413", 2130837873);
		emojiDrawables.put("emoji_e414", 2130837874);
		emojiDrawables.put("emoji_e415", 2130837875);
		emojiDrawables.put("emoji_e416", 2130837876);
		emojiDrawables.put("emoji_e417", 2130837877);
		emojiDrawables.put("emoji_e418", 2130837878);
		emojiDrawables.put("emoji_e419", 2130837879);
		emojiDrawables.put("emoji_e41a", 2130837880);
		emojiDrawables.put("emoji_e41b", 2130837881);
		emojiDrawables.put("emoji_e41c", 2130837882);
		emojiDrawables.put("emoji_e41d", 2130837883);
		emojiDrawables.put("emoji_e41e", 2130837884);
		emojiDrawables.put("emoji_e41f", 2130837885);
		emojiDrawables.put("emoji_e420", 2130837886);
		emojiDrawables.put("emoji_e421", 2130837887);
		emojiDrawables.put("emoji_e422", 2130837888);
		emojiDrawables.put("emoji_e423", 2130837889);
		emojiDrawables.put("emoji_e424", 2130837890);
		emojiDrawables.put("emoji_e425", 2130837891);
		emojiDrawables.put("emoji_e426", 2130837892);
		emojiDrawables.put("emoji_e427", 2130837893);
		emojiDrawables.put("emoji_e428", 2130837894);
		emojiDrawables.put("emoji_e429", 2130837895);
		emojiDrawables.put("emoji_e42a", 2130837896);
		emojiDrawables.put("emoji_e42b", 2130837897);
		emojiDrawables.put("emoji_e42c", 2130837898);
		emojiDrawables.put("emoji_e42d", 2130837899);
		emojiDrawables.put("emoji_e42e", 2130837900);
		emojiDrawables.put("emoji_e42f", 2130837901);
		emojiDrawables.put("emoji_e430", 2130837902);
		emojiDrawables.put("emoji_e431", 2130837903);
		emojiDrawables.put("emoji_e432", 2130837904);
		emojiDrawables.put("emoji_e433", 2130837905);
		emojiDrawables.put("emoji_e434", 2130837906);
		emojiDrawables.put("emoji_e435", 2130837907);
		emojiDrawables.put("emoji_e436", 2130837908);
		emojiDrawables.put("emoji_e437", 2130837909);
		emojiDrawables.put("emoji_e438", 2130837910);
		emojiDrawables.put("emoji_e439", 2130837911);
		emojiDrawables.put("emoji_e43a", 2130837912);
		emojiDrawables.put("emoji_e43b", 2130837913);
		emojiDrawables.put("emoji_e43c", 2130837914);
		emojiDrawables.put("emoji_e43d", 2130837915);
		emojiDrawables.put("emoji_e43e", 2130837916);
		emojiDrawables.put("emoji_e43f", 2130837917);
		emojiDrawables.put("emoji_e440", 2130837918);
		emojiDrawables.put("emoji_e441", 2130837919);
		emojiDrawables.put("emoji_e442", 2130837920);
		emojiDrawables.put("emoji_e443", 2130837921);
		emojiDrawables.put("emoji_e444", 2130837922);
		emojiDrawables.put("emoji_e445", 2130837923);
		emojiDrawables.put("emoji_e446", 2130837924);
		emojiDrawables.put("emoji_e447", 2130837925);
		emojiDrawables.put("emoji_e448", 2130837926);
		emojiDrawables.put("emoji_e449", 2130837927);
		emojiDrawables.put("emoji_e44a", 2130837928);
		emojiDrawables.put("emoji_e44b", 2130837929);
		emojiDrawables.put("emoji_e44c", 2130837930);

		// Keys in the e5 group follow the same pattern: one key per literal id, matched by exact
		// tag text.
		emojiDrawables.put("emoji_e501", 2130837931);
		emojiDrawables.put("emoji_e502", 2130837932);
		emojiDrawables.put("emoji_e503", 2130837933);
		emojiDrawables.put("emoji_e504", 2130837934);
		emojiDrawables.put("emoji_e505", 2130837935);
		emojiDrawables.put("emoji_e506", 2130837936);
		emojiDrawables.put("emoji_e507", 2130837937);
		emojiDrawables.put("emoji_e508", 2130837938);
		emojiDrawables.put("emoji_e509", 2130837939);
		emojiDrawables.put("emoji_e50a", 2130837940);
		emojiDrawables.put("emoji_e50b", 2130837941);
		emojiDrawables.put("emoji_e50c", 2130837942);
		emojiDrawables.put("emoji_e50d", 2130837943);
		emojiDrawables.put("emoji_e50e", 2130837944);
		emojiDrawables.put("emoji_e50f", 2130837945);
		emojiDrawables.put("emoji_e510", 2130837946);
		emojiDrawables.put("emoji_e511", 2130837947);
		emojiDrawables.put("emoji_e512", 2130837948);
		emojiDrawables.put("emoji_e513", 2130837949);
		emojiDrawables.put("emoji_e514", 2130837950);
		emojiDrawables.put("emoji_e515", 2130837951);
		emojiDrawables.put("emoji_e516", 2130837952);
		emojiDrawables.put("emoji_e517", 2130837953);
		emojiDrawables.put("emoji_e518", 2130837954);
		emojiDrawables.put("emoji_e519", 2130837955);
		emojiDrawables.put("emoji_e51a", 2130837956);
		emojiDrawables.put("emoji_e51b", 2130837957);
		emojiDrawables.put("emoji_e51c", 2130837958);
		emojiDrawables.put("emoji_e51d", 2130837959);
		emojiDrawables.put("emoji_e51e", 2130837960);
		emojiDrawables.put("emoji_e51f", 2130837961);
		emojiDrawables.put("emoji_e520", 2130837962);
		emojiDrawables.put("emoji_e521", 2130837963);
		emojiDrawables.put("emoji_e522", 2130837964);
		emojiDrawables.put("emoji_e523", 2130837965);
		emojiDrawables.put("emoji_e524", 2130837966);
		emojiDrawables.put("emoji_e525", 2130837967);
		emojiDrawables.put("emoji_e526", 2130837968);
		emojiDrawables.put("emoji_e527", 2130837969);
		emojiDrawables.put("emoji_e528", 2130837970);
		emojiDrawables.put("emoji_e529", 2130837971);
		emojiDrawables.put("emoji_e52a", 2130837972);
		emojiDrawables.put("emoji_e52b", 2130837973);
		emojiDrawables.put("emoji_e52c", 2130837974);
		emojiDrawables.put("emoji_e52d", 2130837975);
		emojiDrawables.put("emoji_e52e", 2130837976);
		emojiDrawables.put("emoji_e52f", 2130837977);
		emojiDrawables.put("emoji_e530", 2130837978);
		emojiDrawables.put("emoji_e531", 2130837979);
		emojiDrawables.put("emoji_e532", 2130837980);
		emojiDrawables.put("emoji_e533", 2130837981);
		emojiDrawables.put("emoji_e534", 2130837982);
		emojiDrawables.put("emoji_e535", 2130837983);
		emojiDrawables.put("emoji_e536", 2130837984);
		emojiDrawables.put("emoji_e537", 2130837985);

		// Keys with the nn_ prefix share the same table and are found the same way. A page tag
		// must carry the key after its pipe, and a tab tag must equal the key.
		emojiDrawables.put("nn_1113", 2130837995);
		emojiDrawables.put("nn_1116", 2130837996);
		emojiDrawables.put("nn_1123", 2130837997);
		emojiDrawables.put("nn_1124", 2130837998);
		emojiDrawables.put("nn_1127", 2130837999);
		emojiDrawables.put("nn_1134", 2130838000);
		emojiDrawables.put("nn_1136", 2130838001);
		emojiDrawables.put("nn_1217", 2130838002);
		emojiDrawables.put("nn_1222", 2130838003);
		emojiDrawables.put("nn_1223", 2130838004);
		emojiDrawables.put("nn_1231", 2130838005);
		emojiDrawables.put("nn_1233", 2130838006);
		emojiDrawables.put("nn_1234", 2130838007);
		emojiDrawables.put("nn_1236", 2130838008);
		emojiDrawables.put("nn_1237", 2130838009);
		emojiDrawables.put("nn_1311", 2130838010);
		emojiDrawables.put("nn_1313", 2130838011);
		emojiDrawables.put("nn_1314", 2130838012);
		emojiDrawables.put("nn_1315", 2130838013);
		emojiDrawables.put("nn_1316", 2130838014);
		emojiDrawables.put("nn_1321", 2130838015);
		emojiDrawables.put("nn_1322", 2130838016);
		emojiDrawables.put("nn_1323", 2130838017);
		emojiDrawables.put("nn_1324", 2130838018);
		emojiDrawables.put("nn_1325", 2130838019);
		emojiDrawables.put("nn_1326", 2130838020);
		emojiDrawables.put("nn_1327", 2130838021);
		emojiDrawables.put("nn_1332", 2130838022);
		emojiDrawables.put("nn_1424", 2130838023);
		emojiDrawables.put("nn_1425", 2130838024);
		emojiDrawables.put("nn_1426", 2130838025);
		emojiDrawables.put("nn_1427", 2130838026);
		emojiDrawables.put("nn_1431", 2130838027);
		emojiDrawables.put("nn_1432", 2130838028);
		emojiDrawables.put("nn_1433", 2130838029);
		emojiDrawables.put("nn_1434", 2130838030);
		emojiDrawables.put("nn_1435", 2130838031);
		emojiDrawables.put("nn_1436", 2130838032);
		emojiDrawables.put("nn_1437", 2130838033);
		emojiDrawables.put("nn_1511", 2130838034);
		emojiDrawables.put("nn_1512", 2130838035);
		emojiDrawables.put("nn_1513", 2130838036);
		emojiDrawables.put("nn_1514", 2130838037);
		emojiDrawables.put("nn_1522", 2130838038);
		emojiDrawables.put("nn_1523", 2130838039);
		emojiDrawables.put("nn_1524", 2130838040);
		emojiDrawables.put("nn_1527", 2130838041);
		emojiDrawables.put("nn_1531", 2130838042);
		emojiDrawables.put("nn_1536", 2130838043);
		emojiDrawables.put("nn_1612", 2130838044);
		emojiDrawables.put("nn_1613", 2130838045);
		emojiDrawables.put("nn_1614", 2130838046);
		emojiDrawables.put("nn_1624", 2130838047);
		emojiDrawables.put("nn_1631", 2130838048);
		emojiDrawables.put("nn_1632", 2130838049);
		emojiDrawables.put("nn_1633", 2130838050);
		emojiDrawables.put("nn_1711", 2130838051);
		emojiDrawables.put("nn_1721", 2130838052);
		emojiDrawables.put("nn_1723", 2130838053);
		emojiDrawables.put("nn_1724", 2130838054);
		emojiDrawables.put("nn_1732", 2130838055);
		emojiDrawables.put("nn_1733", 2130838056);
		emojiDrawables.put("nn_1734", 2130838057);
		emojiDrawables.put("nn_1821", 2130838058);
		emojiDrawables.put("nn_1822", 2130838059);
		emojiDrawables.put("nn_1824", 2130838060);
		emojiDrawables.put("nn_1826", 2130838061);
		emojiDrawables.put("nn_1827", 2130838062);
		emojiDrawables.put("nn_1833", 2130838063);
		emojiDrawables.put("nn_1834", 2130838064);
		emojiDrawables.put("nn_1835", 2130838065);
		emojiDrawables.put("nn_1837", 2130838066);
		emojiDrawables.put("nn_2125", 2130838067);
		emojiDrawables.put("nn_2136", 2130838068);
		emojiDrawables.put("nn_2213", 2130838069);
		emojiDrawables.put("nn_2214", 2130838070);
		emojiDrawables.put("nn_2217", 2130838071);
		emojiDrawables.put("nn_2222", 2130838072);
		emojiDrawables.put("nn_2223", 2130838073);
		emojiDrawables.put("nn_2224", 2130838074);
		emojiDrawables.put("nn_2225", 2130838075);
		emojiDrawables.put("nn_2227", 2130838076);
		emojiDrawables.put("nn_2235", 2130838077);
		emojiDrawables.put("nn_2236", 2130838078);
		emojiDrawables.put("nn_2237", 2130838079);
		emojiDrawables.put("nn_2311", 2130838080);
		emojiDrawables.put("nn_2312", 2130838081);
		emojiDrawables.put("nn_2313", 2130838082);
		emojiDrawables.put("nn_2314", 2130838083);
		emojiDrawables.put("nn_2315", 2130838084);
		emojiDrawables.put("nn_2317", 2130838085);
		emojiDrawables.put("nn_2321", 2130838086);
		emojiDrawables.put("nn_2322", 2130838087);
		emojiDrawables.put("nn_2323", 2130838088);
		emojiDrawables.put("nn_2324", 2130838089);
		emojiDrawables.put("nn_2325", 2130838090);
		emojiDrawables.put("nn_2326", 2130838091);
		emojiDrawables.put("nn_2327", 2130838092);
		emojiDrawables.put("nn_2331", 2130838093);
		emojiDrawables.put("nn_2333", 2130838094);
		emojiDrawables.put("nn_2334", 2130838095);
		emojiDrawables.put("nn_2335", 2130838096);
		emojiDrawables.put("nn_2336", 2130838097);
		emojiDrawables.put("nn_2337", 2130838098);
		emojiDrawables.put("nn_2424", 2130838099);
		emojiDrawables.put("nn_2426", 2130838100);
		emojiDrawables.put("nn_2432", 2130838101);
		emojiDrawables.put("nn_2433", 2130838102);
		emojiDrawables.put("nn_2434", 2130838103);
		emojiDrawables.put("nn_2435", 2130838104);
		emojiDrawables.put("nn_2436", 2130838105);
		emojiDrawables.put("nn_2437", 2130838106);
		emojiDrawables.put("nn_2511", 2130838107);
		emojiDrawables.put("nn_2512", 2130838108);
		emojiDrawables.put("nn_2513", 2130838109);
		emojiDrawables.put("nn_2514", 2130838110);
		emojiDrawables.put("nn_2515", 2130838111);
		emojiDrawables.put("nn_2516", 2130838112);
		emojiDrawables.put("nn_2517", 2130838113);
		emojiDrawables.put("nn_2521", 2130838114);
		emojiDrawables.put("nn_2522", 2130838115);
		emojiDrawables.put("nn_2523", 2130838116);
		emojiDrawables.put("nn_2524", 2130838117);
		emojiDrawables.put("nn_2525", 2130838118);
		emojiDrawables.put("nn_2526", 2130838119);
		emojiDrawables.put("nn_2531", 2130838120);
		emojiDrawables.put("nn_2532", 2130838121);
		emojiDrawables.put("nn_2533", 2130838122);
		emojiDrawables.put("nn_2534", 2130838123);
		emojiDrawables.put("nn_2535", 2130838124);
		emojiDrawables.put("nn_2536", 2130838125);
		emojiDrawables.put("nn_2537", 2130838126);
		emojiDrawables.put("nn_2612", 2130838127);
		emojiDrawables.put("nn_2616", 2130838128);
		emojiDrawables.put("nn_2622", 2130838129);
		emojiDrawables.put("nn_2623", 2130838130);
		emojiDrawables.put("nn_2624", 2130838131);
		emojiDrawables.put("nn_3115", 2130838132);
		emojiDrawables.put("nn_3132", 2130838133);
		emojiDrawables.put("nn_3134", 2130838134);
		emojiDrawables.put("nn_3136", 2130838135);
		emojiDrawables.put("nn_3137", 2130838136);
		emojiDrawables.put("nn_3213", 2130838137);
		emojiDrawables.put("nn_3221", 2130838138);
		emojiDrawables.put("nn_3225", 2130838139);
		emojiDrawables.put("nn_3226", 2130838140);
		emojiDrawables.put("nn_3234", 2130838141);
		emojiDrawables.put("nn_3235", 2130838142);
		emojiDrawables.put("nn_3237", 2130838143);
		emojiDrawables.put("nn_3312", 2130838144);
		emojiDrawables.put("nn_3315", 2130838145);
		emojiDrawables.put("nn_3316", 2130838146);
		emojiDrawables.put("nn_3317", 2130838147);
		emojiDrawables.put("nn_3321", 2130838148);
		emojiDrawables.put("nn_3324", 2130838149);
		emojiDrawables.put("nn_3325", 2130838150);
		emojiDrawables.put("nn_3327", 2130838151);
		emojiDrawables.put("nn_3332", 2130838152);
		emojiDrawables.put("nn_3333", 2130838153);
		emojiDrawables.put("nn_3334", 2130838154);
		emojiDrawables.put("nn_3335", 2130838155);
		emojiDrawables.put("nn_3336", 2130838156);
		emojiDrawables.put("nn_3411", 2130838157);
		emojiDrawables.put("nn_3413", 2130838158);
		emojiDrawables.put("nn_3415", 2130838159);
		emojiDrawables.put("nn_3416", 2130838160);
		emojiDrawables.put("nn_3417", 2130838161);
		emojiDrawables.put("nn_3421", 2130838162);
		emojiDrawables.put("nn_3425", 2130838163);
		emojiDrawables.put("nn_3432", 2130838164);
		emojiDrawables.put("nn_3433", 2130838165);
		emojiDrawables.put("nn_3434", 2130838166);
		emojiDrawables.put("nn_3435", 2130838167);
		emojiDrawables.put("nn_3436", 2130838168);
		emojiDrawables.put("nn_3437", 2130838169);
		emojiDrawables.put("nn_3512", 2130838170);
		emojiDrawables.put("nn_3513", 2130838171);
		emojiDrawables.put("nn_3514", 2130838172);
		emojiDrawables.put("nn_3515", 2130838173);
		emojiDrawables.put("nn_3516", 2130838174);
		emojiDrawables.put("nn_3517", 2130838175);
		emojiDrawables.put("nn_3521", 2130838176);
		emojiDrawables.put("nn_3522", 2130838177);
		emojiDrawables.put("nn_3523", 2130838178);
		emojiDrawables.put("nn_3525", 2130838179);
		emojiDrawables.put("nn_3527", 2130838180);
		emojiDrawables.put("nn_3532", 2130838181);
		emojiDrawables.put("nn_3533", 2130838182);
		emojiDrawables.put("nn_3534", 2130838183);
		emojiDrawables.put("nn_3535", 2130838184);
		emojiDrawables.put("nn_3536", 2130838185);
		emojiDrawables.put("nn_3537", 2130838186);
		emojiDrawables.put("nn_3611", 2130838187);
		emojiDrawables.put("nn_3612", 2130838188);
		emojiDrawables.put("nn_3613", 2130838189);
		emojiDrawables.put("nn_3614", 2130838190);
		emojiDrawables.put("nn_3615", 2130838191);
		emojiDrawables.put("nn_3616", 2130838192);
		emojiDrawables.put("nn_3617", 2130838193);
		emojiDrawables.put("nn_3622", 2130838194);
		emojiDrawables.put("nn_3623", 2130838195);
		emojiDrawables.put("nn_3624", 2130838196);
		emojiDrawables.put("nn_3625", 2130838197);
		emojiDrawables.put("nn_3626", 2130838198);
		emojiDrawables.put("nn_3627", 2130838199);
		emojiDrawables.put("nn_3631", 2130838200);
		emojiDrawables.put("nn_3632", 2130838201);
		emojiDrawables.put("nn_3633", 2130838202);
		emojiDrawables.put("nn_3634", 2130838203);
		emojiDrawables.put("nn_3635", 2130838204);
		emojiDrawables.put("nn_3636", 2130838205);
		emojiDrawables.put("nn_3637", 2130838206);
		emojiDrawables.put("nn_3711", 2130838207);
		emojiDrawables.put("nn_3713", 2130838208);
		emojiDrawables.put("nn_3714", 2130838209);
		emojiDrawables.put("nn_3715", 2130838210);
		emojiDrawables.put("nn_3716", 2130838211);
		emojiDrawables.put("nn_3717", 2130838212);
		emojiDrawables.put("nn_3725", 2130838213);
		emojiDrawables.put("nn_3731", 2130838214);
		emojiDrawables.put("nn_3732", 2130838215);
		emojiDrawables.put("nn_3737", 2130838216);
		emojiDrawables.put("nn_3811", 2130838217);
		emojiDrawables.put("nn_3812", 2130838218);
		emojiDrawables.put("nn_3814", 2130838219);
		emojiDrawables.put("nn_3825", 2130838220);
		emojiDrawables.put("nn_3826", 2130838221);
		emojiDrawables.put("nn_3827", 2130838222);
		emojiDrawables.put("nn_3831", 2130838223);
		emojiDrawables.put("nn_3832", 2130838224);
		emojiDrawables.put("nn_3833", 2130838225);
		emojiDrawables.put("nn_3834", 2130838226);
		emojiDrawables.put("nn_3837", 2130838227);
		emojiDrawables.put("nn_3913", 2130838228);
		emojiDrawables.put("nn_3917", 2130838229);
		emojiDrawables.put("nn_3924", 2130838230);
		emojiDrawables.put("nn_3925", 2130838231);
		emojiDrawables.put("nn_3927", 2130838232);
		emojiDrawables.put("nn_3933", 2130838233);
		emojiDrawables.put("nn_3934", 2130838234);
		emojiDrawables.put("nn_3937", 2130838235);
		emojiDrawables.put("nn_3a13", 2130838236);
		emojiDrawables.put("nn_3a24", 2130838237);
		emojiDrawables.put("nn_3a26", 2130838238);
		emojiDrawables.put("nn_3a27", 2130838239);
		emojiDrawables.put("nn_3a32", 2130838240);
		emojiDrawables.put("nn_3a36", 2130838241);
		emojiDrawables.put("nn_3a37", 2130838242);
		emojiDrawables.put("nn_3b11", 2130838243);
		emojiDrawables.put("nn_3b12", 2130838244);
		emojiDrawables.put("nn_3b13", 2130838245);
		emojiDrawables.put("nn_3b15", 2130838246);
		emojiDrawables.put("nn_3b17", 2130838247);
		emojiDrawables.put("nn_3b21", 2130838248);
		emojiDrawables.put("nn_3b22", 2130838249);
		emojiDrawables.put("nn_3b25", 2130838250);
		emojiDrawables.put("nn_3b26", 2130838251);
		emojiDrawables.put("nn_3b27", 2130838252);
		emojiDrawables.put("nn_3b31", 2130838253);
		emojiDrawables.put("nn_3b32", 2130838254);
		emojiDrawables.put("nn_3b33", 2130838255);
		emojiDrawables.put("nn_3b36", 2130838256);
		emojiDrawables.put("nn_4112", 2130838257);
		emojiDrawables.put("nn_4127", 2130838258);
		emojiDrawables.put("nn_4211", 2130838259);
		emojiDrawables.put("nn_4215", 2130838260);
		emojiDrawables.put("nn_4217", 2130838261);
		emojiDrawables.put("nn_4221", 2130838262);
		emojiDrawables.put("nn_4231", 2130838263);
		emojiDrawables.put("nn_4232", 2130838264);
		emojiDrawables.put("nn_4236", 2130838265);
		emojiDrawables.put("nn_4237", 2130838266);
		emojiDrawables.put("nn_4311", 2130838267);
		emojiDrawables.put("nn_4313", 2130838268);
		emojiDrawables.put("nn_4315", 2130838269);
		emojiDrawables.put("nn_4317", 2130838270);
		emojiDrawables.put("nn_4321", 2130838271);
		emojiDrawables.put("nn_4322", 2130838272);
		emojiDrawables.put("nn_4324", 2130838273);
		emojiDrawables.put("nn_4325", 2130838274);
		emojiDrawables.put("nn_4327", 2130838275);
		emojiDrawables.put("nn_4332", 2130838276);
		emojiDrawables.put("nn_4335", 2130838277);
		emojiDrawables.put("nn_4336", 2130838278);
		emojiDrawables.put("nn_4411", 2130838279);
		emojiDrawables.put("nn_4413", 2130838280);
		emojiDrawables.put("nn_4416", 2130838281);
		emojiDrawables.put("nn_4421", 2130838282);
		emojiDrawables.put("nn_4422", 2130838283);
		emojiDrawables.put("nn_4423", 2130838284);
		emojiDrawables.put("nn_4424", 2130838285);
		emojiDrawables.put("nn_4427", 2130838286);
		emojiDrawables.put("nn_4431", 2130838287);
		emojiDrawables.put("nn_4437", 2130838288);
		emojiDrawables.put("nn_4511", 2130838289);
		emojiDrawables.put("nn_4513", 2130838290);
		emojiDrawables.put("nn_4514", 2130838291);
		emojiDrawables.put("nn_4515", 2130838292);
		emojiDrawables.put("nn_4516", 2130838293);
		emojiDrawables.put("nn_4517", 2130838294);
		emojiDrawables.put("nn_5124", 2130838295);
		emojiDrawables.put("nn_5125", 2130838296);
		emojiDrawables.put("nn_5127", 2130838297);
		emojiDrawables.put("nn_5135", 2130838298);
		emojiDrawables.put("nn_5136", 2130838299);
		emojiDrawables.put("nn_5137", 2130838300);
		emojiDrawables.put("nn_5215", 2130838301);
		emojiDrawables.put("nn_5216", 2130838302);
		emojiDrawables.put("nn_5217", 2130838303);
		emojiDrawables.put("nn_5223", 2130838304);
		emojiDrawables.put("nn_5224", 2130838305);
		emojiDrawables.put("nn_5225", 2130838306);
		emojiDrawables.put("nn_5226", 2130838307);
		emojiDrawables.put("nn_5227", 2130838308);
		emojiDrawables.put("nn_5233", 2130838309);
		emojiDrawables.put("nn_5234", 2130838310);
		emojiDrawables.put("nn_5235", 2130838311);
		emojiDrawables.put("nn_5236", 2130838312);
		emojiDrawables.put("nn_5311", 2130838313);
		emojiDrawables.put("nn_5312", 2130838314);
		emojiDrawables.put("nn_5313", 2130838315);
		emojiDrawables.put("nn_5317", 2130838316);
		emojiDrawables.put("nn_5321", 2130838317);
		emojiDrawables.put("nn_5331", 2130838318);
		emojiDrawables.put("nn_5332", 2130838319);
		emojiDrawables.put("nn_5333", 2130838320);
		emojiDrawables.put("nn_5416", 2130838321);
		emojiDrawables.put("nn_5417", 2130838322);
		emojiDrawables.put("nn_5427", 2130838323);
		emojiDrawables.put("nn_5431", 2130838324);
		emojiDrawables.put("nn_5432", 2130838325);
		emojiDrawables.put("nn_5433", 2130838326);
		emojiDrawables.put("nn_5434", 2130838327);
		emojiDrawables.put("nn_5435", 2130838328);
		emojiDrawables.put("nn_5511", 2130838329);
		emojiDrawables.put("nn_5512", 2130838330);
		emojiDrawables.put("nn_5514", 2130838331);
		emojiDrawables.put("nn_5516", 2130838332);
		emojiDrawables.put("nn_5517", 2130838333);
		emojiDrawables.put("nn_5521", 2130838334);
		emojiDrawables.put("nn_5522", 2130838335);
		emojiDrawables.put("nn_5523", 2130838336);
		emojiDrawables.put("nn_5524", 2130838337);
		emojiDrawables.put("nn_5525", 2130838338);
		emojiDrawables.put("nn_5527", 2130838339);
		emojiDrawables.put("nn_5531", 2130838340);
		emojiDrawables.put("nn_5532", 2130838341);
		emojiDrawables.put("nn_5615", 2130838342);
		emojiDrawables.put("nn_5616", 2130838343);
		emojiDrawables.put("nn_5617", 2130838344);
		emojiDrawables.put("nn_5711", 2130838345);
		emojiDrawables.put("nn_5713", 2130838346);
		emojiDrawables.put("nn_5721", 2130838347);
		emojiDrawables.put("nn_5722", 2130838348);
		emojiDrawables.put("nn_5723", 2130838349);
		emojiDrawables.put("nn_5724", 2130838350);
		emojiDrawables.put("nn_5725", 2130838351);
		emojiDrawables.put("nn_5726", 2130838352);
		emojiDrawables.put("nn_5727", 2130838353);
		emojiDrawables.put("nn_5733", 2130838354);
		emojiDrawables.put("nn_5734", 2130838355);
		emojiDrawables.put("nn_5735", 2130838356);
		emojiDrawables.put("nn_5736", 2130838357);
		emojiDrawables.put("nn_5737", 2130838358);
		emojiDrawables.put("nn_5811", 2130838359);
		emojiDrawables.put("nn_5812", 2130838360);
		emojiDrawables.put("nn_5814", 2130838361);
		emojiDrawables.put("nn_5816", 2130838362);
		emojiDrawables.put("nn_5821", 2130838363);
		emojiDrawables.put("nn_5823", 2130838364);
		emojiDrawables.put("nn_5825", 2130838365);
		emojiDrawables.put("nn_5835", 2130838366);
		emojiDrawables.put("nn_5836", 2130838367);
		emojiDrawables.put("nn_5837", 2130838368);
		emojiDrawables.put("nn_5911", 2130838369);
		emojiDrawables.put("nn_5912", 2130838370);
		emojiDrawables.put("nn_5913", 2130838371);
		emojiDrawables.put("nn_5914", 2130838372);
		emojiDrawables.put("nn_5915", 2130838373);
		emojiDrawables.put("nn_5916", 2130838374);
		emojiDrawables.put("nn_5917", 2130838375);
		emojiDrawables.put("nn_5921", 2130838376);
		emojiDrawables.put("nn_5922", 2130838377);
		emojiDrawables.put("nn_5923", 2130838378);
		emojiDrawables.put("nn_5924", 2130838379);
		emojiDrawables.put("nn_5925", 2130838380);
		emojiDrawables.put("nn_5926", 2130838381);
		emojiDrawables.put("nn_5927", 2130838382);
		emojiDrawables.put("nn_5931", 2130838383);
		emojiDrawables.put("nn_5932", 2130838384);
		emojiDrawables.put("nn_5933", 2130838385);
		emojiDrawables.put("nn_5934", 2130838386);
		emojiDrawables.put("nn_5935", 2130838387);
		emojiDrawables.put("nn_5936", 2130838388);
		emojiDrawables.put("nn_5937", 2130838389);
		emojiDrawables.put("nn_5a11", 2130838390);
		emojiDrawables.put("nn_5a12", 2130838391);
		emojiDrawables.put("nn_5a13", 2130838392);
		emojiDrawables.put("nn_5a14", 2130838393);
		emojiDrawables.put("nn_5a15", 2130838394);
		emojiDrawables.put("nn_5a16", 2130838395);
		emojiDrawables.put("nn_5a17", 2130838396);
		emojiDrawables.put("nn_5a21", 2130838397);
		emojiDrawables.put("nn_5a22", 2130838398);
		emojiDrawables.put("nn_5a23", 2130838399);
		emojiDrawables.put("nn_5a24", 2130838400);
		emojiDrawables.put("nn_5a25", 2130838401);
		emojiDrawables.put("nn_5a26", 2130838402);
		emojiDrawables.put("nn_5a27", 2130838403);
		emojiDrawables.put("nn_5a31", 2130838404);
		emojiDrawables.put("nn_5a32", 2130838405);
		emojiDrawables.put("nn_5a33", 2130838406);
		emojiDrawables.put("nn_5a34", 2130838407);

	}

	/**
	 * Rebuilds only when no panel exists or the use_ios6 preference differs from the layout last
	 * built; otherwise the current view is kept. The preference is re-read here on every call.
	 */
	public void onConfigurationChanged(final Configuration conf) {
		boolean use_ios6 = PreferenceManager
				.getDefaultSharedPreferences(this.ime).getBoolean("use_ios6",
						true);

		if (panelView == null || use_ios6 != this.useIos6) {
			inflateView();
		}

		// Runs only when a panel now exists, so nothing is passed to kh.post when the plugin is
		// absent or inflation never succeeded. The InputViewRefresher is built from this panel and
		// conf.
		if (this.panelView != null) {
			kh.post(new InputViewRefresher(this, conf));
		}

	}

	/**
	 * Unlike onConfigurationChanged, rebuilds every time conf is non-null, whatever the
	 * preference. conf is not read further, and a null conf does nothing.
	 */
	public void refresh(final Configuration conf) {
		if (conf != null) {
			inflateView();
		}
	}

	public void onWindowTokenChanged(IBinder token) {
	}

	/**
	 * The listener of the keyboard's emoji button; it opens the panel through the IME.
	 */
	public View.OnClickListener createToolbarClickListener() {
		// Each call returns a new listener bound to this panel.
		return new ToolbarClickListener(this);
	}

	public void closeIme() {
		// Closing is delegated to the input method. setup must have run first, because ime is null
		// before it.
		this.ime.closeEmojiPanel();
	}
}
