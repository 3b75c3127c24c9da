/*
 * Displays MemberClubGuestContentItem rows in a RecyclerView, binding each row's data-binding
 * layout to its item plus one theme shared by all rows. Call setThemModel before setList, since
 * only setList triggers a redraw.
 */
package com.valmera.projectsea.home.memberclub.guest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.home.databinding.ViewMemberClubGuestContentItemBinding

class MemberClubGuestContentAdapter : RecyclerView.Adapter<MemberClubGuestContentAdapter.ItemViewHolder>() {

  private val items = ArrayList<MemberClubGuestContentItem>()
  /**
   * Null until setThemModel runs; rows then bind a null theme.
   */
  private var themeModel: MemberClubGuestThemeModel? = null

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    // Skips positions beyond the list, leaving that holder's old binding.
    if (position < items.size) {
      holder.setupView(themeModel, items[position])
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    return ItemViewHolder.create(parent)
  }

  override fun getItemCount(): Int {
    return items.size
  }

  fun setList(newList: List<MemberClubGuestContentItem>) {
    items.clear()
    items.addAll(newList)
    // Redraws all rows after the list is replaced wholesale.
    notifyDataSetChanged()
  }

  /**
   * Triggers no redraw; already bound rows keep the old theme until rebound.
   */
  fun setThemModel(themeModel: MemberClubGuestThemeModel) {
    this.themeModel = themeModel
  }

  class ItemViewHolder(val binding: ViewMemberClubGuestContentItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {

      fun create(parent: ViewGroup): ItemViewHolder {
        val binding = ViewMemberClubGuestContentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
      }
    }

    fun setupView(themeModel: MemberClubGuestThemeModel?, item: MemberClubGuestContentItem) {
      binding.model = item
      binding.theme = themeModel
    }
  }
}
