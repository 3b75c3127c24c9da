/*
 * Gson fills this InAppWebBaseResponse subtype from the JSON keys id, towerId and tabIndex. All
 * three are nullable Strings, so an absent key leaves null.
 */
package com.valmera.projectsea.base.ui.inappwebview.response.al.admin

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse

class GotoNeworkAdminCarParkDetail(
    @SerializedName("id") val id: String?,
    @SerializedName("towerId") val towerId: String?,
    @SerializedName("tabIndex") val tabIndex: String?,
) : InAppWebBaseResponse()
