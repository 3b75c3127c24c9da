/*
 * Wraps an inflated data-binding layout whose edit text acts as a tappable picker, a free text
 * field or a read-only display, depending on the display model. Setting model swaps the text
 * watcher and wires click handlers by type. It then writes hint and value only where they differ
 * from the previous model, and hands the model to the binding. themeModel goes to the binding
 * separately, and the keyboard helpers post their work 100 ms later instead of running at once.
 */
package com.valmera.projectsea.base.ui.edittextpicker

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.base.databinding.ViewOneappEdittextPickerBinding
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.showKeyboard

class OneAppEditTextPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding =
        ViewOneappEdittextPickerBinding.inflate(LayoutInflater.from(context), this, true)

    var themeModel: OneAppEditTextPickerThemeModel? = null
        set(value) {
            field = value
            // A null theme keeps the one already bound.
            value?.let {
                binding.theme = it
            }
        }

    val text: Editable
        get() = binding.etText.text

    var model: OneAppEditTextPickerDisplayModel? = null
        set(value) {
            // A null model changes nothing on screen; only the stored model is cleared at the end.
            value?.let { data ->
                field?.editTextWatcher?.let {
                    removeEditTextWatcher(it)
                }
                data.editTextWatcher?.let {
                    addEditTextWatcher(it)
                }
                when (data.type) {
                    OneAppEditTextPickerType.POP_UP, OneAppEditTextPickerType.POP_UP_AND_NOT_SELECTED -> {
                        binding.enable = true
                        binding.root.onSingleClick {
                            data.onClick()
                        }
                        binding.vDisplayOnly.onSingleClick {
                            data.onClick()
                        }
                    }

                    OneAppEditTextPickerType.INPUT_TEXT -> {
                        binding.enable = true
                        binding.root.onSingleClick {
                            showKeyBoard()
                        }
                        binding.etText.inputType = InputType.TYPE_CLASS_TEXT
                    }

                    OneAppEditTextPickerType.TEXT_CAP_NUMBER -> {
                        binding.enable = true
                        binding.root.onSingleClick {
                            data.onClick()
                        }
                        binding.etText.filters = arrayOf(InputFilter.AllCaps())
                    }

                    else -> {
                        binding.enable = false
                        binding.root.onSingleClick {
                            // not possible to click
                        }
                        binding.vDisplayOnly.onSingleClick {

                        }
                    }
                }

                // Only a changed hint or value is written, because setText fires every attached
                // watcher, including the one just added, and moves the cursor; a model repeating
                // inputValue "abc" leaves the typed text untouched.
                if (data.hint != field?.hint) {
                    binding.etText.hint = data.hint ?: ""
                }
                if (data.inputValue != field?.inputValue) {
                    binding.etText.setText(data.inputValue ?: "")
                }
                binding.model = data
            }
            field = value
        }

    fun addEditTextWatcher(textWatcher: OneAppEditTextPickerWatcher) {
        // Removing first means adding the same watcher twice leaves one registration; the
        // TextWatcher overload below does not do this.
        removeEditTextWatcher(textWatcher)
        binding.etText.addTextChangedListener(textWatcher)
    }

    fun addEditTextWatcher(textWatcher: TextWatcher) {
        binding.etText.addTextChangedListener(textWatcher)
    }

    fun removeEditTextWatcher(textWatcher: TextWatcher) {
        binding.etText.removeTextChangedListener(textWatcher)
    }

    fun hideKeyBoard(activity: Activity?) {
        activity?.let {
            // Nothing happens when the activity or its focused view is null; the 100 ms delay runs
            // on the focused view's queue.
            it.currentFocus?.postDelayed({
                context.hideKeyboard(activity.currentFocus)
            }, 100L)
        }
    }

    fun setInputValue(inputValue: String) {
        if (inputValue != binding.etText.text.toString()) {
            binding.etText.setText(inputValue)
        }
    }

    /**
     * Focuses the field and puts the cursor at the length of inputValue, so "abc" gives position
     * 3; inputValue must be no longer than the current text, or EditText throws.
     */
    fun setSelection(inputValue: String) {
        binding.etText.let {
            it.requestFocus()
            it.setSelection(inputValue.length)
        }
    }

    fun showKeyBoard() {
        binding.etText?.let {
            // The focus request and the keyboard both run 100 ms later; the INPUT_TEXT root click
            // calls this.
            it.postDelayed({
                binding.etText.requestFocus()
                context.showKeyboard(binding.etText)
            }, 100L)
        }
    }
}
