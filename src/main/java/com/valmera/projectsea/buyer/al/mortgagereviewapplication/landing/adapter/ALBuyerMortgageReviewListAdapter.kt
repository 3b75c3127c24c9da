/*
 * Shows the mortgage review landing list, where each item is either a header row or a
 * submitted-mortgage row. getItemViewType maps each item's subtype to a private view-type code.
 * createViewHolder uses that code to inflate the matching binding and wrap it in one of the two
 * nested holders. Only the submitted-mortgage holder overrides bind, to fill in its plan name; the
 * header holder relies on the base holder alone.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerMortgageReviewHeaderItemBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding

class ALBuyerMortgageReviewListAdapter :
    BaseListAdapter<ALBuyerMortgageReviewListItem>() {

    companion object {

        /**
         * These codes only have to differ from each other and match between getItemViewType and
         * createViewHolder.
         */
        private const val HEADER = 90
        private const val SUBMITTED_ITEM = 91
    }

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<ALBuyerMortgageReviewListItem> =
        when (viewType) {
            HEADER -> ViewAlBuyerMortgageReviewHeaderItemBinding.inflate(layoutInflater, parent, false).let(::ALBuyerMortgageReviewListHeaderItemViewHolder)
            SUBMITTED_ITEM -> ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding.inflate(layoutInflater, parent, false)
                .let(::ALBuyerMortgageReviewListSubmittedMortgageItemViewHolder)
            else -> throw IllegalArgumentException()
        }

    /**
     * The when has no else branch, so it compiles only while these two subtypes cover every item.
     * A new subtype needs a code here and a case in createViewHolder, whose else branch throws
     * IllegalArgumentException for unknown codes.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListHeaderItem -> HEADER
        is ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem -> SUBMITTED_ITEM
    }

    class ALBuyerMortgageReviewListHeaderItemViewHolder(private val headerBinding: ViewAlBuyerMortgageReviewHeaderItemBinding) :
        BaseViewHolder<ALBuyerMortgageReviewListItem>(headerBinding) {

        override val binding: ViewAlBuyerMortgageReviewHeaderItemBinding get() = headerBinding
    }

    class ALBuyerMortgageReviewListSubmittedMortgageItemViewHolder(
        private val submittedMortgageBinding: ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding
    ) : BaseViewHolder<ALBuyerMortgageReviewListItem>(submittedMortgageBinding) {

        /**
         * Narrows the base binding to the generated type so its views can be reached by name.
         */
        override val binding: ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding get() =
            submittedMortgageBinding

        override fun bind(position: Int, item: ALBuyerMortgageReviewListItem) {
            super.bind(position, item)
            val isSubmittedMortgageItem = item is ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem
            val submittedMortgageItem = if (isSubmittedMortgageItem) item else null
            // Items that are not submitted mortgages fall back to an empty string. The name is
            // parsed as HTML in compact mode, so a plan name of <b>Plan A</b> shows as a bold Plan
            // A without the tags.
            binding.tvMortgagePlanName.text = HtmlCompat.fromHtml(submittedMortgageItem?.planName ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        }
    }
}
