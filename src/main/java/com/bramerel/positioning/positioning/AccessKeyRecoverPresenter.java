/*
 * Recovers access keys in two phases. recoverKeys sends the logged-in user's VIP code to the
 * server and, on success, tells the screen through the model. Each registerIssuedKeys call then
 * fetches the user and hands every listed key to registerAccessKey. That method skips keys already
 * stored, already registered here or still awaiting the SDK, and registers the rest. It records
 * each success both in the shared preferences and in registeredKeys, the list that
 * getRegisteredKeys returns.
 */
package com.bramerel.positioning.positioning;

import com.mellarel.security.mobileaccess.MobileAccess;
import com.mellarel.security.mobileaccess.MobileAccessProvider;
import com.mellarel.security.mobileaccess.MobileCredential;
import com.mellarel.security.mobileaccess.RegistrationError;
import com.mellarel.security.mobileaccess.RegistrationListener;
import com.mellarel.security.mobileaccess.SecondFactorAuthenticationTypeSelector;
import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.AccessKeyWorker;
import com.valmera.projectsea.core.worker.UserWorker;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * Recovers the member's access keys: recoverKeys asks the server to issue them again for the member's VIP
 * account; registerIssuedKeys (polled by the screen) fetches the member and registers each issued key that is not
 * stored yet with the access SDK, as the membership page does; getRegisteredKeys holds the keys registered so far.
 */
public class AccessKeyRecoverPresenter {
    public final DisposableManager disposableManager;
    public final AccessKeyRecoverModel model;
    public final AccessKeyWorker accessKeyWorker;
    public final UserWorker userWorker;
    public final MobileAccess mobileAccess = MobileAccessProvider.getInstance();
    /**
     * Holds the keys this presenter registered successfully. It only grows, and getRegisteredKeys
     * returns this same list.
     */
    public final ArrayList<String> registeredKeys = new ArrayList<>();
    /**
     * Holds the keys whose registration has started but whose listener has not run yet. This stops
     * a later poll from starting a second registration for the same key.
     */
    private final ArrayList<String> pendingKeys = new ArrayList<>();

    public AccessKeyRecoverPresenter(DisposableManager disposableManager, AccessKeyRecoverModel model) {
        this.disposableManager = disposableManager;
        this.model = model;
        this.accessKeyWorker = new AccessKeyWorker(new ServerSource());
        this.userWorker = new UserWorker(new ServerSource());
    }

    public ArrayList<String> getRegisteredKeys() {
        return registeredKeys;
    }

    public void recoverKeys() {
        User user = UserController.getInstance().getUser();
        // With no user in the controller, the VIP code is sent as null.
        accessKeyWorker.recoverAccessKeys(disposableManager, user == null ? null : user.getVipCode(), new Worker.GeneralCallback() {
            @Override
            public void onSuccess() {
                // Only the request is acknowledged here; the keys themselves are registered by
                // later registerIssuedKeys calls.
                model.onRecoverKeys();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                model.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }

    public void registerIssuedKeys() {
        // Each call makes a new user request, so every poll reads the current key list from the
        // server again.
        userWorker.getUser(disposableManager, UserController.getInstance().getUserId(), new UserWorker.UserCallback() {
            @Override
            public void onSuccess(User user, int notificationUnreadCount) {
                // A missing user or key list does nothing this round.
                if (user != null && user.getGallagherKeys() != null) {
                    for (String accessKey : user.getGallagherKeys()) {
                        registerAccessKey(accessKey);
                    }
                }
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                // A failed fetch is only logged and is not passed to the screen.
                DIYDebug.log("Recover access key: " + error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                model.onAppUpdate(appUpdate);
            }
        });
    }

    public final void registerAccessKey(String accessKey) {
        ArrayList<String> myAccessKeys = MySharedPreferences.getMyAccessKeys();
        // Three checks keep a key from being registered twice: already saved on the device,
        // already registered here, or a registration still in progress. For example, if a poll
        // lists keys A and B while A is pending, only B is started.
        if (myAccessKeys.contains(accessKey) || registeredKeys.contains(accessKey) || pendingKeys.contains(accessKey)) {
            return;
        }
        try {
            // The key is resolved before it is marked pending, so a key that fails to resolve
            // never enters pendingKeys.
            URI invitationUri = mobileAccess.resolveInvitationUri("commandcentre-ap-southeast-2.security.gallagher.cloud", accessKey);
            pendingKeys.add(accessKey);
            mobileAccess.registerCredential(invitationUri, new RegistrationListener() {
                @Override
                public void onRegistrationCompleted(MobileCredential mobileCredential, RegistrationError registrationError) {
                    // The key is removed first, so a key that failed becomes eligible again on the
                    // next poll.
                    pendingKeys.remove(accessKey);
                    if (registrationError == null && mobileCredential != null) {
                        ArrayList<String> accessKeys = MySharedPreferences.getMyAccessKeys();
                        accessKeys.add(accessKey);
                        MySharedPreferences.setMyAccessKeys(accessKeys);
                        registeredKeys.add(accessKey);
                        model.onRegisterNewKeysSuccess();
                    } else {
                        // Unlike the manual registration, the SDK's error text itself is shown. A
                        // generic localized message is used only when no error object was given.
                        model.onRegisterNewKeysFail(registrationError == null
                                ? ResUtil.getString("v3_common_unknown_error") : registrationError.toString());
                    }
                }

                @Override
                public void onAuthenticationTypeSelectionRequested(SecondFactorAuthenticationTypeSelector selector) {
                }
            });
        } catch (URISyntaxException e) {
            e.printStackTrace();
            // Because such a key is never stored or marked pending, every poll that lists it
            // reports this generic message again.
            model.onRegisterNewKeysFail(ResUtil.getString("v3_common_unknown_error"));
        }
    }
}
