/*
 * Collects stateless helpers for null and empty checks, text cleanup, enum and number parsing,
 * number formatting, Bundle reads and lists of day, month and year strings. The functions do not
 * call each other and share no state beyond the compiled mark regex. getYears reads the current
 * year in the zone returned by getAppTimeZone.
 */
package nwg.kdp.base.utils

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.Normalizer
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

/**
 * Compiled once, so normalize does not rebuild the pattern on every call.
 */
private val combiningMarksRegex = Regex("\\p{InCombiningDiacriticalMarks}+")

// Decomposes accented characters and strips the combining marks
fun String.normalize() =
    Normalizer.normalize(this, Normalizer.Form.NFKD).replace(combiningMarksRegex, "")

/**
 * The text must be 8 to 16 characters with at least one digit and one ASCII letter, and matches
 * needs the whole string to fit. So "abc12345" passes and "abcdefgh" fails, while null gives
 * false.
 */
fun String?.isValidPassword() = this?.matches(Regex("(?=.*\\d)(?=.*[a-zA-Z]).{8,16}")) ?: false

/**
 * Runs block only for a non-null, non-empty list and discards its result, so the call yields Unit
 * when it ran and null otherwise.
 */
fun <T, R> List<T>?.doIfNotNullOrEmpty(block: (List<T>) -> R): Unit? =
    this?.takeIf { it.isNotEmpty() }?.let { list -> block(list); Unit }


/**
 * When parseColor rejects the string it throws, the catch swallows it, and block is skipped. An
 * exception thrown inside block itself is swallowed as well.
 */
fun String?.doIfValidColor(block: (Int) -> Unit) {
    try {
        block(Color.parseColor(this))
    } catch (e: Exception) {
    }
}

fun <RESULT> ifAllNotNull(vararg a: Any?, block: () -> RESULT): RESULT? {
    // block runs only when no argument was dropped as null; with no arguments at all it runs.
    return if (a.filterNotNull().size == a.size) {
        block()
    } else null
}

fun <RESULT> ifAllNull(vararg a: Any?, block: () -> RESULT): RESULT? {
    // block runs only when every argument is null, which also holds for an empty argument list.
    return if (a.filter { it == null }.size == a.size) {
        block()
    } else null
}

fun <A, B, RESULT> doIfNotNull(a: A?, b: B?, block: (A, B) -> RESULT): RESULT? {
    return if (a != null && b != null) block(a, b)
    else null
}

fun Int.toZero(): Int {
    // Clamps negatives to zero, so -5 becomes 0 and 7 stays 7.
    return if (this <= 0) 0
    else this
}


fun Boolean.toInt() = if (this) 1 else 0


fun getDays(): List<String> {
    return (1..31).map { it.toString() }
}

fun Bundle.getDestinationDataString(): String? = getString("extra_destination_data")

/**
 * With optional true, "-" is inserted at index 0, giving 13 entries: "-", "1" … "12".
 */
fun getMonths(optional: Boolean = false): List<String> {
    return (1..12).map { it.toString() }.toMutableList().apply {
        if (optional)
            add(0, "-")
    }
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableData(key: String = "extra_destination_data"): T {
    // From Android 13 the typed overload is used. Earlier versions first set the class loader so
    // the stored object can be unmarshalled.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // A null lookup result throws IllegalStateException; getParcelableDataNullable returns
        // null instead.
        getParcelable(key, T::class.java) ?: throw IllegalStateException()
    } else {
        setClassLoader(T::class.java.classLoader)
        getParcelable<T>(key) ?: throw IllegalStateException()
    }
}

@Suppress("DEPRECATION")
inline fun <reified T : Parcelable> Bundle.getParcelableDataNullable(key: String = "extra_destination_data"): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        setClassLoader(T::class.java.classLoader)
        getParcelable<T>(key)
    }
}

fun getYears(minusYear: Int): List<String> {
    val years = ArrayList<String>()
    val thisYear: Int =
        Calendar.getInstance().apply { timeZone = getAppTimeZone() }
            .get(Calendar.YEAR)
    // Counts down from the current year minus minusYear to 1900 inclusive. If that start falls
    // below 1900 the list is empty.
    for (i in thisYear - minusYear downTo 1900) {
        years.add("" + i)
    }
    return years
}

/**
 * Removes every whitespace character, not only spaces, so "1 2\t3" becomes "123".
 */
fun String.trimAllSpace() = replace(Regex("""\s"""), "")

fun Any?.doIfNull(block: () -> Unit) {
    if (this == null) block.invoke()
}

/**
 * Returns the receiver, so ifTrue and ifFalse can be chained on one value.
 */
fun Boolean.ifTrue(block : () -> Unit): Boolean {
    if (this) block.invoke()
    return this
}

fun Boolean.ifFalse(block : () -> Unit): Boolean {
    if (this.not()) block.invoke()
    return this
}

/**
 * Strips only commas, which matches the Locale.US grouping the formatters below produce.
 */
fun String.removeThousandSeparator() = replace(",", "")

fun String.convertToCurrencyString() : String? {
    try {
        val formatter =
            DecimalFormat.getInstance(Locale.US) as DecimalFormat
        formatter.roundingMode = RoundingMode.HALF_UP
        formatter.applyPattern("#,###,###,###,###,###")
        return formatter.format(toDoubleOrNull())
    } catch (_: Exception){}
    return null
}

fun String.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd() : String? {
    try {
        val formatter =
            DecimalFormat.getInstance(Locale.US) as DecimalFormat
        formatter.roundingMode = RoundingMode.HALF_UP
        formatter.applyPattern("#,###,###,###,###,###.##")
        // Allows up to two fraction digits and drops trailing zeros: "1234.5" gives "1,234.5",
        // "1234.567" gives "1,234.57" and "1234.00" gives "1,234".
        formatter.minimumFractionDigits = 0
        return formatter.format(toDoubleOrNull())
    } catch (_: Exception){}
    return null
}

/**
 * The default pattern allows one fraction digit, which never shows for a BigInteger: 1234567 gives
 * "1,234,567".
 */
fun BigInteger.convertToCurrencyString(format: String = "###,###,###.#"): String {
    return (NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat).apply {
        applyPattern(format)
    }.format(this)
}

/**
 * With the default pattern, 1234.56 is formatted as "1,234.6".
 */
fun Number.convertToCurrencyString(format: String = "###,###,###.#"): String {
    return (NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat).apply {
        applyPattern(format)
    }.format(this)
}

/**
 * Maps true to "1" and false to "0"; null stays null.
 */
fun Boolean?.toIntString() =
    if (this != null)
        if (this)
            "1"
        else
            "0"
    else null

/**
 * The name must match a constant exactly; null or unknown names fall back to default.
 */
inline fun <reified T : Enum<T>> valueOf(type: String?, default: T): T =
    type?.let {
        try {
            enumValueOf<T>(it)
        } catch (e: Exception) {
            default
        }
    } ?: default

/**
 * Same lookup, but a null or unknown name gives null.
 */
inline fun <reified T : Enum<T>> valueOf(type: String?): T? =
    type?.let {
        try {
            enumValueOf<T>(it)
        } catch (e: Exception) {
            null
        }
    }

fun String?.removeIfStartWithZero(): String? {
    // Drops only one leading zero, so "007" becomes "07".
    return this?.let { if (startsWith("0")) substring(1, length) else it }
}

/**
 * Falls back to i (default -1) for text that is not a valid Int, including numbers beyond the Int
 * range.
 */
fun String.toSafeInt(i: Int = -1): Int {
    return toIntOrNull() ?: i
}

fun String.truncate(limit: Int = 100): String {
    // Keeps the first limit characters, so limit 3 turns "abcdef" into "abc".
    return if (this.length > limit) {
        this.substring(0, limit)
    } else {
        this
    }
}
