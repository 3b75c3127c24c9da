/*
 * Shows featured store products in a RecyclerView, each row inflated from a fixed item layout and
 * filled by a StoreProductItemView. updateData replaces the list wholesale and triggers a full
 * rebind. onBindViewHolder hands each holder its product plus the current click listener. The
 * holder sizes each item from the screen width and reports taps on the whole item.
 */
package com.valmera.projectsea.core.directory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.store.StoreProductItemView
import com.valmera.projectsea.core.store.StoreProductItemViewModel

class DirectoryShopDetailFeatureProductAdapter(private var dataList: List<StoreProductItemViewModel>) :
        RecyclerView.Adapter<DirectoryShopDetailFeatureProductAdapter.FeatureProductItemViewHolder>() {

    /**
     * Read at bind time, so setting it later affects only rows bound afterwards; null makes taps
     * do nothing.
     */
    var onItemClickListener: ((product: StoreProductItemViewModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateData(list: List<StoreProductItemViewModel>) {
        dataList = list
        // Full refresh with no diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FeatureProductItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureProductItemViewHolder {
        return FeatureProductItemViewHolder.create(parent)
    }

    class FeatureProductItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object {
            fun create(parent: ViewGroup): FeatureProductItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.directory_shop_detail_feature_product_item, parent, false)
                return FeatureProductItemViewHolder(view)
            }
        }

        fun bind(product: StoreProductItemViewModel, function: ((product: StoreProductItemViewModel) -> Unit)?) {

            // Two items share the screen width minus 52dp of spacing
            val width = (LayoutUtil.getScreenWidth(itemView.context) - LayoutUtil.dpToPx(52f)) / 2
            // On a 1080px screen at 3x density, 52dp is 156px, so each item is (1080 - 156) / 2 =
            // 462px wide.
            itemView.layoutParams.width = width
            itemView.findViewById<StoreProductItemView>(R.id.directoryShopDetailFeatureProductItem).set(product, width, true)

            // The handler is replaced on every bind, so a recycled holder acts on the product now
            // bound rather than an earlier one.
            itemView.onSingleClick {
                function?.invoke(product)
            }
        }
    }
}
