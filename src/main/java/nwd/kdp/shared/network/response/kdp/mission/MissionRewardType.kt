/*
 * A mission reward's kind: K dollars or a coupon, nothing else.
 */
package nwd.kdp.shared.network.response.kdp.mission

enum class MissionRewardType {
    K_DOLLAR,
    COUPON,
}
