/*
 * Models the outcome of reading the cached response: either the stored JSON text or a bare
 * failure.
 */
package com.valmera.projectsea.base.appflow.onelogin.commonflow.model

import com.google.gson.annotations.SerializedName

sealed class OneLoginMobileCheckResponseCacheGetResult {
    class Success(
        @SerializedName("json_all_memberships_mobile_check_response")
        val jsonAllMembershipsMobileCheckResponse: String?
    ) : OneLoginMobileCheckResponseCacheGetResult()

    class Error : OneLoginMobileCheckResponseCacheGetResult()
}
