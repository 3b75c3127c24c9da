/*
 * Runnable that moves a looping pager to a fixed page index; any exception from setCurrentItem is
 * caught and dropped.
 */
package com.valmera.projectsea.al_eshop.product.detail

import android.view.View
import com.asksira.loopingviewpager.LoopingViewPager

class PreDrawPagerRunnable(
    private val view: View,
    private val fragment: ALEshopProductDetailFragment,
    private val pager: LoopingViewPager,
    private val index: Int
) : Runnable {
    override fun run() {
        runCatching {
            pager.setCurrentItem(index)
        }
    }
}
