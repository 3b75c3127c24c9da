/*
 * Shows NeworkGuestImageGalleryItem values through a BaseListAdapter that uses a single view type.
 * Every position reports ITEM_IMAGE_GALLERY, so createViewHolder always takes the inflating
 * branch. That branch builds an ImageGalleryViewHolder from the gallery binding and the theme
 * model shared by the whole adapter. The diff callback compares whole items by data-class
 * equality, both for identity and for content.
 */
package com.valmera.projectsea.home.al.nework.guest

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.home.databinding.ViewNeworkGuestImageGalleryAlBinding

class NeworkGuestImageGalleryAdapter(
    private val themeModel: NeworkGuestALThemeModel
) : BaseListAdapter<NeworkGuestImageGalleryItem>(ImageGalleryDiffCallback()) {

    companion object {
        const val ITEM_IMAGE_GALLERY = 1
    }

    override fun getItemViewType(position: Int): Int {
        return ITEM_IMAGE_GALLERY
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<NeworkGuestImageGalleryItem> {
        // getItemViewType only ever returns this constant, so any other value ends in the
        // IllegalArgumentException below.
        return if (viewType == ITEM_IMAGE_GALLERY) {
            ImageGalleryViewHolder(
                ViewNeworkGuestImageGalleryAlBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), themeModel
            )
        } else {
            throw IllegalArgumentException()
        }
    }

    inner class ImageGalleryViewHolder(
        override val binding: ViewNeworkGuestImageGalleryAlBinding,
        override val themeModel: NeworkGuestALThemeModel
    ) : BaseViewHolder<NeworkGuestImageGalleryItem>(binding)

    class ImageGalleryDiffCallback :
        BaseDiffCallback<NeworkGuestImageGalleryItem>() {

        override fun areItemsTheSame(
            oldItem: NeworkGuestImageGalleryItem,
            newItem: NeworkGuestImageGalleryItem
        ): Boolean {
            // Identity uses full equality, so an item whose title changes is treated as a removal
            // plus an insertion rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: NeworkGuestImageGalleryItem,
            newItem: NeworkGuestImageGalleryItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
