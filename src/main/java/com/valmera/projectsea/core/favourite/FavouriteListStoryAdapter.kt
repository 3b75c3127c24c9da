/*
 * Shows favourite stories as RecyclerView rows, each with an image, a title, a time text, a tag
 * and a like icon sized from the screen width. The adapter keeps the item list and an optional
 * click listener. onCreateViewHolder inflates a row through the holder's create, and
 * onBindViewHolder casts the item and passes it, with the current listener, to bind. A click on
 * the icon reports an unlike, and a click anywhere else on the row reports an item click, both
 * through that listener.
 */
package com.valmera.projectsea.core.favourite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.databinding.FavouriteListStoryItemBinding

class FavouriteListStoryAdapter :
    RecyclerView.Adapter<FavouriteListStoryAdapter.FavouriteListStoryItemViewHolder>() {
    /**
     * Assigning a new list redraws every row; changing the contents of the same list object
     * without assigning it again triggers no refresh.
     */
    var dataList: List<FavouriteListItemViewModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Read at each bind, so a listener set after rows are bound reaches them only when they are
     * bound again; while null, clicks do nothing.
     */
    var onFavouriteListStoryItemClickListener:
            FavouriteListStoryItemViewHolder.OnFavouriteListStoryItemClickListener? =
        null

    override fun getItemCount(): Int {
        return dataList.count()
    }

    override fun onBindViewHolder(holder: FavouriteListStoryItemViewHolder, position: Int) {
        // Every item must be a FavouriteListItemStoryViewModel, or this cast throws
        // ClassCastException.
        val viewModel: FavouriteListItemStoryViewModel =
            dataList[position] as FavouriteListItemStoryViewModel
        holder.bind(viewModel, onFavouriteListStoryItemClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavouriteListStoryItemViewHolder {
        return FavouriteListStoryItemViewHolder.create(parent)
    }

    class FavouriteListStoryItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun create(parent: ViewGroup): FavouriteListStoryItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing parent with attachToRoot false gives the row layout params that fit the
                // RecyclerView, while leaving the RecyclerView to attach the row itself.
                val view: View = layoutInflater.inflate(
                    R.layout.favourite_list_story_item,
                    parent,
                    false
                )
                return FavouriteListStoryItemViewHolder(view)
            }
        }

        fun bind(
            item: FavouriteListItemStoryViewModel,
            onFavouriteListStoryItemClickListener: OnFavouriteListStoryItemClickListener?
        ) {
            val itemView = this.itemView
            val binding: FavouriteListStoryItemBinding = FavouriteListStoryItemBinding.bind(
                itemView
            )

            // Size the like icon relative to the screen width once the item has been laid out
            if (itemView.isLaidOut && !itemView.isLayoutRequested) {
                // Integer arithmetic that multiplies before dividing, so truncation happens once
                // at the end; e.g. a width of 1080 with px() results of 60 and 1125 gives 64800 /
                // 1125 = 57.
                val size = LayoutUtil.getScreenWidth(itemView.context) * 20f.px() / 375f.px()

                binding.favouriteListStoryItemLikeImageView.layoutParams.width = size
                binding.favouriteListStoryItemLikeImageView.layoutParams.height = size
            } else {
                itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed on the first callback so the size is set once, not again on
                        // every later layout of the row.
                        view.removeOnLayoutChangeListener(this)

                        val size = LayoutUtil.getScreenWidth(itemView.context) * 20f.px() / 375f.px()

                        binding.favouriteListStoryItemLikeImageView.layoutParams.width = size
                        binding.favouriteListStoryItemLikeImageView.layoutParams.height = size
                    }
                })
            }

            binding.favouriteListStoryItemImageView.loadImage(item.image)

            binding.favouriteListStoryItemTitleTextView.text = item.title
            binding.favouriteListStoryItemSubtitleTextView.text = item.storyTimeText
            binding.favouriteListStoryItemTypeTextView.text = item.tag

            binding.favouriteListStoryItemLikeImageView.onSingleClick {
                // Both callbacks pass the story bound here; with no listener set, the click has no
                // effect.
                onFavouriteListStoryItemClickListener?.onUnlikeClick(item)
            }

            itemView.onSingleClick {
                onFavouriteListStoryItemClickListener?.onItemClick(item)
            }
        }

        /**
         * Callbacks take the base FavouriteListItemViewModel, though this adapter only passes
         * story items.
         */
        interface OnFavouriteListStoryItemClickListener {
            fun onItemClick(item: FavouriteListItemViewModel)

            fun onUnlikeClick(item: FavouriteListItemViewModel)
        }
    }
}
