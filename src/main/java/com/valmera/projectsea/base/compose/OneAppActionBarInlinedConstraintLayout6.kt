/*
 * Wrapper around a motion layout scope, whose composable invoke only renders the supplied content.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.MotionLayoutScope

internal class OneAppActionBarInlinedConstraintLayout6(private val scope: MotionLayoutScope, private val content: @Composable () -> Unit) {
    @Composable
    fun invoke() = content()
}
