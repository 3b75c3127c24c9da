/*
 * Shows partner cards in a RecyclerView. setList copies the given items into the adapter's own
 * list and redraws, onCreateViewHolder inflates a card binding for each row, and onBindViewHolder
 * hands that binding the row's item and the adapter's theme. A tap on a card calls the
 * ItemOnClickListener passed to the constructor with that row's item.
 */
package com.valmera.projectsea.home.memberclub.member.kdp

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewPartnerCardKdpBinding

class MemberClubMemberPartnerKDPAdapter(
    val onClickListener: ItemOnClickListener
) :
    RecyclerView.Adapter<MemberClubMemberPartnerKDPAdapter.BaseItemViewHolder>() {
    private val items: MutableList<MemberClubMemberPartnerKDPItem> = mutableListOf()
    /**
     * Read from MemberClubMemberKDPThemeModel.theme when the adapter is built, and then given
     * unchanged to every row it binds.
     */
    private var theme: MemberClubMemberKDPThemeModel = MemberClubMemberKDPThemeModel.theme

    interface ItemOnClickListener {
        fun onClick(item: MemberClubMemberPartnerKDPItem)
    }

    abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ItemViewHolder(val binding: ViewPartnerCardKdpBinding) :
        BaseItemViewHolder(binding.root) {
        fun setupView(themeModel: MemberClubMemberKDPThemeModel?, item: MemberClubMemberPartnerKDPItem) {
            binding.item = item
            binding.theme = themeModel

            // Set again on each bind, with the item captured from this bind, so a reused holder
            // reports the item it now shows.
            binding.root.onSingleClick {
                onClickListener.onClick(item)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        // Guards the lookup so a position past the end of items binds nothing instead of throwing.
        if (position < items.size) {
            with(items[position]) {
                // onCreateViewHolder only makes ItemViewHolder, so this check passes for every
                // holder it created.
                if (holder is ItemViewHolder) {
                    holder.setupView(this@MemberClubMemberPartnerKDPAdapter.theme, this)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return ItemViewHolder(
            ViewPartnerCardKdpBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setList(newList: List<MemberClubMemberPartnerKDPItem>) {
        items.clear()
        // Copies the elements, so later changes to the caller's list do not reach items until
        // setList runs again.
        items.addAll(newList)
        notifyDataSetChanged()
    }
}
