/*
 * Lets the user set a custom keyboard background image for portrait and for landscape, stored as
 * one file per orientation under the app's files directory. Tapping a tile in onClick forces the
 * resource configuration to that orientation, measures the target size and then either offers
 * Remove/New through BackgroundDialogListener or opens the gallery. The picked image goes to a
 * crop activity that writes straight to the background file, and refreshBackgrounds then reloads
 * both previews. width, height and backgroundType are the state shared between the tap and the
 * later results. onStart and onStop save and restore the real orientation around all of this.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.inputmethod.camera.CropImage;
import com.android.inputmethod.cropimage.CropImageOld;

import java.io.File;
import java.util.UUID;

/**
 * Lets the user pick custom keyboard background images for portrait and landscape
 */
public class BackgroundPreference extends Activity implements DialogInterface.OnClickListener, View.OnClickListener {
	/**
	 * Both paths are appended to the app's private files directory by resolveBackgroundFile, so
	 * each orientation maps to exactly one file.
	 */
	public static final String PORTRAIT_PATH = "/bg/port";
	public static final String LANDSCAPE_PATH = "/bg/land";

	/**
	 * These codes let onActivityResult tell a gallery pick apart from a finished crop.
	 */
	private static final int REQUEST_CROP = 3021;
	private static final int REQUEST_PICK = 1234;

	private ImageView portraitView;
	private ImageView landscapeView;

	// 1 = portrait, 2 = landscape
	private int backgroundType = 1;

	/**
	 * Target size of the cropped image in pixels; these defaults apply only until onClick measures
	 * the screen and keyboard for the chosen orientation.
	 */
	int width = 480;
	int height = 394;

	/**
	 * Kept so that an open choice dialog can be closed in onStop, or replaced when onClick opens
	 * another.
	 */
	private AlertDialog dialog = null;

	/**
	 * Orientation in effect when the activity started; onStop writes it back after onClick has
	 * forced the configuration to portrait or landscape.
	 */
	private int savedOrientation = Configuration.ORIENTATION_PORTRAIT;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       	if (ActivityLauncher.sdkVersion >= 11) {
    		setTheme(android.R.style.Theme_Holo);
    	}

        setContentView(R.layout.setbackground);

        // R.id.p is the portrait tile and R.id.l the landscape one; onClick tells them apart by
        // id.
        findViewById(R.id.p).setOnClickListener(this);
        findViewById(R.id.l).setOnClickListener(this);

        portraitView = (ImageView) findViewById(R.id.bgPort);
        landscapeView = (ImageView) findViewById(R.id.bgLand);

        refreshBackgrounds();
    }

	/**
	 * Resolve the background file to the type
	 * 
	 * @param type 1 for portrait, 2 for landscape
	 * @return background file for given type
	 */
    public static final File resolveBackgroundFile(Context act, int type) {
    	// Any type other than 2 falls back to the portrait file, so both 0 and 1 resolve to the
    	// files directory plus "/bg/port".
    	return new File(act.getFilesDir().getAbsolutePath() + (type == 2 ? LANDSCAPE_PATH : PORTRAIT_PATH));
    }
    
    private File getBackgroundFile(int type) {
    	return resolveBackgroundFile(this, type);
    }

    /**
     * Refresh the background images for portrait and landscape
     * on main ui
     */
    @SuppressWarnings("deprecation")
	final void refreshBackgrounds() {
    	File bgPort = getBackgroundFile(1);
    	File bgLand = getBackgroundFile(2);
    	
    	// A missing or unreadable file shows the crop placeholder instead. Decoding runs on the
    	// calling thread, and a large image can raise OutOfMemoryError, which the crop-result
    	// handler catches.
    	if (bgPort.exists() && bgPort.canRead())
    		portraitView.setImageBitmap(BitmapFactory.decodeFile(bgPort.getAbsolutePath()));
    	else
    		portraitView.setImageResource(R.drawable.ic_images_crop);
    	
    	if (bgLand.exists() && bgLand.canRead())
    		landscapeView.setImageBitmap(BitmapFactory.decodeFile(bgLand.getAbsolutePath()));
    	else
    		landscapeView.setImageResource(R.drawable.ic_images_crop);
    }

    /**
     * Any exception from dismiss is swallowed, and the field is cleared only when dismiss returns
     * normally.
     */
    private void dismissDialog() {
    	if (dialog != null) {
    		try {
    			dialog.dismiss();
    			dialog = null;
    		} catch (Exception e) {
    			
    		}
    	}
    }

	@Override
	public void onClick(View v) {
		Resources r = getResources();
		Configuration c = r.getConfiguration();
		// Forcing the configuration orientation makes getDimensionPixelSize below read the
		// keyboard height for the chosen orientation rather than the current one; onStop undoes
		// this.
		c.orientation = v.getId() == R.id.p ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
		r.updateConfiguration(c, r.getDisplayMetrics());
		backgroundType = v.getId() == R.id.p ? 1 : 2;
		// Landscape takes the display's height as its width, which matches when the activity
		// itself runs in portrait. On a 480x800 display, portrait gives width 480 and landscape
		// gives width 800.
		width = v.getId() == R.id.p ? r.getDisplayMetrics().widthPixels :
				r.getDisplayMetrics()
				.heightPixels;
		height = getResources().getDimensionPixelSize(R.dimen.keyboardHeight);
		File target = getBackgroundFile(backgroundType);
		// If an image already exists, the user picks Remove or New through
		// BackgroundDialogListener; if there is none, the gallery opens at once.
		if (target.exists()) {
			dismissDialog();
			dialog = new AlertDialog.Builder(this)
				.setTitle(v.getId() == R.id.p ? "Portrait background" : "Landscape background")
				.setItems(new String[] { "Remove", "New" }, new BackgroundDialogListener(this, target))
				.setPositiveButton(R.string.cancel, null)
				.create();
			dialog.show();
		}
		else
			launchImagePicker(width, height);
	}

	@Override
	public void onClick(DialogInterface d, int which) {

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Width, height and type must survive recreation while the picker or cropper is in front,
		// because onActivityResult uses them to choose the save file and the crop size.
		outState.putInt("width", width);
		outState.putInt("height", height);
		outState.putInt("type", backgroundType);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		width = savedInstanceState.getInt("width");
		height = savedInstanceState.getInt("height");
		backgroundType = savedInstanceState.getInt("type");
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Toast.makeText(this, "Low memory warning", Toast.LENGTH_LONG).show();
		System.gc();
	}

	void launchImagePicker(int w, int h) {
		final Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(i, REQUEST_PICK);
	}

	private void startCrop(Intent i, int code) {
		try {
			// the cropped image is written to the save path
			// instead of being returned with the result
			i.putExtra("return-data", false);
			startActivityForResult(i, code);
		}
		catch (ActivityNotFoundException e) {
			Toast.makeText(this, "Unable to find an activity to crop image", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick or crop returns here without calling super.
		if (resultCode != RESULT_OK)
			return;

		switch (requestCode) {
		case BackgroundPreference.REQUEST_PICK:
			final Uri imageUri = data.getData();				
			// The SDK level from ActivityLauncher chooses the cropper: below 7 the older
			// CropImageOld is used.
			final Intent picker = new Intent(this, ActivityLauncher.sdkVersion < 7 ? CropImageOld.class : CropImage.class);
					
			picker.setType("image/*");
			picker.setData(imageUri);
			picker.putExtra("image-path", imageUri);
			
			// The crop result goes into the background file for the type chosen in onClick.
			File output = getBackgroundFile(backgroundType);
			picker.putExtra("save-path", output.getAbsolutePath());
			picker.putExtra("outputFormat", Bitmap.CompressFormat.PNG.name());

			picker.putExtra("crop", "true");
			picker.putExtra("noFaceDetection", true);
			// Aspect ratio equals output size, so the crop frame has the keyboard's shape; with
			// 480 by 394 the saved PNG is 480x394.
			picker.putExtra("aspectX", width);
			picker.putExtra("aspectY", height);
			picker.putExtra("outputX", width);
			picker.putExtra("outputY", height);

			startCrop(picker, REQUEST_CROP);
			break;
		case BackgroundPreference.REQUEST_CROP:
			try {
				// Re-reads both files; catching OutOfMemoryError here covers decoding an oversized
				// bitmap.
				refreshBackgrounds();
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this, "Unable to create image: " + e.getMessage(), Toast.LENGTH_LONG).show();
			}
			catch (OutOfMemoryError e) {
				Toast.makeText(this, "out of memory", Toast.LENGTH_LONG).show();
			}
			
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onStart() {
		super.onStart();
		Configuration c = getResources().getConfiguration();
		// Records the orientation before any onClick override can change it.
		savedOrientation = c.orientation;
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onStop() {
		super.onStop();
		dismissDialog();
		Resources r = getResources();
		Configuration c = r.getConfiguration();
		c.orientation = savedOrientation;
		// Restores the orientation saved in onStart.
		r.updateConfiguration(c, r.getDisplayMetrics());
		// A fresh random UUID under keybg makes the stored value differ on every stop, so anything
		// watching that key sees a change even though the image path stays the same.
		PreferenceManager
			.getDefaultSharedPreferences(this)
			.edit()
			.putString("keybg", UUID.randomUUID().toString())
			.commit();
	}
}
