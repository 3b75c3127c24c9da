package com.valmera.projectsea.base.ui

internal class RunThenOpenLocationSwitcher(
    private val block: () -> Unit,
    private val activity: BaseBindingActivity,
) : () -> Unit {
    /**
     * The block runs first, and a throw from it skips opening the location switcher.
     */
    override fun invoke() {
        block()
        activity.openLocationSwitcher()
    }
}
