/*
 * Number conversion and formatting helpers, each building a fresh NumberParser for its work.
 */
package nwd.kdp.shared.utils

import kotlin.math.floor
import nwd.kdp.shared.NumberParser
import nwd.kdp.shared.di.KMMVariablesHandler

object NumberUtils {
    fun convertKPointToKDollar(value: Double): Double {
        val result = NumberParser().roundDownTo(value / KMMVariablesHandler.systemVariablesWithDefaults.kDollarToPointRatio , 1)
        // Only results above 1 lose their decimal, so 2.5 becomes 2.0 while 0.8 is kept as is.
        return if (result > 1) floor(result) else result
    }

    fun roundDownTo(number: Double, decimalPlace: Int = 1) =
        NumberParser().roundDownTo(number, decimalPlace)

    fun convertToCurrencyString(number: Number, maxDecimalPlace: Int = 1) =
        NumberParser().convertToCurrencyString(number, maxDecimalPlace)
}
