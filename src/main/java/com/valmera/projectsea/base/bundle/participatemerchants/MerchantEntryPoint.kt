/*
 * Five Parcelable markers that carry no data. Because they are plain classes, they compare by
 * identity, so match them with is checks.
 */
package com.valmera.projectsea.base.bundle.participatemerchants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MerchantEntryPoint : Parcelable {
  @Parcelize
  class Root : MerchantEntryPoint()

  @Parcelize
  class Landing : MerchantEntryPoint()

  @Parcelize
  class Listing : MerchantEntryPoint()

  @Parcelize
  class Detail : MerchantEntryPoint()

  @Parcelize
  class KDPVisa : MerchantEntryPoint()
}
