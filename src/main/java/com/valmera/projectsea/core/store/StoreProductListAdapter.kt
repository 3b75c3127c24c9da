/*
 * Shows product item view models in a RecyclerView, with the item count and positions read
 * directly from dataList. Each view holder is inflated through the generated binding, and bind
 * hands its item to the root view cast to StoreProductItemView along with a width for half of a
 * row. The category fields are kept on the adapter and passed to every bind, with null replaced by
 * "".
 */
package com.valmera.projectsea.core.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.databinding.StoreProductListItemBinding

class StoreProductListAdapter : RecyclerView.Adapter<StoreProductListAdapter.StoreProductListItemViewHolder>() {

    var category: String? = null
    var categoryName: String? = null
    /**
     * The list is read-only, so it changes only by assigning a new one, and each assignment
     * redraws every row through notifyDataSetChanged.
     */
    var dataList: List<StoreProductItemViewModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: StoreProductListItemViewHolder, position: Int) {
        holder.bind(
            category ?: "",
            categoryName ?: "",
            dataList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreProductListItemViewHolder {
        return StoreProductListItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class StoreProductListItemViewHolder(
        val binding: StoreProductListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(category: String, categoryName: String, item: StoreProductItemViewModel) {
            DIYDebug.log("[DEBUG] bind StoreProductItemViewModel ${item.product.id} ${item.product.name}")
            // The cast throws unless the layout's root is a StoreProductItemView; for width, a
            // 1080 px screen where 52 dp is 156 px gives (1080 - 156) / 2 = 462 px.
            val view = itemView as StoreProductItemView
            // two items per row, minus the horizontal margins
            view.set(
                item,
                (LayoutUtil.getScreenWidth(view.context) - LayoutUtil.dpToPx(52f)) / 2)
        }

        companion object {
            fun create(parent: ViewGroup): StoreProductListItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing parent with attach false gives the view the parent's layout params while
                // leaving RecyclerView to attach it.
                val binding = StoreProductListItemBinding.inflate(layoutInflater, parent, false)
                return StoreProductListItemViewHolder(binding)
            }
        }
    }
}
