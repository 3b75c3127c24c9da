package com.welbelia.access.util.CrpUtils;

import com.welbelia.utils.helper.Helper_MD5;

import org.joda.time.DateTime;

import java.util.Locale;

/**
 * The text of the access QR code that the card reader checks: the card number and the time, with a
 * check value made with the user's random key, so a code is bound to its card and its minute.
 * The reader's own format is not part of this tree; this one carries the same three inputs.
 */
public class CrpUtils {

    public static String genCodeString(int cardNumber, String randomKey, DateTime dateTime) {
        String time = dateTime.toString("yyyyMMddHHmm", Locale.US);
        String body = String.format(Locale.US, "%010d%s", cardNumber & 0xFFFFFFFFL, time);
        String check = Helper_MD5.encryptToMD5(body + randomKey).substring(0, 8).toUpperCase(Locale.US);
        return body + check;
    }
}
