/*
 * Loads the app's JNI library, picking the ARMv7 build when AndroidCpu reports that CPU and the
 * generic build otherwise, including when detection itself throws. A library that cannot be loaded
 * is only logged, unless DebugLog.debugEnabled is set, in which case loadLibrary throws a
 * RuntimeException.
 */
package com.quaroria.inputmethod.latin.jelly.pro;

import android.util.Log;

import com.android.common.AndroidCpu;

public class NativeLibraryLoader {

    private static final String TAG = NativeLibraryLoader.class.getSimpleName();

    private NativeLibraryLoader() {
    }

    public static void loadLibrary() {

        boolean armV7 = false;

        try {
            armV7 = new AndroidCpu().isARMv7();
        }
        catch (Throwable e) {// Don't crash
            e.printStackTrace();
        }

        try {
            if (armV7) {
                System.loadLibrary("jni_quaroria_jelly_pro_latinime_armv7");
            }
            else {
                System.loadLibrary("jni_quaroria_jelly_pro_latinime");
            }
        }
        catch (UnsatisfiedLinkError ule) {
            Log.e(TAG, "Could not load native library " + "jni_quaroria_jelly_pro_latinime");
            // ASSERT debug build only
            if (DebugLog.debugEnabled) {
                throw new RuntimeException("Could not load native library "
                        + "jni_quaroria_jelly_pro_latinime");
            }
        }
    }
}
