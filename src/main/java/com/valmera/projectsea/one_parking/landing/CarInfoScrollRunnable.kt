/*
 * Scrolls the fragment's car info list to a stored position when run. Most positions jump straight
 * there with an offset, and only position 0 animates.
 */
package com.valmera.projectsea.one_parking.landing

import androidx.recyclerview.widget.LinearLayoutManager

internal class CarInfoScrollRunnable(
    private val position: Int?,
    private val fragment: OneParkingLandingFragment,
    private val offset: Int
) : Runnable {
    override fun run() {
        // A null position takes the jump branch and lands on item 0 with the offset, while exactly
        // 0 smooth scrolls with no offset. For example, position 2 with offset 270 puts item 2
        // about 270 px from the start edge.
        if (position == null || position != 0) {
            // The list's layout manager must be a LinearLayoutManager, or the cast throws
            // ClassCastException.
            val layoutManager = fragment.binding.rvCarInfoList.layoutManager
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position ?: 0, offset)
        } else {
            fragment.binding.rvCarInfoList.smoothScrollToPosition(0)
        }
    }
}
