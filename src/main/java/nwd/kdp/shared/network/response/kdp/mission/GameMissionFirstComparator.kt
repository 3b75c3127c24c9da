/*
 * Sorts game missions first by scoring them -1 and others 0; ties return 0, and non-mission
 * elements fail the cast.
 */
package nwd.kdp.shared.network.response.kdp.mission

class GameMissionFirstComparator<T> : Comparator<T> {
    override fun compare(t1: T, t2: T): Int {
        return compareValues(if ((t1 as KDPMissionLandingResponse.MissionLanding.Mission).isGameMission()) -1 else 0,
            if ((t2 as KDPMissionLandingResponse.MissionLanding.Mission).isGameMission()) -1 else 0)
    }
}
