/*
 * Holds the images and texts for a parcelable loading screen: a top image, an optional loading
 * animation, a title, a message and two extra strings. The primary constructor takes these
 * directly. The secondary constructor accepts many optional arguments under other names and fills
 * each field from the first non-null one in a fixed order, using empty strings or an empty-named
 * image when none is given.
 */
package com.valmera.projectsea.base.ui.loading

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.AssetFile
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneAppLoadingGifDisplayModel(
    val iconTopImage: AssetFile.Image,
    val iconLoading: AssetFile.Image? = AssetFile.Image("kdp_loading", "gif"),
    val title: String,
    val msg: String,
    val contentDescriptionTitle: String = "",
    val contentDescriptionDesc: String = ""
) : Parcelable {
    // The form other screens call with: the top image, title and message under their own names.
    constructor(
        iconTopImage: AssetFile.Image? = null, title: String? = null, msg: String? = null,
        gitImg: AssetFile.Image? = null, bannerImage: AssetFile.Image? = null,
        titleRes: String? = null, titleLoading: String? = null, bannerTitle: String? = null,
        descRes: String? = null, descriptionLoading: String? = null, bannerContent: String? = null,
        notificationIcon: AssetFile.Image? = null, desc: String? = null, loadingImage: AssetFile.Image? = null,
        analyticsScreenName: String? = null, analyticsScreenLocation: String? = null,
    ) : this(
        iconTopImage = iconTopImage ?: gitImg ?: bannerImage ?: notificationIcon ?: AssetFile.Image(""),
        iconLoading = loadingImage ?: AssetFile.Image("kdp_loading", "gif"),
        title = title ?: titleRes ?: titleLoading ?: bannerTitle ?: "",
        msg = msg ?: descRes ?: descriptionLoading ?: bannerContent ?: desc ?: "",
        contentDescriptionTitle = analyticsScreenName ?: "",
        contentDescriptionDesc = analyticsScreenLocation ?: "",
    )
}
