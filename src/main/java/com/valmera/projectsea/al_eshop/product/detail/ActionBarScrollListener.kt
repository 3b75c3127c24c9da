package com.valmera.projectsea.al_eshop.product.detail

import android.view.View
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.base.utils.dpToPx
import kotlin.math.min

/**
 * handles the scroll listing of the main scrollview of the product detail, and
 * decorate the action bar accordingly.
 */
class ActionBarScrollListener(
    private val actionBar: ALEshopActionBar
) : View.OnScrollChangeListener {

    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Without a view there is no context for the dp conversion, so the event is ignored.
        val scrollView = v ?: return

        val denseStart = 88f

        val justVisibleUpperBore = dpToPx(denseStart, scrollView.context)
        // the span is derived from the start offset in dp
        val maxSpan = dpToPx(denseStart + 20f, scrollView.context)

        // Up to the start offset the bar stays fully transparent; past it, alpha rises linearly
        // with scroll distance.
        if (scrollY <= justVisibleUpperBore) {
            actionBar.decorate(0f, 0f)
            return
        }

        val fraction = (scrollY - justVisibleUpperBore).toFloat() / maxSpan
        // Capping at 1 keeps alpha fully opaque once scrolled beyond the span.
        val computedAlpha = min(fraction, 1f)

        actionBar.decorate(computedAlpha, computedAlpha)
    }
}
