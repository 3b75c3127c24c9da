/*
 * Gson fills this InAppWebBaseResponse subtype from the JSON keys id, towerId, companyId and
 * tabIndex. All four are nullable Strings, so any absent key reads as null.
 */
package com.valmera.projectsea.base.ui.inappwebview.response.al.admin

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse

class GotoNeworkAdminFacilityBookingDetail(
    @SerializedName("id") val id: String?,
    @SerializedName("towerId") val towerId: String?,
    @SerializedName("companyId") val companyId: String?,
    @SerializedName("tabIndex") val tabIndex: String?,
) : InAppWebBaseResponse()
