/*
 * Holds the tower id for the admin calendar web page, sent in a Parcel and written by Gson under
 * the key towerId.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData

import kotlinx.parcelize.Parcelize

@Parcelize
class ALNeworkAdminCalendarWebData(
  @SerializedName("towerId")
  val towerId: String
) : InAppWebData(), Parcelable
