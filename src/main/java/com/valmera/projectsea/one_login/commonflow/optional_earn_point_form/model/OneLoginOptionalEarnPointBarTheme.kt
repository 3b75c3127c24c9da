/*
 * Maps a OneLoginPurpose to a pair of color resource IDs: one for the background when points are
 * earned and one for when they are not.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.one_login.R

class OneLoginOptionalEarnPointBarTheme (
    @ColorRes val colorBgEarn: Int,
    @ColorRes val colorBgNotEarn: Int
) {
    companion object {
        /**
         * Only NWC gets the wheat pair. K11 and every other purpose fall through to the same gold
         * pair, so a new purpose without its own branch shows gold.
         */
        fun getOneLoginOptionalEarnPointBarTheme(purpose: OneLoginPurpose) =
            when (purpose) {
                OneLoginPurpose.K11 -> OneLoginOptionalEarnPointBarTheme(
                    colorBgEarn = R.color.k11_gold_3,
                    colorBgNotEarn = R.color.k11_gold_1
                )
                OneLoginPurpose.NWC -> OneLoginOptionalEarnPointBarTheme(
                    colorBgEarn = R.color.al_wheat_4,
                    colorBgNotEarn = R.color.al_wheat_2
                )
                else -> OneLoginOptionalEarnPointBarTheme(
                    colorBgEarn = R.color.k11_gold_3,
                    colorBgNotEarn = R.color.k11_gold_1
                )
            }
    }
}
