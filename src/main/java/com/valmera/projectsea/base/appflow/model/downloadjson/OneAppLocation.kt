/*
 * Holds one switcher entry's page, mall, names, icon, coordinates and links as given to the
 * constructor. It also offers read-only aliases under snake_case names. displayName chooses a name
 * by OneAppLanguageManager.currentLanguage each time it is read, so it follows a language change
 * without rebuilding the object. The nested Type.from and IconStyle.from turn the response's
 * strings into enum values.
 */
package com.valmera.projectsea.base.appflow.model.downloadjson

import com.valmera.projectsea.api.api.oneApp.model.Locations
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode

/**
 * One entry of the location switcher, mapped from the downloaded locations list.
 */
class OneAppLocation(
    val pageCode: PageCode?,
    val dataId: String,
    val mallCode: MallCode?,
    val mallCodeRawCode: String?,
    val nameEn: String,
    val nameHk: String,
    val nameZhHk: String,
    val nameCn: String,
    val iconFileName: String,
    val iconFallbackLink: String?,
    val lat: String?,
    val long: String?,
    val urlEn: String?,
    val urlHk: String?,
    val urlCn: String?,
    val type: Type?,
    val iconStyle: IconStyle
) {
    /**
     * Each of these getters returns its constructor property unchanged, so a caller reading
     * data_id or dataId gets the same value.
     */
    val destinationPageCode: PageCode? get() = pageCode
    val data_id: String get() = dataId
    val apiMallCode: MallCode? get() = mallCode
    val apiMallCodeString: String? get() = mallCodeRawCode
    val name_en: String get() = nameEn
    val name_zh_hk: String get() = nameZhHk
    val name_zh_cn: String get() = nameCn
    val iconAssetKey: String get() = iconFileName
    val icon_fallback_link: String? get() = iconFallbackLink
    val url_en: String? get() = urlEn
    val url_zh_hk: String? get() = urlHk
    val url_zh_cn: String? get() = urlCn

    /** The name in the current language. */
    val displayName: String
        get() = when (OneAppLanguageManager.currentLanguage) {
            LanguageCode.en -> nameEn
            LanguageCode.zh_hk -> nameZhHk
            LanguageCode.zh_cn -> nameCn
        }

    enum class Type {
        Location, ExternalLink;

        companion object {
            /** The response's type string; null for a value the app does not know. */
            fun from(type: String?): Type? = when (type) {
                Locations.TYPE_LOCATION -> Location
                Locations.TYPE_EXTERNAL_LINK -> ExternalLink
                else -> null
            }
        }
    }

    enum class IconStyle {
        Normal, NormalLandscape;

        /**
         * A null iconStyle makes equals return false, so it becomes Normal. Case is ignored, so
         * "NORMAL_LANDSCAPE" gives NormalLandscape.
         */
        companion object {
            /** The response's icon_style string; anything but a landscape style is Normal. */
            fun from(iconStyle: String?): IconStyle =
                if (iconStyle.equals("normal_landscape", ignoreCase = true)) NormalLandscape else Normal
        }
    }
}
