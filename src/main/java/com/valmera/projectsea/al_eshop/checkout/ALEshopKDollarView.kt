/*
 * Renders the K-$ section of checkout from a DisplayModel: the typed amount, the balance, an
 * optional error line, and how a tap on the section is handled. The entered amount is reported
 * through onAmountConfirm each time the input loses focus, and the keyboard Done action reaches
 * the caller through that same path by clearing focus. setUp can be called again for each new
 * state and only overwrites what the model supplies.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.valmera.projectsea.al_eshop.databinding.AlEshopKDollarViewBinding
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOneDecimalPoint
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.showKeyboard

/**
 * Stateless view for the K-$ section of the checkout screen.
 * UI states:
 * | K-$ input with balance
 * | Error message shown below the input
 * | Input handled by [DisplayModel.overrideInputHandler]
 */
class ALEshopKDollarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the raw input text, unparsed, whenever the input loses focus.
     */
    var onAmountConfirm: ((String) -> Unit)? = null

    private val binding = AlEshopKDollarViewBinding.inflate(LayoutInflater.from(context), this, true)

    data class DisplayModel(
        val inputValue: String?,
        val balance: Double,
        val errorMessage: String?,
        val overrideInputHandler: (() -> Unit)?,
    )

    init {
        with(binding) {
            kDollarInput.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    onAmountConfirm?.invoke(kDollarInput.text.toString())
                }
            }
            kDollarInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus()
                }
                // Returning false leaves the IME's default handling of the action in place.
                return@setOnEditorActionListener false
            }
        }
    }

    fun setUp(displayModel: DisplayModel) {
        with(binding) {
            // A null inputValue leaves the current text untouched, so what the user typed survives
            // a re-render.
            displayModel.inputValue?.let(kDollarInput::setText)

            with(errorMessage) {
                setText(displayModel.errorMessage ?: "")
                // The error line is hidden when the message is null or empty, and its text is also
                // cleared in the null case.
                isVisible = displayModel.errorMessage.isNullOrEmpty().not()
            }

            // Balances below 1 keep one decimal place (for example 0.5), while larger ones are
            // truncated to whole units by toInt (for example 12.9 shows as 12).
            kDollarBalance.text = if (displayModel.balance < 1) {
                displayModel.balance.convertToCurrencyStringWithOneDecimalPoint()
            } else {
                displayModel.balance.toInt().convertToCurrencyString()
            }

            // With a handler, a visible interceptor takes taps on the input area and passes them
            // to the handler. Without one, the interceptor is hidden and a tap focuses the input,
            // puts the cursor at the end and opens the keyboard.
            if (displayModel.overrideInputHandler != null) {
                inputSectionInterceptor.isVisible = true
                inputSectionInterceptor.onSingleClick(displayModel.overrideInputHandler)
            } else {
                inputSectionInterceptor.isVisible = false
                root.onSingleClick {
                    kDollarInput.requestFocus()
                    kDollarInput.setSelection(kDollarInput.text.length)
                    context.showKeyboard(kDollarInput)
                }
            }
        }
    }
}
