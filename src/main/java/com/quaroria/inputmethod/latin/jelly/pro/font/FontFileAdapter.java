/*
 * Adapts a list of font file paths from another package's assets, drawing each row in that font.
 * `FontList` passes the same list as both the adapter items and `files`, so a font appended to the
 * list by the scan lines up by position with its row.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quaroria.inputmethod.latin.jelly.pro.R;

import java.io.File;
import java.util.List;

class FontFileAdapter extends ArrayAdapter {
    /**
     * Used only for its layout inflater when a new row view is needed.
     */
    final FontList activity;
    private final List fontFiles;
    private final AssetManager assets;

    FontFileAdapter(FontList activity, Context context, int resource, List objects, List files, AssetManager assets) {
      super(context, resource, objects);
      this.activity=activity;
      this.fontFiles=files;
      this.assets =assets;
    }

    /**
     * Reuses `convertView` when it is given and inflates R.layout.item only when it is null. Only
     * the typeface is set here, so the row shows the text the layout itself holds. A new Typeface
     * is created from the asset on every call.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {

        LayoutInflater inflater = activity.getLayoutInflater();
        convertView = inflater.inflate(R.layout.item, null);

      }
      File file = (File) fontFiles.get(position);
      Typeface font = Typeface.createFromAsset(assets, file.getPath());
      TextView txt = (TextView) convertView.findViewById(R.id.txt);
      txt.setTypeface(font);
      return convertView;
    }
  }
