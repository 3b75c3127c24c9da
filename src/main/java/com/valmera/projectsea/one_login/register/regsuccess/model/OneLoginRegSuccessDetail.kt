/*
 * A plain, non-data class grouping mobile, email and password strings, so it has no structural
 * equality.
 */
package com.valmera.projectsea.one_login.register.regsuccess.model

class OneLoginRegSuccessDetail (
    val mobile: String,
    val email: String,
    val password: String
)
