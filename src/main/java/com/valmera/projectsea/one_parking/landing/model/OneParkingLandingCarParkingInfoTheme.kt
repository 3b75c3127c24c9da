/*
 * Holds the color resource ids for parking notice backgrounds, defaulting to a neutral color and a
 * gold color.
 */
package com.valmera.projectsea.one_parking.landing.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.one_parking.R

class OneParkingLandingCarParkingInfoTheme(
    @ColorRes val colorBgParkingNotice: Int = R.color.common_neutral_4,
    @ColorRes val colorBgParkingNoticeFree: Int = R.color.k11_gold_4,
)
