package com.valmera.projectsea.base.ui.loading

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be carried in a Bundle. A null iconLoading is allowed.
 */
@Parcelize
data class OneAppLoadingGifDisplayModel(
    val iconTopImage: AssetFile.Image,
    val iconLoading: AssetFile.Image? = AssetFile.Image("kdp_loading", "gif"),
    val title: String,
    val msg: String,
    val contentDescriptionTitle: String = "",
    val contentDescriptionDesc: String = ""
) : Parcelable
