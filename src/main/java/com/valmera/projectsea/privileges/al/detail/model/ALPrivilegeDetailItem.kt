/*
 * Converts a nullable privilege-detail API response into a parcelable UI model, and builds the
 * redemption-period text shown with it. toModel turns missing strings into empty strings and
 * missing flags into false, but keeps merchantId and gameRemainChance nullable. It hands the shop
 * list to the shop item's own toModel and the start and end dates to getDatePeriod.
 * isShowReadMoreLayout then works only from the mapped fields.
 */
package com.valmera.projectsea.privileges.al.detail.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.al.response.PrivilegeDetailResponse
import kotlinx.parcelize.Parcelize
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDateStr
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every property type,
 * including the shop list items, must itself be parcelable.
 */
@Parcelize
data class ALPrivilegeDetailItem(
    val hasOffer: Boolean,
    val canTakeOffer: Boolean,
    val date: String,
    val isDescriptionHTML: Boolean,
    val descriptionWebSite: String,
    val isNWC: Boolean,
    val isBookmark: Boolean,
    val merchantId: Int?,
    val id: String,
    val shopList: List<ALPrivilegeDetailShopListItem>?,
    val providerName: String,
    val memberGetOfferStatus: String,
    val tcLink: String,
    val merchantName: String,
    val whatsapp: String,
    val mobile: String,
    val website: String,
    val description: String,
    val categoryGA: String,
    val nameGA: String,
    val name: String,
    val photoPathIn: String,
    val merchantPhotoPath: String,
    val campaignId: String,
    val gameUrl: String,
    val gameMemberId: String,
    val gameClientId: String,
    val gameRemainChance: Int?
): Parcelable {
    companion object {
        /**
         * After mapping, an empty string or false stands for a value the response left out, so
         * callers test isNotEmpty instead of null.
         */
        fun toModel(response: PrivilegeDetailResponse): ALPrivilegeDetailItem = ALPrivilegeDetailItem(
            hasOffer = response.hasOffer ?: false,
            canTakeOffer = response.canTakeOffer ?: false,
            date = getDatePeriod(
                response.startDate.orEmpty(),
                response.endDate.orEmpty(),
            ),
            isDescriptionHTML = response.isDescriptionHTML ?: false,
            descriptionWebSite = response.descriptionWebSite.orEmpty(),
            isNWC = response.isNWC ?: false,
            isBookmark = response.isBookmark ?: false,
            merchantId = response.merchantId,
            id = response.id.orEmpty(),
            shopList = ALPrivilegeDetailShopListItem.toModel(response.shopList),
            providerName = response.providerName.orEmpty(),
            memberGetOfferStatus = response.memberGetOfferStatus.orEmpty(),
            tcLink = response.tcLink.orEmpty(),
            merchantName = response.merchantName.orEmpty(),
            whatsapp = response.whatsapp.orEmpty(),
            mobile = response.mobile.orEmpty(),
            website = response.website.orEmpty(),
            description = response.description.orEmpty(),
            categoryGA = response.categoryGA.orEmpty(),
            nameGA = response.nameGA.orEmpty(),
            name = response.name.orEmpty(),
            photoPathIn = response.photoPathIn.orEmpty(),
            merchantPhotoPath = response.merchantPhotoPath.orEmpty(),
            campaignId = response.campaignId.orEmpty(),
            gameUrl = response.gameUrl.orEmpty(),
            gameMemberId = response.gameMemberId.orEmpty(),
            gameClientId = response.gameClientId.orEmpty(),
            gameRemainChance = response.gameRemainChance,
        )
    }

    /**
     * In effect this is true when description is non-empty, or when isDescriptionHTML is set and
     * descriptionWebSite is non-empty, whatever isNWC is.
     */
    fun isShowReadMoreLayout(): Boolean = (isNWC && description.isNotEmpty())
            || (isDescriptionHTML && descriptionWebSite.isNotEmpty())
            || (description.isNotEmpty())
}

fun getDatePeriod(date1: String, date2: String): String {

    // The pattern quotes Z as a literal, so only timestamps ending in Z match it. Through the safe
    // calls, a null from parsing or formatting leaves fromDate null.
    val fromDate = date1.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss'Z'")
        ?.toDateStr(getAppString("v4_al_home_privileges_details_redemptionPeriodDateFormat"))
        ?.uppercase()
    val toDate = date2.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss'Z'")
        ?.toDateStr(getAppString("v4_al_home_privileges_details_redemptionPeriodDateFormat"))
        ?.uppercase()
    // If either end is missing, the whole period is blank rather than a one-sided range.
    return if (fromDate.isNullOrEmpty() || toDate.isNullOrEmpty()) {
        ""
    } else {
        // The format resource receives fromDate first and toDate second, both already uppercased.
        String.format(
            getAppString("v4_al_home_privileges_details_redemptionPeriodFormat"), fromDate, toDate
        )
    }
}
