/*
 * Displays one selected filter option as a tag whose layout is inflated into and attached to this
 * FrameLayout. The display model and theme reach the data binding through their setters, and a
 * caller-supplied callback is hooked to the clear area.
 */
package com.valmera.projectsea.base.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.base.databinding.ViewOneappSelectedFilterOptionTagBinding
import com.valmera.projectsea.base.utils.onSingleClick

class OneAppBasicSelectedFilterOptionTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewOneappSelectedFilterOptionTagBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null value is stored but not passed on, so the binding keeps showing the previous model.
     */
    var model: OneAppBasicSelectedFilterOptionTagDisplayModel<*>? = null
        set(value) {
            field = value
            if (value != null) {
                binding.model = value
            }
        }

    /**
     * Same rule as model: null is kept here while the binding keeps its last theme.
     */
    var themeModel: OneAppBasicSelectedFilterOptionTagThemeModel ?= null
        set(value) {
            field = value
            if (value != null) {
                binding.themeModel = value
            }
        }

    /**
     * Hooks the callback to the clear area only, not to the whole tag.
     */
    fun onClearButtonClick(onClick: () -> Unit) {
        binding.viewClearClickArea.onSingleClick {
            onClick()
        }
    }
}
