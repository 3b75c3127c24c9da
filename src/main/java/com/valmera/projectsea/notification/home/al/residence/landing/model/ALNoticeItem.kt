/*
 * Turns a Notice API response into a parcelable notice model and formats the notice's effective
 * date range when asked. toModel fills in defaults for missing data: empty strings for missing
 * text, false for a missing read state and an empty list for missing files. Only isRead is
 * mutable, so the read flag can be updated after mapping while every other field stays as mapped.
 */
package com.valmera.projectsea.notification.home.al.residence.landing.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.model.Notice
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toDateStr
import kotlinx.parcelize.Parcelize
import java.util.TimeZone

@Parcelize
data class ALNoticeItem(
    val id: Int?,
    val categoryId: String,
    val categoryTypeId: String,
    val estateId: Int?,
    val name: String,
    val image: AssetFile.Image?,
    val issueDateFrom: String,
    val displayDate: String,
    val dateFrom: String?,
    val dateTo: String?,
    val noticeFiles: List<NoticeFile>,
    val destinationId: String?,
    val dataId: String?,
    val description: String,
    var isRead: Boolean
) : Parcelable {

    /** Formatted period from [dateFrom] to [dateTo], or empty when either date is missing or can't be parsed. */
    val effectivePeriod: String
        get() {
            // A null dateFrom short-circuits through the safe calls to null. Otherwise the
            // offset-bearing timestamp is parsed with the Hong Kong zone and re-rendered with a
            // display pattern read from app strings. This local shadows the property.
            val dateFrom =
                dateFrom
                    ?.toDate(
                        "yyyy-MM-dd'T'HH:mm:ssXXX",
                        TimeZone.getTimeZone("Asia/Hong_Kong")
                    )
                    ?.toDateStr(
                        getAppString("v4_gen_notification_nwc_noticeDetail_effectivePeriod_dateFormat")
                    )
            // Uses the same input pattern, zone and display pattern as the start date so both ends
            // of the period look alike.
            val dateTo =
                dateTo
                    ?.toDate(
                        "yyyy-MM-dd'T'HH:mm:ssXXX",
                        TimeZone.getTimeZone("Asia/Hong_Kong")
                    )
                    ?.toDateStr(
                        getAppString("v4_gen_notification_nwc_noticeDetail_effectivePeriod_dateFormat")
                    )
            // listOfNotNull drops whichever end came back null. For example, a present dateFrom
            // with a null dateTo gives a size of 1, and the getter returns an empty string.
            val dates =
                listOfNotNull(dateFrom, dateTo)
            // The format string receives the start date first and the end date second.
            return if (dates.size == 2) String.format(
                getAppString("v4_gen_notification_nwc_noticeDetail_effectivePeriod_format"),
                dates.first(),
                dates.last()
            ) else ""
        }

    /**
     * After mapping, path and pathProcessed are never null, because missing values become empty
     * strings.
     */
    @Parcelize
    data class NoticeFile(
        val noticeFileId: Int?,
        val sequence: Int?,
        val path: String,
        val pathProcessed: String
    ) : Parcelable

    companion object {
        fun toModel(response: Notice): ALNoticeItem =
            ALNoticeItem(
                id = response.id,
                categoryId = response.categoryId.orEmpty(),
                categoryTypeId = response.categoryTypeId.orEmpty(),
                estateId = response.estateId,
                image = response.getDisplayImage(),
                name = response.name.orEmpty(),
                displayDate = response.getDisplayDateString(),
                issueDateFrom = response.issueDateFrom.orEmpty(),
                dateFrom = response.dateFrom,
                dateTo = response.dateTo,
                noticeFiles = response.noticeFiles
                    ?.filterNotNull()
                    ?.map {
                        // Null entries were already removed, so each file maps field by field. The
                        // trailing orEmpty turns a null noticeFiles into an empty list.
                        NoticeFile(
                            it.noticeFileId,
                            it.sequence,
                            it.path.orEmpty(),
                            it.pathProcessed.orEmpty()
                        )
                    }
                    .orEmpty(),
                destinationId = response.destinationId,
                dataId = response.dataId,
                description = response.description.orEmpty(),
                isRead = response.isRead ?: false
            )
    }
}
