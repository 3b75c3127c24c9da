/*
 * Shows a list of card face images. Each String item is an image URL that gets loaded into one
 * row's image view.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ItemKdpPointConversionCardFaceBinding

class KDPPointConversionCardFaceAdapter : BaseListAdapter<String>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<String> {
        // Inflates with the parent's context rather than the supplied layoutInflater. Passing
        // false keeps the row detached from parent during inflation, while parent still supplies
        // its layout params.
        return KDPPointConversionCardFaceViewHolder(ItemKdpPointConversionCardFaceBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class KDPPointConversionCardFaceViewHolder(
        override val binding: ItemKdpPointConversionCardFaceBinding
    ) : BaseViewHolder<String>(binding) {

        override fun bind(position: Int, item: String) {
            // The base binding runs first, so the image load is the last step for each row.
            super.bind(position, item)
            binding.ivCardFace.loadImage(imageUrl = item)
        }
    }
}
