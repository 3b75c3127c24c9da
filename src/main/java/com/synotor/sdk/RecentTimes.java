package com.synotor.sdk;

import java.util.LinkedList;

/** The start times of the latest scans, oldest first; the scanners keep at most five. */
public class RecentTimes<T> extends LinkedList<T> {

    public T first() {
        return getFirst();
    }
}
