/*
 * Closed set of two parcelable endpoint markers carried by KDPayBundle.
 */
package com.valmera.projectsea.base.bundle.kdpay

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class KDPayEndPoint: Parcelable {
    /**
     * A Parcelize object unparcels to the same singleton, so identity checks still hold.
     */
    @Parcelize
    object General : KDPayEndPoint()
    @Parcelize
    object Success : KDPayEndPoint()
}
