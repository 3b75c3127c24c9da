/*
 * Shared route function for callers that need nothing done.
 */
package com.valmera.projectsea.base.ui

object NoOpRoute : () -> Unit {
    override fun invoke() { /* no-op */ }
}
