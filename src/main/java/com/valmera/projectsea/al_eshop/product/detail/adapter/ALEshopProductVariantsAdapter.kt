/*
 * Shows a product's variant options as list rows with a name, an image and an out-of-stock tag.
 * createViewHolder inflates one row binding per holder. ItemViewHolder.bind styles each row from
 * the item's isSelected and isAvailable flags and sends taps to the adapter's listener. The
 * listener and contentDescription are adapter fields read at bind time, so a new value reaches
 * only rows bound after it is set.
 */
package com.valmera.projectsea.al_eshop.product.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.databinding.ViewProductVariantsListItemBinding
import com.valmera.projectsea.al_eshop.model.VariantOption
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor

class ALEshopProductVariantsAdapter : BaseListAdapter<VariantOption>(ProductVariantsDiffCallback()) {

    /**
     * Receives the tapped variant; while this is null, taps on rows do nothing.
     */
    var listener: ItemListener? = null

    var contentDescription: String = ""

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<VariantOption> {
        val binding = ViewProductVariantsListItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }


    class ProductVariantsDiffCallback : BaseDiffCallback<VariantOption>() {
        override fun areItemsTheSame(
            oldItem: VariantOption,
            newItem: VariantOption
        ): Boolean {
            // Selection and availability are compared here as part of item identity, so a row
            // whose flags change counts as a different item rather than changed content of the
            // same one.
            return oldItem.id == newItem.id && oldItem.isSelected == newItem.isSelected && oldItem.isAvailable == newItem.isAvailable
        }

        override fun areContentsTheSame(
            oldItem: VariantOption,
            newItem: VariantOption
        ): Boolean {
            return oldItem.id == newItem.id && oldItem.isSelected == newItem.isSelected && oldItem.isAvailable == newItem.isAvailable
        }
    }

    inner class ItemViewHolder(override val binding: ViewProductVariantsListItemBinding) :
        BaseListAdapter.BaseViewHolder<VariantOption>(binding) {
        override fun bind(position: Int, item: VariantOption) {
            super.bind(position, item)

            binding.root.contentDescription = contentDescription
            binding.root.setOnClickListener { listener?.onClickBtn(item) }

            binding.layout_2.isSelected = item.isSelected
            if (item.isSelected) {
                binding.tvName.setTextColor(getResColor(binding.root.context, R.color.al_brown_4))
            } else {
                binding.tvName.setTextColor(getResColor(binding.root.context, R.color.al_blue_5))
            }

            // Runs after the selection colours, so an unavailable variant shows the neutral colour
            // even when it is selected. The else branch clears the filter so that a holder rebound
            // from an unavailable item loses its tint.
            if (item.isAvailable.not()) {
                binding.tvName.setTextColor(getResColor(binding.root.context, R.color.common_neutral_4))
                binding.ivImage.setColorFilter(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white_opacity_50
                    )
                )
            } else {
                binding.ivImage.colorFilter = null
            }

            binding.productStatusTag.isVisible = item.isAvailable.not()

            binding.productStatusTag.text =  getAppString("v5_al_eshop_generic_product_state_out_of_stock")

            // Set after setOnClickListener, which makes the view clickable again, so unavailable
            // rows ignore taps.
            binding.root.isClickable = item.isAvailable
        }

    }

    interface ItemListener {
        fun onClickBtn(item: VariantOption)
    }
}
