/*
 * Receives the result of a Glide download of the Facebook avatar as a file and turns it into one
 * success report on the FacebookCallback held by the ProfileCallback. The ready path and the
 * failed path both go through reportProfile, so the caller gets the profile fields either way, and
 * only the avatar path differs.
 */
package com.valmera.projectsea.core.account.facebook;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.JsonUtil;

import java.io.File;

import org.json.JSONObject;

public class AvatarTarget extends SimpleTarget<File> {

    public final JSONObject profile;
    public final ProfileCallback profileCallback;

    public AvatarTarget(ProfileCallback profileCallback, JSONObject profile) {
        this.profileCallback = profileCallback;
        this.profile = profile;
    }

    /**
     * Reports the profile fields with the downloaded avatar path.
     */
    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        DIYDebug.log("Downloading Facebook avatar SUCCESS..." + resource.getAbsolutePath());
        reportProfile(resource.getAbsolutePath());
    }

    /**
     * Reports the profile fields with an empty avatar path when the download fails. Not null:
     * the Kotlin callback in LinkedAccountInteractor takes a non-null String.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        DIYDebug.log("Downloading Facebook avatar FAILED...");
        reportProfile("");
    }

    /**
     * Takes userId and the token from the ProfileCallback and takes email, first_name and
     * last_name from the Graph profile JSON. Because of this, a failed avatar download still ends
     * in onSuccess, not onError.
     */
    private void reportProfile(String avatarPath) {
        profileCallback.callback.onSuccess(
                profileCallback.userId,
                profileCallback.token.getToken(),
                JsonUtil.getString(profile, "email"),
                JsonUtil.getString(profile, "first_name"),
                JsonUtil.getString(profile, "last_name"),
                avatarPath);
    }
}
