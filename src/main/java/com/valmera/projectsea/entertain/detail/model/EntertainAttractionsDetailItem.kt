/*
 * Turns the attractions detail API response into the shared detail display model. The companion
 * from() is the entry point: it copies the response data field by field, requires a few fields,
 * and returns null rather than throwing when that fails. The banner is exposed as bannerUrl, and
 * supportKDollar becomes a fixed visibility flag.
 */
package com.valmera.projectsea.entertain.detail.model

import android.view.View
import com.valmera.projectsea.api.api.k11.response.entertain.EntertainAttractionsDetailResponse

data class EntertainAttractionsDetailItem(
    val id: Int,
    override val name: String?,
    val banner: String?,
    val supportKDollar: Boolean,
    override val entertainmentTags: List<String>,
    override val mall: String?,
    override val locationOtherInfo: String?,
    override val mallFloor: String?,
    override val location: String?,
    override val telephone: String?,
    override val openingTime: String?,
    override val description: String?,
    override val timetable: String?,
    override val termsAndConditions: String?,
    override val displayBottomButton: Boolean,
    override val targetUrl: String?,
    override val locationMap: String?,
) : BaseEntertainDetailItem {

    /**
     * This is set once at construction from banner, which stays available as its own property.
     */
    override val bannerUrl: String? = banner

    /**
     * This is evaluated once when the item is built, because the flag cannot change after that.
     */
    override val tvDollarVisibility: Int = if (supportKDollar) View.VISIBLE else View.GONE

    companion object {
        /**
         * Returns null when response.data is null. Construction runs inside runCatching, so an
         * exception turns into null through getOrNull. Such exceptions include a requireNotNull
         * failure on id, supportKDollar or displayBottomButton, or an exception from converting
         * id.
         */
        fun from(response: EntertainAttractionsDetailResponse): EntertainAttractionsDetailItem? =
            response.data?.runCatching {
                EntertainAttractionsDetailItem(
                    id = requireNotNull(id).toInt(),
                    name = name,
                    banner = banner,
                    supportKDollar = requireNotNull(supportKDollar),
                    entertainmentTags = entertainmentTags?.filterNotNull() ?: listOf(),
                    mall = mall,
                    locationOtherInfo = locationOtherInfo,
                    mallFloor = mallFloor,
                    location = location,
                    telephone = telephone,
                    openingTime = openingTime,
                    description = description,
                    timetable = timetable,
                    termsAndConditions = termsAndConditions,
                    displayBottomButton = requireNotNull(displayBottomButton),
                    targetUrl = targetUrl,
                    locationMap = locationMap
                )
            }?.getOrNull()
    }
}
