/*
 * Receives Huawei push callbacks, logs each one through Timber, and passes non-null messages and
 * tokens on to the OneSignal HMS bridge with this service as the context.
 */
package com.valmera.projectsea.oneapp.huawei

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.onesignal.notifications.bridges.OneSignalHmsEventBridge
import timber.log.Timber

class HuaweiHmsMessageService: HmsMessageService() {

    override fun onMessageReceived(message: RemoteMessage?) {
        Timber.d("onMessageReceived: $message")
        if (message != null) {
            OneSignalHmsEventBridge.onMessageReceived(this, message)
        }
    }

    override fun onNewToken(token: String?, bundle: Bundle?) {
        Timber.d("onNewToken : $token")
        // A null token is only logged, so OneSignal is not told about it.
        if (token != null) {
            OneSignalHmsEventBridge.onNewToken(this, token, bundle)
        }
    }
}
