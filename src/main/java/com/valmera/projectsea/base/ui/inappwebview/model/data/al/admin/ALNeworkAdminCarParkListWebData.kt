/*
 * Holds the tower id and a tab index string for the admin car park list web page.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData

import kotlinx.parcelize.Parcelize

/**
 * tabIndex may be null; "0" is filled in only when the caller leaves the argument out.
 */
@Parcelize
data class ALNeworkAdminCarParkListWebData(
  @SerializedName("towerId")
  val towerId: String,
  @SerializedName("tabIndex")
  val tabIndex: String? = "0" // default 0
) : InAppWebData(), Parcelable
