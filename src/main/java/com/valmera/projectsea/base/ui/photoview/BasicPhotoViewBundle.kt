/*
 * Parcelable argument set for the photo viewer. It passes style and mall code to the AppBundle
 * base under PageCode.PHOTO_VIEW and carries the photo URLs, start index and screen labels. The
 * secondary constructor accepts every field as nullable under several alternative names. It
 * resolves each one to the first non-null value in the listed order and falls back to defaults
 * when all are null.
 */
package com.valmera.projectsea.base.ui.photoview

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties, so the alias parameters below are not
 * kept after resolution. Example: passing only images = listOf(a, b) and initialIndex = 1 gives
 * photoList [a, b] and scrollPosition 1. It also gives the LeftInLeftOut enter style,
 * MallCode.Empty, the style from AppStyle.getStyleByAppApplication(), and null pageName and
 * pageId.
 */
@Parcelize
data class BasicPhotoViewBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val navigationEnterStyle: NavigationEnterStyle,
    val photoList: List<String>,
    val scrollPosition: Int? = null,
    val pageName: String? = null,
    val pageId: String? = null
) : AppBundle(appStyle, mallCode, PageCode.PHOTO_VIEW), Parcelable {
    // The form other screens call with: the enter style and photos under their own names.
    constructor(
        appStyle: AppStyle? = null, mallCode: MallCode? = null, navigationEnterStyle: NavigationEnterStyle? = null,
        photoList: List<String>? = null, scrollPosition: Int? = null, pageName: String? = null, pageId: String? = null,
        whiteLabelStyle: AppStyle? = null, appMallCode: MallCode? = null,
        enterStyle: NavigationEnterStyle? = null, pageAnimationStyle: NavigationEnterStyle? = null,
        enterAnimationType: NavigationEnterStyle? = null,
        photoUrlList: List<String>? = null, images: List<String>? = null, links: List<String>? = null,
        imageUrls: List<String>? = null, imageSet: List<String>? = null,
        photos: List<String>? = null, urls: List<String>? = null, imageUrlList: List<String>? = null,
        args: List<String>? = null, initialIndex: Int? = null,
        logId: String? = null, screenName: String? = null, screenID: String? = null, fontTitleRefCode: String? = null,
        parentLogId: String? = null, screenCategoryPageId: String? = null, screenBU: String? = null,
        alwaysShowHeaderBg: String? = null,
    ) : this(
        appStyle ?: whiteLabelStyle ?: AppStyle.getStyleByAppApplication(), mallCode ?: appMallCode ?: MallCode.Empty,
        navigationEnterStyle ?: enterStyle ?: pageAnimationStyle ?: enterAnimationType ?: NavigationEnterStyle.LeftInLeftOut,
        photoList ?: photoUrlList ?: images ?: links ?: imageUrls ?: imageSet ?: photos ?: urls ?: imageUrlList ?: args
            ?: listOf(),
        scrollPosition ?: initialIndex,
        pageName ?: logId ?: screenName ?: screenID ?: fontTitleRefCode,
        pageId ?: parentLogId ?: screenCategoryPageId ?: screenBU ?: alwaysShowHeaderBg,
    )
}
