/*
 * Holds tower, company and registration ids for the admin member verification detail page, and
 * adds a constructor for the other argument names.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData

import kotlinx.parcelize.Parcelize

/**
 * The secondary constructor prefers towerId over towerCompanyId and id over verifyMemberId, with
 * "" when both are null; for example (id = null, verifyMemberId = "V9") gives registerId "V9".
 */
@Parcelize
class ALNeworkAdminVerifyMemberDetailWebData(
  @SerializedName("towerId")
  val towerId: String,
  @SerializedName("companyId")
  val companyId: String,
  @SerializedName("registerId")
  val registerId: String
) : InAppWebData(), Parcelable {
  // The form other screens build it with: the tower as towerCompanyId, the registration as id/verifyMemberId.
  constructor(
    towerId: String? = null, companyId: String? = null, id: String? = null, towerCompanyId: String? = null,
    verifyMemberId: String? = null,
  ) : this(towerId ?: towerCompanyId.orEmpty(), companyId.orEmpty(), id ?: verifyMemberId.orEmpty())
}
