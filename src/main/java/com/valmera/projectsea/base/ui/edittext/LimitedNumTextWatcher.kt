/*
 * Keeps an integer field's text at or below numLimit and drops one leading zero per edit. It
 * detaches itself before rewriting the text and re-attaches afterwards, so its own setText calls
 * don't trigger it again.
 */
package com.valmera.projectsea.base.ui.edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class LimitedNumTextWatcher(
    val editText: EditText,
    var numLimit: Int = 99
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Unused.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Unused.
    }

    override fun afterTextChanged(s: Editable?) {
        val inputValue = s.toString()
        if (inputValue.isEmpty()) return
        editText.removeTextChangedListener(this)

        // Text that doesn't parse as an integer counts as 0 and is kept. Larger values are clamped,
        // e.g. "150" becomes "99".
        if (inputValue.toBigIntegerOrNull()?.let { it > numLimit.toBigInteger() } ?: false) {
            editText.setText("$numLimit")
            editText.setSelection("$numLimit".length)
            editText.addTextChangedListener(this)
        } else if (inputValue.length > 1 && inputValue[0] == '0') {
            editText.setText(inputValue.substring(1))
            editText.setSelection(inputValue.length - 1)
            editText.addTextChangedListener(this)
        } else {
            // Text that needs no change keeps its content and only moves the cursor to the end.
            editText.setSelection(inputValue.length)
            editText.addTextChangedListener(this)
        }
    }
}
