/*
 * Keeps stored notifications and the server-side notification token in step for each mobile
 * credential. Stored notifications are read and changed through short-lived Database handles from
 * mDatabaseOpener. Changes go out on two PublishSubjects: one carries collections of Notification,
 * the other NotificationUpdateError values. As a child of UpdatesService it receives save,
 * onAfterSave and onError callbacks: save writes incoming NotificationUpdate records and returns
 * the created notifications, and onAfterSave then publishes them. Token sending builds one Rx
 * chain per credential that opens a cloud session, posts the token and re-creates the session once
 * on a 401.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.HttpURLConnection;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.PublishSubject;

/**
 * Service to handle Notifications
 */
class NotificationService implements ChildUpdateServiceDelegate {
  private static final Logger LOG = LoggerFactory.getLogger(NotificationService.class);

  @NonNull
  private final MobileCredentialService mMobileCredentialService;
  @NonNull
  private final NotificationManager mNotificationManager;
  @NonNull
  private final CloudSessionFactory mCloudSessionFactory;
  @NonNull
  private final DatabaseOpener mDatabaseOpener;
  @Nullable
  private final String mNotificationChannelId;
  /**
   * Live stream of changed notifications. As a PublishSubject it replays nothing, so a subscriber
   * only sees changes made after it subscribes. Emissions are partial: one marked-read
   * notification or the batch just saved, not the full list.
   */
  @NonNull
  private final PublishSubject<Collection<Notification>> mChangeSubject = PublishSubject.create();
  /**
   * Errors are sent as onNext values and never as onError, so the stream stays open after an error
   * is reported.
   */
  @NonNull
  private final PublishSubject<NotificationUpdateError> mErrorSubject = PublishSubject.create();

  public NotificationService(
      @NonNull UpdatesService updatesService,
      @NonNull MobileCredentialService mobileCredentialService,
      @NonNull NotificationManager notificationManager,
      @NonNull CloudSessionFactory cloudSessionFactory,
      @NonNull DatabaseOpener databaseOpener,
      @Nullable String notificationChannelId) {
    mMobileCredentialService = mobileCredentialService;
    mNotificationManager = notificationManager;
    mCloudSessionFactory = cloudSessionFactory;
    mDatabaseOpener = databaseOpener;
    mNotificationChannelId = notificationChannelId;
    // Registration comes last, after every field is assigned, so callbacks the updates service
    // makes on this instance see a fully set-up object.
    updatesService.addChildService(this);
  }

  @Override
  @NonNull
  public ChildServiceType getServiceType() {
    return ChildServiceType.NOTIFICATIONS;
  }

  /**
   * Tests whether notifications are enabled.
   * <p>
   * Returns true if notifications are enabled and, when a notification channel id was supplied,
   * the notification channel with that id is enabled too.
   * </p>
   */
  public boolean isNotificationsEnabled() {
    if (mNotificationChannelId != null) {
      return mNotificationManager.areNotificationsEnabled() && mNotificationManager
          .isNotificationChannelEnabled(mNotificationChannelId);
    } else {
      return mNotificationManager.areNotificationsEnabled();
    }
  }

  /**
   * Gets the notifications stored in the database.
   */
  @NonNull
  public Collection<Notification> loadNotifications() {
    List<Notification> notifications = new ArrayList<>();
    try (Database database = mDatabaseOpener.openDatabase()) {
      for (Database.BroadcastNotification dbBroadcastNotification : database
          .getNotifications()) {
        MobileCredential mobileCredential = mMobileCredentialService
            .getMobileCredential(dbBroadcastNotification.credentialId);

        Notification notification = new Notification(mobileCredential, dbBroadcastNotification);
        notifications.add(notification);
      }
    } catch (Exception e) {
      // Any failure, whether opening the database or looking up a credential, ends the loop. The
      // caller gets the notifications built so far, possibly none, and the error stream gets an
      // Unexpected that wraps the exception.
      LOG.warn("Failed to load notifications from the database", e);
      mErrorSubject.onNext(new NotificationUpdateError.Unexpected(e));
    }
    return notifications;
  }

  @NonNull
  public Observable<Collection<Notification>> getNotificationUpdates() {
    // Loads once to choose the stream's shape. If notifications are stored, subscribers first get
    // a freshly loaded snapshot and then live changes. If none are stored, they get only live
    // changes and hear nothing until something changes.
    Collection<Notification> notifications = loadNotifications();
    if (!notifications.isEmpty()) {
      return Observable.merge(Observable.just(loadNotifications()), mChangeSubject);
    } else {
      return mChangeSubject;
    }
  }

  @NonNull
  public Observable<NotificationUpdateError> getNotificationUpdateErrors() {
    return mErrorSubject;
  }

  /**
   * Marks a notification as read
   */
  public void markNotificationAsRead(@NonNull Notification notification) {
    NotificationStatus updatedStatus;
    try (Database database = mDatabaseOpener.openDatabase()) {
      updatedStatus = NotificationStatus.READ;
      // The database is updated before anything is published, so if setNotificationStatus fails
      // the exception reaches the caller and no change is emitted.
      database.setNotificationStatus(notification.getId(), updatedStatus);
    }
    // reflect the change in the `notification` object
    notification = new Notification(notification, updatedStatus);
    // Subscribers receive a one-element list holding a new Notification copied from the given one
    // with status READ.
    mChangeSubject.onNext(Collections.singletonList(notification));
  }

  /**
   * Deletes a notification
   */
  public void deleteNotification(@NonNull Notification notification) {
    deleteNotifications(Collections.singletonList(notification));
  }

  private void deleteNotifications(@NonNull List<Notification> notifications) {
    // Ids are copied in list order into a boxed array, so deleteNotification's single-element list
    // yields one id. Nothing is emitted on the change stream here.
    Long[] ids = new Long[notifications.size()];
    for (int i = 0; i < notifications.size(); i++) {
      ids[i] = notifications.get(i).getId();
    }

    try (Database database = mDatabaseOpener.openDatabase()) {
      database.deleteNotifications(ids);
    }
  }

  /**
   * Sends a notification token to the servers on all active mobile credentials.
   * <p>
   * Retries up to 5 times.
   *
   * @param token The firebase notification token.
   */
  @NonNull
  public Observable<MobileCredential> sendNotificationToken(@NonNull String token) {
    return sendNotificationToken(token, null);
  }

  /**
   * Sends a notification token to the servers on the given mobile credentials, or on all active
   * mobile credentials when none are given.
   * <p>
   * Retries up to 5 times.
   *
   * @param token The firebase notification token.
   */
  @NonNull
  public Observable<MobileCredential> sendNotificationToken(
      @NonNull String token,
      @Nullable List<MobileCredential> mobileCredentials) {
    // A non-null list is used as given; if it is empty, the method completes at once and sends
    // nothing. Only a null list falls back to the active credentials.
    Collection<MobileCredential> credentials =
        mobileCredentials != null ? mobileCredentials
            : mMobileCredentialService.getMobileCredentials(MobileCredentialFilter.ACTIVE_ONLY);
    if (credentials.isEmpty()) {
      return Observable.empty();
    }
    String unwrappedNotificationToken = mNotificationManager.encodeFirebaseToken(token);
    List<Observable<? extends MobileCredential>> observables = new ArrayList<>();
    for (MobileCredential mobileCredential : credentials) {
      // Errors pass through onErrorResumeNext first, so the three ignored error types complete
      // that credential's stream empty and are never retried. Any other error makes retry(5)
      // resubscribe the whole chain from mCloudSessionFactory.create, for at most six attempts in
      // all.
      observables.add(
          mCloudSessionFactory.create(mobileCredential)
              .flatMap(new Func1<CloudSession, Observable<MobileCredential>>() {
                @Override
                public Observable<MobileCredential> call(CloudSession cloudSession) {
                  return sendNotificationToken(cloudSession, unwrappedNotificationToken);
                }
              })
              .onErrorResumeNext(new Func1<Throwable, Observable<MobileCredential>>() {
                @Override
                public Observable<MobileCredential> call(Throwable throwable) {
                  // NotificationsUnavailable also covers a session whose entry point lacks a
                  // notification-token link, so such credentials are skipped silently.
                  if (throwable instanceof CloudNetworkConnectionError.NotificationsUnavailable
                      || throwable instanceof CloudNetworkConnectionError.MobileCredentialNotFound
                      || throwable instanceof CloudNetworkConnectionError.AuthenticationCancelled) {
                    return Observable.empty(); // We don't care!
                  }
                  return Observable.error(throwable);
                }
              })
              .retry(5)
      );
    }
    // mergeDelayError lets every credential finish before an error is reported. Each credential
    // retries on its own, so only the failed credential's request is sent again.
    return Observable.mergeDelayError(observables);
  }

  @NonNull
  private Observable<MobileCredential> sendNotificationToken(
      @NonNull CloudSession cloudSession,
      @NonNull String notificationToken) {
    Link notificationTokenLink = cloudSession.getEntrypoint().notificationToken;
    if (notificationTokenLink == null) {
      return Observable.error(new CloudNetworkConnectionError.NotificationsUnavailable());
    }

    JSONObject notificationTokenJson;
    try {
      notificationTokenJson = new JSONObject().put("token", notificationToken);
    } catch (JSONException ex) {
      throw new FatalError("Couldn't build notificationToken JSONObject", ex);
    }
    return sendNotificationTokenInternal(cloudSession, notificationTokenLink.href,
        notificationTokenJson, true);
  }

  private Observable<MobileCredential> sendNotificationTokenInternal(
      @NonNull final CloudSession cloudSession,
      @NonNull final URI updateTokenHref,
      @NonNull final JSONObject notificationTokenJson,
      final boolean recreateOnUnauthorized) {

    return cloudSession.post(updateTokenHref, notificationTokenJson)
        .flatMap(new Func1<JsonHttpResponse, Observable<MobileCredential>>() {
          @Override
          public Observable<MobileCredential> call(JsonHttpResponse jsonHttpResponse) {

            // Only 204 counts as success. Other 2xx codes, such as 200, fall to the default branch
            // and fail with UnexpectedStatusCode(200).
            switch (jsonHttpResponse.getStatusCode()) {
              case HttpURLConnection.HTTP_NO_CONTENT: { // success, we are done
                return Observable.just(cloudSession.getMobileCredential());
              }

              case HttpURLConnection.HTTP_UNAUTHORIZED: { // expired, re-create the
                // session and try again, once.
                if (!recreateOnUnauthorized) {
                  return Observable.error(new CloudNetworkConnectionError.UnexpectedStatusCode(
                      jsonHttpResponse.getStatusCode()));
                }
                return cloudSession.recreate()
                    .flatMap(new Func1<CloudSession, Observable<MobileCredential>>() {
                      @Override
                      public Observable<MobileCredential> call(CloudSession cloudSession) {
                        return sendNotificationTokenInternal(cloudSession, updateTokenHref,
                            notificationTokenJson, false);
                      }
                    });
              }

              // The resulting MobileCredentialNotFound is dropped by the public
              // sendNotificationToken's error handler, so that credential simply emits nothing.
              case HttpURLConnection.HTTP_NOT_FOUND: { // mobileCredentialNotFound, return this
                // error
                return Observable.error(new CloudNetworkConnectionError.MobileCredentialNotFound());
              }

              default: {
                return Observable.error(new CloudNetworkConnectionError.UnexpectedStatusCode(
                    jsonHttpResponse.getStatusCode()));
              }
            }
          }
        });
  }

  @Override
  public void onSharedCredentialsRevoked(
      @NonNull Collection<RevokedSharedCredential> revokedSharedCredentials) {
    // Don't care...
  }

  @Override
  @NonNull
  public Object save(@NonNull Database database, @NonNull MobileCredential mobileCredential,
      @NonNull MobileCredentialUpdate update) {

    // An update without notifications returns an empty list, not null, because onAfterSave casts
    // and inspects the returned value.
    if (update.notifications.isEmpty()) {
      return new ArrayList<Notification>();
    }

    List<Notification> notifications = new ArrayList<>();
    try {
      // Each row is inserted with id 0 and status UNREAD, and the credential's id string goes
      // through Util.decodeBase64 before storage.
      for (NotificationUpdate notificationUpdate : update.notifications) {
        // the stored record is returned by the database
        Database.BroadcastNotification notification = database.addNotification(
            new Database.BroadcastNotification(
                0L,
                Util.decodeBase64(mobileCredential.getId()),
                notificationUpdate.title,
                notificationUpdate.body,
                notificationUpdate.occurrenceTime,
                NotificationStatus.UNREAD
            ));

        Notification n = new Notification(mobileCredential, notification);
        notifications.add(n);
      }

    } catch (Exception e) {
      // A failure stops the loop. Notifications stored before it are still returned and then
      // published by onAfterSave, and the error is reported through onError for this credential.
      LOG.error("Error adding notification to the database", e);
      onError(mobileCredential, e);
    }

    return notifications;
  }

  @Override
  public void onError(@NonNull MobileCredential mobileCredential, @NonNull Throwable error) {
    // A NotificationUpdateError passes through unchanged. A cloud-side MobileCredentialNotFound
    // becomes the notification variant carrying this credential's id. Anything else is wrapped as
    // Unexpected.
    NotificationUpdateError notificationUpdateError;
    if (error instanceof NotificationUpdateError) {
      notificationUpdateError = (NotificationUpdateError) error;
    } else if (error instanceof CloudNetworkConnectionError.MobileCredentialNotFound) {
      notificationUpdateError = new NotificationUpdateError.MobileCredentialNotFound(
          mobileCredential.getId());
    } else {
      notificationUpdateError = new NotificationUpdateError.Unexpected(error);
    }
    mErrorSubject.onNext(notificationUpdateError);
  }

  @Override
  public void onAfterSave(@NonNull MobileCredential mobileCredential,
      @NonNull Object returnValueFromSave) {
    // The cast relies on save always returning a List<Notification>; both of its return paths
    // produce an ArrayList.
    @SuppressWarnings("unchecked")
    List<Notification> notifications = (List<Notification>) returnValueFromSave;
    if (!notifications.isEmpty()) {
      mChangeSubject.onNext(notifications);
    }
  }
}
