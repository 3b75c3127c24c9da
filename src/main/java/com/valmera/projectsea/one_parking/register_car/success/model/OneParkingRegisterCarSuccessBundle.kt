/*
 * Parcelable outcomes of car registration, one per payment method, each carrying the car plate and
 * that method's number.
 */
package com.valmera.projectsea.one_parking.register_car.success.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class OneParkingRegisterCarSuccessBundle : Parcelable {
    @Parcelize
    class Octopus(val carPlate: String, val numOctopus: String) : OneParkingRegisterCarSuccessBundle()

    @Parcelize
    class CreditCard(val carPlate: String, val numCreditCard: String) : OneParkingRegisterCarSuccessBundle()
}
