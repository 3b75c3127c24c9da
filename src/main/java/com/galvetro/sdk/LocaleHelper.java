package com.galvetro.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.galvetro.sdk.data.db.realm.Translatable;

import java.util.Locale;

/**
 * The SDK's language and text size: the language follows the phone's locale unless the app set
 * one ("com.galvetro.sdk.languageCode"); the text size is a
 * factor kept in the SDK's preferences ("com.galvetro.sdk.displayedTextSize", 1 when unset), and
 * views that scale their text listen to those preferences.
 */
public class LocaleHelper {
    private static final String PREFS = "com.galvetro.sdk.prefs";
    private static final String KEY_TEXT_SIZE = "com.galvetro.sdk.displayedTextSize";
    private static final String KEY_LANGUAGE = "com.galvetro.sdk.languageCode";

    private LocaleHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void registerPreferenceChangeListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs(context).registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unregisterPreferenceChangeListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        prefs(context).unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static float getFontSize(Context context) {
        return prefs(context).getFloat(KEY_TEXT_SIZE, 1f);
    }

    public static void setFontSize(Context context, float fontSize) {
        prefs(context).edit().putFloat(KEY_TEXT_SIZE, fontSize).apply();
    }

    /**
     * The app's language ("en", "zh-hk", "zh-cn", ...) for the SDK's texts, in place of the phone's
     * locale; null goes back to the locale.
     */
    public static void setLanguageCode(Context context, String languageCode) {
        prefs(context).edit().putString(KEY_LANGUAGE, languageCode).apply();
    }

    /**
     * The language of the phone's locale: with forMapData the key the venue data names its texts
     * by ("en", "zh_cn", "zh_tw"), otherwise the language tag ("en", "zh-CN", "zh-TW").
     */
    public static String getLanguageCode(Context context, boolean forMapData) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        String chosen = prefs(context).getString(KEY_LANGUAGE, null);
        if (chosen != null) {
            locale = Locale.forLanguageTag(chosen.replace('_', '-'));
        }
        String code;
        if (!"zh".equals(locale.getLanguage())) {
            code = "en";
        } else if ("Hans".equals(locale.getScript()) || "CN".equals(locale.getCountry()) || "SG".equals(locale.getCountry())) {
            code = forMapData ? "zh_cn" : "zh-CN";
        } else {
            code = forMapData ? "zh_tw" : "zh-TW";
        }
        return code;
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    /**
     * The text in the phone's language, "" when there is none.
     */
    public static String getName(Context context, Translatable name) {
        if (name == null) {
            return "";
        }
        String text;
        switch (getLanguageCode(context, true)) {
            case "zh_cn":
                text = name.getZhCn();
                break;
            case "zh_tw":
                text = name.getZhTw();
                break;
            default:
                text = name.getEn();
        }
        return text == null ? "" : text;
    }
}
