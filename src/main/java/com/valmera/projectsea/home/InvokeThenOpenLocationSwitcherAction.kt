/*
 * Runs the given action first and then opens the location switcher on the home activity.
 */
package com.valmera.projectsea.home

class InvokeThenOpenLocationSwitcherAction(
    private val action: () -> Unit, private val activity: HomeActivity
) :
    () -> Unit {
    override fun invoke() {
        action()
        activity.openLocationSwitcher()
    }
}
