/*
 * Shows the AL privileges landing list. Each ALPrivilegesLandingContentItem subtype maps to one
 * view type and one view holder: 1 for items, 2 for loading and 3 for an empty result. The theme
 * set through setThemModel is handed to holders only when they are created. Only item rows report
 * clicks, as ItemClick(ITEM_CLICK, position) through the base onItemClickListener.
 */
package com.valmera.projectsea.privileges.al.landing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.privileges.al.landing.model.ALPrivilegesLandingContentItem
import com.valmera.projectsea.privileges.al.landing.theme.ALPrivilegesLandingTheme
import com.valmera.projectsea.privileges.databinding.ViewAlPrvilegesListLoadingBinding
import com.valmera.projectsea.privileges.databinding.ViewPrivilegesLandingAlItemBinding
import com.valmera.projectsea.privileges.databinding.ViewPrivilegesNotMatchingResultBinding

class ALPrivilegesLandingAdapter(
) : BaseListAdapter<ALPrivilegesLandingContentItem>(
    diffCallback = ALPrivilegesListItemDiffCallBack()
) {

    /**
     * Read in createViewHolder, so it must be set before the list creates its holders; holders
     * created earlier keep the value they were given.
     */
    private var theme: ALPrivilegesLandingTheme? = null

    /**
     * Both checks use equals(). A changed item counts as a different item, so it is removed and
     * inserted rather than updated in place.
     */
    class ALPrivilegesListItemDiffCallBack : BaseDiffCallback<ALPrivilegesLandingContentItem>() {
        override fun areItemsTheSame(
            oldItem: ALPrivilegesLandingContentItem,
            newItem: ALPrivilegesLandingContentItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: ALPrivilegesLandingContentItem,
            newItem: ALPrivilegesLandingContentItem
        ): Boolean = oldItem == newItem
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALPrivilegesLandingContentItem> {
        // The numbers must match getItemViewType. ITEM_CLICK is both the item view type and the
        // click id.
        return when (viewType) {
            ITEM_CLICK -> {
                PrivilegesLandingViewHolder.create(
                    parent, theme
                )
            }

            2 -> {
                LoadingViewHolder.create(
                    parent, theme
                )
            }

            3 -> {
                EmptyViewHolder.create(
                    parent, theme
                )
            }

            else -> {
                // Cannot be reached while getItemViewType returns only 1, 2 or 3.
                throw Exception(
                    "Item Type is missing"
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so adding a subtype to ALPrivilegesLandingContentItem will
        // not compile until it is mapped here.
        return when (getItem(position)) {
            is ALPrivilegesLandingContentItem.Loading -> 2
            is ALPrivilegesLandingContentItem.Empty -> 3
            is ALPrivilegesLandingContentItem.Item -> ITEM_CLICK
        }
    }

    /**
     * Only stores the theme; it does not rebind or recreate holders that already exist.
     */
    fun setThemModel(themeModel: ALPrivilegesLandingTheme) {
        theme = themeModel
    }

    companion object {
        const val ITEM_CLICK = 1
    }

    class EmptyViewHolder(
        override val binding: ViewPrivilegesNotMatchingResultBinding,
        override val themeModel: ALPrivilegesLandingTheme?
    ) : BaseViewHolder<ALPrivilegesLandingContentItem>(
        binding
    ) {
        companion object {
            fun create(
                parent: ViewGroup,
                themeModel: ALPrivilegesLandingTheme?
            ): EmptyViewHolder {
                // attachToParent is false because RecyclerView attaches the view itself; the
                // parent is passed only so the layout params are applied.
                val binding =
                    ViewPrivilegesNotMatchingResultBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return EmptyViewHolder(
                    binding, themeModel
                )
            }
        }
    }

    class LoadingViewHolder(
        override val binding: ViewAlPrvilegesListLoadingBinding,
        override val themeModel: ALPrivilegesLandingTheme?
    ) : BaseViewHolder<ALPrivilegesLandingContentItem>(
        binding
    ) {
        companion object {
            fun create(
                parent: ViewGroup,
                themeModel: ALPrivilegesLandingTheme?
            ): LoadingViewHolder {
                val binding =
                    ViewAlPrvilegesListLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return LoadingViewHolder(
                    binding, themeModel
                )
            }
        }
    }

    class PrivilegesLandingViewHolder(
        override val binding: ViewPrivilegesLandingAlItemBinding,
        override val themeModel: ALPrivilegesLandingTheme?
    ) : BaseViewHolder<ALPrivilegesLandingContentItem>(
        binding
    ) {

        override fun setOnClick() {
            // absoluteAdapterPosition is read when the click happens, not when the row is bound,
            // so it follows later moves; it can be NO_POSITION (-1) while the row is being
            // removed.
            binding.root.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK, absoluteAdapterPosition
                    )
                )
            }
        }

        companion object {
            fun create(
                parent: ViewGroup,
                themeModel: ALPrivilegesLandingTheme?
            ): PrivilegesLandingViewHolder {
                val binding =
                    ViewPrivilegesLandingAlItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return PrivilegesLandingViewHolder(
                    binding, themeModel
                )
            }
        }
    }
}
