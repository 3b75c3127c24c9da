/*
 * A started service that counts down UseKDollarQrCodeDialog.countDownTimerTotalSeconds seconds as
 * soon as it is created. Each one-second tick posts a UseKDollarQrCodeCountDownEvent with the
 * remaining milliseconds on the default EventBus. When the countdown ends it posts -1 instead.
 * Stopping the service cancels the timer, so no events are posted after onDestroy.
 */
package com.valmera.projectsea.core.kdollar.usekdollar.qrcode;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valmera.projectsea.common.event.UseKDollarQrCodeCountDownEvent;
import com.valmera.projectsea.common.util.DIYDebug;

import org.greenrobot.eventbus.EventBus;

public class UseKDollarQrCodeCountDownTimer extends Service {

    public CountDownTimer countDownTimer = null;

    public UseKDollarQrCodeCountDownTimer() {
        super();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the timer runs only when the service is started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        DIYDebug.log("Starting timer...");
        // The total is read once, when the service is created. For example, 60 seconds gives 60000
        // ms with ticks every 1000 ms. A later startService on a running instance does not call
        // onCreate again, so it does not restart the count. An int total above about 2.1 million
        // seconds overflows the multiplication.
        countDownTimer = new CountDownTimer(
                UseKDollarQrCodeDialog.countDownTimerTotalSeconds * 1000,
                1000) {
            @Override
            public void onTick(long millisSecondUntilFinished) {
                // The value is in milliseconds, despite the message; it is roughly, not exactly, a
                // multiple of 1000.
                DIYDebug.log("Timer count down seconds remaining: " + millisSecondUntilFinished);

                UseKDollarQrCodeCountDownEvent countDownEvent = new UseKDollarQrCodeCountDownEvent();
                countDownEvent.setMillisSecondUntilFinished(millisSecondUntilFinished);
                EventBus.getDefault().post(countDownEvent);
            }

            @Override
            public void onFinish() {
                DIYDebug.log("Timer end...");

                UseKDollarQrCodeCountDownEvent countDownEvent = new UseKDollarQrCodeCountDownEvent();
                // -1 can never be a remaining time, so subscribers can tell the end apart from a
                // tick.
                countDownEvent.setMillisSecondUntilFinished(-1);
                EventBus.getDefault().post(countDownEvent);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        DIYDebug.log("Cancelling timer...");

        // Nulling the field after cancel drops the reference to the timer and its callbacks.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroy();
    }
}
