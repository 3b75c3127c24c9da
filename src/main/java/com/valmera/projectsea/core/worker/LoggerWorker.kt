/*
 * Sends a log entry to a caller-supplied URL through serverSource.sendLog, tagged with a fixed
 * label, and reports back only when the send succeeds.
 */
package com.valmera.projectsea.core.worker

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.api.callback.JsonCallback
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.base.Worker

class LoggerWorker(serverSource: ServerSource) : Worker(serverSource) {
    fun sendGallagherLog(disposableManager: DisposableManager,
                         url: String,
                         userId: String,
                         data: String,
                         logTime: String,
                         callback: SendLogCallback) {
        // The second argument is a hard-coded literal, so every log sent by this method carries
        // the same label.
        serverSource.sendLog(disposableManager,
                url,
                "Gallagher",
                userId,
                data,
                logTime,
                object : JsonCallback {
            // Both this handler and onFail are empty, so after a failure or an app-update signal
            // the SendLogCallback is never invoked and the caller gets no notice.
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
            }

            override fun onFail(error: Error) {
            }

            // The raw String response is ignored; only completion is reported.
            override fun onSuccess(response: String?) {
                callback.onSuccess()
            }
        })
    }

    interface SendLogCallback {
        fun onSuccess()
    }
}
