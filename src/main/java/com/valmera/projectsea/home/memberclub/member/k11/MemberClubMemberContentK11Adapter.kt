/*
 * Shows a list of tappable K11 member-club content rows through data binding. setList replaces the
 * whole list and redraws it. Each bind passes the shared theme and one item to the row's binding,
 * and tapping the row runs that item's own onClick.
 */
package com.valmera.projectsea.home.memberclub.member.k11

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewMemberClubMemberContentK11ItemBinding

class MemberClubMemberContentK11Adapter :
    RecyclerView.Adapter<MemberClubMemberContentK11Adapter.ItemViewHolder>() {
    /**
     * Every row uses this theme, but setting it does not redraw rows that are already bound; a
     * later setList redraws them with it.
     */
    var theme: MemberClubMemberK11ThemeModel = MemberClubMemberK11ThemeModel.theme
    private val items: MutableList<MemberClubMemberContentK11Item> = mutableListOf()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Skips binding when the position is outside the current list.
        if (position !in items.indices) return
        holder.setupView(theme, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder.create(parent)

    fun setList(newList: List<MemberClubMemberContentK11Item>) {
        items.clear()
        items.addAll(newList)
        // Replaces everything at once, so every visible row is rebound and no per-item diff is
        // computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    class ItemViewHolder(
        val binding: ViewMemberClubMemberContentK11ItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun setupView(themeModel: MemberClubMemberK11ThemeModel?, item: MemberClubMemberContentK11Item) {
            binding.model = item
            binding.theme = themeModel
            with(binding.root) {
                // The click handler is set again on each bind, so a reused holder runs the onClick
                // of the item it now shows.
                onSingleClick {
                    item.onClick()
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup) = ViewMemberClubMemberContentK11ItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let { ItemViewHolder(it) }
        }
    }
}
