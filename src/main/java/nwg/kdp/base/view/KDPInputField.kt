/*
 * A compound text-input view that inflates a layout with a label, an edit field, an icon button
 * and an error line, and exposes them through properties whose setters push values straight into
 * the bound views. Construction reads XML attributes to pick the keyboard type, IME action,
 * content description and line count, then wires focus, text-change and icon-click handlers. Focus
 * changes, error messages and enabling all go through updateViewState, which records the current
 * InputFieldViewState that the focus handler later reads. Only the typed text is kept across
 * instance-state save and restore, through CustomState.
 */
package nwg.kdp.base.view

import android.content.Context
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType as TextInputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import androidx.core.view.isVisible
import kotlinx.parcelize.Parcelize
import nwg.kdp.base.R
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.databinding.ViewKdpInputFieldBinding
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.setAppString
import nwg.kdp.base.utils.show

class KDPInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @InputType
    private var inputType: Int = INPUT_NUMBER_ONLY
    /**
     * Inflated on first access and attached to this view, so every setter that touches binding
     * forces inflation.
     */
    private val binding by lazy {
        ViewKdpInputFieldBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Only stored for reference; the shown hint is resolved through the app strings
    var textFieldHintLabel: String = ""
        set(value) {
            field = value
            // The stored value is the key, and the visible hint is whatever getAppString resolves
            // it to.
            binding.etEditItemValue.hint = getAppString(value)
        }
    private var viewState = InputFieldViewState.Default

    val editText: EditText get() = binding.etEditItemValue

    var titleFieldLabel: String = ""
        set(value) {
            field = value
            binding.tvEditItemLabel.setAppString(value)
        }
    var titleField: CharSequence
        get() = binding.tvEditItemLabel.text
        set(value) {
            binding.tvEditItemLabel.text = value
        }

    var textFieldIconLabel: String = ""
        set(value) {
            field = value
            binding.imgEditTextBtn.loadImage(value)
            // An empty value leaves the icon's current visibility as it was.
            if (value.isNotEmpty()) binding.imgEditTextBtn.visibility = View.VISIBLE
        }

    var showTitle: Boolean = true
        set(value) {
            field = value
            binding.tvEditItemLabel.isVisible = value
        }

    var errorMsg: String? = null
        set(value) {
            field = value
            setError(value)
        }

    /**
     * A null or empty message clears the error; anything else switches to Error and shows the
     * message text.
     */
    private fun setError(message: String?) {
        if (message.isNullOrEmpty()) {
            clearError()
        } else {
            updateViewState(InputFieldViewState.Error)
            binding.tvError.show()
            binding.tvError.text = message
        }
    }

    /**
     * The state is recomputed only while the field is enabled, so a disabled field keeps Disabled,
     * but the error text is hidden in every case.
     */
    private fun clearError() {
        if (enableInputField) {
            if (binding.etEditItemValue.isFocused) updateViewState(InputFieldViewState.Active)
            else updateViewState(InputFieldViewState.Default)
        }
        binding.tvError.gone()
    }

    /**
     * Main function to maintain all states of this view
     */
    fun updateViewState(viewState: InputFieldViewState) {
        // The stored state is read by handleFocusChange so that gaining focus does not replace an
        // Error state.
        this.viewState = viewState
        when (viewState) {
            InputFieldViewState.Default -> {

            }

            InputFieldViewState.Active -> {

            }

            InputFieldViewState.Disabled -> {

            }

            InputFieldViewState.Error -> {

            }
        }
    }


    private var inputEnabled = true
    /**
     * Enabling always goes back to Default. Disabling also nulls the key listener, so keys no
     * longer edit the text.
     */
    var enableInputField: Boolean
        get() = inputEnabled
        set(value) {
            inputEnabled = value
            binding.etEditItemValue.isEnabled = value
            if (value) updateViewState(InputFieldViewState.Default)
            else {
                binding.etEditItemValue.keyListener = null
                updateViewState(InputFieldViewState.Disabled)
            }
        }
    var textFieldHint: CharSequence = ""
        set(value) {
            field = value
            editText.hint = value
        }

    /**
     * The getter always reads the live EditText, so the backing field is only written and never
     * read. The cursor goes to the end, clamped to the real text length: if an InputFilter cuts
     * "12345" to "123", the selection becomes 3 rather than 5.
     */
    var editTextValue: String = ""
        get() = binding.etEditItemValue.text.toString()
        set(value) {
            field = value
            editText.setText(value)
            editText.setSelection(
                value.length.coerceAtMost(editText.text?.length ?: 0).coerceAtLeast(0)
            )

        }

    /**
     * Restricts the inputType field to the six companion constants, checked by lint at compile
     * time.
     */
    @IntDef(
        INPUT_NUMBER_ONLY,
        INPUT_NUMBER_FRACTION,
        INPUT_EMAIL,
        INPUT_ALL_CAP,
        INPUT_TEXT,
        INPUT_PASSWORD,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class InputType

    /**
     * Wraps the parent's saved state with the current text so the text survives recreation.
     */
    @Parcelize
    class CustomState(
        val superSaveState: Parcelable?,
        val textVal: CharSequence
    ) : BaseSavedState(superSaveState), Parcelable

    var onFocusChanged: ((Boolean) -> Unit)? = null

    var onTextChangeListener: ((String) -> Unit)? = null

    var onActionDone: (() -> Unit)? = null

    var onIconClickListener: (() -> Unit)? = null

    /**
     * Switches between masked and plain display, keeps the cursor at the end, and swaps the icon.
     * Because the icon name is non-empty, this also makes the icon visible.
     */
    var isHidePassword: Boolean = true
        set(value) {
            field = value
            if (value) {
                editText.transformationMethod = passwordTransformation
                editText.setSelection(editText.length())
                textFieldIconLabel = "kdpapp_kdp_hide.png"
            } else {
                editText.transformationMethod = null
                editText.setSelection(editText.length())
                textFieldIconLabel = "kdpapp_kdp_show.png"
            }
        }

    companion object {
        const val INPUT_NUMBER_ONLY = 0
        const val INPUT_NUMBER_FRACTION = 1
        const val INPUT_EMAIL = 2
        const val INPUT_ALL_CAP = 3
        const val INPUT_TEXT = 4

        const val INPUT_PASSWORD = 5

        /**
         * Gaining focus moves to Active unless an error is showing. Losing focus always returns to
         * Default, even from Error. The external callback runs after the state update.
         */
        private fun handleFocusChange(owner: KDPInputField, view: View, hasFocus: Boolean) {
            if (hasFocus) {
                if (owner.viewState != InputFieldViewState.Error) {
                    owner.updateViewState(InputFieldViewState.Active)
                }
            } else {
                owner.updateViewState(InputFieldViewState.Default)
            }
            owner.onFocusChanged?.invoke(hasFocus)
        }

        /**
         * The external listener runs first; the visibility toggle happens only for INPUT_PASSWORD
         * fields.
         */
        private fun handleIconClick(owner: KDPInputField, view: View) {
            owner.onIconClickListener?.invoke()
            if (owner.inputType == INPUT_PASSWORD) {
                owner.isHidePassword = !owner.isHidePassword
            }
        }
    }

    /**
     * Shares the platform's single PasswordTransformationMethod instance, created only when first
     * needed.
     */
    private val passwordTransformation by lazy { PasswordTransformationMethod.getInstance() }

    init {
        // In the layout editor the layout is inflated directly, skipping binding and attribute
        // parsing.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.view_kdp_input_field, this, true)
            inputType = INPUT_TEXT
        } else {
            binding.apply {
                context.obtainStyledAttributes(attrs, R.styleable.KDPInputField).use {
                    // Setting a password input type can change the EditText's typeface, so the
                    // original is saved and restored afterwards.
                    val typeface = etEditItemValue.typeface
                    // A missing attribute defaults to INPUT_TEXT, not to the field's initial
                    // INPUT_NUMBER_ONLY. For example, a value of 3 maps to TYPE_CLASS_TEXT with
                    // TYPE_TEXT_FLAG_CAP_CHARACTERS. Any unlisted value, INPUT_TEXT included,
                    // falls to the capitalising text branch.
                    inputType = it.getInteger(R.styleable.KDPInputField_inputType, INPUT_TEXT)
                    etEditItemValue.inputType = when (inputType) {
                        INPUT_NUMBER_ONLY -> TextInputType.TYPE_CLASS_NUMBER or TextInputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        INPUT_NUMBER_FRACTION -> TextInputType.TYPE_CLASS_NUMBER or TextInputType.TYPE_NUMBER_FLAG_DECIMAL
                        INPUT_EMAIL -> TextInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        INPUT_ALL_CAP -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                        INPUT_PASSWORD -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_PASSWORD
                        else -> TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_FLAG_CAP_SENTENCES or TextInputType.TYPE_TEXT_FLAG_CAP_WORDS
                    }
                    etEditItemValue.typeface = typeface

                    // With no attribute the keyboard action defaults to Next.
                    etEditItemValue.imeOptions =
                        it.getInt(R.styleable.KDPInputField_imeOptions, EditorInfo.IME_ACTION_NEXT)

                    etEditItemValue.contentDescription =
                        it.getString(R.styleable.KDPInputField_inputContentDescription)

                    val minLines = it.getInt(R.styleable.KDPInputField_minLines, 0)
                    etEditItemValue.minLines = minLines
                    // Only more than one line turns off single-line mode; 0 or 1 leaves the
                    // EditText's own setting.
                    if (minLines > 1) {
                        etEditItemValue.setSingleLine(false)
                    }
                }
                etEditItemValue.onActionDone = onActionDone
                etEditItemValue.setOnFocusChangeListener { v, hasFocus ->
                    handleFocusChange(
                        this@KDPInputField,
                        v,
                        hasFocus
                    )
                }
                etEditItemValue.addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            // Nothing to do here
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            // Nothing to do here
                        }

                        // Runs only while the field has focus, so text set from code on an
                        // unfocused field neither clears the error nor reaches
                        // onTextChangeListener.
                        override fun afterTextChanged(s: Editable?) {
                            if (etEditItemValue.isFocused) {
                                if (tvError.isVisible) clearError()
                                onTextChangeListener?.invoke(s.toString())
                            }
                        }
                    })
                imgEditTextBtn.setOnClickListener { view ->
                    handleIconClick(
                        this@KDPInputField,
                        view
                    )
                }
                // Password fields start masked, which also sets and shows the hide icon.
                if (inputType == INPUT_PASSWORD) isHidePassword = true
                // Applies the initial Default state through the common state handler.
                updateViewState(viewState)
            }
        }
    }

    /**
     * Replaces every existing filter, including any added earlier through addFilter.
     */
    fun setupFilter(filters: Array<InputFilter>) {
        binding.etEditItemValue.filters = filters
    }

    fun addFilter(filter: InputFilter) {
        binding.etEditItemValue.apply {
            // Appends to a copy of the current array, so filters set before are kept.
            filters += filter
        }
    }

    fun addInputTextWatcher(watcher: TextWatcher) {
        binding.etEditItemValue.addTextChangedListener(watcher)
    }

    fun clearEditTextFocus() {
        editText.clearFocus()
    }

    fun setSelection(pos: Int) {
        editText.setSelection(pos)
    }


    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any state that is not a CustomState restores empty text and passes null to the
        // superclass.
        val customState = state as? CustomState
        // Goes through the editTextValue setter, so the cursor lands at the end of the restored
        // text.
        editTextValue = customState?.textVal?.toString().orEmpty()
        super.onRestoreInstanceState(customState?.superSaveState)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return CustomState(superState, editTextValue)
    }
}
