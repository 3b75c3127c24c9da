/*
 * Formats like String.format but keeps spans: the format text and any Spanned argument for %s keep
 * their styling. A regex finds each specifier, the matching argument is chosen, and the match is
 * replaced in place inside a SpannableStringBuilder.
 */
package com.valmera.projectsea.base.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

object SpanFormatter {
    val FORMAT_SEQUENCE: Pattern
        get() = FORMAT_PATTERN

    fun format(format: CharSequence?, vararg args: Any?): SpannedString {
        return format(Locale.getDefault(), format, *args)
    }

    fun format(locale: Locale?, format: CharSequence?, vararg args: Any?): SpannedString {
        // effectiveIndex tracks the last sequential argument, and cursor moves past each
        // replacement so inserted text is never rescanned.
        var effectiveIndex = -1
        var cursor = 0
        val stringBuilder = SpannableStringBuilder(format)
        while (cursor < stringBuilder.length) {
            val matcher: Matcher = FORMAT_PATTERN.matcher(stringBuilder)
            if (!matcher.find(cursor)) {
                break
            }
            val start = matcher.start()
            val end = matcher.end()
            var replaceString: CharSequence = "%"
            // Group 1 holds the explicit index or "<", group 2 the flags, width and precision, and
            // group 3 the conversion; %% becomes a literal percent.
            val conversion: String = matcher.group(3)
            if (conversion != "%") {
                val argString: String = matcher.group(1)
                if (conversion == "n") {
                    replaceString = "\n"
                } else {
                    // "<" reuses the last sequential argument; an explicit index leaves the sequence untouched
                    val argIndex = when (argString) {
                        "" -> ++effectiveIndex
                        "<" -> effectiveIndex
                        else -> argString.substring(0, argString.length - 1)
                            .toInt() - 1
                    }
                    // An explicit "2$" maps to args[1], and plain specifiers take indexes 0, 1, 2
                    // in turn.
                    val argument: Any? = args[argIndex]
                    replaceString = if (conversion == "s" && argument is Spanned) {
                        argument
                    } else {
                        // A non-span argument is formatted on its own by rebuilding a single
                        // specifier, e.g. "%.2f" with 3.14159 gives "3.14".
                        String.format(
                            locale,
                            "%" + matcher.group(2).toString() + conversion,
                            argument
                        )
                    }
                }
            }
            stringBuilder.replace(start, end, replaceString)
            // For "Hi %s!" with "Ann", the range 3 to 5 is replaced and cursor becomes 6, just
            // after the name.
            cursor = start + replaceString.length
        }
        return SpannedString(stringBuilder)
    }

    /**
     * Date/time conversions take two letters, t or T plus a suffix; other letters and % stand
     * alone.
     */
    private val FORMAT_PATTERN =
        Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])")
}
