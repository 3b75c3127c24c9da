/*
 * Supplies the notification details to show for a given reader.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

@FunctionalInterface
interface NotificationDetailsProvider {

    @NonNull
    NotificationDetails getNotificationDetails(@NonNull Reader reader);
}
