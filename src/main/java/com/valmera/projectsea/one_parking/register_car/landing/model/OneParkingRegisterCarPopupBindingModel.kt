/*
 * Popup data for registering a car plate, as one of two closed variants, credit card or Octopus,
 * each holding the new card number and both old numbers as strings.
 */
package com.valmera.projectsea.one_parking.register_car.landing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OneParkingRegisterCarPopupBindingModel : Parcelable {

    /**
     * The two old-number fields come in opposite order from the Octopus variant, so build it with
     * named arguments.
     */
    @Parcelize
    class CreditCard(
        val carPlate: String,
        val numNewCreditCard: String,
        val numOldOctopus: String,
        val numOldCreditCard: String,
    ) : OneParkingRegisterCarPopupBindingModel(), Parcelable

    @Parcelize
    class Octopus(
        val carPlate: String,
        val numNewOctopus: String,
        val numOldCreditCard: String,
        val numOldOctopus: String,
    ) : OneParkingRegisterCarPopupBindingModel(), Parcelable
}
