/*
 * Turns account, payment and spending requests into ServerSource calls and adapts the answers for
 * screens. Each method passes an anonymous ServerCallback or JsonCallback to the inherited
 * serverSource. On success that callback casts the BaseResponse to the expected response type,
 * extracts the fields the caller's callback interface names and calls it, while onFail and
 * onAppUpdate are normally forwarded. getUser and updateUser also replace the user held by the
 * UserController singleton and post sticky EventBus events, so subscribers that register later
 * still receive the latest state. getSpendingBreakdown picks between two endpoints using a global
 * flag read at call time.
 */
package com.valmera.projectsea.core.worker;

import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.api.callback.JsonCallback;
import com.valmera.projectsea.common.api.callback.ServerCallback;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.event.KDollarIconEvent;
import com.valmera.projectsea.common.event.NotificationUnreadCountEvent;
import com.valmera.projectsea.common.model.KlubPointBucket;
import com.valmera.projectsea.common.model.PaymentSource;
import com.valmera.projectsea.common.model.SpendingBreakdown;
import com.valmera.projectsea.common.model.SpendingBreakdownForV6;
import com.valmera.projectsea.common.model.SpendingBreakdownHistory;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.response.BaseResponse;
import com.valmera.projectsea.common.response.KlubPointBucketResponse;
import com.valmera.projectsea.common.response.SpendingBreakdownResponse;
import com.valmera.projectsea.common.response.SpendingBreakdownResponseForV6;
import com.valmera.projectsea.common.response.StripeResponse;
import com.valmera.projectsea.common.response.UserResponse;
import com.valmera.projectsea.core.base.Worker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserWorker extends Worker {

    // region Constructor and Interfaces

    public UserWorker(ServerSource serverSource) {
        super(serverSource);
    }

    /**
     * On failure, the Error comes with an error code, a title and two balance figures, so a login
     * screen has more than the Error to show.
     */
    public interface LoginCallback {
        void onSuccess(User user);
        void onFail(com.valmera.projectsea.base.model.Error error,
                    String errorCode,
                    String errorTitle,
                    int kDollarBalance,
                    int pendingKDollarBalance);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    /**
     * onSuccess receives the user together with the unread notification count taken from the same
     * response.
     */
    public interface UserCallback {
        void onSuccess(User user, int notificationUnreadCount);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    public interface StripeSourceCallback {
        void onSuccess(String sourceId);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    public interface StripeEphemeralKeyCallback {
        void onSuccess(String ephemeralKey);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    public interface StripeSourcesCallback {
        void onSuccess(ArrayList<PaymentSource> stripeSources);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    /**
     * On success, exactly one of spendingBreakdowns and spendingBreakdownForV6 is null, depending
     * on which endpoint getSpendingBreakdown chose.
     */
    public interface SpendingBreakdownCallback {
        void onSuccess(List<SpendingBreakdownHistory> spendingBreakdownHistories,
                       List<SpendingBreakdown> spendingBreakdowns,
                       SpendingBreakdownForV6 spendingBreakdownForV6);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    public interface KlubPointBucketCallback {
        void onSuccess(ArrayList<KlubPointBucket> klubPointBuckets);
        void onFail(com.valmera.projectsea.base.model.Error error);
        void onAppUpdate(Constants.APP_UPDATE appUpdate);
    }

    /**
     * Unlike the other callbacks, this one has no app-update method, so the WeChat calls below end
     * that signal inside the worker.
     */
    public interface WeChatCallback {
        void onSuccess(String returnUrl);
        void onFail(com.valmera.projectsea.base.model.Error error);
    }

    // endregion

    // region Backend Server - General

    public void logoutUser(DisposableManager disposableManager,
                           final GeneralCallback callback) {

        // The response body is ignored, and this method leaves the user in UserController
        // unchanged.
        serverSource.logoutUser(disposableManager, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.onSuccess();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void updateOneSignalPlayerId(DisposableManager disposableManager,
                                        String oneSignalPlayerId,
                                        String targetUserId,
                                        final GeneralCallback callback) {

        // Sends the push player id for the target user and reports only success or failure.
        serverSource.updateOneSignalPlayerId(disposableManager, oneSignalPlayerId, targetUserId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.onSuccess();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void changePassword(DisposableManager disposableManager,
                               String oldPassword,
                               String newPassword,
                               String targetUserId,
                               final GeneralCallback callback) {

        // Both passwords go to the server as given; there is no comparison or validation in this
        // method.
        serverSource.changePassword(disposableManager, oldPassword, newPassword, targetUserId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.onSuccess();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void changeAppLanguage(DisposableManager disposableManager,
                                  String appLanguage,
                                  String targetUserId,
                                  final GeneralCallback callback) {

        // The language code is sent as given; the local user is not updated here, even on success.
        serverSource.changeAppLanguage(disposableManager, appLanguage, targetUserId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.onSuccess();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void readAccessKeyIntro(DisposableManager disposableManager,
                                   String targetUserId,
                                   final GeneralCallback callback) {

        // Marks the intro as read on the server only; no local state changes on success.
        serverSource.readAccessKeyIntro(disposableManager, targetUserId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.onSuccess();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void getWeChatAccessToken(DisposableManager disposableManager,
                                     String authCode,
                                     final WeChatCallback callback) {

        // Uses JsonCallback because the answer is passed on as a raw JSON string rather than a
        // parsed BaseResponse; parsing is left to the caller of WeChatCallback.
        serverSource.getWeChatAccessToken(disposableManager, authCode, new JsonCallback() {
            @Override
            public void onSuccess(String jsonString) {
                callback.onSuccess(jsonString);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {}
        });
    }

    public void getWeChatUserProfile(DisposableManager disposableManager,
                                     String accessToken,
                                     String openId,
                                     final WeChatCallback callback) {

        // Same raw-JSON path as getWeChatAccessToken, keyed by the access token and openId it
        // produced.
        serverSource.getWeChatUserProfile(disposableManager, accessToken, openId, new JsonCallback() {
            @Override
            public void onSuccess(String jsonString) {
                callback.onSuccess(jsonString);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            // As with the access-token call, app-update signals stop here because WeChatCallback
            // cannot receive them.
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {}
        });
    }

    // endregion

    // region Backend Server - User

    public void updateUser(DisposableManager disposableManager,
                           String userId,
                           HashMap<String, Object> params,
                           final UserCallback callback) {

        // params is sent as given. On success, the returned user replaces the one in
        // UserController before the caller is told.
        serverSource.updateUser(disposableManager, userId, params, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                UserResponse response = (UserResponse) baseResponse;
                User user = response.getUser();

                // The k-dollar info arrives beside the user in the response, so it is attached to
                // the user before storing. The icon flag is then posted as a sticky event, which
                // EventBus also hands to subscribers that register afterwards.
                if (user != null) {
                    user.setKDollarInfo(response.getKDollarInfo());
                    EventBus.getDefault().postSticky(new KDollarIconEvent(user.getShowKDollarIcon()));
                }

                // Stored before the callback runs, so a listener reading UserController in
                // onSuccess sees the updated user.
                UserController.getInstance().setUser(user);

                // response.getUser() is the same object as user, so the caller receives it with
                // its k-dollar info already attached.
                callback.onSuccess(response.getUser(), response.getNotificationUnreadCount());
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void getUser(DisposableManager disposableManager,
                        String userId,
                        final UserCallback callback) {

        serverSource.getUser(disposableManager, userId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                UserResponse response = (UserResponse) baseResponse;
                User user = response.getUser();

                // Same attachment and sticky icon event as in updateUser, for the freshly fetched
                // user.
                if (user != null) {
                    user.setKDollarInfo(response.getKDollarInfo());
                    EventBus.getDefault().postSticky(new KDollarIconEvent(user.getShowKDollarIcon()));
                }

                UserController.getInstance().setUser(user);
                // The spending breakdown also comes beside the user, so it is attached to the
                // stored user only after setUser has run.
                UserController.getInstance().getUser().setSpendingBreakdown(response.getSpendingBreakdown());

                // Unlike updateUser, getUser also broadcasts the unread count as a sticky event,
                // in addition to passing it to the callback.
                EventBus.getDefault().postSticky(new NotificationUnreadCountEvent(response.getNotificationUnreadCount(), false));
                callback.onSuccess(response.getUser(), response.getNotificationUnreadCount());
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void getKlubPointBucket(DisposableManager disposableManager,
                                   String userId,
                                   final KlubPointBucketCallback callback) {
        serverSource.getKlubPointBuckets(disposableManager, userId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Casts to KlubPointBucketResponse and forwards its bucket list unchanged.
                callback.onSuccess(((KlubPointBucketResponse) baseResponse).getKlubPointBuckets());
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void getSpendingBreakdown(DisposableManager disposableManager,
                                     String userId,
                                     final SpendingBreakdownCallback callback) {

        // The flag is read on every call, so changing it affects the next request. With the flag
        // on, the callback gets (histories, null, v6 breakdown); with it off, it gets (histories,
        // breakdown list, null).
        if (GlobalOneAppData.getTierRevampEnabled()) {
            serverSource.getSpendingBreakdownForV6(disposableManager, userId, new ServerCallback() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    SpendingBreakdownResponseForV6 response = (SpendingBreakdownResponseForV6) baseResponse;
                    callback.onSuccess(response.getSpendingBreakdownHistories(), null, response.getSpendingBreakdownForV6());
                }

                @Override
                public void onFail(com.valmera.projectsea.base.model.Error error) {
                    callback.onFail(error);
                }

                @Override
                public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                    callback.onAppUpdate(appUpdate);
                }
            });
        } else {
            serverSource.getSpendingBreakdown(disposableManager, userId, new ServerCallback() {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    SpendingBreakdownResponse response = (SpendingBreakdownResponse) baseResponse;
                    callback.onSuccess(response.getSpendingBreakdownHistories(), response.getSpendingBreakdownList(), null);
                }

                @Override
                public void onFail(com.valmera.projectsea.base.model.Error error) {
                    callback.onFail(error);
                }

                @Override
                public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                    callback.onAppUpdate(appUpdate);
                }
            });
        }
    }

    // endregion

    // region Backend Server - Stripe

    public void getStripeSources(DisposableManager disposableManager,
                                 String userId,
                                 final StripeSourcesCallback callback) {

        serverSource.getStripeSources(disposableManager, userId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Forwards the list of saved payment sources exactly as StripeResponse holds it.
                StripeResponse response = (StripeResponse) baseResponse;
                callback.onSuccess(response.getStripeSources());
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void updateStripeSource(DisposableManager disposableManager,
                                   String sourceId,
                                   boolean isDefault,
                                   final StripeSourceCallback callback) {

        serverSource.updateStripeSource(disposableManager, sourceId, isDefault, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                StripeResponse response = (StripeResponse) baseResponse;
                // Reports the id of the source object the server returns after the update, not the
                // sourceId that was passed in.
                callback.onSuccess(response.getStripeSource().getId());
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void removeStripeSource(DisposableManager disposableManager,
                                   String sourceId,
                                   final GeneralCallback callback) {

        // Removal is reported as a bare success; the response body is not read.
        serverSource.removeStripeSource(disposableManager, sourceId, new ServerCallback() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                callback.onSuccess();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    public void getStripeEphemeralKey(DisposableManager disposableManager,
                                      String userId,
                                      final StripeEphemeralKeyCallback callback) {
        // The ephemeral key arrives through JsonCallback as a string and is passed on unparsed.
        // Unlike the WeChat calls, app-update signals are forwarded here because
        // StripeEphemeralKeyCallback declares that method.
        serverSource.getStripeEphemeralKey(disposableManager, userId, new JsonCallback() {
            @Override
            public void onSuccess(String ephemeralKey) {
                callback.onSuccess(ephemeralKey);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }

    // endregion

}
