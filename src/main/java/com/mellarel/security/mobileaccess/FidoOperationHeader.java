/*
 * Parses the header of a UAF message into one of three operations and an optional app ID.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The header found inside each JSON response/request.
 */
class FidoOperationHeader {
	@NonNull
	private final FidoOp mOp;

	@Nullable
	private final String mAppID;

    public FidoOperationHeader(JSONObject jsonObject) throws JSONException {
        // "op" must be present and must exactly match "Reg", "Auth" or "Dereg", case-sensitively.
        // Any other value throws a JSONException.
        switch (jsonObject.getString("op")) {
            case "Reg":
                mOp = FidoOp.REG;
                break;

            case "Auth":
                mOp = FidoOp.AUTH;
                break;

            case "Dereg":
                mOp = FidoOp.DEREG;
                break;

            default:
                throw new JSONException("Unexpected op value (" + jsonObject.getString("op") + ") in FidoOperationHeader");
        }

        // optString gives an empty string when appID is absent, so a missing value does not throw.
        mAppID = jsonObject.optString("appID");
    }

	@Nullable
	public String getAppId() {
		return mAppID;
	}

	@NonNull
	public FidoOp getOp() {
		return mOp;
	}
}
