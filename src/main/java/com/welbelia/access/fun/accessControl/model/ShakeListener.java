/*
 * Turns accelerometer readings into an RxJava stream of shake events. The sensor callback pushes
 * each reading to the captured subscriber. The stream keeps readings with any axis above 17, waits
 * for a 500 ms pause, then delivers on the Android main thread. Events flow only once the listener
 * is registered with a SensorManager and the observable is subscribed.
 */
package com.welbelia.access.fun.accessControl.model;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 描述:   手机摇一摇监听感应器
 */
public class ShakeListener implements SensorEventListener {
    private Subscriber<? super float[]> mAccelerometerChangingSubscriber;
    private final Observable<float[]> mAccelerometerValuesObservable;

    public static final int INT_SHAKE = 17;

    public ShakeListener() {
        super();
        mAccelerometerValuesObservable =  Observable.create(new Observable.OnSubscribe<float[]>() {
            @Override
            public void call(Subscriber<? super float[]> subscriber) {
                // Only the latest subscriber is kept; a second subscription replaces the first.
                mAccelerometerChangingSubscriber = subscriber;
            }
        }).filter(new Func1<float[], Boolean>() {
            @Override
            public Boolean call(float[] accelerometerValues) {
                // For example {3.0, 18.5, 9.8} passes because 18.5 exceeds 17, while a phone at
                // rest, near 9.8 on one axis, does not.
                return Math.abs(accelerometerValues[0]) > INT_SHAKE
                        || Math.abs(accelerometerValues[1]) > INT_SHAKE
                        || Math.abs(accelerometerValues[2]) > INT_SHAKE;
            }
        }).debounce(500, TimeUnit.MILLISECONDS)
                //UI线程进行回调
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<float[]> getAccelerometerValuesObservable() {
        return mAccelerometerValuesObservable;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        //values[0]:X轴，values[1]：Y轴，values[2]：Z轴
        float[] values = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Readings that arrive before anyone subscribes are dropped.
            if (mAccelerometerChangingSubscriber != null)
                mAccelerometerChangingSubscriber.onNext(values);
        }
    }
}
