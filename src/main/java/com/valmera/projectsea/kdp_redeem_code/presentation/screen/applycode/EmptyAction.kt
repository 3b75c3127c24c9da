/*
 * A no-op callback object for places that require a non-null action.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
