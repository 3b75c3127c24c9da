/*
 * Every invocation builds a new SingleLiveData of Boolean for the caller.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.general.SingleLiveData

internal object ToggleLiveDataProvider : () -> SingleLiveData<Boolean> {
    override fun invoke(): SingleLiveData<Boolean> = SingleLiveData()
}
