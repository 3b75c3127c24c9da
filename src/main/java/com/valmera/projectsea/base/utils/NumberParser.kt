/*
 * Formats numbers as US-style grouped strings with a capped count of fraction digits, and
 * truncates doubles toward zero at a given scale; each call builds its own formatter or decimal.
 */
package com.valmera.projectsea.base.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class NumberParser {
    fun convertToCurrencyString(number: Number, maxDecimalPlace: Int): String {
        val formatter = (NumberFormat.getInstance(Locale.US) as DecimalFormat).apply {
            val buffer = StringBuilder("#,###")
            // The pattern gains one '#' per allowed decimal, so 2 gives "#,###.##" and 1234.5
            // prints as "1,234.5"; zero or a negative count leaves "#,###" with no fraction.
            if (maxDecimalPlace > 0) {
                for (index in 1..maxDecimalPlace) {
                    if (index == 1) { buffer.append(".") }
                    buffer.append('#')
                }
            }
            applyPattern(buffer.toString())
        }
        return formatter.format(number)
    }

    fun roundDownTo(number: Double, decimalPlace: Int): Double {
        // Going through the double's string form keeps binary noise out, so 2.99 at scale 1
        // becomes 2.9 and -2.99 becomes -2.9.
        return BigDecimal("$number")
            .setScale(decimalPlace, RoundingMode.DOWN)
            .toDouble()
    }
}
