/*
 * Adapts a list of RedeemableItemAL into rows, and createViewHolder ignores viewType, so every row
 * uses the same inflated layout. Each holder registers a single-click handler on its root view.
 * That handler reports click type 1 and the row's position through onItemClickListener.
 */
package com.valmera.projectsea.redeem.al.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.redeem.al.model.RedeemableItemAL
import com.valmera.projectsea.redeem.databinding.ViewMyGiftRedeemableItemAlBinding

class RedeemableLandingListAdapter :
    BaseListAdapter<RedeemableItemAL>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<RedeemableItemAL> {
        return RedeemableItemALViewHolder.create(parent)
    }

    class RedeemableItemALViewHolder(override val binding: ViewMyGiftRedeemableItemAlBinding) :
        BaseViewHolder<RedeemableItemAL>(binding) {

        override fun setOnClick() {
            binding.root.onSingleClick {
                // The ?. call means a click does nothing while no listener is set. The adapter
                // position is read when the click happens, so it reflects where the row is at that
                // moment rather than where it was bound.
                onItemClickListener?.invoke(
                    ItemClick(
                        clickType = 1,
                        position = absoluteAdapterPosition
                    )
                )
            }
        }

        companion object {
            fun create(parent: ViewGroup): RedeemableItemALViewHolder {
                // Passing false keeps the view detached so the RecyclerView can attach it itself.
                // The parent is still passed so that the layout params of the XML root are
                // applied.
                val binding = ViewMyGiftRedeemableItemAlBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return RedeemableItemALViewHolder(binding)
            }
        }
    }
}
