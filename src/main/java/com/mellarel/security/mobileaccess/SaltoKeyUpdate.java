/*
 * Describes one key change received from the cloud, either read from a JSON object or built from
 * explicit arguments. Fields are package-visible and mutable, and optional ones stay null when not
 * supplied. isE2eEncrypted reports only whether a format was supplied.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.util.Date;
import java.util.UUID;

import org.json.JSONObject;

class SaltoKeyUpdate {
    @NonNull
    UUID saltoServerId;
    @NonNull
    CloudItemUpdateType updateType;
    int sourceSiteFacilityId;
    @Nullable
    String value;
    @Nullable
    String name;
    @Nullable
    Date issueTime;
    @Nullable
    Date expiryTime;
    @Nullable
    String format;

    public SaltoKeyUpdate(@NonNull JSONObject jsonObject) {
        // A missing or malformed saltoServerId makes UUID.fromString throw
        // IllegalArgumentException, aborting construction.
        saltoServerId = UUID.fromString(jsonObject.optString("saltoServerId"));
        updateType = CloudItemUpdateType.from(jsonObject.optString("updateType"));
        // A missing facility id becomes 0.
        sourceSiteFacilityId = jsonObject.optInt("sourceSiteFacilityId", 0);
        // The has checks leave absent fields null instead of taking optString's fallback.
        if (jsonObject.has("value")) {
            value = jsonObject.optString("value");
        }
        if (jsonObject.has("name")) {
            name = jsonObject.optString("name");
        }
        if (jsonObject.has("issueTime")) {
            // An unparseable time is ignored and the field stays null, just as if the key were
            // absent.
            try {
                issueTime = DateUtils.ParseUtcDateTime(jsonObject.optString("issueTime"));
            } catch (ParseException ignored) {

            }
        }
        if (jsonObject.has("expiryTime")) {
            try {
                expiryTime = DateUtils.ParseUtcDateTime(jsonObject.optString("expiryTime"));
            } catch (ParseException ignored) {

            }
        }
        if (jsonObject.has("format")) {
            format = jsonObject.optString("format");
        }
    }

    /**
     * Does not take a sourceSiteFacilityId, so the field keeps its default of 0.
     */
    public SaltoKeyUpdate(@NonNull UUID saltoServerId, @NonNull CloudItemUpdateType updateType,
                          @Nullable String value, @Nullable Date issueTime, @Nullable Date expiryTime,
                          @Nullable String name, @Nullable String format) {
        this.saltoServerId = saltoServerId;
        this.updateType = updateType;
        this.value = value;
        this.name = name;
        this.issueTime = issueTime;
        this.expiryTime = expiryTime;
        this.format = format;
    }

    /**
     * True only when a format was set, which the JSON constructor does only when the object has a
     * "format" key.
     */
    public boolean isE2eEncrypted() {
        return format != null;
    }
}
