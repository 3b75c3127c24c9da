/*
 * Builds a parcelable confirmation model from a pay code confirm response and two caller-supplied
 * flags for HTTP and meta result success. The status is mapped through
 * KDPayBurnPayCodeStatus.from, and isSuccess combines it with both flags, so the model holds every
 * input that decides the outcome.
 */
package com.valmera.projectsea.kdpay.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodeConfirmResponse
import kotlinx.parcelize.Parcelize

/**
 * Domain model for pay code confirmation responses.
 */
@Parcelize
data class KDPayBurnPayCodeConfirm(
    val transRef: String,
    val displayTransId: String,
    val status: KDPayBurnPayCodeStatus,
    val timestamp: Long,
    val kDollarAmtDeducted: Int?,
    val trxAmount: String?,
    val branchName: String?,
    val isHTTPSuccess: Boolean,
    val metaResultSuccess: Boolean,
    val requestId: String?,
) : Parcelable {
    /**
     * True only when all three checks pass; for example, a COMPLETED status with isHTTPSuccess
     * true but metaResultSuccess false still counts as unsuccessful.
     */
    val isSuccess: Boolean
        get() = status == KDPayBurnPayCodeStatus.COMPLETED && isHTTPSuccess && metaResultSuccess

    companion object {
        fun from(
            response: KDPayBurnPayCodeConfirmResponse,
            isHTTPSuccess: Boolean,
            metaResultSuccess: Boolean,
        ): KDPayBurnPayCodeConfirm? {
            // A null data block, transRef, displayTransId or timestamp makes the function return
            // null instead of a partial model, so callers must handle a missing result.
            val data = response.data ?: return null
            val transRef = data.transRef ?: return null
            val displayTransId = data.displayTransId ?: return null
            val timestamp = data.timestamp ?: return null

            return KDPayBurnPayCodeConfirm(
                transRef = transRef,
                displayTransId = displayTransId,
                status = KDPayBurnPayCodeStatus.from(data.status),
                timestamp = timestamp,
                kDollarAmtDeducted = data.kDollarAmtDeducted,
                trxAmount = data.trxAmount,
                branchName = data.branchName,
                isHTTPSuccess = isHTTPSuccess,
                metaResultSuccess = metaResultSuccess,
                requestId = data.requestId,
            )
        }
    }
}
