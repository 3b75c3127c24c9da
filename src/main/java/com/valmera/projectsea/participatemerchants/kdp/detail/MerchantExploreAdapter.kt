/*
 * RecyclerView adapter that shows a list of merchant explore promotions, binding each one through
 * data binding, rendering its description from HTML and passing taps to an ItemOnClickListener.
 * setList swaps the whole list and refreshes every row. onCreateViewHolder always builds an
 * ExploreViewHolder, and onBindViewHolder hands the item at that position to its setupView.
 */
package com.valmera.projectsea.participatemerchants.kdp.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.removeALLHtmlP
import com.valmera.projectsea.participatemerchants.databinding.ViewKdpExploreItemBinding
import com.valmera.projectsea.participatemerchants.kdp.detail.model.MerchantExploreItemKDP

class MerchantExploreAdapter(
    val onClickListener: ItemOnClickListener,
) : RecyclerView.Adapter<MerchantExploreAdapter.BaseItemViewHolder>() {
    /**
     * Owned by the adapter and changed only through setList, which copies the given items into it.
     */
    private val items = mutableListOf<MerchantExploreItemKDP>()

    abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return ExploreViewHolder(
            ViewKdpExploreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        )
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setList(newList: List<MerchantExploreItemKDP>) {
        items.clear()
        items.addAll(newList)
        // The whole list is replaced without computing differences, so every visible row is
        // rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        // Positions past the end of the list are skipped and leave the row unbound.
        if (position < items.size) {
            val item = items[position]
            when (holder) {
                is ExploreViewHolder -> {
                    holder.setupView(item)
                }
            }
        }
    }

    inner class ExploreViewHolder(
        val binding: ViewKdpExploreItemBinding,
    ) : BaseItemViewHolder(binding.root) {

        fun setupView(item: MerchantExploreItemKDP) {
            binding.item = item
            // The lambda captures the item from this bind, so a tap reports whatever item the row
            // showed when it was last bound.
            binding.root.onSingleClick {
                onClickListener.onClick(item)
            }
            // The description goes through removeALLHtmlP before legacy-mode HTML parsing, and the
            // result replaces the text that data binding gave the row.
            binding.tvDetails.text =
                HtmlCompat.fromHtml(removeALLHtmlP(item.promotionDesc), HtmlCompat.FROM_HTML_MODE_LEGACY)

        }
    }

    interface ItemOnClickListener {
        fun onClick(item: MerchantExploreItemKDP)
    }
}
