/*
 * Converts date-time text to Unix epoch seconds, returning null rather than throwing when parsing
 * fails. One function reads ISO-8601 text; the other two take a caller-supplied pattern with
 * English names and read the wall-clock time as Hongkong time or as UTC.
 */
package nwd.kdp.shared.platform

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

fun String.parseRFC3339ToEpochSecond(): Long? {
    return try {
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        // Text with no offset or zone cannot become an Instant, so it ends in the catch and yields
        // null.
        val instant = Instant.from(formatter.parse(this))
        instant.epochSecond
    } catch (e: Throwable) {
        null
    }
}

fun String.parseToEpochSecond(inputFormat: String): Long? {
    return try {
        val formatter = DateTimeFormatter.ofPattern(inputFormat).withZone(ZoneId.of("Hongkong"))
            .withLocale(Locale.ENGLISH)
        val localDateTime = LocalDateTime.parse(this, formatter)
        localDateTime.atZone(ZoneId.of("Hongkong")).toEpochSecond()
    } catch (e: Exception) {
        null
    }
}

fun String.parseToEpochSecondInUTC(inputFormat: String): Long? {
    return try {
        val formatter = DateTimeFormatter.ofPattern(inputFormat).withLocale(Locale.ENGLISH)
        val localDateTime = LocalDateTime.parse(this, formatter)
        localDateTime.toEpochSecond(ZoneOffset.UTC)
    } catch (e: Exception) {
        null
    }
}
