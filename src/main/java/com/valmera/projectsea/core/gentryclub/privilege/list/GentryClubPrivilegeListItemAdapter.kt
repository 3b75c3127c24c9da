/*
 * RecyclerView adapter that shows one row per view model in dataList. Each row is inflated from
 * privilege_gentry_club_list_item and filled through view binding on every bind. The click
 * listener is handed to each row when it is bound, so a listener set later reaches only rows bound
 * afterwards. Assigning a new dataList does not refresh the rows by itself; the adapter's notify
 * methods still have to be called.
 */
package com.valmera.projectsea.core.gentryclub.privilege.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.databinding.PrivilegeGentryClubListItemBinding

class GentryClubPrivilegeListItemAdapter(
    var dataList: List<GentryClubPrivilegeListViewModel>,
) : RecyclerView.Adapter<GentryClubPrivilegeListItemAdapter.GentryClubPrivilegeListItemViewHolder>() {
    var onItemClickListener: ((GentryClubPrivilegeListViewModel) -> Unit)? = null

    override fun onBindViewHolder(holder: GentryClubPrivilegeListItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GentryClubPrivilegeListItemViewHolder {
        return GentryClubPrivilegeListItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class GentryClubPrivilegeListItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * A binding is created from itemView on every bind rather than stored in the holder.
         */
        fun bind(item: GentryClubPrivilegeListViewModel, onItemClickListener: ((GentryClubPrivilegeListViewModel) -> Unit)?) = with(PrivilegeGentryClubListItemBinding.bind(itemView)) {
            with(privilegeGentryClubListItemImageView) {
                loadImage(item.imageUrl)
            }
            privilegeGentryClubListItemNameTextView.text = item.title
            privilegeGentryClubListItemDescTextView.text = item.shopName
            // The container's visibility is set from the callback that goneOrText invokes, so the
            // icon row follows whether the address text is shown.
            privilegeGentryClubListItemLocationTextView.goneOrText(item.shopAddress) { privilegeGentryClubListItemLocationContainer.showOrHide(it) }
            privilegeGentryClubListItemPhoneTextView.goneOrText(item.shopContact) { privilegeGentryClubListItemPhoneContainer.showOrHide(it) }
            // The lambda captures the item bound here, so a recycled row reports its current item.
            itemView.onSingleClick { onItemClickListener?.invoke(item) }
        }

        companion object {
            fun create(parent: ViewGroup): GentryClubPrivilegeListItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.privilege_gentry_club_list_item, parent, false)
                return GentryClubPrivilegeListItemViewHolder(view)
            }
        }
    }
}
