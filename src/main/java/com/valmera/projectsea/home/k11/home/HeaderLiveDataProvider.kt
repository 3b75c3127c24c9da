/*
 * Builds a new MutableLiveData for the home header model on each call, starting with no value set.
 */
package com.valmera.projectsea.home.k11.home

import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel

internal object HeaderLiveDataProvider : () -> MutableLiveData<HomeKDPHeaderModel> {
    override fun invoke(): MutableLiveData<HomeKDPHeaderModel> = MutableLiveData()
}
