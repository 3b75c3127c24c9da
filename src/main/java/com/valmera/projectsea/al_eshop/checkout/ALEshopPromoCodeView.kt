/*
 * Renders the promo code row of checkout in one of three states, Input, Loading or Success, driven
 * entirely by setUp. Each setUp stores the model and sets the spinner, success icon, input
 * editability, button enablement, label and accessibility tag, then rebinds the button click. A
 * click trims the input and hands both the model from that setUp call and the text to
 * onButtonClick, and the caller decides the next state. Edits are reported through onTextChanged,
 * and the keyboard Done action clicks the button when it is enabled.
 */
package com.valmera.projectsea.al_eshop.checkout

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.common.util.SystemUtil
import com.valmera.projectsea.al_eshop.databinding.AlEshopPromoCodeViewBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2

/**
 * Stateless view for promo code of the checkout screen.
 * UI states:
 * | Input (empty or prefilled)
 * | Success
 * | Loading
 */
class ALEshopPromoCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Input is editable, Loading shows a spinner with the button disabled, and Success shows the
     * applied code locked with a remove button.
     */
    sealed class DisplayModel {
        /**
         * @param prefilledPromoCode prefill the [binding.promoCodeInput] with this promo code.
         */
        data class Input(val prefilledPromoCode: String?, val isApplyCodeDisabled: Boolean) :
            DisplayModel()
        data class Success(val promoCode: String) : DisplayModel()
        data object Loading : DisplayModel()
    }

    val binding =
        AlEshopPromoCodeViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var displayModel: DisplayModel? = null

    /**
     * The model passed here is the one from the latest setUp call, which lets the caller tell an
     * apply click from a remove click.
     */
    var onButtonClick: ((displayModel: DisplayModel, input: String) -> Unit)? = null
    var onTextChanged: ((String) -> Unit)? = null

    /**
     * Calling setText runs the TextWatcher, so onTextChanged also reports the trimmed value; for
     * example, " ABC " becomes "ABC".
     */
    fun trimPromoCodeInput() = with(binding) {
        promoCodeInput.setText(promoCodeInput.text.toString().trim())
    }

    /**
     * Enabled and clickable flags are kept together, and the text colour follows them: brown when
     * enabled, neutral grey when disabled.
     */
    private fun updateButtonState(isButtonEnabled: Boolean) =
        with(binding) {
            promoCodeButton.isEnabled = isButtonEnabled
            promoCodeButton.isClickable = isButtonEnabled
            promoCodeButton.setTextColor(ContextCompat.getColor(promoCodeButton.context,
                when {
                    isButtonEnabled -> R.color.al_brown_4
                    else -> R.color.common_neutral_3
                }
            ))
            Unit
        }

    init {
        with(binding) {
            promoCodeInput.setFontBase(Style2.body2Emphasis)
            promoCodeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // no-op
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // no-op
                }

                // Empty text uses the body style and any text uses the heading style. This also
                // runs for programmatic setText in setUp, so prefilled and applied codes are
                // reported to onTextChanged too.
                override fun afterTextChanged(s: Editable?) {
                    promoCodeInput.setFontBase(
                        if (s.toString().isEmpty()) Style2.body2Emphasis else Style1.heading3
                    )
                    onTextChanged?.invoke(s.toString())
                }
            })
            // Done clears focus, then clicks the button only if it is enabled, so a disabled apply
            // button cannot be triggered from the keyboard.
            promoCodeInput.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus()
                    if (promoCodeButton.isEnabled) {
                        promoCodeButton.callOnClick()
                    }
                }
                return@setOnEditorActionListener false
            }
            // Tapping anywhere in the view focuses the input with the cursor at the end and shows
            // the keyboard.
            root.setOnClickListener {
                promoCodeInput.requestFocus()
                promoCodeInput.setSelection(promoCodeInput.text.toString().length)
                SystemUtil.showKeyboard(context, promoCodeInput)
            }
        }
    }

    fun setUp(displayModel: DisplayModel) {
        this.displayModel = displayModel
        with(binding) {
            // The spinner is shown only in the Loading state.
            loadingView.model = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size20x20,
                type = OneAppLoadingType.Light,
                style = AppStyle.AL,
                show = displayModel is DisplayModel.Loading,
            )
            successIcon.isVisible = displayModel is DisplayModel.Success
            // Only Input leaves the field editable; Success shows the applied code but blocks
            // edits.
            promoCodeInput.isEnabled = displayModel is DisplayModel.Input

            if (displayModel is DisplayModel.Success) {
                promoCodeInput.setText(displayModel.promoCode)
            }
            // A null prefill keeps whatever text is already in the field.
            if (displayModel is DisplayModel.Input && displayModel.prefilledPromoCode != null) {
                promoCodeInput.setText(displayModel.prefilledPromoCode)
            }

            // Success is always enabled so the code can be removed, and Input is enabled unless
            // isApplyCodeDisabled is set. For example, Input(null, true) gives a grey, unclickable
            // button.
            updateButtonState(
                isButtonEnabled = displayModel !is DisplayModel.Loading && when (displayModel) {
                    is DisplayModel.Success -> true
                    is DisplayModel.Input -> displayModel.isApplyCodeDisabled.not()
                    is DisplayModel.Loading -> false
                }
            )

            // Loading keeps the apply label, so only Success switches the button to remove.
            promoCodeButton.text = getAppString(
                when (displayModel) {
                    is DisplayModel.Input, is DisplayModel.Loading -> "v5_al_eshop_checkout_promotion_code_apply_btn"
                    is DisplayModel.Success -> "v5_al_eshop_checkout_promotion_code_btn_remove"
                }
            )
            promoCodeButton.contentDescription = when (displayModel) {
                is DisplayModel.Input, is DisplayModel.Loading -> "button_alEshopCheckout_promoApply"
                is DisplayModel.Success -> "button_alEshopCheckout_promoRemove"
            }

            // Each setUp replaces the click listener, so the captured displayModel is always the
            // one from the most recent call.
            promoCodeButton.onSingleClick {
                trimPromoCodeInput()
                onButtonClick?.invoke(displayModel, binding.promoCodeInput.text.toString())
            }
        }
    }
}
