/*
 * Contract for home-feed requests: a paged feed filtered by category, one story's detail, and live
 * stories either as a list or by id. Every call returns Unit and answers through a ServerCallback,
 * and each takes a DisposableManager from the caller.
 */
package com.valmera.projectsea.common.api.datasource

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.callback.ServerCallback

interface HomeDataSource {

	fun getHomeFeed(disposableManager: DisposableManager, lang: String, platform: String, mallCode: String, category: String,
                  page: Int, perPage: Int, callback: ServerCallback)

	fun getHomeFeedStoryDetail(disposableManager: DisposableManager, storyId: Int, lang: String, platform: String,
	                           mallCode: String, showRecommendProduct: String, callback: ServerCallback)

	fun getHomeLiveStories(disposableManager: DisposableManager, lang: String, platform: String, mallCode: String, callback: ServerCallback)

	fun getHomeLiveStory(disposableManager: DisposableManager, id: Int, lang: String, platform: String, callback: ServerCallback)

}
