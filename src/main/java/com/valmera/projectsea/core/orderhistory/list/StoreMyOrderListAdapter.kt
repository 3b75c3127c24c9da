/*
 * Lists orders in a RecyclerView with one row per order. Each row has an empty container that bind
 * fills at runtime: one header view with the order number, date and total, then one product view
 * per product item. Assigning dataList redraws every row. The click callback is handed to each
 * holder at bind time, and the holder calls it with its row's view model.
 */
package com.valmera.projectsea.core.orderhistory.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.databinding.StoreMyOrderListItemBinding
import com.valmera.projectsea.databinding.StoreMyOrderListItemHeaderBinding
import com.valmera.projectsea.databinding.StoreMyOrderListItemProductBinding

class StoreMyOrderListAdapter : RecyclerView.Adapter<StoreMyOrderListAdapter.StoreMyOrderListItemViewHolder>() {

    /**
     * Read at bind time: rows bound before this is set keep a null callback until they are bound
     * again.
     */
    var onItemClickListener: ((StoreMyOrderListViewModel) -> Unit)? = null
    var dataList = listOf<StoreMyOrderListViewModel>()
        set(value) {
            // Every assignment, even of the same list, replaces the data and redraws all rows; no
            // per-item diff is done.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreMyOrderListItemViewHolder {
        return StoreMyOrderListItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: StoreMyOrderListItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class StoreMyOrderListItemViewHolder(
        val binding: StoreMyOrderListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Read from the root view on each access, so it always matches the context the row was
         * inflated with.
         */
        private val context: Context
            get() = binding.root.context

        private fun bindHeader(item: StoreMyOrderListViewModel) {
            // Inflated without attaching so the header can be added explicitly in order, ahead of
            // the product views.
            val headerBinding = StoreMyOrderListItemHeaderBinding.inflate(
                LayoutInflater.from(context), binding.storeMyOrderListItemLayout, false
            )
            headerBinding.storeMyOrderListOrderNumberTextView.text = item.orderNum
            headerBinding.storeMyOrderListPurchaseDateTextView.text = item.purchaseDate
            headerBinding.storeMyOrderListPaymentTotalTextView.text = item.paymentTotal

            binding.storeMyOrderListItemLayout.addView(headerBinding.root)
        }

        private fun bindProducts(item: StoreMyOrderListViewModel) {
            // An order with an empty product list gets a row with only its header.
            for (productItem in item.productItemList) {
                val productBinding = StoreMyOrderListItemProductBinding.inflate(
                    LayoutInflater.from(context), binding.storeMyOrderListItemLayout, false
                )
                productBinding.storeMyOrderListItemProductImageView.loadImage(productItem.imageUrl)
                productBinding.storeMyOrderListItemProductStoreNameTextView.text = productItem.storeName
                productBinding.storeMyOrderListItemProductNameTextView.text = productItem.productName
                productBinding.storeMyOrderListItemProductStatusTextView.text = productItem.status
                productBinding.storeMyOrderListItemProductStatusTextView.setTextColor(
                    productItem.statusTextColorResId)

                binding.storeMyOrderListItemLayout.addView(productBinding.root)
            }
        }

        fun bind(item: StoreMyOrderListViewModel, onItemClickListener: ((StoreMyOrderListViewModel) -> Unit)?) {
            // Recycled holders still have the previous order's children; without this, views would
            // pile up. For example, a holder that showed an order with three products holds four
            // children, and rebinding it to a one-product order must end with two, not six.
            binding.storeMyOrderListItemLayout.removeAllViews()
            bindHeader(item)
            bindProducts(item)

            // Replaced on every bind so the click reports this row's current item rather than the
            // one it showed before recycling.
            itemView.onSingleClick {
                onItemClickListener?.invoke(item)
            }
        }

        companion object {
            fun create(parent: ViewGroup): StoreMyOrderListItemViewHolder {
                LayoutInflater.from(parent.context).inflate(R.layout.store_my_order_list_item, parent, false)
                // attachToRoot is false because RecyclerView adds the row itself; attaching here
                // would add it to the parent twice.
                val binding = StoreMyOrderListItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
                return StoreMyOrderListItemViewHolder(binding)
            }
        }
    }
}
