/*
 * Searches one package's assets for TTF files off the UI thread for `FontList`. `onPreExecute`
 * shows the activity's progress dialog 0, and `doInBackground` walks the asset tree from its root,
 * appending each match to the list that the adapter also holds. `onPostExecute` dismisses the
 * dialog and, when the scan reports success, attaches the adapter and a `FontItemClickListener`
 * built on the same list. The adapter is attached only after the background walk has finished
 * adding entries.
 */
package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.List;

class FontScanTask extends AsyncTask<String, String, Boolean> {
    private final ArrayAdapter adapter;
    private final List fontFiles;
    final FontList activity;
    private final String packageName;
    private final AssetManager assets;

    FontScanTask(FontList activity, AssetManager assets, List fontFiles, ArrayAdapter adapter, String packageName) {
      this.activity=activity;
      this.assets =assets;
      this.fontFiles=fontFiles;
      this.adapter=adapter;
      this.packageName=packageName;
    }

    /**
     * The `paths` argument is not used; the walk always starts at the asset root, given as an
     * empty path.
     */
    protected Boolean scanFonts(String... paths) {
      try {
        File dir = new File("");
        scanDirectory(assets, dir, 0);
      } catch (Exception e) {
        return false;
      }

      return true;
    }
    /**
     * Depth 0 is the root, and listing stops below depth 5, so six levels are searched. A name
     * ending in ".ttf" (case-sensitive) is kept, a name with no dot is treated as a directory and
     * walked, and any other name is skipped. Errors are caught per directory, so a failing
     * directory just adds nothing.
     */
    private void scanDirectory(AssetManager assetManager, File file, int depth) {
      if (depth > 5) {
        return;
      }
      String[] list;
      try {
        list = assetManager.list(file.getPath());
        if (list != null && list.length != 0) {
          for (String name : list) {
            if (name.endsWith(".ttf")) {
              File f = file.getPath().length() == 0 ? new File(name) : new File(file, name); // not "/name" at the root
              fontFiles.add(f);
            } else if (!name.contains(".")) {
              scanDirectory(assetManager, new File(file, name), depth + 1);
            }
          }
        }
      } catch (Exception e) {
      }
    }

    protected void showResult(Boolean result) {
      super.onPostExecute(result);
      try {
        activity.dismissDialog(0);
      } catch (Exception e) {
        // NO SUCH DIALOG - IGNORE
      }

      // On failure the dialog is still dismissed, but the list keeps no adapter.
      if (result) {
        activity.setListAdapter(adapter);
        ListView listView = activity.getListView();
        listView.setOnItemClickListener(new FontItemClickListener(this, fontFiles, packageName));
      }
    }
    @Override
    protected void onPreExecute() {
    
      super.onPreExecute();
      activity.showDialog(0);
    }
    @Override
    protected Boolean doInBackground(String... params) {
      return scanFonts(params);
    }
    @Override
    protected void onPostExecute(Boolean result) {
      showResult(result);
      
    }
  }
