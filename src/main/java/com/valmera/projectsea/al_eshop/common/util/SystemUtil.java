/*
 * Asks the system input method service to show the soft keyboard for a given view.
 */
package com.valmera.projectsea.al_eshop.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SystemUtil {

    /**
     * 키보드 보이도록 설정<br/>
     * <br/>
     *
     * @param v View
     */
    public static void showKeyboard(Context context, View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A flags value of 0 requests no extra show options.
        inputMethodManager.showSoftInput(v, 0);
    }
}
