/*
 * Turns the server source's notification requests into typed callbacks for callers. Both list
 * fetches cast the reply to NotificationResponse and pass its notifications, the two unread counts
 * and the next page to the listener. They then post a sticky NotificationUnreadCountEvent carrying
 * the sum of the two counts. The two deletes report bare success and post no event. In every
 * method, app-update and failure signals pass straight through to the listener.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.event.NotificationUnreadCountEvent;
import com.valmera.projectsea.common.model.Notification;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.NotificationResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state of its own; every request goes through the serverSource inherited from Worker.
 */
public class NotificationWorker extends Worker {

    public NotificationWorker(ServerSource source) {
        super(source);
    }

    /**
     * The manager, keys and page number go to the server source untouched, and the result arrives
     * later through the anonymous callback rather than as a return value.
     */
    public void getGeneralNotifications(DisposableManager manager, String keys, int nextPage, NotificationListCallback listener) {
        serverSource.getGeneralNotifications(manager, keys, nextPage, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // The cast assumes the server source answers this request with a
                // NotificationResponse; any other subtype would throw ClassCastException here.
                NotificationResponse notificationResponse = (NotificationResponse) response;
                listener.onSuccess(
                        notificationResponse.getNotifications(),
                        notificationResponse.getUnreadGeneralCount(),
                        notificationResponse.getUnreadInboxCount(),
                        notificationResponse.getNextPage()
                );
                // Posted after the listener runs, and sticky so that a subscriber registering
                // later still receives the latest total; with 3 unread general and 2 unread inbox
                // items the event carries 5.
                EventBus.getDefault().postSticky(new NotificationUnreadCountEvent(
                        notificationResponse.getUnreadGeneralCount() + notificationResponse.getUnreadInboxCount(), false));
            }
        });
    }

    /**
     * Same flow as getGeneralNotifications, sent through the inbox request; the event it posts
     * still sums both general and inbox counts, so either fetch refreshes the same total.
     */
    public void getInboxNotifications(DisposableManager manager, String keys, int nextPage, NotificationListCallback listener) {
        serverSource.getInboxNotifications(manager, keys, nextPage, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                NotificationResponse notificationResponse = (NotificationResponse) response;
                listener.onSuccess(
                        notificationResponse.getNotifications(),
                        notificationResponse.getUnreadGeneralCount(),
                        notificationResponse.getUnreadInboxCount(),
                        notificationResponse.getNextPage()
                );
                EventBus.getDefault().postSticky(new NotificationUnreadCountEvent(
                        notificationResponse.getUnreadGeneralCount() + notificationResponse.getUnreadInboxCount(), false));
            }
        });
    }

    /**
     * Only reports success; unlike the list fetches it posts no unread-count event, so no event
     * from this class updates the total until the next list fetch.
     */
    public void deleteGeneralNotification(DisposableManager manager, String keys, int id, GeneralCallback listener) {
        serverSource.deleteGeneralNotification(manager, keys, id, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Mirror of deleteGeneralNotification for inbox items, with the same bare success and no
     * event.
     */
    public void deleteInboxNotification(DisposableManager manager, String keys, int id, GeneralCallback listener) {
        serverSource.deleteInboxNotification(manager, keys, id, new ServerCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                listener.onAppUpdate(appUpdate);
            }

            @Override
            public void onFail(Error error) {
                listener.onFail(error);
            }

            @Override
            public void onSuccess(BaseResponse response) {
                listener.onSuccess();
            }
        });
    }

    /**
     * Shared by both list fetches; nextPage is the value the response reports, in the same int
     * form the fetch methods take as their page argument.
     */
    public interface NotificationListCallback {
        void onAppUpdate(Constants.APP_UPDATE appUpdate);

        void onFail(Error error);

        void onSuccess(ArrayList<Notification> notifications, int unreadGeneralCount, int unreadInboxCount, int nextPage);
    }
}
