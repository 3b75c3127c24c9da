package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;

import org.json.JSONObject;

/**
 * The response from an out of band registration request.
 */
class RegistrationResponse
{

    @Nullable
    private final URI mSessionUri;
    @Nullable
    private final JSONObject mExtraData;

    /**
     * Creates a registration response from the raw JSON response
     *
     * @param data should be a json object wrapper.
     */
    public RegistrationResponse(@NonNull JSONWrapper data)
    {
        // Both fields are read once here from "session.href" and "extra". Either getter may return
        // null, so callers check before use.
        mSessionUri = data.get("session").get("href").asURI();
        mExtraData = data.get("extra").asJsonObject();
    }

    @Nullable
    public JSONObject getExtraData()
    {
        return mExtraData;
    }

    @Nullable
    public URI getSessionUri()
    {
        return mSessionUri;
    }
}
