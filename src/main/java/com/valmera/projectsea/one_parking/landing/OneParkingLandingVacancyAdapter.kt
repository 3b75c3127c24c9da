/*
 * Shows vacancy rows through BaseListAdapter, with a single view-holder type that binds each item
 * to the vacancy item layout. VacancyDiffCallback treats rows with the same gate as the same item
 * and compares their contents by equality. A refreshed list for the same gates therefore updates
 * those rows in place.
 */
package com.valmera.projectsea.one_parking.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingLandingVacancyItemBinding
import com.valmera.projectsea.one_parking.landing.model.vacancy.OneParkingLandingParkingInfoItem

/**
 * The landing's vacancy rows, one per gate (or one for the whole mall). The item layout picks
 * which of its three info views shows from the item itself.
 */
class OneParkingLandingVacancyAdapter :
    BaseListAdapter<OneParkingLandingParkingInfoItem>(VacancyDiffCallback()) {

    /**
     * viewType is ignored: every row uses the same binding.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneParkingLandingParkingInfoItem> =
        ItemViewHolder(ViewOneParkingLandingVacancyItemBinding.inflate(layoutInflater, parent, false))

    inner class ItemViewHolder(
        override val binding: ViewOneParkingLandingVacancyItemBinding
    ) : BaseViewHolder<OneParkingLandingParkingInfoItem>(binding) {
        // Left empty, so vacancy rows ignore taps.
        override fun setOnClick() {}
    }

    class VacancyDiffCallback : BaseDiffCallback<OneParkingLandingParkingInfoItem>() {
        override fun areItemsTheSame(
            oldItem: OneParkingLandingParkingInfoItem,
            newItem: OneParkingLandingParkingInfoItem
        ): Boolean = oldItem.gate == newItem.gate

        override fun areContentsTheSame(
            oldItem: OneParkingLandingParkingInfoItem,
            newItem: OneParkingLandingParkingInfoItem
        ): Boolean = oldItem == newItem
    }
}
