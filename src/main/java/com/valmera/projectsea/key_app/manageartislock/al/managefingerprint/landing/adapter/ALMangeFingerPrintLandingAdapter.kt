/*
 * Shows a fingerprint list in a RecyclerView, drawing each Item entry as a row and the Empty entry
 * as a placeholder with a new-fingerprint button. getItemViewType maps an entry's subtype to a
 * view type number, and createViewHolder maps that number back to the matching holder. Each holder
 * reports taps to the shared listener as an ItemClick with a click code and the adapter position.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.key_app.databinding.ViewAlManageFingerPrintLandingEmptyBinding
import com.valmera.projectsea.key_app.databinding.ViewAlManageFingerPrintLandingItemBinding
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.model.ALManageFingerPrintLandingItem

class ALMangeFingerPrintLandingAdapter : BaseListAdapter<ALManageFingerPrintLandingItem>(
    ALManageFingerPrintLandingItemDiffCallBack()
) {
    /**
     * Click codes passed in ItemClick so the listener can tell a row tap (0) from the empty
     * state's button tap (1).
     */
    companion object {
        const val ITEM_CLICK_BUTTON_FINGER_PRINT = 1
        const val ITEM_CLICK_ROOT = 0
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ) = when (viewType) {
        // These numbers must stay in step with getItemViewType; any other view type throws.
        1 -> ALManageFingerPrintItemViewHolder.create(parent)
        2 -> EmptyViewHolder.create(parent)
        else -> throw Exception("Item Type is missing")
    }

    class ALManageFingerPrintItemViewHolder(
        override val binding: ViewAlManageFingerPrintLandingItemBinding
    ) : BaseViewHolder<ALManageFingerPrintLandingItem>(binding) {

        companion object {

            fun create(parent: ViewGroup): ALManageFingerPrintItemViewHolder {
                return ALManageFingerPrintItemViewHolder(
                    ViewAlManageFingerPrintLandingItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }

        override fun setOnClick() {
            super.setOnClick()
            binding.root.onSingleClick {
                // The position is read at the moment of the tap; if no listener is set the tap
                // does nothing.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK_ROOT, absoluteAdapterPosition))
            }
        }
    }

    class EmptyViewHolder(override val binding: ViewAlManageFingerPrintLandingEmptyBinding) :
        BaseViewHolder<ALManageFingerPrintLandingItem>(binding) {
        companion object {

            fun create(parent: ViewGroup): EmptyViewHolder {
                return EmptyViewHolder(
                    ViewAlManageFingerPrintLandingEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        override fun setOnClick() {
            super.setOnClick()
            binding.btnNewFingerPrint.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(ITEM_CLICK_BUTTON_FINGER_PRINT, absoluteAdapterPosition)
                )
            }
        }
    }

    class ALManageFingerPrintLandingItemDiffCallBack :
        BaseDiffCallback<ALManageFingerPrintLandingItem>() {

        /**
         * Items match only when every field is equal, so an Item whose name or index changes is
         * diffed as a removal plus an insertion rather than an update.
         */
        override fun areItemsTheSame(
            oldItem: ALManageFingerPrintLandingItem,
            newItem: ALManageFingerPrintLandingItem,
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ALManageFingerPrintLandingItem,
            newItem: ALManageFingerPrintLandingItem,
        ) = oldItem == newItem
    }

    /**
     * The when is exhaustive over the sealed subtypes, so adding a subtype fails to compile here
     * until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ALManageFingerPrintLandingItem.Item -> 1
        is ALManageFingerPrintLandingItem.Empty -> 2
    }
}
