/*
 * Shows the chosen mortgage plans on the review form as a plain list, with each row displaying the
 * plan name rendered from HTML. It declares no view types or click handlers of its own.
 */
package com.valmera.projectsea.buyer.al.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding

class ALBuyerReviewDocumentMortgagePlanAdapter :
    BaseListAdapter<MortgageProviderItem>() {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MortgageProviderItem> {
        return ALBuyerReviewDocumentItemViewHolder(
            ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding.inflate(
                layoutInflater, parent, false
            )
        )
    }

    /**
     * This holder is separate from the nested holder of the same name in
     * ALBuyerReviewDocumentAdapter and binds MortgageProviderItem instead.
     */
    class ALBuyerReviewDocumentItemViewHolder(override val binding: ViewAlBuyerReviewFormDocumentMortgagePlanItemBinding) :
        BaseViewHolder<MortgageProviderItem>(binding) {
        override fun bind(position: Int, item: MortgageProviderItem) {
            super.bind(position, item)
            // orEmpty turns a null planName into a string before fromHtml renders any markup in
            // legacy mode.
            binding.tvPlanName.text = HtmlCompat.fromHtml(item?.planName.orEmpty(), 0)
        }
    }
}
