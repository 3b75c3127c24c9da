package com.raldanix.annotateview;

/**
 * 滑动事件监听器
 */
public interface FlingAnimationListener {

    /**
     * 滑动
     *
     * @param movementX
     * @param movementY
     */
    void onMove(float movementX, float movementY);

    /**
     * 停止滑动
     */
    void onComplete();

}
