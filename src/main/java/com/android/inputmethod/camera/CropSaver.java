/*
 * Crops and writes the image an activity was started with, then reports back on the activity's
 * handler. run() calls the static save with the activity's own intent, turns any exception into a
 * failed result, and posts a FinishRunnable. The FinishRunnable shows a toast on failure and then
 * sets the activity's result and finishes it. save can also be called directly with any Context
 * and Intent.
 */
package com.android.inputmethod.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The crop job shared by CropImage and CropImageOld. Run on a background thread, it crops the
 * activity's picked image as its intent asks, then posts the activity's result and finish to the
 * handler: RESULT_OK when the file is written, RESULT_CANCELED otherwise.
 */
public class CropSaver implements Runnable {
    private final Activity activity;
    private final Handler handler;

    public CropSaver(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Every exception from save, including an unknown outputFormat name or a missing extra,
        // ends here as a failed save rather than ending the thread.
        boolean saved;
        try {
            save(activity, activity.getIntent());
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
            saved = false;
        }
        // Posting moves the toast, setResult and finish from the worker thread onto the handler's
        // thread.
        handler.post(new FinishRunnable(activity, saved));
    }

    /**
     * Reads the image at the intent's data Uri, cuts the largest centred region with the aspect
     * aspectX:aspectY, scales it to outputX x outputY and writes it in the outputFormat extra's
     * format (PNG when absent) to the save-path extra.
     */
    public static void save(Context context, Intent intent) throws IOException {
        Bitmap source;
        // The stream is closed in the finally block even when decoding throws.
        InputStream in = context.getContentResolver().openInputStream(intent.getData());
        try {
            source = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        // decodeStream returns null for data it cannot decode; this becomes the IOException that
        // run reports as a failure.
        if (source == null) {
            throw new IOException("Cannot decode " + intent.getData());
        }

        int w = source.getWidth();
        int h = source.getHeight();
        // Without aspect extras the aspect equals the image's own, so the crop covers the whole
        // image.
        int aspectX = intent.getIntExtra("aspectX", w);
        int aspectY = intent.getIntExtra("aspectY", h);
        // Full height when the image is wider than the aspect, else full width.
        int cropW = w;
        int cropH = h;
        // Comparing w/h with aspectX/aspectY by cross-multiplying in long avoids both integer
        // division and int overflow. For example, w=400, h=300 and 1:1 gives 400 > 300, so cropW =
        // 300, cropH = 300, left = 50 and top = 0.
        if ((long) w * aspectY > (long) h * aspectX) {
            cropW = (int) ((long) h * aspectX / aspectY);
        } else {
            cropH = (int) ((long) w * aspectY / aspectX);
        }
        int left = (w - cropW) / 2;
        int top = (h - cropH) / 2;
        // Without output extras the output matches the crop size, so the crop is copied without
        // scaling.
        int outW = intent.getIntExtra("outputX", cropW);
        int outH = intent.getIntExtra("outputY", cropH);

        // Drawing the source rectangle into the full output rectangle scales it;
        // FILTER_BITMAP_FLAG smooths the scaled pixels.
        Bitmap out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(source, new Rect(left, top, left + cropW, top + cropH),
                new Rect(0, 0, outW, outH), new Paint(Paint.FILTER_BITMAP_FLAG));
        // The source is not needed once it is drawn, so its pixels are released before the file is
        // written.
        source.recycle();

        String format = intent.getStringExtra("outputFormat");
        File file = new File(intent.getStringExtra("save-path"));
        file.getParentFile().mkdirs();
        OutputStream os = new FileOutputStream(file);
        try {
            // Bitmap.CompressFormat.valueOf takes the enum name, such as "JPEG" or "PNG", and
            // throws IllegalArgumentException for any other name.
            if (!out.compress(Bitmap.CompressFormat.valueOf(format == null ? "PNG" : format), 100, os)) {
                throw new IOException("Cannot write " + file);
            }
        } finally {
            // Runs on success and on failure, so the stream is closed and the output bitmap
            // released either way.
            os.close();
            out.recycle();
        }
    }

    /**
     * Runs on the handler's thread. It carries only the activity and whether save completed.
     */
    private static class FinishRunnable implements Runnable {
        private final Activity activity;
        private final boolean saved;

        FinishRunnable(Activity activity, boolean saved) {
            this.activity = activity;
            this.saved = saved;
        }

        @Override
        public void run() {
            if (!saved) {
                Toast.makeText(activity, "Unable to save image", Toast.LENGTH_LONG).show();
            }
            activity.setResult(saved ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
