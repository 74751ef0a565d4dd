package com.quaroria.inputmethod.latin.jelly.pro.font;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ListView;

import com.quaroria.inputmethod.latin.jelly.pro.R;
import com.quaroria.inputmethod.latin.jelly.pro.customization.KeyboardPrefs;

/**
 * Lists the packages recorded by FontPackageContract. If no scan has finished yet, it first offers
 * one through dialog 0.
 */
public class FontPackageList extends ListActivity  {

  @SuppressWarnings("deprecation")
  @Override
  protected Dialog onCreateDialog(int id) {
    switch (id) {
    case 0:
      return new AlertDialog.Builder(this).setTitle(R.string.font_scan_title)
          .setMessage(R.string.font_scan_message).setPositiveButton(R.string.ok, new ScanStartListener(this)).setNegativeButton(R.string.cancel, null).create();
    default:
      return super.onCreateDialog(id);
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(android.os.Build.VERSION.SDK_INT > 11) {
      setTheme(android.R.style.Theme_Holo);
    } 

    if(!KeyboardPrefs.isFontScanFinished(this)){
      showDialog(0);
    }
  }

  /**
   * The prompt does not hold back the list. The list shows whatever packages are recorded when
   * the screen shows, so that it holds what a scan found once the user is back from it.
   */
  @Override
  protected void onResume() {
    super.onResume();
    PackageManager pm = getPackageManager();

    String[] packages = FontPackageContract.queryPackages(this);
    PackageAdapter packageAdapter = new PackageAdapter(this, this, R.layout.application_list, packages, packages, pm);
    setListAdapter(packageAdapter);
    ListView listView = getListView();
    listView.setOnItemClickListener(new PackageClickListener(this, packages));
  }
}
