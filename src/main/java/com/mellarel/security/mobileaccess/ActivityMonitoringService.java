package com.mellarel.security.mobileaccess;

import android.app.Activity;

import rx.Observable;

/** Follows the app's activities to tell when it goes to the foreground or background. */
interface ActivityMonitoringService {
    Observable<Activity> applicationEnteredBackground();

    Observable<Activity> applicationEnteredForeground();

    boolean hasActiveActivity();
}
