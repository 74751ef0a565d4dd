/*
 * KeyboardView that paints the keys itself in onDraw and leaves touch handling, previews and
 * listener calls to the platform view. Each key gets the themed background, drawn in the key's
 * current state, and a centred label in FontSettings' typeface and font scale. setTheme must be
 * called before the first draw, because the background starts as null.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.quaroria.inputmethod.latin.jelly.pro.font.FontSettings;

/**
 * The platform's KeyboardView (touch, key previews, listener), drawing each key with the theme's
 * key background and label colour, and its label in FontSettings' typeface and scale.
 */
public class LatinKeyboardView extends KeyboardView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float keyTextSize;
    private final float labelTextSize;
    private Drawable keyBackground;

    public LatinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The sizes the platform draws labels at: one character, and longer labels.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.keyTextSize,
                android.R.attr.labelTextSize }, 0, android.R.style.Widget_KeyboardView);
        // 0 is used when the style gives no size, which makes labels invisible.
        keyTextSize = a.getDimension(0, 0);
        labelTextSize = a.getDimension(1, 0);
        a.recycle();
        // Centre alignment makes the x passed to drawText the middle of the label.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTheme(Drawable keyBackground, int textColor, boolean boldLabels) {
        this.keyBackground = keyBackground;
        paint.setColor(textColor);
        paint.setFakeBoldText(boldLabels);
        // invalidate makes the next draw use the new background and colours.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        FontSettings font = FontSettings.getInstance();
        // FontSettings is read on each draw, so font changes show on the next redraw without a
        // call here.
        paint.setTypeface(font.useDefaultTypeface || font.typeface == null ? Typeface.DEFAULT : font.typeface);
        int saved = canvas.save();
        // Keys are positioned relative to the keyboard, so the canvas is shifted by the view's
        // padding and restored afterwards.
        canvas.translate(getPaddingLeft(), getPaddingTop());
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            // Gives the drawable the key's pressed or normal state before drawing.
            keyBackground.setState(key.getCurrentDrawableState());
            keyBackground.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
            keyBackground.draw(canvas);
            // Labels longer than one character use the smaller label size, each multiplied by the
            // font scale.
            paint.setTextSize((key.label.length() > 1 ? labelTextSize : keyTextSize) * font.fontScale);
            // Subtracting ascent, which is negative, and descent centres the text vertically. For
            // example, height 60, ascent -20 and descent 5 put the baseline at y + 37.5.
            canvas.drawText(key.label.toString(), key.x + key.width / 2f,
                    key.y + (key.height - paint.ascent() - paint.descent()) / 2f, paint);
        }
        canvas.restoreToCount(saved);
    }
}
