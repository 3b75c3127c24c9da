/*
 * Parcelable arguments for the verify dialog: the login purpose, an optional verified BU and any
 * further BUs, which default to an empty list.
 */
package com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginRegisterVerifyBUWithKDPDialogBundle(
    val oneLoginPurpose: OneLoginPurpose,
    val verifiedBu: OneLoginRegisterVerifyBUWithKDPDialogBU?,
    val additionalBUs: List<OneLoginRegisterVerifyBUWithKDPDialogBU> = emptyList(),
) : Parcelable
