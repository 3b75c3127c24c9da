package com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.scheduled.detail.viewmodel

import com.valmera.projectsea.base.general.SingleLiveData

/**
 * Factory object for a new [SingleLiveData] of [Boolean].
 */
object ActionFlagLiveDataFactory : () -> SingleLiveData<Boolean> {
    /**
     * Returns a new instance per call, so holders never share state.
     */
    override fun invoke(): SingleLiveData<Boolean> {
        return SingleLiveData()
    }

}
