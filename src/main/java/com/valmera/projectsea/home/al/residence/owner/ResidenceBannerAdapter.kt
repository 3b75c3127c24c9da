/*
 * Shows residence banner images as a horizontal list in which each entry is either a loading
 * placeholder or a real banner. getItemViewType maps each list element's subclass to a view-type
 * constant, and createViewHolder turns that constant back into the matching binding and holder.
 * The diff callback decides which rows move or rebind when a new list is submitted. One theme
 * model is created per adapter and handed to every holder it creates.
 */
package com.valmera.projectsea.home.al.residence.owner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.home.databinding.ViewResidenceBannerItemAlBinding
import com.valmera.projectsea.home.databinding.ViewResidenceBannerItemSkeletonAlBinding

class ResidenceBannerAdapter(
    ) : BaseListAdapter<ResidenceBannerItem>(ResidenceBannerDiffCallback()) {
    /**
     * Created once and passed by reference to every view holder, so all rows read the same images.
     */
    private val themeModel = ResidenceBannerThemeModel()

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<ResidenceBannerItem> {
        // The view type comes from getItemViewType, so only ITEM_SKELETON or ITEM_ITEM normally
        // arrive here.
        return when (viewType) {
            ITEM_SKELETON -> {
                val binding = ViewResidenceBannerItemSkeletonAlBinding.inflate(layoutInflater, parent, false)
                SkeletonViewHolder(binding, themeModel)
            }
            ITEM_ITEM -> {
                val binding = ViewResidenceBannerItemAlBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding, themeModel)
            }
            else -> {
                // Any other view type has no layout, so creation fails instead of returning an
                // unbound holder.
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // ResidenceBannerItem is sealed, so this when covers every subclass without an else
        // branch.
        return when (getItem(position)) {
            is ResidenceBannerItem.Skeleton -> ITEM_SKELETON
            is ResidenceBannerItem.Item -> ITEM_ITEM
        }
    }

    private class ResidenceBannerDiffCallback : BaseDiffCallback<ResidenceBannerItem>() {
        override fun areItemsTheSame(
            oldItem: ResidenceBannerItem,
            newItem: ResidenceBannerItem
        ): Boolean {
            // Two banners are the same row when their imageUrl matches; for example, Item("a") and
            // a new Item("a") keep their position, and then areContentsTheSame decides whether to
            // rebind.
            return if (oldItem is ResidenceBannerItem.Item && newItem is ResidenceBannerItem.Item) {
                oldItem.imageUrl == newItem.imageUrl
            } else {
                // Skeletons and mixed pairs fall back to ==, which for these plain classes
                // compares references.
                return oldItem == newItem
            }
        }
        override fun areContentsTheSame(
            oldItem: ResidenceBannerItem,
            newItem: ResidenceBannerItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    private inner class ItemViewHolder(override val  binding: ViewResidenceBannerItemAlBinding, override val themeModel: ResidenceBannerThemeModel) : BaseViewHolder<ResidenceBannerItem>(binding)

    private inner class SkeletonViewHolder(override val  binding: ViewResidenceBannerItemSkeletonAlBinding, override val themeModel: ResidenceBannerThemeModel) : BaseViewHolder<ResidenceBannerItem>(binding)

    companion object {
        const val ITEM_SKELETON = 1
        const val ITEM_ITEM = 2
    }
}
