/*
 * A deprecated FrameLayout compound input that inflates a data-bound layout with a main text
 * field, a one-character check-digit field, icons, title, remark, error text and an underline.
 * Callers configure it mainly by assigning a display model, whose setter compares the new model
 * with the previous one to swap text watchers and to apply hint, text and input type only when
 * they changed, then hands the model to the binding. Focus changes from either field reach
 * replaceable listeners and update one shared focus flag in the binding. Showing and hiding the
 * keyboard are both posted with a 100 ms delay.
 */
package com.valmera.projectsea.base.ui.edittext

import android.app.Activity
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
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged

import com.valmera.projectsea.base.databinding.ViewOneappEdittextBinding
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.setLayoutMarginTop
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.base.utils.updateDimensions
import com.valmera.projectsea.base.utils.updateMargin

@Deprecated("use new one - OneAppEditText2")
class OneAppEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Each accessor reads the inner field's current state on every call; nothing is cached here.
     */
    val editText: EditText get() = binding.editText
    val editTextFocus get() = binding.editText.hasFocus()
    val selection get() = binding.editText.selectionEnd
    val text: Editable get() = binding.editText.text

    /**
     * Assigning null only clears the stored model, and the views keep what the previous model set.
     * The setter compares against the old value in field, so field is replaced only at the very
     * end.
     */
    var model: OneAppEditTextDisplayModel? = null
        set(value) {
            if (value == null) {
                field = value
                return
            }
            // Title and remark are overwritten only when present, so a null title keeps the
            // earlier text.
            value.title?.let { binding.tvTopic.text = it }
            value.remark?.let { binding.tvRemark.text = it }
            // The old model's watchers are detached before the new ones are attached, so
            // reassigning a model with the same watcher leaves it registered once.
            field?.editTextWatcher?.let { removeEditTextWatcher(it) }
            value.editTextWatcher?.let { addEditTextWatcher(it) }
            field?.octopusBracketWatcher?.let { binding.etOctopusBracket.removeTextChangedListener(it) }
            value.octopusBracketWatcher?.let { addOctopusBracketEditTextWatcher(it) }
            // The icon click handler is replaced only when the new model has a listener; with
            // null, the previous handler stays active.
            value.editTextIconClickListener?.let { listener ->
                binding.vIconOnClickArea.onSingleClick {
                    listener.onClick(binding.ivIcon, binding.editText)
                }
            }

            // POP_UP makes both the root and the display-only overlay fire onClick. NORMAL makes a
            // tap on the root focus the field and open the keyboard. Any other type wires only the
            // overlay.
            if (value.type == OneAppButtonType.POP_UP) {
                binding.root.onSingleClick { value.onClick?.invoke() }
                binding.vDisplayOnly.onSingleClick { value.onClick?.invoke() }
            } else if (value.type == OneAppButtonType.NORMAL) {
                binding.root.setOnClickListener { showKeyBoard() }
            } else {
                binding.vDisplayOnly.onSingleClick { value.onClick?.invoke() }
            }

            // These compare with the previous model, not with the field's text. If the old
            // inputValue was "12" and the user typed "123", a new model with inputValue "12" does
            // not call setText, so "123" stays.
            if (value.hint != field?.hint) binding.editText.hint = value.hint ?: ""
            if (value.octopusHint != field?.octopusHint) binding.etOctopusBracket.hint = value.octopusHint ?: ""
            if (value.inputValue != field?.inputValue) binding.editText.setText(value.inputValue ?: "")
            if (value.octopusCheckSumInputValue != field?.octopusCheckSumInputValue) {
                binding.etOctopusBracket.setText(value.octopusCheckSumInputValue ?: "")
            }


            // A null type leaves the current settings in place. No branch removes what another
            // added, so filters added by TEXT_CAP remain after switching to another type.
            value.editTextInputType?.let { inputType ->
                if (inputType != field?.editTextInputType) {
                    when (inputType) {
                        OneAppEditTextInputType.PASSWORD -> {
                            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or
                                    InputType.TYPE_TEXT_VARIATION_PASSWORD
                        }

                        OneAppEditTextInputType.EMAIL -> {
                            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or
                                    InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        }

                        OneAppEditTextInputType.TEXT -> {
                            binding.editText.inputType = InputType.TYPE_CLASS_TEXT
                        }

                        OneAppEditTextInputType.PHONE -> {
                            binding.editText.inputType = InputType.TYPE_CLASS_PHONE
                        }

                        OneAppEditTextInputType.NUMBER -> {
                            binding.editText.inputType = InputType.TYPE_CLASS_NUMBER
                        }

                        OneAppEditTextInputType.NUMBER_DOT -> {
                            // Only the decimal flag is set, with no class; the DigitsKeyListener
                            // limits typed characters to digits and the dot.
                            binding.editText.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL
                            binding.editText.keyListener = DigitsKeyListener.getInstance("0123456789.")
                        }

                        // Only line mode and ellipsis change here; the input type stays as it was.
                        OneAppEditTextInputType.SINGLELINE -> {
                            binding.editText.setSingleLine()
                            binding.editText.ellipsize = TextUtils.TruncateAt.END
                        }

                        OneAppEditTextInputType.SINGLELINE_DISPLAY -> {
                            binding.editText.setSingleLine()
                            binding.editText.ellipsize = TextUtils.TruncateAt.END
                            // TYPE_NULL together with the removed key listener makes the field
                            // display-only.
                            binding.editText.inputType = InputType.TYPE_NULL
                            // keep the original key listener so it can be restored later
                            binding.editText.tag = binding.editText.keyListener
                            binding.editText.keyListener = null
                        }

                        OneAppEditTextInputType.TEXT_CAP -> {
                            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or
                                    InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                            // This appends to the existing filters; a non-null maxLength below
                            // keeps this AllCaps filter.
                            binding.editText.filters += InputFilter.AllCaps()
                        }
                    }
                }
            }
            // This runs on every assignment: the left icon is loaded and shown when set, otherwise
            // hidden.
            value.editTextIconLeft?.let { image ->
                binding.ivIconLeft.loadImage(image)
                binding.ivIconLeft.show()
            } ?: binding.ivIconLeft.gone()

            // The value is treated as dp and converted with dpToPx; it is applied only as right
            // padding.
            value.editTextIconLeftPadding?.let {
                binding.ivIconLeft.apply {
                    setPadding(paddingLeft, paddingTop, it.toFloat().dpToPx(context), paddingBottom)
                }
            }

            // The size is applied only when both width and height are given. Height is passed
            // first. The width passed is dpToPx(width) plus dpToPx(padding), so width 24 with
            // padding 8 gives the pixel size of 32 dp.
            value.editTextIconLeftWidth?.let { width ->
                value.editTextIconLeftHeight?.let { height ->
                    val padding = value.editTextIconLeftPadding?.toFloat() ?: 0f
                    binding.ivIconLeft.updateDimensions(
                        height.toFloat().dpToPx(binding.ivIconLeft.context),
                        width.toFloat().dpToPx(binding.ivIconLeft.context) +
                                padding.dpToPx(binding.ivIconLeft.context)
                    )
                }
            }
            // underlineMarginTop is converted with dpToPx before being applied as a margin.
            value.underlineMarginTop?.let {
                binding.vUnderline.updateMargin(it.toFloat().dpToPx(binding.vUnderline.context))
            }
            // The check-digit field is reset on every assignment to a single-line numeric field of
            // at most one character. Its filter array is replaced, not appended.
            binding.etOctopusBracket.inputType = InputType.TYPE_CLASS_NUMBER
            binding.etOctopusBracket.setSingleLine()
            binding.etOctopusBracket.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
            // Any earlier length filter is replaced and other filters are kept; with a
            // null maxLength the filters stay as they are.
            value.maxLength?.let { maxLength ->
                binding.editText.filters = binding.editText.filters
                    .filterNot { it is InputFilter.LengthFilter }
                    .toTypedArray() + InputFilter.LengthFilter(maxLength)
            }
            // A null enable leaves the binding's flag as it is, for example as set through the
            // enable property.
            value.enable?.let { binding.enable = it }
            // The binding receives the whole model only after the direct view changes above.
            binding.model = value

            // Stored last so that every comparison above saw the previous model.
            field = value
        }

    /**
     * enable and dimText are stored and mirrored into the binding each time they are assigned.
     */
    var enable: Boolean = true
        set(value) {
            field = value
            binding.enable = value
        }

    var dimText: Boolean = false
        set(value) {
            field = value
            binding.dimText = value
        }

    /**
     * A null theme is stored but leaves the binding's current theme in place.
     */
    var themeModel: OneAppEditTextThemeModel? = null
        set(value) {
            field = value
            value?.let { binding.themeModel = it }
        }


    /**
     * The 10f default is not applied to the layout until the setter is called.
     */
    var editTextMarginTop = 10f
        set(value) {
            field = value
            binding.editText.setLayoutMarginTop(field)
        }

    /**
     * A no-op by default; onEditTextFocusChanged calls it on every focus change of the main field.
     */
    var onFocusListener: OneAppEditTextOnFocusListener = object : OneAppEditTextOnFocusListener {
        override fun onFocus(view: View, hasFocus: Boolean) {}
    }

    /**
     * This replaces the handler installed in init, so onFocusListener and the binding's focus flag
     * stop updating for the main field.
     */
    @Deprecated("Use field onFocusListener")
    fun setFocusChangeListener(focusChangeListener: View.OnFocusChangeListener) {
        binding.editText.setOnFocusChangeListener(focusChangeListener)
    }

    /**
     * Inflated and attached to this layout during construction. It is declared before init, which
     * uses it.
     */
    private val binding: ViewOneappEdittextBinding =
        ViewOneappEdittextBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both fields send focus changes through private handlers, so the binding can show a focused
     * state for either one.
     */
    init {
        binding.enable = true
        binding.dimText = false
        initialize()
        binding.editText.setOnFocusChangeListener(::onEditTextFocusChanged)
        binding.etOctopusBracket.setOnFocusChangeListener(::onOctopusBracketFocusChanged)
    }

    /**
     * An empty hook that init calls.
     */
    fun initialize() { }

    private fun onEditTextFocusChanged(view: View, hasFocus: Boolean) {
        onFocusListener.onFocus(view, hasFocus)
        // Both fields write the same isFocus flag, so it reflects whichever field reported last.
        binding.isFocus = hasFocus
    }

    private fun onOctopusBracketFocusChanged(view: View, hasFocus: Boolean) {
        onOctopusCheckDigitFocusListener.onFocus(view, hasFocus)
        binding.isFocus = hasFocus
    }

    var onOctopusCheckDigitFocusListener: OneAppEditTextOnFocusListener = object : OneAppEditTextOnFocusListener {
        override fun onFocus(view: View, hasFocus: Boolean) {}
    }

    /**
     * Removing first keeps the same watcher instance from being registered twice.
     */
    fun addEditTextWatcher(textWatcher: OneAppEditTextWatcher) {
        removeEditTextWatcher(textWatcher)
        binding.editText.addTextChangedListener(textWatcher)
    }

    /**
     * Each call builds a new CurrencyTextWatcher without removing anything, so repeated calls
     * stack watchers.
     */
    fun addEditTextWatcher(
        currencySymbol: String,
        decimalPlace: Int = 0,
        wholeNumberPartLengthLimit: Int = Int.MAX_VALUE
    ) {
        binding.editText.addTextChangedListener(
            CurrencyTextWatcher(
                currencySymbol,
                decimalPlace,
                binding.editText,
                wholeNumberPartLengthLimit
            )
        )
    }

    /**
     * This overload and the LimitedNumTextWatcher one add without removing first, unlike the
     * OneAppEditTextWatcher overload.
     */
    fun addEditTextWatcher(currencyTextWatcher: CurrencyTextWatcher) {
        binding.editText.addTextChangedListener(currencyTextWatcher)
    }

    fun addEditTextWatcher(textWatcher: LimitedNumTextWatcher) {
        binding.editText.addTextChangedListener(textWatcher)
    }

    fun addOctopusBracketEditTextWatcher(textWatcher: OneAppEditTextWatcher) {
        binding.etOctopusBracket.removeTextChangedListener(textWatcher)
        binding.etOctopusBracket.addTextChangedListener(textWatcher)
    }

    /**
     * TextView ignores removing a watcher that is not attached.
     */
    fun removeEditTextWatcher(textWatcher: TextWatcher) {
        binding.editText.removeTextChangedListener(textWatcher)
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        binding.editText.setOnEditorActionListener(listener)
    }

    fun setOnEditorActionListenerForOctopus(listener: TextView.OnEditorActionListener) {
        binding.etOctopusBracket.setOnEditorActionListener(listener)
    }

    /**
     * setText is skipped when the text already matches, unless forced, so watchers do not fire for
     * an unchanged value.
     */
    fun setInputValue(inputValue: String, isForceUpdate: Boolean = false) {
        if (inputValue != binding.editText.text.toString() || isForceUpdate) {
            binding.editText.setText(inputValue)
        }
    }

    fun setErrorTextGone() {
        binding.tvErrorMsg.text = ""
        binding.tvErrorMsg.visibility = View.GONE
    }

    /**
     * The cursor moves to the end only when the text was actually replaced.
     */
    fun setInputAndSelection(inputValue: String, isForceUpdate: Boolean = false) {
        if (inputValue != binding.editText.text.toString() || isForceUpdate) {
            binding.editText.setText(inputValue)
            binding.editText.setSelection(inputValue.length)
        }
    }

    fun setBracketInputValue(inputValue: String, isForceUpdate: Boolean = false) {
        if (inputValue != binding.etOctopusBracket.text.toString() || isForceUpdate) {
            binding.etOctopusBracket.setText(inputValue)
        }

    }

    fun requestOctopusBracketFocus() {
        binding.etOctopusBracket.requestFocus()
    }

    /**
     * Each call adds another watcher through the core-ktx extension; this class never removes it.
     */
    fun doAfterTextChanged(action: (Editable?) -> Unit) {
        editText.doAfterTextChanged(action)
    }

    fun setSelection(index: Int) {
        binding.editText.setSelection(index)
    }

    /**
     * Uses only the string's length as the cursor index, so it must not exceed the field's current
     * text length, or setSelection throws.
     */
    fun setSelection(inputValue: String) {
        binding.editText.setSelection(inputValue.length)
    }

    /**
     * Focus and the keyboard request run 100 ms later, posted on the field.
     */
    fun showKeyBoard() {
        binding.editText.postDelayed(::focusAndShowKeyboard, 100)
    }

    private fun focusAndShowKeyboard() {
        binding.editText.requestFocus()
        context.showKeyboard(binding.editText)
    }

    /**
     * Does nothing if the activity is null or nothing has focus. The delayed call reads
     * currentFocus again and hides the keyboard for whatever view is focused at that moment.
     */
    fun hideKeyBoard(activity: Activity?) {
        activity?.currentFocus?.postDelayed({ hideKeyBoardDelayed(activity) }, 100)
    }

    private fun hideKeyBoardDelayed(activity: Activity?) {
        context.hideKeyboard(activity?.currentFocus)
    }
}
