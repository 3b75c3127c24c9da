/*
 * Shows variant options as text-only label rows, wired the same way as the image variant adapter.
 * Rows are inflated in createViewHolder, styled in ItemViewHolder.bind from isSelected and
 * isAvailable, and taps go to the adapter-level listener. The diff callback compares id, selection
 * and availability in both of its checks.
 */
package com.valmera.projectsea.al_eshop.product.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.databinding.ViewProductVariantsListLabelItemBinding
import com.valmera.projectsea.al_eshop.model.VariantOption
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getResColor

class ALEshopProductVariantsLabelAdapter : BaseListAdapter<VariantOption>(ProductVariantsLabelDiffCallback()) {

    var listener: ItemListener? = null

    var contentDescription: String = ""

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<VariantOption> {
        val binding = ViewProductVariantsListLabelItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }


    /**
     * Because selection and availability are also compared in areItemsTheSame, a change in either
     * makes the row count as a different item.
     */
    class ProductVariantsLabelDiffCallback : BaseDiffCallback<VariantOption>() {
        override fun areItemsTheSame(
            oldItem: VariantOption,
            newItem: VariantOption
        ): Boolean {
            return oldItem.id == newItem.id && oldItem.isSelected == newItem.isSelected && oldItem.isAvailable == newItem.isAvailable
        }

        override fun areContentsTheSame(
            oldItem: VariantOption,
            newItem: VariantOption
        ): Boolean {
            return oldItem.id == newItem.id && oldItem.isSelected == newItem.isSelected && oldItem.isAvailable == newItem.isAvailable
        }
    }

    inner class ItemViewHolder(override val binding: ViewProductVariantsListLabelItemBinding) :
        BaseListAdapter.BaseViewHolder<VariantOption>(binding) {
        override fun bind(position: Int, item: VariantOption) {
            super.bind(position, item)

            binding.root.setOnClickListener { listener?.onClickBtn(item) }

            binding.root.contentDescription = contentDescription

            // On every bind, the label's enabled and selected states mirror the item's flags,
            // alongside the explicit text colour below.
            binding.tvName.isEnabled = item.isAvailable
            binding.tvName.isSelected = item.isSelected

            // Selection takes priority over availability. A selected but unavailable variant gets
            // al_brown_4, an unselected available one gets al_blue_5, and only an unselected
            // unavailable one gets the faded neutral colour.
            if (item.isSelected) {
                binding.tvName.setTextColor(getResColor(binding.root.context, R.color.al_brown_4))
            } else if (item.isAvailable){
                binding.tvName.setTextColor(getResColor(binding.root.context, R.color.al_blue_5))
            }else {
                binding.tvName.setTextColor(getResColor(binding.root.context, R.color.common_neutral_2_40))
            }

            // Set after setOnClickListener, which would otherwise leave the row clickable, so
            // unavailable labels ignore taps.
            binding.root.isClickable = item.isAvailable
        }

    }

    interface ItemListener {
        fun onClickBtn(item: VariantOption)
    }
}
