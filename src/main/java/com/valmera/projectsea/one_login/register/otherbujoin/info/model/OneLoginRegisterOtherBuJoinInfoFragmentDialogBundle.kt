/*
 * Parcelable argument holder for the dialog; @Parcelize generates the code that writes and reads
 * both fields.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.info.model

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose

import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginRegisterOtherBuJoinInfoFragmentDialogBundle(
    val bu: OneLoginPurpose,
    val purpose: OneLoginPurpose // 가입 목적
): Parcelable
