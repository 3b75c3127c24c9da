/*
 * A ConstraintLayout action bar that inflates its layout into itself and hands two models to data
 * binding: the theme model supplies the look, and its background colour is also set here directly,
 * while the display model supplies the content. Either model may be assigned first, because each
 * setter re-runs the back-button description check against whatever theme is current. Click
 * handlers and right-text visibility are set through separate methods on the bound views.
 */
package com.valmera.projectsea.base.ui.actionbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valmera.projectsea.base.databinding.ViewOneappTextBtnActionBarBinding
import com.valmera.projectsea.base.utils.onSingleClick

@StabilityInferred(parameters = 0)
class OneAppTextBtnActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this bar.
     */
    private val binding: ViewOneappTextBtnActionBarBinding =
        ViewOneappTextBtnActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    var themeModel: OneAppTextBtnActionBarThemeModel? = null
        set(value) {
            field = value
            // Assigning null only clears the field; the binding, background and descriptions keep
            // the last theme's values.
            value?.let { theme ->
                binding.themeModel = theme
                updateBackButtonDescription()
                setBackgroundColor(ContextCompat.getColor(context, theme.colorBg))
            }
        }

    /**
     * The view picks up changes only on assignment, so mutating the var textRight on a model
     * already set does not update the bar until the model is assigned again.
     */
    var model: OneAppTextBtnActionBarDisplayModel? = null
        set(value) {
            field = value
            value?.let { data ->
                updateBackButtonDescription()
                // Null or empty descriptions leave whatever description the view already had.
                if (!data.rightTextContentDesc.isNullOrEmpty()) {
                    binding.buttonRight.contentDescription = data.rightTextContentDesc
                }
                if (!data.titleContentDesc.isNullOrEmpty()) {
                    binding.tvTitle24x24.contentDescription = data.titleContentDesc
                    binding.tvTitle40x40.contentDescription = data.titleContentDesc
                }
                binding.model = data
            }
        }

    /**
     * Checks "back" before "close", so a key containing both gets the back description; with no
     * theme, no icon, or neither word, the description is left unchanged.
     */
    private fun updateBackButtonDescription() {
        when {
            themeModel?.iconLeft?.key?.contains("back") == true -> {
                binding.buttonBack.contentDescription = "button_general_back"
            }

            themeModel?.iconLeft?.key?.contains("close") == true -> {
                binding.buttonBack.contentDescription = "button_general_close"
            }
        }
    }

    fun onClickTextRight(action: () -> Unit) {
        binding.tvRight.onSingleClick(action)
    }

    fun onLeftIconClickListener(action: () -> Unit) {
        binding.buttonBack.onSingleClick(action)
    }

    fun setRightTextVisibility(isVisible: Boolean) {
        binding.tvRight.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
