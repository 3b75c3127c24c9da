package com.valmera.projectsea.oneapp

import android.content.Intent
import com.valmera.projectsea.base.utils.NavigationEnterStyle

/**
 * Result of resolving an app route.
 *
 * @param intent the target intent we should navigate to
 * @param enterStyle enter style setting for this new route
 */
data class AppRoutineResult(
    val isHandled: Boolean = false,
    val intent: Intent,
    val isReplace: Boolean,
    val enterStyle: NavigationEnterStyle
)
