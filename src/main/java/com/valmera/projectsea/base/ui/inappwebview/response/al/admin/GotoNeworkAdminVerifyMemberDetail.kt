/*
 * Gson fills this InAppWebBaseResponse subtype from the same-named JSON keys id, towerId,
 * companyId and tabIndex. All four are nullable Strings, and even tabIndex arrives as text.
 */
package com.valmera.projectsea.base.ui.inappwebview.response.al.admin

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse

class GotoNeworkAdminVerifyMemberDetail(
    @SerializedName("id") val id: String?,
    @SerializedName("towerId") val towerId: String?,
    @SerializedName("companyId") val companyId: String?,
    @SerializedName("tabIndex") val tabIndex: String?,
) : InAppWebBaseResponse()
