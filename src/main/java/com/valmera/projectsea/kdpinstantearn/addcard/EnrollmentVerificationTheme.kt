/*
 * Holds the look of a consent message: its text colour and font, and the checkbox images for the
 * ticked and unticked states.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.kdpinstantearn.R

/**
 * Every field has a default, so callers pass only what differs, and copy() can swap a single icon.
 */
data class EnrollmentVerificationTheme(
    @ColorRes val colorConsentMsgText: Int = R.color.common_neutral_4,
    val fontConsentMsgText: FontBase = Style1.body2,

    val iconTickOn: AssetFile.Image =
        AssetFile.Image("K11oneapp_kdp_checkbox_on"),
    val iconTickOff: AssetFile.Image =
        AssetFile.Image("K11oneapp_kdp_checkbox_off"),
)
