/*
 * Builds countdown text for an offer card from three epoch-second times. Before the start it shows
 * the start date, during the campaign it shows the time left, and after the end it shows an ended
 * tag. format returns the tag filled with the time-left string, plus that string on its own.
 * remainingDay returns a coarser whole-day label. All wording comes from strings fetched by key
 * with getAppString and filled in through safeFormat.
 */
package nwg.kdp.base.ui.merchant_offer

import java.util.concurrent.TimeUnit
import nwg.kdp.base.utils.epochSecondToLocalDateTime
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.toNewDateFormat

class OfferCountDownTimeFormatter {
    fun format(
        currentTime: Long,
        campaignStartDate: Long,
        campaignEndDate: Long,
    ): Pair<String, String?> {

        // The running window is half-open: currentTime equal to campaignStartDate counts as
        // running, and currentTime equal to campaignEndDate counts as ended.
        val (template: String, timeLeft: String?) = if (currentTime < campaignStartDate) {
            val startOnTag: String = getAppString("v5_gen_offer_card_count_down_timer_start_on_tag")
            val timeLeftTemplate: String = getAppString("v5_gen_offer_card_count_down_timer_start_on_date_format")
            // The start date is converted to a local date-time and formatted with the pattern read
            // from the string just above.
            val timeLeft: String = campaignStartDate.epochSecondToLocalDateTime()
                .toNewDateFormat(timeLeftTemplate)
            startOnTag to timeLeft
        } else if (currentTime in campaignStartDate until campaignEndDate) {
            val endingInTag: String = getAppString("v5_gen_offer_card_count_down_timer_ending_in_tag")
            val timeLeft: String? = run {
                // All three inputs must share one unit, seconds, because the differences are
                // converted with TimeUnit.SECONDS.
                val countDownDuration = campaignEndDate - currentTime
                // Each field is the remainder below the next larger unit. For example, 93784 s
                // gives 1 day, 26 % 24 = 2 hours, 1563 % 60 = 3 minutes and 4 seconds, so the days
                // format is chosen.
                val remainingDays = TimeUnit.SECONDS.toDays(countDownDuration)

                val remainingHours = (TimeUnit.SECONDS.toHours(countDownDuration)) % 24
                val remainingMinutes =
                    (TimeUnit.SECONDS.toMinutes(countDownDuration)) % 60
                val remainingSeconds =
                    (TimeUnit.SECONDS.toSeconds(countDownDuration)) % 60
                // Any exception thrown while formatting becomes an empty string through getOrNull.
                runCatching {
                    when {
                        remainingDays >= 1 -> {
                            // n Days: n Hours: n Minutes
                            getAppString("v5_gen_offer_card_count_down_timer_days").safeFormat(
                                remainingDays,
                                remainingHours,
                                remainingMinutes
                            )
                        }

                        remainingHours >= 1 -> {
                            // n Hours: n Minutes
                            getAppString("v5_gen_offer_card_count_down_timer_hours")
                                .safeFormat(remainingHours, remainingMinutes)
                        }

                        remainingMinutes >= 1 -> {
                            // n Minutes: n Seconds
                            getAppString("v5_gen_offer_card_count_down_timer_minutes")
                                .safeFormat(remainingMinutes, remainingSeconds)
                        }

                        // Reaching this branch means less than a minute is left, so the minutes
                        // slot is filled with 0.
                        remainingSeconds > 0 -> {
                            // 0 Minutes: n Seconds
                            getAppString("v5_gen_offer_card_count_down_timer_minutes")
                                .safeFormat(0, remainingSeconds)
                        }

                        else -> {
                            // 0 Minutes: 0 Seconds
                            getAppString("v5_gen_offer_card_count_down_timer_minutes")
                                .safeFormat(0, 0)
                        }
                    }
                }.getOrNull() ?: ""
            }

            endingInTag to timeLeft
        } else {
            val campaignEndTag: String =
                getAppString("v5_gen_offer_card_count_down_timer_campaign_ended_tag")
            // No time-left text exists once the campaign has ended, so null is returned.
            campaignEndTag to null
        }

        // The first element is the tag filled with the time-left text, and the second is that text
        // alone. In the ended case, safeFormat receives null.
        return Pair(template.safeFormat(timeLeft), timeLeft)
    }

    /**
     * Uses the same half-open window as format, but reports only whole days rounded down. For
     * example, 47 hours left gives the 1-day label and 23 hours gives the 0-day label.
     */
    fun remainingDay(currentTime: Long, campaignStartDate: Long, campaignEndDate: Long): String {
        return when {
            currentTime < campaignStartDate -> {
                getAppString("v5_gen_offer_coming_soon_tag")
            }

            currentTime in campaignStartDate until campaignEndDate -> {
                val countDownDuration = campaignEndDate - currentTime
                val remainingDays = TimeUnit.SECONDS.toDays(countDownDuration)

                when (remainingDays) {
                    0L -> {
                        // 0 day left
                        getAppString("v5_gen_offer_count_down_0day_left")
                    }

                    1L -> {
                        // 1 day left
                        getAppString("v5_gen_offer_count_down_1day_left")
                    }

                    else -> {
                        getAppString("v5_gen_offer_count_down_days_left").safeFormat(
                            remainingDays
                        )
                    }
                }
            }

            else -> {
                // At or after the end, the 0-day label is reused rather than a separate ended
                // text.
                getAppString("v5_gen_offer_count_down_0day_left")
            }
        }
    }
}
