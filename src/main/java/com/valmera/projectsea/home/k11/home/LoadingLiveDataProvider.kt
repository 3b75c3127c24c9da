/*
 * Gives back a brand-new SingleLiveData of Boolean on every call.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.general.SingleLiveData

internal object LoadingLiveDataProvider : () -> SingleLiveData<Boolean> {
    override fun invoke(): SingleLiveData<Boolean> = SingleLiveData()
}
