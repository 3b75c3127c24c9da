/*
 * Supplies Stripe's SDK with customer ephemeral keys fetched from the app's server through a
 * UserWorker, and relays each outcome to a general callback. The SDK calls createEphemeralKey
 * whenever it needs a key. The DisposableManager given to the constructor is passed into every
 * such request.
 */
package com.valmera.projectsea.common.content;

import androidx.annotation.NonNull;

import com.valmera.projectsea.common.api.DisposableManager;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.core.base.Worker;
import com.valmera.projectsea.core.worker.UserWorker;
import com.stripe.android.EphemeralKeyProvider;
import com.stripe.android.EphemeralKeyUpdateListener;

public class MyEphemeralKeyProvider implements EphemeralKeyProvider {

    public DisposableManager disposableManager;
    public UserWorker userWorker;
    public Worker.GeneralCallback callback;

    public MyEphemeralKeyProvider(DisposableManager disposableManager,
                                  Worker.GeneralCallback callback) {
        this.disposableManager = disposableManager;
        this.callback = callback;
        userWorker = new UserWorker(new ServerSource());
    }

    @Override
    public void createEphemeralKey(@NonNull String s,
                                   @NonNull final EphemeralKeyUpdateListener ephemeralKeyUpdateListener) {
        // Stripe's SDK passes its API version as s. On success the raw key text goes to the SDK
        // listener first, then to the callback. On failure or an app-update demand only the
        // callback is told, and the listener receives nothing.
        userWorker.getStripeEphemeralKey(disposableManager, s, new UserWorker.StripeEphemeralKeyCallback() {
            @Override
            public void onSuccess(String value) {
                ephemeralKeyUpdateListener.onKeyUpdate(value);
                callback.onSuccess();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                callback.onFail(error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                callback.onAppUpdate(appUpdate);
            }
        });
    }
}
