/*
 * Holds the same single optional prefilled auth info as the email bundle, made Parcelable through
 * @Parcelize; leaving it out gives null.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al

import android.os.Parcelable

import com.valmera.projectsea.one_login.model.al.OneLoginALPreFillLoginAuthInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginResetPasswordALMobileBundle(
    val preFillLoginAuthInfo: OneLoginALPreFillLoginAuthInfo? = null
): Parcelable
