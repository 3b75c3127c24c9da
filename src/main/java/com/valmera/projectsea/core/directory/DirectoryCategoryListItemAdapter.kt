/*
 * Shows directory categories in a RecyclerView list, each row with a banner image and a name.
 * Clicks go to onItemClickListener with the row's category, and updateData swaps the list and
 * redraws every row.
 */
package com.valmera.projectsea.core.directory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick

class DirectoryCategoryListItemAdapter(private var dataList: List<DirectoryCategory>) :
    RecyclerView.Adapter<DirectoryCategoryListItemAdapter.CategoryListItemViewHolder>() {

    var onItemClickListener: ((DirectoryCategory) -> Unit)? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A null list keeps the old data but still redraws all rows.
     */
    fun updateData(list: List<DirectoryCategory>?) {
        list?.let {
            dataList = it
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryListItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListItemViewHolder {
        return CategoryListItemViewHolder.create(parent)
    }

    class CategoryListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): CategoryListItemViewHolder {
                return CategoryListItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.directory_category_list_item,
                        parent,
                        false
                    )
                )
            }
        }

        /**
         * The click listener is captured when a row is bound, so a listener set later reaches only
         * rows bound after that.
         */
        fun bind(item: DirectoryCategory, function: ((DirectoryCategory) -> Unit)?) {
            DIYDebug.log("DirectoryCategoryListItemAdapter", "pos:${item}")
            itemView.run {
                findViewById<ImageView>(R.id.ivCategory).loadImage(item.banner)
                findViewById<TextView>(R.id.tvCategoryName).text = item.name
                onSingleClick(ItemClickAction(item, function))
            }
        }

        /**
         * A null function makes the click do nothing.
         */
        class ItemClickAction(
            private val item: DirectoryCategory,
            private val function: ((DirectoryCategory) -> Unit)?
        ) : () -> Unit {
            override fun invoke() {
                notifyClick()
            }

            fun notifyClick() {
                function?.invoke(item)
            }
        }
    }
}
