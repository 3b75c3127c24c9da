/*
 * Wraps a composable lambda as a callable object holding a MotionLayoutScope; invoking it inside
 * composition just runs the wrapped content.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayoutScope

@OptIn(ExperimentalMotionApi::class)
private class MotionLayoutContent(
    private val scope: MotionLayoutScope,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
