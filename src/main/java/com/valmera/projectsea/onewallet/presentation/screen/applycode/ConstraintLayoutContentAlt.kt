/*
 * Composable that runs the given content as is. It adds no wrapping layout, modifiers or state,
 * and is meant to be called inside a motion layout scope.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayoutScope

@ExperimentalMotionApi
@Composable
fun ConstraintLayoutContentAlt(
    scope: MotionLayoutScope,
    content: @Composable () -> Unit
) {
    content()
}
