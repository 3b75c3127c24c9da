/*
 * Packs an optional restaurant content item with mall and page codes into a single parcelable
 * argument.
 */
package com.valmera.projectsea.home.entity

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each primary constructor property, including a null item; the base style is not
 * stored but recomputed from mallCode.
 */
@Parcelize
data class HomeRestaurantBundle(
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val item: RestaurantData.Content?,
) : AppBundle(mallCode.appStyleByMallCode, mallCode, pageCode), Parcelable
