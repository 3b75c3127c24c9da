/*
 * Declares four calls with the same shape: DisposableManager, String akMemberId, int
 * notificationId, ServerCallback. General and inbox notifications each get a list call and a
 * delete call.
 */
package com.valmera.projectsea.common.api.datasource;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.callback.ServerCallback;

public interface NotificationDataSource {
    void deleteGeneralNotification(DisposableManager call, String akMemberId, int notificationId, ServerCallback callback);
    void deleteInboxNotification(DisposableManager call, String akMemberId, int notificationId, ServerCallback callback);
    /**
     * The list calls also take an int notificationId, of the same type the delete calls use.
     */
    void getGeneralNotifications(DisposableManager call, String akMemberId, int notificationId, ServerCallback callback);
    void getInboxNotifications(DisposableManager call, String akMemberId, int notificationId, ServerCallback callback);
}
