/*
 * Stand-in for AndroidCpu of an outside CPU-detection helper library.
 */
package com.android.common;

import android.os.Build;

import java.util.Arrays;

public class AndroidCpu {
	/**
	 * True when the device can run armeabi-v7a code.
	 */
	public boolean isARMv7() {
		return Arrays.asList(Build.SUPPORTED_ABIS).contains("armeabi-v7a");
	}
}
