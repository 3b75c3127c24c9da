/*
 * Holds one app-wide mutable map of Int keys to nullable Int values.
 */
package com.valmera.projectsea.core.store.campaign

object StoreCampaignDataHolder {
    var campaignIdMap = mutableMapOf<Int, Int?>()
        set(campaignIdMap) {
            field = campaignIdMap
        }
}
