/*
 * Formats numbers with US digit grouping and truncates doubles to a fixed scale.
 */
package nwd.kdp.shared

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class NumberParser() {
    /**
     * Fraction digits are optional up to maxDecimalPlace: with 2, 1234.5 gives "1,234.5" and
     * 1234.567 gives "1,234.57". With 0 or less, no fraction part is printed.
     */
    fun convertToCurrencyString(number: Number, maxDecimalPlace: Int): String {
        val df = NumberFormat.getInstance(Locale.US) as DecimalFormat
        var pattern = "#,###"
        if (maxDecimalPlace > 0) {
            pattern += "."
            for (i in 1..maxDecimalPlace) {
                pattern += "#"

            }
        }
        df.applyPattern(pattern)
        return df.format(number)
    }

    /**
     * Going through toString keeps the decimal as printed. DOWN truncates toward zero, so 2.999 to
     * 2 places gives 2.99 and -2.999 gives -2.99.
     */
    fun roundDownTo(number: Double, decimalPlace: Int): Double {
        return BigDecimal(number.toString()).setScale(decimalPlace, RoundingMode.DOWN).toDouble()
    }
}
