/*
 * Ends initial loading and then may show a reminder popup listing the possible offers. The popup
 * is shown only when no offer is being enjoyed, the possible-offer list is non-empty, and the user
 * has just come back from submitting an uploaded spending. Each possible offer becomes one
 * reminder row with an hours label and the offer's name, tagged with the bundle's parking mall
 * code.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.redeem_free_parking_reminder.model.OneParkingRedeemFreeParkingReminderDialogBundle
import com.valmera.projectsea.one_parking.redeem_free_parking_reminder.model.OneParkingRedeemFreeParkingReminderItem
import kotlinx.coroutines.CoroutineScope

internal class EmitReminderDialogLambda(
    private val viewModel: OneParkingRedeemFreeParkingViewModel,
    private val offerResult: Result<K11OneParkingFreeParkingOfferResponse>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(viewModelScope: CoroutineScope) {
        viewModel.finishInitialLoading()

        // Both checks are needed. An enjoyed offer suppresses the popup, and a null or empty
        // possible-offer list leaves nothing to show.
        if (offerResult.data?.enjoyingOffer == null && offerResult.data?.possibleOffers?.isNotEmpty() == true) {
            // The flag is cleared before emitting, so the popup fires once per return from the
            // upload screen and not on later reloads.
            if (viewModel.isBackFromUploadSpendingClickSubmit) {
                viewModel.isBackFromUploadSpendingClickSubmit = false
                viewModel.showedPossibleOffersPopupEvents.emit(
                    OneParkingRedeemFreeParkingReminderDialogBundle(
                        reminders = offerResult.data?.possibleOffers?.map {
                            val offerTypeName = if (it?.isNightParking == true) {
                                getAppString("v5_k11_parkingV3_redeemFreeParking_possibleOffer_popup_nightParkingOffer")
                            } else {
                                getAppString("v5_k11_parkingV3_redeemFreeParking_possibleOffer_popup_spendingOffer")
                            }
                            val totalHours = it?.totalNormalHours
                            // The singular unit is used only when the hours are exactly 1. Null, 0
                            // and 2 or more all get the plural unit.
                            val timeUnit = when (totalHours) {
                                1 -> getAppString("v5_k11_parkingV3_redeemFreeParking_hour_unit")
                                else -> getAppString("v5_k11_parkingV3_redeemFreeParking_hours_unit")
                            }

                            // Null hours are shown as 0. For a spending offer of 3 hours, the
                            // label is the spending-offer text, then "3", a space and the plural
                            // unit.
                            OneParkingRedeemFreeParkingReminderItem(
                                "$offerTypeName${totalHours ?: 0} $timeUnit",
                                it?.name.orEmpty()
                            )
                        } ?: emptyList(),
                        parkingMall = viewModel.bundle.parkingMallCode
                    )
                )
            }
        }
    }
}
