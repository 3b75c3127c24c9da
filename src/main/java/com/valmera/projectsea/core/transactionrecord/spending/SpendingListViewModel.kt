/*
 * Holds one spending entry's display fields as a Parcelable value; status, point and date stay
 * mutable after construction.
 */
package com.valmera.projectsea.core.transactionrecord.spending

import android.os.Parcelable
import com.valmera.projectsea.common.content.Constants
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpendingListViewModel constructor(
    val imageUrl: String,
    var status: Constants.SPENDING_STATUS?,
    val title: String,
    var point: String?,
    var date: String?,
    val rejectReason: String,
    val withBankSlip: Boolean,
    val mallName: String? = null,
    val isKdpPartnerReceipt: Boolean = false
) : Parcelable
