/*
 * Lists related shops as cards, each with a rounded logo, a name and an address line built from
 * mall name, location and floor. Like the featured-product adapter, it holds the list and a click
 * callback and passes both to the holder on each bind. The isForest flag, fixed at construction,
 * only adds an accessibility label to every row. Replacing the list redraws every row.
 */
package com.valmera.projectsea.core.directory.detail

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.databinding.DirectoryShopDetailOtherShopItemBinding

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class DirectoryShopDetailOtherShopAdapter(private var dataList: List<DirectoryRelatedShopViewModel>, val isForest: Boolean = false) :
    RecyclerView.Adapter<DirectoryShopDetailOtherShopAdapter.OtherShopItemViewHolder>() {

    var onItemClickListener: ((DirectoryRelatedShopViewModel) -> Unit)? = null

    override fun onBindViewHolder(holder: OtherShopItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener, isForest)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OtherShopItemViewHolder.create(parent)

    override fun getItemCount() = dataList.size

    fun updateData(list: List<DirectoryRelatedShopViewModel>) {
        dataList = list
        notifyDataSetChanged()
    }

    class OtherShopItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object {
            fun create(parent: ViewGroup) = OtherShopItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.directory_shop_detail_other_shop_item, parent, false)
            )
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: DirectoryRelatedShopViewModel, onItemClickListener: ((DirectoryRelatedShopViewModel) -> Unit)?, isForest: Boolean) {
            // The label is set only when the flag is true. Otherwise the content description is
            // left as it was.
            if (isForest) {
                itemView.contentDescription = "button_forestDirectoryDetail_suggestion"
            }
            DirectoryShopDetailOtherShopItemBinding.bind(itemView).apply {
                // The logo is center-cropped first, then given 8dp rounded corners on all four
                // sides with zero margin.
                ivShop.loadImage(item.logo, MultiTransformation(CenterCrop(), RoundedCornersTransformation(LayoutUtil.dpToPx(8f), 0, RoundedCornersTransformation.CornerType.ALL)))
                tvShopName.text = item.name
                // The address line is hidden only when mall code, location and floor are all
                // blank. Example: blank mall code, location "L2-05" and floor "2F" give "L2-05,
                // 2F". A mall name "Harbour" with only floor "2F" gives "Harbour 2F". If the mall
                // name resolves blank, the line shows only the remaining parts.
                tvShopAddress.isVisible = item.mallCode.isBlank().not() || item.location.isBlank().not() || item.floor.isBlank().not()
                // "<mall name> <location>, <floor>", skipping blank parts
                tvShopAddress.text = listOf(DataUtil.getMallName(item.mallCode), listOf(item.location, item.floor).filter { it.isBlank().not() }.joinToString(", "))
                    .filter { it.isBlank().not() }
                    .joinToString(" ")
            }
            // The click reports this row's view model itself, not a copy or an id.
            itemView.onSingleClick { onItemClickListener?.invoke(item) }
        }
    }
}
