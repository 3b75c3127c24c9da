package com.valmera.projectsea.base.ui.edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.math.BigInteger
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class CurrencyTextWatcher(
    var currencySymbol: String,
    decimalPlace: Int = 0,
    val editText: EditText,
    var wholeNumberPartLengthLimit: Int = 8
) : TextWatcher {

    var decimalPlace: Int = decimalPlace

    init {
        // A negative decimal place count passed to the constructor is treated as zero.
        if (decimalPlace < 0) {
            this.decimalPlace = 0
        }
    }

    fun createCurrencyFormat(): NumberFormat {
        val format =
            NumberFormat.getCurrencyInstance(Locale.US) as DecimalFormat
        val symbol: DecimalFormatSymbols = format.decimalFormatSymbols
        symbol.currencySymbol = currencySymbol
        format.decimalFormatSymbols = symbol
        // Only the whole part goes through this format, with US comma grouping; the decimal part
        // is appended as typed.
        format.maximumFractionDigits = 0
        return format
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Unused.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Unused.
    }

    override fun afterTextChanged(s: Editable?) {
        var originalString = s.toString()
        // Return early if empty string.
        if (originalString.isEmpty()) return
        // Detach first so the setText calls below don't re-enter this method (only the over-long
        // whole number re-attaches before its setText, so that the cut text is formatted by a
        // second pass); every path that continues past here re-attaches before returning.
        editText.removeTextChangedListener(this)

        // Collect all "." characters to count how many periods were entered.
        val periodCharRemovedString = buildString {
            for (char in originalString) {
                if (char == '.') {
                    append(char)
                }
            }
        }

        // Check multi periods founded.
        if (periodCharRemovedString.length > 1) {
            // The text is cut at the last period, dropping it and everything after, e.g. "1.2.3"
            // becomes "1.2".
            val indexOfSecondPeriod = originalString.indexOfLast { it == '.' }
            originalString = originalString.substring(0, indexOfSecondPeriod)
            editText.setText(originalString)
            editText.setSelection(originalString.length)
            editText.addTextChangedListener(this)
            return
            // Check decimal part if after a period exists.
        } else {
            val hasDecimal = originalString.contains(".")
            // Strip symbods and comma from user input string.
            val strippedString = originalString.replace(currencySymbol, "")
                .replace(",", "").replace("$", "")
            // Digits after the first period, e.g. "1,234.5" gives "5".
            val decimalPart =
                if (hasDecimal && 1 <= strippedString.split(".").lastIndex) strippedString.split(
                    "."
                )[1]
                else ""
            val wholeNumberPart =
                if (hasDecimal && 0 <= strippedString.split(".").lastIndex) strippedString.split(
                    "."
                )[0]
                else strippedString

            // Check whole number part doesn't exceed the length limit for a dollar amount.
            if (wholeNumberPart.length > wholeNumberPartLengthLimit && !hasDecimal) {
                val limitedWholeNumberPart = wholeNumberPart.take(wholeNumberPartLengthLimit)
                editText.addTextChangedListener(this)
                editText.setText(limitedWholeNumberPart)
                editText.setSelection(editText.text.length)
                return
                // If wholeNumberPart fail to be converted to big integer, just refresh the editText.
            } else if (wholeNumberPart.isBlank() || wholeNumberPart.toBigIntegerOrNull() == null) {
                editText.setText("")
                editText.addTextChangedListener(this)
                return
            }

            // Format the user input into a currency format.
            var userInput =
                if (hasDecimal && decimalPlace > 0) "${createCurrencyFormat().format(BigInteger(wholeNumberPart))}.$decimalPart"
                else createCurrencyFormat().format(BigInteger(wholeNumberPart))
            if (userInput.contains(".")) {
                val decimalPartAfterFormat =
                    userInput.substring(startIndex = userInput.indexOf("."), userInput.length)
                // Extra decimals are trimmed, e.g. decimalPlace 2 turns "$1.234" into "$1.23".
                if (decimalPartAfterFormat.length > decimalPlace + 1) {
                    userInput = userInput.dropLast(decimalPartAfterFormat.length - (decimalPlace + 1))
                }
            }

            // Display the formatted user input string into the editText.
            editText.setText(userInput)
            editText.setSelection(userInput.length)
            editText.addTextChangedListener(this)
        }
    }
}
