package com.raldanix.annotateview;

/**
 * 手势事件监听器
 */
public interface GestureImageViewListener {

    /**
     * 触碰监听
     *
     * @param x
     * @param y
     */
    void onTouch(float x, float y);

    /**
     * 位置变化监听
     *
     * @param x
     * @param y
     */
    void onPosition(float x, float y);


    /**
     * 缩放监听
     *
     * @param scale
     */
    void onScale(float scale);

}
