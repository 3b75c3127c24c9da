/*
 * Records the velocities of the most recent fling for later reading and consumes the event. Both
 * values stay 0 until the first fling.
 */
package com.raldanix.annotateview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * 手势监听器
 */
public class FlingListener extends GestureDetector.SimpleOnGestureListener {

    private float velocityX, velocityY;

    public float getVelocityX() {
        return velocityX;
    }

    public float getVelocityY() {
        return velocityY;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        return true;
    }

}
