/*
 * Each call returns a new SingleLiveData holding Boolean values.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.general.SingleLiveData

val BOOLEAN_LIVE_DATA_FACTORY = { SingleLiveData<Boolean>() }
