/*
 * Provides date and time helpers tied to one app time zone, plus parsing and formatting between
 * strings, Date and java.time values. The zone is built once from APP_TIME_ZONE and reused by
 * getCurrentDate and getAppTimeZone. Epoch conversions apply a fixed +8 hour offset instead.
 * getLocalDateTime and getDaysToLastDayOfMonth read epoch seconds from VariablesHelper.systemTime.
 * On failure the string helpers log or print the error and return an empty string, while toDate
 * returns null.
 */
package nwg.kdp.base.utils

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import nwd.kdp.shared.di.VariablesHelper
import nwg.kdp.base.common.manager.AppLanguageManager
import timber.log.Timber

const val APP_TIME_ZONE = "Asia/Hong_Kong" // UTC+8

private val hongKongTimeZone = TimeZone.getTimeZone(APP_TIME_ZONE)

/**
 * Returns a new Calendar at the current instant whose fields reflect the app zone rather than the
 * device zone.
 */
fun getCurrentDate(): Calendar {
    val timeZone = hongKongTimeZone
    val calendar = Calendar.getInstance()
    calendar.timeZone = timeZone
    return calendar
}

fun getAppTimeZone() = hongKongTimeZone

/**
 * Uses a fixed +8 offset by default, matching APP_TIME_ZONE; false reads the seconds as UTC. So 0
 * gives 08:00 or 00:00 on the epoch day.
 */
fun Long.epochSecondToLocalDateTime(
    isZoneOffset: Boolean = true
) = LocalDateTime.ofEpochSecond(this, 0, ZoneOffset.ofHours(if (isZoneOffset) 8 else 0))

/**
 * Always converts with the +8 offset, since isZoneOffset keeps its default.
 */
fun Long.epochSecondToDateString(
    outputFormat: String,
    bySettingLang: Boolean = false
) = this.epochSecondToLocalDateTime().toNewDateFormat(outputFormat, bySettingLang)

fun getLocalDateTime() = VariablesHelper.systemTime.epochSecondToLocalDateTime()

fun getDaysToLastDayOfMonth(): Int {
    VariablesHelper.systemTime.epochSecondToLocalDateTime().toLocalDate().run {
        // Gives the days left after today in this month, so day 10 of a 30-day month gives 20, and
        // the last day gives 0.
        return lengthOfMonth() - dayOfMonth
    }
}

fun String.isLeapYear(): Boolean {
    try {
        // Non-numeric text makes toInt throw, and the result is false.
        return GregorianCalendar().isLeapYear(this.toInt())
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return false
}

/**
 * locale defaults to the app language. Without timeZone the parser keeps its default zone. Parse
 * errors are logged and give null.
 */
fun String.toDate(format: String, timeZone: TimeZone? = null, locale: Locale = AppLanguageManager.getCurrentLocale()): Date? {
    return try {
        val sdf = SimpleDateFormat(format, locale)
        timeZone?.also {
            sdf.timeZone = timeZone
        }
        sdf.parse(this)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

fun Date.toDateStr(format: String, locale: Locale = AppLanguageManager.getCurrentLocale()): String {
    return try {
        (SimpleDateFormat(format, locale) ).format(this)
    } catch (e: Exception) {
        Timber.e(e)
        ""
    }
}

fun Temporal.toNewDateFormat(outputFormat: String, bySettingLang: Boolean = false): String {
    return try {
        // Uses English unless bySettingLang is true, so month and day names stay English by
        // default.
        DateTimeFormatter.ofPattern(
            outputFormat,
            if (!bySettingLang) Locale.ENGLISH else AppLanguageManager.getCurrentLocale()
        ).format(this)
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}

fun String.toNewFormatDateString(outputFormat: String): String {
    return try {
        val dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        // Input must be ISO text with an offset such as +08:00. The fields are formatted as
        // parsed, with no zone conversion, and any failure gives an empty string.
        DateTimeFormatter.ofPattern(outputFormat, Locale.ENGLISH).format(dateTimeFormatter.parse(this))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
