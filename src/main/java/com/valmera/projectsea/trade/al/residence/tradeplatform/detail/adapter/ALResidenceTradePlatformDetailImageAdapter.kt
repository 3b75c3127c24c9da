/*
 * Supplies the pages of an image pager that can loop, passing the item list and the isInfinite
 * flag to LoopingPagerAdapter. Each page is a banner image view inflated from its binding and
 * filled by loading the URL at its list position, with the al_72x72 placeholder asset.
 */
package com.valmera.projectsea.trade.al.residence.tradeplatform.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.trade.R
import com.valmera.projectsea.trade.databinding.ViewAlResidenceTradePlatformDetailBannerImageBinding

class ALResidenceTradePlatformDetailImageAdapter(
    private val context: Context,
    itemList: List<String>,
    isInfinite: Boolean
) : LoopingPagerAdapter<String>(itemList, isInfinite) {

    /**
     * Every page uses one layout whatever viewType or listPosition are; attachToRoot is false so
     * the pager container, not the inflater, adds the returned root.
     */
    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View {
        return ViewAlResidenceTradePlatformDetailBannerImageBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        ).root
    }

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        // If the list is null or the position is out of range, getOrNull makes this skip binding,
        // leaving the view's image as it was.
        itemList?.getOrNull(listPosition)?.let {
            convertView.findViewById<ImageView>(R.id.ivTradeItemImage).loadImage(
                imageUrl = it,
                placeholderAsset = Placeholder.al_72x72
            )
        }
    }
}
