/*
 * Keeps an editable text matching a pattern by replacing any edit that fails it with the last text
 * that matched, or with an empty string if none has matched yet.
 */
package nwg.kdp.base.view.textwatcher

import android.text.Editable
import android.text.TextWatcher
import java.util.regex.Pattern

open class RegexMaskTextWatcher(val regex: Pattern) : TextWatcher {
    private var lastValidText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no action needed before text changed
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no action needed while text is changed
    }

    override fun afterTextChanged(s: Editable) {
        if (regex.matcher(s).matches()) {
            lastValidText = s.toString()
        } else {
            // The replace re-enters this method; restored text that matched before passes and is
            // stored again, ending the recursion.
            s.replace(0, s.length, lastValidText)

        }
    }
}
