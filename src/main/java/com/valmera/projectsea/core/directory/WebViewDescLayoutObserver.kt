package com.valmera.projectsea.core.directory

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.gone
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.visible

/**
 * Watches the shop detail's collapsed description. Once its text is taller than the collapsed
 * height, "read more" shows; a short description hides it. Nothing changes while the full text is
 * open, or after the fragment has dropped this observer (a related shop was opened) or its view.
 */
class WebViewDescLayoutObserver(
    private val view: View,
    private val html: String,
    private val readMoreView: View,
    private val fragment: DirectoryShopDetailFragment,
    private val shop: DirectoryShopViewModel,
    private val shopCategories: List<DirectoryCategoryViewModel>,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (fragment.view == null || html.isBlank()) return
        if (readMoreView.findViewById<WebView>(R.id.wvDescFullText).visibility == View.VISIBLE) return
        val wvDesc = view.findViewById<WebView>(R.id.wvDesc)
        val contentHeight = (wvDesc.contentHeight * wvDesc.resources.displayMetrics.density).toInt()
        val expand = readMoreView.findViewById<TextView>(R.id.directoryDetailReadMoreExpandTextView)
        val more = readMoreView.findViewById<View>(R.id.vMore)
        if (contentHeight > COLLAPSED_HEIGHT_DP.px()) {
            expand.visible()
            more?.visible()
        } else {
            expand.gone()
            more?.gone()
        }
    }

    companion object {
        const val COLLAPSED_HEIGHT_DP = 120f
    }
}
