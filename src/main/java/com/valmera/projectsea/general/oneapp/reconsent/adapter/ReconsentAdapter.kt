/*
 * Shows a reconsent form as a list of four row kinds: two themed headings, section titles, and
 * consent items with a checkbox. getItemViewType maps each ReconsentAdapterItem subtype to one of
 * the integer constants below, and createViewHolder inflates the matching binding and holder for
 * that constant, so the two when blocks must stay in step. Each holder's bind ignores items of the
 * wrong subtype, fills its binding, then calls super.bind. Checkbox taps go to the listener, and
 * ItemDiffCallback decides which rows are the same consent and whether their content changed.
 */
package com.valmera.projectsea.general.oneapp.reconsent.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.updateMargin
import com.valmera.projectsea.general.databinding.ViewReconsentHeadingMarketingBinding
import com.valmera.projectsea.general.databinding.ViewReconsentHeadingTermsBinding
import com.valmera.projectsea.general.databinding.ViewReconsentItemBinding
import com.valmera.projectsea.general.databinding.ViewReconsentSectionTitleBinding
import com.valmera.projectsea.general.oneapp.reconsent.ui.OneAppReconsentPicsFormTheme

/**
 * The theme model is shared by both heading holders and the item holder, and the listener receives
 * every checkbox tap.
 */
class ReconsentAdapter(
    val listener: ItemListener,
    val themeModel: OneAppReconsentPicsFormTheme
) : BaseListAdapter<ReconsentAdapterItem>(ItemDiffCallback()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ReconsentAdapterItem> {
        // Any viewType other than the four constants throws, and getItemViewType returns only
        // those four.
        return when (viewType) {
            TYPE_ITEM -> {
                ItemViewHolder(
                    ViewReconsentItemBinding.inflate(layoutInflater, parent, false)
                )
            }
            TYPE_TITLE -> {
                SectionTitleViewHolder(
                    ViewReconsentSectionTitleBinding.inflate(layoutInflater, parent, false)
                )
            }
            TYPE_HEADING_PICS -> {
                HeadingViewPicsHolder(
                    ViewReconsentHeadingTermsBinding.inflate(layoutInflater, parent, false)
                )
            }
            TYPE_HEADING_MARKETING -> {
                HeadingMarketingViewHolder(
                    ViewReconsentHeadingMarketingBinding.inflate(layoutInflater, parent, false)
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The else branch catches SectionTitle, the one sealed subtype not matched above, so it gets
     * TYPE_TITLE.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ReconsentAdapterItem.Item -> TYPE_ITEM
            is ReconsentAdapterItem.HeadingTerms -> TYPE_HEADING_PICS
            is ReconsentAdapterItem.HeadingMarketing -> TYPE_HEADING_MARKETING
            else -> TYPE_TITLE
        }
    }

    inner class HeadingViewPicsHolder(override val binding: ViewReconsentHeadingTermsBinding) : BaseViewHolder<ReconsentAdapterItem>(binding) {

        override fun bind(position: Int, item: ReconsentAdapterItem) {
            // If the item is the wrong subtype, the row stays as it was and super.bind is skipped.
            if (item !is ReconsentAdapterItem.HeadingTerms) {
                return
            }

            // The holder is an inner class, so it reads the adapter's theme through the qualified
            // this.
            binding.themeModel = this@ReconsentAdapter.themeModel
            super.bind(position, item)
        }
    }

    inner class HeadingMarketingViewHolder(override val binding: ViewReconsentHeadingMarketingBinding) : BaseViewHolder<ReconsentAdapterItem>(binding) {

        override fun bind(position: Int, item: ReconsentAdapterItem) {
            if (item !is ReconsentAdapterItem.HeadingMarketing) {
                return
            }

            binding.themeModel = this@ReconsentAdapter.themeModel
            super.bind(position, item)
        }
    }

    inner class ItemViewHolder(override val binding: ViewReconsentItemBinding) : BaseViewHolder<ReconsentAdapterItem>(binding) {

        /**
         * Every field is reassigned on each bind, so a recycled row keeps nothing from the item it
         * showed before.
         */
        override fun bind(position: Int, item: ReconsentAdapterItem) {
            if (item !is ReconsentAdapterItem.Item) {
                return
            }

            binding.model = item.reconsent
            binding.themeModel = this@ReconsentAdapter.themeModel
            // The click lambda captures this item, so a tap reports the item the row currently
            // shows.
            binding.llReconsentItemCheckbox.setOnClickListener {
                listener.onClickCheckbox(item)
            }
            binding.tvReconsentItem.text = item.reconsent.text
            // LinkMovementMethod lets clickable spans in the text respond to taps.
            binding.tvReconsentItem.movementMethod = LinkMovementMethod.getInstance()
            // The content description is set on the tappable container rather than on the text
            // view.
            binding.llReconsentItemCheckbox.contentDescription = item.reconsent.contentDescription

            super.bind(position, item)
        }
    }

    inner class SectionTitleViewHolder(override val binding: ViewReconsentSectionTitleBinding) : BaseViewHolder<ReconsentAdapterItem>(binding) {

        override fun bind(position: Int, item: ReconsentAdapterItem) {
            if (item !is ReconsentAdapterItem.SectionTitle) {
                return
            }

            // Only the top margin is changed, and its value comes from each SectionTitle.
            binding.llConsentTitle.updateMargin(top = item.marginTop)
            binding.tvConsentTitle.text = item.title
            binding.tvConsentTitle.contentDescription = item.contentDescription

            super.bind(position, item)
        }
    }

    class ItemDiffCallback : BaseDiffCallback<ReconsentAdapterItem>() {

        override fun areContentsTheSame(
            oldItem: ReconsentAdapterItem,
            newItem: ReconsentAdapterItem
        ): Boolean {
            // Item rows compare only their reconsent. Other rows use equals: identity for the two
            // heading objects, and all three fields for SectionTitle.
            return if (oldItem is ReconsentAdapterItem.Item && newItem is ReconsentAdapterItem.Item) {
                oldItem.reconsent == newItem.reconsent
            } else {
                oldItem == newItem
            }
        }

        override fun areItemsTheSame(
            oldItem: ReconsentAdapterItem,
            newItem: ReconsentAdapterItem
        ): Boolean {
            return if (oldItem is ReconsentAdapterItem.Item && newItem is ReconsentAdapterItem.Item) {
                // A consent row keeps its identity through type, isMinor and bu. For example, the
                // same type shown once with isMinor true and once with false gives two separate
                // rows. Any other change in reconsent counts as a content change to the same row.
                oldItem.reconsent.type == newItem.reconsent.type
                        && oldItem.reconsent.isMinor == newItem.reconsent.isMinor
                        && oldItem.reconsent.bu == newItem.reconsent.bu
            } else {
                oldItem == newItem
            }
        }
    }

    /**
     * The listener is called with the tapped Item.
     */
    interface ItemListener {
        fun onClickCheckbox(item: ReconsentAdapterItem.Item)
    }

    /**
     * These view-type values must stay distinct from one another.
     */
    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_TITLE = 2
        const val TYPE_HEADING_PICS = 3
        const val TYPE_HEADING_MARKETING = 4
    }
}
