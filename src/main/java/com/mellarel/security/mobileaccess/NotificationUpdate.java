/*
 * Holds one notification as received in an update: its title, body and occurrence time. It can be
 * built from JSON or directly, and equality compares all three fields.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationUpdate {

  @NonNull
  String title;
  @NonNull
  String body;
  @NonNull
  Date occurrenceTime;

  public NotificationUpdate(@NonNull JSONObject jsonObject) throws JSONException {
    // optString yields an empty string for a missing key, so title and body are never null, and an
    // absent occurrenceTime reaches the date parser as an empty string.
    title = jsonObject.optString("title");
    body = jsonObject.optString("body");
    try {
      occurrenceTime = DateUtils.ParseUtcDateTime(jsonObject.optString("occurrenceTime"));
    } catch (ParseException e) {
      // A bad date surfaces as JSONException, so callers handle it like other malformed JSON. The
      // ParseException is not attached as its cause.
      throw new JSONException("Malformed JSON received for occurrenceTime");
    }
  }

  public NotificationUpdate(@NonNull String title, @NonNull String body,
      @NonNull Date occurrenceTime) {
    this.title = title;
    this.body = body;
    this.occurrenceTime = occurrenceTime;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (!(o instanceof NotificationUpdate)) {
      return false;
    }

    NotificationUpdate notificationUpdate = (NotificationUpdate) o;
    return title.equals(notificationUpdate.title) &&
        body.equals(notificationUpdate.body) &&
        occurrenceTime.equals(notificationUpdate.occurrenceTime);
  }

  @Override
  public int hashCode() {
    // Starts from 217, then multiplies by 31 and adds each field's hash in the same order equals
    // checks them.
    int hc = 217;
    hc = hc * 31 + this.title.hashCode();
    hc = hc * 31 + this.body.hashCode();
    hc = hc * 31 + occurrenceTime.hashCode();
    return hc;
  }
}
