/*
 * Every non-empty mix of K dollar, coupon and generic rewards: seven kinds.
 */
package nwd.kdp.shared.network.response.kdp.mission

enum class MissionDisplayRewardType {
    K_DOLLAR,
    COUPON,
    GENERIC,
    KDOLLAR_COUPON,
    KDOLLAR_GENERIC,
    COUPON_GENERIC,
    KDOLLAR_COUPON_GENERIC,
}
