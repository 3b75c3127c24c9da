/*
 * Runs the Facebook login and the profile fetch that follows it. login starts a login that asks
 * for the public_profile and email permissions and registers a callback on the shared
 * CallbackManager. The hosting activity must forward its onActivityResult here, or that callback
 * never fires. On success, fetchUserProfile sends an async Graph "me" request whose result goes to
 * ProfileCallback, which downloads the avatar and then calls the caller's FacebookCallback. Cancel
 * and error go straight to the caller.
 */
package com.valmera.projectsea.core.account.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.valmera.projectsea.common.util.DIYDebug;

import java.util.Arrays;
import java.util.List;

public class FacebookManager {

    public static final List<String> readPermissions = Arrays.asList("public_profile", "email");

    public CallbackManager callbackManager;
    public Context context;

    public FacebookManager(Context context) {
        this.context = context;
        this.callbackManager = CallbackManager.Factory.create();
    }

    public final void fetchUserProfile(String facebookId, AccessToken accessToken, final FacebookCallback callback) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new ProfileCallback(this, callback, facebookId, accessToken));
        Bundle parameters = new Bundle();
        // Asks for picture.type(large), so the response carries picture.data.url, which
        // ProfileCallback reads for the avatar download.
        parameters.putString("fields", "email, first_name, last_name, picture.type(large)");
        request.setParameters(parameters);
        request.executeAsync();
    }

    public void clearToken() {
        // Logs out only when a current token exists, so calling this with no session does nothing.
        if (AccessToken.getCurrentAccessToken() != null) {
            logout();
        }
    }

    public void login(final FacebookCallback callback) {
        // The stored context is cast to Activity, so login needs this manager to have been built
        // with an Activity context.
        LoginManager.getInstance().logInWithReadPermissions((Activity) context, readPermissions);
        LoginManager.getInstance().registerCallback(callbackManager,
                new com.facebook.FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        DIYDebug.log("Facebook login success");
                        DIYDebug.log("Facebook access token received");
                        fetchUserProfile(loginResult.getAccessToken().getUserId(), loginResult.getAccessToken(), callback);
                    }

                    @Override
                    public void onCancel() {
                        DIYDebug.log("Facebook login cancelled");
                        callback.onCancel();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        DIYDebug.log("Facebook login error: " + error.getMessage());
                        callback.onError();
                    }
                });
    }

    public void logout() {
        LoginManager.getInstance().logOut();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
