/*
 * Models each row of a notice list as one subclass of a sealed class, so a consumer can match on
 * the row kind. The companion builds a default list made of a Topic heading, three Skeleton rows
 * and a trailing Space row.
 */
package com.valmera.projectsea.home.al.residence.owner

import com.valmera.projectsea.api.api.al.model.Notice
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString

sealed class ResidenceLatestNoticeItem {
    companion object {
        /** The property form the view models read. */
        @get:JvmName("defaultSkeletonProperty") val defaultSkeleton get() = getDefaultSkeleton()

        /**
         * Returns a new list of new instances on every call, and the defaultSkeleton getter calls
         * it on each read, so no two callers share one list or its rows.
         */
        fun getDefaultSkeleton(): List<ResidenceLatestNoticeItem> = listOf(
            Topic(),

            Skeleton(),
            Skeleton(),
            Skeleton(),

            Space(),
        )
    }

    class Topic(
        val textHomeNotice: String = getAppString("v4_al_resi_home_notices"),
        val textHomeNoticeAllBtn: String = getAppString("v4_al_resi_home_notices_all_btn")
    ) : ResidenceLatestNoticeItem()

    class Item(
        val itemId: String,
        val itemIcon: AssetFile.Image?,
        val itemTitle: String,
        val itemDesc: String,
        val categoryId: String,
        val categoryTypeId: String,
        val apiResponse: Notice,
        val contentDescription: String,
    ) : ResidenceLatestNoticeItem()

    class Space : ResidenceLatestNoticeItem()
    class Skeleton : ResidenceLatestNoticeItem()
    class Empty : ResidenceLatestNoticeItem()
}
