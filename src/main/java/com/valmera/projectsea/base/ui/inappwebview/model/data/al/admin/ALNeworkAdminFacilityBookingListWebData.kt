/*
 * Holds tower id, company id and tab index for the admin facility booking list web page.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData

import kotlinx.parcelize.Parcelize

/**
 * As a data class it compares by value; tabIndex gets "0" only when the argument is omitted.
 */
@Parcelize
data class ALNeworkAdminFacilityBookingListWebData(
  @SerializedName("towerId")
  val towerId: String,
  @SerializedName("companyId")
  val companyId: String,
  @SerializedName("tabIndex")
  val tabIndex: String? = "0" // default: 0
) : InAppWebData(), Parcelable
