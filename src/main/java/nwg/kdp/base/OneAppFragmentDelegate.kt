/*
 * Implementers route to the page described by an AppBundle.
 */
package nwg.kdp.base

import com.valmera.projectsea.base.bundle.base.AppBundle

interface OneAppFragmentDelegate {
    fun routeToPage(appBundle: AppBundle)
}
