package com.mellarel.security.mobileaccess;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/** The scheduler that runs work on the Android main thread. */
final class AndroidMainThreadScheduler {
    private AndroidMainThreadScheduler() {
    }

    static Scheduler instance() {
        return AndroidSchedulers.mainThread();
    }
}
