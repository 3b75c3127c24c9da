/*
 * Contract for fetching a shop list and one shop's details. Each call takes a DisposableManager
 * and reports its result through a ServerCallback instead of returning it.
 */
package com.valmera.projectsea.common.api.datasource

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.callback.ServerCallback

interface DirectoryDataSource {

	fun getShopList(displayToSportAndLifestyle: Boolean, disposableManager: DisposableManager, mallCode: String?,
	                scope: String?, callback: ServerCallback)

	fun getShopDetail(disposableManager: DisposableManager, shopId: String?, scope: String?,
	                  is_poi: String?, callback: ServerCallback)

}
