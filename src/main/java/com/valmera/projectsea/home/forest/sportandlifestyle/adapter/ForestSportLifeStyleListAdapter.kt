/*
 * Shows sport-and-lifestyle items as list rows, inflating one row binding per view holder and
 * passing row taps to an optional listener. The diff callback uses full equality for both identity
 * and content. Any changed field therefore counts as a removed row plus an inserted row, not an
 * in-place update.
 */
package com.valmera.projectsea.home.forest.sportandlifestyle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.home.databinding.ViewForestSportLifeStyleListItemBinding
import com.valmera.projectsea.home.forest.sportandlifestyle.model.ForestSportLifeStyleListItem

class ForestSportLifeStyleListAdapter(): BaseListAdapter<ForestSportLifeStyleListItem>(ItemDiffCallback()) {
    /**
     * While null, row taps do nothing. It is read at tap time, so assigning it after rows are
     * bound still works.
     */
    var listener : ItemListener? = null
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ForestSportLifeStyleListItem> {
        return ItemViewHolder(
            ViewForestSportLifeStyleListItemBinding.inflate(layoutInflater, parent, false)
        )
    }
    inner class ItemViewHolder(override val binding: ViewForestSportLifeStyleListItemBinding): BaseViewHolder<ForestSportLifeStyleListItem>(binding){
        override fun bind(position: Int, item: ForestSportLifeStyleListItem) {
            super.bind(position, item)
            // Reset on every bind, so the click reports the item now shown in this recycled row
            // rather than an earlier one.
            binding.root.setOnClickListener {
                listener?.onClickBtn(item)
            }
        }
    }

    class ItemDiffCallback: BaseDiffCallback<ForestSportLifeStyleListItem>() {
        override fun areItemsTheSame(
            oldItem: ForestSportLifeStyleListItem,
            newItem: ForestSportLifeStyleListItem
        ): Boolean {
            // With equality as identity, two equal items in one list are treated as the same row.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ForestSportLifeStyleListItem,
            newItem: ForestSportLifeStyleListItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    interface ItemListener{
        fun onClickBtn(item: ForestSportLifeStyleListItem)
    }
}
