/*
 * Gives every TextWatcher callback an empty default body, so implementers override only the
 * callbacks they use, and onTextChanged narrows its text to non-null.
 */
package com.valmera.projectsea.base.ui.edittextpicker

import android.text.Editable
import android.text.TextWatcher

interface OneAppEditTextPickerWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // not implement
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // not implement
    }

    override fun afterTextChanged(s: Editable?) {
        // not implement
    }
}
