/*
 * Undoes any edit that leaves the whole text not matching a regex, restoring the last text that
 * fully matched.
 */
package com.valmera.projectsea.base.ui.edittext

import android.text.Editable
import android.text.TextWatcher
import java.util.regex.Pattern

open class RegexMaskTextWatcher(private val pattern: Pattern) : TextWatcher {
    private var lastValidText: String = ""

    fun getRegex() = pattern

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        val matcher = pattern.matcher(s)
        // matches() needs the entire text to fit the pattern, so with \d{0,3} the text "12" is
        // kept, while "12a" reverts to "12".
        if (matcher.matches()) {
            lastValidText = s.toString()
        } else {
            s.replace(0, s.length, lastValidText)
        }
    }
}
