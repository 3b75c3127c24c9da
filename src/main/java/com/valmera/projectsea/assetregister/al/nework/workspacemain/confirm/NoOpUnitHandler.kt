/*
 * Takes the Unit callback and does nothing, for callers that must pass one.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.confirm

object NoOpUnitHandler : (Unit) -> Unit {
    override fun invoke(p1: Unit) { /* no-op */ }
}
