package com.valmera.projectsea.base.ui.inappwebview.model.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson uses the annotated key "estateId", so renaming the property leaves the JSON key unchanged.
 */
@Parcelize
class InAppWebDataALLaundryFAQ(
  @SerializedName("estateId")
  val estateId: String
) : InAppWebData(), Parcelable
