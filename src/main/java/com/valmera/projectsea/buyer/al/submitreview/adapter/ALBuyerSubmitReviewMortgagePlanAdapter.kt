/*
 * Shows mortgage provider plans as a list in the submit-review form. The adapter inflates one item
 * binding per row, and each bound row renders the plan name from HTML and forwards taps on its
 * agree button to a listener that the screen assigns.
 */
package com.valmera.projectsea.buyer.al.submitreview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding

class ALBuyerSubmitReviewMortgagePlanAdapter : BaseListAdapter<MortgageProviderItem>() {

    /**
     * The click lambda reads this property at tap time, so assigning it after rows are shown still
     * works; while it is null, taps do nothing.
     */
    var onItemAgreeClickListener: ((MortgageProviderItem) -> Unit)? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MortgageProviderItem> {
        return ALBuyerSubmitReviewMortgagePlanItemViewHolder(
            ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding.inflate(
                layoutInflater, parent, false
            )
        )
    }

    inner class ALBuyerSubmitReviewMortgagePlanItemViewHolder(override val binding: ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBinding) :
        BaseViewHolder<MortgageProviderItem>(binding) {

        override fun bind(position: Int, item: MortgageProviderItem) {
            super.bind(position, item)
            binding.apply {
                // The handler is attached again on every bind, so a recycled row reports the item
                // it currently shows.
                btnAgree.onSingleClick {
                    onItemAgreeClickListener?.invoke(item)
                }
                tvPlanName.text = HtmlCompat.fromHtml(item.planName, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }
}
