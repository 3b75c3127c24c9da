/*
 * Creates a new OneParkingLandingHorizonIconAdapter each time this function object is invoked.
 */
package com.valmera.projectsea.one_parking.landing

internal object HorizonIconAdapterFactory : () -> OneParkingLandingHorizonIconAdapter {
    override fun invoke(): OneParkingLandingHorizonIconAdapter = OneParkingLandingHorizonIconAdapter()
}
