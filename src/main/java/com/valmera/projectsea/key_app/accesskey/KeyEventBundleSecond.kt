/*
 * Puts the key's location, lock id and lock name into a Bundle it is given, with a constant screen
 * value and the current app location. Being a (Bundle) -> Unit lets callers invoke an instance
 * like a lambda.
 */
package com.valmera.projectsea.key_app.accesskey

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData

class KeyEventBundleSecond(private val keyLocation: String,
                          private val lockId: String,
                          private val lockName: String) : (Bundle) -> Unit {
    fun fillEventBundle(logEvent: Bundle) {
        logEvent.apply {
            putString("key_location", keyLocation)
            putString("key_lock_id", lockId)
            putString("key_lock_name", lockName)
            putString("screen_location", "General")
            // This is taken from global data at fill time rather than stored, so it follows later
            // location changes.
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    override fun invoke(logEvent: Bundle) {
        fillEventBundle(logEvent)
    }
}
