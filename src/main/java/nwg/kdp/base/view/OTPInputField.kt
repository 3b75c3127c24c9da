package nwg.kdp.base.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The field a coupon's pin is typed into. It takes at most [pinLength] digits; once that many are
 * in, the listener set with [setOnPinEnteredListener] gets the whole pin. The coupon screens treat
 * a text shorter than four characters as an unfinished pin.
 */
class OTPInputField @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attributeSet, def) {

    var pinLength: Int = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    private var onPinEnteredListener: ((CharSequence) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(pinLength))
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == pinLength) {
                    onPinEnteredListener?.invoke(s)
                }
            }
        })
    }

    fun setOnPinEnteredListener(listener: (CharSequence) -> Unit) {
        onPinEnteredListener = listener
    }
}
