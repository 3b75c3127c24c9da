/*
 * Carries the login auth info and an optional SMS request item between Android components as a
 * Parcelable.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11

import android.os.Parcelable

import com.valmera.projectsea.one_login.model.k11.OneLoginK11RequestSMSItem
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginAuthInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginK11SMSBundle(
    val oneLoginLoginAuthInfo: OneLoginLoginAuthInfo,
    val oneLoginK11RequestSMSItem: OneLoginK11RequestSMSItem?,
)  : Parcelable
