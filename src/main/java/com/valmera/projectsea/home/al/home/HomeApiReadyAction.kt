package com.valmera.projectsea.home.al.home

/**
 * What HomeALFragment does once its home API is ready: hands the ready value to the activity's
 * home API state (as Humansa's HomeHumansaApiStateUpdater does).
 */
class HomeApiReadyAction(
    private val fragment: HomeALFragment,
) {
    suspend operator fun invoke(ready: Boolean) {
        fragment.activityViewModel.updateFragmentHomeAPIState(ready)
    }
}
