package nwd.kdp.shared.network.response.kdp.mission

class ThenByIdDescendingComparator<T>(private val comparator: Comparator<T>) : Comparator<T> {
    /**
     * Compares two objects of type [T] and returns the result as a value:
     * * negative integer if [t1] < [t2] &mdash; first object less than (before) second,
     * * zero if [t1] == [t2] &mdash; the order is undefined,
     * * positive integer if [t1] > [t2] &mdash; first object greater than (after) second.
     */
    override fun compare(t1: T, t2: T): Int {
        val result = comparator.compare(t1, t2)
        // id is compared only when the wrapped comparator ties. Arguments are swapped, so larger
        // ids come first and a null id sorts last.
        return if (result != 0) result else compareValues((t2 as KDPMissionLandingResponse.MissionLanding.Mission).id, (t1 as KDPMissionLandingResponse.MissionLanding.Mission).id)
    }
}
