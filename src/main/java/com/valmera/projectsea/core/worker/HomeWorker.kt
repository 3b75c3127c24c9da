/*
 * Fetches home-screen content by delegating each request to the inherited serverSource: the paged
 * feed, a single story with its recommendations, and live stories. Every method registers an
 * anonymous ServerCallback that casts the BaseResponse to the type it expects and extracts the
 * relevant fields. Failures and app-update signals are forwarded untouched. Nothing is cached or
 * shared between calls, and the given DisposableManager is passed straight through.
 */
package com.valmera.projectsea.core.worker

import com.valmera.projectsea.api.api.oneApp.model.HomeFeedStory
import com.valmera.projectsea.api.api.oneApp.model.HomeFeedStoryRecommendation
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.api.callback.ServerCallback
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.HomeFeed
import com.valmera.projectsea.common.model.HomeLiveStory
import com.valmera.projectsea.common.response.BaseResponse
import com.valmera.projectsea.common.response.HomeFeedResponse
import com.valmera.projectsea.common.response.HomeLiveStoryResponse
import com.valmera.projectsea.common.response.K11HomeFeedStoryResponse
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.core.base.Worker

class HomeWorker(serverSource: ServerSource) : Worker(serverSource) {
    /**
     * All parameters go to serverSource in this order without any check, so a zero or negative
     * page or perPage reaches the server as given.
     */
    fun getHomeFeed(disposableManager: DisposableManager,
                    lang: String,
                    platform: String,
                    mallCode: String,
                    category: String,
                    page: Int,
                    perPage: Int,
                    callback: GetHomeFeedCallback) {
        serverSource.getHomeFeed(disposableManager, lang, platform, mallCode, category, page, perPage, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                // If this cast fails, ClassCastException is thrown from onSuccess rather than
                // reported through onFail; homeFeeds is passed on even when null.
                val homeFeedResponse = response as HomeFeedResponse
                callback.onSuccess(homeFeedResponse.homeFeeds)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * showRecommendProduct is a String rather than a Boolean and is forwarded verbatim, so the
     * accepted values are whatever serverSource expects.
     */
    fun getHomeFeedStoryDetail(disposableManager: DisposableManager,
                               id: Int,
                               lang: String,
                               platform: String,
                               mallCode: String,
                               showRecommendProduct: String,
                               callback: GetHomeFeedStoryDetailCallback) {

        serverSource.getHomeFeedStoryDetail(disposableManager, id, lang, platform, mallCode, showRecommendProduct, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val k11HomeFeedStoryResponse = response as K11HomeFeedStoryResponse
                // The whole response is written to the debug log through its string form before
                // anything is delivered to the caller.
                DIYDebug.log("[DEBUG] HomeWorker $response ")
                // The story and its recommendation list arrive together in one callback, and both
                // are declared nullable, so the caller must handle either being absent.
                callback.onSuccess(k11HomeFeedStoryResponse.storyK11, k11HomeFeedStoryResponse.recommendationK11s)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    fun getHomeLiveStories(disposableManager: DisposableManager,
                           lang: String,
                           platform: String,
                           mallCode: String,
                           callback: GetHomeLiveStoriesCallback) {
        serverSource.getHomeLiveStories(disposableManager, lang, platform, mallCode, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                // This fully qualified name is the same HomeLiveStoryResponse class that is
                // imported above, so this cast matches the one in getHomeLiveStory.
                val k11HomeLiveStoryResponse = response as com.valmera.projectsea.common.response.HomeLiveStoryResponse
                callback.onSuccess(k11HomeLiveStoryResponse.liveStories)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * Although it asks for one story by id, it reports through GetHomeLiveStoriesCallback and
     * delivers the response's liveStories list, so the caller gets a list rather than a single
     * item. Unlike getHomeLiveStories, it sends no mallCode.
     */
    fun getHomeLiveStory(disposableManager: DisposableManager,
                         id: Int,
                         lang: String,
                         platform: String,
                         callback: GetHomeLiveStoriesCallback) {
        serverSource.getHomeLiveStory(disposableManager, id, lang, platform, object : ServerCallback {
            override fun onSuccess(response: BaseResponse) {
                val k11HomeLiveStoryResponse = response as HomeLiveStoryResponse
                callback.onSuccess(k11HomeLiveStoryResponse.liveStories)
            }

            override fun onFail(error: Error) {
                callback.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                callback.onAppUpdate(appUpdate)
            }
        })
    }

    /**
     * Each callback mirrors the three-method shape of the ServerCallback that feeds it; they
     * differ only in the payload of onSuccess.
     */
    interface GetHomeFeedCallback {
        fun onSuccess(homeFeeds: List<HomeFeed>?)
        fun onFail(error: Error)
        fun onAppUpdate(appUpdate: Constants.APP_UPDATE)
    }

    interface GetHomeLiveStoriesCallback {
        fun onSuccess(homeFeeds: List<HomeLiveStory>?)
        fun onFail(error: Error)
        fun onAppUpdate(appUpdate: Constants.APP_UPDATE)
    }

    interface GetHomeFeedStoryDetailCallback {
        fun onSuccess(storyDetailK11: HomeFeedStory?, recommendationK11s: List<HomeFeedStoryRecommendation>?)
        fun onFail(error: Error)
        fun onAppUpdate(appUpdate: Constants.APP_UPDATE)
    }
}
