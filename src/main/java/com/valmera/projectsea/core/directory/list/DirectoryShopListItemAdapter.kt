/*
 * Binds a list of DirectoryShops into RecyclerView rows showing logo, name, a composed address,
 * phone and a K-Dollar badge, and opens DirectoryShopDetailActivity when a row is tapped. The
 * adapter holds the data, mall code and is11Skies flag, and passes them with the optional click
 * callback to ShopListItemViewHolder.bind on every bind. The address is built once per bind and
 * used both as the row text and as an intent extra, so both always match.
 */
package com.valmera.projectsea.core.directory.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.valmera.projectsea.R
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.directory.detail.DirectoryShopDetailActivity
import com.valmera.projectsea.databinding.DirectoryShopListItemBinding

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import nwg.kdp.base.utils.getAppString

/**
 * is11Skies selects which of two address formats is built and where the K-Dollar label text comes
 * from.
 */
class DirectoryShopListItemAdapter(var dataList: List<DirectoryShops>, val mallCode: String, private val is11Skies: Boolean) :
    RecyclerView.Adapter<DirectoryShopListItemAdapter.ShopListItemViewHolder>() {

    /**
     * Called on tap before the detail screen starts; the activity is launched whether or not this
     * is set.
     */
    var onItemClickListener: ((DirectoryShops, String, Boolean) -> Unit)? = null

    override fun onBindViewHolder(holder: ShopListItemViewHolder, position: Int) {
        // The current listener is read at each bind, so one assigned after creation applies to
        // rows bound from then on.
        holder.bind(position, dataList[position], mallCode, is11Skies, onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopListItemViewHolder {
        return ShopListItemViewHolder.create(parent)
    }

    override fun getItemCount() = dataList.size

    /**
     * A null list keeps the existing data but still forces every row to rebind.
     */
    fun updateData(list: List<DirectoryShops>?) {
        list?.let {
            dataList = it
        }
        notifyDataSetChanged()
    }

    class ShopListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            /**
             * Holds the outer adapter's simple name and is used as the log tag in the click
             * handler.
             */
            val TAG: String? = DirectoryShopListItemAdapter::class.simpleName
            fun create(parent: ViewGroup): ShopListItemViewHolder {
                return ShopListItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.directory_shop_list_item, parent, false)
                )
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(
            position: Int,
            shop: DirectoryShops,
            mallCode: String,
            is11Skies: Boolean,
            onItemClickListener: ((DirectoryShops, String, Boolean) -> Unit)?
        ) {
            val binding = DirectoryShopListItemBinding.bind(itemView)

            // Only the first row shows vLine.
            binding.vLine.visibility = if (position == 0) View.VISIBLE else View.GONE
            // The logo is center-cropped, then all four corners are rounded with an 8dp radius
            // converted to pixels.
            binding.ivShop.loadImage(
                shop.logo, MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(LayoutUtil.dpToPx(8f), 0, RoundedCornersTransformation.CornerType.ALL)
                )
            )
            binding.tvShopName.text = shop.name
            // Address
            val address = if (is11Skies) {
                // Null and blank parts are dropped before joining; e.g. shop_number "L1-01", floor
                // " ", location "Atrium" gives "L1-01, Atrium".
                val shopLocation = listOfNotNull(shop.shop_number, shop.floor, shop.location)
                    .filter { it.isNotBlank() }
                    .joinToString(", ")

                // The mall name is prefixed with a space; with mallName "M" the example gives "M
                // L1-01, Atrium", and if every part is blank the result is empty.
                val address = listOfNotNull(shop.mallName, shopLocation)
                    .filter { it.isNotBlank() }
                    .joinToString(" ")
                // Hidden only when all four fields are null or empty.
                binding.tvShopAddress.visibility =
                    if (shop.mallName.isNullOrEmpty() && shop.shop_number.isNullOrEmpty() && shop.location.isNullOrEmpty() && shop.floor.isNullOrEmpty()) View.GONE else View.VISIBLE
                address
            } else {
                // In this branch the order is location then floor, and shop_number is not used.
                val shopLocation = listOfNotNull(shop.location, shop.floor)
                    .filter { it.isNotBlank() }
                    .joinToString(", ")

                // The mall name comes from mallCode through DataUtil rather than from the shop.
                val address = listOfNotNull(DataUtil.getMallName(mallCode), shopLocation)
                    .filter { it.isNotBlank() }
                    .joinToString(" ")
                binding.tvShopAddress.visibility =
                    if (DataUtil.getMallName(mallCode).isEmpty() && shop.location.isNullOrEmpty() && shop.floor.isNullOrEmpty()) View.GONE else View.VISIBLE
                address
            }
            binding.tvShopAddress.text = address
            // Telephone
            binding.tvPhone.text = shop.telephone
            // K-Dollar
            if (is11Skies) {
                binding.tvAcceptKDollar.text = getAppString("v5_k11_11skies_taste_lbl_accept_k_dollar")
            } else {
                binding.tvAcceptKDollar.text = ResUtil.getString("v3_directory_shop_list_lbl_accept_k_dollar")
            }
            // The label and icon show only when support_k_dollar is exactly 1; any other value
            // hides both.
            binding.tvAcceptKDollar.visibility = if (shop.support_k_dollar == 1) View.VISIBLE else View.GONE
            binding.icAcceptKDollar.visibility = if (shop.support_k_dollar == 1) View.VISIBLE else View.GONE
            // On click
            itemView.onSingleClick {
                onItemClickListener?.invoke(shop, mallCode, is11Skies)
                DIYDebug.log(
                    TAG, "mallCode: ${DataUtil.getMallName(mallCode)}" +
                            ", shopId: ${shop.id}, classType: ${shop.class_type}"
                )
                val intent = Intent(itemView.context, DirectoryShopDetailActivity::class.java)
                intent.putExtra("mall_code", mallCode)
                // The shop id is sent as a string, while the other extras keep their own types.
                intent.putExtra("shop_id", shop.id.toString())
                intent.putExtra("class_type", shop.class_type)
                intent.putExtra("EXTRA_KEY_SHOP_NAME", shop.name)
                // Sends the same address text that is shown in the row.
                intent.putExtra("EXTRA_KEY_SHOP_ADDRESS", address)
                intent.putExtra("EXTRA_KEY_SHOP_LOGO_URL", shop.logo)
                intent.putExtra("is_eleven_skies", is11Skies)

                // The transition call casts the row's context to Activity, so the RecyclerView
                // must be hosted in an Activity context or a ClassCastException is thrown.
                itemView.context.startActivity(intent)
                (itemView.context as Activity).overridePendingTransition(
                    R.anim.slide_left_in,
                    R.anim.slide_left_out
                )
            }
        }
    }
}
