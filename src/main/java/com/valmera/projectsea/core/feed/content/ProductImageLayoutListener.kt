/*
 * Shapes and fills the product image once layout has run. On each global layout pass it reads two
 * dimension resources and copies the image view's current shape model into a builder. It then
 * picks a bottom edge from the item's tag and the measured size of the tag container, sets the two
 * top corners and loads the model's image URL. The listener needs a view tree that holds both the
 * image view and the tag container, because it finds both by id.
 */
package com.valmera.projectsea.core.feed.content

import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.google.android.material.imageview.ShapeableImageView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.view.image.BottomLeftRoundCornerEdge
import com.valmera.projectsea.core.feed.content.FeedContentListAdapter.FeedContentListProductItemViewHolder
import com.valmera.projectsea.core.feed.content.FeedContentListViewModel.FeedContentListProductViewModel

class ProductImageLayoutListener(
    private val rootView: View,
    private val model: FeedContentListItemDataViewModel,
    private val productView: View,
    holder: FeedContentListProductItemViewHolder,
    position: Int,
    productModel: FeedContentListProductViewModel,
    listener: FeedContentListProductItemViewHolder.OnProductClickListener?
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Doing this after layout matters because the tag container's width and height stay zero until
     * the container has been measured.
     */
    override fun onGlobalLayout() {
        val cornerSize = rootView.resources.getDimension(R.dimen.space_40)
        val topRightCornerSize = rootView.resources.getDimension(R.dimen.space_8)

        val imageView = rootView.findViewById<ShapeableImageView>(R.id.feedContentItemProductImageView)

        // toBuilder keeps every corner and edge already on the view, so only the bottom edge and
        // the two top corners change here.
        val shapeAppearanceModel =
            rootView.findViewById<ShapeableImageView>(R.id.feedContentItemProductImageView)
                .shapeAppearanceModel
                .toBuilder()
        // The bottom edge leaves room for the tag container when a tag is shown
        if (model.tag.isNullOrBlank()) {
            shapeAppearanceModel.setBottomEdge(
                BottomLeftRoundCornerEdge(
                    0f,
                    0f
                )
            )
        } else {
            // Example: a tag container laid out at 120 by 40 pixels gives an edge built from 120f,
            // 40f, 0 and one dp converted to pixels.
            shapeAppearanceModel.setBottomEdge(
                BottomLeftRoundCornerEdge(
                    productView.findViewById<RelativeLayout>(
                        R.id.feedContentItemProductTagContainer
                    ).width.toFloat(),
                    productView.findViewById<RelativeLayout>(
                        R.id.feedContentItemProductTagContainer
                    ).height.toFloat(),
                    0,
                    LayoutUtil.dpToPx(1f)
                )
            )
        }
        // getDimension returns pixel values, so both corner sizes go into the builder without
        // further conversion.
        imageView.shapeAppearanceModel = shapeAppearanceModel
            .setTopLeftCorner(
                0,
                cornerSize
            )
            .setTopRightCorner(
                0,
                topRightCornerSize
            )
            .build()
        imageView.loadImage(model.imageUrl)
    }
}
