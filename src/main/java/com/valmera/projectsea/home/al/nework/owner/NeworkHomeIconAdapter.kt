/*
 * Renders home icons as skeleton or item cells and reports taps on item cells to an optional
 * listener. As in the banner adapter, getItemViewType and createViewHolder must agree on the two
 * view-type codes. Click wiring happens in ItemViewHolder.bind, which captures the bound item and
 * reads itemListener only when the tap occurs.
 */
package com.valmera.projectsea.home.al.nework.owner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewNeworkHomeIconItemAlBinding
import com.valmera.projectsea.home.databinding.ViewNeworkHomeIconItemSkeletonAlBinding

class NeworkHomeIconAdapter : BaseListAdapter<NeworkHomeIconItem>(HomeIconDiffCallback()) {

    companion object {
        const val ITEM_SKELETON = 1
        const val ITEM_ITEM = 2
    }

    private val themeModel = NeworkHomeIconThemeModel()
    /**
     * May be set or cleared at any time; a tap while it is null does nothing.
     */
    var itemListener: ItemListener? = null

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<NeworkHomeIconItem> {
        return when (viewType) {
            ITEM_SKELETON -> ViewNeworkHomeIconItemSkeletonAlBinding
                .inflate(layoutInflater, parent, false)
                .let { b -> SkeletonViewHolder(b, themeModel) }

            ITEM_ITEM -> ViewNeworkHomeIconItemAlBinding
                .inflate(layoutInflater, parent, false)
                .let { b -> ItemViewHolder(b, themeModel) }

            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive over the sealed type, so no else branch is needed.
        return when (getItem(position)) {
            is NeworkHomeIconItem.Skeleton -> ITEM_SKELETON
            is NeworkHomeIconItem.Item -> ITEM_ITEM
        }
    }

    class HomeIconDiffCallback : BaseDiffCallback<NeworkHomeIconItem>() {
        override fun areItemsTheSame(
            oldItem: NeworkHomeIconItem,
            newItem: NeworkHomeIconItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NeworkHomeIconItem,
            newItem: NeworkHomeIconItem
        ): Boolean {
            // Contents count as unchanged whenever hash codes match, so a rebind follows only when
            // an item's hashCode differs.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    inner class SkeletonViewHolder(
        override val binding: ViewNeworkHomeIconItemSkeletonAlBinding,
        override val themeModel: NeworkHomeIconThemeModel
    ) : BaseViewHolder<NeworkHomeIconItem>(binding)

    inner class ItemViewHolder(
        override val binding: ViewNeworkHomeIconItemAlBinding,
        override val themeModel: NeworkHomeIconThemeModel
    ) : BaseViewHolder<NeworkHomeIconItem>(binding) {
        /**
         * Left empty because a click handler needs the bound item, which only bind provides.
         */
        override fun setOnClick() {
            // Click handling is set up in bind()
        }

        override fun bind(position: Int, item: NeworkHomeIconItem) {
            // The lambda captures this bind's item, so taps refer to the item currently bound
            // here.
            binding.root.onSingleClick {
                // Skeleton cells are ignored; only Item values reach the listener, matching the
                // parameter type of onClick.
                if (item is NeworkHomeIconItem.Item) {
                    itemListener?.onClick(item)
                }
            }
            super.bind(position, item)
        }
    }

    interface ItemListener {
        fun onClick(item: NeworkHomeIconItem.Item)
    }

}
