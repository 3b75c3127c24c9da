/*
 * Holds profile option lists keyed by language (en, zh-hk, zh-cn) and merges the current
 * language's lists into a cached set. getProfileOptionByLang picks one language's block.
 * updateDataWithoutNull uses that block to lay only the non-null fields of a new reply over an
 * existing result, so a partial reply never erases earlier data.
 */
package com.valmera.projectsea.api.api.onelogin.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginProfileOptionResponse(
    @SerializedName("en")
    val en: OneLoginGetProfileOptionsResponse? = null,
    @SerializedName("zh-hk")
    val zh_hk: OneLoginGetProfileOptionsResponse? = null,
    @SerializedName("zh-cn")
    val zh_cn: OneLoginGetProfileOptionsResponse? = null
) : OneLoginBaseResponse(), Parcelable {

    /**
     * Any language other than zh_hk or zh_cn falls back to en. The default argument reads the
     * current language anew on each call.
     */
    fun getProfileOptionByLang(langCode: LanguageCode = OneAppLanguageManager.currentLanguage): OneLoginGetProfileOptionsResponse? {
        return when (langCode) {
            LanguageCode.zh_hk -> zh_hk
            LanguageCode.zh_cn -> zh_cn
            else -> en
        }
    }

    companion object {
        fun updateDataWithoutNull(
            newApiResponse: OneLoginProfileOptionResponse,
            existResponse: OneLoginGetProfileOptionsResponse?
        ): OneLoginGetProfileOptionsResponse? {
            // With no existing result, merging starts from an empty instance. If the current
            // language's block is null, every check below fails and that starting object is
            // returned unchanged.
            var result = existResponse ?: OneLoginGetProfileOptionsResponse()
            val newResponse = newApiResponse.getProfileOptionByLang()

            // Each field is copied only when present. For example, new salutations with null
            // ageRanges replaces salutations and keeps the old ageRanges.
            if (newResponse?.salutations != null) result = result.copy(salutations = newResponse.salutations)
            if (newResponse?.ageRanges != null) result = result.copy(ageRanges = newResponse.ageRanges)
            if (newResponse?.placesOfResidence != null) result = result.copy(placesOfResidence = newResponse.placesOfResidence)
            if (newResponse?.telCountryCodes != null) result = result.copy(telCountryCodes = newResponse.telCountryCodes)
            if (newResponse?.occupations != null) result = result.copy(occupations = newResponse.occupations)
            if (newResponse?.residentialDistricts != null) result = result.copy(residentialDistricts = newResponse.residentialDistricts)
            if (newResponse?.incomeCodes != null) result = result.copy(incomeCodes = newResponse.incomeCodes)
            if (newResponse?.educationLevels != null) result = result.copy(educationLevels = newResponse.educationLevels)
            if (newResponse?.martialStatuses != null) result = result.copy(martialStatuses = newResponse.martialStatuses)
            if (newResponse?.defaults != null) result = result.copy(defaults = newResponse.defaults)

            return result
        }
    }
}
