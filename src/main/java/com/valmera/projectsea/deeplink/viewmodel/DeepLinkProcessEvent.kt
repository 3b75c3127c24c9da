/*
 * Sealed event hierarchy; the resolver branch has one object event, ShowPopup.
 */
package com.valmera.projectsea.deeplink.viewmodel

sealed interface DeepLinkProcessEvent {

    sealed interface KtspDeepLinkResolverEvent : DeepLinkProcessEvent {
        data object ShowPopup : KtspDeepLinkResolverEvent
    }

}
