/*
 * Shows a list of residence home icons, each either a loading skeleton or a real item that can be
 * clicked. The row kind is chosen by the element's subclass through getItemViewType, and
 * createViewHolder builds the matching binding. Clicks on real items are passed to itemListener,
 * which callers set from outside. One theme model per adapter is shared by all holders.
 */
package com.valmera.projectsea.home.al.residence.owner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.home.databinding.ViewResidenceHomeIconItemAlBinding
import com.valmera.projectsea.home.databinding.ViewResidenceHomeIconItemSkeletonAlBinding

class ResidenceHomeIconAdapter(
) : BaseListAdapter<ResidenceHomeIconItem>(ResidenceHomeIconDiffCallback()) {
    private val themeModel = ResidenceHomeIconThemeModel()
    /**
     * When null, clicks on items are ignored. It is read when a click happens, not when a row is
     * bound, so it can be set or changed after rows are shown.
     */
    var itemListener: ItemListener? = null

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<ResidenceHomeIconItem> {
        // Each branch returns its own holder, and unknown view types throw.
        when (viewType) {
            ITEM_SKELETON -> {
                val binding = ViewResidenceHomeIconItemSkeletonAlBinding.inflate(layoutInflater, parent, false)
                return SkeletonViewHolder(binding, themeModel)
            }
            ITEM_ITEM -> {
                val binding = ViewResidenceHomeIconItemAlBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding, themeModel)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ResidenceHomeIconItem.Skeleton -> ITEM_SKELETON
            is ResidenceHomeIconItem.Item -> ITEM_ITEM
        }
    }

    private class ResidenceHomeIconDiffCallback : BaseDiffCallback<ResidenceHomeIconItem>() {
        override fun areItemsTheSame(oldItem: ResidenceHomeIconItem, newItem: ResidenceHomeIconItem): Boolean {
            // Rows are matched on all three of homeIcon, name and isVerifyUser, so a change to any
            // one of them counts as a different row and not as a rebind of the same row.
            return if (oldItem is ResidenceHomeIconItem.Item && newItem is ResidenceHomeIconItem.Item) {
                oldItem.homeIcon == newItem.homeIcon &&
                        oldItem.name == newItem.name &&
                        oldItem.isVerifyUser == newItem.isVerifyUser
            } else {
                // Skeletons and pairs of mixed kinds are compared with ==.
                return oldItem == newItem
            }
        }
        override fun areContentsTheSame(oldItem: ResidenceHomeIconItem, newItem: ResidenceHomeIconItem): Boolean {
            return oldItem == newItem
        }
    }

    private inner class ItemViewHolder(override val binding: ViewResidenceHomeIconItemAlBinding,  override val themeModel: ResidenceHomeIconThemeModel) : BaseViewHolder<ResidenceHomeIconItem>(binding) {
        override fun bind(position: Int, item: ResidenceHomeIconItem) {
            // Set again on each bind, so the listener gets the item from the latest bind and not
            // the one the holder first showed.
            binding.root.onSingleClick {
                // The parameter has the sealed type, so this check narrows it to Item before it is
                // passed to the listener.
                if (item is ResidenceHomeIconItem.Item) {
                    itemListener?.onClick(item)
                }
            }

            // Runs after the click handler is set, so the base binding happens with the click
            // already in place.
            super.bind(position, item)
        }

        /**
         * Left empty; clicks for this holder are installed in bind instead.
         */
        override fun setOnClick() {

        }
    }

    private inner class SkeletonViewHolder(override val  binding: ViewResidenceHomeIconItemSkeletonAlBinding, override val themeModel: ResidenceHomeIconThemeModel) : BaseViewHolder<ResidenceHomeIconItem>(binding)

    interface ItemListener {
        fun onClick(item: ResidenceHomeIconItem.Item)
    }

    companion object {
        const val ITEM_SKELETON = 1
        const val ITEM_ITEM = 2
    }
}
