/*
 * Contract for sending one log entry to a given url. Unlike the other sources here, it reports
 * through a JsonCallback.
 */
package com.valmera.projectsea.common.api.datasource

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.callback.JsonCallback

interface LoggerDataSource {
	
	fun sendLog(disposableManager: DisposableManager, url: String, scope: String, userId: String,
	            data: String, logTime: String, callback: JsonCallback)
	
}
