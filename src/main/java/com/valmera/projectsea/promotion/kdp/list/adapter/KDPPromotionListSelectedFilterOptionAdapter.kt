/*
 * Shows the currently selected filter options as removable tags, themed with the KDP style. Every
 * row's clear button reports an ItemClick tagged ITEM_CLICK_CLEAR_ICON with the row position
 * through the base adapter's nullable click listener, so the host decides what removal means.
 * Diffing identifies a tag by its filter name and option key, using the same test for contents.
 */
package com.valmera.projectsea.promotion.kdp.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel
import com.valmera.projectsea.promotion.databinding.ViewKdpPromotionSelectedFilterOptionItemBinding

internal class KDPPromotionListSelectedFilterOptionAdapter :
    BaseListAdapter<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>(
        KDPPromotionListSelectedFilterOptionDiffCallback()
    ) {

    override fun createViewHolder(
        parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int
    ): BaseListAdapter.BaseViewHolder<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>> =
        KDPPromotionListSelectedFilterOptionViewHolder(
            ViewKdpPromotionSelectedFilterOptionItemBinding.inflate(
                layoutInflater, parent, false
            )
        )

    /**
     * The theme model defaults to the KDP style, so callers pass only the binding.
     */
    class KDPPromotionListSelectedFilterOptionViewHolder(
        override val binding: ViewKdpPromotionSelectedFilterOptionItemBinding,
        override val themeModel: OneAppBasicSelectedFilterOptionTagThemeModel = OneAppBasicSelectedFilterOptionTagThemeModel.getThemeModel(
            AppStyle.KDP
        )
    ) : BaseViewHolder<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>(
        binding, themeModel
    ) {

        // Base click wiring runs first, then the clear-button handler is added on top.
        override fun setOnClick() {
            super.setOnClick()

            binding.optionTagView.onClearButtonClick {
                // With no listener set, the click is dropped. absoluteAdapterPosition can be
                // RecyclerView.NO_POSITION (-1) while the holder is being detached, so receivers
                // should check it before indexing.
                onItemClickListener?.invoke(ItemClick(ITEM_CLICK_CLEAR_ICON, absoluteAdapterPosition))
            }
        }
    }

    class KDPPromotionListSelectedFilterOptionDiffCallback :
        BaseDiffCallback<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>() {
        override fun areItemsTheSame(
            oldItem: OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>,
            newItem: OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>
        ): Boolean = (oldItem.filterName == newItem.filterName
                && oldItem.key.key == newItem.key.key)

        /**
         * Uses the same test as areItemsTheSame, so a tag whose name and key still match is never
         * rebound, even if its other fields differ.
         */
        override fun areContentsTheSame(
            oldItem: OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>,
            newItem: OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>
        ): Boolean = (oldItem.filterName == newItem.filterName
                && oldItem.key.key == newItem.key.key)
    }

    companion object {
        /**
         * Lets a listener tell clear-button clicks apart from other item clicks delivered through
         * the same callback.
         */
        const val ITEM_CLICK_CLEAR_ICON = 15
    }
}
