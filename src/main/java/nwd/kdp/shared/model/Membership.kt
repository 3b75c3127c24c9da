/*
 * Models a membership as either an internal one, optionally tied to a MemberShipBu and flagged
 * linked, or an external one with an optional link.
 */
package nwd.kdp.shared.model

@Suppress("ConstructorParameterNaming")
sealed class Membership {

    /**
     * Both variants carry it, so callers can rank any membership by group code without checking
     * its subtype.
     */
    abstract val groupCode: String
    data class InternalMemberShip(
        val name: String,
        val bu: MemberShipBu?,
        val imageUrl: String,
        val desc: String,
        val isLinked: Boolean,
        override val groupCode: String,
    ) : Membership()


    data class ExternalMembership(
        val name: String,
        val imageUrl: String,
        val externalUrl: String?,
        override val groupCode: String
    ) : Membership()
}
