/*
 * Packs the arguments for opening the reconsent page into a parcelable bundle and passes style,
 * mall, request code and a fixed page code up to AppBundle.
 */
package com.valmera.projectsea.base.bundle.reconsent

import android.os.Parcelable

import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle

import kotlinx.parcelize.Parcelize

/**
 * The mall default reads GlobalOneAppData whenever no mall is given, and the page code is always
 * RECONSENT_PICS_PIPL.
 */
@Parcelize
data class OneAppReconsentBundle(
    override val appStyle: AppStyle,
    override val mallCode: MallCode = GlobalOneAppData.curLocationMallCode,
    override val requestCode: Int? = null,
    val entryPoint: OneAppReconsentEntryPoint,
    val navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.DownInDownOut,
    val reconsentRequest: ReconsentRequest,
) : AppBundle(
    appStyle,
    mallCode,
    PageCode.RECONSENT_PICS_PIPL,
    requestCode
), Parcelable
