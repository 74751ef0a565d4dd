/*
 * Drives EmojiPanel through a real LatinIME service whose input connection writes into an EditText
 * shown in a Robolectric activity. Each test may install the emoji plugin through Host, then
 * starts the service, taps the emoji button and inspects the input window by view id. The main
 * looper is idled so posted work runs before the assertions. The panel is a singleton with static
 * recents, so @Before drops its view and recents and @After removes the plugin's resources;
 * otherwise a panel, recents or plugin would carry over from one test to the next.
 */
package com.android.inputmethod.deprecated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaroria.inputmethod.latin.jelly.pro.Host;
import com.quaroria.inputmethod.latin.jelly.pro.LatinIME;
import com.quaroria.inputmethod.latin.jelly.pro.PluginDownload;
import com.quaroria.inputmethod.latin.jelly.pro.R;
import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EmojiPanelTest {
	/**
	 * Pages and their dot indicators are in matching order, so index i of both arrays belongs to
	 * tab i.
	 */
	private static final int[] PAGES = { R.id.swipe_view0, R.id.swipe_view1, R.id.swipe_view2,
			R.id.swipe_view3, R.id.swipe_view4, R.id.swipe_view5 };
	private static final int[] DOTS = { R.id.page_control0, R.id.page_control1, R.id.page_control2,
			R.id.page_control3, R.id.page_control4, R.id.page_control5 };

	private final Context app = RuntimeEnvironment.getApplication();
	private final EditText field = new EditText(app);
	private final EmojiPanel panel = EmojiPanel.getInstance();
	private LatinIME ime;

	@Before
	public void forgetThePanel() {
		panel.panelView = null;
		EmojiPanel.recentTags.clear();
		EmojiPanel.recentsChanged = true;
	}

	@After
	public void forgetThePlugin() {
		ShadowPackageManager.resources.remove(EmojiPanel.EMOJI_PLUGIN_PACKAGE);
	}

	private void installPlugin() {
		Host.installEmojiPlugin();
	}

	/** Starts the service on a focused field and shows its keyboard, as Android does. */
	private void start(Class<? extends LatinIME> service) {
		// The field joins an activity only once, since a view has one parent; a second start in
		// the same test, as in the theme test, reuses it.
		if (field.getParent() == null) {
			ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
			screen.get().setContentView(field);
			field.requestFocus();
			screen.windowFocusChanged(true);
		}
		EditorInfo info = new EditorInfo();
		// Input starts on the field's own connection, so typed emoji land in the field that text()
		// reads.
		ime = Robolectric.setupService(service);
		((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
		// Without an input view the window holds no keyboard or panel for view() to find.
		ime.setInputView(ime.onCreateInputView());
	}

	/** A view of the input window: the keyboard or the panel, whichever is shown. */
	@SuppressWarnings("unchecked")
	private <T extends View> T view(int id) {
		return (T) ime.getWindow().findViewById(id);
	}

	private void tap(int id) {
		view(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text() {
		shadowOf(Looper.getMainLooper()).idle();
		return field.getText().toString();
	}

	private List<ImageView> keys(int page) {
		List<ImageView> keys = new ArrayList<ImageView>();
		// The page's first child holds the grids; the ImageView children of each grid are
		// collected in order and other children are skipped, so index k is the page's k-th emoji
		// key.
		ViewGroup grids = (ViewGroup) ((ViewGroup) view(PAGES[page])).getChildAt(0);
		for (int g = 0; g < grids.getChildCount(); g++)
			for (int k = 0; k < ((ViewGroup) grids.getChildAt(g)).getChildCount(); k++)
				if (((ViewGroup) grids.getChildAt(g)).getChildAt(k) instanceof ImageView)
					keys.add((ImageView) ((ViewGroup) grids.getChildAt(g)).getChildAt(k));
		return keys;
	}

	private void assertShows(int page) {
		for (int i = 0; i < 6; i++) {
			// Exactly the given page and its dots must be visible; a wrong one fails with its
			// index in the message.
			assertEquals("page " + i, i == page, view(PAGES[i]).getVisibility() == View.VISIBLE);
			assertEquals("dots " + i, i == page, view(DOTS[i]).getVisibility() == View.VISIBLE);
		}
	}

	@Test
	public void emojiButtonShowsThePanelInPlaceOfTheKeyboardAndEachTabItsPage() {
		installPlugin();
		start(LatinIME.class);
		tap(R.id.emoji_button);
		assertNull(view(R.id.keyboard_view));
		assertNotNull(view(R.id.smiley_layout));
		// Opening the panel lands on page 1, not on the recents page 0.
		assertShows(1);
		assertNotNull(keys(1).get(0).getDrawable());
		assertNotNull(((ImageView) view(R.id.s1)).getDrawable());

		tap(R.id.s2);
		assertShows(2);
		assertNotNull(keys(2).get(0).getDrawable());
		// Switching to page 2 cleared page 1's key pictures, so only the shown page holds them.
		assertNull(keys(1).get(0).getDrawable());
		tap(R.id.s0);
		assertShows(0);
		tap(R.id.s1);
		assertShows(1);
	}

	@Test
	public void tappedEmojiIsTypedAndGoesFirstInTheRecents() {
		installPlugin();
		start(LatinIME.class);
		tap(R.id.emoji_button);
		List<ImageView> keys = keys(1);
		// The text before the pipe is what a key types: "hi" goes in as written, while the stock
		// tags hold a decimal code point, such as 57345 = 0xE001.
		keys.get(1).setTag("hi|emoji_e002");
		keys.get(0).performClick();
		keys.get(1).performClick();
		assertEquals("\ue001hi", text());

		// Keys 0 to 22 give 23 distinct taps. The recents keep 20, newest first, so keys 0 to 2
		// drop out. Tapping key 5 again (57350 = 0xE006) moves it to the front without adding a
		// second copy.
		for (int i = 2; i < 23; i++)
			keys.get(i).performClick();
		keys.get(5).performClick();
		assertEquals(20, EmojiPanel.recentTags.size());
		assertEquals("57350|emoji_e006", EmojiPanel.recentTags.get(0));
		assertEquals(0, EmojiPanel.recentTags.lastIndexOf("57350|emoji_e006"));
		assertFalse(EmojiPanel.recentTags.contains("57345|emoji_e001"));

		tap(R.id.s0);
		// h1 is the first recents slot, filled from recentTags.get(0).
		ImageView first = view(R.id.h1);
		assertEquals("57350|emoji_e006", first.getTag());
		assertNotNull(first.getDrawable());
		first.performClick();
		// Tapping a recent types it again, right after the earlier tap of key 5.
		assertTrue(text().endsWith("\ue006\ue006"));
	}

	@Test
	public void thePluginsPicturesShowOnTheTabsEachOpenedPageAndTheRecents() {
		installPlugin();
		start(LatinIME.class);
		tap(R.id.emoji_button);
		int[] tabs = { R.id.s0, R.id.s1, R.id.s2, R.id.s3, R.id.s4, R.id.s5 };
		for (int tab : tabs)
			assertNotNull(((ImageView) view(tab)).getDrawable());
		// Page 1 is already shown; later pages get their pictures only once their tab is tapped.
		for (int page = 1; page < 6; page++) {
			if (page > 1)
				tap(tabs[page]);
			for (ImageView key : keys(page))
				assertNotNull(key.getDrawable());
		}
		ImageView key = keys(5).get(0);
		// The plugin's pictures are ColorDrawables here, so the colour tells which picture a view
		// shows.
		int colour = ((ColorDrawable) key.getDrawable()).getColor();
		key.performClick();
		assertEquals("\ue401", text());
		tap(R.id.s0);
		ImageView recent = view(R.id.h1);
		// 58369 is 0xE401, the code the key typed, and its recents slot shows the same coloured
		// picture.
		assertEquals("58369|emoji_e401", recent.getTag());
		assertEquals(colour, ((ColorDrawable) recent.getDrawable()).getColor());
	}

	@Test
	public void aTagWithoutAPipeGetsNoImageButStillTypes() {
		installPlugin();
		start(LatinIME.class);
		tap(R.id.emoji_button);
		ImageView key = keys(2).get(0);
		// The key is retagged before page 2 is first opened, so the page draws from the tag with
		// no pipe.
		key.setTag("57345");
		tap(R.id.s2);
		assertNull(key.getDrawable());
		assertNotNull(keys(2).get(1).getDrawable());
		key.performClick();
		assertEquals("\ue001", text());
	}

	@Test
	public void holdingDeleteRepeatsUntilReleased() {
		installPlugin();
		start(LatinIME.class);
		tap(R.id.emoji_button);
		field.setText("abcdef");
		field.setSelection(6);
		View del = view(R.id.del);
		// Touch down deletes at once; the repeat starts at 200 ms and then fires every 77 ms, so
		// abcdef becomes abcde, then abcd at 200 ms, abc at 277 ms and ab at 354 ms.
		del.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals("abcde", field.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
		assertEquals("abcde", field.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals("abcd", field.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(77));
		assertEquals("abc", field.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(77));
		assertEquals("ab", field.getText().toString());
		// Release stops the repeat, so another second of idling deletes nothing.
		del.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("ab", field.getText().toString());
		// a cancelled touch (a parent took it) ends the repeat as a release does
		del.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// The down before this deleted b; after the cancel nothing more goes.
		del.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("a", field.getText().toString());
	}

	@Test
	public void cancelBringsTheKeyboardBack() {
		installPlugin();
		start(LatinIME.class);
		tap(R.id.emoji_button);
		tap(R.id.cancel);
		assertNull(view(R.id.smiley_layout));
		assertNotNull(view(R.id.keyboard_view));
	}

	@Test
	public void useIos6OffTakesTheOtherLayoutAndSwitchingReinflates() {
		installPlugin();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("use_ios6", false).commit();
		start(LatinIME.class);
		tap(R.id.emoji_button);
		assertTrue(panel.panelView instanceof FrameLayout);
		assertNotNull(view(R.id.smiley_layout));

		tap(R.id.cancel);
		// Turning the preference on between openings makes the next opening inflate the other
		// layout instead of reusing panelView.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("use_ios6", true).commit();
		tap(R.id.emoji_button);
		assertFalse(panel.panelView instanceof FrameLayout);
		assertNotNull(view(R.id.smiley_layout));
	}

	@Test
	public void anInstalledThemeDressesThePanel() {
		installPlugin();
		Host.installTheme();
		// Theme types 0 and 1 share the panel background, the delete picture, the cancel text
		// colour and state-list tab backgrounds; they differ in how the delete and cancel keys
		// draw their backgrounds.
		for (int type = 0; type < 2; type++) {
			KeyboardPrefs.saveTheme(app, Host.THEME, type, "1");
			start(LatinIME.class);
			tap(R.id.emoji_button);
			assertEquals(0xff203040, ((ColorDrawable) view(R.id.smiley_layout).getBackground()).getColor());
			assertEquals(0xffcc3030, ((ColorDrawable) ((ImageView) view(R.id.del)).getDrawable()).getColor());
			assertEquals(0xffffcc00, ((TextView) view(R.id.cancel)).getCurrentTextColor());
			assertTrue(view(R.id.s1).getBackground() instanceof StateListDrawable);
			if (type == 0) {
				assertTrue(view(R.id.del).getBackground() instanceof StateListDrawable);
				// Type 0 turns on useStateDrawable for delete and cancel but not for tab s1; type
				// 1 gives both keys a flat colour instead.
				assertTrue(ReflectionHelpers.<Boolean>getField(view(R.id.del), "useStateDrawable"));
				assertFalse(ReflectionHelpers.<Boolean>getField(view(R.id.s1), "useStateDrawable"));
				assertTrue(ReflectionHelpers.<Boolean>getField(view(R.id.cancel), "useStateDrawable"));
			} else {
				assertEquals(0xff806020, ((ColorDrawable) view(R.id.del).getBackground()).getColor());
				assertEquals(0xff806020, ((ColorDrawable) view(R.id.cancel).getBackground()).getColor());
			}
		}
	}

	@Test
	public void withoutThePluginTheButtonOffersItsDownload() {
		start(LatinIME.class);
		tap(R.id.emoji_button);
		// Without the plugin the button leaves the keyboard in place and posts a notification.
		assertNotNull(view(R.id.keyboard_view));
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification is looked up under the id R.layout.tablayout, the id the panel posts it
		// with.
		Notification notification = shadowOf(manager).getNotification(R.layout.tablayout);
		Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
		PluginDownload download = Robolectric.buildActivity(PluginDownload.class, intent).setup().get();
		Intent market = shadowOf(download).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + EmojiPanel.EMOJI_PLUGIN_PACKAGE, market.getDataString());
		assertTrue(download.isFinishing());
	}

	/** A service whose emoji inflates run out of memory the first `failures` times. */
	public static class OutOfMemoryIME extends LatinIME {
		/**
		 * These count how many emoji_grid6 inflations should fail and how many have been tried;
		 * they are static so the test can set and read them around service creation.
		 */
		static int failures;
		static int attempts;

		@Override
		public LayoutInflater getLayoutInflater() {
			final LayoutInflater real = super.getLayoutInflater();
			return new LayoutInflater(real, this) {
				@Override
				public LayoutInflater cloneInContext(Context context) {
					// Clones come from the real inflater, so only inflate calls on this wrapper
					// can fail.
					return real.cloneInContext(context);
				}

				@Override
				public View inflate(int resource, ViewGroup root) {
					// Every emoji_grid6 inflation counts, and the first failures of them throw;
					// other layouts pass straight through.
					if (resource == R.layout.emoji_grid6 && ++attempts <= failures)
						throw new OutOfMemoryError();
					return real.inflate(resource, root);
				}
			};
		}
	}

	@Test
	public void anInflateOutOfMemoryIsRetriedWhileTheReporterAllows() {
		installPlugin();
		OutOfMemoryIME.attempts = 0;
		OutOfMemoryIME.failures = 3;
		start(OutOfMemoryIME.class);
		// Three failures and then a success take four attempts, and starting the service alone
		// built the panel.
		assertEquals(4, OutOfMemoryIME.attempts);
		assertNotNull(panel.panelView);

		panel.panelView = null;
		OutOfMemoryIME.attempts = 0;
		OutOfMemoryIME.failures = 100;
		panel.refresh(new Configuration());
		// With failures far above the limit, refresh stops after four attempts and leaves
		// panelView null.
		assertEquals(4, OutOfMemoryIME.attempts);
		assertNull(panel.panelView);
	}
}
