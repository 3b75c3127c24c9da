/*
 * Lists a shop's related shops in a RecyclerView, one row each with a rounded logo, the name and
 * an address line. The adapter holds the current list and a click callback, and onBindViewHolder
 * hands both to the holder's bind, which fills the row's views and wires the click. updateData
 * swaps in a new list and redraws every row.
 */
package com.valmera.projectsea.core.directory

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.directory_shop_detail_other_shop_item_view.view.*

class DirectoryShopDetailOtherShopAdapter(dataList: List<DirectoryRelatedShopViewModel>) :
    RecyclerView.Adapter<DirectoryShopDetailOtherShopAdapter.OtherShopItemViewHolder>() {

    private var items: List<DirectoryRelatedShopViewModel> = dataList

    // Passed to each row when it is bound, so setting it later only reaches rows bound afterwards,
    // and while it is null a tap on the row does nothing.
    var onItemClickListener: ((DirectoryRelatedShopViewModel) -> Unit)? = null

    fun updateData(list: List<DirectoryRelatedShopViewModel>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherShopItemViewHolder =
        OtherShopItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: OtherShopItemViewHolder, position: Int) {
        holder.bind(items[position], onItemClickListener)
    }

    class OtherShopItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object {
            fun create(parent: ViewGroup): OtherShopItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.directory_shop_detail_other_shop_item_view, parent, false

                    )
                return OtherShopItemViewHolder(view)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: DirectoryRelatedShopViewModel, onItemClickListener: ((DirectoryRelatedShopViewModel) -> Unit)?) {
            // The logo is center-cropped first and then rounded by 8dp on all four corners, with
            // no margin.
            itemView.ivShop.loadImage(
                item.logo,
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(LayoutUtil.dpToPx(8f), 0, RoundedCornersTransformation.CornerType.ALL)
                )
            )
            itemView.tvShopName.text = item.name

            // Hide the address line when there is nothing to show in it
            itemView.tvShopAddress.visibility =
                if (item.mallCode.isNotBlank() || item.location.isNotBlank() || item.floor.isNotBlank()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Joins the mall name, floor and location with single spaces and drops blank parts, so
            // mall name M, floor 3/F and a blank location give "M 3/F".
            itemView.tvShopAddress.text = listOf(DataUtil.getMallName(item.mallCode), item.floor, item.location)
                .filter { it.isNotBlank() }
                .joinToString(separator = " ")

            itemView.onSingleClick {
                onItemClickListener?.invoke(item)
            }
        }
    }
}
