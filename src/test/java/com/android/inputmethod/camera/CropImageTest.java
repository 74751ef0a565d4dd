/*
 * Drives both crop activities through discard and save. For the save, the picked image's URI is
 * served from a pipe, so the save thread waits while the test moves the activity through its
 * lifecycle and checks that the progress dialog hides and reappears. Only then does the test write
 * the picture into the pipe. Once the save thread has posted its result, the test destroys the
 * activity, checks the dialog was dismissed and decodes the saved PNG to check its size and
 * colours.
 */
package com.android.inputmethod.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.android.inputmethod.cropimage.CropImageOld;
import com.quaroria.inputmethod.latin.jelly.pro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageTest {
	/**
	 * Both crops save here, and the final checks decode this file, so it must match the save-path
	 * extra.
	 */
	private final File out = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bg/port");
	private final Bitmap picture = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);

	/** The picked PNG: red, green and blue thirds; asks a 2:1 crop scaled to 60x30. */
	private Intent request() throws Exception {
		for (int x = 0; x < 300; x++)
			for (int y = 0; y < 100; y++)
				picture.setPixel(x, y, x < 100 ? Color.RED : x < 200 ? Color.GREEN : Color.BLUE);
		File png = File.createTempFile("picked", ".png");
		try (FileOutputStream os = new FileOutputStream(png)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		return new Intent().setData(Uri.fromFile(png)).putExtra("save-path", out.getPath()).putExtra("outputFormat", "PNG")
				.putExtra("aspectX", 2).putExtra("aspectY", 1).putExtra("outputX", 60).putExtra("outputY", 30);
	}

	/** Discard cancels; Save crops on a thread (held on reading the picture) while stop/pause hide the progress, start/resume show it and destroy dismisses it. */
	private void crop(Class<? extends Activity> type, boolean pauseResume) throws Exception {
		Activity a = Robolectric.buildActivity(type, request()).setup().get();
		a.findViewById(R.id.discard).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());

		Intent request = request();
		PipedOutputStream feed = new PipedOutputStream();
		// The URI now reads from this pipe, whose buffer is 1 << 20 = 1048576 bytes: the save
		// thread blocks on the read until the test writes, and the small PNG fits in the buffer,
		// so that write does not wait for the reader.
		shadowOf(a.getContentResolver()).registerInputStream(request.getData(), new PipedInputStream(feed, 1 << 20));
		ActivityController<? extends Activity> c = Robolectric.buildActivity(type, request).setup();
		a = c.get();
		a.findViewById(R.id.save).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		a.findViewById(R.id.discard).performClick();
		assertFalse(a.isFinishing());
		// CropImage ties its progress dialog to stop and start, and CropImageOld ties it to pause
		// and resume, as the two tests choose.
		if (pauseResume) c.pause(); else c.pause().stop();
		assertFalse(progress.isShowing());
		if (pauseResume) c.resume(); else c.restart();
		assertTrue(progress.isShowing());

		picture.compress(Bitmap.CompressFormat.PNG, 100, feed);
		feed.close();
		// Polls every 20 ms, for at most 10 s, until the save thread has queued work on the main
		// looper.
		for (long end = System.currentTimeMillis() + 10000; shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end; )
			Thread.sleep(20);
		// Destroyed before the queued work runs, so the dismissal is checked first and idle()
		// delivers the result afterwards.
		c.destroy();
		assertTrue(shadowOf(progress).hasBeenDismissed());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		Bitmap saved = BitmapFactory.decodeFile(out.getPath());
		assertEquals(60, saved.getWidth());
		assertEquals(30, saved.getHeight());
		// For a centred 200x100 crop scaled by 0.3, output x 2, 30 and 57 come from source x of
		// about 57, 150 and 240, one in each colour band.
		assertEquals(Color.RED, saved.getPixel(2, 15));
		assertEquals(Color.GREEN, saved.getPixel(30, 15));
		assertEquals(Color.BLUE, saved.getPixel(57, 15));
	}

	@Test
	public void cropImageSavesTheCentreWhileItsProgressFollowsStartAndStop() throws Exception {
		crop(CropImage.class, false);
	}

	@Test
	public void cropImageOldSavesTheSameWhileItsProgressFollowsResumeAndPause() throws Exception {
		crop(CropImageOld.class, true);
	}
}
