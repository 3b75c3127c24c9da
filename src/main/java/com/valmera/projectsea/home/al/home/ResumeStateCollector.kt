package com.valmera.projectsea.home.al.home

/**
 * The block HomeALFragment runs each time it is resumed: while resumed, every home-API-ready value
 * of the AL home view model is handed to the activity's home API state (as Humansa's
 * HomeHumansaApiStateUpdater does). Collection ends when the fragment drops below RESUMED.
 */
class ResumeStateCollector(private val fragment: HomeALFragment) {
    suspend operator fun invoke() {
        fragment.homeALViewModel.isHomeApiReady.collect { ready ->
            fragment.activityViewModel.updateFragmentHomeAPIState(ready)
        }
    }
}
