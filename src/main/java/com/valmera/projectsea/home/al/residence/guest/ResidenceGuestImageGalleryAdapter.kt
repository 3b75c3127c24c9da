/*
 * Shows a list of gallery items using a single view type. getItemViewType returns 1 for every
 * position, and createViewHolder inflates the gallery binding for that type, giving each holder
 * the shared theme model. Diffing compares whole items by data-class equality.
 */
package com.valmera.projectsea.home.al.residence.guest

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.home.databinding.ViewResidenceGuestImageGalleryAlBinding

class ResidenceGuestImageGalleryAdapter(private val themeModel: ResidenceGuestALThemeModel) :
    BaseListAdapter<ResidenceGuestImageGalleryItem>(ItemDiffCallback()) {
    companion object {
        const val ITEM_IMAGE_GALLERY = 1
    }

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<ResidenceGuestImageGalleryItem> {
        return when (viewType) {
            // The literal 1 equals ITEM_IMAGE_GALLERY. Any other viewType throws
            // IllegalArgumentException, so adding a type needs a branch here as well as in
            // getItemViewType.
            1 -> ImageGalleryViewHolder(ViewResidenceGuestImageGalleryAlBinding.inflate(layoutInflater, parent, false), themeModel)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_IMAGE_GALLERY
    }

    class ItemDiffCallback : BaseDiffCallback<ResidenceGuestImageGalleryItem>() {
        /**
         * Identity and content both use data-class equality on pic and title. As a result, an item
         * whose title changes is treated as removed and inserted, not as updated in place.
         */
        override fun areItemsTheSame(oldItem: ResidenceGuestImageGalleryItem, newItem: ResidenceGuestImageGalleryItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ResidenceGuestImageGalleryItem, newItem: ResidenceGuestImageGalleryItem): Boolean {
            return oldItem == newItem
        }
    }

    inner class ImageGalleryViewHolder(
        override val binding: ViewResidenceGuestImageGalleryAlBinding,
        override val themeModel: ResidenceGuestALThemeModel
    ) : BaseViewHolder<ResidenceGuestImageGalleryItem>(binding)
}
