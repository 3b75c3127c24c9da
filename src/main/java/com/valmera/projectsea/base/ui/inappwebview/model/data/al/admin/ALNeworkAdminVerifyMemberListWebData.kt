/*
 * Holds tower and company ids and a tab index as Gson-serializable, parcelable in-app web data.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * tabIndex defaults to the string "0", but an explicit null is still accepted.
 */
@Parcelize
data class ALNeworkAdminVerifyMemberListWebData(
    @SerializedName("towerId") val towerId: String,
    @SerializedName("companyId") val companyId: String,
    @SerializedName("tabIndex") val tabIndex: String? = "0"
) : InAppWebData(), Parcelable
