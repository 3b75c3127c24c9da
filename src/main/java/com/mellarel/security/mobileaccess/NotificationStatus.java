/*
 * Status of a stored notification, with an int code per constant for storage (UNREAD 0, READ 1).
 * parse maps a code back by linear search: 1 yields READ, and an unknown value such as 2 throws
 * FatalError.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * Notification status
 */
public enum NotificationStatus {
  /**
   * Notification is unread
   */
  UNREAD(0),

  /**
   * Notification has been read.
   */
  READ(1),
  ;

  private int mValue;

  NotificationStatus(int value) {
    mValue = value;
  }

  @NonNull
  public static NotificationStatus parse(int value) {
    for (NotificationStatus val : values()) {
      if (val.mValue == value) {
        return val;
      }
    }
    throw new FatalError("Unknown notification status");
  }

  public int getValue() {
    return mValue;
  }
}
