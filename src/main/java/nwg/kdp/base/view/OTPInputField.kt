package nwg.kdp.base.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The coupon screens' pin field: a number field of [PIN_LENGTH] digits that tells its listener the
 * pin once the last digit is typed (the coupon screens treat a shorter text as incomplete).
 */
class OTPInputField @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attributeSet, def) {

    private var onPinEntered: ((CharSequence) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(PIN_LENGTH))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == PIN_LENGTH) {
                    onPinEntered?.invoke(s)
                }
            }
        })
    }

    fun setOnPinEnteredListener(listener: (CharSequence) -> Unit) {
        onPinEntered = listener
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
