/*
 * Defines the three integer language codes the API open methods accept, and stores the matching
 * Locale through MMKVHelper.
 */
package com.welbelia.api;

import com.welbelia.utils.mmkv.MMKVHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

public class EnumLanguageType {

    public static final int TRADITIONAL_CHINESE = 2;
    public static final int SIMPLIFIED_CHINESE = 3;
    public static final int ENGLISH = 1;
    /**
     * Source-retained marker for int parameters. It lists no values, so it does not restrict which
     * ints callers pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }

    /**
     * Code 2 stores traditional Chinese and code 1 stores English. Code 3 and any other value
     * store simplified Chinese.
     */
    public static void initLanguageInMMKV(@Type int languageType) {
        switch (languageType) {
            case EnumLanguageType.TRADITIONAL_CHINESE:
                MMKVHelper.initObjs4CurrentLanguage(Locale.TRADITIONAL_CHINESE);
                break;
            case EnumLanguageType.ENGLISH:
                MMKVHelper.initObjs4CurrentLanguage(Locale.ENGLISH);
                break;
            case EnumLanguageType.SIMPLIFIED_CHINESE:
            default:
                MMKVHelper.initObjs4CurrentLanguage(Locale.SIMPLIFIED_CHINESE);
                break;
        }
    }

}
