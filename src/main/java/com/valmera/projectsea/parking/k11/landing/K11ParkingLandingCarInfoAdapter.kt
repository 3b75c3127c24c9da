/*
 * Shows the user's cars, or an error page, in a horizontally centred list. `getItemViewType` maps
 * each sealed item subtype to a view-type constant, and `createViewHolder` uses that constant to
 * pick the binding and holder. `ItemDiffCallback` tells the base list adapter when two items are
 * the same car and when their contents match. `ItemCenterDecoration` pads the first and last
 * children so that the end items can sit in the middle of the parent, and it puts an equal gap
 * between neighbours.
 */
package com.valmera.projectsea.parking.k11.landing

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemBinding
import com.valmera.projectsea.parking.databinding.ViewK11ParkingLandingCarinfoItemErrorBinding

class K11ParkingLandingCarInfoAdapter :
    BaseListAdapter<K11ParkingLandingCarInfoItem>(ItemDiffCallback()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<K11ParkingLandingCarInfoItem> {
        // The view type always comes from `getItemViewType` below, so only `ITEM_ITEM` and
        // `ITEM_ERROR` are expected here, and any other value throws.
        return when (viewType) {
            ITEM_ITEM -> {
                val itemBinding =
                    ViewK11ParkingLandingCarinfoItemBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(itemBinding)
            }
            ITEM_ERROR -> {
                val itemBinding =
                    ViewK11ParkingLandingCarinfoItemErrorBinding.inflate(layoutInflater, parent, false)
                ErrorPageViewHolder(itemBinding)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This `when` has no else branch, so `K11ParkingLandingCarInfoItem` has exactly these two
        // subtypes. Adding a subtype means adding a constant here and a case in
        // `createViewHolder`.
        return when (getItem(position)) {
            is K11ParkingLandingCarInfoItem.Item -> ITEM_ITEM
            is K11ParkingLandingCarInfoItem.ErrorPage -> ITEM_ERROR
        }
    }

    inner class ItemViewHolder(override val binding: ViewK11ParkingLandingCarinfoItemBinding) :
        BaseListAdapter.BaseViewHolder<K11ParkingLandingCarInfoItem>(binding) {
        override fun setOnClick() {}

        override fun bind(position: Int, item: K11ParkingLandingCarInfoItem) {
            super.bind(position, item)
        }
    }

    /**
     * Has no bind or click override, so an error row shows only what its layout and the base
     * holder provide.
     */
    inner class ErrorPageViewHolder(override val binding: ViewK11ParkingLandingCarinfoItemErrorBinding) :
        BaseListAdapter.BaseViewHolder<K11ParkingLandingCarInfoItem>(binding)

    class ItemDiffCallback : BaseDiffCallback<K11ParkingLandingCarInfoItem>() {
        override fun areItemsTheSame(
            oldItem: K11ParkingLandingCarInfoItem,
            newItem: K11ParkingLandingCarInfoItem
        ): Boolean {
            // Two car items count as the same entry when both `index` and `namePlate` match, even
            // if other fields changed. Pairs that include an error page fall back to full
            // equality.
            return if (oldItem is K11ParkingLandingCarInfoItem.Item && newItem is K11ParkingLandingCarInfoItem.Item) {
                oldItem.index == newItem.index && oldItem.namePlate == newItem.namePlate
            } else {
                oldItem == newItem
            }
        }

        override fun areContentsTheSame(
            oldItem: K11ParkingLandingCarInfoItem,
            newItem: K11ParkingLandingCarInfoItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Pads each child to build the centred carousel layout. Example: with a parent 1000 px wide
     * and an item 600 px wide, `dictance` is 200 and `dictArg` is 106. The first item gets left
     * 200 and right 53, middle items get 53 on each side, and the last item gets left 53 and right
     * 200.
     */
    class ItemCenterDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // This reads the declared layout width, not the measured width, so the centring math
            // assumes the item layout sets a fixed width.
            val width = view.layoutParams.width
            // 将 端点位置A1 与 A2 在屏幕中间的居中点A 叠加
            val dictance = (parent.width - width) / 2

            // Gap between neighbouring items, relative to the parent width
            val dictArg = (parent.width * 0.10666667f).toInt()
            // Position 0 is checked first, so with a single item only its left side gets the
            // centring offset.
            when (position) {
                0 -> {
                    outRect.left = dictance
                    outRect.right = dictArg / 2
                }
                state.itemCount - 1 -> {
                    outRect.left = dictArg / 2
                    outRect.right = dictance
                }
                else -> {
                    outRect.left = dictArg / 2
                    outRect.right = dictArg / 2
                }
            }
        }
    }

    companion object {
        const val ITEM_ITEM = 1
        const val ITEM_ERROR = 2
    }
}
