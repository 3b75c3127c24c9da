/*
 * Returns the current app language's K11 key, as held by the one-app language manager.
 */
package com.valmera.projectsea.common.content;

import com.valmera.projectsea.base.content.OneAppLanguageManager;

public class LocaleManager {
    public static String getCurrentLanguageCode() {
        return OneAppLanguageManager.INSTANCE.getCurrentLanguage().getKeyK11();
    }
}
