package com.valmera.projectsea.base.ui.photoview

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * This is passed as a Parcelable intent extra. A null scrollPosition leaves the pager on the first
 * page, and null page fields become empty strings.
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
) : AppBundle(appStyle, mallCode, PageCode.PHOTO_VIEW), Parcelable
