/*
 * Supplies a new, empty SingleLiveData<Boolean> on each call, so callers never share an instance.
 */
package com.valmera.projectsea.home

import com.valmera.projectsea.base.general.SingleLiveData

object SingleLiveDataFactory : () -> SingleLiveData<Boolean> {
    override fun invoke(): SingleLiveData<Boolean> {
        return SingleLiveData()
    }
}
