/*
 * List adapter for contact entries. Every row is bound to a ContactItem with the shared theme
 * model. A tap on a row's phone field is reported through the base item-click listener with
 * ITEM_CLICK_PHONE and the row's position. The diff callback treats items as the same only when
 * they are equal and compares seven fields for content.
 */
package com.valmera.projectsea.contactus.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.contactus.databinding.ViewContactListItemBinding
import com.valmera.projectsea.contactus.main.model.ContactItem
import com.valmera.projectsea.contactus.main.theme.ContactUsThemeModel

class ContactUsAdapter(
    private val themeModel: ContactUsThemeModel
) : BaseListAdapter<ContactItem>() {
    companion object {
        /**
         * Action code carried in ItemClick so the listener can tell a phone tap from other click
         * kinds.
         */
        const val ITEM_CLICK_PHONE = 145
    }
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ContactItem> {
        val viewBinding = ViewContactListItemBinding.inflate(layoutInflater, parent, false)
        // Every view type gets the same holder, and viewType is not used.
        return ContactUsItemViewHolder(viewBinding, themeModel)
    }

    class ContactUsItemViewHolder(
        override val binding: ViewContactListItemBinding,
        override val themeModel: ContactUsThemeModel
    ) :
        BaseViewHolder<ContactItem>(binding) {

        override fun setOnClick() {
            super.setOnClick()
            binding.tvContactUsPhone.onSingleClick {
                // absoluteAdapterPosition is read at tap time, so it reflects the row's current
                // place. It is NO_POSITION (-1) while the row is being removed. If no listener is
                // set, the tap does nothing.
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK_PHONE,
                        absoluteAdapterPosition
                    )
                )
            }
        }
    }

    class ContactUsItemDiffCallback : BaseDiffCallback<ContactItem>() {
        override fun areItemsTheSame(
            oldItem: ContactItem,
            newItem: ContactItem
        ): Boolean {
            // Identity is equals on the whole item. An item whose fields changed therefore counts
            // as a different item and is removed and reinserted rather than updated in place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ContactItem,
            newItem: ContactItem
        ): Boolean {
            // Only these seven fields count for content. Any other ContactItem field is ignored
            // here.
            return oldItem.title == newItem.title &&
                    oldItem.email == newItem.email &&
                    oldItem.displayEmail == newItem.displayEmail &&
                    oldItem.phoneNumber == newItem.phoneNumber &&
                    oldItem.displayPhone == newItem.displayPhone &&
                    oldItem.address == newItem.address &&
                    oldItem.displayFax == newItem.displayFax

        }
    }
}
