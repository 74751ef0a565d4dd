/*
 * Reloads the input method's dictionaries in three cases: a package is installed that exposes the
 * dictionary pack provider authority, a package is fully removed, or either new-dictionary
 * broadcast arrives. Install and removal events also drop that package from
 * TargetApplicationGetter's cache first. The receiver holds the LatinIME it reloads and has no
 * no-argument constructor, so it is created in code.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

public class DictionaryPackInstallBroadcastReceiver extends BroadcastReceiver {
	
	public static final String LATIN_NEW_DICT_ACTION = "com.android.inputmethod.latin.dictionarypack.newdict";
	public static final String JELLY_NEW_DICT_ACTION = "com.quaroria.inputmethod.latin.jelly.newdict";
    final LatinIME latinIme;

    public DictionaryPackInstallBroadcastReceiver(LatinIME ime) {
        latinIme = ime;
    }

	@Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        final PackageManager pm = context.getPackageManager();
        if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
            final Uri pkgUri = intent.getData();
            if (pkgUri != null) {
                final String pkgName = pkgUri.getSchemeSpecificPart();
                if (pkgName != null) {
                	// The cache entry is dropped even when the package turns out to have no
                	// dictionary provider.
                	TargetApplicationGetter.removeFromCache(pkgName);
                    PackageInfo receivedPackageInfo;
                    try {
                        // GET_PROVIDERS is needed for receivedPackageInfo.providers to be filled
                        // in.
                        receivedPackageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_PROVIDERS);
                    } catch (PackageManager.NameNotFoundException e) {
                        // No such package: never mind. Just return.
                        return;
                    }
                    if (null != receivedPackageInfo.providers) {
                        for (ProviderInfo provider : receivedPackageInfo.providers) {
                            if ("com.android.inputmethod.latin.dictionarypack".equals(provider.authority)) {
                                // one of the new package's providers is the dictionary provider;
                                // reload the dictionary.
                                latinIme.reloadDictionaries();
                                // Stops at the first matching provider so the reload happens only
                                // once.
                                break;
                            }
                        }
                    }
                }
            }
        } else if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
            // Check if we are replacing. If so, do nothing.
            if (!intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                // Unlike installs, removal makes no provider check; any fully removed package
                // triggers a reload.
                TargetApplicationGetter.removeFromCache(intent.getData().getSchemeSpecificPart());
                latinIme.reloadDictionaries();
            }
        } else if (action.equals(LATIN_NEW_DICT_ACTION)
        	|| action.equals(JELLY_NEW_DICT_ACTION)) {
        	// a new dictionary was announced
        	latinIme.reloadDictionaries();
        }
    }
}
