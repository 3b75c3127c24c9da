/*
 * Smoothly scrolls the fragment's parking info list to the stored position when run. The position
 * must be non-null, because the !! throws otherwise.
 */
package com.valmera.projectsea.one_parking.landing

internal class CarParkingScrollRunnable(
    private val fragment: OneParkingLandingFragment,
    private val position: Int?
) : Runnable {
    override fun run() {
        fragment.binding.rvCarParkingInfoList.smoothScrollToPosition(position!!)
    }
}
