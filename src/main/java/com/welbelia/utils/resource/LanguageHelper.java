/*
 * Chooses between four values by the locale's language, country and script, returning the default
 * for a null locale.
 */
package com.welbelia.utils.resource;

import java.util.Locale;

/**
 * Picks language-dependent content: simplified Chinese, traditional Chinese, English, or the
 * default for any other language.
 */
public class LanguageHelper {

    public static <T> T chooseContentAccordingToLanguageMode(Locale locale, T simChi, T chi, T eng, T defaultContent) {
        if (locale == null) return defaultContent;
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            String script = locale.getScript();
            // Simplified is picked by script Hans or country CN or SG; zh-Hans-HK and zh_CN give
            // simChi, while zh_TW or plain zh give chi.
            if ("Hans".equals(script) || "CN".equals(country) || "SG".equals(country)) {
                return simChi;
            }
            return chi;
        }
        if ("en".equals(language)) {
            return eng;
        }
        return defaultContent;
    }
}
