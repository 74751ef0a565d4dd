/*
 * Activity that shows the image at the intent's data Uri and lets the user save a crop of it or
 * discard it. Save starts a background thread running CropSaver inside a ProgressTask, with a
 * progress dialog. CropSaver later posts setResult and finish back through this activity's
 * handler.
 */
package com.android.inputmethod.camera;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.quaroria.inputmethod.latin.jelly.pro.R;

/**
 * Shows the picked image with Save and Discard. Save writes the crop the intent describes (see
 * CropSaver) and finishes with RESULT_OK; Discard finishes with RESULT_CANCELED.
 */
public class CropImage extends MonitoredActivity implements View.OnClickListener {
    /**
     * Created with the activity on the UI thread, so the result and finish that CropSaver posts to
     * it run on that thread.
     */
    private final Handler handler = new Handler();
    private View saveButton;
    private View discardButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropimage);
        ((ImageView) findViewById(R.id.image)).setImageURI(getIntent().getData());
        saveButton = findViewById(R.id.save);
        discardButton = findViewById(R.id.discard);
        saveButton.setOnClickListener(this);
        discardButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Discard returns at once and starts no work.
        if (v == discardButton) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Clicks are swallowed from now on; CropSaver posts the result and finish when done.
        saveButton.setOnClickListener(new NoOpClickListener());
        discardButton.setOnClickListener(new NoOpClickListener());
        // Indeterminate and not cancelable, so the user cannot back out of a save once it has
        // begun.
        ProgressDialog dialog = ProgressDialog.show(this, null, "Saving image...", true, false);
        // The decode, scale and write run off the UI thread; only the final outcome comes back
        // through the handler.
        new Thread(new ProgressTask(this, new CropSaver(this, handler), dialog, handler)).start();
    }
}
