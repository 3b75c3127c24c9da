/*
 * Adapts offer items to list rows: each row inflates the item binding once and, on bind, shows the
 * item's title and description. Rows get position-indexed content descriptions and have no click
 * action.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_offer_list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.one_parking.databinding.ViewOneParkingFreeParkSpendingOfferItemBinding
import com.valmera.projectsea.one_parking.redeem_free_parking_offer_list.model.OneParkingFreeParkSpendingOfferItem

class OneParkingRedeemSpendingOffersAdapter : BaseListAdapter<OneParkingFreeParkSpendingOfferItem>() {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OneParkingFreeParkSpendingOfferItem> {
        // viewType is ignored because every row uses the same item layout.
        return ItemViewHolder(
            ViewOneParkingFreeParkSpendingOfferItemBinding.inflate(layoutInflater, parent, false)
        )
    }

    inner class ItemViewHolder(
        override val binding: ViewOneParkingFreeParkSpendingOfferItemBinding
    ) : BaseViewHolder<OneParkingFreeParkSpendingOfferItem>(binding) {

        // Items are not clickable
        override fun setOnClick() {

        }

        override fun bind(position: Int, item: OneParkingFreeParkSpendingOfferItem) {
            // The base bind runs first, then this row's own fields are set.
            super.bind(position, item)

            binding.apply {
                // The row position is added to each label so every row has its own id, for example
                // row 2 gets "view_rdmFreeParking_betterOffer2" and
                // "view_rdmFreeParking_betterOfferHour2".
                root.contentDescription = "view_rdmFreeParking_betterOffer${position}"
                tvOfferTitle.contentDescription = "view_rdmFreeParking_betterOfferHour${position}"

                tvOfferTitle.text = item.freeParkingSpendingTitle
                tvSpendingOfferDesc.text = item.freeParkingSpendingDesc

            }
        }
    }
}
