/*
 * Extension helpers that clean up strings and build SpannableStrings with styles or a click
 * handler, plus sixth-element destructuring for arrays and lists. The span builders cover either
 * the whole text or the first match of a substring. If any exception occurs, they log it with
 * Timber at debug level and return whatever spannable was built so far.
 */
package com.valmera.projectsea.base.utils

import android.text.ParcelableSpan
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import timber.log.Timber

/**
 * Trimming runs first, so a trailing \r\n is dropped by trim and the replacements act on the
 * inside: " <p>Hi</p>\r\n" gives "Hi". A null receiver gives an empty string.
 */
fun String?.formatHtml(): String {
    return this?.trim()
        ?.replace("<p>", "")
        ?.replace("</p>", "")
        ?.replace("\r\n", "")
        ?: ""
}

fun String.trimAllSpace(): String {
    // \s matches spaces, tabs and line breaks, so "1 2\t3" becomes "123".
    return replace("\\s".toRegex(), "")
}

fun String.removeAllNonDigit(): String {
    // Dots are kept, so "$1,234.50" becomes "1234.50"; every dot survives, not just the first.
    return replace("[^\\d.]".toRegex(), "")
}

/**
 * Replaces the literal "\n" sequence with a new line character.
 */
fun String.formatNextLine(): String {
    return this.replace("\\n", "\n")
}

fun Int?.toStringOrEmpty(): String {
    return this?.toString().orEmpty()
}

/**
 * Every style covers the full range 0 until length; an empty string is returned with no spans.
 */
fun String.toHighlightedSpannableString(vararg spanStyles: ParcelableSpan): SpannableString {
    val spannableString = SpannableString(this)
    try {
        if (this.isNotEmpty()) {
            spanStyles.forEach {
                spannableString.setSpan(
                    it,
                    0,
                    this.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    } catch (e: Exception) {
        Timber.d(e.toString())
    }
    return spannableString
}

fun String.toHighlightedSpannableString(
    highlight: String,
    vararg spanStyles: ParcelableSpan
): SpannableString {
    val spannableString = SpannableString(this)
    try {
        // Only the first occurrence is styled: "a-b-a" with highlight "a" gets spans from index 0
        // to 1 only.
        val startIndex = spannableString.indexOf(highlight)
        if (startIndex >= 0 && this.contains(highlight)) {
            spanStyles.forEach {
                spannableString.setSpan(
                    it,
                    startIndex,
                    startIndex + highlight.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    } catch (e: Exception) {
        Timber.d(e.toString())
    }

    return spannableString
}

/** The named call form toClickableSpan(highlightText = .., onClickListener = ..). */
fun String.toClickableSpan(onClickListener: ClickableSpan, highlightText: String): SpannableString =
    toClickableSpan(highlightText, onClickListener)

fun String.toClickableSpan(
    highlight: String,
    clickableSpan: ClickableSpan
): SpannableString {
    val spannableString = SpannableString(this)
    try {
        // As above, only the first match of highlight becomes clickable; with no match the text
        // stays plain.
        val startIndex = spannableString.indexOf(highlight)
        if (startIndex >= 0 && this.contains(highlight)) {
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                startIndex + highlight.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    } catch (e: Exception) {
        Timber.d(e.toString())
    }

    return spannableString
}

fun String.toStrikethroughSpan(
    strikethrough: String,
): SpannableString {
    val spannableString = SpannableString(this)
    try {
        val startIndex = spannableString.indexOf(strikethrough)
        if (startIndex >= 0 && this.contains(strikethrough)) {
            spannableString.setSpan(
                StrikethroughSpan(),
                startIndex,
                startIndex + strikethrough.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    } catch (e: Exception) {
        Timber.d(e.toString())
    }
    return spannableString
}

/**
 * The standard library declares component1 to component5, so this makes val (a, b, c, d, e, f) =
 * array compile; an array with fewer than six items throws on index 5.
 */
operator fun <T>Array<T>.component6(): T {
    return this[5]
}

operator fun <T>List<T>.component6(): T {
    return this[5]
}
