package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.base.model.Result

/**
 * What RedeemOfferLoader leaves for the page once the offer has loaded: a parking event to show,
 * or the failed result.
 */
sealed class PendingEvent {
    class ParkingEvent(val event: ShowReminderDialog) : PendingEvent()
    class Error(val result: Result<*>) : PendingEvent()
}
