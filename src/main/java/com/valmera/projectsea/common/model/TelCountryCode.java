/*
 * Formats, checks and cuts mobile numbers for three dialling prefixes: +86, +852 and +853. It also
 * carries a Gson-mapped code and name pair. formatMobileNumber gets a map from
 * getMobileNumberFormat holding a MessageFormat, a maximum digit count and comma-separated
 * cumulative cut points, strips whitespace, slices the number at those points and joins the pieces
 * with spaces. isValidMobileNumber and limitMobileNumber repeat the same per-prefix lengths in
 * their own switches, so changing a length means editing three places. Any other prefix gets no
 * formatting, no cutting and always passes validation.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.text.Format;
import java.text.MessageFormat;
import java.util.HashMap;

public class TelCountryCode {

    // display +86 phone number as 3, 4, 4
    private static final String CHINA = "+86";

    // display +852 phone number display as 4, 4
    private static final String HONG_KONG = "+852";

    // display +853 phone number display as 4, 4
    private static final String MACAU = "+853";

    /**
     * Example for "+86" with "13800138000": cut points 3,7,11 give "138", "0013" and "8000", so
     * the result is "138 0013 8000". A short number such as "13800" gives "138", "00" and an empty
     * third group, which ends up as "138 00".
     */
    public static String formatMobileNumber(String countryCode, String mobileNumber) {
        HashMap formatHashMap = getMobileNumberFormat(countryCode);

        if (formatHashMap == null) {
            return mobileNumber;
        }

        MessageFormat messageFormat = (MessageFormat) formatHashMap.get("message_format");
        // This check must stay ahead of reading "range", because an unmatched prefix leaves range
        // null and split would then throw. The number is returned exactly as passed in, with its
        // whitespace kept.
        if (messageFormat == null) {
            return mobileNumber;
        }

        int maxLength = (int) formatHashMap.get("total");
        // The range values are cumulative end indexes, not group sizes: "3,7,11" means the groups
        // are [0,3), [3,7) and [7,11).
        String[] range = ((String) formatHashMap.get("range")).split(",");

        int[] numericRange = new int[range.length];
        int i = 0;
        while (i < range.length) {
            numericRange[i] = ObjectUtil.convertStrToInt(range[i]);
            i++;
        }

        // Whitespace is removed before the length check, so "138 0013 8000" counts as 11 digits,
        // not 13.
        mobileNumber = mobileNumber.replaceAll("\\s+", "");

        if (mobileNumber.length() > maxLength) {
            // A number longer than the maximum comes back with its whitespace stripped but not
            // split into groups.
            return mobileNumber; // return mobile number without formatting
        }

        // When the number runs out before a cut point, the rest of it goes into that mask and the
        // loop stops, leaving the later masks null.
        String[] masks = new String[numericRange.length];
        i = 0;
        while (i < numericRange.length) {
            if (i == 0) {
                if (mobileNumber.length() < numericRange[i]) {
                    masks[i] = mobileNumber.substring(0, mobileNumber.length());
                    break;
                } else {
                    masks[i] = mobileNumber.substring(0, numericRange[i]);
                }
            } else {
                if (mobileNumber.length() < numericRange[i]) {
                    masks[i] = mobileNumber.substring(numericRange[i - 1], mobileNumber.length());
                    break;
                } else {
                    masks[i] = mobileNumber.substring(numericRange[i - 1], numericRange[i]);
                }
            }
            i++;
        }

        // Null masks become empty strings; otherwise MessageFormat would print the word "null" for
        // the groups that were never filled.
        i = 0;
        while (i < masks.length) {
            if (masks[i] == null) {
                masks[i] = "";
            }
            i++;
        }

        // trim drops the trailing spaces left by empty groups, as in "138 00 " becoming "138 00".
        return messageFormat.format(masks).trim();
    }

    /**
     * Returns null only when ObjectUtil.isNull rejects the code. Any other unmatched code gets a
     * map with a null format, total 0 and a null range, and the caller reads that as "no format".
     */
    private static HashMap<String, Object> getMobileNumberFormat(String countryCode) {
        if (ObjectUtil.isNull(countryCode)) {
            return null;
        }

        int maxLength = 0;
        MessageFormat messageFormat = null;
        String range = null;
        HashMap<String, Object> resultHashMap = new HashMap<>();

        switch (countryCode) {
            case CHINA:
                // apply xxx xxxx xxxx format
                messageFormat = new MessageFormat("{0} {1} {2}");
                maxLength = 11;
                range = "3,7,11";
                break;
            case HONG_KONG:
                // apply xxxx xxxx format
                messageFormat = new MessageFormat("{0} {1}");
                maxLength = 8;
                range = "4,8";
                break;
            case MACAU:
                // apply xxxx xxxx format
                messageFormat = new MessageFormat("{0} {1}");
                maxLength = 8;
                range = "4,8";
                break;
        }

        resultHashMap.put("message_format", messageFormat);
        resultHashMap.put("total", maxLength);
        resultHashMap.put("range", range);
        return resultHashMap;
    }

    /**
     * Checks only a minimum length after stripping whitespace, so a 14-digit "+86" number still
     * passes. Unknown prefixes return true, and a null countryCode throws NullPointerException
     * from the String switch.
     */
    public static boolean isValidMobileNumber(String countryCode, String mobileNumber) {
        mobileNumber = mobileNumber.replaceAll("\\s+", "");

        int phoneNumberLength = -1;

        switch (countryCode) {
            case CHINA:
                // China phone number has 11 digits
                phoneNumberLength = 11;
                break;
            case HONG_KONG:
            case MACAU:
                // HK and Macau phone number has 8 digits
                phoneNumberLength = 8;
                break;
        }

        return phoneNumberLength == -1 || mobileNumber.length() >= phoneNumberLength;
    }

    /**
     * Strips whitespace, then keeps the first maxLength characters: "+852" with "1234567890" gives
     * "12345678". Unknown prefixes are only stripped, and a null countryCode throws
     * NullPointerException from the switch.
     */
    public static String limitMobileNumber(String countryCode, String mobileNumber) {
        mobileNumber = mobileNumber.replaceAll("\\s+", "");

        int maxLength = -1;

        switch (countryCode) {
            case CHINA:
                maxLength = 11;
                break;

            case HONG_KONG:
            case MACAU:
                maxLength = 8;
                break;
        }

        if (maxLength != -1 && mobileNumber.length() > maxLength) {
            mobileNumber = mobileNumber.substring(0, maxLength);
        }

        return mobileNumber;
    }

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    /**
     * Adds a leading "+" the first time the code lacks one and stores the result, so "86" becomes
     * "+86" and then matches the CHINA constant. A null code throws NullPointerException.
     */
    public String getCode() {
        if (!code.contains("+")) {
            code = "+" + code;
        }
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
