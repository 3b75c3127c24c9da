/*
 * Shows one mall's directory shops as a scrolling list, one row per shop with its logo, name,
 * composed address line, phone and a K-dollar badge, and opens the shop detail screen when a row
 * is tapped. The adapter holds the mall code and the current list. It passes each row's position,
 * shop and mall code to the view holder, which fills the row and attaches the tap handler. New
 * data arrives through updateData, which redraws every row.
 */
package com.valmera.projectsea.core.directory.list.forest.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.directory.detail.DirectoryShopDetailActivity
import com.valmera.projectsea.core.directory.list.DirectoryShopListItemAdapter
import com.valmera.projectsea.databinding.TheForestDirectoryListItemBinding

class TheForestDirectoryListItemAdapter(
    var dataList: List<DirectoryShops>,
    val mallCode: String,
) : RecyclerView.Adapter<TheForestDirectoryListItemAdapter.TheForestDirectoryListItemViewHolder>() {

    override fun onBindViewHolder(holder: TheForestDirectoryListItemViewHolder, position: Int) =
        holder.bind(position, dataList[position], mallCode)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TheForestDirectoryListItemViewHolder {

        val binding = TheForestDirectoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TheForestDirectoryListItemViewHolder(binding)
    }

    override fun getItemCount() = dataList.size

    /**
     * A null list keeps the current data, but every row is still redrawn.
     */
    fun updateData(list: List<DirectoryShops>?) {
        list?.let {
            dataList = it
        }
        notifyDataSetChanged()
    }

    class TheForestDirectoryListItemViewHolder(private val binding: TheForestDirectoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            val TAG: String? = DirectoryShopListItemAdapter::class.simpleName
        }

        @SuppressLint("SetTextI18n")
        fun bind(position: Int, shop: DirectoryShops, mallCode: String) {
            // Only the first row hides its divider line.
            binding.vLine.isVisible = position != 0

            binding.ivShop.loadImage(url = shop.logo, defaultImage = Placeholder.forest_72x72)

            binding.tvShopName.text = shop.name

            // The address line is shown when the mall has a name or the shop has a non-empty
            // location or floor.
            val showMallName = DataUtil.getMallName(mallCode).isNotEmpty()
            val showMallAddress = !shop.location.isNullOrEmpty() || !shop.floor.isNullOrEmpty()

            if (showMallName || showMallAddress) {
                binding.tvShopAddress.isVisible = true
            } else {
                binding.tvShopAddress.isVisible = false
            }

            // Location and floor are joined with a comma, and blank or null parts are dropped. For
            // example, location "L2" with floor "201" gives "L2, 201", and a null floor gives just
            // "L2".
            val shopFloor = listOfNotNull(shop.location, shop.floor).filterNot(String::isBlank).joinToString(", ")
            // The mall name comes before the location and floor, joined by a space. With mall name
            // "M", this gives "M L2, 201", and a blank mall name leaves only "L2, 201".
            val otl = listOfNotNull(DataUtil.getMallName(mallCode), shopFloor).filterNot(String::isBlank).joinToString(" ")
            binding.tvShopAddress.text = otl

            binding.tvPhone.text = shop.telephone

            binding.tvAcceptKDollar.text = ResUtil.getString("v3_directory_shop_list_lbl_accept_k_dollar")
            // The label and the icon both appear only when support_k_dollar equals 1; any other
            // value hides both.
            binding.tvAcceptKDollar.isVisible = (shop.support_k_dollar == 1)
            binding.icAcceptKDollar.isVisible = (shop.support_k_dollar == 1)

            // The handler is set again on every bind, so a recycled row opens the shop it
            // currently shows.
            binding.root.onSingleClick {
                DIYDebug.log(TAG,"mallCode: ${DataUtil.getMallName(mallCode)}, shopId: ${shop.id}, classType: ${shop.class_type}")
                // The shop id is passed as a string, and the address extra is the same composed
                // line shown in the row.
                val intent = Intent(binding.root.context, DirectoryShopDetailActivity::class.java).apply {
                    putExtra("mall_code", mallCode)
                    putExtra("shop_id", shop.id.toString())
                    putExtra("class_type", shop.class_type)
                    putExtra("EXTRA_KEY_SHOP_NAME", shop.name)
                    putExtra("EXTRA_KEY_SHOP_ADDRESS", otl)
                    putExtra("EXTRA_KEY_SHOP_LOGO_URL", shop.logo)
                }
                // The row's context is cast to Activity to apply the slide transition, so this
                // requires the list to be hosted directly in an Activity.
                binding.root.context.startActivity(intent)
                (binding.root.context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
            }
        }
    }
}
