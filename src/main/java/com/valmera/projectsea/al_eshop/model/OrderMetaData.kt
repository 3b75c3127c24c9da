/*
 * Copies order metadata field by field from the API model into a parcelable app model, keeping
 * every value nullable so missing membership, reference or point data passes through unchanged.
 */
package com.valmera.projectsea.al_eshop.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderMetaData(
    val memberTier: String?,
    val vipAccountNo: String?,
    val kdpMemberNumber: String?,
    val transactionRef: String?,
    val tentativeBonusPoints: Int?,
    val spending: Int?,
    val pointsToBeEarned: Int?,
    val kDollarToBeEarned: Double?
) : Parcelable {
    companion object {
        fun from(data: com.valmera.projectsea.api.api.al.eshop.model.OrderMetaData?): OrderMetaData? {
            // A null input still yields a non-null OrderMetaData with all eight fields null, so
            // callers cannot use a null result to detect missing metadata.
            return OrderMetaData(
                memberTier = data?.memberTier,
                vipAccountNo = data?.vipAccountNo,
                kdpMemberNumber = data?.kdpMemberNumber,
                transactionRef = data?.transactionRef,
                tentativeBonusPoints = data?.tentativeBonusPoints,
                spending = data?.spending,
                pointsToBeEarned = data?.pointsToBeEarned,
                kDollarToBeEarned = data?.kDollarToBeEarned
            )
        }
    }
}
