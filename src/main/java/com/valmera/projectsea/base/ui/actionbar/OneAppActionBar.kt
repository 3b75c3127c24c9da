/*
 * A ConstraintLayout action bar that inflates a data-bound layout into itself and is driven by
 * setting model and themeModel, whose setters push each non-null value into the binding. The back
 * button's content description comes from the theme's left icon key, and the title views'
 * descriptions come from the model. The 40x40 title flag is recomputed whenever model or
 * showTitle40x40 changes. Setting either property to null only clears the field and leaves the
 * binding as it was.
 */
package com.valmera.projectsea.base.ui.actionbar

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.databinding.ViewOneappActionBarBinding
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.onSingleClick

@StabilityInferred(parameters = 0)
class OneAppActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val binding = ViewOneappActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    var model: OneAppActionBarDisplayModel? = null
        set(value) {
            field = value
            field?.let {
                updateBackButtonDescription()
                // A null or empty titleContentDesc falls back to title, so title "Home" with
                // titleContentDesc "" gives all three title views the description "Home".
                if (!it.titleContentDesc.isNullOrEmpty()) {
                    binding.tvTitle24x24.contentDescription = model!!.titleContentDesc
                    binding.tvTitle40x40.contentDescription = model!!.titleContentDesc
                    binding.tvTitleTheForest40x40.contentDescription = model!!.titleContentDesc
                } else {
                    binding.tvTitle24x24.contentDescription = model!!.title
                    binding.tvTitle40x40.contentDescription = model!!.title
                    binding.tvTitleTheForest40x40.contentDescription = model!!.title
                }
                binding.model = it
                binding.isShowTitle40x40 = isShowTitle40x40

            }
        }

    var themeModel: OneAppActionBarThemeModel? = null
        set(value) {
            field = value
            field?.let {
                binding.themeModel = it
                updateBackButtonDescription()
                it.colorBg?.let { color ->
                    setBackgroundColor(ContextCompat.getColor(context, color))
                }
            }
        }

    var showTitle40x40: Boolean = true
        set(value) {
            field = value
            binding.isShowTitle40x40 = isShowTitle40x40
        }

    /**
     * The "back" check runs first, so a key containing both words gets the back description; a key
     * with neither word leaves the current description unchanged.
     */
    fun updateBackButtonDescription() {
        if (themeModel?.iconLeft?.key?.contains("back") == true) {
            binding.buttonBack.contentDescription = "button_general_back"
        } else if (themeModel?.iconLeft?.key?.contains("close") == true) {
            binding.buttonBack.contentDescription = "button_general_close"
        }
    }

    /**
     * True only when the flag is on and the model has a title: with showTitle40x40 true and no
     * model set, it is false.
     */
    val isShowTitle40x40
        get() = showTitle40x40 && model?.title != null

    fun onLeftIconClickListener(action: () -> Unit) {
        binding.buttonBack.onSingleClick(action)
    }

    fun set24Title(spannable: Spannable) {
        binding.tvTitle24x24.text = spannable
    }

    fun setForest40Title(spannable: Spannable) {
        binding.tvTitleTheForest40x40.text = spannable
    }

    fun setIconButtonBack(icon: AssetFile.Image) {
        binding.iconBack.loadImage(icon)
    }

    fun setIconButtonRight(icon: AssetFile.Image) {
        binding.btnRight.loadImage(icon)
    }
}
