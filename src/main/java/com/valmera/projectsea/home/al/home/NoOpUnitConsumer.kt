package com.valmera.projectsea.home.al.home

/**
 * Holds no state, so one shared instance serves every caller.
 */
object NoOpUnitConsumer : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // no-op — the event payload is ignored
    }
}
