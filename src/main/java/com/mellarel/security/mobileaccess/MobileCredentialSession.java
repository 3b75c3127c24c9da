/*
 * Parsed links for a credential session: the delete and updates links are required, while the
 * notification token link and the e2e feature are optional.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

class MobileCredentialSession {
  @NonNull
  final Link delete;
  @NonNull
  final Link updates;
  @Nullable
  final Link notificationToken;
  @Nullable
  final E2eFeature e2e;

  public MobileCredentialSession(@NonNull Link delete, @NonNull Link updates, @NonNull Link notificationTokens, @Nullable E2eFeature features) {
    this.delete = delete;
    this.updates = updates;
    this.notificationToken = notificationTokens;
    this.e2e = features;
  }

  public MobileCredentialSession(JSONObject json) throws JSONException {
    // getJSONObject throws JSONException when a required key is missing or not an object, so
    // parsing fails rather than leaving a null link.
    this.delete = new Link(json.getJSONObject("delete"));
    this.updates = new Link(json.getJSONObject("updates"));

    // optJSONObject returns null for an absent or non-object value, which becomes a null field.
    JSONObject notificationToken = json.optJSONObject("notificationToken");
    this.notificationToken = notificationToken != null ? new Link(notificationToken) : null;

    JSONObject e2e = json.optJSONObject("e2e");
    this.e2e = e2e != null ? new E2eFeature(e2e) : null;
  }
}
