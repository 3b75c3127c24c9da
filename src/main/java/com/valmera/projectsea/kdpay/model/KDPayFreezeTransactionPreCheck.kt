/*
 * Builds a parcelable freeze pre-check result from a response, but only when the response carries
 * a status.
 */
package com.valmera.projectsea.kdpay.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayFreezeTransactionPreCheckResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPayFreezeTransactionPreCheck(val status: KDPayTransactionStatus) : Parcelable {
    companion object {
        /**
         * Returns null when data or its status is missing, so callers must check for null before
         * use.
         */
        fun from(response: KDPayFreezeTransactionPreCheckResponse): KDPayFreezeTransactionPreCheck? {
            return if (response.data?.status != null) {
                KDPayFreezeTransactionPreCheck(
                    status = KDPayTransactionStatus.from(response.data?.status)
                )
            } else {
                null
            }
        }
    }
}
