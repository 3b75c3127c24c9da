/*
 * Lists EV-charging state items through BaseListAdapter, one view type for every row. The diff
 * callback tracks each row by its gate and redraws it only when the item's equals reports a
 * change. The nested ItemDecoration adds a top gap that scales with the screen width.
 */
package com.valmera.projectsea.one_parking.evcharging_service

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingEvChargingServiceVacancyItemBinding
import com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem

/**
 * The EV-charging page's vacancy rows, one per gate. The item layout shows the available or the
 * unavailable block from the item itself.
 */
class OneParkingEvChargingVacancyAdapter :
    BaseListAdapter<OneParkingEVChargingStateItem>(VacancyDiffCallback()) {

    /**
     * Every row uses the same binding; it is inflated without attaching to the parent, since
     * RecyclerView attaches rows itself.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneParkingEVChargingStateItem> =
        ItemViewHolder(ViewOneParkingEvChargingServiceVacancyItemBinding.inflate(layoutInflater, parent, false))

    inner class ItemViewHolder(
        override val binding: ViewOneParkingEvChargingServiceVacancyItemBinding
    ) : BaseViewHolder<OneParkingEVChargingStateItem>(binding) {
        // Rows take no clicks.
        override fun setOnClick() {}
    }

    class VacancyDiffCallback : BaseDiffCallback<OneParkingEVChargingStateItem>() {
        /**
         * Items with the same gate count as one row moved or updated, not as a removal plus an
         * insertion.
         */
        override fun areItemsTheSame(
            oldItem: OneParkingEVChargingStateItem,
            newItem: OneParkingEVChargingStateItem
        ): Boolean = oldItem.gate == newItem.gate

        /**
         * Uses equals, so a row is rebound only when equals sees a difference between the old and
         * new item.
         */
        override fun areContentsTheSame(
            oldItem: OneParkingEVChargingStateItem,
            newItem: OneParkingEVChargingStateItem
        ): Boolean = oldItem == newItem
    }

    /**
     * Rows after the first are set apart by a gap scaled from a 375-wide design (12 there).
     */
    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Position 0 gets no gap; getChildAdapterPosition returns NO_POSITION (-1) for a view
            // being removed, so such a view gets none either.
            if (parent.getChildAdapterPosition(view) > 0) {
                // The width is truncated to an Int before scaling, and the division is integer: a
                // width of 750 gives 750 * 12 / 375 = 24, and a width of 1080 gives 12960 / 375 =
                // 34.
                outRect.top = GlobalOneAppData.getOneAppScreenWidth(context = view.context).toInt() * 12 / 375
            }
        }
    }
}
