/*
 * Parcelable sealed type describing why a CIAM migration runs, so it can be passed in parcels and
 * matched exhaustively with when.
 */
package com.valmera.projectsea.base.bundle.onelogin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

sealed class OneLoginCIAMMigrationPurpose : Parcelable {
    @Parcelize
    class BUMigration(
        @SerializedName("triggerCheckingEnabled")
        val triggerCheckingEnabled: Boolean,

        @SerializedName("reconsentOnceCheckingEnabled")
        val reconsentOnceCheckingEnabled: Boolean,
    ) : OneLoginCIAMMigrationPurpose()

    /**
     * Carries no data; its type alone marks the purpose.
     */
    @Parcelize
    class KDPBinding : OneLoginCIAMMigrationPurpose()
}
