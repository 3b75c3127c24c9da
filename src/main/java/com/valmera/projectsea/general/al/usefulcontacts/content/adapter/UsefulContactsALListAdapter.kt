/*
 * Shows useful-contact rows, each with a website link and a call button. Every row is built by
 * ItemViewHolder.create. Taps are reported to the item-click listener as an ItemClick that carries
 * an action code and the row's position.
 */
package com.valmera.projectsea.general.al.usefulcontacts.content.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.databinding.ViewUsefulContactAlItemBinding

class UsefulContactsALListAdapter : BaseListAdapter<UsefulContactsALListItem>() {

    companion object {
        /**
         * These action codes let the listener tell a website tap from a call tap.
         */
        const val WEBSITE_CLICK = 1
        const val CALL_CLICK = 2
    }

    /**
     * Every position returns 1, the only type createViewHolder accepts. Any other type would
     * throw.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<UsefulContactsALListItem> {

        return when (viewType) {
            1 -> {
                ItemViewHolder.create(parent)
            }
            else -> throw Exception("Item Type is missing")
        }
    }


    class ItemViewHolder(override val binding: ViewUsefulContactAlItemBinding) :
        BaseViewHolder<UsefulContactsALListItem>(binding) {

        override fun setOnClick() {
            binding.tvWebsite.onSingleClick {
                // When no listener is set, the safe call drops the tap.
                onItemClickListener?.invoke(ItemClick(WEBSITE_CLICK, bindingAdapterPosition))
            }
            binding.ivCall.onSingleClick {
                onItemClickListener?.invoke(ItemClick(CALL_CLICK,bindingAdapterPosition))
            }
        }

        companion object {
            /**
             * Passing false for attachToParent leaves attaching the row to the RecyclerView.
             */
            fun create(parent: ViewGroup): ItemViewHolder {
                val binding = ViewUsefulContactAlItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)
                return ItemViewHolder(binding)
            }
        }

    }
}
