/*
 * Measures elapsed wall-clock milliseconds. A start time of zero marks the watch as stopped, and
 * finish returns the time since start and then stops it.
 */
package com.mellarel.security.mobileaccess;

class StopWatch {
    private long startTime;

    public StopWatch() {
        this(true);
    }

    public StopWatch(boolean startNow) {
        if (startNow)
            startTime = System.currentTimeMillis();
        else
            startTime = 0;
    }

    public long finish() {
        long end = System.currentTimeMillis();
        long diff = end - startTime;
        // Resets to the stopped marker, so isRunning returns false until start is called.
        startTime = 0;
        return diff;
    }

    public boolean isRunning() {
        return startTime != 0;
    }

    public void start() {
        startTime = System.currentTimeMillis();
    }
}
