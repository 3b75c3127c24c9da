/*
 * Reacts to actions reported back by story routing. The two AL login actions send the user to the
 * AL login page with the given bundle, and every other action type is ignored.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.home.AiContentActionCallbackType

/**
 * Handler for route actions.
 */
class RouteActionHandler(private val fragment: HomeK11Fragment) :
    (AiContentActionCallbackType, AnyPageAppBundle) -> Unit {
    override fun invoke(actionType: AiContentActionCallbackType, appBundle: AnyPageAppBundle) {
        handleAction(actionType, appBundle)
    }

    private fun handleAction(actionType: AiContentActionCallbackType, appBundle: AnyPageAppBundle) {
        // New action types fall into the empty else branch, so they do nothing unless they are
        // listed here.
        when (actionType) {
            AiContentActionCallbackType.AL_PRIVILEGE_LOGIN,
            AiContentActionCallbackType.AL_GAME_LOGIN -> {
                fragment.routeToALLoginPage(appBundle)
            }

            else -> { }
        }
    }
}
