/*
 * Publishes the current timestamp through a shared LiveData right away and then once per interval
 * while a coroutine loop runs. Starting always cancels any running loop first. Stopping cancels
 * the job and clears it.
 */
package com.valmera.projectsea.one_parking.landing.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.utils.getCurrentTimestamp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object OneParkingTimerManager {

    private val timestampSource = MutableLiveData<Long>()

    val timestampCurrent: LiveData<Long> = timestampSource

    private var timerJob: Job? = null

    private val scope = CoroutineScope(Dispatchers.Default)

    private fun publishCurrentTime() {
        timestampSource.value = getCurrentTimestamp()
    }

    fun startUpdateCurrentTime() {
        // Cancelling first keeps at most one loop alive when start is called repeatedly.
        stopUpdateCurrentTime()

        // Runs on the main dispatcher because MutableLiveData.value may only be set on the main
        // thread.
        timerJob = scope.launch(Dispatchers.Main) {
            while (true) {
                publishCurrentTime()
                delay(UPDATE_INTERVAL.toLong())
            }
        }
    }

    fun stopUpdateCurrentTime() {
        timerJob?.cancel()
        timerJob = null
    }

}

/**
 * 1 × 60 × 1000 = 60,000 ms, one minute between published timestamps.
 */
private const val UPDATE_INTERVAL = 1 * 60 * 1000
