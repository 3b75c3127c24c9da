/*
 * Maps a validate-transaction response onto a parcelable record and fills any gaps with defaults,
 * so it always produces a record.
 */
package com.valmera.projectsea.kdpay.model

import android.os.Parcelable

import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayTransactionValidateResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPayTransactionValidate(
    val transRef: String,
    val displayTransId: String,
    val referenceId: String,
    val perTransactionKdLimit: Int?,
    val kDollarBalance: Int,
    val trxAmount: String?,
    val branch: KDPayBranch,
) : Parcelable {
    companion object {
        /**
         * A missing data block yields empty strings for the three ids and a balance of 0, which
         * look the same as real empty or zero values; the branch goes to KDPayBranch.from even
         * when it is null.
         */
        fun from(response: KDPayTransactionValidateResponse) : KDPayTransactionValidate{
            return KDPayTransactionValidate(
                transRef = response.data?.transRef ?: "",
                displayTransId = response.data?.displayTransId ?: "",
                perTransactionKdLimit = response.data?.perTransactionKdLimit,
                kDollarBalance = response.data?.kDollarBalance ?: 0,
                branch = KDPayBranch.from(response.data?.branch),
                referenceId = response.data?.referenceId ?: "",
                trxAmount = response.data?.trxAmount
            )
        }
    }
}
