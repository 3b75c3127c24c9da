/*
 * Routing from within a fragment. It takes no Activity, and the bundle is non-null, unlike
 * AppRoutineInterFace.
 */
package com.valmera.projectsea.base.general

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.model.AppStyle

interface FragmentRoutineInterface {
    fun routeToPage(bundle: AppBundle)

    fun routeToPage(ctaAction: AppCtaAction, appStyle: AppStyle)
}
