/*
 * Turns each received string list into a non-empty flag on the given MediatorLiveData and logs its
 * size.
 */
package com.valmera.projectsea.home

import androidx.lifecycle.MediatorLiveData
import timber.log.Timber

class ListNonEmptyUpdater(private val liveData: MediatorLiveData<Boolean>)
    : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        Timber.d(it.size.toString())
        // Assigning value directly means this must run on the main thread.
        liveData.value = it.isNotEmpty()
    }

}
