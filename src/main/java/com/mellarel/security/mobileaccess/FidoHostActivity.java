package com.mellarel.security.mobileaccess;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

/**
 * An activity that is started on demand for the sole purpose of ensuring that there is a visible
 * UI context for showing PIN / biometric dialogs, and then finished immediately afterwards.
 */
public class FidoHostActivity extends Activity {

    /**
     * Guards the hook map, which is written on the subscribing thread and read in onCreate on the
     * main thread.
     */
    private static final Object mLock = new Object();

    /**
     * Maps a launch token to the hook that hands the started activity to its subscriber. An entry
     * is removed only when an activity carrying that token is created, so it stays if the activity
     * never starts.
     */
    @NonNull
    private static final Map<String, Runnable1<FidoHostActivity>> mActivityHooks = new HashMap<>();

    /**
     * Starts an invisible activity on the main thread to host UI elements that require an activity
     * context. Returns an observable that emits an event with a reference to the activity once it
     * has started.
     * @param context Application context
     * @return A new FidoHostActivity instance
     */
    public static Observable<FidoHostActivity> start(final Context context) {
        return Observable.unsafeCreate(new Observable.OnSubscribe<FidoHostActivity>() {

            @Override
            public void call(final Subscriber<? super FidoHostActivity> subscriber) {

                // Hopefully the astronomically low collision chances for a UUID are too low to
                // take into account in practice...
                final String launchToken = UUID.randomUUID().toString();

                synchronized(mLock) {
                    mActivityHooks.put(launchToken, new Runnable1<FidoHostActivity>() {

                        @Override
                        public void call(@NonNull final FidoHostActivity activity) {
                            // Unsubscribing downstream closes the activity at once, with a delay
                            // of 0.
                            subscriber.add(new Subscription() {

                                boolean mIsUnsubscribed = false;

                                @Override
                                public boolean isUnsubscribed() {
                                    return this.mIsUnsubscribed;
                                }

                                @Override
                                public void unsubscribe() {
                                    this.mIsUnsubscribed = true;
                                    activity.finish(0);
                                }
                            });

                            // Emits exactly one activity and then completes.
                            subscriber.onNext(activity);
                            subscriber.onCompleted();
                        }
                    });
                }

                final Intent i = new Intent(context, FidoHostActivity.class);
                // The token is how onCreate finds the subscriber that launched this instance.
                i.putExtra("launchToken", launchToken);
                // Required when starting an activity from a non-activity context such as the
                // application context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Start activity slightly after the subscription call completes
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hook is registered above before this post, so onCreate always finds
                        // it when the token matches.
                        context.startActivity(i);
                    }
                }, 50);
            }
        });
    }

    /**
     * Finishes the activity after a delay.
     * @param delay Delay in milliseconds
     */
    public void finish(long delay) {
        // Remove activity transition animation
        this.overridePendingTransition(0, 0);

        // Finish after the given delay and remove the task
        Observable.timer(delay, TimeUnit.MILLISECONDS).first().subscribe(
            new Action1<Long>() {
                @Override
                public void call(Long _ignore) {
                    // Also removes the task, so the invisible host does not linger in recents.
                    finishAndRemoveTask();
                }
            }
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A translucent layout keeps the host activity invisible behind the dialogs.
        setContentView(R.layout.ggl_activity_translucent);

        String launchToken = getIntent().getStringExtra("launchToken");

        if(launchToken != null) {
            Runnable1<FidoHostActivity> activityHook;

            synchronized (mLock) {
                // Reading and removing under one lock means a hook runs at most once. A recreated
                // instance with the same intent finds nothing.
                activityHook = mActivityHooks.get(launchToken);
                mActivityHooks.remove(launchToken);
            }

            // Null for an unknown or already-used token; the activity then just stays open with no
            // subscriber.
            if(activityHook != null) {
                activityHook.call(this);
            }
        }
    }
}
