/*
 * Wraps Compose content in a MaterialTheme built from default Material typography and shapes, and
 * passes no colors argument.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable

@Composable
fun KDPayTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        typography = Typography(),
        shapes = Shapes(),
        content = content,
    )
}
