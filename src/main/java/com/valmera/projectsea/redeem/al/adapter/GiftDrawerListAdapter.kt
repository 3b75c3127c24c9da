/*
 * Shows GiftCouponItemAL entries as rows built from ViewGiftCouponItemAlBinding, with every row
 * using the same holder whatever viewType is passed. When a row is tapped, its holder sends an
 * ItemClick with ITEM_CLICK and the row's position to onItemClickListener. Callers then use that
 * position to find the tapped entry.
 */
package com.valmera.projectsea.redeem.al.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.redeem.al.model.GiftCouponItemAL
import com.valmera.projectsea.redeem.databinding.ViewGiftCouponItemAlBinding

class GiftDrawerListAdapter : BaseListAdapter<GiftCouponItemAL>() {

    companion object {
        const val ITEM_CLICK = 1
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<GiftCouponItemAL> {
        return GiftCouponItemALViewHolder.create(parent)
    }

    class GiftCouponItemALViewHolder(
        override val binding: ViewGiftCouponItemAlBinding
    ): BaseViewHolder<GiftCouponItemAL>(binding) {

        override fun setOnClick() {
            // absoluteAdapterPosition is counted across the whole RecyclerView adapter. It can be
            // NO_POSITION (-1) if the row is tapped while it is being removed.
            binding.root.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK,
                        absoluteAdapterPosition
                    )
                )
            }
        }

        companion object {
            fun create(parent: ViewGroup): GiftCouponItemALViewHolder {
                // The row is inflated with attachToRoot false because RecyclerView attaches the
                // view itself. Passing parent still gives the row its layout params.
                val binding = ViewGiftCouponItemAlBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return GiftCouponItemALViewHolder(binding)
            }
        }
    }
}
