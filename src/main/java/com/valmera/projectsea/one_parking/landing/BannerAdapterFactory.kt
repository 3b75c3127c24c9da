/*
 * Creates a new OneParkingLandingBannerAdapter each time this function object is invoked.
 */
package com.valmera.projectsea.one_parking.landing

internal object BannerAdapterFactory : () -> OneParkingLandingBannerAdapter {
    override fun invoke(): OneParkingLandingBannerAdapter = OneParkingLandingBannerAdapter()
}
