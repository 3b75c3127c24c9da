/*
 * A shared callback that does nothing when it is invoked.
 */
package com.valmera.projectsea.core.directory.map

object NoOpAction : () -> Unit {

    override fun invoke() {
        // No operation
    }
}
