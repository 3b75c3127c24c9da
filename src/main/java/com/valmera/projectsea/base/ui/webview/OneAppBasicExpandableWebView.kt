/*
 * Compound view wrapping an ExpandableWebView with a read-more gradient and read more and read
 * less controls. Setting model passes its threshold to the web view and loads its HTML through
 * WebViewManager. The isExpanded setter keeps the web view, the gradient and the binding in step,
 * and the two taps switch it.
 */
package com.valmera.projectsea.base.ui.webview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmera.projectsea.base.databinding.ViewOneappBasicExpandableWebViewBinding
import com.valmera.projectsea.base.utils.onSingleClick

class OneAppBasicExpandableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyle) {

    private val binding: ViewOneappBasicExpandableWebViewBinding = ViewOneappBasicExpandableWebViewBinding.inflate(LayoutInflater.from(context), this, true)

    var isExpanded = false
        set(value) {
            field = value
            binding.wvExpandable.isExpanded = field
            binding.vReadMoreGradient.visibility = if (field) View.GONE else View.VISIBLE
            binding.isExpanded = field

            // The web view's onMeasure reads isExpanded, so a new layout pass is needed for the
            // height cap to change.
            binding.wvExpandable.requestLayout()
        }

    var themeModel: OneAppBasicExpandableWebViewThemeModel? = null
        set(value) {
            field = value
            // Assigning null keeps whatever theme the binding already holds.
            field?.let { binding.themeModel = it }
        }

    var model: OneAppBasicExpandableWebViewDisplayModel? = null
        set(value) {
            field = value
            // Assigning null leaves the loaded page and binding as they were.
            field?.let {
                binding.model = it

                binding.wvExpandable.apply {
                    readMoreThreshold = it.readMoreThreshold
                    WebViewManager.loadHtmlWithContentReplacement(this, it.htmlTemplate, it.content, true, it.webViewCallBack, it.webViewFontBase, it.webViewFontColor)
                }
            }
        }

    /**
     * A property's initial value does not run its setter, so the gradient and binding are set here
     * by hand; the web view keeps its own XML state until isExpanded is first assigned.
     */
    init {
        // Apply the initial expand state to the UI
        binding.vReadMoreGradient.visibility = if (isExpanded) View.GONE else View.VISIBLE
        binding.isExpanded = isExpanded

        binding.tvReadMore.onSingleClick {
            isExpanded = true
        }
        binding.tvReadLess.onSingleClick {
            isExpanded = false
        }
    }
}
