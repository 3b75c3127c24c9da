/*
 * Shows each privilege as a row with an image and a title, and reports taps through an optional
 * callback. onCreateViewHolder inflates the row layout through the holder's create factory.
 * onBindViewHolder passes the item at that position, together with the current listener, to bind.
 * The listener is read when a row is bound, so setting it later affects only rows bound after
 * that.
 */
package com.valmera.projectsea.core.uklub.privilege.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import kotlinx.android.synthetic.main.uklub_privilege_list_item.view.*

class UKlubPrivilegeListItemAdapter(var dataList: List<UKlubPrivilegeListViewModel>)
    : RecyclerView.Adapter<UKlubPrivilegeListItemAdapter.UKlubPrivilegeListItemViewHolder>() {
    var onItemClickListener: ((UKlubPrivilegeListViewModel) -> Unit)? = null

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: UKlubPrivilegeListItemViewHolder, position: Int) {
        val item = dataList[position]

        holder.bind(item, onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UKlubPrivilegeListItemViewHolder
            = UKlubPrivilegeListItemViewHolder.create(parent)

    class UKlubPrivilegeListItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: UKlubPrivilegeListViewModel,
                 onItemClickListener: ((data: UKlubPrivilegeListViewModel) -> Unit)?) {
            // The row stays hidden until the posted block below has sized the image container, so
            // it is not shown at an old height.
            itemView.visibility = View.INVISIBLE

            itemView.privilegeUKlubListItemImageView.loadImage(item.imageUrl)
            itemView.privilegeUKlubListItemTitleTextView.text = item.title

            itemView.post {
                (itemView.privilegeUKlubListItemImageContainer.layoutParams as ConstraintLayout.LayoutParams)
                        .apply {
                            val imageWidth = itemView.privilegeUKlubListItemImageView.width
                            // The height follows the measured image width at a 200:160 ratio. For
                            // example, a width of 160 gives a height of 200 when px() scales both
                            // numbers the same way.
                            height = imageWidth * 200f.px() / 160f.px()
                        }

                itemView.visibility = View.VISIBLE

            }

            // The click handler is set again on every bind, so a recycled row reports its newest
            // item.
            itemView.onSingleClick {
                onItemClickListener?.invoke(item)
            }
        }

        companion object {
            fun create(parent: ViewGroup): UKlubPrivilegeListItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.uklub_privilege_list_item, parent, false)

                return UKlubPrivilegeListItemViewHolder(view)
            }
        }
    }
}
