/*
 * Publishes foreground and background transitions and runs resume work. Each ON_STOP and ON_START
 * is pushed to GlobalOneAppData. Every ON_START after the first also posts user activity, restarts
 * the resume app flow, refetches A/B config and signals a return from background, unless the
 * device is flagged as jailbroken.
 */
package com.valmera.projectsea.oneapp.general.observer

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.valmera.projectsea.base.appflow.AppFlowManager
import com.valmera.projectsea.base.appflow.abtest.ABTestRemoteConfigManager
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import com.valmera.projectsea.base.utils.isJailBreakDevice
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class AppResumeLifeCycleObserver(
    val application: Application,
    val pushNotificationHandler: UserActivityPushNotificationHandler
) : LifecycleObserver {

    /**
     * Flips to false on the first ON_START and is never reset, so only later starts count as
     * resumes.
     */
    private var firstResume = true // The first ON_START is skipped

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        GlobalOneAppData.updateAppLifecycleEvent(
            Lifecycle.Event.ON_STOP
        )
        Timber.d("onEnterBackground")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        Timber.d("onEnterForeground")

        GlobalOneAppData.updateAppLifecycleEvent(
            Lifecycle.Event.ON_START
        )

        if (firstResume) {
            firstResume = false
        } else {
            // On a flagged device the lifecycle event is still published, but none of the resume
            // work runs.
            if (!isJailBreakDevice()) {
                pushNotificationHandler.postUserActivity()
                // The resume flow runs in a GlobalScope coroutine, so it is tied to no lifecycle
                // and may finish after the calls that follow.
                GlobalScope.launch {
                    AppFlowManager.startFlowAppResume(application)
                }
                ABTestRemoteConfigManager.fetchData()
                GlobalOneAppData.backFromBackgroundEvent.postValue(true)
            }
        }
    }
}
