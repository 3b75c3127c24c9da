/*
 * A started service that counts down five minutes from its creation and broadcasts the progress on
 * the default EventBus. Each tick, roughly once a second, posts a MyRewardQrCodeCountDownEvent
 * carrying the milliseconds still left. The finish posts one more event carrying -1. Destroying
 * the service cancels the countdown, so no events follow. Subscribers only need the EventBus, not
 * a binding.
 */
package com.valmera.projectsea.core.reward.detail.redeemed.qrcode;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valmera.projectsea.common.event.MyRewardQrCodeCountDownEvent;
import com.valmera.projectsea.common.util.DIYDebug;

import org.greenrobot.eventbus.EventBus;

public class MyRewardQrCodeCountDownTimer extends Service {
    /**
     * 5 * 60 = 300 seconds, which becomes 300000 ms when multiplied by 1000L below.
     */
    public static final int TOTAL_SECONDS = 5 * 60; // 5 minutes
    public CountDownTimer countDownTimer = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only when started with
        // startService.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DIYDebug.log("Starting timer...");

        countDownTimer = new CountDownTimer(TOTAL_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                DIYDebug.log("Timer count down seconds remaining: " + millisUntilFinished);

                MyRewardQrCodeCountDownEvent event = new MyRewardQrCodeCountDownEvent();
                event.setMillisSecondUntilFinished(millisUntilFinished);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onFinish() {
                DIYDebug.log("Timer end...");
                MyRewardQrCodeCountDownEvent event = new MyRewardQrCodeCountDownEvent();
                // -1 marks completion, because a tick never reports a negative remaining time.
                event.setMillisSecondUntilFinished(-1L);
                EventBus.getDefault().post(event);
            }
        };

        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        DIYDebug.log("Cancelling timer...");

        // Cancelling and clearing the timer stops any further tick or finish events once the
        // service is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroy();
    }
}
