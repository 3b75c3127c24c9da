/*
 * Defines how callers fetch the AL home happenings as one Rx Single holding a list of home feed
 * items.
 */
package com.valmera.projectsea.home.al.home.happening.usecase

import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import io.reactivex.rxjava3.core.Single

interface HomeHappeningALUseCase {
    fun getALHappeningsRevampedStory(mallCode: MallCode): Single<List<HomeContentItem>>
}
