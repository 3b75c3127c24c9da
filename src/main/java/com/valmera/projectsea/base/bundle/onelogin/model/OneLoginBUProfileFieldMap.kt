/*
 * Holds three nullable string-to-string maps that Gson fills from JSON keys of the same names, and
 * that can travel between Android components as a Parcelable.
 */
package com.valmera.projectsea.base.bundle.onelogin.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class OneLoginBUProfileFieldMap(
    @SerializedName("k11")
    var k11: Map<String, String>?,
    @SerializedName("al")
    var al: Map<String, String>?,
    @SerializedName("kdp")
    var kdp: Map<String, String>?
) : Parcelable
