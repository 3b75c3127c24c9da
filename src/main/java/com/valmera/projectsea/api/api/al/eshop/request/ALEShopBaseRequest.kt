/*
 * Base for the e-shop request bodies. Each constructor argument defaults to current app or user
 * state, read when a request object is built. Subclasses call the no-argument constructor, so each
 * new request picks up fresh values, and Gson writes these fields next to their own.
 */
package com.valmera.projectsea.api.api.al.eshop.request

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppApplication

open class ALEShopBaseRequest(
    @SerializedName("language")
    var language: String = OneAppLanguageManager.currentLanguage.keyAL,
    @SerializedName("appPlatform")
    var appPlatform: String = "Android",
    @SerializedName("bundle")
    var bundle: String = AppApplication.appApplication.apiKey,
    @SerializedName("appVersion")
    var appVersion: String = GlobalOneAppData.appApplicationDetail.appVersionName,
    @SerializedName("estate_ids")
    var estateIds: String? = ALUserManager.userData?.propertyList?.takeIf { it.isNotEmpty() }
        ?.mapNotNull {
            // only properties that are neither rejected nor under validation
            if (it.isRejected != false || it.isUnderValidate != false)
                // A null flag also drops the property. Kept ids are deduplicated in first-seen
                // order and joined with commas: estates 5, 5 and 9 with both flags false give
                // "5,9". No user or no properties gives null.
                null
            else
                it.estateId
        }
        ?.toSet()
        ?.joinToString(",")
) {
}
