/*
 * Shows address items in a list that uses a single row layout. Every position reports the same
 * view type, and the factory inflates that row's binding. The diff callback decides which rows
 * rebind. A bind without payloads goes to the base class, while a bind with payloads only
 * recolours the text according to edit mode.
 */
package com.valmera.projectsea.membership.al.personalinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.databinding.ViewPersonalInfoAlAddressListItemBinding

class PersonalInfoALAddressListItemAdapter : BaseListAdapter<PersonalInfoALAddressItem>(
    PersonalInfoALAddressDiffCallback()
) {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<PersonalInfoALAddressItem> {
        return when (viewType) {
            // Any other view type throws. That can only happen if getItemViewType starts returning
            // a value this branch does not handle.
            ITEM_VIEW_TYPE -> ItemViewHolder.create(parent)
            else -> throw Exception("Item Type is missing")
        }
    }

    override fun getItemViewType(position: Int) = ITEM_VIEW_TYPE

    class PersonalInfoALAddressDiffCallback : BaseDiffCallback<PersonalInfoALAddressItem>() {
        override fun areItemsTheSame(
            oldItem: PersonalInfoALAddressItem,
            newItem: PersonalInfoALAddressItem
        ): Boolean {
            // Every old item counts as the same item as every new one, so list diffs become
            // content changes at the same position rather than moves, inserts or removes.
            return true
        }

        override fun areContentsTheSame(
            oldItem: PersonalInfoALAddressItem,
            newItem: PersonalInfoALAddressItem
        ): Boolean {
            // The whole item is compared, so a change to name or edit mode rebinds the row.
            return oldItem == newItem
        }
    }

    class ItemViewHolder(
        override val binding: ViewPersonalInfoAlAddressListItemBinding
    ) : BaseViewHolder<PersonalInfoALAddressItem>(
        binding
    ) {
        override fun bind(
            position: Int,
            item: PersonalInfoALAddressItem,
            payloads: MutableList<Any>
        ) {
            // An empty payload list means a full bind, so the whole row is filled by the base
            // class.
            if (payloads.isEmpty()) {
                super.bind(position, item, payloads)
            } else {
                // Partial update: only the text colour follows the edit mode
                if (item.isEditMode == true){
                    binding.tvItem.setTextColor(getResColor(binding.root.context, R.color.common_neutral_4))
                } else {
                    binding.tvItem.setTextColor(getResColor(binding.root.context, R.color.common_neutral_6))
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                // attachToRoot is false because the RecyclerView attaches the row itself.
                val binding = ViewPersonalInfoAlAddressListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return ItemViewHolder(
                    binding
                )
            }
        }

    }

    companion object {
        /**
         * This is the only view type, and createViewHolder must handle every value getItemViewType
         * returns.
         */
        const val ITEM_VIEW_TYPE = 1
    }
}
