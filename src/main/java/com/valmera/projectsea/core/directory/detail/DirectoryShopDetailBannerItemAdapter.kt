/*
 * Shows a list of shop banner images in a RecyclerView. updateData can swap the list given to the
 * constructor, and then every row is redrawn. Each row is inflated from the banner item layout and
 * bound through view binding. Its image is center-cropped with 8 dp rounded corners on all sides,
 * and rows for the forest mall key also get a fixed content description.
 */
package com.valmera.projectsea.core.directory.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.databinding.DirectoryShopDetailBannerItemBinding

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class DirectoryShopDetailBannerItemAdapter(
    dataList: List<DirectoryShopBannerViewModel>,
    private val mallCodeKey: String
) :
    RecyclerView.Adapter<DirectoryShopDetailBannerItemAdapter.ShopItemItemViewHolder>() {

    private var banners = dataList

    override fun onBindViewHolder(holder: ShopItemItemViewHolder, position: Int) {
        // position stays below banners.size because getItemCount reports that size.
        holder.bind(banners[position], mallCodeKey)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShopItemItemViewHolder.create(parent)

    override fun getItemCount(): Int = banners.size

    fun updateData(list: List<DirectoryShopBannerViewModel>) {
        banners = list
        // With no item diff, the whole list is marked changed, so every visible row rebinds.
        notifyDataSetChanged()
    }

    class ShopItemItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(shopBanner: DirectoryShopBannerViewModel, mallCodeKey: String) {
            // The binding is recreated from itemView on each bind rather than cached in the
            // holder.
            val binding = DirectoryShopDetailBannerItemBinding.bind(itemView)

            // mallCodeKey is fixed for the adapter's life, so every row takes the same branch.
            if (mallCodeKey == MallCode.THE_FOREST.keyApi)
                binding.ivShop.contentDescription = "view_forestDirectoryDetail_bannerImage"

            binding.ivShop.loadImage(
                shopBanner.image,
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        LayoutUtil.dpToPx(8f),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                ),
            )
        }

        companion object {
            fun create(parent: ViewGroup) =
                ShopItemItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.directory_shop_detail_banner_item,
                        parent,
                        false
                    )
                )
        }
    }
}
