/*
 * Turns the responses of three repositories (AL, K11 and KDP) into the list items that the
 * member-centre notification screens show. Each public method wraps one repository call that
 * returns a Single, and rebuilds the payload inside map, so the mapping runs each time the Single
 * emits. Fields that are null or missing are mostly swapped for empty strings or dropped. The AL
 * inbox mapping also reads the current value of GlobalALData.appDataLiveData and the current
 * language to build subtitles. No mutable state is kept between calls, and the methods don't
 * depend on one another or on call order.
 */
package com.valmera.projectsea.notification.membercenter.usecase

import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.base.utils.toLocalDateTimeFromUTC
import com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem
import com.valmera.projectsea.notification.membercenter.ui.content.al.ALCategories
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem
import io.reactivex.rxjava3.core.Single
import java.util.Date

/**
 * Holds only the three repositories. The resolveRestfulApiResponse calls come from the
 * RestfulApiUseCase interface, and the lambda given to each one builds the returned value.
 */
internal class InboxNotificationUseCaseImpl(
    private val k11Repository: K11Repository,
    private val alRepository: ALRepository,
    private val kdpRepository: KDPRepository,
) : InboxNotificationUseCase, RestfulApiUseCase {

    /**
     * Collects estate ids from the member's addresses in address order, keeping duplicates. An
     * address is skipped when isHideNotification is true or when its id is null or converts to 0.
     * Example: addresses with estateId 12 (not hidden), 0, and 7 (hidden) give [12].
     */
    override fun getALMemberAddressEstateIds(): Single<List<Int>> =
        alRepository.getMemberInfo().map { response ->
            response.let {
                buildList {
                    it.address?.forEach { address ->
                        if (address?.isHideNotification != true) {
                            // A zero id is treated as no estate and is never added, so callers
                            // never see 0 in the list.
                            address?.estateId?.toInt()?.takeIf { id ->
                                id != 0
                            }?.let { id ->
                                add(id)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Maps each AL notice to a CommonItem, one item per response entry and in the same order.
     * estateId is passed to the repository unchanged, even when it is null.
     */
    override fun getALNotices(estateId: String?): Single<List<NotificationALContentListItem>> =
        alRepository.getNotices(estateId).map { responses ->
            responses.map { response ->
                val images = mutableListOf<String>()
                if (response.noticeFiles != null) {
                    response.noticeFiles?.forEach {
                        // A null file entry or a null path adds an empty string instead of being
                        // skipped, so images has one entry for every element of noticeFiles.
                        images.add(it?.path ?: "")
                    }
                }

                // title falls back to "" while name stays nullable. The shown image comes from
                // getDisplayImage rather than image. Both dates are parsed as UTC from an ISO
                // pattern with a literal Z, and a null date stays null.
                NotificationALContentListItem.CommonItem(
                    id = response.id,
                    title = response.name ?: "",
                    name = response.name,
                    timeStamp = response.issueDateFrom,
                    image = null,
                    imageFile = response.getDisplayImage(),
                    category = ALCategories.NOTICE,
                    noticeFiles = images,
                    dateFrom = response.dateFrom?.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    dateTo = response.dateTo?.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    desc = response.description ?: ""
                )
            }
        }

    /**
     * Asks the repository for category "ALL" and lays the results out in a fixed order of
     * sections: notices, inbox, gifts, offers, news, facility bookings, then e-shop orders. Only
     * the inbox section is re-sorted. The other sections keep the order of the response.
     */
    override fun getALNotification(): Single<List<NotificationALContentListItem>> {
        return alRepository.getNotification("ALL").map { result ->
            result.resolveRestfulApiResponse {
                buildList<NotificationALContentListItem> {
                    it.notice?.forEach {
                        // The value is read while mapping. If the app data has not been loaded yet
                        // (value is null), no loop runs and subtitle stays "".
                        val appDataLiveData = GlobalALData.appDataLiveData
                        // The last matching estate / code entry wins
                        var subtitle = ""
                        if (it?.categoryTypeId == "PMN") {
                            appDataLiveData.value?.estateIdList?.forEach { estate ->
                                if (estate.estateId == it.estateId) {
                                    // The when has no else branch, so it must cover every
                                    // LanguageCode value. A null name in the chosen language gives
                                    // "".
                                    subtitle = when (OneAppLanguageManager.currentLanguage) {
                                        LanguageCode.en -> estate.nameEng
                                        LanguageCode.zh_cn -> estate.nameSChi
                                        LanguageCode.zh_hk -> estate.nameTChi
                                    } ?: ""
                                }
                            }
                        } else {
                            // A code-maintenance entry matches only if its codeType is "Notice"
                            // and its codeMaintDataCode equals the notice's categoryTypeId.
                            // Example: categoryTypeId "NWCN" takes the name of the last Notice
                            // entry whose code is "NWCN".
                            appDataLiveData.value?.codeMaintItemCodeTypeList?.forEach { codeMaint ->
                                if (codeMaint.codeType == "Notice" && codeMaint.codeMaintDataCode == it?.categoryTypeId) {
                                    subtitle = codeMaint.codeMaintDataName ?: ""
                                }
                            }
                        }
                        // The first branch that matches wins. The three GENERAL branches also need
                        // a matching categoryTypeId, so GENERAL with any other type, or any
                        // unlisted categoryId, gives no image. The asset key is read through
                        // getAppString at mapping time. Example: categoryId "GENERAL" with
                        // categoryTypeId "AURN" picks the phone image key.
                        val image = when {
                            it?.categoryId == "SFLW" -> AssetFile.Image(
                                getAppString("K11oneapp_al_notification_saltwater")
                            )
                            it?.categoryId == "SES" -> AssetFile.Image(
                                getAppString("K11oneapp_al_notification_electricity")
                            )
                            it?.categoryId == "SLS" -> AssetFile.Image(
                                getAppString("K11oneapp_al_notification_lift")
                            )
                            it?.categoryId == "GENERAL" && it.categoryTypeId == "NWCN" -> AssetFile.Image(
                                getAppString("K11oneapp_al_notification_nwc")
                            )
                            it?.categoryId == "GENERAL" && it.categoryTypeId == "AURN" -> AssetFile.Image(
                                getAppString("K11oneapp_al_notification_phone")
                            )
                            it?.categoryId == "SFRW" -> AssetFile.Image(
                                getAppString("K11oneapp_al_notification_drinkingwater")
                            )
                            it?.categoryId == "EMERGENCY" -> AssetFile.Image(
                                getAppString("K11oneapp_al_notification_notice")
                            )
                            it?.categoryId == "GENERAL" && it.categoryTypeId == "PMN" -> AssetFile.Image(
                                getAppString("K11oneapp_al_notification_building")
                            )
                            else -> null
                        }
                        // As in getALNotices, null file entries or null paths become "" so the
                        // list stays aligned with noticeFiles.
                        val images = mutableListOf<String>()
                        if (it != null) {
                            it.noticeFiles?.forEach {
                                images.add(it?.path ?: "")
                            }
                        }
                        // PMN notices are not listed here
                        if (it?.categoryTypeId != "PMN") {
                            // The estate or code-maintenance subtitle becomes the item's title,
                            // and the notice name becomes its name. A null name becomes "".
                            add(
                                NotificationALContentListItem.WithTitleItem(
                                    id = it?.id,
                                    title = subtitle,
                                    name = it?.name ?: "",
                                    time = it?.issueDateFrom,
                                    image = image,
                                    imageUrl = null,
                                    category = ALCategories.NOTICE,
                                    noticeFiles = images,
                                    dateFrom = it?.dateFrom?.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                                    dateTo = it?.dateTo?.toLocalDateTimeFromUTC("yyyy-MM-dd'T'HH:mm:ss'Z'"),
                                    desc = it?.description ?: ""
                                )
                            )
                        }
                    }
                    // Sorted newest first by createdAt. Kotlin's selector-based sort counts null
                    // as the smallest value, so entries with no createdAt go to the end. Inbox
                    // items have no id, and navigation relies on destinationId and dataId.
                    it.inbox?.sortedByDescending { it?.createdAt }?.forEach {
                        add(
                            NotificationALContentListItem.WithTitleItem(
                                id = null,
                                title = it?.title,
                                name = it?.inboxMessage,
                                time = it?.getDisplayDateString(),
                                image = null,
                                imageUrl = it?.imageUrl,
                                category = ALCategories.INBOX,
                                noticeFiles = null,
                                destinationId = it?.destinationId,
                                dataId = it?.dataId
                            )
                        )
                    }
                    // A missing id or base64 becomes "". isSet is true only when is_set is exactly
                    // true, so null counts as false.
                    it.gift?.forEach {
                        add(
                            NotificationALContentListItem.NoDateItem(
                                itemId = it?.id ?: "",
                                title = it?.title,
                                subTitle = it?.subTitle,
                                image = it?.imagePath,
                                category = ALCategories.GIFT,
                                base64 = it?.base64 ?: "",
                                isSet = it?.is_set == true,
                            )
                        )
                    }
                    // An offer with no type gets -1, so the field is never null.
                    it.offer?.forEach {
                        add(
                            NotificationALContentListItem.NoDateItem(
                                itemId = it?.id ?: "",
                                title = it?.title,
                                subTitle = it?.subTitle,
                                image = it?.imagePath,
                                category = ALCategories.OFFER,
                                type = it?.type ?: -1
                            )
                        )
                    }
                    // News items carry the detail image path and HTML content through unchanged
                    // for the detail view.
                    it.news?.forEach {
                        add(
                            NotificationALContentListItem.NoDateItem(
                                itemId = it?.id ?: "",
                                title = it?.title,
                                subTitle = it?.subTitle,
                                image = it?.imagePath,
                                category = ALCategories.NEWS,
                                detailImagePath = it?.detailImagePath,
                                detailHtmlContent = it?.detailHtmlContent
                            )
                        )
                    }
                    // The booking name fills both title and name, and the booking image goes
                    // through the image parameter, not imageFile.
                    it.facilityBooking?.forEach {
                        add(
                            NotificationALContentListItem.CommonItem(
                                id = it?.id,
                                title = it?.name,
                                name = it?.name,
                                timeStamp = it?.date,
                                image = it?.imageUrl,
                                imageFile = null,
                                category = ALCategories.FACILITY_BOOKING
                            )
                        )
                    }
                    // Orders map content to name and take their time from getDisplayDateString,
                    // keeping destinationId and dataId for navigation.
                    it.alEshopOrder?.forEach {
                        add(
                            NotificationALContentListItem.OrderItem(
                                id = it?.id,
                                title = it?.title,
                                name = it?.content,
                                timeStamp = it?.getDisplayDateString(),
                                category = ALCategories.AL_ESHOP_ORDER,
                                destinationId = it?.destinationId,
                                dataId = it?.dataId
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the K11 items together with the tab labels as a pair. When notifications is null or
     * empty, both lists come back empty, with not even the "all" label. Otherwise the localized
     * "all" label comes first, followed by the non-null server categories in order.
     */
    override fun getK11InboxNotification(userId: String?): Single<Pair<List<NotificationContentListItem>, List<String>>> =
        k11Repository.inboxNotification(userId).map {
            it.resolveRestfulApiResponse {
                val categories = mutableListOf<String>()
                val items = buildList<NotificationContentListItem> {
                    if (!it.notifications.isNullOrEmpty()) {
                        categories.add(getAppString("v4_gen_notification_klub11_all"))
                        it.categories?.forEach { it?.let { categories.add(it) } }
                        // Null notifications are dropped. A notification with a non-empty title
                        // becomes a WithTitleItem that uses content as subtitle. Any other one
                        // becomes a CommonItem with content only. For both, createdAt is parsed
                        // with the pattern "yyyy-MM-dd HH:mm:ss Z", and mall_code falls back to
                        // "".
                        it.notifications?.filterNotNull()?.forEach {
                            if (!it.title.isNullOrEmpty()) {
                                add(
                                    NotificationContentListItem.WithTitleItem(
                                        id = it.id,
                                        title = it.title ?: "",
                                        subtitle = it.content ?: "",
                                        date = it.createdAt?.toDate("yyyy-MM-dd HH:mm:ss Z"),
                                        imageUrl = if (!it.images.isNullOrEmpty()) it.images?.firstOrNull() else null,
                                        category = it.category,
                                        destinationId = it.destination_id,
                                        dataId = it.data_id,
                                        membershipType = it.mall_code ?: ""
                                    )
                                )
                            } else {
                                add(
                                    NotificationContentListItem.CommonItem(
                                        id = it.id,
                                        content = it.content ?: "",
                                        date = it.createdAt?.toDate("yyyy-MM-dd HH:mm:ss Z"),
                                        imageUrl = if (!it.images.isNullOrEmpty()) it.images?.firstOrNull() else null,
                                        category = it.category,
                                        destinationId = it.destination_id,
                                        dataId = it.data_id,
                                        membershipType = it.mall_code ?: ""
                                    )
                                )
                            }
                        }
                    }
                }
                // Items come first and category labels second in the pair. Callers destructure it
                // in that order.
                items to categories
            }
        }

    /**
     * Unlike the K11 mapping, the localized "all" label is always added, so the category list is
     * never empty, even when there are no notifications.
     */
    override fun getKDPNotifications(
        memberNumber: String?,
        guestId: String?,
    ): Single<Pair<List<NotificationContentListItem>, List<String>>> =
        kdpRepository.getNotification(
            memberNumber,
            guestId
        ).map {
            it.resolveRestfulApiResponse {
                val data = it.data
                val categories = buildList<String> {
                    add(getAppString("v5_notifications_tab_all"))
                    data?.categories?.forEach { it?.let { add(it) } }
                }
                val items = buildList<NotificationContentListItem> {
                    if (!data?.notifications.isNullOrEmpty()) {
                        data?.notifications?.filterNotNull()?.forEach {
                            // The destination is taken from the oneApp target unless its
                            // destinationId is null or empty, in which case the kdpApp target and
                            // the KDP type are used. The names are offset: id holds the
                            // destinationId, target holds the dataId, and category holds the
                            // destination type. Example: oneApp destinationId "" with kdpApp
                            // destinationId "d1" gives ("d1", kdpApp dataId, KDP).
                            val (id, target, category) = when {
                                it.target?.oneApp?.destinationId.isNullOrEmpty() -> Triple(
                                    it.target?.kdpApp?.destinationId,
                                    it.target?.kdpApp?.dataId,
                                    NotificationContentListItem.CommonItem.DestinationType.KDP
                                )
                                else -> Triple(
                                    it.target?.oneApp?.destinationId,
                                    it.target?.oneApp?.dataId,
                                    NotificationContentListItem.CommonItem.DestinationType.OneApp
                                )
                            }
                            val displayLogoImageKey = it.getDisplayLogoImageKey()
                            add(
                                NotificationContentListItem.CommonItem(
                                    id = it.id,
                                    content = it.content ?: "",
                                    date = it.createdAt?.let { Date(it.toLong() * 1000) },
                                    imageUrl = it.image,
                                    category = it.category,
                                    destinationId = id,
                                    dataId = target,
                                    destinationType = category,
                                    imageFile = if (!displayLogoImageKey.isNullOrEmpty()) {
                                        // A logo asset is attached only when
                                        // getDisplayLogoImageKey returns a non-empty key.
                                        AssetFile.Image(
                                            displayLogoImageKey
                                        )
                                    } else {
                                        // When there is no key, imageFile is null and the item
                                        // shows only imageUrl.
                                        null
                                    },
                                )
                            )
                        }
                    }
                }
                items to categories
            }
        }
}
