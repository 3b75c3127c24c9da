/*
 * Binds one product entry of the home feed to its inflated layout. create() builds the holder, and
 * setupView() then runs for each item. It passes the theme, item and listener to the data binding,
 * then adjusts what the binding does not cover: the original price's strike-through, an
 * accessibility description and the image's bottom edge. Because holders are reused, each call
 * first resets the image shape before handling the tag case.
 */
package com.valmera.projectsea.home.ui.home.feed.product

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.home.databinding.ViewHomeProductItemBinding
import com.valmera.projectsea.home.ui.home.HomeFeedStoryItemBottomLeftRoundCornerEdge

class ProductViewHolder(
    val binding: ViewHomeProductItemBinding,
    val listener: ProductItemAdapter.HomeProductItemListener?
) : ProductItemAdapter.BaseItemViewHolder(binding.root) {

    fun setupView(themeModel: ProductItemThemeModel?, item: ProductItem.Item) {
        binding.themeModel = themeModel
        binding.model = item
        binding.listener = listener

        // The OR adds the strike-through flag and keeps the existing flags, so repeating it on a
        // reused holder changes nothing.
        binding.tvOriPrice.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        // For tag "New", title "Bag" and a null price, this gives "New Bag ". The elvis operator
        // stops the text "null" from appearing.
        binding.root.contentDescription = ((item.tag + " ") + (item.title + " ")) + (item.displayDiscountedPrice ?: "")
        binding.feedContentItemStoryImageView.let {
            // The edge is first reset to a zero radius. Without this, a recycled view that last
            // showed a tagged item would keep its rounded corner.
            val storyImageShape =  it.shapeAppearanceModel.toBuilder()
                    .setBottomEdge(HomeFeedStoryItemBottomLeftRoundCornerEdge(0))
                    .build()
            it.shapeAppearanceModel = storyImageShape
            val tag = item.tag
            // A whitespace-only tag counts as no tag, so the corner stays square.
            if (tag.isNotBlank()) {
                // Round the bottom-left corner when a tag label is shown
                val storyImageShapeWithTag =  it.shapeAppearanceModel.toBuilder()
                        .setBottomEdge(HomeFeedStoryItemBottomLeftRoundCornerEdge(10f.dpToPx(itemView.context)))
                        .build()
                it.shapeAppearanceModel = storyImageShapeWithTag
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: ProductItemAdapter.HomeProductItemListener?): ProductViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val binding = ViewHomeProductItemBinding.inflate(inflater, parent, false)
            return ProductViewHolder(binding, listener)
        }
    }
}
