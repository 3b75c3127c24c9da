/*
 * Writes a parked-cars analytics event into a bundle. For at most the first three cars it adds
 * location, floor, slot and EV flag. It then adds screen details and the total car count, taken
 * from the fragment.
 */
package com.valmera.projectsea.one_parking.landing

import android.os.Bundle
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.tracking.putParamBoolean
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString

internal class ParkedCarsLogLambda(
    private val fragment: OneParkingLandingFragment,
    private val cars: List<OneParkingMyCar>
) : (Bundle) -> Unit {
    override fun invoke(logEvent: Bundle) {
        logParkedCars(logEvent)
    }

    private fun logParkedCars(logEvent: Bundle) {
        // Keys are numbered from 1, so the second car writes car_2_location and car_2_parked_ev.
        // With five cars, only the car_1 to car_3 keys are written.
        cars.take(3).forEachIndexed { index, car ->
            val carNumber = index + 1
            val carLocationKey = "car_%d_location".format(carNumber)
            // The location key is written only when the car's mall code resolves to a known mall;
            // otherwise it is left out.
            OneParkingMall.getParkingMallByMallCode(car.mall_code ?: "")?.let {
                logEvent.putParamString(carLocationKey, it.firebaseMallName)
            }
            val carFloorKey = "car_%d_zone_parking_floor_name".format(carNumber)
            logEvent.putParamString(carFloorKey, car.parking_floor_name)
            val carSlotKey = "car_%d_zone_parking_slot_name".format(carNumber)
            logEvent.putParamString(carSlotKey, car.parking_slot_name)
            val carEvKey = "car_%d_parked_ev".format(carNumber)
            // True when ev_entry_time is neither null nor empty.
            logEvent.putParamBoolean(carEvKey, car.ev_entry_time.isNullOrEmpty().not())
        }

        logEvent.putParamString("screen_location", fragment.screenLocation)
        logEvent.putParamString(
            "current_app_location",
            fragment.screenSubLocation
        )

        // Counts every car, not only the three logged above, so five cars log 5.
        logEvent.putParamInt("num_of_parked_cars", cars.size)
        logEvent.putParamString("screen_name", fragment.screenName.lowercase())
    }
}
