/*
 * Bundles the validate result, the spent amount as display text and the freeze result into one
 * Parcelable value, so all three pass together.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result

import android.os.Parcelable

import com.valmera.projectsea.kdpay.model.KDPayTransactionFreeze
import com.valmera.projectsea.kdpay.model.KDPayTransactionValidate

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionFreezeResultViewModelBundle(
    val kdPayTransactionValidate: KDPayTransactionValidate,
    val spentAmount: String,
    val kdPayTransactionFreeze: KDPayTransactionFreeze,
): Parcelable
