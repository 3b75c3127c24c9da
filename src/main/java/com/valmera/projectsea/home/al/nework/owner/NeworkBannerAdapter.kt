/*
 * Renders banner rows as skeleton placeholders or loaded images: getItemViewType maps each item's
 * subtype to a view-type code, and createViewHolder maps that code back to a binding and holder,
 * so both must change together. Every holder shares the adapter's single theme model.
 */
package com.valmera.projectsea.home.al.nework.owner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.home.databinding.ViewNeworkBannerItemAlBinding
import com.valmera.projectsea.home.databinding.ViewNeworkBannerItemSkeletonAlBinding

class NeworkBannerAdapter :
    BaseListAdapter<NeworkBannerItem>(BannerDiffCallback()) {

    companion object {
        const val ITEM_SKELETON = 1
        const val ITEM_ITEM = 2
    }

    /**
     * Created once per adapter, so all holders see the same skeleton and placeholder images.
     */
    private val themeModel = NeworkBannerThemeModel()

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<NeworkBannerItem> {
        // Only codes returned by getItemViewType arrive here; any other value throws.
        return when (viewType) {
            ITEM_SKELETON -> ViewNeworkBannerItemSkeletonAlBinding
                .inflate(layoutInflater, parent, false)
                .let { b -> SkeletonViewHolder(b, themeModel) }
            ITEM_ITEM -> ViewNeworkBannerItemAlBinding
                .inflate(layoutInflater, parent, false)
                .let { b -> ItemViewHolder(b, themeModel) }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when over the sealed type is exhaustive, so a new subtype fails to compile until it
        // gets a code here.
        return when (getItem(position)) {
            is NeworkBannerItem.Skeleton -> ITEM_SKELETON
            is NeworkBannerItem.Item -> ITEM_ITEM
        }
    }

    class BannerDiffCallback : BaseDiffCallback<NeworkBannerItem>() {
        /**
         * Both subtypes are plain classes, so == is identity: a freshly built list with
         * equal-looking items is diffed as removals plus insertions.
         */
        override fun areItemsTheSame(
            oldItem: NeworkBannerItem,
            newItem: NeworkBannerItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NeworkBannerItem,
            newItem: NeworkBannerItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class SkeletonViewHolder(
        override val binding: ViewNeworkBannerItemSkeletonAlBinding,
        override val themeModel: NeworkBannerThemeModel
    ) : BaseViewHolder<NeworkBannerItem>(binding)

    inner class ItemViewHolder(
        override val binding: ViewNeworkBannerItemAlBinding,
        override val themeModel: NeworkBannerThemeModel
    ) : BaseViewHolder<NeworkBannerItem>(binding)

}
