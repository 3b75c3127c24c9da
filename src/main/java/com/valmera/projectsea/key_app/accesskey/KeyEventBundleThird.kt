/*
 * Copies the key's location, lock id and lock name into a supplied Bundle, adding a fixed screen
 * value and the current app location. An instance serves as a (Bundle) -> Unit callback through
 * invoke.
 */
package com.valmera.projectsea.key_app.accesskey

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData

class KeyEventBundleThird(private val keyLocation: String,
                          private val lockId: String,
                          private val lockName: String) : (Bundle) -> Unit {
    fun fillEventBundle(logEvent: Bundle) {
        logEvent.apply {
            putString("key_location", keyLocation)
            putString("key_lock_id", lockId)
            putString("key_lock_name", lockName)
            putString("screen_location", "General")
            // This is looked up in global data on every fill rather than kept from construction,
            // so the value tracks the current location.
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    override fun invoke(logEvent: Bundle) {
        fillEventBundle(logEvent)
    }
}
