/*
 * Decides whether the member center shows the optional-form reminder banner, and records each time
 * it is shown. SharedPreferences hold how many times it was shown and when it was last shown. The
 * system variables give the maximum count and the gap in days, with fallbacks of 2 and 30.
 * onResumeMemberCenter runs its checks in a fixed order and hides the banner at the first one that
 * fails. If all pass, it fetches K dollar info, updates the stored count and date, and shows the
 * banner. Only a successful show changes the stored values.
 */
package com.valmera.projectsea.one_login.manager.banner

import com.valmera.projectsea.base.appflow.onelogin.banner.OneLoginBannerFlowManager
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import com.valmera.projectsea.base.utils.getDayCompareIgnoreTime
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.manager.banner.usecase.OneLoginBannerUseCase
import com.valmera.projectsea.one_login.manager.optionalform.OptionalFormPrefillManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await

import org.koin.java.KoinJavaComponent.inject

import timber.log.Timber

object OneLoginBannerManager {

    //-- use case
    private val useCaseLazy = inject<OneLoginBannerUseCase>(
        OneLoginBannerUseCase::class.java
    )

    private val useCase: OneLoginBannerUseCase
        get() = useCaseLazy.value

    fun getLastDisplayDate(): Long {
        // 0 is returned when nothing is stored, that is, before the banner has ever been shown.
        return MySharedPreferences.getLong("KEY_DISPLAY_DATE_OPTIONAL_FORM_REMINDER", 0)
    }

    fun setLastDisplayDate(value: Long) {
        MySharedPreferences.setLong("KEY_DISPLAY_DATE_OPTIONAL_FORM_REMINDER", value)
    }

    fun getDisplayTimes(): Int {
        return  MySharedPreferences.getInt("KEY_DISPLAY_TIMES_OPTIONAL_FORM_REMINDER", 0)
    }

    fun setDisplayTimes(value: Int) {
        MySharedPreferences.setInt("KEY_DISPLAY_TIMES_OPTIONAL_FORM_REMINDER", value)
    }


    /**
     * For example, a system variable of "7" gives 7, while a missing variable or a value like
     * "abc" falls back to 30.
     */
    fun getDaysBetweenTriggers(): Int {
        return GlobalOneAppData.getOneAppSystemVariable()?.one_login_optional_form_reminder_days_between_triggers
            ?.toIntOrNull() ?: 30 // Default value is 30 if missing or not a number
    }

    fun getMaxDisplayTimes(): Int {
        return GlobalOneAppData.getOneAppSystemVariable()?.one_login_optional_form_reminder_max_times
            ?.toIntOrNull() ?: 2 // Default value is 2 if missing or not a number
    }



    fun isExceedDaysBetweenTriggers(): Boolean {
        val currentTimestamp = getCurrentTimestamp()

        val diffDays = getDayCompareIgnoreTime(currentTimestamp, getLastDisplayDate())
        Timber.d("OneLoginBannerManager isExceedDaysBetweenTriggers: $diffDays")

        // The test is inclusive: with the default of 30, a difference of exactly 30 days passes.
        return diffDays >= getDaysBetweenTriggers()
    }

    fun isNotExceedMaxDisplayTime(): Boolean {
        // With the default max of 2, stored counts 0 and 1 pass and 2 fails, so the banner shows
        // at most twice unless the config raises the limit.
        return  getDisplayTimes() < getMaxDisplayTimes()
    }

    fun isNotYetFilledAllOptionalFields(): Boolean {
        // Passes null for the response, unlike the suspend variant below, which checks a freshly
        // fetched one.
        return !OptionalFormPrefillManager.isFilledAllOptionalField(null)
    }


    suspend fun isNotYetFilledAllOptionalFieldsByOptionalApiResponse(): Boolean {
        // Suspends the caller until the profile call completes; the caller's thread stays free.
        return withContext(Dispatchers.IO) {
            try {
                // await suspends until the Rx call finishes, on the IO dispatcher.
                val profilesOptionalResponse = useCase.getProfilesOptional().await()

                return@withContext !OptionalFormPrefillManager.isFilledAllOptionalField(profilesOptionalResponse, useOptionalGetResponseOnly = true)
            } catch (e: Exception) {
                // Any failure counts as "all fields filled", so a network error hides the banner
                // instead of showing it.
                return@withContext false
            }
        }

    }


    fun updateLocalCache() {
        setDisplayTimes(getDisplayTimes() + 1)
        // Stamps the current time, so the next show must wait getDaysBetweenTriggers days counted
        // from this moment.
        setLastDisplayDate(getCurrentTimestamp())

        Timber.d("OneLoginBannerManager updateLocalCache: ${getDisplayTimes()} ${getDisplayTimes()}")
    }

    suspend fun onResumeMemberCenter() {
        Timber.d("OneLoginBannerManager onResumeMemberCenter")
        if(!OneLoginUserManager.isLogin()) {
            Timber.d("OneLoginBannerManager isLogin: false")
            OneLoginBannerFlowManager.updateDisplayBanner(isShow = false)
            return
        }
        else
        {
            // The local checks run first, so the two network requests below run one after the
            // other, and only when every earlier check has passed.
            if(!isNotExceedMaxDisplayTime()) {
                Timber.d("OneLoginBannerManager isNotExceedMaxDisplayTime: false")
                OneLoginBannerFlowManager.updateDisplayBanner(isShow = false)
                return
            }
            else if(!isExceedDaysBetweenTriggers()) {
                Timber.d("OneLoginBannerManager isExceedDaysBetweenTriggers: false")
                OneLoginBannerFlowManager.updateDisplayBanner(isShow = false)
                return
            }
            else if(!isNotYetFilledAllOptionalFields()) {
                Timber.d("OneLoginBannerManager isNotYetFilledAllOptionalFields: false")
                OneLoginBannerFlowManager.updateDisplayBanner(isShow = false)
                return
            }
            else if(!isNotYetFilledAllOptionalFieldsByOptionalApiResponse()) {
                Timber.d("OneLoginBannerManager isNotYetFilledAllOptionalFieldsByOptionalApiResponse: false")
                OneLoginBannerFlowManager.updateDisplayBanner(isShow = false)
                return
            }
            else
            {
                //-- check API
                withContext(Dispatchers.IO) {
                    try {
                        val profilesKDollarInfoResponse = useCase.getProfilesKDollarInfo().await()

                        val result =
                            OneLoginCommonLogicManager.getOptionalFormStatus(profilesKDollarInfoResponse)


                        // Runs only when the fetch and the status computation succeed; on failure
                        // the count and date stay as they were, so the next resume tries again.
                        updateLocalCache()

                        Timber.d("OneLoginBannerManager getProfilesKDollarInfo: true")
                        // This runs on the IO dispatcher, so updateDisplayBanner is called off the
                        // main thread, and earnPointDisplay takes the third value returned by
                        // getOptionalFormStatus.
                        OneLoginBannerFlowManager.updateDisplayBanner(isShow = true, earnPointDisplay = result.third)

                    } catch (e: Exception) {
                        Timber.d("OneLoginBannerManager getProfilesKDollarInfo: false")
                        // Any exception from the fetch, the status computation or the cache update
                        // ends up here and hides the banner.
                        OneLoginBannerFlowManager.updateDisplayBanner(isShow = false)
                    }
                }
            }
        }
    }


}
