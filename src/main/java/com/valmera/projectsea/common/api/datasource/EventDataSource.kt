/*
 * Contract for loading one check-in event by integer id, answered through a ServerCallback.
 */
package com.valmera.projectsea.common.api.datasource

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.callback.ServerCallback

interface EventDataSource {

	fun getCheckInEvent(disposableManager: DisposableManager, eventId: Int, callback: ServerCallback)

}
