/*
 * Process-wide singleton that publishes the current timestamp as LiveData, once immediately and
 * then every minute, for as long as it is started. Callers pair startUpdateCurrentTime with
 * stopUpdateCurrentTime. The loop lives in a scope that is never cancelled as a whole.
 */
package com.valmera.projectsea.parking.k11.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.utils.getCurrentTimestamp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object K11ParkingTimerManager {

    private val currentTimeData = MutableLiveData<Long>()
    val timestampCurrent: LiveData<Long> = currentTimeData
    private var updateJob: Job? = null
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    private fun postCurrentTimestamp() {
        // Setting value is only allowed on the main thread, which is why the loop is launched on
        // Dispatchers.Main.
        currentTimeData.value = getCurrentTimestamp()
    }

    fun startUpdateCurrentTime() {
        // Cancelling any earlier job first keeps repeated starts from running two loops that post
        // twice.
        stopUpdateCurrentTime()
        updateJob = scope.launch(Dispatchers.Main) {
            while (true) {
                postCurrentTimestamp()
                // The delay is 60000 ms, one minute. Because the value is posted before the first
                // delay, observers get a time right away.
                delay(60000L)
            }
        }
    }

    /**
     * Safe to call when nothing is running. Clearing the reference lets a later start tell that no
     * job is active.
     */
    fun stopUpdateCurrentTime() {
        updateJob?.cancel()
        updateJob = null
    }

}
