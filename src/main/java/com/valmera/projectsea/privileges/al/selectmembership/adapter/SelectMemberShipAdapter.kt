/*
 * Shows membership choices as a list and reports taps on them. The adapter inflates the same item
 * layout for every row and gives each holder the one theme passed to its constructor. Binding a
 * row is left entirely to the base holder. Each holder sets a click handler on its root view that
 * sends an ItemClick carrying ITEM_MEMBERSHIP_CLICK and the row's position to the listener.
 */
package com.valmera.projectsea.privileges.al.selectmembership.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.privileges.al.selectmembership.model.SelectMemberShipDisplayModel
import com.valmera.projectsea.privileges.al.selectmembership.theme.SelectMemberShipBottomTheme
import com.valmera.projectsea.privileges.databinding.ViewSelectMembershipItemBinding

class SelectMemberShipAdapter(private val themeModel: SelectMemberShipBottomTheme) :
    BaseListAdapter<SelectMemberShipDisplayModel>() {
    companion object {
        /**
         * Action code placed in each ItemClick so listeners can tell a membership-row tap from
         * other actions.
         */
        const val ITEM_MEMBERSHIP_CLICK = 1
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<SelectMemberShipDisplayModel> {
        // viewType is ignored, so every row gets this same layout and holder.
        val binding = ViewSelectMembershipItemBinding.inflate(layoutInflater, parent, false)
        return SelectMemberShipItemViewHolder(binding, themeModel)
    }

    class SelectMemberShipItemViewHolder(
        override val binding: ViewSelectMembershipItemBinding,
        override val themeModel: SelectMemberShipBottomTheme,
    ) : BaseViewHolder<SelectMemberShipDisplayModel>(binding) {

        override fun bind(position: Int, item: SelectMemberShipDisplayModel) {
            super.bind(position, item)
        }

        override fun setOnClick() {
            super.setOnClick()
            // absoluteAdapterPosition is read inside the lambda at tap time, so the position
            // reported is the row's position when tapped, not when it was bound.
            binding.root.onSingleClick {
                // When onItemClickListener is null, the tap does nothing.
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_MEMBERSHIP_CLICK,
                        absoluteAdapterPosition,
                    ),
                )
            }
        }
    }
}
