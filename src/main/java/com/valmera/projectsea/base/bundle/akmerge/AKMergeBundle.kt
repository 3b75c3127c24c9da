/*
 * Holds parcelable arguments for the K11_AK_MERGE page, handing style and mall to AppBundle under
 * that fixed page code.
 */
package com.valmera.projectsea.base.bundle.akmerge

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * requestCode stays null unless given; endPoint and navigationEnterStyle live only here, not in
 * the base.
 */
@Parcelize
data class AKMergeBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode,
    val endPoint: AKMergeEndPoint,
    val navigationEnterStyle: NavigationEnterStyle,
    override val requestCode: Int? = null,
) : AppBundle(
    appStyle = appStyle,
    mallCode = mallCode,
    pageCode = PageCode.K11_AK_MERGE,
), Parcelable
