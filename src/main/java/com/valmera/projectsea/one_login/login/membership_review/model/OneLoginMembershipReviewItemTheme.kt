/*
 * Picks the colors and fonts for a single review row from the login purpose. NWC gets blue title
 * and required-status colors; every other purpose gets a neutral title and a gold required status.
 */
package com.valmera.projectsea.one_login.login.membership_review.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_login.R

/**
 * The color fields hold resource IDs, not color values, and must be resolved against a Context
 * before they are drawn.
 */
class OneLoginMembershipReviewItemTheme(
    @ColorRes val colorTitle: Int,
    @ColorRes val colorRequiredStatus: Int,
    @ColorRes val colorSelectedPreviouslyStatus: Int,
    val fontTitle: FontBase,
    val fontStatus: FontBase
) {
    companion object {
        fun create(purpose: OneLoginPurpose): OneLoginMembershipReviewItemTheme {
            // Only NWC has its own branch, and any other purpose falls to else. In both branches
            // the previously-selected status color and both fonts are the same, so only colorTitle
            // and colorRequiredStatus change with the purpose.
            return when (purpose) {
                OneLoginPurpose.NWC -> OneLoginMembershipReviewItemTheme(
                    colorTitle = R.color.al_blue_6,
                    colorRequiredStatus = R.color.al_blue_5,
                    colorSelectedPreviouslyStatus = R.color.common_neutral_4,
                    fontTitle = Style1.body1Emphasis,
                    fontStatus = Style1.iconText
                )
                else -> OneLoginMembershipReviewItemTheme(
                    colorTitle = R.color.common_neutral_6,
                    colorRequiredStatus = R.color.k11_gold_5,
                    colorSelectedPreviouslyStatus = R.color.common_neutral_4,
                    fontTitle = Style1.body1Emphasis,
                    fontStatus = Style1.iconText
                )
            }
        }
    }
}
