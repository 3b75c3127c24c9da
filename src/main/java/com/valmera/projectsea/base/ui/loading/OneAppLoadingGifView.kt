/*
 * A FrameLayout that inflates the loading layout into itself when it is built. It passes its theme
 * and display model to the layout's data-binding variables whenever they are set.
 */
package com.valmera.projectsea.base.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmera.projectsea.base.databinding.ViewOneappLoadingGifBinding

class OneAppLoadingGifView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Because attachToRoot is true, the inflated layout is added as this view's child during
     * construction.
     */
    val binding = ViewOneappLoadingGifBinding.inflate(LayoutInflater.from(context), this, true)
    var themeModel: OneAppLoadingGifTheme? = null
        set(value) {
            field = value
            // Assigning null clears the field but leaves the binding showing the last non-null
            // theme.
            value?.let {
                binding.themeModel = it
            }
        }
    var model: OneAppLoadingGifDisplayModel? = null
        set(value) {
            field = value
            // Like themeModel, a null assignment does not reset what the binding shows.
            value?.let {
                binding.model = it
            }
        }
}
