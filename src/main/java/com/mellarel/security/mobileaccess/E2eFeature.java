/*
 * Holds an updateKey link and an optional key hash, built directly or parsed from a JSON object.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"field-name-violation", "CanBeFinal"})
class E2eFeature {
    @NonNull
    final Link updateKey;

    @Nullable
    final byte[] keyHash;

    public E2eFeature(@NonNull Link updateKey, @Nullable byte[] keyHash) {
        this.updateKey = updateKey;
        this.keyHash = keyHash;
    }

    public E2eFeature(@NonNull JSONObject obj) throws JSONException {
        final JSONObject updateKeyObject = obj.optJSONObject("updateKey");
        // A missing updateKey, or one that is not an object, fails the whole parse instead of
        // leaving the required link null.
        if (updateKeyObject == null) {
            throw new JSONException("e2e must have updateKey");
        }
        this.updateKey = new Link(updateKeyObject);

        // keyHash is Base64 encoded if present
        final Object keyHashObject = obj.opt("keyHash");
        // An absent keyHash, a JSON null or any other non-string value leaves keyHash null instead
        // of failing.
        if (keyHashObject instanceof String) {
            this.keyHash = Util.decodeBase64((String) keyHashObject);
        } else {
            this.keyHash = null;
        }
    }
}
