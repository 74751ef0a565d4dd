/*
 * Keyboard that scales each row's key height, key gap and row gap while the platform parser builds
 * it from XML. getHeight then reports that height plus a padding. The scales are read from
 * KeyboardPrefs just before the superclass constructor parses the layout, through static fields.
 * The static fields therefore hold the values of the most recently built keyboard.
 */
package com.android.inputmethod.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;

/**
 * The keyboard the IME shows, loaded from an XML keyboard layout and sized by the settings for the
 * current orientation: key height, key gap and row gap scaled, and a padding below the last row.
 */
public class LatinKeyboard extends Keyboard {
    /**
     * The scales of the keyboard being loaded. Keyboard's constructor loads the rows before this
     * class's fields are set, so they are read from the settings before it runs.
     */
    private static float keyScale;
    private static float keyGapScale;
    private static float rowGapScale;

    private final int bottomPadding;

    public LatinKeyboard(Context context, int xmlLayoutResId) {
        // readScales runs as an argument to super, so the static scales are set before Keyboard's
        // constructor calls createRowFromXml.
        super(readScales(context), xmlLayoutResId);
        // For example, a popup scale of 0.5, a default key height of 100 and a key scale of 1.2
        // give a padding of round(60) = 60 pixels.
        bottomPadding = Math.round(KeyboardPrefs.getPopupScale(context) * getKeyHeight() * keyScale);
    }

    private static Context readScales(Context context) {
        keyScale = KeyboardPrefs.getKeyScale(context);
        keyGapScale = KeyboardPrefs.getKeyGapScale(context);
        rowGapScale = KeyboardPrefs.getRowGapScale(context);
        return context;
    }

    @Override
    protected Row createRowFromXml(Resources res, XmlResourceParser parser) {
        // The superclass reads the row's attributes first, so the scaling applies to the values
        // the XML gave.
        Row row = super.createRowFromXml(res, parser);
        // For example, a height of 50 with a key scale of 1.2 becomes 60, and a gap of 3 with a
        // scale of 0.5 becomes round(1.5) = 2.
        row.defaultHeight = Math.round(row.defaultHeight * keyScale);
        row.defaultHorizontalGap = Math.round(row.defaultHorizontalGap * keyGapScale);
        row.verticalGap = Math.round(row.verticalGap * rowGapScale);
        return row;
    }

    /**
     * The rows plus the padding below the last one.
     */
    @Override
    public int getHeight() {
        return super.getHeight() + bottomPadding;
    }
}
