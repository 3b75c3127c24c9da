/*
 * Two singleton events. Because the interface is sealed, a when over them needs no else branch.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_loading.viewmodel

sealed interface OneParkingRedeemFreeParkingLoadingEvent {
    data object Init : OneParkingRedeemFreeParkingLoadingEvent
    data object ReRequestForCONS004 : OneParkingRedeemFreeParkingLoadingEvent
}
