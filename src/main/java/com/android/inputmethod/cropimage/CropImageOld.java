/*
 * Same crop screen as camera.CropImage, for the cropimage MonitoredActivity. Save starts a
 * background thread running the shared CropSaver inside an ActivityTaskRunner, with a progress
 * dialog. CropSaver later posts setResult and finish back through this activity's handler.
 */
package com.android.inputmethod.cropimage;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.android.inputmethod.camera.CropSaver;
import com.quaroria.inputmethod.latin.jelly.pro.R;

/**
 * The crop screen used below SDK 7: the same screen and crop as camera.CropImage, run through
 * ActivityTaskRunner.
 */
public class CropImageOld extends MonitoredActivity implements View.OnClickListener {
    /**
     * Created on the UI thread, so the result and finish that CropSaver posts run there.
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
        // Discard returns at once and starts no background work.
        if (v == discardButton) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Clicks are swallowed from now on; CropSaver posts the result and finish when done.
        saveButton.setOnClickListener(new EmptyClickListener());
        discardButton.setOnClickListener(new EmptyClickListener());
        // Indeterminate and not cancelable, so the save cannot be abandoned from the dialog.
        ProgressDialog dialog = ProgressDialog.show(this, null, "Saving image...", true, false);
        // The crop runs on its own thread, and the handler brings the outcome back to the UI
        // thread.
        new Thread(new ActivityTaskRunner(this, new CropSaver(this, handler), dialog, handler)).start();
    }
}
