/*
 * Contract for listing KLS others and for loading one by privilege id, with results delivered to a
 * ServerCallback.
 */
package com.valmera.projectsea.common.api.datasource

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.callback.ServerCallback

interface KLSDataSource {
	
	fun getKLSOthers(disposableManager: DisposableManager, serverCallback: ServerCallback)

	fun getKLSOther(disposableManager: DisposableManager, privilegeId: Int, callback: ServerCallback)

}
