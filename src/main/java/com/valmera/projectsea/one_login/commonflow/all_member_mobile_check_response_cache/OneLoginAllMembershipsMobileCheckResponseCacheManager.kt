/*
 * Keeps a cached mobile-number check result for the logged-in user, covering three business units,
 * inside the user's extra info, and refreshes it from the use case once it is older than a
 * configurable interval. getCacheFlow returns stored JSON at once when it parses and starts a
 * background refresh; otherwise it waits on updateCacheFlow and reads the store again.
 * updateCacheFlow allows one active refresh job at a time: callers that arrive while it runs join
 * that job. Every caller then returns the shared lastUpdateResult.
 */
package com.valmera.projectsea.one_login.commonflow.all_member_mobile_check_response_cache

import com.valmera.projectsea.api.api.onelogin.model.OneLoginMobileCheckBu
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.appflow.onelogin.commonflow.model.OneLoginMobileCheckResponseCacheGetResult
import com.valmera.projectsea.base.appflow.onelogin.commonflow.model.OneLoginMobileCheckResponseCacheUpdateResult
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.onelogin.OneLoginUpdateInfoScope
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.utils.getCurrentDate
import com.valmera.projectsea.one_login.commonflow.all_member_mobile_check_response_cache.usecase.OneLoginAllMembershipsMobileCheckResponseCacheUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.rx3.await
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object OneLoginAllMembershipsMobileCheckResponseCacheManager {
    private const val logPrefix = "OneLogin - AMCRCM: "

    /**
     * The async block below passes Dispatchers.IO, which replaces this scope's dispatcher, so the
     * refresh body itself runs on the IO pool.
     */
    private val updateScope = CoroutineScope(newSingleThreadContext("AllMembershipsMobileCheckResponseCache_Update"))
    private val getScope = CoroutineScope(newSingleThreadContext("AllMembershipsMobileCheckResponseCache_Get"))

    private val useCase by KoinJavaComponent.inject<OneLoginAllMembershipsMobileCheckResponseCacheUseCase>(
        OneLoginAllMembershipsMobileCheckResponseCacheUseCase::class.java
    )

    /**
     * Read and replaced only inside synchronized(this), so only one caller can start a new job
     * while another is still active.
     */
    @Volatile
    private var updateJob: Job? = null
    /**
     * Shared by all callers, so a caller returns whatever the most recently finished job wrote.
     */
    private var lastUpdateResult: OneLoginMobileCheckResponseCacheUpdateResult? = null
    /**
     * Numbers each updateCacheFlow call for the log lines and for the Success payload.
     */
    private var updateCount = 0

    /**
     * The system variable is a string; when it is missing or not numeric, the interval falls back
     * to 300 seconds.
     */
    private fun getCacheIntervalSec(): Int =
        GlobalOneAppData.oneAppSystemVariable?.one_login_all_memberships_mobile_check_cache_interval?.toIntOrNull()
            ?: 300

    /**
     * The use case returns an Rx single that is awaited here; any exception becomes Result.OnError
     * instead of propagating.
     */
    private suspend fun fetchMobileCheckResponse(): Result<OneLoginMobileCheckResponse> {
        return try {
            useCase.checkMobile(
                OneLoginUserManager.ciamUserData.countryCode.toString(),
                OneLoginUserManager.ciamUserData.mobileNumber.toString(),
                listOf(OneLoginMobileCheckBu.K11, OneLoginMobileCheckBu.NWC, OneLoginMobileCheckBu.KDP)
            ).await().let { Result.OnSuccess(it) }
        } catch (e: Exception) {
            Result.OnError(BasicErrorHandler().extraError(e))
        }
    }

    /**
     * Example: with an interval of 300 s, a last update at 1,000,000 ms and a current time of
     * 1,250,000 ms, the elapsed time is 250,000 ms, which is under 300,000, so the cache is not
     * expired.
     */
    private fun isCacheExpired(): Boolean {
        val gracePeriodSec = getCacheIntervalSec()
        val current = getCurrentDate()
        // With no stored date, 0 makes the elapsed time the full epoch time, so the cache counts
        // as expired.
        val lastUpdate = OneLoginUserManager.userDataExtraInfo?.allMembershipsMobileCheckResponseLastUpdatedDate ?: 0L
        // Despite its name, this holds the milliseconds elapsed since the last update.
        val nextUpdateDate = current.timeInMillis - lastUpdate
        return (nextUpdateDate < gracePeriodSec * 1000L)
            .not()
            .also { Timber.d("$logPrefix current: $it ${current.timeInMillis}, lastUpdate: $lastUpdate, gracePeriodSec: $gracePeriodSec") }
    }

    suspend fun getCacheFlow(): OneLoginMobileCheckResponseCacheGetResult {
        Timber.d("$logPrefix getCacheFlow Start")

        if (OneLoginUserManager.isLogin().not())
            return OneLoginMobileCheckResponseCacheGetResult.Error()

        val currentUserInfo = OneLoginUserManager.userDataExtraInfo
        val currentData = currentUserInfo?.jsonAllMembershipsMobileCheckResponse ?: ""

        // Parseable cached JSON is returned immediately, even if stale; the launched refresh
        // updates the store for later reads.
        if (OneLoginMobileCheckResponse.toModel(currentData) != null) {
            getScope.launch {
                updateCacheFlow()
            }
            return OneLoginMobileCheckResponseCacheGetResult.Success(currentData)
        }

        return when (val updatedResult = updateCacheFlow()) {
            is OneLoginMobileCheckResponseCacheUpdateResult.Success -> {
                // The refresh writes to the user manager rather than returning data, so the stored
                // JSON is read again here.
                val updatedData = OneLoginUserManager.userDataExtraInfo?.jsonAllMembershipsMobileCheckResponse ?: ""
                if (OneLoginMobileCheckResponse.toModel(updatedData) != null)
                    OneLoginMobileCheckResponseCacheGetResult.Success(updatedData)
                else
                    OneLoginMobileCheckResponseCacheGetResult.Error()
            }

            is OneLoginMobileCheckResponseCacheUpdateResult.Error ->
                OneLoginMobileCheckResponseCacheGetResult.Error()

            else ->
                OneLoginMobileCheckResponseCacheGetResult.Error()
        }
    }


    suspend fun updateCacheFlow(): OneLoginMobileCheckResponseCacheUpdateResult? {
        // Incremented under the lock so concurrent callers get distinct numbers.
        val currentCount = synchronized(this) { ++updateCount }
        Timber.d("${logPrefix} updateCacheFlow Start $currentCount")

        if (OneLoginUserManager.isLogin().not())
            return OneLoginMobileCheckResponseCacheUpdateResult.Error("CIAM logged in? No")

        var joinExisting = false
        val job = synchronized(this) {
            // A caller that finds a running job reuses it instead of starting a second network
            // call.
            if (updateJob?.isActive == true) {
                joinExisting = true
                updateJob
            } else {
                updateJob = updateScope.async(Dispatchers.IO) {
                    Timber.d("${logPrefix} updateCacheFlow inactive $currentCount Job Start")

                    // A fresh cache counts as Success without a network call.
                    if (!isCacheExpired()) {
                        lastUpdateResult =
                            OneLoginMobileCheckResponseCacheUpdateResult.Success(currentCount.toString())
                        return@async lastUpdateResult
                    }

                    // The member number is captured before the call so that a response fetched for
                    // a user who has since changed is not saved.
                    val initialMemberNumber = OneLoginUserManager.userData?.oneLoginMemberNumber
                    val result = fetchMobileCheckResponse()
                    if (result is Result.OnSuccess) {
                        val finalMemberNumber = OneLoginUserManager.userData?.oneLoginMemberNumber
                        if (finalMemberNumber != null && initialMemberNumber == finalMemberNumber) {
                            result.data?.let {
                                val userData = OneLoginUserManager.userData
                                // Assumes extra info exists while logged in; the JSON and its
                                // timestamp are replaced together, so the expiry check matches the
                                // stored data.
                                val userDataExtra = OneLoginUserManager.userDataExtraInfo!!.copy(
                                    jsonAllMembershipsMobileCheckResponse = it.toJsonString(),
                                    allMembershipsMobileCheckResponseLastUpdatedDate = getCurrentDate().timeInMillis
                                )
                                // If userData is null, nothing is saved, yet the result below
                                // still reports Success.
                                if (userData != null) {
                                    OneLoginUserManager.updateOneLoginInfo(
                                        updateInfoScope = OneLoginUpdateInfoScope.OneLoginAllMembershipsMobileCheckResponseCacheUpdate,
                                        userData = userData,
                                        userDataExtraInfo = userDataExtra,
                                        needLoginCallback = true
                                    )
                                }
                            }
                            lastUpdateResult =
                                OneLoginMobileCheckResponseCacheUpdateResult.Success(currentCount.toString())
                        } else {
                            lastUpdateResult =
                                OneLoginMobileCheckResponseCacheUpdateResult.Error("same CIAM logged in? No")
                        }
                    } else {
                        lastUpdateResult =
                            OneLoginMobileCheckResponseCacheUpdateResult.Error("mobileCheck Fail")
                    }
                    lastUpdateResult
                }
                updateJob
            }
        }
        if (joinExisting) {
            Timber.d("${logPrefix} updateCacheFlow ${currentCount} active")
            // join returns no value, so a joining caller learns the outcome only through
            // lastUpdateResult.
            job?.join()
        } else {
            (job as? Deferred<*>)?.await()
        }

        Timber.d("${logPrefix} updateCacheFlow End $currentCount")

        // May be a result from another caller's job, or null if no job has finished yet.
        return lastUpdateResult
    }
}
