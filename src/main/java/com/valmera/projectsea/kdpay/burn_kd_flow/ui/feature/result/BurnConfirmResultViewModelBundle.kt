/*
 * Groups a burn pay code's validation result, the spent amount as text and its confirmation result
 * into one Parcelable value.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.result

import android.os.Parcelable
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeConfirm
import com.valmera.projectsea.kdpay.model.KDPayBurnPayCodeValidate
import kotlinx.parcelize.Parcelize

@Parcelize
data class BurnConfirmResultViewModelBundle(
    val kdPayBurnPayCodeValidate: KDPayBurnPayCodeValidate,
    val spentAmount: String,
    val kdPayBurnPayCodeConfirm: KDPayBurnPayCodeConfirm,
) : Parcelable
