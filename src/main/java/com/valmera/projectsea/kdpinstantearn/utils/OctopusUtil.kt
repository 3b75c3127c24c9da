/*
 * Validates Octopus card numbers: the body must be 8 to 10 digits and a separate single check
 * digit must equal a value computed from the body with Luhn-style doubling. Length and digit
 * checks run first, so the checksum loop only ever sees digits.
 */
package com.valmera.projectsea.kdpinstantearn.utils

internal object OctopusUtil {
    const val MIN_CARD_NUMBER_LENGTH = 8
    const val MAX_CARD_NUMBER_LENGTH = 10
    const val MAX_DIGIT_LENGTH = 1

    fun allDigits(text: String): Boolean {
        // The star also matches an empty string, so "" counts as all digits.
        return """^[0-9]*$""".toRegex().matches(text)
    }

    fun isCardNumberLengthValid(cardNumber: String): Boolean {
        // Accepts lengths 8, 9 and 10, because the upper bound is length < 11.
        return MIN_CARD_NUMBER_LENGTH <= cardNumber.length && cardNumber.length < (MAX_CARD_NUMBER_LENGTH + MAX_DIGIT_LENGTH)
    }

    fun isOctopusCardNumberWithCheckDigitValid(cardNumber: String, checkDigit: String): Boolean {
        if (!isCardNumberLengthValid(cardNumber) || checkDigit.length != MAX_DIGIT_LENGTH || !(allDigits(cardNumber) && allDigits(checkDigit))) {
            return false
        }
        var step1 = 0
        // Index 0 is the last body digit and is added as is; digits at odd indexes are doubled,
        // e.g. body "12345678" reversed gives 8+5+6+1+4+6+2+2 = 34.
        for ((index, value) in cardNumber.reversed().withIndex()) {
            value.digitToIntOrNull()?.let { intValue ->
                // Perform the multiplication by 2 for odd numbered elements.
                if (index % 2 == 1) {
                    val tempNumber = intValue * 2

                    if (tempNumber >= 10) {
                        step1 += (tempNumber % 10) + (tempNumber / 10 % 10)
                    }
                    else {
                        step1 += tempNumber
                    }
                } else {
                    step1 += intValue
                }
            }
        }

        // Compute an intermediate result by multiplying the sum by 9 and taking the last element of the result;
        // let’s call this the result digit.
        val step2 = (step1 * 9).toString().last().digitToIntOrNull()

        // Continuing the example, 34 * 9 = 306, so the result digit is 6 and only check digit "6"
        // passes.
        return (step2 != null && checkDigit.toIntOrNull() != null) && step2 == checkDigit.toIntOrNull()
    }
}
