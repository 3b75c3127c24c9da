/*
 * Resolves the current server time in epoch milliseconds by requesting a configured URL and
 * parsing the response's date header. The URL, timeout and date format all come from
 * GlobalOneAppData's system variables. The network work runs on the IO dispatcher.
 */
package com.valmera.projectsea.oneapp.general.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.OneAppRepository
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.utils.launchJob
import com.valmera.projectsea.base.utils.toDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.Locale

internal class ServerTimeUseCaseImpl(
    val repository: OneAppRepository
) : ServerTimeUseCase, RestfulApiUseCase
{
    override suspend fun getServerTimestamp(): Long = withContext(Dispatchers.IO) {
        val systemTimeURL = GlobalOneAppData.oneAppSystemVariable?.get_system_time_url ?: ""
        // Missing or non-numeric timeout text becomes 3; for example "10" gives 10 and "abc" gives
        // 3.
        val systemTimeTimeout = GlobalOneAppData.oneAppSystemVariable?.get_system_time_timeout_interval
            .orEmpty().toIntOrNull() ?: 3
        val systemTimeDateFormat = GlobalOneAppData.oneAppSystemVariable?.get_system_time_date_format ?: ""

        // Server time is taken from the "date" header; falls back to the device clock
        launchJob(systemTimeTimeout) {
            try {
                repository.getUrlResponse(systemTimeURL).map {
                    it.headers().get("date")?.toDate(systemTimeDateFormat, locale = Locale.ENGLISH)?.time
                        ?: System.currentTimeMillis()
                }.await()
            }
            catch (error: Exception) {
                Timber.e(error)
                null
            }
        } ?: System.currentTimeMillis()
    }
}
