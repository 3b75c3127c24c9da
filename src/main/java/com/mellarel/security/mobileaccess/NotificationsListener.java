package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * Listener delegate for notification updates.
 */
public interface NotificationsListener {

  /**
   * Called when notifications have been updated.
   *
   * @param notifications The updated notifications.
   */
  void onNotificationsUpdated(@NonNull Collection<Notification> notifications);
}
