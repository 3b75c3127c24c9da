/*
 * Creates a new OneParkingLandingVerticalIconAdapter each time this function object is invoked,
 * with no shared instance.
 */
package com.valmera.projectsea.one_parking.landing

internal object VerticalIconAdapterFactory : () -> OneParkingLandingVerticalIconAdapter {
    override fun invoke(): OneParkingLandingVerticalIconAdapter =
        OneParkingLandingVerticalIconAdapter()
}
