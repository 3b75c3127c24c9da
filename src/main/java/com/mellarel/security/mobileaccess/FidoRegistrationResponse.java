/*
 * Parses a UAF registration response JSON object into its header, final challenge params and
 * assertion list. The original JSON object is kept so that toJson returns it unchanged. Parsing
 * fails with a JSONException if the header op is not registration or if a required field is
 * missing.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Fido registration response
 */
class FidoRegistrationResponse {

    /**
     * The raw UAF JSON
     */
    @NonNull
    private final JSONObject mRawJson;

    @NonNull
	private final FidoOperationHeader mHeader;

	@NonNull
	private final String mFinalChallengeParams;

	@NonNull
	private final List<FidoRegistrationAssertion> mAssertions;

    /**
     * Create a Fido registration response from JSON
     * @param jsonResult A UAF JSON object
     * @throws JSONException Parsing failed
     */
    public FidoRegistrationResponse(@NonNull JSONObject jsonResult) throws JSONException {
        mRawJson = jsonResult;

		mHeader = new FidoOperationHeader(jsonResult.getJSONObject("header"));

		// A header with op Auth or Dereg passes header parsing, so the operation type has to be
		// checked here.
		if (mHeader.getOp() != FidoOp.REG) {
			throw new JSONException("Expected header op to be registration");
		}

		mFinalChallengeParams = jsonResult.getString("fcParams");
		// Assertions keep the order of the JSON array, so getAssertion(0) is the first entry.
		mAssertions = getRegistrationAssertions(jsonResult.getJSONArray("assertions"));
    }

	private static List<FidoRegistrationAssertion> getRegistrationAssertions(
			JSONArray assertionsNode) throws JSONException {
		ArrayList<FidoRegistrationAssertion> out = new ArrayList<>(assertionsNode.length());

		for (int i = 0; i < assertionsNode.length(); i++) {
			out.add(new FidoRegistrationAssertion(assertionsNode.getJSONObject(i)));
		}

		return out;
	}

	@NonNull
	public FidoRegistrationAssertion getAssertion(int index) {
        // An index outside the list throws IndexOutOfBoundsException.
        return mAssertions.get(index);
    }

    @NonNull
	public List<FidoRegistrationAssertion> getAssertions() {
        return mAssertions;
    }

	@NonNull
	public byte[] getFcParamsAsBytes() {
		// The stored text is decoded again on each call. getRawFcParams returns the original
		// string.
		return Util.decodeBase64UrlSafe(mFinalChallengeParams);
	}

	public FidoOperationHeader getHeader() {
        return mHeader;
    }

    @NonNull
    public String getRawFcParams() {
        return this.mFinalChallengeParams;
    }

    /**
     * Return the registration response as UAF JSON
     * @return Registration response as UAF JSON
     */
    @NonNull
    public JSONObject toJson() {
        // Returns the same object that was passed to the constructor, so changes to it are visible
        // through this response.
        return this.mRawJson;
    }
}
