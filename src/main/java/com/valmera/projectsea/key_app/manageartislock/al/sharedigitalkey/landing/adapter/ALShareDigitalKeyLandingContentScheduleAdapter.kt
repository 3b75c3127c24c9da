/*
 * Lists share-key landing entries in a RecyclerView, using the schedule row layout for Item
 * entries and a shared empty-state layout for Empty entries. The number from getItemViewType picks
 * the holder that createViewHolder inflates, so both methods must agree on 1 and 2. Holders report
 * taps through the inherited onItemClickListener as an ItemClick with an action code and the
 * tapped position. The listener owner decides what happens next.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.key_app.databinding.ViewAlShareDigitalKeyLandingContentEmptyBinding
import com.valmera.projectsea.key_app.databinding.ViewAlShareDigitalKeyLandingContentScheduleItemBinding
import com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem

class ALShareDigitalKeyLandingContentScheduleAdapter :
    BaseListAdapter<ALShareDigitalKeyLandingContentItem>(ALShareDigitalLandingItemDiffCallBack()) {

    /**
     * Codes let one listener tell a schedule row tap (0) apart from a tap on the empty state's
     * share button (1).
     */
    companion object {
        const val ITEM_CLICK_ROOT = 0
        const val ITEM_CLICK_SHARE_DIGITAL_KEY = 1
    }

    class ALShareDigitalLandingItemDiffCallBack :
        BaseDiffCallback<ALShareDigitalKeyLandingContentItem>() {
        /**
         * Because identity also uses equals, an edited entry is seen as a new item rather than an
         * update to the old one.
         */
        override fun areItemsTheSame(
            oldItem: ALShareDigitalKeyLandingContentItem, newItem: ALShareDigitalKeyLandingContentItem
        ): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ALShareDigitalKeyLandingContentItem, newItem: ALShareDigitalKeyLandingContentItem
        ): Boolean =
            oldItem == newItem
    }

    override fun getItemViewType(position: Int): Int {
        // Item and Empty cover every subtype, so this when has no else; 1 and 2 must match
        // createViewHolder.
        return when (getItem(position)) {
            is ALShareDigitalKeyLandingContentItem.Item -> 1
            is ALShareDigitalKeyLandingContentItem.Empty -> 2
        }
    }

    override fun createViewHolder(
        parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int
    ): BaseViewHolder<ALShareDigitalKeyLandingContentItem> {

        // A type outside 1 and 2 throws, so any new type from getItemViewType needs a branch here.
        return when (viewType) {
            1 -> ALShareDigitalKeyLandingContentScheduleItemViewHolder.create(
                parent
            )
            2 -> EmptyViewHolder.create(
                parent
            )

            else -> throw Exception("Item Type is missing")
        }
    }

    class EmptyViewHolder(override val binding: ViewAlShareDigitalKeyLandingContentEmptyBinding) :
        BaseViewHolder<ALShareDigitalKeyLandingContentItem>(binding) {
        companion object {
            fun create(parent: ViewGroup): EmptyViewHolder {
                return EmptyViewHolder(
                    ViewAlShareDigitalKeyLandingContentEmptyBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

        override fun setOnClick() {
            super.setOnClick()
            binding.btnShareKey.onSingleClick {
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK_SHARE_DIGITAL_KEY, absoluteAdapterPosition))
            }
        }
    }

    class ALShareDigitalKeyLandingContentScheduleItemViewHolder(override val binding: ViewAlShareDigitalKeyLandingContentScheduleItemBinding): BaseViewHolder<ALShareDigitalKeyLandingContentItem>(binding){
        companion object{
            fun create(parent: ViewGroup) : ALShareDigitalKeyLandingContentScheduleItemViewHolder {
                return ALShareDigitalKeyLandingContentScheduleItemViewHolder(
                    ViewAlShareDigitalKeyLandingContentScheduleItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }

        override fun setOnClick() {
            super.setOnClick()

            // The whole row is the tap target, and its position is read when tapped rather than
            // when bound, so it may be NO_POSITION during removal.
            binding.root.onSingleClick {
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK_ROOT, absoluteAdapterPosition))
            }
        }
    }
}
