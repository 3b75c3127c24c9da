/*
 * Packs the app style, mall code, page code and chosen upload end point into one value that
 * Android can parcel between screens.
 */
package com.valmera.projectsea.base.bundle.uploaddocument

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes all four constructor properties, so endPoint needs each UploadDocumentEndPoint
 * case to be parcelable too.
 */
@Parcelize
data class UploadDocumentBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val endPoint: UploadDocumentEndPoint
) : AppBundle(appStyle, mallCode, pageCode), Parcelable
