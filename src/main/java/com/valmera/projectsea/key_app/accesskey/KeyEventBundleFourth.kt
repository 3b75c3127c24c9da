/*
 * Writes the key's location, lock id and lock name into a given Bundle, along with a fixed screen
 * value and the app's current location. As a (Bundle) -> Unit, it can be passed directly as a
 * callback that fills the Bundle.
 */
package com.valmera.projectsea.key_app.accesskey

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData

class KeyEventBundleFourth(private val keyLocation: String,
                          private val lockId: String,
                          private val lockName: String) : (Bundle) -> Unit {
    fun fillEventBundle(logEvent: Bundle) {
        logEvent.apply {
            putString("key_location", keyLocation)
            putString("key_lock_id", lockId)
            putString("key_lock_name", lockName)
            putString("screen_location", "General")
            // This is read from global state when the Bundle is filled, so two calls on one
            // instance can record different locations.
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    override fun invoke(logEvent: Bundle) {
        fillEventBundle(logEvent)
    }
}
