/*
 * Progress states that carry no data, so only their type matters.
 */
package com.valmera.projectsea.tandc.main

sealed class LoadingState {
    class OnLoading : LoadingState()
    class OnSuccess : LoadingState()
    class OnPDFSuccess : LoadingState()
    class OnError : LoadingState()
}
