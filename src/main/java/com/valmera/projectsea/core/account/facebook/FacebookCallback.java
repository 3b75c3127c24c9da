/*
 * Receives the outcome of a Facebook login: profile fields on success, or a cancel or error
 * signal.
 */
package com.valmera.projectsea.core.account.facebook;

public interface FacebookCallback {

    void onSuccess(String facebookId, String accessToken, String email, String firstName, String lastName, String avatarPath);

    void onCancel();

    void onError();
}
