/*
 * An edit text that clears its focus and then calls onActionDone when editing ends. Editing ends
 * on the keyboard's Done action. On API 33 and above it also ends when the keyboard hides while
 * the field is focused. On older versions it also ends on the Back key, caught before the IME
 * handles it.
 */
package nwg.kdp.base.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.showKeyboard

class CustomEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attributeSet, def) {
    init {
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                clearFocus()
                onActionDone?.invoke()
            }
            // Returning false leaves the Done action to the default handling as well.
            false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
                onInsetsChange(windowInsets)
                windowInsets
            }
        }
    }

    var onActionDone: (() -> Unit)? = null
    /**
     * The last known keyboard visibility. A hide counts only after a visible state has been seen.
     */
    private var imeVisible = false

    override fun onCreateContextMenu(menu: ContextMenu?) {
        super.onCreateContextMenu(menu)
        showKeyboard(this)
    }

    fun onInsetsChange(insets: WindowInsetsCompat) {
        val imeVisibleCurrent = insets.isVisible(WindowInsetsCompat.Type.ime())
        // Example: one call reports the keyboard visible, and the next reports it hidden while the
        // field is focused. The second call clears focus and fires the callback.
        if (isFocused && imeVisible && !imeVisibleCurrent) {
            clearFocus()
            onActionDone?.invoke()
        }
        imeVisible = imeVisibleCurrent
    }

    @Deprecated("Deprecated in Java")
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            && event?.keyCode == KeyEvent.KEYCODE_BACK
        ) {
            clearFocus()
            onActionDone?.invoke()
        }
        return super.onKeyPreIme(keyCode, event)
    }

    var textFieldHintLabel: String = ""
        set(value) {
            field = value
            // The stored value is passed through getAppString before it becomes the hint.
            setHint(getAppString(value))
        }
}
