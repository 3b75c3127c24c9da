/*
 * Marks the internal memberships of one MemberShipBu as linked, then regroups the whole list into
 * four bands, each sorted by the shared partnerOrdering ranks.
 */
package nwd.kdp.shared.model

object MembershipParser {

    /**
     * Rank per groupCode, with lower ranks first; codes missing from the map rank as 0. While the
     * map is empty, sortedBy is stable, so each band keeps its input order.
     */
    internal var partnerOrdering: Map<String, Int> = emptyMap()

    fun updateLinkedMembership(
        originalList: List<Membership>,
        targetBu: MemberShipBu,
    ): List<Membership> {
        val list = originalList.map {
            // Other entries pass through unchanged, so an internal of another bu that was already
            // linked stays linked and still lands in the first band.
            if (it !is Membership.InternalMemberShip || it.bu != targetBu) return@map it
            it.copy(isLinked = true)
        }

        val internals = list.filterIsInstance<Membership.InternalMemberShip>()

        // Order: linked internal, unlinked internal, internal without bu, external; each by partner ordering
        return buildList {
            internals
                .filter { it.bu != null && it.isLinked }
                .sortedBy { partnerOrdering[it.groupCode] ?: 0 }
                .let { addAll(it) }

            internals
                .filter { it.bu != null && !it.isLinked }
                .sortedBy { partnerOrdering[it.groupCode] ?: 0 }
                .let { addAll(it) }

            internals
                .filter { it.bu == null }
                .sortedBy { partnerOrdering[it.groupCode] ?: 0 }
                .let { addAll(it) }

            // External entries always come after every internal one, whatever their rank.
            list.filterIsInstance<Membership.ExternalMembership>()
                .sortedBy { partnerOrdering[it.groupCode] ?: 0 }
                .let { addAll(it) }
        }
    }

}
