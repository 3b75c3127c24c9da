/*
 * Formats a phone-number field for the current area code as the user types. beforeTextChanged
 * records whether an edit removes characters. afterTextChanged then either trims a trailing space
 * after a deletion, or strips spaces, truncates to the area code's digit count and writes back the
 * formatted text. updateAreaCode swaps the length limit and rewrites the raw digits, so the next
 * afterTextChanged reformats them under the new code.
 */
package nwg.kdp.base.view.textwatcher

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import nwg.kdp.base.utils.formatMobile
import nwg.kdp.base.utils.noWhiteSpace

class MobileFormatTextWatcher(
    private val editText: EditText,
    areaCode: String
) : TextWatcher {
    var areaCode: String = areaCode
        private set
    private var isFormatting: Boolean = false
    private var isDeleting: Boolean = false
    private var areaCodeUpdated: Boolean = false
    private var previousText: String = ""

    init {
        // Each limit is two more than the digit count kept in afterTextChanged (11 becomes 13, 8
        // becomes 9); other area codes have no limit.
        val maxLength = when (areaCode) {
            "+86" -> 13
            "+852" -> 9
            "+853" -> 9
            else -> Int.MAX_VALUE
        }
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun afterTextChanged(s: Editable?) {
        s ?: return

        // A deletion only removes a dangling trailing separator and skips reformatting, so
        // backspacing over a space does not get re-added.
        if (isDeleting) {
            if (s.isNotEmpty() && s.last().isWhitespace()) {
                s.delete(s.lastIndex, s.length)
            }
            return
        }

        // The setText below fires this watcher again; this flag stops that nested call from
        // formatting a second time.
        if (isFormatting) {
            return
        }

        // Clears the flag set by updateAreaCode, so later shrinking edits count as deletions
        // again.
        areaCodeUpdated = false
        isFormatting = true

        // For "+86", "138 0013 8000 99" becomes "1380013800099", then take(11) gives "13800138000"
        // before formatting.
        val origin = s.toString().replace(" ", "")
        val truncated = when (areaCode) {
            "+86" -> origin.take(11)
            "+852" -> origin.take(8)
            "+853" -> origin.take(8)
            else -> origin
        }
        val format = truncated.formatMobile(areaCode)
        editText.setText(format)
        // Moves the caret to the end, since setText would otherwise reset it.
        editText.setSelection(format.length)

        isFormatting = false
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText = s.toString()
        // An edit counts as a deletion when it inserts fewer characters than it removes, unless it
        // is the rewrite from updateAreaCode.
        isDeleting = after < count && !areaCodeUpdated
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // No action needed
    }

    fun updateAreaCode(newAreaCode: String) {
        areaCode = newAreaCode

        val maxLength = when (areaCode) {
            "+86" -> 13
            "+852" -> 9
            "+853" -> 9
            else -> Int.MAX_VALUE
        }
        editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        // Set before setText so that rewrite, which shortens the text, is reformatted and not
        // treated as a deletion.
        areaCodeUpdated = true
        val currentText = editText.text?.toString()?.noWhiteSpace() ?: ""
        editText.setText(currentText)
    }
}
