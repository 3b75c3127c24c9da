/*
 * Carries one GreetingLiveStoriesItem.LiveStoryItem and an optional HomeLiveStoryResponse with
 * mall and page codes, as a parcelable AppBundle whose style is derived from the mall code.
 */
package com.valmera.projectsea.home.entity

import android.os.Parcelable
import com.valmera.projectsea.api.api.k11.response.HomeLiveStoryResponse
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem
import kotlinx.parcelize.Parcelize

/**
 * item is required but liveStoryResponse is nullable, so a receiver must handle a bundle built
 * from the item alone.
 */
@Parcelize
data class HomeLiveStoryBundle(
    override val mallCode: MallCode,
    override val pageCode: PageCode,
    val item: GreetingLiveStoriesItem.LiveStoryItem,
    val liveStoryResponse: HomeLiveStoryResponse?
) : AppBundle(
    mallCode.getAppStyleByMallCode(),
    mallCode,
    pageCode
), Parcelable
