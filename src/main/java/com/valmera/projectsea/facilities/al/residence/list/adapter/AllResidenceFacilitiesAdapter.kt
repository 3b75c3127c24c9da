/*
 * Binds the full list of residence facility items to rows and reports a tap on a row as a root
 * click carrying its position. Every row uses the same view holder, whatever the view type. The
 * diff callback compares items by whole-value equality, both for identity and for contents.
 */
package com.valmera.projectsea.facilities.al.residence.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem
import com.valmera.projectsea.facilities.databinding.ViewAllResidenceFacilitiesAlItemBinding

class AllResidenceFacilitiesAdapter :
    BaseListAdapter<ResidenceFacilitiesALItem>(AllResidenceFacilitiesItemDiffCallBack()) {

    companion object {
        /**
         * The only click code this adapter sends, used for a tap anywhere on the row.
         */
        const val ITEM_CLICK_ROOT = 0
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ResidenceFacilitiesALItem> {
        return AllFacilitiesALItemViewHolder.create(parent)
    }

    class AllResidenceFacilitiesItemDiffCallBack :
        BaseDiffCallback<ResidenceFacilitiesALItem>() {
        override fun areItemsTheSame(
            oldItem: ResidenceFacilitiesALItem,
            newItem: ResidenceFacilitiesALItem
        ): Boolean {
            // Because identity is full equality, an item whose fields change counts as a removal
            // plus an insertion rather than an in-place change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ResidenceFacilitiesALItem,
            newItem: ResidenceFacilitiesALItem
        ): Boolean {
            // This is only reached for items that are already equal, so it always returns true.
            return oldItem == newItem
        }
    }

    class AllFacilitiesALItemViewHolder(
        private val viewBinding: ViewAllResidenceFacilitiesAlItemBinding
    ) : BaseViewHolder<ResidenceFacilitiesALItem>(viewBinding) {

        companion object {
            fun create(parent: ViewGroup): AllFacilitiesALItemViewHolder {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                val binding: ViewAllResidenceFacilitiesAlItemBinding =
                    ViewAllResidenceFacilitiesAlItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return AllFacilitiesALItemViewHolder(binding)
            }
        }

        /**
         * Exposes the binding with its concrete type.
         */
        override val binding: ViewAllResidenceFacilitiesAlItemBinding get() {
            return viewBinding
        }

        override fun setOnClick() {
            super.setOnClick()
            binding.root.onSingleClick {
                // The position is read when the tap happens, so it reflects any list changes since
                // the row was bound; if no listener is set, the tap does nothing.
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_ROOT,
                        absoluteAdapterPosition
                    )
                )
            }
        }
    }
}
