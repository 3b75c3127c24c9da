/*
 * A list adapter over BaseListAdapter that shows PartnerListItemKDP entries either as a partner
 * row or as an empty-list placeholder. getItemViewType maps each subtype to one of two view type
 * constants, and createViewHolder inflates the matching binding. Both holders take their theme
 * from PartnersTheme.getThemeModel() rather than the constructor's theme. Only regular rows get a
 * tap handler, which is attached before the base bind runs. The diff callback decides which rows
 * are kept, moved or redrawn when a new list arrives.
 */
package com.valmera.projectsea.partners.kdp

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.partners.databinding.ViewPartnersListItemEmptyKdpBinding
import com.valmera.projectsea.partners.databinding.ViewPartnersListItemKdpBinding
import com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP
import com.valmera.projectsea.partners.ui.theme.PartnersTheme

class PartnersListAdapter(val theme: PartnersTheme, val onClickListener: ItemOnClickListener) : BaseListAdapter<PartnerListItemKDP>(PartnersListAdapter.PartnerListItemKDPDiffCallback()) {

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseListAdapter.BaseViewHolder<PartnerListItemKDP> {
        return when (viewType) {
            TYPE_EMPTY -> {
                val binding = ViewPartnersListItemEmptyKdpBinding.inflate(layoutInflater, parent, false)
                PartnersEmptyViewHolder(binding, PartnersTheme.getThemeModel())
            }
            TYPE_ITEM -> {
                val binding = ViewPartnersListItemKdpBinding.inflate(layoutInflater, parent, false)
                PartnersViewHolder(binding, PartnersTheme.getThemeModel())
            }
            else -> {
                // getItemViewType returns only the two constants, so this is reached only if the
                // two methods stop agreeing.
                throw Exception("Item Type is missing")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every subtype; adding a subtype means
        // adding a case here and a matching one in createViewHolder.
        return when (getItem(position)) {
            is PartnerListItemKDP.Item -> TYPE_ITEM
            is PartnerListItemKDP.EmptyList -> TYPE_EMPTY
        }
    }

    inner class PartnersViewHolder(override val binding: ViewPartnersListItemKdpBinding, override val themeModel: PartnersTheme) : BaseListAdapter.BaseViewHolder<PartnerListItemKDP>(binding) {

        override fun setOnClick() {
        }

        override fun bind(position: Int, item: PartnerListItemKDP) {
            if (item is PartnerListItemKDP.Item) {
                // The handler is attached on every bind so a recycled row reports its current
                // item. EmptyList rows use their own view type and holder, so they never get this
                // handler.
                binding.root.onSingleClick {
                    onClickListener?.onClick(item)
                }
            }
            // The click is set up first, and the base bind runs afterwards.
            super.bind(position, item)
        }
    }

    inner class PartnersEmptyViewHolder(override val binding: ViewPartnersListItemEmptyKdpBinding, override val themeModel: PartnersTheme) : BaseListAdapter.BaseViewHolder<PartnerListItemKDP>(binding)

    class PartnerListItemKDPDiffCallback : BaseListAdapter.BaseDiffCallback<PartnerListItemKDP>() {
        override fun areItemsTheSame(oldItem: PartnerListItemKDP, newItem: PartnerListItemKDP): Boolean {
            // Identity is full equality. DiffUtil asks for contents only on pairs that pass this
            // check. So two Items with the same name but a different other field count as
            // different items, and the row is removed and re-inserted rather than redrawn.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: PartnerListItemKDP, newItem: PartnerListItemKDP): Boolean {
            return if (oldItem is PartnerListItemKDP.Item && newItem is PartnerListItemKDP.Item) {
                // Only the name is compared, so any other field that differs is ignored here.
                oldItem.name == newItem.name
            } else if (oldItem is PartnerListItemKDP.EmptyList && newItem is PartnerListItemKDP.EmptyList) {
                true
            } else {
                oldItem == newItem
            }
        }
    }

    interface ItemOnClickListener {
        fun onClick(item: PartnerListItemKDP.Item)
    }

    companion object {
        /**
         * The two values must stay distinct, because createViewHolder tells the layouts apart only
         * by these numbers.
         */
        const val TYPE_ITEM = 1
        const val TYPE_EMPTY = 2
    }
}
