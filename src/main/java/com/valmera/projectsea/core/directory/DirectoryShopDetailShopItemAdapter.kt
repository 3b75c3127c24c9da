/*
 * Shows a shop's banner images in a RecyclerView, one image per row. The adapter owns the banner
 * list, and onBindViewHolder passes the banner at each position to the holder, whose bind loads
 * the image with a center crop and 8dp rounded corners. updateData replaces the list and redraws
 * every row, and the rows have no click handling.
 */
package com.valmera.projectsea.core.directory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.loadImage
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.directory_shop_detail_shop_item_view.view.*

class DirectoryShopDetailShopItemAdapter(dataList: List<DirectoryShopBannerViewModel>) :
    RecyclerView.Adapter<DirectoryShopDetailShopItemAdapter.ShopItemItemViewHolder>() {

    // Starts as the constructor list and is replaced, not merged, by updateData.
    private var banners: List<DirectoryShopBannerViewModel> = dataList

    fun updateData(list: List<DirectoryShopBannerViewModel>) {
        banners = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopItemItemViewHolder =
        ShopItemItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: ShopItemItemViewHolder, position: Int) {
        holder.bind(banners[position])
    }

    class ShopItemItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object {
            fun create(parent: ViewGroup): ShopItemItemViewHolder {
                // Inflates with attachToRoot false because the RecyclerView attaches the row
                // itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.directory_shop_detail_shop_item_view, parent, false

                    )
                return ShopItemItemViewHolder(view)
            }
        }

        fun bind(shopBanner: DirectoryShopBannerViewModel) {
            // Cropping runs before rounding, so the corners are cut from the frame after it is
            // already filled.
            itemView.ivShop.loadImage(
                shopBanner.image,
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(LayoutUtil.dpToPx(8f), 0, RoundedCornersTransformation.CornerType.ALL)
                )
            )
        }
    }
}
