/*
 * Holds a country code and mobile number as a plain value object that is not Parcelable.
 */
package com.valmera.projectsea.loginregister.kdp.al.login.model

data class KDPLoginWithMobileALItem(
    val countryCode: String,
    val mobile: String
)
