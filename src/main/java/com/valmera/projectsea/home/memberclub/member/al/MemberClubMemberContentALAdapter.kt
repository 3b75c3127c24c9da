/*
 * Shows a list of member-club rows. Each row is inflated from a data-binding layout and gets its
 * item plus one shared theme. Rows count as the same row when their titles match, and their
 * contents are compared by full equality. Tapping a row runs that item's onClick through
 * onSingleClick.
 */
package com.valmera.projectsea.home.memberclub.member.al

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewMemberClubMemberContentAlItemBinding

internal class MemberClubMemberContentALAdapter: BaseListAdapter<MemberClubMemberContentALItem>(ItemDiffCallback()) {

    /**
     * The theme is read once when the adapter is constructed, and every view holder shares it.
     */
    private val theme: MemberClubMemberALThemeModel = MemberClubMemberALThemeModel.theme

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MemberClubMemberContentALItem> {
        // viewType is ignored because the list has a single row layout.
        return ItemViewHolder.create(
            parent = parent,
            themeModel = theme
        )
    }

    internal class ItemDiffCallback: BaseDiffCallback<MemberClubMemberContentALItem>() {
        override fun areContentsTheSame(
            oldItem: MemberClubMemberContentALItem,
            newItem: MemberClubMemberContentALItem
        ): Boolean {
            // Data-class equality includes the onClick lambda, so items rebuilt with fresh lambdas
            // may compare as changed and rebind.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: MemberClubMemberContentALItem,
            newItem: MemberClubMemberContentALItem
        ): Boolean {
            // Two items with the same title are treated as one row, even if their icons differ.
            return oldItem.title == newItem.title
        }
    }

    internal class ItemViewHolder(
        override val binding: ViewMemberClubMemberContentAlItemBinding,
        override val themeModel: MemberClubMemberALThemeModel
    ): BaseViewHolder<MemberClubMemberContentALItem>(binding) {

        override fun bind(position: Int, item: MemberClubMemberContentALItem) {
            super.bind(position, item)
            binding.model = item
            binding.theme = themeModel
            // The listener is set again on every bind, so a recycled view's tap runs the item it
            // now shows.
            binding.root.onSingleClick {
                item.onClick.invoke()
            }
        }

        companion object {
            fun create(parent: ViewGroup, themeModel: MemberClubMemberALThemeModel): ItemViewHolder {
                // attachToRoot is false because the RecyclerView attaches the view itself.
                return ItemViewHolder(
                    binding = ViewMemberClubMemberContentAlItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    themeModel = themeModel
                )
            }
        }
    }
}
