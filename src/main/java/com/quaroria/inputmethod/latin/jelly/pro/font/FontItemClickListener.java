/*
 * Handles a tap on a scanned font by recording the tapped font's package and asset path on the
 * owning `FontList` and showing its confirmation dialog 1. Nothing is saved here;
 * `FontList.onStop` persists the choice later.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.util.List;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    private final List fontFiles;
    final FontScanTask task;
    private final String packageName;
    FontItemClickListener(FontScanTask task, List fontFiles, String packageName) {
      this.task=task;
      this.fontFiles=fontFiles;
      this.packageName=packageName;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
      // `position` indexes the same list the adapter shows, so rows and files stay matched.
      File file = (File) fontFiles.get(position);
      task.activity.fontChosen=true;
      task.activity.fontPackageName=packageName;
      task.activity.fontPath=file.getPath();
      task.activity.showDialog(1);
    }
  }
