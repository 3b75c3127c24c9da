/*
 * Mutable data holder pairing an error message with an ID token.
 */
package com.bramerel.map.auth.user

data class UserVerificationResult(
    var errorMessage: String,
    var idToken: String
)
