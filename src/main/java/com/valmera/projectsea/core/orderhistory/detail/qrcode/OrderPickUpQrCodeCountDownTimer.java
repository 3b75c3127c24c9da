/*
 * Runs a countdown inside an Android service and reports its progress over the default EventBus.
 * On creation it reads a duration in seconds from the shared system-variable object, then starts a
 * timer that ticks once a second. Each tick posts an event carrying the milliseconds left, and the
 * finish posts one carrying -1. Destroying the service cancels the timer so no further events are
 * posted.
 */
package com.valmera.projectsea.core.orderhistory.detail.qrcode;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.common.event.OrderPickUpQrCodeCountDownEvent;
import com.valmera.projectsea.common.util.DIYDebug;

import org.greenrobot.eventbus.EventBus;

public class OrderPickUpQrCodeCountDownTimer extends Service {

    /**
     * Holds the running timer so onDestroy can cancel it; it is null before onCreate and after
     * cancellation.
     */
    public CountDownTimer countDownTimer = null;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DIYDebug.log("Starting timer...");

        // Get order pick up QR code timer duration from One App System Variables
        long orderPickUpQrCodeTimerDuration = 180 * 1000; // 3 minutes
        // If the variable object or its duration value is null, the 180-second default stays in
        // force.
        if (GlobalOneAppData.INSTANCE.getOneAppSystemVariable() != null) {
            if (GlobalOneAppData.INSTANCE.getOneAppSystemVariable().getEshop_order_pick_up_code_timer_duration() != null) {
                try {
                    // The configured value is in seconds. For example, "90" becomes 90 * 1000L =
                    // 90000 ms, and the long literal keeps the product from overflowing int. A
                    // non-numeric value is caught and leaves the default unchanged.
                    orderPickUpQrCodeTimerDuration = Integer.parseInt(GlobalOneAppData.INSTANCE.getOneAppSystemVariable().getEshop_order_pick_up_code_timer_duration()) * 1000L;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

        // The 1000 ms interval gives one onTick, and so one event, about every second until the
        // duration runs out.
        countDownTimer = new CountDownTimer(orderPickUpQrCodeTimerDuration, 1000) {
            public void onTick(long millisUntilFinished) {
                DIYDebug.log("Timer count down seconds remaining: " + millisUntilFinished);

                OrderPickUpQrCodeCountDownEvent orderPickUpQrCodeCountDownEvent = new OrderPickUpQrCodeCountDownEvent();
                orderPickUpQrCodeCountDownEvent.setMillisSecondUntilFinished(millisUntilFinished);
                EventBus.getDefault().post(orderPickUpQrCodeCountDownEvent);
            }

            public void onFinish() {
                DIYDebug.log("Timer end...");

                OrderPickUpQrCodeCountDownEvent orderPickUpQrCodeCountDownEvent = new OrderPickUpQrCodeCountDownEvent();
                // -1 marks the end, so subscribers can tell the finish apart from a tick that
                // carries the time remaining.
                orderPickUpQrCodeCountDownEvent.setMillisSecondUntilFinished(-1);
                EventBus.getDefault().post(orderPickUpQrCodeCountDownEvent);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        DIYDebug.log("Cancelling timer...");

        // The null check lets onDestroy run safely when the timer was never created or was already
        // cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        super.onDestroy();
    }

}
