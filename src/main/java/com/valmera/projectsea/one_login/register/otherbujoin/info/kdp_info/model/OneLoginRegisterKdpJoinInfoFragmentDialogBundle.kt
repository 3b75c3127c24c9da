/*
 * Parcelable pair of OneLoginPurpose values, bu and purpose, that Parcelize lets Android write
 * into arguments and rebuild later.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.info.kdp_info.model

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginRegisterKdpJoinInfoFragmentDialogBundle(
    val bu: OneLoginPurpose,
    val purpose: OneLoginPurpose,
) : Parcelable
