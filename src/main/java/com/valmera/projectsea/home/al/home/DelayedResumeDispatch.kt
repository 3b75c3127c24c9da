/*
 * Suspends for 500 ms, then has the privilege promotion view model resume its clicked dispatch
 * action.
 */
package com.valmera.projectsea.home.al.home

import kotlinx.coroutines.delay

class DelayedResumeDispatch(private val fragment: HomeALFragment) {
    suspend operator fun invoke() {
        delay(500)
        fragment.privilegePromotionViewModel.resumeClickedDispatchAction()
    }
}
