/*
 * Checks a card number with the Luhn checksum, returning false for null or for any character that
 * is not a digit.
 */
package com.valmera.projectsea.kdpinstantearn.utils

internal object CardUtils {

    // The method to validate the card number's syntax follows the Luhn's Algorithm
    fun isValidLuhnNumber(cardNumber: String?): Boolean {
        return if (cardNumber != null) {
            var sum = 0
            var doubleNum = false
            // Walks from the rightmost digit, which is never doubled; an empty string skips the
            // loop and passes, since a sum of 0 is divisible by 10.
            for (i in cardNumber.length - 1 downTo 0) {
                val n = cardNumber[i]

                if (!n.isDigit()) return false

                var num = Character.getNumericValue(n)

                if (doubleNum) {
                    num *= 2
                }

                // A doubled digit above 9 becomes its digit sum, e.g. 7 doubles to 14 and 14 - 9 =
                // 5 = 1 + 4.
                if (num > 9) {
                    num -= 9
                }

                sum += num
                doubleNum = !doubleNum
            }
            sum % 10 == 0
        } else {
            false
        }
    }
}
