/*
 * Binds a list of DirectoryShops to rows, each showing a rounded logo, the name, an address line
 * and the phone. The adapter holds the list and one mallName for every row, and passes both into
 * each ViewHolder bind. Tapping a row whose mall, floor and location are all present opens the
 * shop detail fragment in the hosting DirectoryActivity. Any other tap only logs.
 */
package com.valmera.projectsea.core.directory

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.FragmentTag
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.directory_shop_list_item.view.*

class DirectoryShopListItemAdapter(
    var dataList: List<DirectoryShops>
) : RecyclerView.Adapter<DirectoryShopListItemAdapter.ShopListItemViewHolder>() {

    // Used by every row's address line and tap check. Changing it redraws nothing until rows are
    // bound again, for example through updateData.
    var mallName: String = ""

    override fun getItemCount(): Int {
        return dataList.size
    }

    // A null list keeps the current data but still calls notifyDataSetChanged, so every visible
    // row is rebound, which also picks up a new mallName.
    fun updateData(dataList: List<DirectoryShops>?) {
        dataList?.let {
            this.dataList = it
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShopListItemViewHolder, position: Int) {
        holder.bind(position = position, shop = dataList[position], mallName = mallName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopListItemViewHolder {
        return ShopListItemViewHolder.create(parent)
    }


    class ShopListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            /**
             * Takes the outer adapter's simple name, so the debug log in bind is tagged with the
             * adapter.
             */
            val TAG: String? = DirectoryShopListItemAdapter::class.simpleName
            fun create(parent: ViewGroup): ShopListItemViewHolder {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.directory_shop_list_item, parent, false)
                return ShopListItemViewHolder(view)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(position: Int, shop: DirectoryShops, mallName: String) {
            // Only the first row shows the line.
            itemView.vLine.isVisible = position == 0
            // The logo is cropped to the center first, then given 8dp rounded corners on all sides
            // with zero margin.
            itemView.ivShop.loadImage(
                imageUrl = shop.logo,
                transformRequests = MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        LayoutUtil.dpToPx(8f),
                        0,
                        RoundedCornersTransformation.CornerType.ALL
                    )
                )
            )
            itemView.tvShopName.text = shop.name
            // The line is shown when any one of the three parts is non-empty. For example,
            // mallName "", floor "2F" and location null still show the line.
            itemView.tvShopAddress.isVisible = mallName.isNotEmpty() || !shop.location.isNullOrEmpty() || !shop.floor.isNullOrEmpty()
            // The parts are joined in the order mall, floor, location, and blank ones are dropped.
            // For example, "M", "3F" and "301" give "M 3F 301", while "", "2F" and null give "2F".
            itemView.tvShopAddress.text =  listOf(mallName, shop.floor, shop.location)
                .filter { !it.isNullOrBlank() }
                .joinToString(" ")
            itemView.tvPhone.text = shop.telephone
            itemView.onSingleClick {
                DIYDebug.log(
                    TAG,
                    "mallName:${mallName}, location:${shop.location}, floor:${shop.floor}"
                )
                // The tap navigates only when all three address parts are present.
                if (mallName.isNotEmpty() && !shop.location.isNullOrEmpty() && !shop.floor.isNullOrEmpty()) {
                    // This cast throws ClassCastException if the row lives in any other context.
                    val activity = itemView.context as DirectoryActivity
                    val fragment = activity.getFragment(FragmentTag.TAG_SHOP_DETAIL)
                    val bundle = Bundle()
                    // The id is passed as a String, not an Int, under this literal key.
                    bundle.putString("DIRECTORY_CATEGORY_EXTRA_KEY_SHOP_ID", shop.id.toString())
                    fragment.arguments = bundle
                    activity.switchFragment(FragmentTag.TAG_SHOP_DETAIL, fragment)
                    activity.setBottomSheetBehavior(4)
                }
            }
        }
    }
}
