/*
 * Binds MyRewardListViewModel rows into a RecyclerView, drawing available rewards in colour and
 * used or expired ones in greyscale. The list and its type change together through updateData,
 * which redraws every row. onBindViewHolder passes the current type and click listener into each
 * holder's bind, and a click reports the item together with its row view.
 */
package com.valmera.projectsea.core.reward.list.redeemed

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.MyRewardsListType
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.databinding.RewardListItemBinding

class MyRewardListItemAdapter(
    private var dataList: List<MyRewardListViewModel>,
    private var type: MyRewardsListType
) : RecyclerView.Adapter<MyRewardListItemAdapter.MyRewardListItemViewHolder>() {
    /**
     * Read at bind time, so a listener set after rows are bound only reaches rows bound later.
     */
    var onItemClickListener: ((MyRewardListViewModel, View) -> Unit)? = null

    class MyRewardListItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): MyRewardListItemViewHolder {
                val view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.reward_list_item, parent, false)
                return MyRewardListItemViewHolder(view)
            }
        }

        fun bind(item: MyRewardListViewModel, onItemClickListener: ((MyRewardListViewModel, View) -> Unit)?, type: MyRewardsListType) {
            val binding = RewardListItemBinding.bind(itemView)
            binding.rewardListItemImageView.loadImage(item.imageUrl ?: "")

            // Used or expired rewards are shown in greyscale
            if(type == MyRewardsListType.MY_REWARD_UNAVAILABLE){
                // Saturation 0 strips all colour from the image, leaving grey tones.
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                binding.rewardListItemImageView.colorFilter = filter
            } else {
                // Holders are recycled, so the filter is cleared here; otherwise a greyscale
                // filter from an earlier unavailable row would stay on an available one.
                binding.rewardListItemImageView.clearColorFilter()
            }
            itemView.tag = item.id
            binding.rewardListItemShopNameTextView.text = item.type
            binding.rewardListItemRewardNameTextView.text = item.name
            binding.rewardListItemDescTextView.text = item.expiryDate
            // For the same recycling reason, the colour is set on every bind: a null model colour
            // falls back to secondary grey.
            item.expiryDateColor?.let {
                binding.rewardListItemDescTextView.setTextColor(it)
            } ?: binding.rewardListItemDescTextView.setTextColor(
                ResUtil.getColor(
                    R.color.secondary_grey
                )
            )

            // The closure captures this item, so the click reports the item bound to the row at
            // that moment.
            itemView.onSingleClick {
                onItemClickListener?.invoke(item, itemView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            MyRewardListItemViewHolder = MyRewardListItemViewHolder.create(parent)

    override fun onBindViewHolder(holder: MyRewardListItemViewHolder, position: Int) {
        holder.bind(dataList[position], onItemClickListener,type)
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * notifyDataSetChanged redraws all rows, which is needed because a type change alters every
     * row's look even when the items are the same.
     */
    fun updateData(list: List<MyRewardListViewModel>,type: MyRewardsListType) {
        dataList = list
        this.type = type
        notifyDataSetChanged()
    }
}
