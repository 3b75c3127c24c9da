/*
 * Holds one landing-page section read from JSON by Gson: a description, plus a button's label,
 * image, dim flag and target page. It is parcelable so it can pass in Android bundles.
 */
package com.valmera.projectsea.parking.k11.redeemfreeparking.landing.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.appflow.AssetFile
import kotlinx.parcelize.Parcelize

@Parcelize
data class FreeParkingSectionItem (
    @SerializedName("desc")
    val desc: String,
    @SerializedName("isDimBtn")
    val isDimBtn: Boolean,
    @SerializedName("btnName")
    val btnName: String,
    @SerializedName("btnImg")
    val btnImg: AssetFile.Image,
    @SerializedName("gotoPage")
    val gotoPage: GotoPage
): Parcelable
