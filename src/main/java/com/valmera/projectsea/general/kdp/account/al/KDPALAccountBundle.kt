/*
 * Carries one AccountEndPoint as a Parcelable value, so it can travel inside an Android Bundle or
 * Intent.
 */
package com.valmera.projectsea.general.kdp.account.al

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.account.AccountEndPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPALAccountBundle(
  val endPoint: AccountEndPoint
) : Parcelable
