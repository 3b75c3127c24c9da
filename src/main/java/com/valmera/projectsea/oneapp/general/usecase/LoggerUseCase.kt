/*
 * Contract for sending one log record and reporting whether it was accepted.
 */
package com.valmera.projectsea.oneapp.general.usecase

import io.reactivex.rxjava3.core.Single

interface LoggerUseCase {
    fun sendLog(
        url: String,
        scope: String,
        userId: String,
        data: String,
        logTime: String
    ): Single<Boolean>
}
