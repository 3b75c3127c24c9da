/*
 * Shows the currently selected filter options as tags, each with a clear button. Every holder is
 * built with a theme model, by default the one for AppStyle.KDP, and passes it to the base holder
 * along with the binding. The diff callback matches tags by filter name together with the option's
 * key. A tap on a tag's clear button goes to onItemClickListener as ITEM_CLICK_CLEAR_ICON with
 * that tag's adapter position.
 */
package com.valmera.projectsea.participatemerchants.kdp.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FilterableOptionItem
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagDisplayModel
import com.valmera.projectsea.base.ui.filter.OneAppBasicSelectedFilterOptionTagThemeModel
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpMerchantSelectedFilterOptionItemBinding

internal class KDPMerchantListSelectedFilterOptionAdapter :
  BaseListAdapter<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>(
      KDPPromotionListSelectedFilterOptionDiffCallback()
  ){

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>> =
            KDPPromotionListSelectedFilterOptionViewHolder(
                    ViewKdpMerchantSelectedFilterOptionItemBinding.inflate(layoutInflater, parent, false)
            )

    class KDPPromotionListSelectedFilterOptionDiffCallback : BaseDiffCallback<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>() {
      // Both the filter name and key.key must match, so the same option key under two different
      // filters counts as two separate tags.
      override fun areItemsTheSame(oldItem: OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>, newItem: OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>): Boolean =
      oldItem.filterName == newItem.filterName && oldItem.key.key == newItem.key.key

      // This checks the same two fields as areItemsTheSame, so a tag that keeps its filter name
      // and key is never rebound, even if its other fields change.
      override fun areContentsTheSame(oldItem: OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>, newItem: OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>): Boolean =
      oldItem.filterName == newItem.filterName && oldItem.key.key == newItem.key.key
    }


  class KDPPromotionListSelectedFilterOptionViewHolder(
          override val binding: ViewKdpMerchantSelectedFilterOptionItemBinding,
          override val themeModel: OneAppBasicSelectedFilterOptionTagThemeModel =
                  OneAppBasicSelectedFilterOptionTagThemeModel.getThemeModel(AppStyle.KDP)
  ) :
    BaseViewHolder<OneAppBasicSelectedFilterOptionTagDisplayModel<FilterableOptionItem>>(binding, themeModel) {

      override fun setOnClick() {
        // super runs first, so the base holder's own setOnClick still runs before the clear-button
        // handler is added.
        super.setOnClick()
        binding.optionTagView.onClearButtonClick{
          onItemClickListener?.invoke(ItemClick(ITEM_CLICK_CLEAR_ICON, absoluteAdapterPosition))
        }
      }

    }

  companion object {
    /**
     * Listeners compare the ItemClick code against this value to tell a clear-icon tap apart from
     * other clicks.
     */
    internal const val ITEM_CLICK_CLEAR_ICON = 15
  }
  }
