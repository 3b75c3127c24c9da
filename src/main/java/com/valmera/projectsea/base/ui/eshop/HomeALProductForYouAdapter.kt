/*
 * Feeds a RecyclerView with product cards and skeleton placeholders from one list of
 * HomeALProductForYouItem. getItemViewType maps each item to a code, and createViewHolder inflates
 * the matching binding. The product holder copies the item's fields into its binding and forwards
 * clicks to ItemListener. ItemDiffCallback matches products by id and keeps skeletons matched to
 * each other, and ItemDecoration spaces the cards.
 */
package com.valmera.projectsea.base.ui.eshop

import android.content.res.ColorStateList
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.databinding.ViewEshopProductItemBinding
import com.valmera.projectsea.base.databinding.ViewEshopProductItemSkeletonBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.px
import timber.log.Timber

class HomeALProductForYouAdapter(private val itemListener: ItemListener)
    : BaseListAdapter<HomeALProductForYouItem>(ItemDiffCallback()) {

    /**
     * Codes 1 and 3 must match the branches in createViewHolder, because any other code reaches
     * its throwing else branch.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is HomeALProductForYouItem.Skeleton -> 1
        is HomeALProductForYouItem.ProductForYouItem -> 3
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<HomeALProductForYouItem> = when (viewType) {
        // Passing false means the parent only supplies layout params, since RecyclerView attaches
        // the view itself.
        3 -> HomeALProductForYouItemViewHolder(
            ViewEshopProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        1 -> HomeALProductForYouItemSkeletonViewHolder(
            ViewEshopProductItemSkeletonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        else -> throw Exception("Item Type is missing")
    }

    inner class HomeALProductForYouItemViewHolder(
        override val binding: ViewEshopProductItemBinding
    ) : BaseViewHolder<HomeALProductForYouItem>(binding) {
        override fun setOnClick() {
        }

        override fun bind(position: Int, item: HomeALProductForYouItem) {
            super.bind(position, item)
            // A skeleton bound to this holder leaves the binding untouched. A product fills every
            // field and registers its click here, because the listener needs the item.
            if (item is HomeALProductForYouItem.ProductForYouItem) {
                binding.setImageUrlProduct(item.imageUrlProduct)
                binding.setNameTag(item.nameTag)
                binding.setNameShop(item.nameShop)
                binding.setNameProduct(item.nameProduct)
                binding.setPriceOriginal(item.displayPriceOriginal)
                binding.setPriceDiscount(item.displayPriceDiscount)
                binding.setShowStateMessage(item.showStateMessage)
                binding.setIsShowDimLayer(item.isShowDimLayer)
                binding.setIsShowItemTag(item.isShowItemTag)
                try {
                    // ColorStateList.valueOf takes a color value, not a resource id. A failure
                    // here is only logged, so the click below still gets registered.
                    binding.tvNameTag.backgroundTintList = ColorStateList.valueOf(item.colorNameTag)
                } catch (e: Exception) {
                    Timber.d("$e")
                }

                binding.root.onSingleClick {
                    itemListener.onClickItem(item)
                }
            }
        }
    }

    /**
     * Shows the skeleton layout as inflated, with no data to bind and no click.
     */
    inner class HomeALProductForYouItemSkeletonViewHolder(
        override val binding: ViewEshopProductItemSkeletonBinding
    ) : BaseViewHolder<HomeALProductForYouItem>(binding) {
        override fun bind(position: Int, item: HomeALProductForYouItem) {
            super.bind(position, item)
        }

        override fun setOnClick() {
        }
    }

    class ItemDiffCallback : BaseDiffCallback<HomeALProductForYouItem>() {
        /**
         * A skeleton matches any skeleton, a product matches on idProduct, and a skeleton never
         * matches a product, so replacing placeholders with products counts as removal plus
         * insertion.
         */
        override fun areItemsTheSame(
            oldItem: HomeALProductForYouItem,
            newItem: HomeALProductForYouItem
        ): Boolean = when (oldItem) {
            is HomeALProductForYouItem.Skeleton ->
                // Skeleton always the same
                newItem is HomeALProductForYouItem.Skeleton
            is HomeALProductForYouItem.ProductForYouItem -> {
                newItem is HomeALProductForYouItem.ProductForYouItem &&
                    oldItem.idProduct == newItem.idProduct
            }
        }

        /**
         * Relies on the item classes' equals, and any difference it finds rebinds the holder.
         */
        override fun areContentsTheSame(
            oldItem: HomeALProductForYouItem,
            newItem: HomeALProductForYouItem
        ): Boolean = oldItem == newItem
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // During removal this can be NO_POSITION (-1), which falls to the else branch.
            val itemPosition = parent.getChildAdapterPosition(view)
            val adapter = parent.adapter ?: return
            // With five items, lastPosition is 4. Positions 0 to 3 get 12 left and 0 right through
            // px, and position 4 gets 12 on both sides. A single item matches the first branch, so
            // it gets no right offset.
            val lastPosition = adapter.itemCount - 1
            when {
                itemPosition == 0 -> {
                    outRect.left = 12f.px(view.context)
                    outRect.right = 0f.px(view.context)
                }
                itemPosition == lastPosition -> {
                    outRect.left = 12f.px(view.context)
                    outRect.right = 12f.px(view.context)
                }
                else -> {
                    outRect.left = 12f.px(view.context)
                    outRect.right = 0f.px(view.context)
                }
            }
        }
    }

    companion object

    /**
     * Receives only product items, since skeletons register no click.
     */
    interface ItemListener {
        fun onClickItem(item: HomeALProductForYouItem.ProductForYouItem)
    }
}
