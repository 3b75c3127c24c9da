/*
 * Wraps an inflated search bar layout in a ConstraintLayout and copies the theme and display model
 * into its data binding when they are set. Callers can add or remove text watchers on the search
 * field, clear it, and open or close the soft keyboard. Both keyboard actions post a callback that
 * waits 300 ms before acting.
 */
package com.valmera.projectsea.base.ui.searchbar

import android.app.Activity
import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout

import com.valmera.projectsea.base.databinding.ViewOneappSearchBarBinding
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.showKeyboard

class OneAppSearchBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = ViewOneappSearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Assigning null stores null but leaves the binding's last theme in place.
     */
    var themeModel: OneAppSearchBarTheme? = null
        set(value) {
            field = value
            if (value != null) {
                binding.themeModel = value
            }
        }

    var model: OneAppSearchBarDisplayModel? = null
        set(value) {
            field = value
            if (value != null) {
                binding.model = value
                // Forces the inner root to full width while copying this view's own layout height.
                binding.clRoot.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, layoutParams.height)
                // The content description is replaced only when the model supplies one.
                value.contentDescriptionEditText?.let {
                    binding.inputSearch.contentDescription = it
                }
            }
        }

    private fun hideKeyboardNow(bar: OneAppSearchBar, activity: Activity) {
        bar.context?.hideKeyboard(activity.currentFocus)
    }

    private fun focusAndShowKeyboard(editText: EditText) {
        editText.requestFocus()
        editText.context?.showKeyboard(editText)
    }

    fun addEditTextWatcher(textWatcher: TextWatcher) {
        // Removing the watcher first keeps the same watcher from being registered twice.
        removeEditTextWatcher(textWatcher)
        binding.inputSearch.addTextChangedListener(textWatcher)
    }

    fun clearText() {
        binding.inputSearch.text.clear()
    }

    fun hideKeyBoard(activity: Activity?) {
        // Does nothing without an activity or when no view in it has focus, and the focus is read
        // again once the delay ends.
        activity ?: return
        activity.currentFocus?.run {
            postDelayed({
                hideKeyboardNow(this@OneAppSearchBar, activity)
            }, 300)
        }
    }

    fun removeEditTextWatcher(textWatcher: TextWatcher) {
        binding.inputSearch.removeTextChangedListener(textWatcher)
    }

    fun showSearchKeyboard() {
        val editText = binding.inputSearch
        editText.postDelayed({
            focusAndShowKeyboard(editText)
        }, 300)
    }
}
