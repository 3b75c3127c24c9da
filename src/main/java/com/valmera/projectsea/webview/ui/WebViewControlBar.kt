/*
 * Builds a full-width control bar 44dp tall and inflates its data-binding layout into itself.
 * Assigning a theme passes it to the binding and paints the background from its color resource.
 * Assigning a model passes its click callbacks to the binding.
 */
package com.valmera.projectsea.webview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.webview.databinding.WebviewControlBarBinding

class WebViewControlBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding = WebviewControlBarBinding.inflate(LayoutInflater.from(context), this, true)

    var themeModel: WebViewControlBarThemeModel? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the binding and background as they were.
            value?.let {
                binding.themeModel = it
                // colorBg is a resource id, so it is resolved to a color through the context.
                setBackgroundColor(ContextCompat.getColor(context, it.colorBg))
            }
        }

    var model: WebViewControlBarModel? = null
        set(value) {
            field = value
            value?.let {
                binding.model = it
            }
        }

    init {
        initLayout()
    }

    fun initLayout() {
        // Converts 44dp to pixels so the height stays the same physical size across screen
        // densities.
        val height = 44f.dpToPx(context)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
    }
}
