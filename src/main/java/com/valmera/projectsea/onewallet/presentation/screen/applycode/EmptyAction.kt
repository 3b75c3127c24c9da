/*
 * Supplies a shared no-op callback for places that need a () -> Unit.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
