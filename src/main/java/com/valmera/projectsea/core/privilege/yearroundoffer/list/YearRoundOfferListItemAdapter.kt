/*
 * RecyclerView adapter that renders each YearRoundOfferListViewModel as a card showing image,
 * name, description, address and phone. The address row and phone row each hide along with their
 * container when the text is gone. onCreateViewHolder inflates the card through the view holder's
 * create factory. onBindViewHolder fills it and wires the click handler.
 */
package com.valmera.projectsea.core.privilege.yearroundoffer.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.databinding.PrivilegeYearRoundOfferListItemBinding

class YearRoundOfferListItemAdapter(
    var dataList: List<YearRoundOfferListViewModel>
) : RecyclerView.Adapter<YearRoundOfferListItemAdapter.YearRoundOfferListItemViewHolder>() {

    /**
     * Must be set before items are bound. bind captures the value current at that moment, so a
     * later assignment only reaches rows that are bound again.
     */
    var onItemClickListener: ((item: YearRoundOfferListViewModel) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): YearRoundOfferListItemViewHolder {
        return YearRoundOfferListItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: YearRoundOfferListItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener)
    }

    /**
     * dataList is a plain var. Assigning a new list does not refresh the view until one of the
     * adapter's notify methods is called.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    class YearRoundOfferListItemViewHolder(val binding: PrivilegeYearRoundOfferListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: YearRoundOfferListViewModel,
            onItemClickListener: ((item: YearRoundOfferListViewModel) -> Unit)?
        ) {
            // Load image
            binding.privilegeYearRoundOfferListItemImageView.loadImage(item.imageUrl ?: "")

            binding.privilegeYearRoundOfferListItemNameTextView.text = item.name
            binding.privilegeYearRoundOfferListItemDescTextView.text = item.desc

            // goneOrText passes its lambda a value that is forwarded to showOrHide, so the
            // enclosing container follows the text. The phone row below uses the same pattern.
            binding.privilegeYearRoundOfferListItemLocationTextView.goneOrText(item.address) {
                binding.privilegeYearRoundOfferListItemLocationContainer.showOrHide(it)
            }

            binding.privilegeYearRoundOfferListItemPhoneTextView.goneOrText(item.phone) {
                binding.privilegeYearRoundOfferListItemPhoneContainer.showOrHide(it)
            }

            // Set on every bind, so a recycled view always reports the item it currently shows.
            itemView.onSingleClick {
                onItemClickListener?.invoke(item)
            }
        }

        companion object {

            fun create(parent: ViewGroup): YearRoundOfferListItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches item views itself, and
                // attaching here as well would fail.
                val binding = PrivilegeYearRoundOfferListItemBinding
                    .inflate(inflater, parent, false)
                return YearRoundOfferListItemViewHolder(binding)
            }
        }
    }
}
