/*
 * Defines a closed set of deep-link actions, each a parcelable data class with a nullable payload
 * string, some also with a nullable bu value, so a parsed link can travel in a Bundle or Intent
 * and be handled case by case.
 */
package com.valmera.projectsea.base.deeplink.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over it can cover every subclass without an else branch, and
 * adding a subclass breaks such exhaustive whens until they handle it.
 */
sealed class K11DeepLinkActionType: OneAppDeepLinkActionType {

    @Parcelize
    data class WalletCouponRedeem(
        override val data: String?,
        val bu: String?,
    ) : K11DeepLinkActionType(), Parcelable

    @Parcelize
    data class AutoRegisterSpendingKPOS(
        override val data: String?,
        val bu: EarnPointTransactionSource?,
    ) : K11DeepLinkActionType(), Parcelable

    @Parcelize
    data class AutoRegisterSpendingOnePOS(
        override val data: String?,
        val bu: EarnPointTransactionSource?,
    ) : K11DeepLinkActionType(), Parcelable

    @Parcelize
    data class QRCodeLogin(
        override val data: String?,
    ) : K11DeepLinkActionType(), Parcelable

    @Parcelize
    data class FNBSWebTicket(
        override val data: String?,
    ) : K11DeepLinkActionType(), Parcelable

    @Parcelize
    data class PublicSeating(
        override val data: String?,
    ) : K11DeepLinkActionType(), Parcelable

    @Parcelize
    data class B2BCouponRedeem(
        override val data: String?,
    ) : K11DeepLinkActionType(), Parcelable

    @Parcelize
    data class MemberActivity(
        override val data: String?,
    ) : K11DeepLinkActionType(), Parcelable

    @Parcelize
    data class BindFNBSWebTicket(
        override val data: String?,
    ) : K11DeepLinkActionType(), Parcelable

    @Parcelize
    data class RegisterAtelier(
        override val data: String?,
    ) : K11DeepLinkActionType(), Parcelable


}
