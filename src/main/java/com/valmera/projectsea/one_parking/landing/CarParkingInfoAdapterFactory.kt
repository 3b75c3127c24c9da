/*
 * Creates a new OneParkingLandingCarParkingInfoAdapter each time this function object is invoked,
 * with no shared instance.
 */
package com.valmera.projectsea.one_parking.landing

internal object CarParkingInfoAdapterFactory : () -> OneParkingLandingCarParkingInfoAdapter {
    override fun invoke(): OneParkingLandingCarParkingInfoAdapter =
        OneParkingLandingCarParkingInfoAdapter()
}
