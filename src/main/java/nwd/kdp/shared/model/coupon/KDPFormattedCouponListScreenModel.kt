/*
 * Holds coupon groups split into available and used-or-expired lists.
 */
package nwd.kdp.shared.model.coupon

data class KDPFormattedCouponListScreenModel (
    val availableList: List<KDPFormattedCouponListModel>,
    val usedAndExpiredList: List<KDPFormattedCouponListModel>
)
