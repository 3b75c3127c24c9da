package com.valmera.projectsea.base.ui.edittext

import android.text.Editable
import android.text.TextWatcher

/**
 * Empty defaults let implementers override only the callbacks they need. Here onTextChanged takes
 * a non-null CharSequence.
 */
interface OneAppEditTextWatcher: TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}

/** A watcher that hands the field's editable on after each change. */
fun afterEditableChangedWatcher(onEdit: (Editable?) -> Unit): OneAppEditTextWatcher = object : OneAppEditTextWatcher {
    override fun afterTextChanged(s: Editable?) {
        onEdit(s)
    }
}

/** A watcher that hands the field's text on (empty for none) after each change. */
fun afterTextChangedWatcher(onText: (String) -> Unit): OneAppEditTextWatcher =
    afterEditableChangedWatcher { onText(it?.toString().orEmpty()) }
