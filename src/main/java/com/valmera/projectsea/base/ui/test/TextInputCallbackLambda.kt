/*
 * Reads the EditText's text when invoked, not when constructed, and passes it as a String to the
 * callback.
 */
package com.valmera.projectsea.base.ui.test

import android.widget.EditText

class TextInputCallbackLambda(private val callback: (String) -> Unit, private val editText: EditText) : () -> Unit {
    override fun invoke() {
        callback(editText.getText().toString())
    }
}
