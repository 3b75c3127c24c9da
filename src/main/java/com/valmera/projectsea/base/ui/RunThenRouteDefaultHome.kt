package com.valmera.projectsea.base.ui

/**
 * Runs the given block before routing, so the block's effects come before navigation.
 */
internal class RunThenRouteDefaultHome(
    private val block: () -> Unit,
    private val activity: BaseBindingActivity,
) : () -> Unit {
    override fun invoke() {
        block()
        activity.routeToDefaultHomePage()
    }
}
