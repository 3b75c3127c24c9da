/*
 * Produces a fresh SingleLiveData of Boolean each time it is invoked.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.general.SingleLiveData

internal object RefreshLiveDataProvider : () -> SingleLiveData<Boolean> {
    override fun invoke(): SingleLiveData<Boolean> = SingleLiveData()
}
