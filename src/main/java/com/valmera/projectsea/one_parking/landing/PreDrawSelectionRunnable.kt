/*
 * Picks the car to show and scrolls both landing lists to it, with scroll sync turned off
 * meanwhile. The car info list jumps on the next animation frame, the parking list scrolls 150 ms
 * later, and then sync is turned back on.
 */
package com.valmera.projectsea.one_parking.landing

import android.view.View
import com.valmera.projectsea.one_parking.landing.model.OneParkingLandingCarInfo

internal class PreDrawSelectionRunnable(
    private val view: View,
    private val fragment: OneParkingLandingFragment,
    private val list: List<OneParkingLandingCarInfo>
) : Runnable {

    override fun run() {
        val selectedCarPlate = fragment.viewModel.selectedCarPlate
        // With plates [A, B, C] and B selected, the index is 1. A null or unmatched plate falls
        // back to 0, and an empty list falls back to null.
        val zeroIndex =
            list.indexOfFirst { selectedCarPlate != null && it.carPlate == selectedCarPlate }
        val currentIndex = if (zeroIndex == -1) {
            if (list.isNotEmpty()) {
                0
            } else {
                null
            }
        } else {
            zeroIndex
        }

        // A null index skips all scrolling and leaves sync untouched.
        currentIndex?.let {

            fragment.disableCarInfoScrollSync()
            // A quarter of the list width; for example, 1080 px gives 270 px.
            val offset = fragment.binding.rvCarInfoList.width / 4
            fragment.binding.rvCarInfoList.postOnAnimation(
                CarInfoScrollRunnable(
                    it,
                    fragment,
                    offset
                )
            )
            fragment.binding.rvCarParkingInfoList.postDelayed(
                CarParkingScrollRunnable(
                    fragment,
                    it
                ),
                150L
            )
            // Queued after the parking scroll so sync stays off until it has run.
            fragment.binding.rvCarParkingInfoList.postDelayed(
                { fragment.enableCarInfoScrollSync() },
                150L
            )
        }
    }
}
