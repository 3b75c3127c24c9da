/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each changed value to it.
 */
package com.valmera.projectsea.notification.membercenter

import androidx.lifecycle.Observer

internal class LiveDataObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
