/*
 * Lists marker categories. Each row inflates a ViewMapMarkerListCategoryBinding and is bound by
 * the base view holder's default bind. The diff callback treats two rows as the same row when
 * their keys match, and treats their contents as equal when their hash codes match.
 */
package com.valmera.projectsea.general.al.map.residence.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerCategoryItem
import com.valmera.projectsea.general.databinding.ViewMapMarkerListCategoryBinding

class ALResidenceMarkerCategoryListAdapter :
  BaseListAdapter<ALResidenceMarkerCategoryItem>(ALResidenceMarkerCategoryDiffCallback()) {

  override fun createViewHolder(
    parent: ViewGroup,
    layoutInflater: LayoutInflater,
    viewType: Int
  ): BaseViewHolder<ALResidenceMarkerCategoryItem> {
    val binding = ViewMapMarkerListCategoryBinding.inflate(layoutInflater, parent, false)
    return ALResidenceMarkerCategoryViewHolder(binding)
  }

  class ALResidenceMarkerCategoryViewHolder(override val binding: ViewMapMarkerListCategoryBinding) :
    BaseViewHolder<ALResidenceMarkerCategoryItem>(binding)

  class ALResidenceMarkerCategoryDiffCallback : BaseDiffCallback<ALResidenceMarkerCategoryItem>() {
    override fun areContentsTheSame(
      oldItem: ALResidenceMarkerCategoryItem,
      newItem: ALResidenceMarkerCategoryItem
    ): Boolean {
      // A row counts as unchanged whenever the hash codes match, so the fields that feed hashCode
      // decide whether a row is rebound.
      return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areItemsTheSame(
      oldItem: ALResidenceMarkerCategoryItem,
      newItem: ALResidenceMarkerCategoryItem
    ): Boolean {
      // Identity depends only on key, so two items with the same key are handled as one row moving
      // or changing.
      return oldItem.key == newItem.key
    }
  }
}
