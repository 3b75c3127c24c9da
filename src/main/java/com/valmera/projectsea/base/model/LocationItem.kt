/*
 * Converts downloaded OneAppLocation entries into LocationItem values for the location switcher.
 * Entries of the external-link type become ExternalLink, and every other type becomes Location.
 * Names and URLs are picked from OneAppLanguageManager.currentLanguage at the moment toModel runs,
 * so the items keep that language until toModel is called again.
 */
package com.valmera.projectsea.base.model

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppLocation
import com.valmera.projectsea.base.content.OneAppLanguageManager

sealed class LocationItem {
    abstract val page_destination: PageCode?
    abstract val icon_file_name : String
    abstract val name : String
    /**
     * Always built from the English name, whatever the language: "Art Mall" gives
     * "button_locationSwitcher_item_art_mall".
     */
    abstract val contentDescription : String
    abstract val lat: String?
    abstract val long: String?
    abstract val mall_code_string: String?
    abstract val mall_code: MallCode?
    abstract val data_id : String
    abstract val icon_fallback_link: String?

    open val isLandscapeImage : Boolean = false


    companion object {
        /**
         * Output keeps the input's order and length, one item per entry, and an empty list gives
         * an empty list.
         */
        fun toModel(locations: List<OneAppLocation>) : List<LocationItem> {
            val result = mutableListOf<LocationItem>()

            locations.forEach {
                // Only the ExternalLink type is special-cased, so any other type, including one
                // added later, falls through to Location.
                when (it.type) {
                    OneAppLocation.Type.ExternalLink -> {
                        result.add(
                            ExternalLink(
                                page_destination = it.destinationPageCode,
                                name = when(OneAppLanguageManager.currentLanguage) {
                                    // This when is used as a value and must cover every
                                    // LanguageCode, so a new language needs a branch here and in
                                    // the other two language switches.
                                    LanguageCode.en -> it.name_en
                                    LanguageCode.zh_cn -> it.name_zh_cn
                                    LanguageCode.zh_hk -> it.name_zh_hk
                                },
                                icon_file_name = it.iconAssetKey,
                                contentDescription = "button_locationSwitcher_item_${it.name_en.replace(" ", "_").lowercase()}",
                                url = when (OneAppLanguageManager.currentLanguage) {
                                    // A missing URL for the current language becomes an empty
                                    // string rather than null.
                                    LanguageCode.en -> it.url_en ?: ""
                                    LanguageCode.zh_cn -> it.url_zh_cn ?: ""
                                    LanguageCode.zh_hk -> it.url_zh_hk ?: ""
                                }
                            )
                        )
                    }

                    else -> {
                        // isLandscapeImage is true only for the NormalLandscape icon style; every
                        // other style leaves it false.
                        result.add(
                            Location(
                                page_destination = it.destinationPageCode,
                                data_id = it.data_id,
                                mall_code = it.apiMallCode,
                                mall_code_string = it.apiMallCodeString,
                                name = when(OneAppLanguageManager.currentLanguage) {
                                    LanguageCode.en -> it.name_en
                                    LanguageCode.zh_cn -> it.name_zh_cn
                                    LanguageCode.zh_hk -> it.name_zh_hk
                                },
                                icon_file_name = it.iconAssetKey,
                                icon_fallback_link = it.icon_fallback_link,
                                lat = it.lat,
                                long = it.long,
                                isLandscapeImage = if (it.iconStyle == OneAppLocation.IconStyle.NormalLandscape) true else false,
                                contentDescription = "button_locationSwitcher_item_${it.name_en.replace(" ", "_").lowercase()}"
                            )
                        )
                    }
                }
            }

            return result
        }
    }


    data class ExternalLink(
        override val page_destination: PageCode?,
        override val name: String,
        override val icon_file_name: String,
        override val contentDescription: String,
        val url: String
    ) : LocationItem() {
        /**
         * These fields sit outside the constructor, so the data class's equals, hashCode and copy
         * ignore them, and the var ones can still be changed after construction.
         */
        override val data_id: String = ""
        override var mall_code: MallCode? = null
        override var mall_code_string: String? = null
        override var icon_fallback_link: String? = null
        override var lat: String? = null
        override var long: String? = null
    }

    /**
     * Every field is a constructor parameter here, so all of them, including isLandscapeImage,
     * take part in equality and copy.
     */
    data class Location(
        override val page_destination: PageCode?,
        override val data_id: String,
        override val mall_code: MallCode?,
        override val mall_code_string: String?,
        override val name: String,
        override val icon_file_name: String,
        override val icon_fallback_link: String?,
        override val lat: String?,
        override val long: String?,
        override val isLandscapeImage: Boolean,
        override val contentDescription: String
    ) : LocationItem()
}
