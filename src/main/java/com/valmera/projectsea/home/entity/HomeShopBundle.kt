/*
 * Packs an optional shop entry with mall and page codes into a single parcelable argument.
 */
package com.valmera.projectsea.home.entity

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopData
import kotlinx.parcelize.Parcelize

/**
 * The overridden codes are constructor properties, so Parcelize writes them; the base style is
 * rebuilt from mallCode whenever the constructor runs.
 */
@Parcelize
data class HomeShopBundle(
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val item: HomeShopData?,
) : AppBundle(mallCode.appStyleByMallCode, mallCode, pageCode), Parcelable
