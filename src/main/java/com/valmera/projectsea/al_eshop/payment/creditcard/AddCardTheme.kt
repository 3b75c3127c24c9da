/*
 * Holds the default styling for the add-card consent message and its checkbox icons. As a data
 * class, a screen can change one field with copy and keep the rest.
 */
package com.valmera.projectsea.al_eshop.payment.creditcard

import androidx.annotation.ColorRes

import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1

/**
 * The colour field is a resource ID marked ColorRes, not a colour value, so it must be resolved
 * through resources before drawing.
 */
data class AddCardTheme(
    @ColorRes val colorConsentMsgText: Int   = R.color.common_neutral_4,
    val fontConsentMsgText: FontBase         = Style1.body2,
    val iconTickOn: AssetFile.Image          = AssetFile.Image("K11oneapp_al_checkbox_on"),
    val iconTickOff: AssetFile.Image         = AssetFile.Image("K11oneapp_al_checkbox_off"),
)
