/*
 * Hosts the home screen's top bar as a horizontal LinearLayout that inflates its data-binding
 * layout into itself and sets its own height, start padding and vertical gravity during
 * construction. Callers push state through three properties. Model and theme are passed to the
 * binding, and theme also paints the background. Both model and theme rebuild the location's
 * accessibility description. A model assignment also arms a one-shot layout listener that redraws
 * the location text with auto-sizing.
 */
package com.valmera.projectsea.home.ui.home

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.clearTint
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.databinding.ViewHomeTopMenuBinding

class HomeTopMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewHomeTopMenuBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting this does not rebuild the location description, so assign it before model or theme.
     * Otherwise the description stays unset until one of those is assigned again.
     */
    var appStyle: AppStyle? = null
        set(value) {
            field = value
            appStyle?.let {
                binding.ivExpandDown.clearTint()
            }
        }

    var model: HomeTopMenuDisplayModel? = null
        set(value) {
            field = value
            model?.let { model ->
                binding.model = model
                // Each assignment adds a new listener, and each one removes itself on the first
                // layout pass after it is added.
                attachLayoutChangeListener()
                updateLocationDescription()
            }
        }

    var theme: HomeTopMenuThemeModel? = null
        set(value) {
            field = value
            theme?.let { theme ->
                binding.theme = theme
                setBackgroundColor(ContextCompat.getColor(context, theme.colorTopMenuBg))
                updateLocationDescription()
            }
        }

    init {
        initLayout()
        initHook()
    }

    @Suppress("EmptyFunctionBlock")
    private fun initHook() {
    }

    private fun initLayout() {
        val width = LayoutParams.MATCH_PARENT
        val height = TOP_MENU_HEIGHT_DP.dpToPx(context)
        val params = LayoutParams(width, height)

        val startPadding = context.resources.getDimension(R.dimen.home_padding_left).toInt()
        setPadding(startPadding, 0, 0, 0)

        params.gravity = Gravity.CENTER_VERTICAL
        layoutParams = params
        orientation = HORIZONTAL
    }

    private fun updateLocationDescription() {
        appStyle?.let { appStyle ->
            val theme = HomeTopMenuThemeModel.getTheme(appStyle)
            model?.let { model ->
                binding.layoutLocation.contentDescription = String.format(getAppString(theme.voLocation), getAppString(model.iconTopBarText))
            }
        }
    }

    private fun attachLayoutChangeListener() {
        addOnLayoutChangeListener(object : OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                view.removeOnLayoutChangeListener(this)
                // The text is emptied before the preset sizes (10 to 18 dip) are applied and set
                // again afterward, so the auto-size is worked out on the text written here. A null
                // model falls back to an empty string passed to getAppString.
                binding.tvLocation.text = ""
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(binding.tvLocation, intArrayOf(10, 12, 14, 16, 18), TypedValue.COMPLEX_UNIT_DIP)

                binding.tvLocation.text = getAppString(
                    model?.iconTopBarText ?: ""
                )
            }
        })
    }

    companion object {
        const val TOP_MENU_HEIGHT_DP = 60f
    }
}
