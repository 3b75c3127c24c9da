/*
 * Shows directory categories in a RecyclerView, each row with a banner image and a name. The
 * adapter holds the current list, which updateData replaces, and passes each item with the click
 * callback to the view holder. The holder's create inflates the row layout, and its bind fills the
 * row and forwards taps to the callback.
 */
package com.valmera.projectsea.core.directory.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.databinding.DirectoryCategoryListItemBinding

class DirectoryCategoryListItemAdapter(dataList: List<DirectoryCategory>) :
    RecyclerView.Adapter<DirectoryCategoryListItemAdapter.CategoryListItemViewHolder>() {

    /**
     * Replaced as a whole by updateData; until then the constructor's list is shown.
     */
    private var categories = dataList

    /**
     * The value is read at bind time, so a listener set later reaches only rows bound or rebound
     * after that.
     */
    var onItemClickListener: ((item: DirectoryCategory) -> Unit)? = null

    override fun onBindViewHolder(holder: CategoryListItemViewHolder, position: Int) {
        holder.bind(categories[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryListItemViewHolder {
        return CategoryListItemViewHolder.create(parent)
    }

    override fun getItemCount() = categories.size

    /**
     * A null list keeps the current categories, but the whole list is still redrawn.
     */
    fun updateData(list: List<DirectoryCategory>?) {
        list?.let {
            this.categories = it
        }
        notifyDataSetChanged()
    }

    class CategoryListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: DirectoryCategory, onItemClickListener: ((item: DirectoryCategory) -> Unit)?) {
            itemView.apply {

                with(DirectoryCategoryListItemBinding.bind(itemView)) {

                    // Card content
                    ivCategory.loadImage(item.banner)
                    tvCategoryName.text = item.name

                    // Taps invoke the callback captured at this bind with this row's item; a null
                    // callback makes taps do nothing.
                    onSingleClick {
                        onItemClickListener?.invoke(item)
                    }
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): CategoryListItemViewHolder {
                // attachToRoot is false because RecyclerView attaches row views itself.
                val view =
                    LayoutInflater.from(
                        parent.context
                    ).inflate(R.layout.directory_category_list_item, parent, false)
                return CategoryListItemViewHolder(view)
            }
        }
    }
}
