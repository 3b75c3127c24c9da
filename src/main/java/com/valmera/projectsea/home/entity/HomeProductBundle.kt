/*
 * Wraps one ProductItem with mall and page codes in a parcelable AppBundle, computing the style
 * argument from mallCode when the bundle is built.
 */
package com.valmera.projectsea.home.entity

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.home.ui.home.feed.product.ProductItem
import kotlinx.parcelize.Parcelize

/**
 * As a data class, its equals, hashCode and copy cover only mallCode, pageCode and item, the three
 * constructor properties.
 */
@Parcelize
data class HomeProductBundle(
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val item: ProductItem,
) : AppBundle(
    mallCode.getAppStyleByMallCode(),
    mallCode,
    pageCode
), Parcelable
