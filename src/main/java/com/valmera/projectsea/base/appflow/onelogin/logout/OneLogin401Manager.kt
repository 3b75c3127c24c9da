package com.valmera.projectsea.base.appflow.onelogin.logout

import com.valmera.projectsea.api.api.oneApp.error.OneLoginAutoLogoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import timber.log.Timber

object OneLogin401Manager {

    /**
     * With one buffer slot and DROP_OLDEST, emit never suspends, and an event emitted while
     * nothing collects is lost.
     */
    val showOneLogin401PopupEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Logs out, asks the UI to show the 401 popup and then always throws [OneLoginAutoLogoutException].
     */
    @Throws(OneLoginAutoLogoutException::class, InterruptedException::class)
    fun trigger401Flow() {
        // Blocks the calling thread until logout finishes; the exception thrown inside propagates
        // out to the caller.
        runBlocking(Dispatchers.IO) {
            OneLoginLogoutManager.triggerOneLoginLogout()
            Timber.d("OneLoginLogoutManager: Throw Exception")

            // Send event to UI before logic completes
            showOneLogin401PopupEvent.emit(Unit)

            // Thrown on every path, so callers never see a normal return.
            throw OneLoginAutoLogoutException()
        }
    }
}
