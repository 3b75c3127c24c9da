/*
 * Fills an event Bundle with the key's location, lock id and lock name, a fixed screen value and
 * the current app location. Because it is a (Bundle) -> Unit, an instance can be passed wherever
 * such a callback is expected.
 */
package com.valmera.projectsea.key_app.accesskey

import android.os.Bundle

import com.valmera.projectsea.base.content.GlobalOneAppData

class KeyEventBundleFirst(private val keyLocation: String,
                          private val lockId: String,
                          private val lockName: String) : (Bundle) -> Unit {
    fun fillEventBundle(logEvent: Bundle) {
        logEvent.apply {
            putString("key_location", keyLocation)
            putString("key_lock_id", lockId)
            putString("key_lock_name", lockName)
            putString("screen_location", "General")
            // This is read from global data on each call, not at construction, so the Bundle gets
            // the location at the moment it is filled.
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    override fun invoke(logEvent: Bundle) {
        fillEventBundle(logEvent)
    }
}
