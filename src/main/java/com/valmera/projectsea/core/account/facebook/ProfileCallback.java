/*
 * Handles the Graph "me" response. If the profile is null or ResUtil rejects the context for
 * Glide, it reports onError. Otherwise it downloads the avatar at picture.data.url as a file and
 * hands itself, with the profile, to AvatarTarget, which reports success. Its public fields carry
 * the user id, token and final callback on to that target.
 */
package com.valmera.projectsea.core.account.facebook;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.JsonUtil;
import com.valmera.projectsea.common.util.ResUtil;

import org.json.JSONObject;

public class ProfileCallback implements GraphRequest.GraphJSONObjectCallback {

    public final FacebookCallback callback;
    public final String userId;
    public final AccessToken token;
    public final FacebookManager manager;

    public ProfileCallback(FacebookManager manager, FacebookCallback callback,
                           String userId, AccessToken token) {
        this.manager = manager;
        this.callback = callback;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public void onCompleted(JSONObject profile, GraphResponse response) {
        DIYDebug.log("Facebook get user profile: " + profile);
        if (profile == null || !ResUtil.isValidContextForGlide(manager.context)) {
            callback.onError();
            return;
        }
        // Loading with the application context ties the request to the application lifecycle, not
        // to the activity's.
        Glide.with(manager.context.getApplicationContext())
                .asFile()
                .load(JsonUtil.getString(JsonUtil.getJSONObject(JsonUtil.getJSONObject(profile, "picture"), "data"), "url"))
                .into(new AvatarTarget(this, profile));
    }
}
