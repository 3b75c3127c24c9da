/*
 * Treats two users as equal when their member numbers match, including when both are null.
 */
package nwg.kdp.base.ciam

internal object MemberNumberComparator : (KdpAppKdpUser?, KdpAppKdpUser?) -> Boolean {
    override fun invoke(old: KdpAppKdpUser?, new: KdpAppKdpUser?): Boolean {
        return old?.kdpMemberNumber == new?.kdpMemberNumber
    }
}
