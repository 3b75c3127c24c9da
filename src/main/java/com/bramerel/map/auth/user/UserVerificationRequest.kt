/*
 * Mutable data holder of four strings identifying an app for verification.
 */
package com.bramerel.map.auth.user

data class UserVerificationRequest(
    var appId: String = "",
    var packageName: String = "",
    var secret: String = "",
    var sha1: String = ""
)
