/*
 * Bundles three executors: disk work runs one task at a time on a single thread, network work
 * shares a three-thread pool, and UI work goes to the main thread.
 */
package com.bramerel.map.mapxusmap

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors @JvmOverloads constructor(
    val diskIO: Executor? = Executors.newSingleThreadExecutor(),
    val networkIO: Executor? = Executors.newFixedThreadPool(3),
    val mainThread: Executor = MainThreadExecutor()
) {

    // Runs submitted tasks on the Android main looper.
    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Posting queues the task on the main looper, so it runs later even when execute is
            // called from the main thread.
            handler.post(command)
        }
    }
}
