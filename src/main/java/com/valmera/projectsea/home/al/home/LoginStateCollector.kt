/*
 * Forwards each login state value to the activity view model's fragment home API state.
 */
package com.valmera.projectsea.home.al.home

class LoginStateCollector(private val fragment: HomeALFragment) {
    suspend operator fun invoke(loggedIn: Boolean) {
        fragment.activityViewModel.updateFragmentHomeAPIState(loggedIn)
    }
}
