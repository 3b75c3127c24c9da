/*
 * Creates a new OneParkingLandingCarInfoAdapter each time this function object is invoked.
 */
package com.valmera.projectsea.one_parking.landing

internal object CarInfoAdapterFactory : () -> OneParkingLandingCarInfoAdapter {
    override fun invoke(): OneParkingLandingCarInfoAdapter = OneParkingLandingCarInfoAdapter()
}
