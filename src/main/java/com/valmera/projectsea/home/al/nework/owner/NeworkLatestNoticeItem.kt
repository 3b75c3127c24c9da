/*
 * Models each row of a latest-notices list as one case of a sealed class, so a `when` over a row
 * can be exhaustive. Item rows carry notice data and pick their colours from their status. Topic,
 * Space, Skeleton, Empty and ViewAll are marker rows. The companion builds the row list shown
 * while loading.
 */
package com.valmera.projectsea.home.al.nework.owner

import com.valmera.projectsea.base.bundle.events.model.NeworkNoticeStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.home.R

sealed class NeworkLatestNoticeItem {
    class Item(
        val id: String,
        val itemImagePath: String,
        val itemTitle: String,
        val itemTag: String,
        val itemStatus: NeworkNoticeStatus,
        val contentDescription: String,
    ) : NeworkLatestNoticeItem() {
        /**
         * Picks the status badge's background colour resource; any status not named here falls
         * back to the same colour as Ended.
         */
        fun getStatusBg(): Int {
            return when (itemStatus) {
                NeworkNoticeStatus.Ended -> R.color.al_brown_2
                NeworkNoticeStatus.Joined -> R.color.al_wheat_4
                NeworkNoticeStatus.Expired -> R.color.error
                else -> R.color.al_brown_2
            }
        }

        /**
         * The title font is the same for every status.
         */
        fun getStatusTitleFont(): FontBase {
            return Style1.subHeading
        }

        /**
         * Text colour follows the same status mapping as getStatusBg, and unlisted statuses again
         * share Ended's colour.
         */
        fun getStatusTitleFontColor(): Int? {
            return when (itemStatus) {
                NeworkNoticeStatus.Ended -> R.color.al_brown_4
                NeworkNoticeStatus.Joined -> R.color.al_wheat_6
                NeworkNoticeStatus.Expired -> R.color.common_white_100
                else -> R.color.al_brown_4
            }
        }
    }

    /**
     * The default text is looked up through getAppString each time a Topic is built without an
     * argument.
     */
    class Topic(val textHomeNotice: String = getAppString("v4_al_nework_home_func_events")) : NeworkLatestNoticeItem()

    class Space : NeworkLatestNoticeItem()

    class Skeleton : NeworkLatestNoticeItem()

    class Empty : NeworkLatestNoticeItem()

    class ViewAll : NeworkLatestNoticeItem()

    companion object {
        /** The property form the view models read. */
        @get:JvmName("defaultSkeletonProperty") val defaultSkeleton get() = getDefaultSkeleton()

        fun getDefaultSkeleton(): List<NeworkLatestNoticeItem> {
            // Loading layout in display order: a header, two skeleton rows, then a spacer.
            return listOf(Topic(), Skeleton(), Skeleton(), Space())
        }
    }
}
