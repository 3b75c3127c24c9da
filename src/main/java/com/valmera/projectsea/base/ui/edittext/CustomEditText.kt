/*
 * A text field that can hand every key event to one registered listener before the input method
 * handles it, falling back to the default pre-input-method handling when no listener is set.
 */
package com.valmera.projectsea.base.ui.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

class CustomEditText(
    context: Context,
    attrs: AttributeSet
) : AppCompatEditText(context, attrs) {
    interface OnKeyPreImeActionListener {
        fun onKeyAction(view: CustomEditText, keyCode: Int, event: KeyEvent): Boolean
    }

    private var keyPreImeActionListener: OnKeyPreImeActionListener? = null

    fun setOnKeyPreImeActionListener(listener: OnKeyPreImeActionListener?) {
        keyPreImeActionListener = listener
    }

    /**
     * Whatever the listener returns is returned unchanged, so while a listener is set it alone
     * decides whether the event is consumed, and the default handling never runs.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        val listener = keyPreImeActionListener
        return if (listener != null) {
            listener.onKeyAction(this, keyCode, event)
        } else {
            super.onKeyPreIme(keyCode, event)
        }
    }
}
