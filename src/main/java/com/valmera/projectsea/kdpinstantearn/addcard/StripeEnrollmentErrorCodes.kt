/*
 * Decides whether a card-enrollment error code means the card could not be added, using a fixed
 * set of codes.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

object StripeEnrollmentErrorCodes {
    val unableToAddErrorCodes = setOf(
        "incorrect_cvc",
        "invalid_cvc",
        "expired_card",
        "incorrect_number",
        "invalid_number",
        "invalid_expiry_month",
        "invalid_expiry_year",
        "setup_intent_authentication_failure"
    )

    fun isUnableToAddError(code: String?): Boolean {
        // Null or empty codes return false; other codes must match exactly, including case.
        return !code.isNullOrEmpty() && unableToAddErrorCodes.contains(code)
    }
}
