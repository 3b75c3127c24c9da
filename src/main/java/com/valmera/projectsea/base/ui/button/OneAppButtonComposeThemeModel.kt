package com.valmera.projectsea.base.ui.button

import androidx.compose.material.ButtonElevation

/**
 * Carries an optional Compose ButtonElevation for styling the button.
 */
data class OneAppButtonComposeThemeModel(
    val elevation: ButtonElevation?,
)
