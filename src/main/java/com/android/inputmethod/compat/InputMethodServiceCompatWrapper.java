/*
 * Input method service base that shows dialogs attached to the keyboard view, routes subtype
 * changes to SubtypeTracker and sets a touchable region on the insets through reflection. The
 * touchableRegion field is looked up once at class load and read on each setTouchableRegion call.
 * When the platform supports subtypes, updates arrive through its callback; otherwise they arrive
 * through dispatchSubtype. Given null, dispatchSubtype falls back to the subtype held by
 * CompatFlags, which is fetched in onCreate, so onCreate must run first.
 */
package com.android.inputmethod.compat;

import android.app.AlertDialog;
import android.graphics.Region;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.IBinder;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.deprecated.InputSubtypeManager;
import com.android.inputmethod.keyboard.KeyboardHolder;
import com.quaroria.inputmethod.latin.jelly.pro.SubtypeTracker;

import java.lang.reflect.Field;

public class InputMethodServiceCompatWrapper extends InputMethodService {
    public static final boolean CAN_HANDLE_SUBTYPE_CHANGES = CompatFlags.SUBTYPE_SUPPORTED;

    protected AlertDialog dialog;
    public static Field TOUCHABLE_REGION_FIELD;

    private CompatFlags compat;

    static {
        TOUCHABLE_REGION_FIELD = ReflectionUtils.getField(InputMethodService.Insets.class, "touchableRegion");
    }

    public void showDialog(AlertDialog dialog) {
        // A view not attached to a window has a null token, in which case the dialog is silently
        // not shown.
        IBinder token = KeyboardHolder.getInstance().getInputView().getWindowToken();
        if (token != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.token = token;
            // TYPE_APPLICATION_ATTACHED_DIALOG ties the dialog to the keyboard view's token.
            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            // Kept in the protected field so subclasses can reach the dialog shown last.
            this.dialog = dialog;
            dialog.show();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.compat = CompatFlags.getInstance();
    }

    public void dispatchSubtype(SubtypeSet subtype) {
        // CAN_HANDLE_SUBTYPE_CHANGES equals SUBTYPE_SUPPORTED, so this runs only without platform
        // subtypes, unless an update is forced.
        if (!CAN_HANDLE_SUBTYPE_CHANGES || CompatFlags.FORCE_SUBTYPE_UPDATE) {
            if (subtype == null) {
                subtype = this.compat.getCurrentSubtype();
            }
            // Without forcing, an unsupported subtype is ignored; with forcing, isSupported is not
            // consulted at all.
            if (subtype != null && (CompatFlags.FORCE_SUBTYPE_UPDATE || subtype.isSupported())) {
                // The legacy manager is updated only when the platform lacks subtype support,
                // while the tracker is updated in both cases.
                if (!CompatFlags.SUBTYPE_SUPPORTED) {
                    InputSubtypeManager.getInstance().setCurrentSubtype(subtype);
                }
                SubtypeTracker.getInstance().updateSubtype(subtype);
            }
        }
    }

    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        if (CAN_HANDLE_SUBTYPE_CHANGES) {
            // The platform subtype is wrapped so the tracker receives the same SubtypeSet type
            // that dispatchSubtype passes.
            SubtypeTracker.getInstance().updateSubtype(new SubtypeSet(subtype));
        }
    }

    protected static void setTouchableRegion(InputMethodService.Insets insets, int x, int y, int rx, int ry) {
        // Below Honeycomb the insets are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Only touchableRegion receives touches.
            insets.touchableInsets = InputMethodService.Insets.TOUCHABLE_INSETS_REGION;
            // The field holds the Region inside insets, and set replaces its bounds with the
            // rectangle left x, top y, right rx, bottom ry. Any failure is caught and printed,
            // leaving touchableInsets already switched to region mode.
            try {
                ((Region) ReflectionUtils.getFieldValue(insets, null, TOUCHABLE_REGION_FIELD)).set(x, y, rx, ry);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
