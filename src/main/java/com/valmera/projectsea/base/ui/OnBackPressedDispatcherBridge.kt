package com.valmera.projectsea.base.ui

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Sends the system back gesture to the activity's own onBackPressed, which the base screens
 * override. While that runs the callback is off, so a call to super.onBackPressed reaches the
 * dispatcher's default (finish) instead of coming back here.
 */
fun ComponentActivity.registerOnBackPressedDispatcherBridge() {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            isEnabled = false
            try {
                @Suppress("DEPRECATION")
                this@registerOnBackPressedDispatcherBridge.onBackPressed()
            } finally {
                isEnabled = true
            }
        }
    })
}
