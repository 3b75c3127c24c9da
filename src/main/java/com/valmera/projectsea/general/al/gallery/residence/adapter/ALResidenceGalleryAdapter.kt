/*
 * Supplies list rows for residence gallery photos: each row inflates the photo item layout and
 * wraps it in a holder typed to ALResidenceGalleryPhotoItem.
 */
package com.valmera.projectsea.general.al.gallery.residence.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.general.al.gallery.residence.model.ALResidenceGalleryPhotoItem
import com.valmera.projectsea.general.databinding.ViewAlResidenceGalleryPhotoItemBinding

class ALResidenceGalleryAdapter : BaseListAdapter<ALResidenceGalleryPhotoItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALResidenceGalleryPhotoItem> {
        // Passing false leaves attaching the row to the caller, while parent still supplies the
        // layout params.
        val binding = ViewAlResidenceGalleryPhotoItemBinding.inflate(layoutInflater, parent, false)
        return ALResidenceGalleryItemViewHolder(binding)
    }

    /**
     * Adds no bind code of its own; it only narrows binding to the photo item layout type.
     */
    class ALResidenceGalleryItemViewHolder(
        override val binding: ViewAlResidenceGalleryPhotoItemBinding
    ) : BaseViewHolder<ALResidenceGalleryPhotoItem>(binding) {
    }

}
