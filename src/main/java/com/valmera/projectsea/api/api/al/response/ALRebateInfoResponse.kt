/*
 * Holds a rebate plan decoded from JSON by Gson: its id, names, banner image path, detail, terms,
 * remark, and lists of checkbox options and required documents.
 */
package com.valmera.projectsea.api.api.al.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.DesignatedCustomerCheckBox
import com.valmera.projectsea.api.api.al.model.DocumentRequired
import com.valmera.projectsea.api.api.al.model.OtherDocumentRequired
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALRebateInfoResponse(
    @SerializedName("bannerImagePath")
    val bannerImagePath: String?,
    @SerializedName("designatedCustomerCheckBox")
    val designatedCustomerCheckBox: List<DesignatedCustomerCheckBox?>?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("planName")
    val planName: String?,
    @SerializedName("rebateTNC")
    val rebateTNC: String?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("documentRequired")
    val documentRequired: List<DocumentRequired?>?,
    @SerializedName("otherDocumentRequired")
    val otherDocumentRequired: List<OtherDocumentRequired?>?,
) : ALBaseResponse(), Parcelable
