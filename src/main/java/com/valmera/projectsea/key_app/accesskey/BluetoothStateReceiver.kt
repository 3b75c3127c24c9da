/*
 * Listens for Bluetooth adapter state broadcasts. The settled on and off states are passed to the
 * access-key page fragment, and the transitional states are only logged.
 */
package com.valmera.projectsea.key_app.accesskey

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope

class BluetoothStateReceiver(private val fragment: AccessKeyPageFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            when (it.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing state extra falls back to ERROR. That value matches no branch and
                    // is ignored, as is a null intent.
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                        // launchWhenResumed holds the refresh until the fragment is resumed, so a
                        // change received in the background is applied on return.
                        BluetoothAdapter.STATE_OFF -> fragment.lifecycleScope.launchWhenResumed { fragment.refreshBluetoothState(isEnable = false) }
                        BluetoothAdapter.STATE_TURNING_OFF -> timber.log.Timber.d("${fragment.logTag} Turning Bluetooth off...")
                        BluetoothAdapter.STATE_ON -> fragment.lifecycleScope.launchWhenResumed { fragment.refreshBluetoothState(isEnable = true) }
                        BluetoothAdapter.STATE_TURNING_ON -> timber.log.Timber.d("${fragment.logTag} Turning Bluetooth on...")
                    }
                }
            }
        }
    }
}
