package com.welbelia.utils.resource;

/**
 * Somewhere to print lines to, with the lock that keeps the lines of one message together.
 */
public abstract class PrintStreamOrWriter {
    public abstract Object lock();

    public abstract void println(Object o);
}
