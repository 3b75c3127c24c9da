/*
 * Holds one page of notifications or inbox messages, together with the next page number and two
 * unread counts.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Notification;

import java.util.ArrayList;

public class NotificationResponse extends BaseResponse {

    /**
     * Stays 0 when next_page is absent, so a missing value reads the same as page 0.
     */
    @SerializedName("next_page")
    private int nextPage;

    /**
     * The same list is filled from either notifications or inboxes, so one class parses both
     * feeds.
     */
    @SerializedName(value = "notifications", alternate = "inboxes")
    private ArrayList<Notification> notifications;

    @SerializedName("unread_notifications_count")
    private int unreadGeneralCount;

    @SerializedName("unread_inboxes_count")
    private int unreadInboxCount;

    public int getNextPage() {
        return nextPage;
    }

    public ArrayList<Notification> getNotifications() {
        return notifications;
    }

    public int getUnreadGeneralCount() {
        return unreadGeneralCount;
    }

    public int getUnreadInboxCount() {
        return unreadInboxCount;
    }
}
