/*
 * The five states of a mission, from in progress to claim expired.
 */
package nwd.kdp.shared.network.response.kdp.mission

enum class MissionStatus {
    IN_PROGRESS,
    INCOMPLETE,
    CLAIMABLE,
    CLAIMED,
    CLAIM_EXPIRED,
}
