package com.valmera.projectsea.common.util;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DataUtil {

    /**
     * Get byte array of IV.
     */
    public static byte[] getIV(int size) {
        return randomBytes(size);
    }

    /**
     * Get IV as an alphanumeric string.
     */
    public static String getIVAsStr(int size) {
        String iv = "";

        for (int i = 0; i < size; i++) {
            String symbol = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
            iv += symbol.charAt(new SecureRandom().nextInt(symbol.length()));
        }

        return iv;
    }

    /**
     * Convert byte array to hex string.
     */
    public static String toHexString(byte[] bytes) {
        char[] hexArray = "0123456789abcdef".toCharArray();
        char[] hexChars = new char[bytes.length * 2];

        for ( int i = 0; i < bytes.length; i++ ) {
            int v = bytes[i] & 0xFF;
            hexChars[i * 2] = hexArray[v >>> 4];
            hexChars[i * 2 + 1] = hexArray[v & 0xF];
        }

        return new String(hexChars);
    }

    /**
     * Convert hex string to byte array.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }

    /**
     * Generate random byte array.
     *
     * @param size The number of bytes to generate.
     */
    public static byte[] randomBytes(int size) {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);

        return bytes;
    }

    /**
     * Encrypt data with AES-CBC algorithm.
     */
    public static String encryptData(byte[] key, byte[] iv, String data) {
        try {
            // To inspect data
            DIYDebug.log("Data to encrypt: " + data);
            DIYDebug.log("IV: " + Base64.encodeToString(iv, Base64.DEFAULT));

            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);

            byte[] encryptedData = cipher.doFinal(data.getBytes());
            String encodedData = Base64.encodeToString(encryptedData, Base64.NO_WRAP);

            DIYDebug.log("Data encrypted: " + encodedData);

            return encodedData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encrypt data with AES-ECB algorithm.
     */
    public static String encryptData(byte[] key, String data) {
        try {
            // To inspect data
            DIYDebug.log("Data to encrypt: " + data);

            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

            byte[] encryptedData = cipher.doFinal(data.getBytes());
            String encryptedDataStr = toHexString(encryptedData);

            DIYDebug.log("Data encrypted: " + encryptedDataStr);

            return encryptedDataStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Configure WebView for correct style.
     */
    public static void configureWebView(WebView webView) {
        if (webView != null) {
            webView.setVerticalScrollBarEnabled(true);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            webView.setLongClickable(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
        }
    }

    /**
     * Decode a Base64 string as UTF-8 text; returns an empty string if the bytes cannot be read.
     */
    public static String decodeBase64Str(String text) {
        byte[] data = Base64.decode(text, Base64.DEFAULT);
        try {
            try {
                return new String(data, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
        }
        return "";
    }

    /**
     * Encode the text as Base64; returns the text unchanged on failure.
     */
    public static String encodeBase64Str(String text) {
        try {
            return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Throwable throwable) {
        }
        return text;
    }

    /**
     * Replace the literal "\n" sequences in the text with line breaks.
     *
     * @param text The text that contains literal "\n" sequences.
     * @return The text with real line breaks, or an empty string if the text is null or empty.
     */
    @Deprecated
    public static String formatNextLine(String text) {
        String correctedText = "";

        if (!ObjectUtil.isNull(text)) {
            correctedText = text.replace("\\n", "\n");
        }
        return correctedText;
    }

    /**
     * Format the number w/o comma.
     *
     * @param textNumberToSet It is a float number E.g: 998, 22.09.
     *
     * @return It returns the string of the new number if the float value is decimal number, approximation to the first decimal place E.g: 998, 22.1
     *          It is only without the comma to separate thousands.
     */
    @Deprecated
    public static String formatNumberWithoutComma(float textNumberToSet) {
        String newTextNumber;

        if (textNumberToSet % 1 == 0) {
            newTextNumber = String.format("%d", (int) textNumberToSet);
        } else {
            newTextNumber = String.format("%.1f", textNumberToSet);
        }

        return newTextNumber;
    }

    /**
     * Format the number with thousands separators; a fractional value keeps one decimal place.
     */
    @Deprecated
    public static String formatNumber(float textNumberToSet) {
        String newTextNumber;

        if (textNumberToSet % 1 == 0) {
            newTextNumber = String.format("%,d", (int) textNumberToSet);
        } else {
            newTextNumber = String.format("%,.1f", textNumberToSet);
        }

        return newTextNumber;
    }

    /**
     * Format the number to have digits after decimal point.
     *
     * @param textNumberToSet It is a float number.
     * @param decimal Number of digits after decimal point.
     *
     * @return The number with thousands separators and the given number of decimal places.
     */
    @Deprecated
    public static String formatNumber(float textNumberToSet, int decimal) {
        return String.format("%,." + decimal + "f", textNumberToSet);
    }

    /**
     * Format text number to smaller text number.
     *
     * @param textNumberToSet It is a number of message or notification.
     *
     * @return Numbers below 1000 are returned as they are; larger numbers are shown in thousands,
     *         rounded half up to one decimal place, with the letter "K".
     *
     * For example the number is 2968, then it becomes 3K.
     */
    @Deprecated
    public static String formatNumber(int textNumberToSet) {
            String newTextNumber;
            if (textNumberToSet < 1000) {
                newTextNumber = ObjectUtil.convertObjToStr(textNumberToSet);
            } else {
                newTextNumber = DataUtil.formatNumber(BigDecimal.valueOf(textNumberToSet, 3).setScale(1, RoundingMode.HALF_UP).floatValue()) + "K";
            }
            return newTextNumber;
    }

    /**
     * Format text number to smaller text number.
     *
     * @param textNumberToSet It is a float number.
     *
     * @return A whole number is returned without decimals,
     *          otherwise the number is converted to a string as it is.
     */
    @Deprecated
    public static String getNumberStr(float textNumberToSet) {
        String newTextNumber;

        if (textNumberToSet % 1 == 0) {
            newTextNumber = String.format("%d", (int) textNumberToSet);
        } else {
            newTextNumber = ObjectUtil.convertObjToStr(textNumberToSet);
        }

        return newTextNumber;
    }

    public static Spanned fromHtml(String htmlStr) {
        Spanned result = new SpannableString("");
        if (!ObjectUtil.isNull(htmlStr)) {
            result = Html.fromHtml(htmlStr, Html.FROM_HTML_MODE_LEGACY);
        }

        return result;

    }

    public static String getMallName(String mallCode) {
        String mallName = "";
        if (!ObjectUtil.isNull(mallCode)) {
            switch (mallCode) {
                case "HK01":
                    mallName = ResUtil.getString("v3_mall_art_mall");
                    break;
                case "HKARTUS01":
                    mallName = ResUtil.getString("v3_mall_artus");
                    break;
                case "HK02":
                    mallName = ResUtil.getString("v3_mall_musea");
                    break;
                case "HK03":
                    mallName = ResUtil.getString("v3_mall_the_forest");
                    break;
                case "HK05":
                    mallName = ResUtil.getString("v4_gen_location_name_11Skies");
                    break;
                case "HKAT01":
                    mallName = ResUtil.getString("v3_mall_atelier_vd");
                    break;
                case "HKAT02":
                    mallName = ResUtil.getString("v3_mall_atelier_kr");
                    break;
                default:
                    break;
            }
        }

        return mallName;
    }

    /**
     * Verify email.
     */
    public static boolean isValidEmail(String input) {
        String regex = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }

    /**
     * Replace content of the html asset and load to the web view.
     *
     * @param webView The web view.
     * @param assetFileName The name of html asset.
     * @param content The text to replace.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void loadHtmlWithContentReplacement(WebView webView, String assetFileName, String content) {
        configureWebView(webView);
        if (ObjectUtil.isNull(content)) {
            content = "";
        }
        content = content.replaceAll("<p><img", "<p class=\"img-wrap\"><img");
        String html = ResUtil.getHtmlStrFromAsset(assetFileName).replace("[bodyString]", content);
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", "");
    }

    /**
     * The position of a year of birth in the year picker, whose list starts with an entry that
     * clears the year before the years of base.utils' getYears(AppStyle.K11); -1 when the year is
     * not in the list.
     */
    public static int getSelectedYearIndex(String year) {
        int index = com.valmera.projectsea.base.utils.DataUtilKt.getYears(com.valmera.projectsea.base.model.AppStyle.K11).indexOf(year);
        return index >= 0 ? index + 1 : -1;
    }

}
