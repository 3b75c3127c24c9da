/*
 * Turns a cloud time string into a Date by trying a fixed list of patterns in order with a strict
 * UTC parser. It returns the first parse that succeeds and throws ParseException when none does.
 */
package com.mellarel.security.mobileaccess;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Reads the cloud's UTC times, ISO 8601 with or without fractional seconds. */
final class DateUtils {
    /**
     * A text ending in seconds and Z fails the first pattern at the missing dot and then matches
     * the second.
     */
    private static final String[] FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSX",
            "yyyy-MM-dd'T'HH:mm:ssX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss"
    };

    private DateUtils() {
    }

    static Date ParseUtcDateTime(String text) throws ParseException {
        if (text != null) {
            for (String format : FORMATS) {
                // A new parser is made for each attempt because SimpleDateFormat keeps mutable
                // state.
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
                parser.setTimeZone(TimeZone.getTimeZone("UTC"));
                // With lenient parsing off, out-of-range fields fail instead of rolling over.
                parser.setLenient(false);
                try {
                    return parser.parse(text);
                } catch (ParseException ignored) {
                    // try the next form
                }
            }
        }
        // Reached for null text or when no pattern matched.
        throw new ParseException("Not a UTC date time: " + text, 0);
    }
}
