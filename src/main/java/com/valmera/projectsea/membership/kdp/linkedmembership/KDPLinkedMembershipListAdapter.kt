/*
 * Renders linked membership rows with one view holder type. Each call to setList replaces the
 * whole set of rows. Each row's LinkedMembershipItem is handed to its layout through data binding.
 */
package com.valmera.projectsea.membership.kdp.linkedmembership

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.membership.databinding.ViewLinkedMembershipItemKdpBinding

class KDPLinkedMembershipListAdapter: RecyclerView.Adapter<KDPLinkedMembershipListAdapter.BaseItemViewHolder>() {
    val items: MutableList<LinkedMembershipItem> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(
        newList: List<LinkedMembershipItem>
    ) {
        // The new rows are copied into this adapter's own list, so later changes to the caller's
        // list do not show until setList is called again.
        items.clear()
        items.addAll(newList)
        // Every visible row is redrawn. No per-item diff is made, which is why the lint warning is
        // suppressed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ViewLinkedMembershipItemKdpBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ItemViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        // get model
        if (position < items.size) {
            val item = items[position]

            // set item to view holder
            when (holder) {
                is ItemViewHolder -> {
                    holder.setupView(item)
                }
            }
        }
    }

    abstract class BaseItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    inner class ItemViewHolder(val binding: ViewLinkedMembershipItemKdpBinding) :
        BaseItemViewHolder(binding.root) {
        fun setupView(item: LinkedMembershipItem) {
            binding.item = item
        }
    }
}
