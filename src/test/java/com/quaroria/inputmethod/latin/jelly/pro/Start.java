/*
 * Runs one component named by the `start.name` property under Robolectric and reports what it
 * would show. Activities are found by class name across three subpackages, started and idled; a
 * PreferenceActivity's preference tree, the visible texts and any showing dialog are printed to
 * standard output. `LatinIME` is instead started as an input method on a focused field, and
 * `start.text` is typed through its own keys. Either way, the resulting view and any showing
 * dialog are drawn into a PNG under `target/start`.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.android.inputmethod.keyboard.KeyboardHolder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: `./start <Name> [text]` runs one component under Robolectric as Android would, prints
 * what its screen shows and saves it as target/start/<Name>.png. Not a test (surefire's default
 * names leave it out); the script runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	/**
	 * Tried in this order, so a name found in the base package is used before one in `.theme` or
	 * `.font`.
	 */
	private static final String[] PACKAGES = { "", ".theme", ".font" };

	@Test
	public void start() throws Exception {
		// With no property set, "Instructions" is the component started.
		String name = System.getProperty("start.name", "Instructions");
		String text = System.getProperty("start.text", "");
		View screen;
		if ("LatinIME".equals(name)) {
			screen = typeThroughKeyboard(text);
		} else {
			Activity activity = Robolectric.buildActivity(findActivity(name)).setup().get();
			// Idling runs work posted during start (dialogs, callbacks) before anything is printed
			// or drawn.
			shadowOf(Looper.getMainLooper()).idle();
			if (activity instanceof PreferenceActivity && ((PreferenceActivity) activity).getPreferenceScreen() != null)
				printPreferences(((PreferenceActivity) activity).getPreferenceScreen(), "");
			screen = activity.getWindow().getDecorView();
			printTexts(screen);
			// An activity that finishes during start still gets its screen printed, along with the
			// intent it started next, if any.
			if (activity.isFinishing())
				System.out.println("(finishing) next activity: " + shadowOf(activity).getNextStartedActivity());
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only a dialog still showing is printed and drawn; one already dismissed is left out.
		if (dialog != null && dialog.isShowing())
			printDialog(dialog);
		save(name, screen, dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null);
	}

	private static Class<? extends Activity> findActivity(String name) throws ClassNotFoundException {
		for (String p : PACKAGES) {
			try {
				// `asSubclass` throws ClassCastException if the class exists but is not an
				// Activity.
				return Class.forName(Start.class.getPackage().getName() + p + "." + name).asSubclass(Activity.class);
			} catch (ClassNotFoundException e) {
				// next package
			}
		}
		// Thrown only after all three packages have failed.
		throw new ClassNotFoundException(name);
	}

	/** Starts the service on an empty field and sends each character through the keyboard's own keys ('<' is delete). */
	private static View typeThroughKeyboard(String text) {
		// The field is on a screen and focused, as where a user types.
		ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
		// The field is the whole content of a plain activity, and window focus is given, so the
		// field is focused when input starts.
		EditText field = new EditText(screen.get());
		screen.get().setContentView(field);
		field.requestFocus();
		screen.windowFocusChanged(true);
		EditorInfo info = new EditorInfo();
		// `onCreateInputConnection` fills `info`, which is then passed both to `startInput` and to
		// `onStartInputView`.
		LatinIME ime = Robolectric.setupService(LatinIME.class);
		((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
		// The input view is created and input started before KeyboardHolder is read, so the
		// keyboard view the loop below uses is the one in use.
		View input = ime.onCreateInputView();
		ime.onStartInputView(info, false);
		KeyboardView kv = (KeyboardView) KeyboardHolder.getInstance().getKeyboardView();
		// Called by reflection because KeyboardView's getter for its action listener is protected.
		KeyboardView.OnKeyboardActionListener listener = ReflectionHelpers.callInstanceMethod(kv, "getOnKeyboardActionListener");
		for (char c : text.toCharArray()) {
			// Every character other than '<' is looked up by its own char value as a key code.
			int code = c == '<' ? -4 : c;
			Keyboard.Key key = null;
			// The whole current keyboard is searched each time, so a key switch done by an earlier
			// character is respected; if several keys share the code, the last one wins.
			for (Keyboard.Key k : kv.getKeyboard().getKeys())
				if (k.codes[0] == code)
					key = k;
			if (key == null)
				throw new IllegalArgumentException("no key for '" + c + "'");
			// Press, key, then release is the order of a real tap, and idling after each character
			// lets posted key handling finish before the next.
			listener.onPress(code);
			listener.onKey(code, key.codes);
			listener.onRelease(code);
			shadowOf(Looper.getMainLooper()).idle();
		}
		System.out.println("field: " + field.getText());
		int width = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
		// Measured at the exact screen width with no height limit, so the view takes its natural
		// height before it is laid out and drawn.
		input.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		input.layout(0, 0, input.getMeasuredWidth(), input.getMeasuredHeight());
		return input;
	}

	private static void printPreferences(PreferenceGroup group, String indent) {
		for (int i = 0; i < group.getPreferenceCount(); i++) {
			Preference p = group.getPreference(i);
			// Each preference is printed as "* title - summary", with two more spaces of indent
			// for each nested group.
			System.out.println(indent + "* " + p.getTitle() + (p.getSummary() != null ? " - " + p.getSummary() : ""));
			if (p instanceof PreferenceGroup)
				printPreferences((PreferenceGroup) p, indent + "  ");
		}
	}

	private static void printTexts(View v) {
		// A hidden view is skipped along with all its children.
		if (!v.isShown())
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("| " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				printTexts(((ViewGroup) v).getChildAt(i));
	}

	private static void printDialog(Dialog dialog) {
		System.out.println("dialog: " + shadowOf(dialog).getTitle());
		if (dialog instanceof AlertDialog) {
			ShadowAlertDialog alert = shadowOf((AlertDialog) dialog);
			if (alert.getMessage() != null)
				System.out.println("  " + alert.getMessage());
			if (((AlertDialog) dialog).getListView() != null)
				for (int i = 0; i < ((AlertDialog) dialog).getListView().getAdapter().getCount(); i++)
					System.out.println("  - " + ((AlertDialog) dialog).getListView().getAdapter().getItem(i));
			// Only shown buttons are printed, since an AlertDialog also creates buttons it never
			// displays.
			for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE })
				if (((AlertDialog) dialog).getButton(which) != null && ((AlertDialog) dialog).getButton(which).isShown())
					System.out.println("  [" + ((AlertDialog) dialog).getButton(which).getText() + "]");
		} else {
			// Any dialog other than an AlertDialog is printed as its visible texts.
			printTexts(dialog.getWindow().getDecorView());
		}
	}

	/** Draws the screen, and a shown dialog centred over it, into target/start/<name>.png. */
	private static void save(String name, View screen, View dialog) throws Exception {
		// Width and height are at least 1, because a bitmap cannot be created with a zero size, as
		// with a view that was never laid out.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.BLACK);
		screen.draw(canvas);
		if (dialog != null) {
			// Centring offset: a 900×600 dialog on a 1080×1920 screen is drawn at (90, 660).
			canvas.translate((bitmap.getWidth() - dialog.getWidth()) / 2f, (bitmap.getHeight() - dialog.getHeight()) / 2f);
			dialog.draw(canvas);
		}
		File file = new File("target/start/" + name + ".png");
		// The output folder is created if it is missing; an existing PNG with this name is
		// overwritten.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file.getPath());
	}
}
