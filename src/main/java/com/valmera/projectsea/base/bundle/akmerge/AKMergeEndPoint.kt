/*
 * Sealed parcelable endpoints for AKMergeBundle; Main carries the name, VIP account number and
 * access token.
 */
package com.valmera.projectsea.base.bundle.akmerge

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class AKMergeEndPoint : Parcelable {
    @Parcelize
    data class Main(
        val fullName: String,
        val vipAccountNo: String,
        val accessToken: String,
    ) : AKMergeEndPoint()
}
