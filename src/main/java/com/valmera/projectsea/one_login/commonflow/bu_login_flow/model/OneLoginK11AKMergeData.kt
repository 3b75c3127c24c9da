/*
 * Parcelable record of whether an AK merge is needed, with the full name, account number and
 * access token.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginK11AKMergeData(
  val isNeedAKMerge: Boolean,
  val fullName: String,
  val vipAccountNo: String,
  val accessToken: String,
  ) : Parcelable
