/*
 * Holds one transaction history entry as a parcelable value; spendingAmount is its only mutable
 * field, and the last six fields may be null.
 */
package nwd.kdp.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionHistoryModel(
    val merchantLogo: String,
    val type: String,
    val desc: String,
    val kDollar: Double,
    val formattedPoint: String,
    val sign: String,
    val createdDateTimeStamp: Long,
    var spendingAmount: String?,
    val pointSourceType: String?,
    val topUpSerialNumber: String?,
    val tag: Long?,
    val onHoldType: Long?,
    val instantEarnType: Long?,
) : Parcelable
