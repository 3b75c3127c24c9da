/*
 * Nullable login status fields, each defaulting to null when omitted.
 */
package com.valmera.projectsea.one_login.login.ciam_login_flow.model

data class LoginStatus (
    val countryCode: String? = null,
    val mobile: String? = null,
    val isBoundKDP: Boolean? = null
)
