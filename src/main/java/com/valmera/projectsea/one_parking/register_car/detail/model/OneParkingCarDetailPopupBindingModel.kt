/*
 * Parcelable sealed type with two variants, each holding a car plate, one new card number and the
 * old Octopus and credit card numbers, all as plain strings.
 */
package com.valmera.projectsea.one_parking.register_car.detail.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class OneParkingCarDetailPopupBindingModel : Parcelable {

    @Parcelize
    class Octopus(
            val carPlate: String,
            val numNewOctopus: String,
            val numOldCreditCard: String,
            val numOldOctopus: String
    ) : OneParkingCarDetailPopupBindingModel()

    /**
     * The two old-number parameters come in the opposite order from Octopus, so constructing by
     * name avoids mixing them up.
     */
    @Parcelize
    class CreditCard(
            val carPlate: String,
            val numNewCreditCard: String,
            val numOldOctopus: String,
            val numOldCreditCard: String
    ) : OneParkingCarDetailPopupBindingModel()
}
