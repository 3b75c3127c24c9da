/*
 * Lists WeekdayItem entries. createViewHolder inflates the weekday item binding and wraps it in
 * the nested holder, which passes the binding to BaseViewHolder.
 */
package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.active.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.key_app.databinding.ViewShareDigitalKeyActiveDetailWeekdayItemBinding

class ShareDigitalKeyActiveDetailWeekdayItemAdapter :
  BaseListAdapter<WeekdayItem>() {
  override fun createViewHolder(
    parent: ViewGroup,
    layoutInflater: LayoutInflater,
    viewType: Int
  ): BaseViewHolder<WeekdayItem> {
    // Passing false leaves attaching the view to the caller, as list adapters expect. viewType is
    // ignored, so every row uses this one layout.
    val binding = ViewShareDigitalKeyActiveDetailWeekdayItemBinding.inflate(
      layoutInflater,
      parent,
      false
    )
    return ShareDigitalKeyActiveDetailWeekdayItemViewHolder(binding)
  }

  class ShareDigitalKeyActiveDetailWeekdayItemViewHolder(
    override val binding: ViewShareDigitalKeyActiveDetailWeekdayItemBinding) :
    BaseViewHolder<WeekdayItem>(binding)
}
