package com.valmera.projectsea.base.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Closes the soft keyboard that view (or the window it is in) holds; a null view does nothing. */
fun Context.hideKeyboard(view: View?) {
    view ?: return
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context, view: View?) = context.hideKeyboard(view)

/** Focuses view and opens the soft keyboard for it; a null view does nothing. */
fun Context.showKeyboard(view: View?) {
    view ?: return
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showKeyboardOf")
fun showKeyboard(context: Context, view: View?) = context.showKeyboard(view)
