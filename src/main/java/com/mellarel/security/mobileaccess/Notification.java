/*
 * Immutable notification record that can be built from explicit values, from a database row, or as
 * a copy of another notification with only its status changed. Equality covers every field but
 * compares credentials by ID alone, and the hash uses only the notification ID.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class Notification {
    private final long mId;
    @Nullable
    private final MobileCredential mCredential;
    @NonNull
    private final String mTitle;
    @NonNull
    private final String mBody;
    @NonNull
    private final Date mOccurrenceTime;
    @NonNull
    private final NotificationStatus mStatus;

    public Notification(long id, @Nullable MobileCredential credential, @NonNull String title,
                        @NonNull String body, @NonNull Date occurrenceTime, @NonNull NotificationStatus status) {
        mId = id;
        mCredential = credential;
        mTitle = title;
        mBody = body;
        mOccurrenceTime = occurrenceTime;
        mStatus = status;
    }

    /**
     * Copies the fields of a stored broadcast notification and attaches the credential the caller
     * resolved for it.
     */
    public Notification(@Nullable MobileCredential credential, @NonNull Database.BroadcastNotification brn) {
        mId = brn.id;
        mCredential = credential;
        mTitle = brn.title;
        mBody = brn.body;
        mStatus = brn.status;
        mOccurrenceTime = brn.occurrenceTime;
    }

    /**
     * Copies everything but the status, so changing a status yields a new object rather than
     * altering this one.
     */
    public Notification(@NonNull Notification notification, @NonNull NotificationStatus newStatus) {
        mId = notification.mId;
        mCredential = notification.mCredential;
        mTitle = notification.mTitle;
        mBody = notification.mBody;
        mOccurrenceTime = notification.mOccurrenceTime;
        mStatus = newStatus;
    }

    // Credentials are compared by ID only
    private static boolean credentialsEqual(@Nullable MobileCredential one, @Nullable MobileCredential two) {
        // Two missing credentials count as equal; one missing and one present do not.
        if (one == null) {
            return two == null;
        }
        if (two == null) {
            return false;
        }
        return one.getId().equals(two.getId());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Notification that = (Notification) o;

        return mId == that.mId
                && credentialsEqual(mCredential, that.mCredential)
                && mTitle.equals(that.mTitle)
                && mBody.equals(that.mBody)
                && mOccurrenceTime.equals(that.mOccurrenceTime)
                && mStatus == that.mStatus;
    }

    /**
     * @return The body text of this notification.
     */
    public String getBody() {
        return mBody;
    }

    /**
     * @return The ID of this notification.
     */
    public long getId() {
        return mId;
    }

    /**
     * @return The credential associated with the notification.
     */
    public MobileCredential getMobileCredential() {
        return mCredential;
    }

    /**
     * @return The time at which the notification occurred.
     */
    public Date getOccurrenceTime() {
        return mOccurrenceTime;
    }

    /**
     * @return The status of the notification.
     */
    public NotificationStatus getStatus() {
        return mStatus;
    }

    /**
     * @return The title of the notification.
     */
    public String getTitle() {
        return mTitle;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit ID into an int by XOR of its halves, e.g. ID 5 gives 5 ^ 0 = 5.
        // Notifications that are equal share an ID and so share a hash, while ones differing only
        // in status collide.
        return (int) (mId ^ (mId >>> 32));
    }
}
