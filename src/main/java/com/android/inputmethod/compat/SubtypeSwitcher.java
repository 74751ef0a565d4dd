/*
 * Lists the subtypes that the system's InputMethodManager holds for this package's input method.
 * The service and package name are captured once in init, which must run before getInstance
 * returns anything other than null. Each call to getSubtypes queries the system again, so the list
 * reflects the latest enabled state.
 */
package com.android.inputmethod.compat;

import android.content.Context;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists this input method's subtypes as the system knows them.
 */
public class SubtypeSwitcher {
    private static SubtypeSwitcher instance;

    private final InputMethodManager imm;
    private final String packageName;

    private SubtypeSwitcher(Context context) {
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        packageName = context.getPackageName();
    }

    public static void init(Context context) {
        // A second call replaces the instance with one built from the new context.
        instance = new SubtypeSwitcher(context);
    }

    public static SubtypeSwitcher getInstance() {
        return instance;
    }

    /**
     * Empty when this input method is not in the system's list.
     */
    public List<SubtypeSet> getSubtypes() {
        List<SubtypeSet> subtypes = new ArrayList<SubtypeSet>();
        for (InputMethodInfo imi : imm.getInputMethodList()) {
            // The input method is found by package name, and only the first match is used.
            if (imi.getPackageName().equals(packageName)) {
                for (int i = 0; i < imi.getSubtypeCount(); i++) {
                    subtypes.add(new SubtypeSet(imi.getSubtypeAt(i)));
                }
                break;
            }
        }
        return subtypes;
    }
}
