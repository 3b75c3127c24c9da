/*
 * Navigation helpers for the AK merge activity, written as extensions so they run with that
 * activity as receiver. setupMainDefaultPage maps an end point to a fragment, and showK11Fragment
 * puts it in place through replaceFragmentByTag. close finishes the activity with an exit
 * animation.
 */
package com.valmera.projectsea.akmerge

import com.valmera.projectsea.akmerge.base.BaseRoutine
import com.valmera.projectsea.akmerge.databinding.ActivityAkMergeBinding
import com.valmera.projectsea.akmerge.k11.akmerge.AKMergeK11Bundle
import com.valmera.projectsea.akmerge.k11.akmerge.AKMergeK11Fragment
import com.valmera.projectsea.base.bundle.akmerge.AKMergeEndPoint
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation

object AKMergeRoutine : BaseRoutine() {
    fun BaseBindingActivity<ActivityAkMergeBinding>.showK11Fragment(bundle: AKMergeK11Bundle) {
        replaceFragmentByTag(AKMergeK11Fragment.create(bundle))
    }

    fun BaseBindingActivity<ActivityAkMergeBinding>.close(enterStyle: NavigationEnterStyle?) {
        // Calls finish first, then navigateExitAnimation with the given style, which may be null.
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityAkMergeBinding>.setupMainDefaultPage(endPoint: AKMergeEndPoint) {
        when (endPoint) {
            is AKMergeEndPoint.Main -> {
                // Copies fullName, vipAccountNo and accessToken from the Main end point into the
                // K11 fragment's bundle.
                showK11Fragment(AKMergeK11Bundle(endPoint.fullName, endPoint.vipAccountNo, endPoint.accessToken))
            }
        }
    }
}
