/*
 * Shows a typed amount with the locale's grouping separators on its whole-number part and appends
 * any fractional tail unchanged; the field's own text stays ungrouped, and because lengths change,
 * the offset mapping pins the cursor to the end.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.text.DecimalFormat
import java.text.NumberFormat

class ThousandSeparatorTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val decimalSeparator = DecimalFormat().decimalFormatSymbols.decimalSeparator
        var transformedValue = ""
        if (text.text.isNotEmpty()) {
            // Going through Double then Long truncates the fraction, e.g. "1234567.89" gives
            // 1234567, formatted as "1,234,567" in a locale with comma grouping.
            val result = text.text.toDouble().toLong()
            transformedValue =
                transformedValue + NumberFormat.getIntegerInstance().format(result)
            if (text.text.contains(decimalSeparator)) {
                val decimal =
                    text.text.substring(text.text.indexOf(decimalSeparator))
                if (decimal.isNotEmpty()) {
                    transformedValue += decimal
                }
            }
        }

        // Every offset maps to the end of the text, keeping the cursor there
        val numberOffsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int = transformedValue.count()
            override fun transformedToOriginal(offset: Int): Int = text.count()
        }

        return TransformedText(AnnotatedString(transformedValue), numberOffsetTranslator)
    }
}
