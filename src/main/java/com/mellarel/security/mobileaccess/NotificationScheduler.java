package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/** Shows the notification that asks the user to unlock the phone at a reader. */
interface NotificationScheduler {
    void scheduleUnlockNotification(@NonNull Reader reader, @NonNull Runnable1<Boolean> onDeviceUnlockCallback);
}
