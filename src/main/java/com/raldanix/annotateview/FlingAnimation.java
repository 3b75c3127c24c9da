/*
 * Advances a fling one frame per update call. It reports that frame's displacement to the listener
 * and then decays the velocity by factor. Both velocities must be set before the first update.
 */
package com.raldanix.annotateview;

/**
 * 滑动动画
 */
public class FlingAnimation implements Animation {

    /**
     * 滑动时的速度衰减因子
     */
    private float factor = 0.95f;

    /**
     * 滑动时的速度
     */
    private float velocityX, velocityY;

    /**
     * 速度小于此值时，移动停止
     */
    private static final float THRESHOLD = 10.0f;

    /**
     * 滑动事件监听器
     */
    private FlingAnimationListener listener;

    public void setFactor(float factor) {
        this.factor = factor;
    }

    public void setListener(FlingAnimationListener listener) {
        this.listener = listener;
    }

    public void setVelocityX(float velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(float velocityY) {
        this.velocityY = velocityY;
    }

    @Override
    public boolean update(ZoomImageView gestureImageView, long tick) {
        // tick is in milliseconds. With velocity 100 and tick 16, movement is 1.6 and velocity
        // then drops to 95.
        float seconds = ((float) tick) / 1000.0f;
        float movementX = velocityX * seconds;
        float movementY = velocityY * seconds;
        velocityX = velocityX * factor;
        velocityY = velocityY * factor;
        // Stays true only while both decayed speeds exceed 10. Once either drops to 10 or below,
        // onComplete fires and false is returned. Without a listener, only the return value
        // changes.
        boolean stop = Math.abs(velocityX) > THRESHOLD && Math.abs(velocityY) > THRESHOLD;
        if (listener != null) {
            listener.onMove(movementX, movementY);
            if (!stop) {
                listener.onComplete();
            }
        }
        return stop;
    }

}
