/*
 * Maps fetched cars to list rows and flags each row's first or last position, turning a missing
 * plate into an empty string.
 */
package com.valmera.projectsea.one_parking.landing.model

import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar

data class OneParkingLandingCarInfo(
    val carPlate: String,
    val isFirstItem: Boolean,
    val isLastItem: Boolean
) {

    companion object {

        /**
         * A single car gets both flags true, and an empty input yields an empty list.
         */
        fun toModel(myCars: List<OneParkingMyCar>): List<OneParkingLandingCarInfo> =
            myCars.mapIndexed { index, item ->
                OneParkingLandingCarInfo(
                        carPlate = item.car_plate ?: "",
                        isFirstItem = index == 0,
                        isLastItem = index == myCars.size - 1
                )
            }

    }

}
