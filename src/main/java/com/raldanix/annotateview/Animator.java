/*
 * Runs an Animation on its own thread. play() stores the animation and wakes the thread through
 * activate(). Each tick passes update() the milliseconds since the previous tick, asks the view to
 * redraw, and then waits in 32 ms slices until the view reports a draw. When update() returns
 * false, or cancel() clears active, the thread waits on syncObject until play(), activate() or
 * finish() calls notifyAll.
 */
package com.raldanix.annotateview;

public class Animator extends Thread {
    private final ZoomImageView view;

    private boolean running = true;
    private boolean active = false;
    /**
     * Set by activate(), so the first update() measures elapsed time from activation rather than
     * from an old tick.
     */
    private long lastTime = -1;
    private final Object syncObject = new Object();

    private Animation animation;

    public Animator(ZoomImageView view, String threadName) {
        super(threadName);
        this.view = view;
    }

    public void activate() {
        synchronized (syncObject) {
            lastTime = System.currentTimeMillis();
            active = true;
            syncObject.notifyAll();
        }
    }

    public void cancel() {
        active = false;
    }

    /**
     * Clears running as well as active, so the outer loop ends after the wait is woken and run()
     * returns.
     */
    public void finish() {
        synchronized (syncObject) {
            running = false;
            active = false;
            syncObject.notifyAll();
        }
    }

    public void play(Animation animation) {
        if (active) {
            cancel();
        }
        this.animation = animation;
        activate();
    }

    @Override
    public void run() {
        while (running) {
            while (active && animation != null) {
                long time = System.currentTimeMillis();
                // For example, activation at 1000 ms and a tick at 1016 ms give update() 16; a
                // false return ends this animation after this redraw.
                active = animation.update(view, time - lastTime);
                view.redraw();
                lastTime = time;

                // waitForDraw returning false after 32 ms just repeats the wait; clearing active
                // through cancel() also leaves this loop.
                while (active) {
                    try {
                        if (view.waitForDraw(32L)) {
                            break;
                        }
                    } catch (InterruptedException e) {
                        cancel();
                    }
                }
            }

            synchronized (syncObject) {
                // Rechecks running and active under the lock so that a finish() or play() arriving
                // before wait() does not leave the thread blocked.
                if (running && !(active && animation != null)) {
                    try {
                        syncObject.wait();
                    } catch (InterruptedException e) {
                        // no-op
                    }
                }
            }
        }
    }
}
