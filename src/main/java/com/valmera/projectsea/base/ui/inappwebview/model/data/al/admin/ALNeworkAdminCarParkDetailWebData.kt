package com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData

import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so two instances with equal towerId and bookedId are
 * not equal.
 */
@Parcelize
class ALNeworkAdminCarParkDetailWebData(
  @SerializedName("towerId")
  val towerId: String,
  @SerializedName("bookedId")
  val bookedId: String
) : InAppWebData(), Parcelable {
  // The form other screens build it with: the tower as companyId, the booking as id/bookingId.
  constructor(
    towerId: String? = null, id: String? = null, companyId: String? = null, bookingId: String? = null,
  ) : this(towerId ?: companyId.orEmpty(), id ?: bookingId.orEmpty())
}
