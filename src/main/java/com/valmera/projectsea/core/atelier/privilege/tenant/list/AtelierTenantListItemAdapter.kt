/*
 * Shows tenant rows in a RecyclerView. The adapter owns the row list and one shared click
 * callback. onCreateViewHolder builds each row through the holder's create factory.
 * onBindViewHolder then hands the item at that position and the current callback to bind, which
 * fills the image, name, address and phone.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.databinding.PrivilegeAtelierTenantListItemBinding

/**
 * dataList is read on every bind and count, so after assigning a new list, RecyclerView must be
 * notified before rows redraw.
 */
class AtelierTenantListItemAdapter(var dataList: List<AtelierTenantListViewModel>) : RecyclerView.Adapter<AtelierTenantListItemAdapter.AtelierTenantListItemViewHolder>() {
    /**
     * The value is passed to each holder at bind time, so setting it later only reaches rows bound
     * afterward.
     */
    var onItemClickListener: ((AtelierTenantListViewModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AtelierTenantListItemViewHolder {
        return AtelierTenantListItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: AtelierTenantListItemViewHolder, position: Int) {
        val uiModel = dataList[position]
        holder.bind(uiModel, onItemClickListener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class AtelierTenantListItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(uiModel: AtelierTenantListViewModel, onItemClickListener: ((AtelierTenantListViewModel) -> Unit)?) {
            // A binding is built from itemView on every bind rather than kept in the holder.
            PrivilegeAtelierTenantListItemBinding.bind(itemView).apply {
                this.privilegeAtelierTenantListItemImageView.loadImage(
                    imageUrl = uiModel.imageUrl,
                    placeholderDefault = com.valmera.projectsea.R.drawable.placeholder
                )
                this.privilegeAtelierTenantListItemNameTextView.text = uiModel.name
                // The location container's visibility follows the value goneOrText passes to the
                // callback, so the container is shown or hidden with the address text.
                this.privilegeAtelierTenantListItemLocationTextView.goneOrText(uiModel.address) { this.privilegeAtelierTenantListItemLocationContainer.showOrHide(it) }
                this.privilegeAtelierTenantListItemPhoneTextView.goneOrText(uiModel.telephone) { this.privilegeAtelierTenantListItemPhoneContainer.showOrHide(it) }
            }
            // Each bind replaces the earlier click handler, so a recycled holder reports the item
            // it now shows.
            itemView.onSingleClick {
                onItemClickListener?.invoke(uiModel)
            }
        }

        companion object {

            fun create(parent: ViewGroup): AtelierTenantListItemViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself, but the
                // parent still supplies layout params.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.privilege_atelier_tenant_list_item, parent, false)
                return AtelierTenantListItemViewHolder(view)
            }
        }
    }
}
