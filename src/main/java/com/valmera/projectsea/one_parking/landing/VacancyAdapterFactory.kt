/*
 * Creates a new OneParkingLandingVacancyAdapter each time this function object is invoked.
 */
package com.valmera.projectsea.one_parking.landing

internal object VacancyAdapterFactory : () -> OneParkingLandingVacancyAdapter {
    override fun invoke(): OneParkingLandingVacancyAdapter = OneParkingLandingVacancyAdapter()
}
