/*
 * Shows marker items as cards with a name and an icon, and their colours and icon follow the
 * selected state. The diff callback matches items by key and name and also compares isSelected for
 * contents. It always returns a payload, so a change to a kept item reaches bind with a non-empty
 * payload list and only restyles that card. A bind with no payload falls through to the base view
 * holder's bind.
 */
package com.valmera.projectsea.general.al.map.residence.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import com.valmera.projectsea.general.databinding.ViewMapMarkerListItemBinding

class ALResidenceMarkerItemListAdapter :
  BaseListAdapter<ALResidenceMarkerItem>(ALResidenceMarkerItemDiffCallback()) {

  override fun createViewHolder(
    parent: ViewGroup,
    layoutInflater: LayoutInflater,
    viewType: Int
  ): BaseViewHolder<ALResidenceMarkerItem> {
    val binding = ViewMapMarkerListItemBinding.inflate(layoutInflater, parent, false)
    return ALResidenceMarkerItemViewHolder(binding)
  }

  class ALResidenceMarkerItemViewHolder(override val binding: ViewMapMarkerListItemBinding) :
    BaseViewHolder<ALResidenceMarkerItem>(binding) {

    override fun bind(position: Int, item: ALResidenceMarkerItem, payloads: MutableList<Any>) {
      // An empty payload list means a full bind, which the base class handles; a non-empty list
      // comes from getChangePayload and causes the partial restyle below.
      if (payloads.isEmpty()) {
        super.bind(position, item, payloads)
      } else {
        binding.tvMarkerItemName.text = item.name
        // A selected item gets a white card, neutral_6 text and the selected icon; an unselected
        // one gets an al_blue_2 card, neutral_4 text and the unselected icon.
        if (item.isSelected) {
          binding.cvMarkerItemContainer.setCardBackgroundColor(binding.root.context.getResColor(R.color.common_white_100))
          binding.tvMarkerItemName.setTextColor(binding.root.context.getResColor(R.color.common_neutral_6))
          binding.ivMarkerItemIcon.loadImage(item.selectedIcon)
        } else {
          binding.cvMarkerItemContainer.setCardBackgroundColor(binding.root.context.getResColor(R.color.al_blue_2))
          binding.tvMarkerItemName.setTextColor(binding.root.context.getResColor(R.color.common_neutral_4))
          binding.ivMarkerItemIcon.loadImage(item.unselectedIcon)
        }
      }
    }
  }

  class ALResidenceMarkerItemDiffCallback : BaseDiffCallback<ALResidenceMarkerItem>() {
    override fun areContentsTheSame(oldItem: ALResidenceMarkerItem, newItem: ALResidenceMarkerItem): Boolean {
      // isSelected appears here but not in areItemsTheSame, so toggling selection keeps the same
      // row and is reported as a content change.
      return oldItem.key == newItem.key &&
          oldItem.name == newItem.name &&
          oldItem.isSelected == newItem.isSelected
    }

    override fun areItemsTheSame(oldItem: ALResidenceMarkerItem, newItem: ALResidenceMarkerItem): Boolean {
      // Because name is part of identity, renaming an item makes it a different row, which is
      // removed and inserted rather than rebound.
      return oldItem.key == newItem.key &&
          oldItem.name == newItem.name
    }

    override fun getChangePayload(oldItem: ALResidenceMarkerItem, newItem: ALResidenceMarkerItem): Any {
      // The value itself is never read, since bind only checks that the payload list is non-empty.
      return 0
    }
  }
}
