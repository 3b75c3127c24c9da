/*
 * Gson-mapped car park location; @Parcelize generates the Parcelable code so instances can be put
 * into Android Intents or Bundles.
 */
package com.valmera.projectsea.api.api.al.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyerCarpark(
  @SerializedName("detail")
  val detail: String?,
  @SerializedName("floor")
  val floor: String?,
  @SerializedName("phase")
  val phase: String?
) : Parcelable
