package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import rx.Scheduler;
import rx.functions.Func1;

/**
 * Acts as wrapping interface which allows overriding {@link Scheduler} used by the Library code.
 */
class Clock {
    /** Keeps Scheduler wrapper. */
    @NonNull
    static Func1<Scheduler, Scheduler> sWrapper = new Func1<Scheduler, Scheduler>() {
        // The default is the identity, so schedulers pass through unchanged until setWrapper is
        // called.
        @Override
        public Scheduler call(Scheduler scheduler) {
            return scheduler;
        }
    };

    public Clock() {}

    /**
     * Allows overriding the work using a given schedule.
     * @param override customised {@link Scheduler}.
     */
    public static void setWrapper(@NonNull Func1<Scheduler, Scheduler> override) {
        // Global and static: affects every later wrap() call in the process. Schedulers already
        // wrapped keep what they got.
        Clock.sWrapper = override;
    }

    /**
     * Wraps a given scheduler with additional action. Default implementation simply returns the
     * given Scheduler.
     *
     * @param scheduler default object.
     * @return user modified {@link Scheduler}.
     */
    @NonNull
    public static Scheduler wrap(@NonNull Scheduler scheduler) {
        return sWrapper.call(scheduler);
    }
}
