/*
 * Shows product favourites as list rows and sends row taps and unlike taps to an optional
 * listener. Assigning dataList redraws the whole list. Each bind casts its entry to the product
 * row model, sizes the row from the screen width, fills in the image and text, and colours or
 * hides the tag. Because holders are recycled, every bind resets the sizes, tag styling and click
 * handlers it touches.
 */
package com.valmera.projectsea.core.favourite

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.databinding.FavouriteListProductItemBinding

class FavouriteListProductAdapter() : RecyclerView.Adapter<FavouriteListProductAdapter.FavouriteListProductItemViewHolder>() {

    /**
     * Assign a new list to refresh the rows. The setter calls notifyDataSetChanged, which gives no
     * per-item changes, so every visible row is rebound.
     */
    var dataList: List<FavouriteListItemViewModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Read at bind time, so rows bound before this is set keep a null listener until they are
     * rebound; while it is null, taps are ignored.
     */
    var onFavouriteListProductItemClickListener: FavouriteListProductItemViewHolder.OnFavouriteListProductItemClickListener? = null

    override fun onBindViewHolder(holder: FavouriteListProductItemViewHolder, position: Int) {
        // Every entry must be a FavouriteListItemProductViewModel; any other subtype makes this
        // cast throw ClassCastException.
        holder.bind(dataList[position] as FavouriteListItemProductViewModel, onFavouriteListProductItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteListProductItemViewHolder {
        return FavouriteListProductItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int = dataList.size

    class FavouriteListProductItemViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        /**
         * Captured once per holder from the freshly inflated layout, before any bind recolours it,
         * so a tag without a colour can get the layout's original look back. It is null if the
         * layout gives the tag no background.
         */
        private val defaultTagBackground =
            FavouriteListProductItemBinding.bind(view).favouriteListProductItemTagView.background?.constantState

        companion object {
            fun create(parent: ViewGroup): FavouriteListProductItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val view = layoutInflater.inflate(R.layout.favourite_list_product_item, parent, false)
                return FavouriteListProductItemViewHolder(view)
            }
        }

        fun bind(item: FavouriteListItemProductViewModel, listener: OnFavouriteListProductItemClickListener?) {
            val spanCount = 2
            val spacing = 40
            val imageWidth = 160

            // Column width is the screen width minus one 40 dp gap plus 15 dp, split across two
            // columns. For example, if 55 dp comes to 165 px on a 1080 px screen, then (1080 -
            // 165) / 2 = 457 px after integer division.
            val unitWidth = (LayoutUtil.getScreenWidth(itemView.context)
                    - LayoutUtil.dpToPx((spanCount - 1) * spacing + 15.0f)) / spanCount
            // The same factor is multiplied and then divided, so unitHeight equals unitWidth and
            // the image area is square.
            val unitHeight = (unitWidth * LayoutUtil.dpToPx(imageWidth.toFloat())) / LayoutUtil.dpToPx(imageWidth.toFloat())

            with (FavouriteListProductItemBinding.bind(itemView)) {
                // The heart icon is sized to 20/375 of the screen width. If px() scales both
                // numbers by the same factor, a 1080 px screen gives about 57 px. The size is
                // applied now if the view is already laid out; otherwise it is deferred to the
                // next layout pass.
                if (itemView.isLaidOut && !itemView.isLayoutRequested) {
                    favouriteListProductItemLikeImageView.layoutParams.width =
                        LayoutUtil.getScreenWidth(itemView.context) * 20f.px() / 375f.px()
                    favouriteListProductItemLikeImageView.layoutParams.height =
                        LayoutUtil.getScreenWidth(itemView.context) * 20f.px() / 375f.px()
                } else {
                    itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removes itself so it runs only once. A later bind that also finds
                            // the view unlaid adds a new listener.
                            v?.removeOnLayoutChangeListener(this)
                            favouriteListProductItemLikeImageView.layoutParams.width =
                                LayoutUtil.getScreenWidth(itemView.context) * 20f.px() / 375f.px()
                            favouriteListProductItemLikeImageView.layoutParams.height =
                                LayoutUtil.getScreenWidth(itemView.context) * 20f.px() / 375f.px()
                        }
                    })
                }

                favouriteListProductItemTopLayout.layoutParams.height =
                    unitHeight + LayoutUtil.dpToPx(8f)
                favouriteListProductItemImageLayout.layoutParams.height =
                    unitHeight
                // Keeps the tag 18 dp (160 - 142) narrower than the column.
                favouriteListProductItemTagView.maxWidth =
                    unitWidth - LayoutUtil.dpToPx(imageWidth.toFloat() - 142)


                favouriteListProductItemImageView.loadImage(item.image)
                favouriteListProductItemProductNameView.text = item.title
                favouriteListProductItemShopNameView.text = item.brand
                favouriteListProductItemProductPriceView.text = item.price

                if (item.productTag == null) {
                    // INVISIBLE rather than GONE keeps the tag's space, so rows with and without a
                    // tag keep the same layout.
                    favouriteListProductItemTagBgView.visibility = View.INVISIBLE
                    favouriteListProductItemTagTriangleLayout.visibility = View.INVISIBLE
                } else {
                    favouriteListProductItemTagBgView.visibility = View.VISIBLE
                    favouriteListProductItemTagTriangleLayout.visibility = View.VISIBLE

                    val color = item.productTag?.color
                    // A missing or blank colour restores the layout's background and clears the
                    // triangle filter. Color.parseColor throws IllegalArgumentException on an
                    // unrecognised format.
                    if (color != null && color.isNotBlank()) {
                        favouriteListProductItemTagView.setBackgroundColor(Color.parseColor(color))
                        favouriteListProductItemTagTriangleView.setColorFilter(Color.parseColor(color))
                    } else {
                        // A recycled holder may still carry an earlier row's colour. newDrawable
                        // gives this row its own copy of the original background instead of
                        // sharing one instance.
                        favouriteListProductItemTagView.background = defaultTagBackground?.newDrawable()
                        favouriteListProductItemTagTriangleView.clearColorFilter()
                    }
                    favouriteListProductItemTagView.text = item.productTag?.name
                }

                // Handlers are replaced on every bind so that they capture the current item; a
                // recycled holder then never reports the row it showed before.
                favouriteListProductItemLikeImageView.onSingleClick {
                    listener?.onUnlikeClick(item)
                }
                itemView.onSingleClick {
                    listener?.onItemClick(item)
                }
            }
        }

        /**
         * Implemented by the screen that owns the list: onItemClick fires on a tap anywhere on the
         * row, onUnlikeClick on the heart icon.
         */
        interface OnFavouriteListProductItemClickListener {
            fun onItemClick(item: FavouriteListItemProductViewModel)
            fun onUnlikeClick(item: FavouriteListItemProductViewModel)
        }
    }
}
