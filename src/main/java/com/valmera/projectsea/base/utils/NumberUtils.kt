/*
 * Converts bonus points into dollars using a rate from the global system variable, and offers
 * wrappers over NumberParser with a default scale of 1.
 */
package com.valmera.projectsea.base.utils

import com.valmera.projectsea.base.content.GlobalOneAppData
import kotlin.math.floor

object NumberUtils {
    fun Double.convertKPointToKDollar() =
        GlobalOneAppData.oneAppSystemVariable?.one_k_dollar_to_bonus?.toIntOrNull()?.let { oneKDollarToBonus ->
            NumberParser().roundDownTo(this / oneKDollarToBonus, 1).run {
                // The result is 0.0 when the rate is missing or not an integer. With a rate of
                // 1000, 2500 points gives 2.5 and then floors to 2.0, while 800 points stays 0.8.
                if (this > 1.0) {
                    floor(this)
                } else {
                    this
                }
            }
        } ?: 0.0

    fun convertToCurrencyString(number: Number, maxDecimalPlace: Int = 1): String {
        return NumberParser().convertToCurrencyString(number, maxDecimalPlace)
    }

    fun roundDownTo(number: Double, decimalPlace: Int = 1): Double {
        return NumberParser().roundDownTo(number, decimalPlace)
    }
}
