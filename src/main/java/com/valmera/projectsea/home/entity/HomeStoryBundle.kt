/*
 * Packs one feed story with mall and page codes into a single parcelable argument.
 */
package com.valmera.projectsea.home.entity

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other home bundles, item is non-null here, so a story must exist first, and
 * HomeContentItem.Story must itself be parcelable.
 */
@Parcelize
data class HomeStoryBundle(
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val item: HomeContentItem.Story
) : AppBundle(mallCode.appStyleByMallCode, mallCode, pageCode), Parcelable
