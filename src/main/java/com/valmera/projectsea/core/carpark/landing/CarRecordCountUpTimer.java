/*
 * Counts elapsed time upward on top of Android's CountDownTimer. The timer runs with the largest
 * possible duration, and when it finishes it is started again with count raised by one. Each tick
 * reports a cumulative value to the abstract onTick.
 */
package com.valmera.projectsea.core.carpark.landing;

import android.os.CountDownTimer;

public abstract class CarRecordCountUpTimer {

    public int count;
    public CountDownTimer countDownTimer;

    public CarRecordCountUpTimer(long intervalMillis) {

        // Each tick passes Long.MAX_VALUE times count minus the remaining time. On the first run,
        // with count at 1, 5000 ms remaining gives Long.MAX_VALUE minus 5000.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed time counted across every restart of the underlying timer
                CarRecordCountUpTimer.this.onTick(Long.MAX_VALUE * count - millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Raised before restarting, so the next run's ticks are offset by one more full
                // duration.
                count++;
                CarRecordCountUpTimer.this.start();
            }
        };

        count = 1;
    }

    public abstract void onTick(long cumulativeMillisElapsed);

    public void cancel() {
        stop();
        // Unlike stop, cancel also resets the run counter, so a later start counts from the first
        // run again.
        count = 1;
    }

    public void start() {
        countDownTimer.start();
    }

    public void stop() {
        countDownTimer.cancel();
    }
}
