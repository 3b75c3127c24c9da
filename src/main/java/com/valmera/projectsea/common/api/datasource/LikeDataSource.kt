/*
 * Contract for reading a favourites list and for liking or disliking an item identified by a model
 * class name and an integer id.
 */
package com.valmera.projectsea.common.api.datasource

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.callback.ServerCallback

interface LikeDataSource {

	/**
	 * Class name and page are nullable here, unlike in the like and dislike calls.
	 */
	fun getFavouriteList(disposableManager: DisposableManager, modelClassName: String?, pageNumber: Int?, callback: ServerCallback)

	fun likeItem(disposableManager: DisposableManager, modelClassName: String, modelId: Int, callback: ServerCallback)

	fun dislikeItem(disposableManager: DisposableManager, modelClassName: String, modelId: Int, callback: ServerCallback)

}
