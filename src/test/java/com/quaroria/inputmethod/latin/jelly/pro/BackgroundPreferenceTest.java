/*
 * Tests the background picker. The portrait or landscape button starts an image pick, and a picked
 * PNG result makes the activity start CropImage with an output size equal to its aspect. The
 * crop's result then shows in the matching preview. pickFor drives this pick-to-crop handoff for
 * every test. Portrait output is the screen width by 216 dp, and landscape output is the screen
 * height by 160 dp.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.android.inputmethod.camera.CropImage;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundPreferenceTest {
	/**
	 * The activity is built and resumed per test instance, so each test starts from a fresh one.
	 */
	private final ActivityController<BackgroundPreference> controller = Robolectric.buildActivity(BackgroundPreference.class).setup();
	private final BackgroundPreference activity = controller.get();

	/** Clicks a button; returns the crop intent made from a picked PNG. */
	private Intent pickFor(int button) throws Exception {
		activity.findViewById(button).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
		File file = File.createTempFile("picked", ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Uri png = Uri.fromFile(file);
		// Delivers the picked PNG as the pick's result, and the activity answers by starting
		// CropImage on it.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(png));
		Intent crop = shadowOf(activity).getNextStartedActivity();
		assertEquals(CropImage.class.getName(), crop.getComponent().getClassName());
		assertEquals(png, crop.getData());
		// Output size equals the aspect values, so the crop box has exactly the output's
		// proportions.
		assertEquals(crop.getIntExtra("aspectX", 0), crop.getIntExtra("outputX", 1));
		assertEquals(crop.getIntExtra("aspectY", 0), crop.getIntExtra("outputY", 1));
		return crop;
	}

	private float density() {
		return activity.getResources().getDisplayMetrics().density;
	}

	@Test
	public void portraitPickIsCroppedIntoThePreview() throws Exception {
		Intent intent = pickFor(R.id.p);
		assertEquals(new File(activity.getFilesDir(), "bg/port").getPath(), intent.getStringExtra("save-path"));
		// For example, 216 dp is 432 px at density 2.
		int w = activity.getResources().getDisplayMetrics().widthPixels, h = Math.round(216 * density());
		assertEquals(w, intent.getIntExtra("outputX", 0));
		assertEquals(h, intent.getIntExtra("outputY", 0));

		CropImage crop = Robolectric.buildActivity(CropImage.class, intent).setup().get();
		crop.findViewById(R.id.save).performClick();
		// Idles the main looper every 20 ms, for at most 10 s, until the crop's save thread has
		// finished the activity.
		for (long end = System.currentTimeMillis() + 10000; !crop.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20))
			shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		// The crop's result goes back to the activity under the crop request, which loads the
		// saved file into the portrait preview.
		shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
		Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.bgPort)).getDrawable()).getBitmap();
		assertEquals(w, shown.getWidth());
		assertEquals(h, shown.getHeight());
	}

	@Test
	public void landscapeUsesScreenHeightAndLeavingRestoresOrientation() throws Exception {
		String keybg = PreferenceManager.getDefaultSharedPreferences(activity).getString("keybg", "");
		Intent intent = pickFor(R.id.l);
		assertEquals(new File(activity.getFilesDir(), "bg/land").getPath(), intent.getStringExtra("save-path"));
		// For example, 160 dp is 240 px at density 1.5.
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, intent.getIntExtra("outputX", 0));
		assertEquals(Math.round(160 * density()), intent.getIntExtra("outputY", 0));
		// Choosing landscape turns the activity itself to landscape.
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, activity.getResources().getConfiguration().orientation);

		// Stopping returns it to portrait and writes a new keybg value.
		controller.pause().stop();
		assertEquals(Configuration.ORIENTATION_PORTRAIT, activity.getResources().getConfiguration().orientation);
		assertNotEquals(keybg, PreferenceManager.getDefaultSharedPreferences(activity).getString("keybg", ""));
	}

	@Test
	public void existingImageOffersRemoveAndNew() throws Exception {
		// Index 1 resolves the portrait file, and an existing file makes the button offer a choice
		// instead of starting a pick.
		File port = BackgroundPreference.resolveBackgroundFile(activity, 1);
		port.getParentFile().mkdirs();
		port.createNewFile();
		activity.findViewById(R.id.p).performClick();
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Portrait background", dialog.getTitle().toString());
		assertEquals("New", dialog.getItems()[1].toString());
		// Item 1, New, starts a fresh pick.
		dialog.clickOnItem(1);
		assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());

		ImageView preview = activity.findViewById(R.id.bgPort);
		// A bitmap is set first, so the switch back to the placeholder picture after Remove can be
		// seen.
		preview.setImageBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
		activity.findViewById(R.id.p).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertFalse(port.exists());
		assertEquals(R.drawable.ic_images_crop, shadowOf(preview.getDrawable()).getCreatedFromResId());
	}
}
