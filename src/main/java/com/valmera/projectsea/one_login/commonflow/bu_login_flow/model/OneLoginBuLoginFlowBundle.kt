/*
 * Carries one login auth item between Android screens as a Parcelable, with Gson reading it from
 * the JSON key authItem.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.one_login.model.OneLoginLoginAuthItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginBuLoginFlowBundle(
  @SerializedName("authItem")
  val authItem: OneLoginLoginAuthItem,
) : Parcelable
