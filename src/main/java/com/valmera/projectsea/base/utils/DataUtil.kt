/*
 * Collects stateless top-level helpers used across the app: enum lookup and input validation,
 * number and currency formatting with US grouping, picker lists for dates and times, list
 * filtering by ids, keywords and ranges, Gson JSON conversion, WebView setup and HTML template
 * loading, text spans, and AES and HMAC encoding. The only outside state read is
 * OneAppLanguageManager.currentLanguage, in getMonths, and the NumberFormat-based formatters build
 * a new instance on every call. Several helpers build on each other: the HTML loaders call
 * configureWebView first, createJwt uses the Base64 encoders, and encryptDataECB uses
 * bytesToHexString. Most failures are swallowed and turned into null, an empty string or a default
 * value.
 */
package com.valmera.projectsea.base.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.text.ParcelableSpan
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.util.Patterns
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.FloatRange
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LanguageCode
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.SecureRandom
import java.text.DateFormatSymbols
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

/**
 * Looks up the enum constant whose name matches exactly, so the match is case-sensitive. A null
 * receiver or an unknown name gives null, because the exception from Enum.valueOf is caught and
 * ignored.
 */
inline fun <reified E : Enum<E>> String?.valueOf(): E? {
    var result: E? = null
    if (this != null) {
        try {
            result = java.lang.Enum.valueOf(E::class.java, this)
        } catch (e: Exception) {
        }
    }
    return result
}

/**
 * Same lookup, but with a fallback. The catch handles an unknown name, and the final elvis handles
 * a null receiver, where the try block is never entered.
 */
inline fun <reified E : Enum<E>> String?.valueOf(default: E): E {
    var result: E? = null
    if (this != null) {
        try {
            result = java.lang.Enum.valueOf(E::class.java, this)
        } catch (e: Exception) {
            result = default
        }
    }
    return result ?: default
}

/**
 * Only non-empty strings of ASCII digits pass. The pattern alone would match "" through the star,
 * which is why the isEmpty check comes first. For example, "007" is true, while "-1" and "1.5" are
 * false.
 */
fun String.isValidNumber(): Boolean {
    return if (this.isEmpty()) {
        false
    } else {
        val regex = "^[0-9]*$"
        Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(this).matches()
    }
}

fun String.isValidEmail(): Boolean {
    val regex = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}$"
    return Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(this).matches()
}

/**
 * Delegates to Android's built-in EMAIL_ADDRESS pattern, and returns false for empty input without
 * running it.
 */
fun String.isValidEmailStrictly(): Boolean {
    return if (this.isNotEmpty()) {
        Patterns.EMAIL_ADDRESS.matcher(this).matches()
    } else false
}

/** Plain-call form of password.isValidPassword(). */
@JvmName("isValidPasswordOf")
fun isValidPassword(password: String): Boolean = password.isValidPassword()

/**
 * The two lookaheads require at least one digit and one letter somewhere, and the main group
 * limits the length to 8 to 16 characters of any kind. So "abc12345" passes, "abcdefgh" fails for
 * lack of a digit, and a 17-character string fails on length.
 */
fun String.isValidPassword(): Boolean {
    val regex = "(?=.*[0-9])(?=.*[a-zA-Z])^(.{8,16}$)"
    return Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(this).matches()
}

/**
 * Keeps the last three characters as they are and turns each earlier digit into '*'. Earlier
 * non-digits such as '+' or spaces stay. For example, "91234567" becomes "*****567". Input of
 * three characters or fewer returns an empty string, not the input.
 */
fun getMaskedPhoneNumber(phoneNumber: String): String {
    return if (phoneNumber.length > 3) {
        val toBeMaskedString = phoneNumber.substring(0, phoneNumber.length - 3)
        val maskedString = toBeMaskedString.replace("\\d".toRegex(), "*")
        maskedString + phoneNumber.substring(phoneNumber.length - 3)
    } else {
        ""
    }
}

/**
 * Removes the last "\r\n" wherever it sits, then the first remaining one. For example,
 * "\r\nabc\r\n" becomes "abc". A string with a single "\r\n" loses only that one.
 */
fun removeFirstLastRN(text: String): String {
    // in the reversed string a trailing "\r\n" reads as "\n\r"
    val s1 = text.reversed().replaceFirst("\n\r", "")
    return s1.reversed().replaceFirst("\r\n", "")
}

fun String.replaceToNewLine(): String {
    // The Kotlin literal "\\n" is a backslash followed by n, and plain replace treats it as text,
    // not a regex. Escaped newlines in the text therefore become the platform line separator.
    return this.replace("\\n", System.getProperty("line.separator") ?: "")
}

/**
 * Keeps digits and spaces only, so "+852 1234-5678" becomes "852 12345678".
 */
fun String.formatToDigitOnly() = this.replace(Regex("[^0-9 ]"), "")

/**
 * Multiplies by the screen density and adds 0.5 so that toInt's truncation rounds to the nearest
 * pixel. For example, 20f at density 2.625 gives 52.5 + 0.5 = 53.0, so the result is 53.
 */
fun Float.px(context: Context): Int {
    val scale = context.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

/** The forms `dpToPx(20f, context)` and `context.dpToPx(20f)`: dp in pixels. */
fun dpToPx(dp: Float, context: Context): Int = dp.px(context)

fun Context.dpToPx(dp: Float): Int = dp.px(this)

/**
 * Unpadded day numbers "1" to "31", in order. The February list always has 29 entries and the
 * 30-day list has 30.
 */
fun getDays(): List<String> {
    val days = arrayListOf<String>()
    (1..31).forEach {
        days += it.toString()
    }
    return days
}

fun getFebDays(): List<String> {
    val days = arrayListOf<String>()
    (1..29).forEach {
        days += it.toString()
    }
    return days
}

fun get30Days(): List<String> {
    val days = arrayListOf<String>()
    (1..30).forEach {
        days += it.toString()
    }
    return days
}

/**
 * Formatter rounds HALF_UP with comma grouping and one decimal, so 1234.56 becomes "1,234.6". Any
 * formatting exception gives null.
 */
fun Double.convertToCurrencyStringWithOneDecimalPoint(): String? {
    return try {
        String.format(Locale.US, "%,.1f", this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Month is 1-based, so 2 means February. 4, 6, 9 and 11 get 30 days. Every other value, including
 * 0 or 13, gets the 31-day list.
 */
fun getValidDaysByMonth(month: Int): List<String> {
    return when (month) {
        2 -> {
            getFebDays()
        }
        4,
        6,
        9,
        11 -> {
            get30Days()
        }
        else -> getDays()
    }
}

fun String.convertToCurrencyStringWithTwoDecimalPointAndNonZeroEnd(): String? {
    return try {
        // DecimalFormat's RoundingMode default is HALF_EVEN
        val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
        val decimalFormat = numberFormat as DecimalFormat
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        decimalFormat.applyPattern("#,###,###,###,###,###.##")
        decimalFormat.minimumFractionDigits = 0
        decimalFormat.format(toDoubleOrNull())
    } catch (e: Exception) {
        null
    }
}

/**
 * The locale is English unless the app language is zh_hk (Locale.CHINESE) or zh_cn
 * (SIMPLIFIED_CHINESE). DateFormatSymbols.shortMonths has 13 slots, the last an empty string for a
 * thirteenth month, and that slot is copied into the list as well.
 */
fun getMonths(optional: Boolean = false): List<String> {
    var defaultLocale = Locale.ENGLISH
    if (OneAppLanguageManager.currentLanguage == LanguageCode.zh_hk) {
        defaultLocale = Locale.CHINESE
    } else if (OneAppLanguageManager.currentLanguage == LanguageCode.zh_cn) {
        defaultLocale = Locale.SIMPLIFIED_CHINESE
    }
    val monthsArray = DateFormatSymbols(defaultLocale).shortMonths
    return monthsArray.toMutableList().apply {
        if (optional) {
            // The "-" placeholder at index 0 moves January to index 1, so each month's index then
            // equals its month number.
            add(0, "-")
        }
    }
}

fun getMonthsInt(): List<Int> {
    return (1..12).map {
        it
    }
}

/**
 * Numbers below 10 get a leading zero, giving "00" to "23". getMinutes does the same for "00" to
 * "59".
 */
fun getHours(): List<String> {
    val hours = arrayListOf<String>()
    (0..23).forEach {
        hours += if (it < 10) {
            "0${it}"
        } else {
            it.toString()
        }
    }
    return hours
}

fun getMinutes(): List<String> {
    val minutes = arrayListOf<String>()
    (0..59).forEach {
        minutes += if (it < 10) {
            "0${it}"
        } else {
            it.toString()
        }
    }
    return minutes
}

/**
 * The current year is read in the Asia/Hong_Kong time zone, so the result does not depend on the
 * device zone. The list runs from that year minus minusYear down to 1900, newest first. If that
 * start is below 1900, downTo yields an empty list.
 */
fun getYears(minusYear: Int): List<String> {
    val calendar = Calendar.getInstance()
    calendar.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
    val year = calendar.get(Calendar.YEAR)
    val range = year - minusYear

    val yearList = arrayListOf<String>()
    (range downTo 1900).forEach {
        yearList += it.toString()
    }
    return yearList
}

fun getYears(appStyle: AppStyle): List<String> {
    // Both branches call getYears(12), so every AppStyle gets the same list.
    return when (appStyle) {
        AppStyle.K11 -> getYears(12)
        else -> getYears(12)
    }
}

/**
 * Keeps an element when the id from getCompareId is in ids. An empty ids list keeps every element,
 * and the original order is preserved.
 */
fun <E, T> List<E>.filterByCheckListContainId(ids: List<T?>, getCompareId: (E) -> T): List<E> {
    val result = arrayListOf<E>()
    forEach { element ->
        var isContain = true
        if (ids.isNotEmpty() && !ids.contains(getCompareId(element))) {
            isContain = false
        }
        if (isContain) {
            result += element
        }
    }
    return result
}

/**
 * Keeps an element when its id list shares at least one value with ids. An empty ids list keeps
 * all. compareIds is called again for each id that none checks, so it can run several times per
 * element.
 */
fun <E, T> List<E>.filterByCheckListContainIds(ids: List<T?>, compareIds: (E) -> List<T>): List<E> {
    val result = arrayListOf<E>()
    forEach { element ->
        var isContain = true
        if (ids.isNotEmpty() && ids.none { compareIds(element).contains(it) }) {
            isContain = false
        }
        if (isContain) {
            result += element
        }
    }
    return result
}

/** Plain-call form of list.filterByCheckListContainIds(ids, compareIds). */
@JvmName("filterByCheckListContainIdsOf")
fun <E, T> filterByCheckListContainIds(list: List<E>, ids: List<T?>, compareIds: (E) -> List<T>): List<E> =
    list.filterByCheckListContainIds(ids, compareIds)

/**
 * A blank keyword keeps every element. Otherwise, matching is a case-insensitive substring test
 * using default-locale lowercasing. Elements whose text is blank are dropped, and return@forEach
 * only skips the current element.
 */
fun <E> List<E>.filterByKeyword(keyword: String, getCompareText: (E) -> String): List<E> {
    val result = arrayListOf<E>()
    forEach { element ->
        if (keyword.isNotBlank() && getCompareText(element).let {
                it.isNullOrBlank() || !it.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))
            }) {
            return@forEach
        } else {
            result += element
        }
    }
    return result
}

/**
 * The type parameter is named Number and hides kotlin.Number, so this accepts any type. After
 * erasure the cast only checks for Comparable. Boxed Int, Long and Double pass, and a type that is
 * not Comparable throws ClassCastException here.
 */
@Suppress("UNCHECKED_CAST")
fun <Number> Number.getComparable(): Comparable<Number> {
    return this as Comparable<Number>
}

/**
 * ranges[0] is the minimum and ranges[1] the maximum, both inclusive. If either is missing or
 * null, every element is kept. For example, with [10, 20], the values 10 and 20 are kept and 25 is
 * dropped.
 */
fun <E, T : Number> List<E>.filterByRange(ranges: List<T?>, getComparator: (E) -> T): List<E> {
    val result = arrayListOf<E>()
    forEach { element ->
        val min = ranges.getOrNull(0)
        val max = ranges.getOrNull(1)
        if (min != null && max != null && ranges.isNotEmpty()) {
            val comparator = getComparator(element)
            if (comparator != null && (compareValues(comparator.getComparable(), min.getComparable()) < 0
                        || compareValues(comparator.getComparable(), max.getComparable()) > 0)
            ) {
                return@forEach
            }
        }
        result += element
    }
    return result
}

/**
 * Copies into a LinkedHashMap, so iteration order is kept, and entries with a null key or null
 * value are dropped.
 */
fun <K, V> Map<out K?, V?>.filterNotNull(): Map<K, V> {
    val result = LinkedHashMap<K, V>()
    for ((key, value) in this) {
        if (key != null && value != null) {
            result[key] = value
        }
    }
    return result
}

/*
* Move an item to newIndex in the list
* */
fun <T> MutableList<T>.move(item: T, newIndex: Int) {
    // Works on the first equal occurrence, and an absent item leaves the list unchanged. newIndex
    // counts in the list after removal, so it must be between 0 and the original size minus 1, or
    // add throws. For example, [a, b, c].move(a, 2) gives [b, c, a].
    val index = this.indexOf(item)
    if (index < 0) {
        return
    }
    this.removeAt(index)
    this.add(newIndex, item)
}

/**
 * Removes all <p> and </p> tags from the text
 * */
fun removeALLHtmlP(text: String): String {
    // Only the exact lowercase tags are removed. "<P>" and "<p class=...>" are left as they are.
    return text.replace("<p>", "").replace("</p>", "")
}

/**
 * A null receiver gives "". Otherwise the result is Double.toString, so 5.0 becomes "5.0", not
 * "5".
 */
fun Double?.toStringOrEmpty(): String {
    this?.let {
        return toString()
    }
    return ""
}

/**
 * Formats the string with the given arguments, returning null instead of throwing
 * when the format and the arguments don't match.
 * */
fun String.toSafeFormat(vararg args: Any): String? {
    return try {
        // The one-argument String.format uses the default locale, so decimal separators follow the
        // device settings.
        String.format(this, *args)
    } catch (e: Exception) {
        null
    }
}

/**
 * A string no longer than limit is returned as is. A longer one keeps its first limit characters.
 */
fun String.truncate(limit: Int = 100): String {
    return if (this.length > limit) {
        this.substring(0, limit)
    } else {
        this
    }
}

/**
 * A parse failure returns defaultValue, -1 unless given. A genuine "-1" therefore looks the same
 * as a failure unless another default is passed. The Long, Float and Double forms below behave the
 * same way.
 */
fun String.toSafeInt(defaultValue: Int = -1): Int {
    return this.toIntOrNull() ?: defaultValue
}

fun String.toSafeLong(defaultValue: Long = -1): Long {
    return this.toLongOrNull() ?: defaultValue
}

fun String.toSafeFloat(defaultValue: Float = -1f): Float {
    return this.toFloatOrNull() ?: defaultValue
}

fun String.toSafeDouble(defaultValue: Double = -1.0): Double {
    return this.toDoubleOrNull() ?: defaultValue
}

/**
 * Only null and "" become null. A blank string such as " " is returned unchanged.
 */
fun String?.orNull(): String? {
    return if (isNullOrEmpty()) {
        null
    } else {
        this
    }
}

fun Map<String, Any>.toBundle(): Bundle {
    // Each entry becomes a key-to-value pair. bundleOf throws IllegalArgumentException for value
    // types a Bundle cannot hold.
    return bundleOf(*toList().toTypedArray())
}

/**
 * The reified TypeToken keeps generic arguments, so a type such as List<Foo> is parsed with its
 * element type. Any parse error is logged and null is returned. Gson also returns null for empty
 * input.
 */
inline fun <reified T> String.fromJsonString(): T? {
    var bean: T? = null
    try {
        val type = object : TypeToken<T>() {}.type
        bean = Gson().fromJson<T>(this, type)
    } catch (t: Throwable) {
        Timber.e(t)
    }
    return bean
}

/**
 * Plain Gson leaves out null fields. With isKeepNullValue set, they are written out as JSON null.
 */
fun Any.toJsonString(isKeepNullValue: Boolean = false): String {
    return if (isKeepNullValue) {
        GsonBuilder().serializeNulls().create().toJson(this)
    } else {
        Gson().toJson(this)
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun loadHtmlWithContentReplacement(webView: WebView, src: String, content: String) {
    // The WebView is set up before loading, so JavaScript and the viewport settings apply to the
    // page.
    configureWebView(webView)
    val resultStr = content.ifEmpty {
        ""
    }
    webView.loadDataWithBaseURL(
        "file:///android_asset/",
        getHtmlStrFromAsset(webView.context, src)
            .replace("[bodyString]", resultStr.replace(Regex("<p><img"), "<p class=\"img-wrap\"><img")),
        "text/html",
        "UTF-8",
        ""
    )
}

/**
 * Extension form that also fills the margin placeholders in the template with pixel values. The
 * defaults are 16px top, 24px left and right, and 20px bottom. For example, marginTop = 8 becomes
 * "8px".
 */
fun WebView.loadHtmlWithContentReplacement(
    src: String,
    content: String,
    marginTop: Int? = null,
    marginLeft: Int? = null,
    marginRight: Int? = null,
    marginBottom: Int? = null
) {
    configureWebView(this)

    val resultStr = content.ifEmpty {
        ""
    }

    this.loadDataWithBaseURL(
        "file:///android_asset/",
        getHtmlStrFromAsset(context, src)
            .replace("[bodyString]", resultStr.replace(Regex("<p><img"), "<p class=\"img-wrap\"><img"))
            .replace("[marginTop]", if (marginTop == null) "16px" else "${marginTop}px")
            .replace("[marginLeft]", if (marginLeft == null) "24px" else "${marginLeft}px")
            .replace("[marginRight]", if (marginRight == null) "24px" else "${marginRight}px")
            .replace(
                "[marginBottom]",
                if (marginBottom == null) "20px" else "${marginBottom}px"
            )
            .replace("[bodyString]", resultStr),
        "text/html",
        "UTF-8",
        ""
    )
}


/**
 * Only the first occurrence of targetString is resized. For example, relativeSize 0.5 draws it at
 * half size. If the target is absent, the string comes back unstyled.
 */
fun String.toRelativeSizeSpanString(
    targetString: String,
    @FloatRange(from = 0.1, to = 1.0) relativeSize: Float
): SpannableString {
    val result = SpannableString(this)
    if (contains(targetString)) {
        result.setSpan(
            RelativeSizeSpan(relativeSize),
            result.indexOf(targetString),
            result.indexOf(targetString) + targetString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return result
}

/**
 * The pattern has no fraction part, so an Int gets comma grouping only: 1234567 becomes
 * "1,234,567". The Long overload below works the same way.
 */
fun Int.convertToCurrencyString(): String? {
    // DecimalFormat's RoundingMode default is HALF_EVEN
    val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
    val decimalFormat = numberFormat as DecimalFormat
    decimalFormat.roundingMode = RoundingMode.HALF_UP
    decimalFormat.applyPattern("#,###,###,###,###,###")
    return decimalFormat.format(this)
}

/**
 * Parses the string as a Double and rounds it to a whole number HALF_UP, so "1234.5" becomes
 * "1,235". Non-numeric input makes format throw on null, and the catch returns null.
 */
fun String.convertToCurrencyString(): String? {
    return try {
        // DecimalFormat's RoundingMode default is HALF_EVEN
        val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
        val decimalFormat = numberFormat as DecimalFormat
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        decimalFormat.applyPattern("#,###,###,###,###,###")
        decimalFormat.format(toDoubleOrNull())
    } catch (e: Exception) {
        null
    }
}

/**
 * Uses the US currency format with its symbol replaced by currencySymbol, empty by default.
 * getDecimalFormatSymbols returns a copy, which is why it is set back. BigDecimal(toString())
 * formats the decimal text, so 0.1 stays 0.1. The US currency minimum is 2 fraction digits, so "$"
 * and maximum 2 turn 1234.5 into "$1,234.50". A maximum of 0 also lowers the minimum and rounds
 * HALF_EVEN.
 */
fun Double.convertToCurrencyString(
    currencySymbol: String = "",
    maximumFractionDigits: Int
): String? {
    val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)
    val decimalFormat = numberFormat as DecimalFormat

    val thSymbol = decimalFormat.decimalFormatSymbols
    thSymbol.currencySymbol = currencySymbol
    decimalFormat.decimalFormatSymbols = thSymbol
    decimalFormat.maximumFractionDigits = maximumFractionDigits
    return numberFormat.format(BigDecimal(toString()))
}

fun Long.convertToCurrencyString(): String? {
    // DecimalFormat's RoundingMode default is HALF_EVEN
    val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
    val decimalFormat = numberFormat as DecimalFormat
    decimalFormat.roundingMode = RoundingMode.HALF_UP
    decimalFormat.applyPattern("#,###,###,###,###,###")
    return decimalFormat.format(this)
}

/**
 * A value that is whole after stripping zeros (for example "12.00", scale 0) gets no decimals. Any
 * other value gets exactly two, HALF_UP, so "1234.5" gives "1,234.50" and "1.001" gives "1.00".
 * Text that BigDecimal cannot parse throws, and the catch returns null.
 */
fun String.convertToCurrencyStringWithOptionalTwoDecimalPoint(): String? {
    return try {
        val numberDouble = BigDecimal(this)
        // DecimalFormat's RoundingMode default is HALF_EVEN
        val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
        val decimalFormat = numberFormat as DecimalFormat
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        if (numberDouble.stripTrailingZeros().scale() <= 0) {
            decimalFormat.applyPattern("#,###,###,###,###,###")
        } else {
            decimalFormat.applyPattern("#,###,###,###,###,###.##")
            decimalFormat.minimumFractionDigits = 2
        }
        decimalFormat.format(toDoubleOrNull())
    } catch (e: Exception) {
        null
    }
}

/** Plain-call forms of the extension below (null stays null). */
fun convertToCurrencyStringWithOptionalTwoDecimalPoint(value: Double?): String? =
    value?.convertToCurrencyStringWithOptionalTwoDecimalPoint()

/**
 * An Int becomes a whole Double, so the result never has decimals. A null input stays null.
 */
fun convertToCurrencyStringWithOptionalTwoDecimalPoint(value: Int?): String? =
    value?.toDouble()?.convertToCurrencyStringWithOptionalTwoDecimalPoint()

/**
 * BigDecimal(this) holds the exact binary value of the Double. So 5.0 gives "5", while 1234.5
 * gives "1,234.50". NaN and infinity make the constructor throw, and the catch returns null.
 */
fun Double.convertToCurrencyStringWithOptionalTwoDecimalPoint(): String? {
    return try {
        val numberDouble = BigDecimal(this)
        // DecimalFormat's RoundingMode default is HALF_EVEN
        val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
        val decimalFormat = numberFormat as DecimalFormat
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        if (numberDouble.stripTrailingZeros().scale() <= 0) {
            decimalFormat.applyPattern("#,###,###,###,###,###")
        } else {
            decimalFormat.applyPattern("#,###,###,###,###,###.##")
            decimalFormat.minimumFractionDigits = 2
        }
        decimalFormat.format(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * Non-whole values get one or two decimals, chosen by counting the digits after '.' in
 * Double.toString. 12.5 gives "12.5", 12.25 gives "12.25", and 12.125 (three digits) rounds
 * HALF_UP to "12.13". In exponent forms such as "1.5E-5", the count includes the exponent text, so
 * two decimals are used.
 */
fun Double.convertToCurrencyStringWithOptionalDecimalPoint(): String? {
    return try {
        val numberDouble = BigDecimal(this)
        // DecimalFormat's RoundingMode default is HALF_EVEN
        val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
        val decimalFormat = numberFormat as DecimalFormat
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        if (numberDouble.stripTrailingZeros().scale() <= 0) {
            decimalFormat.applyPattern("#,###,###,###,###,###")
        } else {
            val decimalPlacesStartIdx = toString().indexOf('.')
            if (decimalPlacesStartIdx == -1) {
                return convertToCurrencyStringWithOptionalTwoDecimalPoint()
            } else {
                val decimalPlacesIdxRange = toString().length - decimalPlacesStartIdx - 1
                when (decimalPlacesIdxRange) {
                    1 -> {
                        decimalFormat.applyPattern("#,###,###,###,###,###.#")
                        decimalFormat.minimumFractionDigits = 1
                    }
                    else -> {
                        decimalFormat.applyPattern("#,###,###,###,###,###.##")
                        decimalFormat.minimumFractionDigits = 2
                    }
                }
            }
        }
        decimalFormat.format(this)
    } catch (e: Exception) {
        null
    }
}

/**
 * A whole Float goes through the Int formatter, so 3f becomes "3". Other values use Formatter with
 * decimalPlace digits, HALF_UP: 1234.56f with 1 gives "1,234.6".
 */
fun Float.convertToCurrencyString(decimalPlace: Int = 1): String? {
    // whole numbers are formatted without decimal places
    if (this % 1.0 == 0.0) {
        return toInt().convertToCurrencyString()
    }
    return String.format(Locale.US, "%,.${decimalPlace}f", this)
}

fun Double.convertToCurrencyString(decimalPlace: Int = 1): String? {
    // decimalPlace digits are always shown, even for whole values, so 3.0 becomes "3.0".
    return String.format(Locale.US, "%,.${decimalPlace}f", this)
}

/**
 * imagePath takes priority over file. When decodeFile cannot read the path it returns null, the
 * non-null Bitmap declaration then throws, and the catch leaves the result "". The image is
 * re-encoded as JPEG at quality 100, and Base64 NO_WRAP returns it on one line.
 */
fun getImageBase64String(file: File? = null, imagePath: String? = null): String {
    var fileBase64Str = ""
    try {
        val imagePathTemp = imagePath ?: file?.absolutePath ?: ""
        val bitmap: Bitmap = BitmapFactory.decodeFile(imagePathTemp)
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val bytes = baos.toByteArray()
        fileBase64Str = Base64.encodeToString(bytes, Base64.NO_WRAP)
        baos.close()
    } catch (t: Throwable) {
        Timber.e(t)
    }
    return fileBase64Str
}

/**
 * The count follows stripTrailingZeros, so "1.2300" gives 2. For "100", toPlainString avoids the
 * "1E+2" form, so there is no '.' and the result is 0. Empty input gives 0, while non-numeric text
 * throws NumberFormatException to the caller.
 */
fun String.getNumberOfDecimalPlaces(): Int {
    var numberOfDecimalPlaces = 0
    if (this.isNotEmpty()) {
        val bDouble = BigDecimal(this)
        // stripTrailingZeros() will remove all trailing zeros after decimal point
        val x = bDouble.stripTrailingZeros().toPlainString()
        val index = x.indexOf(".")
        if (index >= 0) {
            numberOfDecimalPlaces = x.length - 1 - index
        }
    }
    return numberOfDecimalPlaces
}

/**
 * US grouping with no cap on the number of decimals, so 1234567.891 becomes "1,234,567.891".
 * Errors are logged and give null.
 */
fun Double.addThousandSeparator(): String? {
    return try {
        val nf = NumberFormat.getNumberInstance(Locale.US)
        nf.maximumFractionDigits = Int.MAX_VALUE
        nf.format(this)
    } catch (t: Throwable) {
        Timber.e(t)
        null
    }
}

/**
 * The length in bytes as a Double, or 0.0 if the file does not exist. Each larger unit below
 * divides by 1024 again, so 1,048,576 bytes is 1024.0 KB, which is 1.0 MB.
 */
val File.size: Double
    get() {
        var fileLength = 0.0
        if (exists()) {
            fileLength = length().toDouble()
        }
        return fileLength
    }

val File.sizeInKb: Double
    get() {
        return size / 1024
    }

val File.sizeInMb: Double
    get() {
        return sizeInKb / 1024
    }

val File.sizeInGb: Double
    get() {
        return sizeInMb / 1024
    }

val File.sizeInTb: Double
    get() {
        return sizeInGb / 1024
    }

/**
 * Only 1 maps to true. 0, any other value and null all return defaultValue, so intToBoolean(0,
 * true) is true.
 */
fun intToBoolean(num: Int?, defaultValue: Boolean): Boolean {
    return if (num == 1) true else defaultValue
}

/**
 * Case-insensitive comparison on non-null strings, delegating to String.equals with ignoreCase.
 */
fun String.equalsIgnoreCase(targetString: String): Boolean {
    return equals(targetString, true)
}

/** Extension form of intToBoolean: 1 is true, anything else (null included) false. */
fun Int?.intToBoolean(): Boolean = intToBoolean(this, false)

/** Two-argument form of equalsIgnoreCase; two nulls are equal, as String.equals(other, true) has them. */
@JvmName("equalsIgnoreCaseOf")
fun equalsIgnoreCase(string: String?, targetString: String?): Boolean = string.equals(targetString, true)

/**
 * Returning true from a long-click listener tells the view the event is handled, so no selection
 * or context menu follows. The view argument is not read.
 */
fun consumeLongClick(view: View): Boolean {
    return true //返回true, 不触发事件
}

@SuppressLint("SetJavaScriptEnabled")
fun configureWebView(wv: WebView) {

    wv.isVerticalScrollBarEnabled = true
    wv.isHorizontalScrollBarEnabled = false
    wv.settings.builtInZoomControls = false
    wv.settings.displayZoomControls = false
    wv.setOnLongClickListener {
        consumeLongClick(it)
    }
    wv.isLongClickable = false
    wv.settings.javaScriptEnabled = true
    wv.settings.loadWithOverviewMode = true
    wv.settings.useWideViewPort = true
    wv.settings.domStorageEnabled = true
    wv.settings.loadsImagesAutomatically = true
    wv.settings.blockNetworkImage = false

    wv.settings.mixedContentMode =
        WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

}

/**
 * Uses a new SecureRandom on each call and fills an array of the requested length. A length of 0
 * gives an empty array.
 */
fun generateRandomBytes(length: Int): ByteArray {
    val random = SecureRandom()
    val iv = ByteArray(length)
    random.nextBytes(iv)
    return iv
}


/**
 * The URL-safe alphabet uses '-' and '_' in place of '+' and '/', and NO_WRAP means no line
 * breaks. '=' padding is kept, so createJwt strips it itself.
 */
fun encodeBase64ByteArray(byteArray: ByteArray): String? {
    return try {
        Base64.encodeToString(byteArray, Base64.URL_SAFE or Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }
}

fun encodeBase64Str(normalStr: String): String? {
    // The string's UTF-8 bytes go through the URL-safe encoder above.
    return encodeBase64ByteArray(normalStr.toByteArray(charset = Charsets.UTF_8))
}

/**
 * Builds header.claims as two base64url segments and signs that text with HMAC-SHA256, using the
 * UTF-8 bytes of key. The signature becomes the third segment, and '=' padding is removed from all
 * three. The default claims take iat in seconds, evaluated on each call.
 */
fun createJwt(
    key: String,
    // {"alg":"HS256","typ":"JWT"}
    header: String = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}",
    claims: String = "{\"secret\":\"YOUR_SECRET\",\"iat\":${System.currentTimeMillis() / 1000}}"
): String {
    val sha256_HMAC = Mac.getInstance("HmacSHA256")
    val secretKey: SecretKey = SecretKeySpec(key.toByteArray(charset = Charsets.UTF_8), "HmacSHA256")
    sha256_HMAC.init(secretKey)
    val concatV = encodeBase64Str(header)?.replace("=", "") + "." + encodeBase64Str(claims)?.replace("=", "")
    val signV = encodeBase64ByteArray(sha256_HMAC.doFinal(concatV.toByteArray(charset = Charsets.UTF_8)))?.replace("=", "")
    return "$concatV.$signV"
}

/** The call form encryptData(key, iv, content = ..). */
fun encryptData(key: ByteArray?, iv: ByteArray?, vararg noPositional: Unit, content: String): String? = encryptData(key, iv, content)

/**
 * AES in CBC mode with PKCS7 padding. The key must be 16, 24 or 32 bytes and the iv 16 bytes,
 * otherwise init throws and null is returned. The ciphertext comes back as standard single-line
 * Base64.
 */
fun encryptData(key: ByteArray?, iv: ByteArray?, data: String): String? {
    return try {
        Timber.d("IV: %s", Base64.encodeToString(iv, Base64.DEFAULT))
        val ivParamSpec = IvParameterSpec(iv)
        val secretKey = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParamSpec)
        val encrypted = cipher.doFinal(data.toByteArray(charset = Charsets.UTF_8))
        val baseEncrypted = Base64.encodeToString(encrypted, Base64.NO_WRAP)
        Timber.d("Data encrypted: $baseEncrypted")
        baseEncrypted
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


/**
 * Masking with 0xFF stops negative bytes from sign-extending. Each byte becomes its high nibble,
 * then its low nibble, in lowercase hex. For example, -1 gives "ff" and [0x0A, 0x10] gives "0a10".
 */
fun bytesToHexString(bytes: ByteArray): String {
    val hexArray = "0123456789abcdef".toCharArray()
    val hexChars = CharArray(bytes.size * 2)
    for (j in bytes.indices) {
        val v: Int = bytes[j].toInt() and 0xFF
        hexChars[j * 2] = hexArray[v ushr 4]
        hexChars[j * 2 + 1] = hexArray[v and 0x0F]
    }
    return String(hexChars)
}

/**
 * Reads two characters per byte, high nibble first, so "0a10" gives [10, 16]. Character.digit with
 * radix 16 accepts upper and lower case.
 */
fun hexStringToByteArray(s: String): ByteArray {
    val len = s.length
    val data = ByteArray(len / 2)
    var i = 0
    while (i < len) {
        data[i / 2] =
            ((Character.digit(s[i], 16) shl 4)
                    + Character.digit(s[i + 1], 16)).toByte()
        i += 2
    }
    return data
}

fun getIV(length: Int): ByteArray {
    return generateRandomBytes(length)
}

/**
 * Same cipher setup as encryptData, but returns the raw ciphertext bytes without Base64. Errors
 * are logged through Timber and give null.
 */
fun encryptDataInByteArray(key: ByteArray?, iv: ByteArray?, data: String): ByteArray? {
    return try {
        Timber.d("IV: %s", Base64.encodeToString(iv, Base64.DEFAULT))
        val ivParamSpec = IvParameterSpec(iv)
        val secretKey = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParamSpec)
        val encrypted = cipher.doFinal(data.toByteArray(charset = Charsets.UTF_8))
        encrypted
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}

/**
 * ECB mode takes no IV, and the result is lowercase hex. PKCS7 pads up to whole 16-byte blocks, so
 * "abc" becomes one block, which is 32 hex characters.
 */
fun encryptDataECB(key: ByteArray?, data: String): String? {
    return try {
        val secretKey: SecretKey = SecretKeySpec(key, "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val encrypted = cipher.doFinal(data.toByteArray(charset = Charsets.UTF_8))
        val baseEncrypted = bytesToHexString(encrypted)
        Timber.d("Data encrypted: $baseEncrypted")
        baseEncrypted
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * The code and number are joined before non-digits are removed, so only the combined digits count.
 * ("+852", "1234 5678") equals ("852", "12345678"), and so does ("85", "212345678").
 */
fun compareIsSamePhoneNumber(
    firstCountryCodeAndNumber: Pair<String, String>,
    secondCountryCodeAndNumberPair: Pair<String, String>,
): Boolean {
    // keep digits only
    val regex = "[^0-9]".toRegex()
    val (firstCountryCode, firstPhoneNumber) = firstCountryCodeAndNumber
    val (secondCountryCode, secondPhoneNumber) = secondCountryCodeAndNumberPair
    val firstCountryCodeAndNumber =
        (firstCountryCode + firstPhoneNumber).replace(regex, "")
    val secondCountryCodeAndNumber =
        (secondCountryCode + secondPhoneNumber).replace(regex, "")
    return firstCountryCodeAndNumber == secondCountryCodeAndNumber
}

/**
 * Replacements are applied in order, each on the previous result. So "ab".replace("a" to "b", "b"
 * to "c") gives "cc".
 */
fun String.replace(vararg replacements: Pair<String, String>): String {
    var output = this
    for (item in replacements) {
        output = output.replace(item.first, item.second)
    }
    return output
}

/**
 * Only the first occurrence receives the span, and the same receiver is returned so calls can be
 * chained. Any exception from setSpan, such as a zero-length exclusive span for an empty
 * highlight, is logged and the string is returned without the span.
 */
fun SpannableString.toClickableSpan(
    highlight: String,
    clickableSpan: ClickableSpan,
): SpannableString {
    try {
        if (indexOf(highlight) >= 0 && contains(highlight)) {
            // add clickable event
            setSpan(
                clickableSpan,
                indexOf(highlight),
                indexOf(highlight) + highlight.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } catch (e: Exception) {
        Timber.d(e.toString())
    }

    return this
}

/**
 * Every given style is applied over the first occurrence of highlight. INCLUSIVE_EXCLUSIVE means
 * text inserted at the start of that range takes the styles, while text inserted at its end does
 * not.
 */
fun SpannableString.toHighlightedSpannableString(
    highlight: String,
    vararg spanStyles: ParcelableSpan
): SpannableString {
    try {
        if (indexOf(highlight) >= 0 && contains(highlight)) {
            spanStyles.forEach { spanStyle ->
                setSpan(
                    spanStyle,
                    indexOf(highlight),
                    indexOf(highlight) + highlight.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    } catch (e: Exception) {
        Timber.d(e.toString())
    }

    return this
}


/**
 * The Bundle key is the class's simple name with its first letter in lower case, so an object of
 * class UserProfile is stored under "userProfile". Names of one character are left as they are.
 */
fun Parcelable.toNavigationBundle(): Bundle {
    var name = javaClass.simpleName
    if (name.length > 1) {
        name = name.first().toString().lowercase(Locale.ROOT) + name.substring(1)
    }
    return bundleOf(name to this)
}
