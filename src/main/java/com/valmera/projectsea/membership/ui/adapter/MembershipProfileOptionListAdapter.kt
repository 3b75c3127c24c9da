/*
 * Shows membership profile option items in a list through BaseListAdapter. One theme model is
 * supplied at construction and shared by every row. createViewHolder inflates the row layout with
 * the inflater it is given and hands the binding, together with that theme, to the view holder.
 * The adapter does not override getItemViewType, so the viewType argument is ignored.
 */
package com.valmera.projectsea.membership.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.membership.databinding.ViewMembershipProfileOptionItemBinding
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItem
import com.valmera.projectsea.membership.ui.model.MembershipProfileOptionItemThemeModel

class MembershipProfileOptionListAdapter(
    private val themeModel: MembershipProfileOptionItemThemeModel
) : BaseListAdapter<MembershipProfileOptionItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MembershipProfileOptionItem> {
        val binding =
            ViewMembershipProfileOptionItemBinding.inflate(layoutInflater, parent, false)
        return MembershipProfileOptionItemViewHolder(binding, themeModel)
    }

    /**
     * Overrides only binding and themeModel, so this holder relies on BaseViewHolder for binding
     * item data and handling clicks.
     */
    class MembershipProfileOptionItemViewHolder(
        override val binding: ViewMembershipProfileOptionItemBinding,
        override val themeModel: MembershipProfileOptionItemThemeModel
    ) : BaseViewHolder<MembershipProfileOptionItem>(binding)
}
