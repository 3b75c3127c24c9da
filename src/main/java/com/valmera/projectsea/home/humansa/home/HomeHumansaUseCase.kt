/*
 * Contract for loading the Humansa home story feed as one RxJava result.
 */
package com.valmera.projectsea.home.humansa.home

import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import io.reactivex.rxjava3.core.Single

interface HomeHumansaUseCase {

    fun getStory(): Single<List<HomeFeedItem>>
}
