/*
 * Holds the text color resource, background drawable resource, label and accessibility description
 * that a connected button shows.
 */
package com.valmera.projectsea.one_login.common.connected_button

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

class OneLoginConnectedButtonDisplayModel(
    @ColorRes val colorText: Int,
    @DrawableRes val drawableBg: Int,
    val text: String,
    val contentDescription: String,
)
