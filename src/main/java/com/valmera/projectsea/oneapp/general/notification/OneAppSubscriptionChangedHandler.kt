package com.valmera.projectsea.oneapp.general.notification

import com.onesignal.OneSignal
import com.onesignal.user.subscriptions.IPushSubscriptionObserver
import com.onesignal.user.subscriptions.PushSubscriptionChangedState

class OneAppSubscriptionChangedHandler : IPushSubscriptionObserver {
    /**
     * Only a changed subscription id that is already opted in calls optIn again. An unchanged id
     * or an opted-out state does nothing.
     */
    override fun onPushSubscriptionChange(state: PushSubscriptionChangedState) {
        // Check if subscription has changed and is still enabled
        if (state.current.id != state.previous.id &&
            state.current.optedIn
        ) {
            // Subscription has changed and is still enabled, opt-in to push notification
            OneSignal.User.pushSubscription.optIn()
        }
    }
}
