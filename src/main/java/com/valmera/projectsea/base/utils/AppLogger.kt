package com.valmera.projectsea.base.utils

import android.util.Log

/**
 * The app's log entry point: callers log a throwable (optionally with a tag set in the block) or a message.
 */
object AppLogger {

    class Config {
        var tag: String = "OneApp"
    }

    fun e(throwable: Throwable, config: Config.() -> Unit = {}) {
        Log.e(Config().apply(config).tag, throwable.message, throwable)
    }

    fun w(throwable: Throwable, config: Config.() -> Unit = {}) {
        Log.w(Config().apply(config).tag, throwable.message, throwable)
    }

    fun d(message: String, config: Config.() -> Unit = {}) {
        Log.d(Config().apply(config).tag, message)
    }

    fun i(message: String, config: Config.() -> Unit = {}) {
        Log.i(Config().apply(config).tag, message)
    }
}
