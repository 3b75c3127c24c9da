/*
 * Shows car info cards with one row layout and lays them out horizontally with
 * ItemCenterDecoration. The diff callback treats the plate together with the first and last flags
 * as identity, so a car that moves into or out of an edge position counts as a different row. The
 * decoration derives a shared margin from the screen width and card width, and gives the first
 * card extra left space and the last card extra right space.
 */
package com.valmera.projectsea.one_parking.landing

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingCarInfoItemBinding
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarInfo
import timber.log.Timber

class OneParkingLandingCarInfoAdapter :
        BaseListAdapter<OneParkingLandingCarInfo>(CarInfoDiffCallback()) {
    override fun createViewHolder(
            parent: ViewGroup,
            layoutInflater: LayoutInflater,
            viewType: Int
    ): BaseViewHolder<OneParkingLandingCarInfo> {
        // viewType is ignored because every row uses the same layout.
        return ItemViewHolder(
                ViewOneParkingLandingCarInfoItemBinding.inflate(layoutInflater, parent, false))
    }
    inner class ItemViewHolder(
            override val binding: ViewOneParkingLandingCarInfoItemBinding
    ) : BaseViewHolder<OneParkingLandingCarInfo>(binding) {
        override fun setOnClick() {}
        override fun bind(position: Int, item: OneParkingLandingCarInfo) {
            // Nothing is added here; binding is left wholly to the base holder.
            super.bind(position, item)
        }
    }
    class CarInfoDiffCallback: BaseDiffCallback<OneParkingLandingCarInfo>() {
        override fun areItemsTheSame(
                oldItem: OneParkingLandingCarInfo,
                newItem: OneParkingLandingCarInfo
        ): Boolean {
            // Including isFirstItem and isLastItem means the same plate with a changed edge flag
            // is removed and inserted instead of updated in place.
            return oldItem.carPlate == newItem.carPlate
                    && oldItem.isFirstItem == newItem.isFirstItem
                    && oldItem.isLastItem == newItem.isLastItem
        }
        override fun areContentsTheSame(
                oldItem: OneParkingLandingCarInfo,
                newItem: OneParkingLandingCarInfo
        ): Boolean =  oldItem == newItem
    }
    // Spaces the cards evenly on screen; the first and last cards get extra offset so they can be centered
    class ItemCenterDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Example: screen 1080 and card 318 give itemWidth 318*97/159 = 194 and margin
            // (1080-318-388)/2 = 187.
            val screenWidth = GlobalOneAppData.getOneAppScreenWidth(view.context).toInt()
            val cardWidth = view.layoutParams.width
            // Integer math multiplies before dividing, so the result is truncated only once.
            val itemWidth = view.layoutParams.width * 97 / 159
            // A view with no adapter position gets -1 here, which fails both index checks and
            // takes the last-card branch.
            val itemPosition = parent.getChildAdapterPosition(view)
            val margin = (screenWidth - cardWidth - itemWidth * 2) / 2
            Timber.d("OneParkingLanding: Decoration $screenWidth $itemPosition $cardWidth $itemWidth $margin")
            if (itemPosition == 0) {
                // With the example numbers, the first card gets left 381 and right 187.
                outRect.left = margin + itemWidth
                outRect.right = margin
            } else if (itemPosition > 0 && itemPosition < state.itemCount - 1) {
                // Middle cards get the same margin on both sides, 187 in the example.
                outRect.left = margin
                outRect.right = margin
            } else {
                // This branch also covers a list of two cards, where position 1 equals
                // itemCount-1; a single card always takes the first branch.
                outRect.left = margin
                outRect.right = margin + itemWidth
            }
        }
    }
}
