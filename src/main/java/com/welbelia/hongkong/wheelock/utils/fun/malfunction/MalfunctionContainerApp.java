package com.welbelia.hongkong.wheelock.utils.fun.malfunction;

import android.app.Activity;

import com.welbelia.hongkong.wheelock.utils.fun.malfunction.model.bean.MalfunctionClerk;

import rx.Observable;

/**
 * What the malfunction pages ask of the app that hosts them (given to MalfunctionModule.init).
 */
public interface MalfunctionContainerApp {

    void backHomeUi(Activity activity);

    void dealLogout(Activity activity);

    void startMapUi(Activity activity, String logo, double lat, double lng, String title);

    /**
     * Opens the host's sign-in and emits the clerk once signed in.
     */
    Observable<MalfunctionClerk> startLoginUi4ResultObservable(Activity activity);
}
