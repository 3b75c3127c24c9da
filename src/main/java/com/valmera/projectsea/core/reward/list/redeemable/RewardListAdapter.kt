/*
 * Shows reward view models as RecyclerView rows, each with reward name, shop name, point label and
 * image, and hands row taps to an optional listener. onCreateViewHolder builds a row through the
 * holder's create factory, and onBindViewHolder fills it from dataList at that position together
 * with the current listener. The adapter issues no change notification itself when dataList is
 * replaced, so the caller must do so.
 */
package com.valmera.projectsea.core.reward.list.redeemable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.databinding.RewardListItemBinding

class RewardListAdapter(var dataList: List<RewardListViewModel>) : RecyclerView.Adapter<RewardListAdapter.RewardListItemViewHolder>() {
    /**
     * Read at each bind, so a listener set later reaches only rows bound after that; null makes
     * taps do nothing.
     */
    var onItemClickListener: ((RewardListViewModel) -> Unit)? = null

    override fun onBindViewHolder(holder: RewardListItemViewHolder, position: Int) {
        holder.bind(holder.binding, dataList[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardListItemViewHolder {
        return RewardListItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class RewardListItemViewHolder(val binding: RewardListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): RewardListItemViewHolder {
                val binding =
                    RewardListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RewardListItemViewHolder(binding)
            }
        }

        fun bind(binding: RewardListItemBinding, item: RewardListViewModel, onItemClickListener: ((RewardListViewModel) -> Unit)?) {
            binding.rewardListItemRewardNameTextView.text = item.name
            binding.rewardListItemShopNameTextView.text = item.shopName
            // The description view shows the preformatted point label, not a raw number.
            binding.rewardListItemDescTextView.text = item.klubPoint
            binding.rewardListItemImageView.loadImage(item.imageUrl)
            // The lambda captures this row's item, so a recycled holder reports whichever item it
            // was last bound to.
            binding.root.onSingleClick {
                onItemClickListener?.invoke(item)
            }
        }

    }

}
