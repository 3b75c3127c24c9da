/*
 * An Android service that, once created, counts down 15 seconds and broadcasts the remaining
 * milliseconds about once a second, then broadcasts -1 when time runs out; destroying the service
 * cancels the countdown and stops further broadcasts.
 */
package com.valmera.projectsea.core.concierge;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valmera.projectsea.common.util.DIYDebug;

public class ConciergeQueuingCountDownTimer extends Service {
    /**
     * Action shared by every broadcast; receivers filter on it and read the long "timer" extra.
     */
    public static final String COUNTDOWN_TIMER = "ConciergeQueuingCountDownTimer";
    public CountDownTimer countDownTimer = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the timer runs only when the service is started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DIYDebug.log("Starting timer...");

        countDownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                DIYDebug.log("Timer count down seconds remaining: " + millisUntilFinished);

                Intent intent = new Intent(COUNTDOWN_TIMER);
                intent.putExtra("timer", millisUntilFinished);

                sendBroadcast(intent);
            }

            @Override
            public void onFinish() {
                DIYDebug.log("Timer end...");

                Intent intent = new Intent(COUNTDOWN_TIMER);
                // -1 marks the end, distinct from any remaining-time value.
                intent.putExtra("timer", -1L);

                sendBroadcast(intent);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        DIYDebug.log("Cancelling timer...");

        // Cancelling here keeps ticks from broadcasting after the service is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroy();
    }
}
