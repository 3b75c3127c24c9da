/*
 * Holds one home icon entry from the download. Its raw string codes are turned into MallCode and
 * PageCode on each read, and its display name is picked by the current language. Being Parcelable,
 * it can be passed through a Bundle. The companion invoke lets callers build it with the
 * download's key names, mapping name_hk and name_cn onto name_zh_hk and name_zh_cn.
 */
package com.valmera.projectsea.base.appflow.model.downloadjson

import android.os.Parcelable
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

@Parcelize
class OneAppHomeIconDetail(
    val iconAssetKey: String,

    val destinationId: String?,
    val apiMallCode: String?,
    val data_id: String?,

    val name: String?,
    val name_en: String?,
    val name_zh_hk: String?,
    val name_zh_cn: String?,

    val min_version: String?,
    val max_version: String?,
) : Parcelable {
    /**
     * The value is resolved on each access and has no backing field, so it is not written to the
     * parcel.
     */
    val mallCode: MallCode?
        get() = MallCode.getMallCodeByKey(apiMallCode)

    val destinationPageCode: PageCode?
        get() = PageCode.getPageCodeByJsonKey(destinationId)

    /**
     * Only zh_hk and zh_cn pick a localized name, and every other language falls to name_en. A
     * null pick becomes an empty string rather than trying another language.
     */
    val displayName: String
        get() =
            when (OneAppLanguageManager.currentLanguage) {
                LanguageCode.zh_hk -> name_zh_hk
                LanguageCode.zh_cn -> name_zh_cn
                else -> name_en
            }.orEmpty()

    companion object {
        /** The call form with the download's key names (icon_file_name, destination_id, mall_code, ...). */
        operator fun invoke(
            icon_file_name: String,
            destination_id: String?,
            mall_code: String?,
            data_id: String?,
            name: String?,
            name_en: String?,
            name_hk: String?,
            name_cn: String?,
            minVersion: String?,
            maxVersion: String?,
        ): OneAppHomeIconDetail = OneAppHomeIconDetail(
            iconAssetKey = icon_file_name,
            destinationId = destination_id,
            apiMallCode = mall_code,
            data_id = data_id,
            name = name,
            name_en = name_en,
            name_zh_hk = name_hk,
            name_zh_cn = name_cn,
            min_version = minVersion,
            max_version = maxVersion,
        )
    }
}
