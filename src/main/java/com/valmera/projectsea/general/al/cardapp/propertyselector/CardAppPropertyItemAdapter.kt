/*
 * A list adapter for selectable property rows. Each view holder inflates one row binding and
 * receives the single shared theme model. A tap on a row is forwarded with that row's item to the
 * optional itemListener.
 */
package com.valmera.projectsea.general.al.cardapp.propertyselector

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.databinding.ViewCardAppPropertySelectorItemBinding

class CardAppPropertyItemAdapter : BaseListAdapter<CardAppPropertyItem>() {

    interface ItemListener {
        fun onClick(item: CardAppPropertyItem)
    }

    /**
     * Created once and passed to every view holder this adapter builds, so all rows share the same
     * styling values.
     */
    private val themeModel: CardAppPropertySelectorThemeModel = CardAppPropertySelectorThemeModel()

    /**
     * While this is null, row taps do nothing. Assign it before the rows can be tapped.
     */
    var itemListener: ItemListener? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<CardAppPropertyItem> {
        val binding = ViewCardAppPropertySelectorItemBinding.inflate(layoutInflater, parent, false)
        return SelectMemberShipItemViewHolder(binding, themeModel)
    }

    inner class SelectMemberShipItemViewHolder(
        override val binding: ViewCardAppPropertySelectorItemBinding,
        override val themeModel: CardAppPropertySelectorThemeModel
    ) : BaseViewHolder<CardAppPropertyItem>(binding) {

        override fun bind(position: Int, item: CardAppPropertyItem) {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // now shows rather than an earlier one.
            binding.root.onSingleClick {
                itemListener?.onClick(item)
            }

            super.bind(position, item)
        }

        /**
         * This override is deliberately empty. Taps reach the listener only through the handler
         * set in bind.
         */
        override fun setOnClick() {
            // do nothing
        }
    }
}
