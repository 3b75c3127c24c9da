/*
 * Checks off the main thread whether ALAppDataManager.requiresData() holds, then reports the
 * outcome on the main thread through optional callbacks.
 */
@file:JvmName("BaseViewModelKt")

package com.valmera.projectsea.base.ui

import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun BaseViewModel.ensureALAppData(
    onLoading: (() -> Unit)? = null,
    onComplete: (() -> Unit)? = null,
    onSuccess: (() -> Unit)? = null,
    onError: ((Throwable?) -> Unit)? = null
) {
    onLoading?.invoke()
    viewModelScope.launch(Dispatchers.IO) {
        var error: Throwable? = null
        val result = async {
            try {
                ALAppDataManager.requiresData()
            } catch (e: Throwable) {
                error = e
                false
            }
        }.await()
        withContext(Dispatchers.Main) {
            if (result) {
                onSuccess?.invoke()
            } else {
                // error stays null when requiresData returned false without throwing; a thrown
                // error is caught and also counts as false.
                onError?.invoke(error)
            }
            // Runs after either branch.
            onComplete?.invoke()
        }
    }
}
