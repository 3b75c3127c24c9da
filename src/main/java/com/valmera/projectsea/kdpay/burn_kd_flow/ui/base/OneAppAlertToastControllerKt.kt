/*
 * Gives composables one OneAppAlertToastController that survives recomposition, so later show and
 * dismiss calls reach the same flows.
 */
@file:JvmName("OneAppAlertToastControllerKt")

package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Remembers a [OneAppAlertToastController] across recompositions.
 */
@Composable
fun rememberOneAppAlertToastController(): OneAppAlertToastController {
    return remember { OneAppAlertToastController() }
}
