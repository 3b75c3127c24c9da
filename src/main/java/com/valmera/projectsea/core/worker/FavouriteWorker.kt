/*
 * Wraps the three favourite-related server calls so callers get typed results instead of raw
 * responses. Each method hands serverSource, inherited from Worker, an anonymous ServerCallback
 * that passes failures and app-update signals through unchanged. On success it reduces the
 * response to what the caller needs: the item list for a fetch, nothing for like and dislike. The
 * DisposableManager is forwarded as given, and no state is kept between calls.
 */
package com.valmera.projectsea.core.worker

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.api.callback.ServerCallback
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.FavouriteItem
import com.valmera.projectsea.common.response.BaseResponse
import com.valmera.projectsea.common.response.FavouriteItemResponse
import com.valmera.projectsea.core.base.Worker

class FavouriteWorker(serverSource: ServerSource) : Worker(serverSource) {
    /**
     * modelClassName and page default to null and are forwarded to serverSource unchanged, null
     * included.
     */
    fun getFavouriteItemList(disposableManager: DisposableManager, callback: FavouriteItemCallback, modelClassName: String? = null, page: Int? = null) {
        serverSource.getFavouriteList(disposableManager, modelClassName, page, object : ServerCallback{
            override fun onSuccess(response: BaseResponse) {
                // This unchecked cast throws ClassCastException if serverSource delivers any other
                // BaseResponse subtype here, and that exception is thrown from onSuccess rather
                // than reported through callback.onFail.
                val favouriteItemResponse = response as FavouriteItemResponse
                callback.onSuccess(favouriteItemResponse.results)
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
     * The response body is discarded, so callers learn only that the like request succeeded and
     * get no updated item data back.
     */
    fun likeItem(disposableManager: DisposableManager, modelClassName: String, modelId: Int, callback: LikeItemCallback) {
        serverSource.likeItem(disposableManager, modelClassName, modelId, object : ServerCallback{
            override fun onSuccess(response: BaseResponse) {
                callback.onSuccess()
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
     * Takes the same arguments as likeItem and follows the same path, but reports through its own
     * callback type so like and dislike outcomes can be handled separately.
     */
    fun dislikeItem(disposableManager: DisposableManager, modelClassName: String, modelId: Int, callback: DislikeItemCallback) {
        serverSource.dislikeItem(disposableManager, modelClassName, modelId, object : ServerCallback{
            override fun onSuccess(response: BaseResponse) {
                callback.onSuccess()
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
     * All three callback interfaces share onFail and onAppUpdate. Only FavouriteItemCallback's
     * onSuccess carries data, and its list is declared nullable, so implementers must handle null.
     */
    interface LikeItemCallback {
        fun onSuccess()
        fun onFail(error: Error)
        fun onAppUpdate(appUpdate: Constants.APP_UPDATE)
    }

    interface DislikeItemCallback {
        fun onSuccess()
        fun onFail(error: Error)
        fun onAppUpdate(appUpdate: Constants.APP_UPDATE)
    }

    interface FavouriteItemCallback {
        fun onSuccess(favouriteItemList: List<FavouriteItem>?)
        fun onFail(error: Error)
        fun onAppUpdate(appUpdate: Constants.APP_UPDATE)
    }
}
