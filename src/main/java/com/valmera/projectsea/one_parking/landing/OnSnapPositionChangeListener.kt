/*
 * Callback that reports a new snap position with optional scroll deltas.
 */
package com.valmera.projectsea.one_parking.landing

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int, dx: Int?, dy: Int?)
}
