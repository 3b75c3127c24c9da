package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import com.valmera.projectsea.base.general.SingleLiveData

/**
 * Factory object for a new [SingleLiveData] of [Boolean].
 */
object SuccessFlagLiveDataFactory: () -> SingleLiveData<Boolean> {
    /**
     * Each call creates a separate instance, so no two holders share it.
     */
    override fun invoke(): SingleLiveData<Boolean> {
        return SingleLiveData()
    }
}
