/*
 * Home resume job outcome: no action, or a route carrying an AppBundle.
 */
package com.valmera.projectsea.base.appflow.home

import com.valmera.projectsea.base.bundle.base.AppBundle

sealed class HomeOnResumeJobResult {
    class NoAction: HomeOnResumeJobResult()
    class RouteToPageTriggerFromHome(val bundle: AppBundle): HomeOnResumeJobResult()
}
