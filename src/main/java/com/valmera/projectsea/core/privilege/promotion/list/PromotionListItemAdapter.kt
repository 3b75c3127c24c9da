/*
 * Binds PromotionListViewModel items into RecyclerView rows showing an image, title and category.
 * Each row is hidden while it binds, then a task posted to the row sizes its image container from
 * the image view's width and makes the row visible. Taps go through onSingleClick to the listener
 * passed in at bind time.
 */
package com.valmera.projectsea.core.privilege.promotion.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.databinding.PrivilegePromotionListItemBinding

/**
 * Replacing dataList does not refresh rows by itself; a notify call on the adapter is still
 * needed.
 */
class PromotionListItemAdapter(var dataList: List<PromotionListViewModel>) :
    RecyclerView.Adapter<PromotionListItemAdapter.PromotionListItemViewHolder>() {
    /**
     * Handed to each holder on bind, so a listener set later reaches only rows bound after that.
     */
    var onItemClickListener: ((PromotionListViewModel) -> Unit)? = null

    override fun onBindViewHolder(holder: PromotionListItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionListItemViewHolder {
        return PromotionListItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class PromotionListItemViewHolder(val binding: PrivilegePromotionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: PromotionListViewModel,
            onItemClickListener: ((PromotionListViewModel) -> Unit)?
        ) {
            // Stays hidden until applyImageAspectRatio runs, so the row is not shown with a stale
            // container height.
            itemView.visibility = View.INVISIBLE
            binding.privilegePromotionListItemImageView.loadImage(item.imageUrl)
            binding.privilegePromotionListItemTitleTextView.text = item.title
            binding.privilegePromotionListItemCategoryTextView.text = item.category
            // Posted so it runs after layout, when the image view's width has been measured.
            itemView.post { applyImageAspectRatio(this, itemView) }
            itemView.onSingleClick { onItemClickListener?.invoke(item) }
        }

        companion object {
            fun create(parent: ViewGroup): PromotionListItemViewHolder {
                return PromotionListItemViewHolder(
                    PrivilegePromotionListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            private fun applyImageAspectRatio(holder: PromotionListItemViewHolder, view: View) {
                (holder.binding.privilegePromotionListItemImageContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    // Container height is the image width times 200f.px() over 160f.px(), giving
                    // the image a taller-than-wide frame.
                    height =
                        holder.binding.privilegePromotionListItemImageView.width * 200f.px() / 160f.px()
                }
                // Runs even when the cast fails and no height was set, so the row is always shown
                // again.
                view.visibility = View.VISIBLE
            }
        }
    }
}
