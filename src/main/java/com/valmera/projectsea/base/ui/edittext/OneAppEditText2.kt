package com.valmera.projectsea.base.ui.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.valmera.projectsea.base.databinding.ViewOneappEdittext2Binding
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.showKeyboard

/**
 * The second form of the app's edit text (OneAppEditText is the first): a title, the field, an
 * underline, a right icon, and the error and description lines, bound from an
 * OneAppEditText2DisplayModel and an OneAppEditTextThemeModel through ViewOneappEdittext2Binding.
 * The binding draws the lines, icon and theme; the view sets the field's own state (title, hint,
 * text, input type, length, enabled) and the taps by the model's type.
 */
class OneAppEditText2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOneappEdittext2Binding =
        ViewOneappEdittext2Binding.inflate(LayoutInflater.from(context), this, true)

    val editText: EditText get() = binding.editText
    val text: Editable get() = binding.editText.text

    var model: OneAppEditText2DisplayModel? = null
        private set

    var themeModel: OneAppEditTextThemeModel? = null
        private set

    var onFocusListener: OneAppEditTextOnFocusListener = object : OneAppEditTextOnFocusListener {
        override fun onFocus(view: View, hasFocus: Boolean) {}
    }

    private var currentOnClickListener: (() -> Unit)? = null

    init {
        binding.enable = true
        binding.dimText = false
        binding.editText.setOnFocusChangeListener { view, hasFocus ->
            onFocusListener.onFocus(view, hasFocus)
            binding.isFocus = hasFocus
        }
    }

    /**
     * As OneAppEditText's model: values are compared with the previous model, so an unchanged text
     * or input type is not set again (watchers do not fire, the cursor stays).
     */
    fun setModel(value: OneAppEditText2DisplayModel?) {
        if (value == null) {
            model = null
            return
        }
        val previous = model
        binding.tvTopic.text = value.title ?: ""
        if (value.hint != previous?.hint) binding.editText.hint = value.hint ?: ""
        if (value.inputValue != previous?.inputValue) {
            binding.editText.setText(value.inputValue ?: "")
        }
        value.editTextInputType?.let { inputType ->
            if (inputType != previous?.editTextInputType) applyInputType(inputType)
        }
        value.maxLength?.let { maxLength ->
            binding.editText.filters = binding.editText.filters
                .filterNot { it is InputFilter.LengthFilter }
                .toTypedArray() + InputFilter.LengthFilter(maxLength)
        }
        value.enable?.let { binding.enable = it }
        binding.model = value
        model = value
        updateOnClickAction(value.type)
    }

    fun setThemeModel(value: OneAppEditTextThemeModel?) {
        themeModel = value
        value?.let { binding.themeModel = it }
    }

    fun setEnable(enable: Boolean) {
        binding.enable = enable
    }

    fun setDimText(dimText: Boolean) {
        binding.dimText = dimText
    }

    private fun applyInputType(inputType: OneAppEditTextInputType) {
        when (inputType) {
            OneAppEditTextInputType.PASSWORD -> binding.editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            OneAppEditTextInputType.EMAIL -> binding.editText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            OneAppEditTextInputType.TEXT -> binding.editText.inputType = InputType.TYPE_CLASS_TEXT
            OneAppEditTextInputType.PHONE -> binding.editText.inputType = InputType.TYPE_CLASS_PHONE
            OneAppEditTextInputType.NUMBER -> binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
            OneAppEditTextInputType.NUMBER_DOT -> {
                binding.editText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789.")
            }
            OneAppEditTextInputType.SINGLELINE -> {
                binding.editText.setSingleLine()
                binding.editText.ellipsize = TextUtils.TruncateAt.END
            }
            OneAppEditTextInputType.SINGLELINE_DISPLAY -> {
                binding.editText.setSingleLine()
                binding.editText.ellipsize = TextUtils.TruncateAt.END
                binding.editText.inputType = InputType.TYPE_NULL
                binding.editText.keyListener = null
            }
            OneAppEditTextInputType.TEXT_CAP -> {
                binding.editText.inputType = InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                binding.editText.filters += InputFilter.AllCaps()
            }
        }
    }

    fun setCurrentOnClickListener(onClick: () -> Unit) {
        currentOnClickListener = onClick
    }

    /**
     * POP_UP sends taps on the root and the display-only overlay to the stored click listener,
     * NORMAL makes a root tap focus the field and open the keyboard, DISPLAY (or no type) sends
     * overlay taps to the listener.
     */
    fun updateOnClickAction(type: OneAppButtonType?) {
        when (type) {
            OneAppButtonType.POP_UP -> {
                binding.root.onSingleClick { currentOnClickListener?.invoke() }
                binding.vDisplayOnly.onSingleClick { currentOnClickListener?.invoke() }
            }
            OneAppButtonType.NORMAL -> binding.root.setOnClickListener { showKeyBoard() }
            else -> binding.vDisplayOnly.onSingleClick { currentOnClickListener?.invoke() }
        }
    }

    fun addEditTextWatcher(textWatcher: OneAppEditTextWatcher) {
        removeEditTextWatcher(textWatcher)
        binding.editText.addTextChangedListener(textWatcher)
    }

    fun removeEditTextWatcher(textWatcher: TextWatcher) {
        binding.editText.removeTextChangedListener(textWatcher)
    }

    fun doAfterTextChanged(action: (Editable?) -> Unit) {
        editText.doAfterTextChanged(action)
    }

    fun setInputValue(inputValue: String, isForceUpdate: Boolean = false) {
        if (inputValue != binding.editText.text.toString() || isForceUpdate) {
            binding.editText.setText(inputValue)
        }
    }

    fun showKeyBoard() {
        binding.editText.postDelayed({
            binding.editText.requestFocus()
            context.showKeyboard(binding.editText)
        }, 100)
    }
}

@BindingAdapter("editTextIconClickListener")
fun OneAppEditText2.setEditTextIconClickListener(listener: OneAppEditTextIconClickListener) {
    val binding = DataBindingUtil.getBinding<ViewOneappEdittext2Binding>(getChildAt(0))!!
    binding.vIconOnClickArea.onSingleClick {
        // The listener gets the icon and edit text of this view's own binding.
        listener.onClick(binding.ivIcon, binding.editText)
    }
}

@BindingAdapter("editTextWatcher")
fun OneAppEditText2.setEditTextWatcher(editTextWatcher: OneAppEditTextWatcher) {
    addEditTextWatcher(editTextWatcher)
}

@BindingAdapter("onClickEditText")
fun OneAppEditText2.setOnClickEditText(onClick: () -> Unit) {
    setCurrentOnClickListener(onClick)
    // Runs after the listener is stored so the click action for the current model type can use it;
    // a null model passes a null type.
    updateOnClickAction(this.model?.type)
}
