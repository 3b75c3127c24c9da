/*
 * Lists the events the marketing reconsent screen can raise: loading the initial list of adapter
 * items, a tap on one item, and a tap on the all-consent button.
 */
package com.valmera.projectsea.general.oneapp.reconsent.ui

import com.valmera.projectsea.general.oneapp.reconsent.adapter.ReconsentAdapterItem

sealed class OneAppReconsentMarketingEvent {
    data class InitData(val list: List<ReconsentAdapterItem>) : OneAppReconsentMarketingEvent()

    data class OnClickItem(val item: ReconsentAdapterItem.Item) : OneAppReconsentMarketingEvent()

    object OnClickAllConsentButton : OneAppReconsentMarketingEvent()
}
