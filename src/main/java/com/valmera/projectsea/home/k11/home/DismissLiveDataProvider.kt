/*
 * Every call builds a separate SingleLiveData of Boolean, so callers never share an instance.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.general.SingleLiveData

internal object DismissLiveDataProvider : () -> SingleLiveData<Boolean> {
    override fun invoke(): SingleLiveData<Boolean> = SingleLiveData()
}
