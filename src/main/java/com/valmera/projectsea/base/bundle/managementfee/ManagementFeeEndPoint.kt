/*
 * Lists the management fee screens that can be opened, each parcelable so it fits in
 * ManagementFeeBundle; being sealed, a when over them can be exhaustive.
 */
package com.valmera.projectsea.base.bundle.managementfee

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.model.ALUserProperty
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import kotlinx.parcelize.Parcelize

sealed class ManagementFeeEndPoint : Parcelable {

    /**
     * A plain class rather than a data class, so two Landing values with the same estateId are not
     * equal.
     */
    @Parcelize
    class Landing(val estateId: Int) : ManagementFeeEndPoint()

    /**
     * Rate and KDP may be null, but afterBillDate is always required.
     */
    @Parcelize
    data class ConfirmPayment(
        val user: KDPUser,
        val pointBalance: KDPUserPointBalance,
        val property: ALUserProperty,
        val afterBillChargeRate: Double?,
        val afterBillDate: String,
        val afterBillKDP: Int?
    ) : ManagementFeeEndPoint()
}
