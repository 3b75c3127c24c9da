/*
 * Holds the shown tutorial page and derives a progress label and a last-page flag from it; both
 * recompute whenever updatePagePosition stores a new position.
 */
package com.valmera.projectsea.key_app.tutorial.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.tutorial.KeyTutorialBundle

class KeyTutorialViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: KeyTutorialBundle
) : BaseViewModel(app, schedulerProvider) {

    private val _pagePosition = MutableLiveData(0)

    /**
     * The index is zero-based, so page 0 of 5 images formats with 1 and 5.
     */
    val positionOfTotalCount: LiveData<String> = _pagePosition.map {
        String.format(
            getAppString("v4_gen_key_tutorial_useKey_progress"),
            it + 1, bundle.imageList.size
        )
    }

    /**
     * An empty image list gives lastIndex -1, so position 0 then yields false.
     */
    val isShowDoneButton: LiveData<Boolean> = _pagePosition.map { it == bundle.imageList.lastIndex }

    fun updatePagePosition(position: Int) {
        _pagePosition.value = position
    }
}
