/*
 * Gathers the property, user, chosen bill item and point balance into one Parcelable value for the
 * confirm payment fragment.
 */
package com.valmera.projectsea.managementfee.al.confirm

import android.os.Parcelable

import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.managementfee.al.confirm.model.ALManagementFeePaymentBillItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class ALManagementFeeConfirmPaymentBundle(
    val alUserProperty: ALUserProperty,
    val user: KDPUser,
    val billItem: ALManagementFeePaymentBillItem,
    val kdpUserPointBalance: KDPUserPointBalance,
) : Parcelable
