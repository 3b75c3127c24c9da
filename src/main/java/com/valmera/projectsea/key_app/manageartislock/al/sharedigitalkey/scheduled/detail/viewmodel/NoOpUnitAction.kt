package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

/**
 * Action to be executed as a NoOP (No operation)
 */
object NoOpUnitAction : () -> Unit {
    /**
     * Fills any () -> Unit parameter where nothing should happen.
     */
    override fun invoke() {
    }

}
