/*
 * Holds a member's point balance and a points figure.
 */
package nwd.kdp.shared.model

data class KDPMemberPointBalanceModel(
    val pointBalance: Long,
    val points: Long
)
