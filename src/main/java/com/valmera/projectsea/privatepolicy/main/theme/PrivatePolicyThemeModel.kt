/*
 * Carries a single color resource id, checked by the ColorRes annotation.
 */
package com.valmera.projectsea.privatepolicy.main.theme

import androidx.annotation.ColorRes

data class PrivatePolicyThemeModel(
    @ColorRes val bg: Int
)
