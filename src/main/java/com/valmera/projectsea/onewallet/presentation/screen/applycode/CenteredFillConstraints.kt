/*
 * Shared constraint block that centers an element in its parent.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object CenteredFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        centerTo(parent)
        // Width stretches between the parent's start and end, and height is left unset.
        width = Dimension.fillToConstraints
    }
}
