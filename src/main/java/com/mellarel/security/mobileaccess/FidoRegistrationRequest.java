package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A registration request
 */
class FidoRegistrationRequest {
    @NonNull
	private final FidoAuthenticatorPolicy mPolicy;

    @NonNull
    private final String mUserName;

    @NonNull
    private final JSONObject mRawFidoJson;

    private FidoRegistrationRequest(@NonNull JSONObject registrationRequest) throws JSONException {
        // The raw object is kept as received; toJson returns this same instance, so changes to it
        // show in both places.
        this.mRawFidoJson = registrationRequest;

        // username and policy are required; a missing key throws JSONException.
        mUserName = registrationRequest.getString("username");
        mPolicy = new FidoAuthenticatorPolicy(registrationRequest.getJSONObject("policy"));
    }

    /**
     * Create a list of Fido registration requests from a received JSON array
     * @param registrationRequestsNode List of JSON arrays, each holding a request as its first entry
     * @return A list of Fido registration requests
     * @throws JSONException Parsing failed
     */
	public static List<FidoRegistrationRequest> parseJsonArray(
			@NonNull JSONArray registrationRequestsNode) throws JSONException {
		// Each outer element must itself be an array, and only its first entry is read. For
		// example, [[a], [b, c]] gives requests for a and b; an empty outer array gives an empty
		// list.
		ArrayList<FidoRegistrationRequest> out = new ArrayList<>(registrationRequestsNode.length());

        for (int i = 0; i < registrationRequestsNode.length(); i++) {
            JSONArray entry = registrationRequestsNode.getJSONArray(i);
            // An empty inner array or a non-object first entry throws JSONException.
            out.add(new FidoRegistrationRequest(entry.getJSONObject(0)));
        }

        return out;
	}

    @NonNull
    public FidoAuthenticatorPolicy getPolicy() {
        return mPolicy;
    }

    @NonNull
    public String getUserName() {
        return mUserName;
    }

    /**
     * Return the request as UAF JSON
     * @return JSON representation of the request
     */
    @NonNull
    public JSONObject toJson() {
        return this.mRawFidoJson;
    }
}
