/*
 * A RecyclerView adapter that shows explore items, one row per item, each inflated from a
 * data-binding layout. Data enters only through setList, which replaces the whole list and redraws
 * every row. On bind, each row gets the current theme model and its item, a tap handler that
 * reports that item to the listener passed to the constructor, and a description built from the
 * item's promotionDesc, passed through removeALLHtmlP and rendered as HTML.
 */
package com.valmera.projectsea.partners.kdp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.removeALLHtmlP
import com.valmera.projectsea.partners.databinding.ViewExploreItemKdpBinding
import com.valmera.projectsea.partners.kdp.model.PartnerExploreItemKDP
import com.valmera.projectsea.partners.ui.theme.PartnersTheme

class PartnersExploreAdapter(val onClickListener: ItemOnClickListener) : RecyclerView.Adapter<PartnersExploreAdapter.BaseItemViewHolder>() {

    /**
     * Backing list owned by the adapter; only setList changes it, so getItemCount and
     * onBindViewHolder always read the same contents.
     */
    private val items: MutableList<PartnerExploreItemKDP> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        val binding = ViewExploreItemKdpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PartnersExploreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        // Out-of-range positions are skipped, and the safe cast skips any holder that is not a
        // PartnersExploreViewHolder instead of throwing.
        if (position < items.size) {
            items[position].let { item ->
                (holder as? PartnersExploreViewHolder)?.setupView(item)
            }
        }
    }

    fun setList(newList: List<PartnerExploreItemKDP>) {
        items.clear()
        items.addAll(newList)
        // The list is replaced in place with no diffing, so a full refresh is needed; without it
        // RecyclerView would keep the old count and stale rows.
        notifyDataSetChanged()
    }

    abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class PartnersExploreViewHolder(
        val binding: ViewExploreItemKdpBinding,
    ) : BaseItemViewHolder(binding.root) {

        fun setupView(item: PartnerExploreItemKDP) {
            binding.theme = PartnersTheme.getThemeModel()
            binding.item = item
            with(binding) {
                // The handler is set again on every bind and captures this item, so a recycled row
                // reports the item it shows now, not one it showed before.
                root.onSingleClick {
                    onClickListener.onClick(item)
                }
                // The description goes through removeALLHtmlP first, then HtmlCompat turns the
                // remaining markup into styled text in legacy mode.
                binding.tvDetails.text =
                    HtmlCompat.fromHtml(
                        removeALLHtmlP(item.promotionDesc),
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                    )
            }
        }
    }

    interface ItemOnClickListener {
        fun onClick(item: PartnerExploreItemKDP)
    }
}
