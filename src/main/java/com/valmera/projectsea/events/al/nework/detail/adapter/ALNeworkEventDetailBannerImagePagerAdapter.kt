/*
 * Feeds a looping view pager with image URLs. Each page is inflated from a view-binding layout,
 * then filled by loading the URL at its list position into the layout's image view with a
 * placeholder. The looping flag is passed straight to the library base class.
 */
package com.valmera.projectsea.events.al.nework.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.events.R
import com.valmera.projectsea.events.databinding.ViewAlNeworkEventDetailViewPagerImageItemBinding

class ALNeworkEventDetailBannerImagePagerAdapter(
    private val context: Context,
    itemList: List<String>,
    isInfinite: Boolean
) : LoopingPagerAdapter<String>(itemList, isInfinite) {

    /**
     * attachToParent is false, so the container only supplies layout params and the root view is
     * returned rather than added here.
     */
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View =
        ViewAlNeworkEventDetailViewPagerImageItemBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).root

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // getOrNull leaves the page unbound, with no exception, when the list is null or the
        // position is out of range.
        itemList?.getOrNull(listPosition)?.let {
            convertView.findViewById<ImageView>(R.id.ivEventDetailImage)
                .loadImage(imageUrl = it, placeholderAsset = Placeholder.al_72x72)
        }
    }
}
