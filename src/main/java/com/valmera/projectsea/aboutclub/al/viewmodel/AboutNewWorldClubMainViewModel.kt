/*
 * Builds the six (tab name, URL) pairs that feed the About New World Club pager, in display order.
 */
package com.valmera.projectsea.aboutclub.al.viewmodel

import android.app.Application
import com.valmera.projectsea.aboutclub.al.adapter.AboutNWCClubName
import com.valmera.projectsea.base.appflow.model.al.AlAppData
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class AboutNewWorldClubMainViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(
    application,
    schedulerProvider
) {

    /**
     * A getter, so each read rebuilds the list from the current app data. Three links come from
     * GlobalALData's AlAppData and become empty strings when that value is null. The other three
     * are fixed GlobalWebsite links.
     */
    val tabDataList: List<Pair<AboutNWCClubName, String>> get() {
        return listOf(
            Pair(
                AboutNWCClubName.NEW_WORLD_CLUB,
                (GlobalALData.appDataLiveData.value as AlAppData?)?.aboutNWCLink.orEmpty()
            ),
            Pair(
                AboutNWCClubName.ARTISANAL_LIVING,
                (GlobalALData.appDataLiveData.value as AlAppData?)?.aboutUsLink.orEmpty()
            ),
            Pair(AboutNWCClubName.NEW_WORLD_DEVELOPMENT, GlobalWebsite.ALNewWorldDevelopmentLink),
            Pair(AboutNWCClubName.THE_ARTISANAL_MOVEMENT, GlobalWebsite.ALArtisanalMovement),
            Pair(
                AboutNWCClubName.MORE_PROPERTY_INFORMATION,
                GlobalWebsite.ALMorePropertyInformation
            ),
            Pair(
                AboutNWCClubName.FAQ,
                (GlobalALData.appDataLiveData.value as AlAppData?)?.faqLink.orEmpty()
            ),
        )
    }
}
