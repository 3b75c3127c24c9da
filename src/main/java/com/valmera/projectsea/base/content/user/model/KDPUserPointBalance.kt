/*
 * Holds a member's point count, point-expiry list and raw API balance, and turns the count into
 * K-dollar amounts by dividing by a global rate parsed from GlobalKDPData.kDollarToBonus. The
 * companion builds instances by merging a fresh MemberPointBalance into the value currently held
 * in KDPUserManager.pointBalanceLiveData. Each merge also calls
 * RefreshKDPPointBalanceManager.updatedPointBalance() first.
 */
package com.valmera.projectsea.base.content.user.model

import android.os.Parcel
import android.os.Parcelable
import com.valmera.projectsea.base.appflow.refreshlogic.kdp.RefreshKDPPointBalanceManager
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.kdp.KPointExpiry
import com.valmera.projectsea.base.content.user.kdp.MemberPointBalance
import com.valmera.projectsea.base.content.user.kdp.UpdatePointBalanceScope
import com.valmera.projectsea.base.utils.convertToCurrencyString
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.floor
import kotlinx.parcelize.Parcelize

/**
 * Contain point balance infomation
 */
@Parcelize
data class KDPUserPointBalance(
    val currentKPoint: Int? = null,
    val kPointExpiryList: List<KPointExpiry>? = null,
    val apiPointBalance: MemberPointBalance? = null
) : Parcelable {

    val kDollarBalance: Int?
        get() {
            // The rate is stored as a string, so a non-numeric rate or a missing point count gives
            // null rather than zero.
            val kToBonus = GlobalKDPData.kDollarToBonus.toIntOrNull()
            val usePoint = currentKPoint
            if (kToBonus == null || usePoint == null) {
                return null
            }
            // Integer division drops the remainder: 2500 points at rate 1000 gives 2. A rate of
            // zero or below returns 0, which also avoids dividing by zero.
            return if (kToBonus > 0) (usePoint / kToBonus) else 0
        }
    val displayUsePoint: String?
        get() = kDollarBalance?.convertToCurrencyString()

    // To load the ALeShop if k-dollar is less than 1 it will display 0.9 K-DOLLAR
    val kDollarBalanceForALEshop: Double?
        get() {
            val kToBonus = GlobalKDPData.kDollarToBonus.toIntOrNull()
            val usePoint = currentKPoint
            if (kToBonus == null || usePoint == null) {
                return null
            }
            // Same null rules as kDollarBalance, but the division is done in Double so fractions
            // below 1 can be kept.
            if (kToBonus > 0) {
                val calKDollar = usePoint.toDouble() / kToBonus
                return when {
                    calKDollar < 1 && calKDollar > 0 -> {
                        // A value strictly between 0 and 1 is cut, not rounded, to one decimal:
                        // 950 points at rate 1000 gives 0.95, then 0.9.
                        BigDecimal.valueOf(calKDollar).setScale(1, RoundingMode.DOWN).toDouble()
                    }
                    calKDollar >= 1 -> {
                        // From 1 upward the fraction is dropped: 2500 / 1000 = 2.5 becomes 2.0,
                        // matching kDollarBalance.
                        floor(calKDollar)
                    }
                    else -> 0.0
                }
            } else {
                return 0.0
            }
        }

    companion object {
        fun toModel(
            scope: UpdatePointBalanceScope,
            pointBalance: MemberPointBalance
        ): KDPUserPointBalance {
            // Each scope takes the same merge path, so the scope does not change the result.
            return when (scope) {
                UpdatePointBalanceScope.LoadCache -> mergeApiPointBalance(pointBalance)
                UpdatePointBalanceScope.RefreshKDPPointBalance -> mergeApiPointBalance(pointBalance)
                UpdatePointBalanceScope.MemberCenter -> mergeApiPointBalance(pointBalance)
                UpdatePointBalanceScope.KDPPointBalance -> mergeApiPointBalance(pointBalance)
                UpdatePointBalanceScope.KDPAccount -> mergeApiPointBalance(pointBalance)
            }
        }

        fun dummy(): KDPUserPointBalance {
            return KDPUserPointBalance(
                currentKPoint = 123456
            )
        }

        /**
         * Merge current value and new input value for KDPPointBalance
         */
        fun mergeApiPointBalance(apiPointBalance: MemberPointBalance?): KDPUserPointBalance {
            // This runs before the null check, so the refresh manager is told of an update even
            // when no API balance is given.
            RefreshKDPPointBalanceManager.updatedPointBalance()
            return if (apiPointBalance != null) {
                val currentPointBalance = KDPUserManager.pointBalanceLiveData.value
                if (currentPointBalance != null) {
                    // A null field in the API response falls back to the stored value. The API
                    // expiry list has its null entries removed before use.
                    val kPoin = apiPointBalance.currentKPoint ?: KDPUserManager.pointBalanceLiveData.value?.currentKPoint
                    val kPointExp = apiPointBalance.kPointExpiryList?.filterNotNull() ?: KDPUserManager.pointBalanceLiveData.value?.kPointExpiryList
                    currentPointBalance.copy(
                        currentKPoint = kPoin,
                        kPointExpiryList = kPointExp,
                        apiPointBalance = apiPointBalance
                    )
                } else {
                    // With nothing stored yet, the fields come only from the API response.
                    KDPUserPointBalance(
                        currentKPoint = apiPointBalance.currentKPoint,
                        kPointExpiryList = apiPointBalance.kPointExpiryList?.filterNotNull(),
                        apiPointBalance = apiPointBalance
                    )
                }
            } else {
                // With no API data, the stored balance is kept as is. If that is also missing, an
                // instance with every field null is returned.
                val currentPointBalance = KDPUserManager.pointBalanceLiveData.value
                return currentPointBalance ?: KDPUserPointBalance()
            }
        }
    }
}
