/*
 * Holds tower, company and booking ids for the admin facility booking detail web page, and adds a
 * constructor for the other argument names.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData

import kotlinx.parcelize.Parcelize

/**
 * All three ids are non-null strings: the secondary constructor prefers towerId over
 * towerCompanyId and turns a missing value into "", so (towerCompanyId = "T1") gives towerId "T1"
 * and bookedId "".
 */
@Parcelize
class ALNeworkAdminFacilityBookingDetailWebData(
  @SerializedName("towerId")
  val towerId: String,
  @SerializedName("companyId")
  val companyId: String,
  @SerializedName("bookedId")
  val bookedId: String
) : InAppWebData(), Parcelable {
  // The form other screens build it with: the tower as towerCompanyId, the booking as bookingId.
  constructor(
    towerId: String? = null, companyId: String? = null, bookingId: String? = null, towerCompanyId: String? = null,
  ) : this(towerId ?: towerCompanyId.orEmpty(), companyId.orEmpty(), bookingId.orEmpty())
}
