/*
 * Turns a pay-code validation response into a parcelable model. A missing data block or missing
 * text fields become empty strings, while the limit and fixed amount stay null.
 */
package com.valmera.projectsea.kdpay.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.kdp.response.kdpay.KDPayBurnPayCodeValidateResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPayBurnPayCodeValidate(
    val transRef: String,
    val displayTransId: String,
    val perTransactionKdLimit: Int?,
    val kDollarBalance: String,
    val branch: KDPayBranch,
    val fixedKDAmount: Int?,
) : Parcelable {
    /**
     * True only when the response carried a fixed amount.
     */
    val isFixedKDAmount: Boolean
        get() = fixedKDAmount != null
    companion object {
        /**
         * The balance is converted to text, so a missing balance gives an empty string, not zero.
         * The branch gets the possibly null value as is.
         */
        fun from(response: KDPayBurnPayCodeValidateResponse): KDPayBurnPayCodeValidate {
            return KDPayBurnPayCodeValidate(
                transRef = response.data?.transRef ?: "",
                displayTransId = response.data?.displayTransId ?: "",
                perTransactionKdLimit = response.data?.perTransactionKdLimit,
                kDollarBalance = response.data?.kDollarBalance?.toString() ?: "",
                branch = KDPayBranch.from(response.data?.branch),
                fixedKDAmount = response.data?.fixedKDAmount
            )
        }
    }
}
