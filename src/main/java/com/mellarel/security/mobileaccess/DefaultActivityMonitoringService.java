/*
 * Tracks which activities are resumed so it can publish app-level foreground and background events
 * through two subjects. Lifecycle callbacks add an activity when it resumes and, 500 ms after it
 * pauses, remove it on the main looper. A foreground event fires when the list grows from empty to
 * one entry, and a background event fires when a delayed removal empties it. Each resume also
 * makes one specific fingerprint activity's dialog non-cancelable.
 */
package com.mellarel.security.mobileaccess;

import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.PublishSubject;

class DefaultActivityMonitoringService implements
                                       ActivityMonitoringService,
                                       Application.ActivityLifecycleCallbacks
{
    @NonNull
    private static final Logger LOG = LoggerFactory.getLogger(DefaultActivityMonitoringService.class);
    @NonNull
    private final PublishSubject<Activity> mApplicationEnteredForegroundSubject = PublishSubject.create();
    @NonNull
    private final PublishSubject<Activity> mApplicationEnteredBackgroundSubject = PublishSubject.create();
    /**
     * Holds resumed activities and may hold the same activity twice. It is only changed from
     * lifecycle callbacks and main-looper runnables, so it needs no locking.
     */
    @NonNull
    private final List<Activity> mActiveActivities = new ArrayList<>();
    @NonNull
    private final Handler mHandler;

    public DefaultActivityMonitoringService(@NonNull final Application application)
    {
        mHandler = new Handler(application.getMainLooper());
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Does nothing unless the activity's class name matches the fixed name, ignoring case, and the
     * fragment with id 0 is a DialogFragment.
     */
    private static void improveNokNokFingerprintUsability(final Activity resumedActivity)
    {
        final String fpActivityClassName = "com.noknok.android.client.asm.authui.fps.FpActivity";
        if (!fpActivityClassName.equalsIgnoreCase(resumedActivity.getClass().getName())) {
            return;
        }

        // The fingerprint prompt is a dialog fragment inside the FP Activity; make it non-cancelable.
        final Fragment fragment = resumedActivity.getFragmentManager().findFragmentById(0);
        if (!(fragment instanceof DialogFragment)) {
            return;
        }

        ((DialogFragment) fragment).setCancelable(false);
    }

    @NonNull
    @Override
    public Observable<Activity> applicationEnteredBackground()
    {
        return mApplicationEnteredBackgroundSubject;
    }

    @NonNull
    @Override
    public Observable<Activity> applicationEnteredForeground()
    {
        return mApplicationEnteredForegroundSubject;
    }

    @Override
    public boolean hasActiveActivity()
    {
        // Stays true for up to 500 ms after the last pause, because removal is delayed.
        return !mActiveActivities.isEmpty();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity,
                                  @Nullable Bundle savedInstanceState)
    {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity)
    {
    }

    @Override
    public void onActivityPaused(@NonNull final Activity activity)
    {
        // The delay bridges activity switches: if A pauses and B resumes 200 ms later, the list
        // holds [A, B], removing A leaves one entry, and no background event fires.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mActiveActivities.remove(activity);
                if (mActiveActivities.size() == 0) {
                    LOG.debug("applicationEnteredBackground (lastActivity={})", activity);
                    mApplicationEnteredBackgroundSubject.onNext(activity);
                }
            }
        }, 500);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity)
    {
        mActiveActivities.add(activity);
        // Only the empty-to-one change counts. If A is re-resumed within 500 ms of pausing, the
        // list holds A twice, so neither event fires.
        if (mActiveActivities.size() == 1) {
            LOG.debug("applicationEnteredForeground (newActivity={})", activity);
            mApplicationEnteredForegroundSubject.onNext(activity);
        }

        improveNokNokFingerprintUsability(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity,
                                            @NonNull Bundle outState)
    {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity)
    {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity)
    {
    }
}
