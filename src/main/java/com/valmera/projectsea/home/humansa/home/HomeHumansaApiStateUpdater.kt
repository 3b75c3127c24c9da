/*
 * Passes the enabled flag through to the activity view model's home API state update.
 */
package com.valmera.projectsea.home.humansa.home

class HomeHumansaApiStateUpdater(
    private val fragment: HomeHumansaFragment
) {
    suspend operator fun invoke(enabled: Boolean) {
        fragment.activityViewModel.updateFragmentHomeAPIState(enabled)
    }
}
