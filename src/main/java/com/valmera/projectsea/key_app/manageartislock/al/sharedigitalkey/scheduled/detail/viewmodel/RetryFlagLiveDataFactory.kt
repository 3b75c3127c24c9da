package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import com.valmera.projectsea.base.general.SingleLiveData

/**
 * Factory object for a new [SingleLiveData] of [Boolean].
 */
object RetryFlagLiveDataFactory: () -> SingleLiveData<Boolean> {
    /**
     * A new instance is returned every time and is never reused.
     */
    override fun invoke(): SingleLiveData<Boolean> {
        return SingleLiveData()
    }

}
