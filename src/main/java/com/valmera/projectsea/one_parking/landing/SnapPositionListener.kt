/*
 * Mirrors snap position changes onto the parking info list with an instant scroll, but only while
 * the fragment's scrollSyncEnabled flag is set.
 */
package com.valmera.projectsea.one_parking.landing

import timber.log.Timber

internal class SnapPositionListener(
    private val fragment: OneParkingLandingFragment
) : OnSnapPositionChangeListener {
    override fun onSnapPositionChange(position: Int, dx: Int?, dy: Int?) {
        if (fragment.scrollSyncEnabled.get()) {
            // dx and dy are only logged; the scroll uses the position alone.
            Timber.d("${fragment.logTag} onSnapPositionChange $position $dx $dy")
            fragment.binding.rvCarParkingInfoList.scrollToPosition(position)
        }
    }
}
