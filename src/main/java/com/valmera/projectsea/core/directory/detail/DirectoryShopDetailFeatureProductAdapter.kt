/*
 * Shows store products in a RecyclerView, with each cell sized to half the screen width less a
 * fixed margin. The adapter holds the current list and a click callback, and passes both to the
 * holder on every bind. The holder sets the item view's width and gives the product and that width
 * to the custom view in the binding. Replacing the list redraws every row.
 */
package com.valmera.projectsea.core.directory.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import com.valmera.projectsea.databinding.DirectoryShopDetailFeatureProductItemBinding

class DirectoryShopDetailFeatureProductAdapter(
    private var dataList: List<StoreProductItemViewModel>,
) : RecyclerView.Adapter<DirectoryShopDetailFeatureProductAdapter.FeatureProductItemViewHolder>() {

    /**
     * The holder receives this value when a row is bound. A listener set later only reaches rows
     * bound after that point. Null makes clicks do nothing.
     */
    var onItemClickListener: ((StoreProductItemViewModel) -> Unit)? = null

    override fun onBindViewHolder(holder: FeatureProductItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FeatureProductItemViewHolder.create(parent)

    override fun getItemCount() = dataList.size

    /**
     * Stores the new list reference and signals a full change, so every visible row is rebound.
     */
    fun updateData(list: List<StoreProductItemViewModel>) {
        dataList = list
        notifyDataSetChanged()
    }

    class FeatureProductItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object {
            fun create(parent: ViewGroup) = FeatureProductItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.directory_shop_detail_feature_product_item, parent, false)
            )
        }

        fun bind(product: StoreProductItemViewModel, onItemClickListener: ((StoreProductItemViewModel) -> Unit)?) {
            // Half of the screen width, less 52dp of spacing
            val width = (LayoutUtil.getScreenWidth(itemView.context) - LayoutUtil.dpToPx(52f)) / 2
            val binding = DirectoryShopDetailFeatureProductItemBinding.bind(itemView)
            // Example: on a 1080px screen where 52dp is 156px, each cell gets (1080 - 156) / 2 =
            // 462px. The same width goes to the custom view on the next line, so the two stay in
            // step.
            itemView.layoutParams.width = width
            binding.directoryShopDetailFeatureProductItem.set(product, width, true)
            // The click reports the product bound to this holder most recently.
            itemView.onSingleClick { onItemClickListener?.invoke(product) }
        }
    }
}
