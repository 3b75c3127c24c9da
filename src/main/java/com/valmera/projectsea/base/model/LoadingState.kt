/*
 * Marks a load as in progress, failed or succeeded, with no payload.
 */
package com.valmera.projectsea.base.model

sealed class LoadingState {
    /**
     * These are plain classes without equals, so each instance differs; check the state with is,
     * not ==.
     */
    class OnLoading : LoadingState()
    class OnError : LoadingState()
    class OnSuccess : LoadingState()
}
