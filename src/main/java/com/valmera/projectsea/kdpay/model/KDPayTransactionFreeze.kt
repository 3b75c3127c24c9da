/*
 * Turns a freeze-transaction response into a parcelable record and picks the callback that matches
 * the outcome. The companion builder rejects responses that lack any of four required fields and
 * copies the rest as nullable values. Success combines the parsed status with two flags that the
 * caller supplies about the HTTP call and the result metadata.
 */
package com.valmera.projectsea.kdpay.model

import android.os.Parcelable

import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayTransactionFreezeResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPayTransactionFreeze(
    val transRef: String,
    val displayTransId: String,
    val referenceId: String,
    val status: KDPayTransactionStatus,
    val successCallback: String?,
    val failCallback: String?,
    val timestamp: Long,
    val kDollarAmtFreezed: Int?,
    val trxAmount: String?,
    val branchName: String?,
    val isHTTPSuccess: Boolean,
    val metaResultSuccess: Boolean,
    val requestId: String?
) : Parcelable {
    /**
     * All three conditions must hold, so a FREEZED status with metaResultSuccess false still
     * counts as a failure.
     */
    val isSuccess: Boolean
        get() = (status == KDPayTransactionStatus.FREEZED) && isHTTPSuccess && metaResultSuccess

    /**
     * Returns null when the callback for the chosen outcome was absent from the response.
     */
    fun callback(): String? = if (isSuccess) successCallback else failCallback

    companion object {
        fun from(
            response: KDPayTransactionFreezeResponse,
            isHTTPSuccess: Boolean,
            metaResultSuccess: Boolean
        ): KDPayTransactionFreeze? {
            // Returns null instead of throwing when data itself, or any of transRef,
            // displayTransId, referenceId or timestamp, is null.
            response.data?.transRef ?: return null
            response.data?.displayTransId ?: return null
            response.data?.referenceId ?: return null
            response.data?.timestamp ?: return null

            return KDPayTransactionFreeze(
                transRef = response.data?.transRef!!,
                displayTransId = response.data?.displayTransId!!,
                referenceId = response.data?.referenceId!!,
                status = KDPayTransactionStatus.from(response.data?.status) ,
                successCallback = response.data?.successCallback,
                failCallback = response.data?.failCallback,
                timestamp = response.data?.timestamp!!,
                kDollarAmtFreezed = response.data?.kDollarAmtFreezed,
                trxAmount = response.data?.trxAmount,
                branchName = response.data?.branchName,
                isHTTPSuccess = isHTTPSuccess,
                metaResultSuccess = metaResultSuccess,
                requestId = response.data?.requestId
            )
        }
    }
}
