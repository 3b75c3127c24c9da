/*
 * Shows member-club content rows in a list. Each view holder gets the adapter's themeModel as it
 * was when that holder was created. bind passes the row to the base holder, then sends a single
 * click on the whole row to that item's onClick. ItemDiffCallback matches rows by title and
 * compares their contents by data-class equality.
 */
package com.valmera.projectsea.home.memberclub.member.kdp

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewMemberClubMemberContentKdpItemBinding

class MemberClubMemberContentKDPAdapter :
    BaseListAdapter<MemberClubMemberContentKDPItem>(ItemDiffCallback()) {

    var themeModel: MemberClubMemberKDPThemeModel =
        MemberClubMemberKDPThemeModel.theme

    override fun createViewHolder(
        parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int,
    ): BaseViewHolder<MemberClubMemberContentKDPItem> {
        return ItemViewHolder(
            ViewMemberClubMemberContentKdpItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            ), themeModel
        )
    }

    inner class ItemViewHolder(
        override val binding: ViewMemberClubMemberContentKdpItemBinding,
        override val themeModel: MemberClubMemberKDPThemeModel,
    ) : BaseViewHolder<MemberClubMemberContentKDPItem>(binding) {

        /**
         * Left empty because the listener needs the bound item, so bind sets it instead.
         */
        override fun setOnClick() {}

        override fun bind(position: Int, item: MemberClubMemberContentKDPItem) {
            super.bind(position, item)

            // Set again on every bind, so a recycled row always triggers the item it now shows.
            binding.root.onSingleClick {
                item.onClick()
            }
        }
    }

    class ItemDiffCallback : BaseDiffCallback<MemberClubMemberContentKDPItem>() {
        /**
         * Rows with equal titles count as the same row.
         */
        override fun areItemsTheSame(
            oldItem: MemberClubMemberContentKDPItem,
            newItem: MemberClubMemberContentKDPItem,
        ): Boolean = oldItem.title == newItem.title

        /**
         * All fields must be equal, including the onClick lambda.
         */
        override fun areContentsTheSame(
            oldItem: MemberClubMemberContentKDPItem,
            newItem: MemberClubMemberContentKDPItem,
        ): Boolean = oldItem == newItem
    }
}
