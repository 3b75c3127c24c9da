/*
 * Shows the landing page's about-eshop list, which mixes header, content and footer entries, on
 * top of BaseListAdapter. getItemViewType maps each AboutEshopAdapterItem subtype to a view type
 * constant, and createViewHolder inflates the binding that matches that constant. Only content
 * rows get data and a click handler on their link text, and that click goes to the ItemListener
 * passed to the constructor. Header and footer holders add no binding of their own.
 * AboutEshopDiffCallback compares entries by plain equality.
 */
package com.valmera.projectsea.al_eshop.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.al_eshop.common.util.onSingleClick
import com.valmera.projectsea.al_eshop.databinding.ViewLandingAboutEshopBinding
import com.valmera.projectsea.al_eshop.databinding.ViewLandingAboutEshopFooterBinding
import com.valmera.projectsea.al_eshop.databinding.ViewLandingAboutEshopHeaderBinding
import com.valmera.projectsea.base.ui.BaseListAdapter

/**
 * listener is shared by every ItemViewHolder, which reaches it through the inner-class reference
 * to this adapter.
 */
class AboutEshopAdapter(
    val listener: ItemListener
) : BaseListAdapter<AboutEshopAdapterItem>(AboutEshopDiffCallback()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<AboutEshopAdapterItem> {
        // viewType comes from getItemViewType, so each constant returned there needs a branch
        // here; any other value throws IllegalArgumentException, for example when a new item
        // subtype gets a new constant but no branch.
        return when (viewType) {
            TYPE_ITEM -> {
                ItemViewHolder(ViewLandingAboutEshopBinding.inflate(layoutInflater, parent, false))
            }
            TYPE_HEADER -> {
                HeaderViewHolder(
                    ViewLandingAboutEshopHeaderBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            TYPE_FOOTER -> {
                FooterViewHolder(
                    ViewLandingAboutEshopFooterBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else and covers each sealed subtype, so adding a subtype to
        // AboutEshopAdapterItem fails to compile here until it is given a view type.
        return when (getItem(position)) {
            is AboutEshopAdapterItem.Item -> TYPE_ITEM
            is AboutEshopAdapterItem.Header -> TYPE_HEADER
            is AboutEshopAdapterItem.Footer -> TYPE_FOOTER
        }
    }

    inner class ItemViewHolder(override val binding: ViewLandingAboutEshopBinding) :
        BaseViewHolder<AboutEshopAdapterItem>(binding) {

        /**
         * Only Item entries are bound, and any other entry returns before super.bind. The click
         * handler is set again on each bind, so a recycled holder reports the item it currently
         * shows, not the one it first displayed.
         */
        override fun bind(position: Int, item: AboutEshopAdapterItem) {
            if (item !is AboutEshopAdapterItem.Item) return

            binding.item = item

            binding.linkText.onSingleClick {
                listener.onClick(item)
            }

            super.bind(position, item)
        }
    }

    inner class HeaderViewHolder(override val binding: ViewLandingAboutEshopHeaderBinding) :
        BaseViewHolder<AboutEshopAdapterItem>(binding)

    inner class FooterViewHolder(override val binding: ViewLandingAboutEshopFooterBinding) :
        BaseViewHolder<AboutEshopAdapterItem>(binding)

    class AboutEshopDiffCallback : BaseDiffCallback<AboutEshopAdapterItem>() {

        override fun areItemsTheSame(
            oldItem: AboutEshopAdapterItem,
            newItem: AboutEshopAdapterItem
        ): Boolean {
            // Header and Footer are objects, so any two Header entries match. An Item matches only
            // an Item with an equal AboutEshop, so a changed Item shows up as a removal plus an
            // insertion rather than an update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AboutEshopAdapterItem,
            newItem: AboutEshopAdapterItem
        ): Boolean {
            // DiffUtil calls this only for pairs that passed areItemsTheSame, and that check uses
            // the same equality, so this returns true for every pair it sees.
            return oldItem == newItem
        }
    }

    companion object {

        /**
         * These values must stay distinct because getItemViewType returns them and
         * createViewHolder switches on them.
         */
        const val TYPE_ITEM = 1
        const val TYPE_HEADER = 2
        const val TYPE_FOOTER = 3
    }

    interface ItemListener {

        fun onClick(item: AboutEshopAdapterItem.Item)
    }
}
