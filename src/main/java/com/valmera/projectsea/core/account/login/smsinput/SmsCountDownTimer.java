/*
 * Runs a two-minute countdown in a background service and broadcasts the time left once per
 * second, so the SMS input screen can show when a new code may be asked for. The timer is built
 * and started in onCreate and cancelled in onDestroy, so stopping and starting the service again
 * is what resets it; binding is not offered.
 */
package com.valmera.projectsea.core.account.login.smsinput;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valmera.projectsea.common.util.DIYDebug;

public class SmsCountDownTimer extends Service {

    public static final int TOTAL_SECONDS = 120;
    /**
     * 120 seconds times 1000 gives 120000 ms; the long literal keeps the product in long
     * arithmetic.
     */
    public static final long TOTAL_MILLISECONDS = TOTAL_SECONDS * 1000L;
    public static final String COUNTDOWN_TIMER = "sms_countdown_timer";

    public CountDownTimer countDownTimer = null;

    @Override
    public void onCreate() {
        super.onCreate();
        DIYDebug.log("Starting timer...");

        countDownTimer = new CountDownTimer(TOTAL_MILLISECONDS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                Intent i = new Intent(COUNTDOWN_TIMER);
                i.putExtra("timer", millisUntilFinished);
                sendBroadcast(i);
            }

            @Override
            public void onFinish() {
                DIYDebug.log("Timer end...");
                Intent i = new Intent(COUNTDOWN_TIMER);
                // -1 marks the end of the countdown, apart from the remaining-millisecond values
                // that ticks send.
                i.putExtra("timer", -1L);
                sendBroadcast(i);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        DIYDebug.log("Cancelling timer...");

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
