/*
 * Turns a selfie-spot detail response into a BaseEntertainDetailItem for the detail screen. from()
 * is the entry point, and it returns null when the payload or a required field is missing, so
 * callers treat null as a failed load. The location line is rebuilt from the mall and location
 * parts on every read. Members the spot response has no data for return null, an empty list or a
 * hidden visibility.
 */
package com.valmera.projectsea.entertain.detail.model

import android.view.View
import com.valmera.projectsea.api.api.k11.response.entertain.EntertainSpotSelfDetailResponse

data class EntertainSpotDetailItem(
    val id: Int,
    override val name: String?,
    val banner: String?,
    override val mall: String?,
    override val locationOtherInfo: String?,
    override val mallFloor: String?,
    override val location: String?,
    override val description: String?,
    override val displayBottomButton: Boolean,
    override val targetUrl: String?,
    override val locationMap: String?
) : BaseEntertainDetailItem {
    companion object {
        fun from(response: EntertainSpotSelfDetailResponse): EntertainSpotDetailItem? {
            // Any exception inside the block becomes null through getOrNull instead of
            // propagating. This includes requireNotNull failing on a null id or
            // displayBottomButton, and a failing id conversion.
            val data = response.data ?: return null
            return runCatching {
                EntertainSpotDetailItem(
                    id = requireNotNull(data.id).toInt(),
                    name = data.name,
                    banner = data.banner,
                    mall = data.mall,
                    locationOtherInfo = data.locationOtherInfo,
                    mallFloor = data.mallFloor,
                    location = data.location,
                    description = data.description,
                    displayBottomButton = requireNotNull(data.displayBottomButton),
                    targetUrl = data.targetUrl,
                    locationMap = data.locationMap
                )
            }.getOrNull()
        }
    }

    override val bannerUrl: String? = banner

    /**
     * Blank and null parts are dropped at both levels. For example, mall "A", locationOtherInfo
     * null, mallFloor "L3" and location " " give "L3" for the inner part and "A L3" overall. When
     * every part is null or blank, the result is an empty string.
     */
    override val displayLocation: String
        get() {
            val locationOnlyDisplay = listOfNotNull(
                locationOtherInfo,
                mallFloor,
                location
            ).filter { it.isNotBlank() }.joinToString(", ")

            val locationDisplay = listOfNotNull(
                mall,
                locationOnlyDisplay
            ).filter { it.isNotBlank() }.joinToString(" ")

            return locationDisplay
        }

    override val telephone: String?
        get() = null

    override val openingTime: String?
        get() = null

    override val timetable: String?
        get() = null

    override val termsAndConditions: String?
        get() = null

    override val entertainmentTags: List<String>
        get() = listOf()

    override val tvDollarVisibility: Int
        get() = View.GONE
}
