/*
 * Wraps openALApp on the home activity as a no-argument function.
 */
package com.valmera.projectsea.home

import com.valmera.projectsea.base.utils.openALApp

class OpenAlAppAction(private val activity: HomeActivity) : () -> Unit {
    override fun invoke() {
        activity.openALApp()
    }
}
