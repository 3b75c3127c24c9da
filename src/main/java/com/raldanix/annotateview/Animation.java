package com.raldanix.annotateview;

/**
 * Called once per frame; returning false ends the Animator's loop for this animation.
 */
public interface Animation {

    /**
     * Notify the Animation that the time has elapsed
     *
     * @param diagram
     * @param timeElapsed
     * @return whether or not the animation is still running
     */
    boolean update(ZoomImageView diagram, long timeElapsed);
}
