/*
 * A full-width, 56 dp horizontal LinearLayout that inflates its binding layout into itself and
 * passes the theme and display models to that binding. Setting themeModel also paints the
 * background from colorBg; a null assignment is stored but changes nothing on screen.
 */
package com.valmera.projectsea.base.ui.actionbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.valmera.projectsea.base.databinding.ViewOneappBadgeActionBarBinding
import com.valmera.projectsea.base.utils.dpToPx

class OneAppBadgeActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var themeModel: OneAppBadgeActionBarThemeModel? = null
        set(value) {
            field = value
            value?.let {
                binding.themeModel = it
                val background = ContextCompat.getColor(context, it.colorBg)
                setBackgroundColor(background)
            }
        }
    /**
     * This initializer runs before init. The null initializers above set their fields without
     * calling the setters, so binding is never used before it exists.
     */
    private val binding = ViewOneappBadgeActionBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var model: OneAppBadgeActionBarDisplayModel? = null
        set(value) {
            field = value
            value?.let {
                binding.model = it
            }
        }

    init {
        setupLayout()
    }

    fun setupLayout() {
        val height = 56f.dpToPx(context)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, height).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        layoutParams = params
        orientation = HORIZONTAL
    }

    fun setBadgeCount(count: Int) {
        binding.biIconView.setBadgeCount(count)
    }
}
