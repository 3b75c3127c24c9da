/*
 * Parses the cloud's invitation JSON once, in the constructor, into final fields that the getters
 * return. The id and register link are required and are checked first, so a response without them
 * throws before anything else is read. Every other field falls back to a default, and malformed
 * registration requests are rethrown as the same RegistrationError type.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cloud's answer to an invitation: the credential id, its facility, whether a second factor
 * is required, the FIDO registration requests and the "register" link to send them to. A response
 * without an id or register link is refused.
 */
class InvitationResponse {
    @NonNull private final String mId;
    private final int mFacilityId;
    @NonNull private final String mFacilityName;
    private final boolean mSecondFactor;
    @NonNull private final List<FidoRegistrationRequest> mRegistrationRequests;
    @NonNull private final URI mRegisterHref;

    InvitationResponse(@NonNull JSONObject json) throws RegistrationError {
        JSONWrapper data = new JSONWrapper(json);
        String id = data.get("id").asString();
        URI registerHref = data.get("register").get("href").asURI();
        // A missing value for either one rejects the whole response, which is why getId and
        // getRegisterHref can promise a non-null result.
        if (id == null || registerHref == null) {
            throw new RegistrationError.Unexpected("Invitation response is missing its id or register link");
        }
        mId = id;
        mRegisterHref = registerHref;
        Integer facilityId = data.get("facilityId").asInteger();
        // An absent facility id becomes 0, so a caller cannot tell it apart from a real id of 0.
        mFacilityId = facilityId != null ? facilityId : 0;
        mFacilityName = data.get("facilityName").asStringOrDefault("");
        // Read straight from the raw JSONObject rather than through the wrapper; a missing key
        // gives false.
        mSecondFactor = json.optBoolean("secondFactor", false);
        JSONArray requests = data.get("registrationRequests").asJsonArray();
        try {
            // An absent array gives an empty list, so getRegistrationRequests never returns null.
            mRegistrationRequests = requests != null
                    ? FidoRegistrationRequest.parseJsonArray(requests)
                    : new ArrayList<FidoRegistrationRequest>();
        } catch (JSONException e) {
            throw new RegistrationError.Unexpected("Invitation response has malformed registration requests");
        }
    }

    @NonNull
    public String getId() {
        return mId;
    }

    public int getFacilityId() {
        return mFacilityId;
    }

    @NonNull
    public String getFacilityName() {
        return mFacilityName;
    }

    public boolean isSecondFactor() {
        return mSecondFactor;
    }

    @NonNull
    public List<FidoRegistrationRequest> getRegistrationRequests() {
        return mRegistrationRequests;
    }

    @NonNull
    public URI getRegisterHref() {
        return mRegisterHref;
    }
}
