package com.valmera.projectsea.base.rx

import io.reactivex.rxjava3.core.Scheduler

/**
 * Provides different types of schedulers.
 */
interface SchedulerProvider {
    /**
     * As an interface, callers can substitute other schedulers, such as immediate ones.
     */
    fun computation(): Scheduler
    fun io(): Scheduler
    fun ui(): Scheduler
}
