/*
 * Exposes the current app language code by reading the key of the shared language manager's
 * current language.
 */
package com.valmera.projectsea.al_eshop.common.content;

import com.valmera.projectsea.base.content.OneAppLanguageManager;

public class LocaleManager {

    public static String getCurrentLanguageCode() {
        return OneAppLanguageManager.INSTANCE.getCurrentLanguage().getKeyK11();
    }
}
