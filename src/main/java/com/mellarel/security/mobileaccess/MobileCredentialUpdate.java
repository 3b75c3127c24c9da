/*
 * One page of credential sync data: lists of notification, Salto key, digital ID, site E2E key and
 * shared credential updates, plus the link for the next page. Pages are built from server JSON, or
 * by the factory methods, which fill one category and leave the others empty. syncCompleted is
 * true when all five lists are empty, whatever the next link is. Equality and hashing compare the
 * five lists and the next link's href.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MobileCredentialUpdate {
  /**
   * These initial ArrayLists are used only by the JSON constructor, which appends to them. The
   * other constructors replace all five with the lists passed in, and Collections.emptyList()
   * instances among those reject add.
   */
  @NonNull List<NotificationUpdate> notifications = new ArrayList<>();
  @NonNull List<SaltoKeyUpdate> saltoKeys = new ArrayList<>();
  @NonNull List<DigitalIdUpdate> digitalIds = new ArrayList<>();
  @NonNull List<SiteE2eKeyUpdate> siteE2eKeys = new ArrayList<>();
  @NonNull List<SharedCredentialUpdate> sharedCredentials = new ArrayList<>();
  @NonNull Link next;

  public MobileCredentialUpdate(@NonNull Link next) {
    this(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), next);
  }

  public MobileCredentialUpdate(
          @NonNull List<NotificationUpdate> notifications,
          @NonNull List<SaltoKeyUpdate> saltoKeys,
          @NonNull List<DigitalIdUpdate> digitalIds,
          @NonNull List<SiteE2eKeyUpdate> siteE2eKeys,
          @NonNull List<SharedCredentialUpdate> sharedCredentials,
          @NonNull Link next) {
    this.notifications = notifications;
    this.saltoKeys = saltoKeys;
    this.digitalIds = digitalIds;
    this.siteE2eKeys = siteE2eKeys;
    this.sharedCredentials = sharedCredentials;
    this.next = next;
  }

  /**
   * A missing array key leaves its list empty, but each element must be an object or getJSONObject
   * throws. The next key is required and read last, so a page without it fails only after the
   * arrays are parsed.
   */
  public MobileCredentialUpdate(@NonNull JSONObject json) throws JSONException {
    // The JSON key broadcastNotifications fills the notifications list.
    JSONArray broadcastNotificationsJSON = json.optJSONArray("broadcastNotifications");
    if (broadcastNotificationsJSON != null) {
      for (int i = 0; i < broadcastNotificationsJSON.length(); ++i) {
        notifications.add(new NotificationUpdate(broadcastNotificationsJSON.getJSONObject(i)));
      }
    }

    JSONArray saltoKeysJSON = json.optJSONArray("saltoKeys");
    if (saltoKeysJSON != null) {
      for (int i = 0; i < saltoKeysJSON.length(); ++i) {
        saltoKeys.add(new SaltoKeyUpdate(saltoKeysJSON.getJSONObject(i)));
      }
    }

    JSONArray digitalIdsJSON = json.optJSONArray("digitalIds");
    if (digitalIdsJSON != null) {
      for (int i = 0; i < digitalIdsJSON.length(); ++i) {
        digitalIds.add(new DigitalIdUpdate(digitalIdsJSON.getJSONObject(i)));
      }
    }

    JSONArray e2eKeysJSON = json.optJSONArray("siteE2eKeys");
    if (e2eKeysJSON != null) {
      for (int i = 0; i < e2eKeysJSON.length(); ++i) {
        siteE2eKeys.add(new SiteE2eKeyUpdate(e2eKeysJSON.getJSONObject(i)));
      }
    }

    JSONArray sharedCredentialsJSON = json.optJSONArray("sharedCredentials");
    if (sharedCredentialsJSON != null) {
      for (int i = 0; i < sharedCredentialsJSON.length(); ++i) {
        sharedCredentials.add(new SharedCredentialUpdate(sharedCredentialsJSON.getJSONObject(i)));
      }
    }

    this.next = new Link(json.getJSONObject("next"));
  }

  public static MobileCredentialUpdate notificationUpdates(@NonNull List<NotificationUpdate> notifications, @NonNull Link next) {
    return new MobileCredentialUpdate(notifications, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), next);
  }

  public static MobileCredentialUpdate saltoKeyUpdate(@NonNull List<SaltoKeyUpdate> saltoKeys, @NonNull Link next) {
    return new MobileCredentialUpdate(Collections.emptyList(), saltoKeys, Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), next);
  }

  public static MobileCredentialUpdate sharedCredentialUpdates(@NonNull List<SharedCredentialUpdate> sharedCredentials, @NonNull Link next) {
    return new MobileCredentialUpdate(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), sharedCredentials, next);
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (!(obj instanceof MobileCredentialUpdate)) {
      return false;
    }

    MobileCredentialUpdate update = (MobileCredentialUpdate) obj;

    return (
      notifications.equals(update.notifications) &&
      saltoKeys.equals(update.saltoKeys) &&
      digitalIds.equals(update.digitalIds) &&
      siteE2eKeys.equals(update.siteE2eKeys) &&
      sharedCredentials.equals(update.sharedCredentials) &&
      next.href.equals(update.next.href));
  }

  @Override
  public int hashCode() {
    // Hashes next.href, matching equals, which compares next links by href.
    return Objects.hash(notifications, saltoKeys, digitalIds, siteE2eKeys, sharedCredentials, next.href);
  }

  /**
   * Example: the JSON {"next": {...}} with no arrays leaves all five lists empty, so this returns
   * true; a single broadcast notification makes it false.
   */
  public boolean syncCompleted() {
    return notifications.isEmpty() &&
        saltoKeys.isEmpty() &&
        digitalIds.isEmpty() &&
        siteE2eKeys.isEmpty() &&
        sharedCredentials.isEmpty();
  }

}
