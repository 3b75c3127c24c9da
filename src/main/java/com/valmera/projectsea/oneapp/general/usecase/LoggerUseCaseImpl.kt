/*
 * Forwards the log fields unchanged to the repository and emits the response's isSuccessful flag
 * instead of the response itself.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class LoggerUseCaseImpl(private val k11Repository: K11Repository) : LoggerUseCase {
    override fun sendLog(
        url: String,
        scope: String,
        userId: String,
        data: String,
        logTime: String
    ): Single<Boolean> = k11Repository.sendLog(url, scope, userId, data, logTime)
        .map { it.isSuccessful }
}
