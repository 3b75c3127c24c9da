/*
 * After each global layout pass, rebuilds the restaurant image's shape from the view's current
 * shape model and then loads the model's image URL. The bottom edge depends on whether the model's
 * tag is blank and, if it is not, on the measured size of the restaurant tag container inside
 * restaurantView. The top-left and top-right corners take their sizes from two dimension
 * resources. The image view is found through rootView and the tag container through
 * restaurantView, so each of those views must hold its target.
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
import com.valmera.projectsea.core.feed.content.FeedContentListAdapter.FeedContentListRestaurantItemViewHolder
import com.valmera.projectsea.core.feed.content.FeedContentListViewModel.FeedContentListRestaurantViewModel

class RestaurantImageLayoutListener(
    private val rootView: View,
    private val model: FeedContentListItemDataViewModel,
    private val restaurantView: View,
    holder: FeedContentListRestaurantItemViewHolder,
    position: Int,
    subPosition: Int,
    restaurantModel: FeedContentListRestaurantViewModel,
    listener: FeedContentListRestaurantItemViewHolder.OnRestaurantClickListener?
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Both sizes come back from getDimension already in pixels, which is what the corner setters
     * receive further down.
     */
    override fun onGlobalLayout() {
        val cornerSize = rootView.resources.getDimension(R.dimen.space_40)
        val topRightCornerSize = rootView.resources.getDimension(R.dimen.space_8)

        val imageView = rootView.findViewById<ShapeableImageView>(R.id.feedContentItemRestaurantImageView)

        val shapeAppearanceModel =
            rootView.findViewById<ShapeableImageView>(R.id.feedContentItemRestaurantImageView)
                .shapeAppearanceModel
                .toBuilder()
        // The bottom edge leaves room for the tag container when a tag is shown
        if (model.tag.isBlank()) {
            shapeAppearanceModel.setBottomEdge(
                BottomLeftRoundCornerEdge(
                    0f,
                    0f
                )
            )
        } else {
            shapeAppearanceModel.setBottomEdge(
                BottomLeftRoundCornerEdge(
                    restaurantView.findViewById<RelativeLayout>(
                        R.id.feedContentItemRestaurantTagContainer
                    ).width.toFloat(),
                    restaurantView.findViewById<RelativeLayout>(
                        R.id.feedContentItemRestaurantTagContainer
                    ).height.toFloat(),
                    0,
                    LayoutUtil.dpToPx(1f)
                )
            )
        }
        // The top corners are set after the bottom edge on the same builder, and build produces
        // the model assigned to the view.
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
