/*
 * Classifies an offer as coming soon, expired, ending today or active for a number of days, by
 * comparing its start and end times with a supplied current time.
 */
package nwd.kdp.shared.model

import nwd.kdp.shared.di.VariablesHelper

sealed class KDPOfferCountdownStatus {
    object Expired : KDPOfferCountdownStatus()
    object ActiveToday : KDPOfferCountdownStatus()
    data class ActiveNonToday(val daysUntilExpiry: Long) : KDPOfferCountdownStatus()
    data class ComingSoon(val startTimestamp: Long) : KDPOfferCountdownStatus()

    companion object {
        fun determineStatus(
            offerStartDate: Long?,
            offerEndDate: Long?,
            currentSystemTime: Long
        ): KDPOfferCountdownStatus {
            // A missing start or end is treated as the current time, so a missing bound alone
            // never makes an offer coming soon or expired.
            val startTime = offerStartDate ?: currentSystemTime
            val endTime = offerEndDate ?: currentSystemTime

            val daysUntilExpiry = VariablesHelper.getRemainingDay(endTime)

            return when {
                // Start is checked before end, so an offer that has not started is coming soon
                // even if its end has passed.
                currentSystemTime < startTime -> ComingSoon(startTime)
                currentSystemTime > endTime 
                    -> Expired

                daysUntilExpiry == 0L -> ActiveToday
                else -> ActiveNonToday(daysUntilExpiry)
            }
        }
    }
}
