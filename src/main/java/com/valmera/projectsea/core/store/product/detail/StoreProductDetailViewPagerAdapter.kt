/*
 * Feeds the product's media list to a looping pager. Every page inflates the same image layout,
 * sets its height from the screen width and loads the media URL. Video items also show a play
 * button and pass page clicks to onPlayVideoButtonClick.
 */
package com.valmera.projectsea.core.store.product.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.MediaType
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.showOrHide

/**
 * isInfinite goes straight to the base class, and viewType is ignored, so every item gets the same
 * layout.
 */
class StoreProductDetailViewPagerAdapter(
    private val context: Context,
    itemList: List<StoreProductDetailMediaViewModel>,
    isInfinite: Boolean
) : LoopingPagerAdapter<StoreProductDetailMediaViewModel>(itemList, isInfinite) {

    /**
     * Read at click time, so it can be set after pages are bound; if it is null, video clicks do
     * nothing.
     */
    var onPlayVideoButtonClick: ((StoreProductDetailMediaViewModel) -> Unit)? = null

    override fun inflateView(viewType: Int, container: ViewGroup, listPosition: Int): View =
        LayoutInflater.from(context).inflate(R.layout.store_product_detail_view_pager_image, container, false)

    override fun bindView(convertView: View, listPosition: Int, viewType: Int) {
        val playVideoButtonImageView: ImageView = convertView.findViewById(R.id.storeProductDetailViewPagerPlayVideoButtonImageView)
        val imageView: ImageView = convertView.findViewById(R.id.storeProductDetailViewPagerImageView)

        // Nothing is bound, not even the play button's visibility, when the base list or the item
        // is null.
        itemList?.get(listPosition)?.let { item ->
            playVideoButtonImageView.showOrHide(item.type == MediaType.VIDEO)

            // Keep a 375:500 aspect ratio relative to the screen width
            imageView.layoutParams.height = LayoutUtil.getScreenWidth(convertView.context) * px(500f) / px(375f)

            imageView.loadImage(item.mediaUrl)
            // The listener covers the whole page, but clicks on image items are ignored.
            convertView.onSingleClick {
                if (item.type == MediaType.VIDEO) {
                    onPlayVideoButtonClick?.invoke(item)
                }
            }
        }
    }
}
