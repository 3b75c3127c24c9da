package com.valmera.projectsea.core.directory.detail

import android.view.View
import com.valmera.projectsea.common.util.gone
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.visible
import com.valmera.projectsea.databinding.DirectoryShopDetailReadMoreBinding

/**
 * Watches the collapsed description. Once its text is taller than the collapsed height, the
 * "read more" button shows; a short description hides it. Nothing changes while the full text is
 * open, or after the activity has dropped this listener (a related shop was opened).
 */
class ShopLayoutChangeListener(
    private val binding: DirectoryShopDetailReadMoreBinding,
    private val activity: DirectoryShopDetailActivity,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (activity.isFinishing || binding.wvDescFullText.visibility == View.VISIBLE) return
        val contentHeight = (binding.wvDesc.contentHeight * binding.wvDesc.resources.displayMetrics.density).toInt()
        if (contentHeight > COLLAPSED_HEIGHT_DP.px()) {
            binding.directoryDetailReadMoreExpandTextView.visible()
            binding.vMore.visible()
        } else {
            binding.directoryDetailReadMoreExpandTextView.gone()
            binding.vMore.gone()
        }
    }

    companion object {
        const val COLLAPSED_HEIGHT_DP = 120f
    }
}
