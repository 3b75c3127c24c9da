/*
 * Each call builds a separate SingleLiveData<Boolean>, never a shared instance.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.general.SingleLiveData

val BOOLEAN_LIVE_DATA_FACTORY_ALT = { SingleLiveData<Boolean>() }
