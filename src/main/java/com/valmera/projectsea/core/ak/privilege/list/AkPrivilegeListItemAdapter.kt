/*
 * Binds privilege list view models into RecyclerView rows that show an image and a title. Each row
 * is hidden while it is bound. After layout, its image container height is set from the image
 * view's measured width at a fixed 200:160 ratio, and only then is the row shown. Taps pass the
 * bound item to an optional listener held by the adapter.
 */
package com.valmera.projectsea.core.ak.privilege.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.databinding.AkPrivilegeListItemBinding

class AkPrivilegeListItemAdapter(
    var dataList: List<AkPrivilegeListViewModel>,
) : RecyclerView.Adapter<AkPrivilegeListItemAdapter.AkPrivilegeListItemViewHolder>() {
    /**
     * Read when a row is bound, so rows bound before this is set keep a null listener until they
     * are bound again.
     */
    var onItemClickListener: ((AkPrivilegeListViewModel) -> Unit)? = null

    override fun onBindViewHolder(holder: AkPrivilegeListItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AkPrivilegeListItemViewHolder {
        return AkPrivilegeListItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class AkPrivilegeListItemViewHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        fun bind(
            item: AkPrivilegeListViewModel,
            onItemClickListener: ((AkPrivilegeListViewModel) -> Unit)?
        ) {
            itemView.apply {
                with(AkPrivilegeListItemBinding.bind(this)) {
                    // Kept invisible so the row never appears before its image container has been
                    // resized.
                    root.visibility = View.INVISIBLE
                    privilegeAkListItemImageView.loadImage(item.imageUrl)
                    privilegeAkListItemTitleTextView.text = item.title
                    // Posted so it runs after layout, when the image view's width is known. At
                    // bind time that width can still be zero.
                    itemView.post {
                        fitImageHeightAndShow(this, itemView)
                    }
                }
                // The listener captured here is the adapter's value at bind time. If it is null,
                // taps do nothing.
                onSingleClick {
                    onItemClickListener?.invoke(item)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): AkPrivilegeListItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.ak_privilege_list_item, parent, false)
                return AkPrivilegeListItemViewHolder(view)
            }

            /**
             * Computes height as width times px(200f) divided by px(160f), with each px value
             * truncated to Int and the multiplication done first. For example, if those give 600
             * and 480, a 320-wide image gives 320*600/480 = 400. Integer division rounds down.
             */
            private fun fitImageHeightAndShow(
                binding: AkPrivilegeListItemBinding,
                thisApply: View
            ) {
                (binding.privilegeAkListItemImageContainer.layoutParams as ConstraintLayout.LayoutParams).height =
                    binding.privilegeAkListItemImageView.width *
                            px(200f).toInt() / px(160f).toInt()
                // Reveals the row that bind hid.
                thisApply.visibility = View.VISIBLE
            }
        }
    }
}
