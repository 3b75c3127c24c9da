/*
 * A started service that counts down TOTAL_SECONDS as soon as it is created. On each one-second
 * tick it posts a UseKDollarSuccessCountDownEvent with the remaining milliseconds to the default
 * EventBus. When the countdown ends it posts -1, and destroying the service cancels any countdown
 * still running.
 */
package com.valmera.projectsea.core.kdollar.usekdollar.success;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valmera.projectsea.common.event.UseKDollarSuccessCountDownEvent;
import com.valmera.projectsea.common.util.DIYDebug;

import org.greenrobot.eventbus.EventBus;

public class UseKDollarSuccessCountDownTimer extends Service {

    /**
     * 5 seconds becomes a 5000 ms countdown; the first tick, at about 5000 ms left, fires right
     * away when the timer starts.
     */
    public final static int TOTAL_SECONDS = 5;

    public CountDownTimer countDownTimer = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Not bindable, so the countdown depends only on the service being started and later
        // stopped.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DIYDebug.log("Starting timer...");
        // Starting in onCreate means one countdown per service instance; repeated start requests
        // while it runs do not reset it.
        countDownTimer = new CountDownTimer(
                TOTAL_SECONDS * 1000,
                1000) {
            @Override
            public void onTick(long millisSecondUntilFinished) {
                // The logged value is in milliseconds, not seconds.
                DIYDebug.log("Timer count down seconds remaining: " + millisSecondUntilFinished);

                UseKDollarSuccessCountDownEvent countDownEvent = new UseKDollarSuccessCountDownEvent();
                countDownEvent.setMillisSecondUntilFinished(millisSecondUntilFinished);
                EventBus.getDefault().post(countDownEvent);
            }

            @Override
            public void onFinish() {
                DIYDebug.log("Timer end...");

                UseKDollarSuccessCountDownEvent countDownEvent = new UseKDollarSuccessCountDownEvent();
                // -1 is never a remaining time, so it marks completion for subscribers.
                countDownEvent.setMillisSecondUntilFinished(-1);
                EventBus.getDefault().post(countDownEvent);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        DIYDebug.log("Cancelling timer...");

        // The null check keeps onDestroy from failing if it runs without a timer having been
        // created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroy();
    }
}
