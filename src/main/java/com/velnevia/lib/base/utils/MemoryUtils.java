/*
 * Offers one static method taking an Activity; its body is empty, so calling it does nothing.
 */
package com.velnevia.lib.base.utils;

import android.annotation.SuppressLint;
import android.app.Activity;

public class MemoryUtils {

	@SuppressLint("ObsoleteSdkInt")
	public static void releaseInputMethodManagerFocus(Activity activity) {
	}
}
