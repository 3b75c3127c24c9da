/*
 * Sealed set of Parcelable screen targets for MerchantBundle. Only Detail and Listing carry data.
 */
package com.valmera.projectsea.base.bundle.participatemerchants

import android.os.Parcelable
import com.valmera.projectsea.base.model.FilterableOptionItem
import kotlinx.parcelize.Parcelize

sealed class MerchantEndPoint : Parcelable {
  @Parcelize
  class Landing : MerchantEndPoint()

  @Parcelize
  class Detail(val merchantId: String) : MerchantEndPoint()

  /**
   * As a data class, two listings with equal filter lists compare equal; the default is no
   * selected options.
   */
  @Parcelize
  data class Listing(val selectedFilterOption: List<FilterableOptionItem> = emptyList()) : MerchantEndPoint()

  @Parcelize
  class ListingFromKDPVisa : MerchantEndPoint()
}
