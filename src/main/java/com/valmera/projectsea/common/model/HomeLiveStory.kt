/*
 * Holds one home-screen live story that Gson reads from snake_case JSON keys and that is passed
 * between Android components as a Parcelable. It also turns the story's event start and end values
 * into display text. The derived properties bottomText, detailPageTimeText and
 * liveStreamRemainingDaysText read the clock through Date() and localized strings through ResUtil,
 * so their results depend on the moment and language of each access. They share private helpers
 * that compare the event dates with now, count days and sort the event into morning, afternoon or
 * both. The comparing and counting helpers return false or -1 when the date they need is null.
 */
package com.valmera.projectsea.common.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.LiveStoryType
import com.valmera.projectsea.common.content.LocaleManager
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * Every property except id is nullable; the getters below treat a null date as absent and a null
 * class_name as general content.
 */
@Parcelize
data class HomeLiveStory(
    val id: Long,

    val title: String?,

    @SerializedName("logo_title")
    val logoTitle: String?,

    val description: String?,

    @SerializedName("display_bottom_button")
    val displayBottomButton: Boolean?,

    @SerializedName("bottom_btn_text")
    val bottomButtonText: String?,

    @SerializedName(value = "logo")
    val logoImageUrl: String?,

    @SerializedName("background_image")
    val backgroundImageUrl: String?,

    @SerializedName("details_page_background_image")
    val detailsPageBackgroundImage: String?,

    @SerializedName(value = "display_from")
    val displayFrom: Long?,

    @SerializedName(value = "display_to")
    val displayTo: Long?,

    @SerializedName(value = "event_start_date")
    val eventStartDate: Long?,

    @SerializedName(value = "event_end_date")
    val eventEndDate: Long?,

    @SerializedName("destination_id")
    val destinationId: String?,

    @SerializedName("data_id")
    val dataId: String?,

    @SerializedName(value = "class_name")
    val type: String?,

    @SerializedName("class_object_id")
    val classObjectId: String?,

    @SerializedName(value = "class_data")
    val data: HomeLiveStoryData?
) : Parcelable {

    /**
     * Derived on each read from the raw class_name string in type; it decides between the
     * live-stream wording and colors and the general wording used below.
     */
    val liveStoryType: LiveStoryType
        get() {
            // An unknown or null class_name falls back to GENERAL_CONTENT, so only the exact
            // string "LiveStreaming" yields LIVE_STREAM.
            return when (type) {
                "LiveStreaming" -> LiveStoryType.LIVE_STREAM
                "GeneralContent" -> LiveStoryType.GENERAL_CONTENT
                "GeneralVideo" -> LiveStoryType.GENERAL_VIDEO
                else -> LiveStoryType.GENERAL_CONTENT
            }
        }

    /**
     * Half-day classification produced by getEventPeriod; detailPageTimeText uses it to pick which
     * time format keys to resolve.
     */
    enum class EventPeriod {
        AM_ONLY, PM_ONLY, AM_AND_PM
    }

    /**
     * A missing date becomes hour -1, and the two tests run in order, so the first matching branch
     * wins.
     */
    private fun getEventPeriod(): EventPeriod {
        val startHour = eventStartDate?.let { TimeUtil.getHourOfDay(TimeUtil.getDate(it.toInt())) } ?: -1
        val endHour = eventEndDate?.let { TimeUtil.getHourOfDay(TimeUtil.getDate(it.toInt())) } ?: -1

        return when {
            // A missing end gives endHour -1, so any story with a start and no end is AM_ONLY;
            // because this test comes first, a start at hour 14 with an end at hour 9 is also
            // AM_ONLY.
            startHour >= 0 && endHour < 12 -> EventPeriod.AM_ONLY
            // Reached only when endHour is 12 or more: start 14 and end 18 gives PM_ONLY, while
            // start 9 and end 15 fails both tests and becomes AM_AND_PM, as does a missing start.
            startHour >= 12 && endHour < 24 -> EventPeriod.PM_ONLY
            else -> EventPeriod.AM_AND_PM
        }
    }

    /**
     * Card footer text chosen by which dates exist, where now falls relative to them, the story
     * type and the live-stream state.
     */
    val bottomText: String
        get() {
            val currentText = ResUtil.getString("v3_home_story_lbl_now")
            val todayText = ResUtil.getString("v3_home_story_lbl_today")
            val tomorrowText = ResUtil.getString("v3_home_story_lbl_tomorrow")
            val endingSoonText = ResUtil.getString("v3_home_story_lbl_ending_soon")

            // With neither date the text is empty; every result is uppercased with the device
            // default locale at the end.
            return if (eventStartDate != null || eventEndDate != null) {

                var startDateText = ""
                var startTimeText = ""
                var startDateTextWithLiveAT = ""
                var startTimeToLiveAtText = ""
                if (eventStartDate != null) {
                    startDateText = TimeUtil.getDateStr(TimeUtil.getDate(eventStartDate.toInt()), ResUtil.getString("v3_home_story_lbl_date_format"))
                    startTimeText = TimeUtil.getDateStrWithCustomAMPMSymbols(TimeUtil.getDate(eventStartDate.toInt()), ResUtil.getString("v3_home_story_lbl_time_format"), arrayOf("AM", "PM"))

                    // The live-at template is filled once with the start time and once with the
                    // start date, so a live stream can show either, depending on whether it starts
                    // today.
                    startTimeToLiveAtText = String.format(ResUtil.getString("v3_home_story_lbl_live_at"), startTimeText)
                    startDateTextWithLiveAT = String.format(ResUtil.getString("v3_home_story_lbl_live_at"), startDateText)
                }

                var endDateText = ""
                var endTimeText = ""
                if (eventEndDate != null) {
                    endDateText = TimeUtil.getDateStr(TimeUtil.getDate(eventEndDate.toInt()), ResUtil.getString("v3_home_story_lbl_date_format"))
                    endTimeText = TimeUtil.getDateStr(TimeUtil.getDate(eventEndDate.toInt()), ResUtil.getString("v3_home_story_lbl_time_format"))
                }

                // End date only: the end date is shown whatever the current time.
                if ((eventStartDate == null && eventEndDate != null)) {
                    endDateText
                } else if (eventStartDate != null && eventEndDate == null) {
                    if (checkCurrentIsBeforeEventStart()) {

                        if (liveStoryType == LiveStoryType.LIVE_STREAM) {
                            // A day difference of 0 means the start is today, so a live stream
                            // starting today shows its start time and any other day shows its
                            // date.
                            when (daysOfEventStartDateBetweenNow()) {
                                0 -> startTimeToLiveAtText
                                else -> startDateTextWithLiveAT
                            }
                        } else {

                            // Other story types use relative words: 0 gives the today label, a
                            // space and the start time, 1 gives the tomorrow label, anything else
                            // gives the plain start date.
                            when (daysOfEventStartDateBetweenNow()) {
                                0 -> {
                                    todayText.plus(" ").plus(startTimeText)
                                }
                                1 -> tomorrowText
                                else -> startDateText
                            }
                        }
                    } else {
                        // Once the start has passed and there is no end, only the start date
                        // remains.
                        startDateText
                    }
                } else {
                    // Both dates exist: the text depends on whether now is before the start,
                    // inside the event, or after the end.
                    var returnString = ""
                    if (checkCurrentIsBeforeEventStart()) {
                        returnString = if (liveStoryType == LiveStoryType.LIVE_STREAM) {
                            when (daysOfEventStartDateBetweenNow()) {
                                0 -> startTimeToLiveAtText
                                else -> startDateTextWithLiveAT
                            }
                        } else {
                            when (daysOfEventStartDateBetweenNow()) {
                                0 -> {
                                    todayText.plus(" ").plus(startTimeText)
                                }
                                1 -> tomorrowText
                                else -> {
                                    // A multi-day event that starts neither today nor tomorrow
                                    // shows a "start - end" date range; a single-day event shows
                                    // only its start date.
                                    if (getEventDays() > 1) {
                                        startDateText.plus(" - ").plus(endDateText)
                                    } else {
                                        startDateText
                                    }
                                }
                            }
                        }

                    } else if (!checkIsEventEnded()) {
                        // Inside the event window, a live stream whose stored state is still
                        // UPCOMING keeps showing its scheduled start instead of the now label.
                        if (liveStoryType == LiveStoryType.LIVE_STREAM && data?.liveStreamState == Constants.LIVE_STREAM_STATE.UPCOMING) {
                            returnString = when (daysOfEventStartDateBetweenNow()) {
                                0 -> startTimeToLiveAtText
                                else -> startDateTextWithLiveAT
                            }
                        } else {
                            // The event has not ended, so the end lies ahead and the absolute
                            // difference is the time left; for example, 90 minutes left gives the
                            // ending-soon label and 200 minutes gives the now label.
                            if (checkEventIsEndingIn(120)) {
                                returnString = endingSoonText
                            } else {
                                returnString = currentText
                            }
                        }
                    } else {
                        // After the end, the same date-range rule applies as for a future
                        // multi-day event.
                        if (getEventDays() > 1) {
                            returnString = startDateText.plus(" - ").plus(endDateText)
                        } else {
                            returnString = startDateText
                        }
                    }
                    returnString
                }
            } else {
                ""
            }.uppercase(Locale.getDefault())
        }

    /**
     * Gold is returned only for a live stream whose state is ON_GOING or ENDED; every other story,
     * including a non-live story with either state, gets brown.
     */
    fun getBottomBackgroundColorId(): Int {
        return if (getIsOnLive().not() && !(liveStoryType == LiveStoryType.LIVE_STREAM && data?.liveStreamState == Constants.LIVE_STREAM_STATE.ENDED)) {
            R.color.primary_brown100
        } else {
            R.color.primary_gold100
        }
    }

    /**
     * True only when the story is a live stream and its data reports ON_GOING; null data gives
     * false.
     */
    private fun getIsOnLive(): Boolean {
        return liveStoryType == LiveStoryType.LIVE_STREAM && data?.liveStreamState == Constants.LIVE_STREAM_STATE.ON_GOING
    }

    /**
     * Returns -1 unless both dates exist; otherwise it returns TimeUtil's day count, which callers
     * compare with 1.
     */
    private fun getEventDays(): Int {

        return if (eventStartDate != null && eventEndDate != null) {
            TimeUtil.getDaysCount(
                TimeUtil.getDate(eventStartDate.toInt()),
                TimeUtil.getDate(eventEndDate.toInt())
            )
        } else {
            -1
        }
    }

    /**
     * False when there is no end date, so an open-ended story is never treated as finished.
     */
    private fun checkIsEventEnded(): Boolean {
        return eventEndDate?.let {
            TimeUtil.getDate(eventEndDate.toInt()).before(Date())
        } ?: false
    }

    /**
     * Uses the absolute minute difference, so it is also true up to the given minutes after the
     * end; bottomText calls it only after checkIsEventEnded has returned false.
     */
    private fun checkEventIsEndingIn(minutes: Int = 120): Boolean {
        return eventEndDate?.let {
            val currentDate = Date()
            val endDate = TimeUtil.getDate(eventEndDate.toInt())
            Math.abs(TimeUtil.getMinuteDiff(currentDate, endDate)) <= minutes
        } ?: false
    }

    /**
     * The local val shadows the property inside the let; a null start counts as not before, which
     * would send callers to their after-start branches.
     */
    private fun checkCurrentIsBeforeEventStart(): Boolean {
        return eventStartDate?.let {
            val currentDate = Date()
            val eventStartDate = TimeUtil.getDate(eventStartDate.toInt())
            currentDate.before(eventStartDate)
        } ?: kotlin.run {
            false
        }
    }

    /**
     * Returns -1 for a missing start; a start today gives 0 and a start tomorrow gives 1, as the
     * when branches in the getters expect.
     */
    private fun daysOfEventStartDateBetweenNow(): Int {
        return eventStartDate?.let {
            TimeUtil.getDaysDiffBetweenToday(TimeUtil.getDate(eventStartDate.toInt()))
        } ?: kotlin.run {
            -1
        }
    }

    /**
     * Date and time line for the details page, built from format keys chosen by language, event
     * period and whether the minute value is zero.
     */
    val detailPageTimeText: String
        get() {
            val periodOfDay = getEventPeriod()

            var startTime = ""
            var isStartTimeTherePM = false
            var startDate = ""
            var startYear = ""
            if (eventStartDate != null) {
                // isStartTimeTherePM is set whenever the value from TimeUtil.getMinutesOfHour is
                // above zero, and it is read only on the non-English path.
                val startTimeHour = TimeUtil.getMinutesOfHour(TimeUtil.getDate(eventStartDate.toInt()))
                if (startTimeHour > 0) {
                    isStartTimeTherePM = true
                }

                // the pattern key is chosen here and resolved below
                val startTimePattern =
                    if (LocaleManager.getCurrentLanguageCode() == "en") {
                        // In English the plain time key is used unless the two timestamps differ
                        // and the event is AM_AND_PM, which takes the am_pm key.
                        if (eventStartDate == eventEndDate) {
                            "v3_live_story_lbl_time_format"
                        } else {

                            when (periodOfDay) {
                                EventPeriod.AM_ONLY -> {
                                    "v3_live_story_lbl_time_format"
                                }
                                EventPeriod.PM_ONLY -> {
                                    "v3_live_story_lbl_time_format"
                                }
                                else -> {
                                    // The debug log runs only on the AM_AND_PM branch and does not
                                    // change the chosen key.
                                    DIYDebug.log("[DEBUG] else")
                                    "v3_live_story_lbl_time_am_pm_format"
                                }
                            }
                        }

                    } else {
                        // Outside English, a start whose minute value is zero uses the hour-only
                        // key, and otherwise the full time key; both keys carry am/pm.
                        if (isStartTimeTherePM) "v3_live_story_lbl_time_am_pm_format" else "v3_live_story_lbl_hour_am_pm_format"
                    }

                startDate = TimeUtil.getDateStr(TimeUtil.getDate(eventStartDate.toInt()), ResUtil.getString("v3_live_story_lbl_date_format"))
                startTime = TimeUtil.getDateStr(TimeUtil.getDate(eventStartDate.toInt()), ResUtil.getString(startTimePattern))
                startYear = TimeUtil.getDateStr(TimeUtil.getDate(eventStartDate.toInt()), ResUtil.getString("v3_live_story_lbl_date_year_format"))

            }

            var endTime = ""
            var endDate = ""
            var endYear = ""
            if (eventEndDate != null) {
                val endTimeHour = TimeUtil.getMinutesOfHour(TimeUtil.getDate(eventEndDate.toInt()))

                // Outside English, the end key follows the period and whether the end's minute
                // value is zero; English always uses the am_pm time key.
                val endTimePattern = if (LocaleManager.getCurrentLanguageCode() != "en") {
                        when (periodOfDay) {
                            EventPeriod.AM_ONLY -> {
                                if (endTimeHour > 0) "v3_live_story_lbl_time_format" else "v3_live_story_lbl_hour_format"
                            }
                            EventPeriod.PM_ONLY -> {
                                if (endTimeHour > 0) "v3_live_story_lbl_time_format" else "v3_live_story_lbl_hour_format"
                            }
                            else -> {
                                if (endTimeHour > 0) "v3_live_story_lbl_time_am_pm_format" else "v3_live_story_lbl_hour_am_pm_format"
                            }
                        }

                } else {
                    "v3_live_story_lbl_time_am_pm_format"
                }

                endDate = TimeUtil.getDateStr(TimeUtil.getDate(eventEndDate.toInt()), ResUtil.getString("v3_live_story_lbl_date_format"))
                endTime = TimeUtil.getDateStr(TimeUtil.getDate(eventEndDate.toInt()), ResUtil.getString(endTimePattern))
                endYear = TimeUtil.getDateStr(TimeUtil.getDate(eventEndDate.toInt()), ResUtil.getString("v3_live_story_lbl_date_year_format"))
            }

            // A single date pairs its date with its time; the result is empty when both dates are
            // missing and is uppercased like bottomText.
            return if (eventStartDate != null || eventEndDate != null) {
                if (eventStartDate != null && eventEndDate == null) {
                    startDate.plus(" ").plus(startTime)
                } else if (eventStartDate == null && eventEndDate != null) {
                    endDate.plus(" ").plus(endTime)
                } else {
                    // For a one-day count, identical timestamps give one date and time, otherwise
                    // the date with a "start - end" time range; all three period branches build
                    // the same string.
                    if (getEventDays() == 1) {
                        if (eventStartDate == eventEndDate) {
                            startDate.plus(" ").plus(startTime)
                        } else {
                            if (periodOfDay == EventPeriod.AM_ONLY) {
                                startDate.plus(" ").plus(startTime).plus(" - ").plus(endTime)
                            } else if (periodOfDay == EventPeriod.PM_ONLY) {
                                startDate.plus(" ").plus(startTime).plus(" - ").plus(endTime)
                            } else {
                                startDate.plus(" ").plus(startTime).plus(" - ").plus(endTime)
                            }
                        }
                    } else {
                        // Any other day count shows the start and end formatted with the year key,
                        // joined by " - ".
                        startYear.plus(" - ").plus(endYear)
                    }
                }
            } else {
                ""
            }.uppercase(Locale.getDefault())
        }

    /**
     * Countdown label for upcoming live streams only; unlike the other text getters, it is not
     * uppercased.
     */
    val liveStreamRemainingDaysText: String
        get() {
            // Compares the raw class_name string, which matches the LIVE_STREAM case of
            // liveStoryType.
            return if (eventStartDate != null && type == "LiveStreaming") {
                if (data?.liveStreamState == Constants.LIVE_STREAM_STATE.UPCOMING) {
                    when (daysOfEventStartDateBetweenNow()) {
                        0 -> ResUtil.getString("v3_home_story_lbl_today")
                        1 -> ResUtil.getString("v3_home_story_lbl_tomorrow")
                        // Only a start exactly two days away gets the in-days text, filled with
                        // the string "2"; three or more days, or a negative difference, gives an
                        // empty string.
                        2 -> String.format(ResUtil.getString("v3_live_story_lbl_in_days"), "2")
                        else -> ""
                    }
                } else {
                    ""
                }
            } else {
                ""
            }
        }
}
