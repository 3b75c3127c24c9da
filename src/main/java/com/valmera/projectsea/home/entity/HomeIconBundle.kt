/*
 * Packages a OneAppHomeIconDetail with mall and page codes into a parcelable AppBundle, taking the
 * app style from mallCode.getAppStyleByMallCode() at construction.
 */
package com.valmera.projectsea.home.entity

import android.os.Parcelable
import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIconDetail
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import kotlinx.parcelize.Parcelize

/**
 * mallCode and pageCode override AppBundle's properties and are also passed to its constructor, so
 * both hold the same values.
 */
@Parcelize
data class HomeIconBundle(
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val iconDetail: OneAppHomeIconDetail,
) : AppBundle(
    mallCode.getAppStyleByMallCode(),
    mallCode,
    pageCode
), Parcelable
