/*
 * Runs one 15-second countdown as soon as the service is created and announces progress by
 * broadcast. Each tick sends an intent with action COUNTDOWN_TIMER carrying the remaining
 * milliseconds as a long "timer" extra. The end is signalled with -1. Stopping the service cancels
 * the countdown.
 */
package com.valmera.projectsea.core.dining.fnbs.queuing;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valmera.projectsea.common.util.DIYDebug;

public class DiningTableQueuingCountDownTimer extends Service {

    /**
     * Broadcast action string that receivers must register for to get the countdown updates.
     */
    public static final String COUNTDOWN_TIMER = "DiningTableQueuingCountDownTimer";

    public CountDownTimer countDownTimer = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the countdown is driven only by starting
        // and stopping the service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DIYDebug.log("Starting timer...");
        // 15 * 1000 = 15000 ms in total, with a tick every 1000 ms, so receivers see roughly
        // 15000, 14000, ... down toward zero.
        countDownTimer = new CountDownTimer(15 * 1000, 1000) {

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
                // -1L is outside the range of remaining times and marks completion. It is a long,
                // so receivers read it the same way as tick values.
                intent.putExtra("timer", -1L);
                sendBroadcast(intent);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        DIYDebug.log("Cancelling timer...");
        // Cancelling stops further broadcasts after the service is destroyed; the field is then
        // cleared so the timer is no longer held.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
