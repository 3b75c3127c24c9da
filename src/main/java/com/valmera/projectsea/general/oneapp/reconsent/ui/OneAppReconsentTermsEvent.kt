/*
 * Lists the events the terms reconsent screen can raise, in the same shape as the marketing
 * events: initial item list, a tap on one item, and the all-consent button tap.
 */
package com.valmera.projectsea.general.oneapp.reconsent.ui

import com.valmera.projectsea.general.oneapp.reconsent.adapter.ReconsentAdapterItem

sealed class OneAppReconsentTermsEvent {
    data class InitData(val list: List<ReconsentAdapterItem>) : OneAppReconsentTermsEvent()
    data class OnClickItem(val item: ReconsentAdapterItem.Item) : OneAppReconsentTermsEvent()
    object OnClickAllConsentButton : OneAppReconsentTermsEvent()
}
