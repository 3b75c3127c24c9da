/*
 * Converts between Calendar, Date, java.time values, epoch numbers and formatted text, mostly
 * fixing the zone to Asia/Hong_Kong, and adds birth-date checks, age and day-difference helpers.
 * Most locale-dependent calls default to OneAppLanguageManager.getCurrentLocale(). Parse and
 * format helpers catch their own exceptions, log them with Timber and return null, except
 * Date.toDateStr (empty string) and isLeapYear (false), so callers must handle those fallbacks.
 * Composite helpers such as toFormatDate, getDisplayBirthDay and minus364Days chain toDate into
 * toDateStr.
 */
package com.valmera.projectsea.base.utils

import com.valmera.projectsea.base.content.OneAppLanguageManager
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * The instant stays "now"; only the zone changes, so field reads such as YEAR or DAY_OF_MONTH give
 * Hong Kong wall-clock values.
 */
fun getCurrentDate(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
    return calendar
}

fun getCurrentTimestamp(): Long {
    return System.currentTimeMillis()
}

fun getCurrentLocalDate(): LocalDate {
    return LocalDate.now(ZoneId.of("Asia/Hong_Kong"))
}

fun Date.toLocalDate(): LocalDate {
    return this.toInstant().atZone(ZoneId.of("Asia/Hong_Kong")).toLocalDate()
}

fun getCurrentLocalDateTime(): LocalDateTime {
    return LocalDateTime.now(ZoneId.of("Asia/Hong_Kong"))
}

/**
 * Reading Hong Kong wall time back through the same zone recovers the current instant as epoch
 * seconds.
 */
fun getCurrentEpochSecond(): Long {
    return getCurrentLocalDateTime().atZone(ZoneId.of("Asia/Hong_Kong")).toEpochSecond()
}

fun Date.toLocalDateTime(): LocalDateTime {
    return this.toInstant().atZone(ZoneId.of("Asia/Hong_Kong")).toLocalDateTime()
}

fun Date.toLocalTime(): LocalTime {
    return this.toInstant().atZone(ZoneId.of("Asia/Hong_Kong")).toLocalTime()
}

/**
 * A new SimpleDateFormat is built on every call; a bad pattern is logged and yields an empty
 * string, not null.
 */
fun Date.toDateStr(format: String, locale: Locale = OneAppLanguageManager.getCurrentLocale()): String {
    return try {
        SimpleDateFormat(format, locale).format(this)
    } catch (e: Exception) {
        Timber.e(e)
        ""
    }
}

@Deprecated("pls use toLocalDateTimeFromUTC")
fun String.toDateUTC(format: String, locale: Locale = OneAppLanguageManager.getCurrentLocale()): Date? {
    // The text is read as UTC wall time, so the returned Date is the instant of that UTC moment;
    // any failure gives null.
    return try {
        val sdf = SimpleDateFormat(format, locale)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.parse(this)
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

fun String.toDate(
    format: String,
    timeZone: TimeZone? = null,
    locale: Locale = OneAppLanguageManager.getCurrentLocale()
): Date? {
    return try {
        val sdf = SimpleDateFormat(format, locale)
        // Without a zone the formatter uses the device default zone, so the same text can map to
        // different instants on different devices.
        timeZone?.let { sdf.timeZone = it }
        sdf.parse(this)
    } catch (e: Exception) {
        // Logged at warning level only, unlike the other parsers.
        Timber.w(e)
        null
    }
}

/** Plain-call form of String.toDateUTC(format); a null text gives null. */
@JvmName("toDateUTCOf")
fun toDateUTC(text: String?, format: String): Date? = text?.toDateUTC(format)

/** Plain-call form of String.toDate(format); a null text gives null. */
@JvmName("toDateOf")
fun toDate(text: String?, format: String): Date? = text?.toDate(format)

fun String.toLocalDateTime(
    format: String,
    fromTimeZone: String = "Asia/Hong_Kong",
    toTimeZone: String = "Asia/Hong_Kong",
    locale: Locale = OneAppLanguageManager.getCurrentLocale()
): LocalDateTime? {
    return try {
        // The text is read as wall time in fromTimeZone and shifted to the same instant in
        // toTimeZone; an unknown zone id or mismatched pattern also ends in null.
        LocalDateTime.parse(this, DateTimeFormatter.ofPattern(format, locale))
            .atZone(ZoneId.of(fromTimeZone))
            .withZoneSameInstant(ZoneId.of(toTimeZone))
            .toLocalDateTime()
    } catch (e: Throwable) {
        Timber.e(e)
        null
    }
}

fun String.toLocalDateTimeFromUTC(
    format: String,
    toTimeZone: String = "Asia/Hong_Kong"
): LocalDateTime? {
    // For example, "10:00" read as UTC becomes 18:00 in Hong Kong, which is eight hours ahead.
    return toLocalDateTime(format, fromTimeZone = "UTC", toTimeZone = toTimeZone)
}

fun String.toLocalTime(
    format: String,
    locale: Locale = OneAppLanguageManager.getCurrentLocale()
): LocalTime? {
    return try {
        // A parse mismatch is logged with the text and pattern; other failures, such as an invalid
        // pattern, fall to the Throwable branch.
        LocalTime.parse(this, DateTimeFormatter.ofPattern(format, locale))
    } catch (_: DateTimeParseException) {
        Timber.e("$this $format DateTimeParseException")
        null
    } catch (e: Throwable) {
        Timber.e(e)
        null
    }
}

fun String.toLocalDate(
    format: String,
    locale: Locale = OneAppLanguageManager.getCurrentLocale()
): LocalDate? {
    return try {
        LocalDate.parse(this, DateTimeFormatter.ofPattern(format, locale))
    } catch (_: DateTimeParseException) {
        Timber.e("$this $format DateTimeParseException")
        null
    } catch (e: Throwable) {
        Timber.e(e)
        null
    }
}

fun getDayDiffs(from: LocalDate, to: LocalDate): Long {
    // Signed count of whole days: negative when to is before from.
    return ChronoUnit.DAYS.between(from, to)
}

/**
 * The day is turned into text and looked up in the list for that month's length; any month outside
 * the listed 31-day months and 2, including 0 or 13, uses the 30-day list.
 */
fun isValidBirthDayMonthRange(day: Int, month: Int): Boolean {
    return when (month) {
        1, 3, 5, 7, 8, 10, 12 -> getDays().contains(day.toString())
        2 -> getFebDays().contains(day.toString())
        else -> get30Days().contains(day.toString())
    }
}

/**
 * Subtracts a fixed 365 × 24 hours, not a calendar year, so when the span covers 29 February the
 * result is one calendar day after the same date a year earlier.
 */
fun getDate365DaysAgo(timestamp: Long): Date {
    return Date(timestamp - TimeUnit.DAYS.toMillis(365))
}

fun String.parseRFC3339ToEpochSecond() = try {
    // The text must carry an offset or zone; a local date-time parses but Instant.from throws, and
    // every failure returns null.
    Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(this)).epochSecond
} catch (_: Throwable) {
    null
}

fun Int?.isValidBirthMonthRange(): Boolean {
    return this != null && this in 1..12
}

fun Int?.isValidBirthDayRange(): Boolean {
    return this != null && this in 1..31
}

// The plain-call form some screens use.
@JvmName("isValidBirthMonthRangeOf")
fun isValidBirthMonthRange(month: Int?): Boolean = month.isValidBirthMonthRange()

@JvmName("isValidBirthDayRangeOf")
fun isValidBirthDayRange(day: Int?): Boolean = day.isValidBirthDayRange()

fun String.isValidBirthMonthRange(): Boolean {
    // Non-numeric or blank text gives null and so false.
    val num = toIntOrNull()
    return num != null && num in 1..12
}

fun String.isValidBirthDayRange(): Boolean {
    val num = toIntOrNull()
    return num != null && num in 1..31
}

fun LocalTime.toTimeStr(
    format: String,
    locale: Locale = OneAppLanguageManager.getCurrentLocale()
): String? {
    return try {
        // A pattern asking for fields the value lacks, such as a year on a LocalTime, throws and
        // returns null.
        this.format(DateTimeFormatter.ofPattern(format).withLocale(locale))
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

fun LocalDateTime.toDateStr(
    format: String,
    locale: Locale = OneAppLanguageManager.getCurrentLocale()
): String? {
    return try {
        this.format(DateTimeFormatter.ofPattern(format).withLocale(locale))
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

fun LocalDate.toDateStr(
    format: String,
    locale: Locale = OneAppLanguageManager.getCurrentLocale()
): String? {
    return try {
        this.format(DateTimeFormatter.ofPattern(format).withLocale(locale))
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

fun Long.toLocalDateTime(
    fromTimeZone: String = "Asia/Hong_Kong",
    toTimeZone: String = "Asia/Hong_Kong"
): LocalDateTime? {
    return try {
        // The receiver is epoch seconds, not milliseconds; building at fromTimeZone and shifting
        // to toTimeZone keeps the instant and changes only the wall time.
        LocalDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneId.of(fromTimeZone))
            .atZone(ZoneId.of(fromTimeZone))
            .withZoneSameInstant(ZoneId.of(toTimeZone))
            .toLocalDateTime()
    } catch (e: Throwable) {
        Timber.e(e)
        null
    }
}

/**
 * Takes the year difference, then moves today into the birth year; if that lands before the
 * birthday, the birthday has not come yet this year. Example: today is 10 March and the birthday
 * is 20 May, so one is subtracted.
 */
fun getAgeCompareNow(day: Int, month: Int, year: Int): Int {
    val userAge = getCurrentDate()
    // The clone keeps today's time of day and zone, so the comparison turns only on day, month and
    // year.
    val minAge = userAge.clone() as Calendar
    minAge[Calendar.YEAR] = year
    minAge[Calendar.MONTH] = month - 1
    minAge[Calendar.DAY_OF_MONTH] = day

    var age: Int = userAge[Calendar.YEAR] - minAge[Calendar.YEAR]
    userAge[Calendar.YEAR] = year

    if (userAge.compareTo(minAge) < 0) {
        age--
    }
    return age
}

fun getDayCompareIgnoreTime(from: Long, to: Long): Long {
    // Uses the device default zone, unlike the Hong Kong helpers.
    val date1 = Calendar.getInstance()
    date1.timeInMillis = from
    date1.set(Calendar.HOUR_OF_DAY, 0)
    date1.set(Calendar.MINUTE, 0)
    date1.set(Calendar.SECOND, 0)
    date1.set(Calendar.MILLISECOND, 0)

    val date2 = Calendar.getInstance()
    date2.timeInMillis = to
    date2.set(Calendar.HOUR_OF_DAY, 0)
    date2.set(Calendar.MINUTE, 0)
    date2.set(Calendar.SECOND, 0)
    date2.set(Calendar.MILLISECOND, 0)

    // The result is from minus to; for example, from 9th 23:00 and to 8th 01:00 give 1, and
    // integer division drops any partial day.
    val diff = (date1.timeInMillis - date2.timeInMillis) / 1000

    return diff / 60 / 60 / 24
}

fun getDayCompare(calendar: Calendar, calendarCompare: Calendar): Int {
    // The order is the reverse of getDayCompareIgnoreTime: calendarCompare minus calendar. Partial
    // days truncate, so 23 hours gives 0.
    return TimeUnit.MILLISECONDS.toDays(calendarCompare.timeInMillis - calendar.timeInMillis).toInt()
}

/** Extension form of getDayCompare(this, calendarCompare). */
@JvmName("getDayCompareOf")
fun Calendar.getDayCompare(calendarCompare: Calendar): Int = getDayCompare(this, calendarCompare)

fun getRealDayCompare(calendar: Calendar, calendarCompare: Calendar): Int {
    val rStart = Calendar.getInstance()
    rStart.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
    rStart.timeInMillis = calendar.timeInMillis
    rStart[Calendar.HOUR] = 0
    rStart[Calendar.MINUTE] = 0
    rStart[Calendar.SECOND] = 0
    rStart[Calendar.MILLISECOND] = 0
    // HOUR_OF_DAY is set last so it wins Calendar's field resolution over HOUR, giving Hong Kong
    // midnight.
    rStart[Calendar.HOUR_OF_DAY] = 0

    val rEnd = Calendar.getInstance()
    rEnd.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
    rEnd.timeInMillis = calendarCompare.timeInMillis
    rEnd[Calendar.HOUR] = 0
    rEnd[Calendar.MINUTE] = 0
    rEnd[Calendar.SECOND] = 0
    rEnd[Calendar.MILLISECOND] = 0
    rEnd[Calendar.HOUR_OF_DAY] = 0

    // With both sides at midnight, 23:00 to 01:00 the next day counts as 1, where getDayCompare
    // gives 0.
    return getDayCompare(rStart, rEnd)
}

fun String.isLeapYear(): Boolean {
    return try {
        // Uses Gregorian rules ("2000" is true, "1900" false); non-numeric text gives false.
        GregorianCalendar().isLeapYear(Integer.parseInt(this))
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

fun String.toFormatDate(
    inFormat: String, outFormat: String
): String? {
    // Parsing uses the device default zone; a parse failure gives null, but a bad outFormat gives
    // an empty string.
    return this.toDate(
        inFormat
    )?.toDateStr(
        outFormat
    )
}

fun getDisplayBirthDay(
    day: String?,
    month: String?,
    year: String = "2012",
    format: String,
    placeHolder: String
): String {
    // A null day or month becomes the text "null", which fails to parse, so placeHolder is
    // returned.
    return ("$day/$month/$year".toDate("dd/MM/yyyy")?.toDateStr(format) ?: placeHolder)
}

fun String.minus364Days(
    inFormat: String,
    outFormat: String
): String? {
    return this.toDate(inFormat)?.let {
        val calendar = Calendar.getInstance().apply {
            time = it
        }
        // Adding a negative DAY_OF_YEAR rolls back across year boundaries; unparseable input
        // returns null before this point.
        calendar.add(Calendar.DAY_OF_YEAR, -364)
        val date = calendar.time
        date.toDateStr(outFormat)
    }
}
