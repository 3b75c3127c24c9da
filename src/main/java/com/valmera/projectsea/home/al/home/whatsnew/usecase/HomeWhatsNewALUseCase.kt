/*
 * Declares one call that, given a mall code, yields a Single emitting a list of home content
 * items.
 */
package com.valmera.projectsea.home.al.home.whatsnew.usecase

import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import io.reactivex.rxjava3.core.Single

interface HomeWhatsNewALUseCase {

    fun getALStory(mallCode: MallCode): Single<List<HomeContentItem>>
}
