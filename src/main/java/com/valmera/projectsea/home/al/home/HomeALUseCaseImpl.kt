/*
 * Supplies the AL home screen with its data by turning repository responses into UI models. Ad
 * responses are converted into a display model according to their type; for time-scheduled
 * advertisements the detail item whose time window holds the current Hong Kong time is picked.
 * Member info, the product-for-you list and the feed tab list are each built per call, and no
 * state is kept between calls. Ads, member info and tabs are returned as RxJava Singles, while
 * products come from a suspend call wrapped in a Result.
 */
package com.valmera.projectsea.home.al.home

import android.graphics.Color

import com.valmera.projectsea.api.api.al.response.CrazyAdResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.al.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.ui.eshop.HomeALProductForYouItem
import com.valmera.projectsea.base.ui.eshop.ProductForYouItemState
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toDate
import com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel
import com.valmera.projectsea.home.ui.home.CrazyAdType
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem

import io.reactivex.rxjava3.core.Single

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The repository is the only collaborator; every method reads from it or from global app state and
 * builds fresh models on each call.
 */
class HomeALUseCaseImpl(
    private val repository: ALRepository
) : HomeALUseCase, RestfulApiUseCase {

    /**
     * Guest and member ads share the same conversion and differ only in the repository call that
     * is made.
     */
    override fun getGuestCrazyAd(): Single<CrazyAdDisplayModel> {
        return repository
            .getGuestCrazyAd()
            .map {
                // If the resolved value is null, for example because convertCrazyAd does not
                // recognise the type, the !! throws inside map and the Single emits a
                // NullPointerException error instead of an item.
                resolveRestfulApiResponse(it) {
                    convertCrazyAd(it)
                }!!
            }
    }

    override fun getMemberCrazyAd(): Single<CrazyAdDisplayModel> {
        return repository
            .getMemberCrazyAd()
            .map {
                resolveRestfulApiResponse(it) {
                    convertCrazyAd(it)
                }!!
            }
    }

    /**
     * Maps the response's type key to a CrazyAdType and fills toAlModel with the fields that type
     * uses; a key with no listed branch yields null.
     */
    private fun convertCrazyAd(crazyAdResponse: CrazyAdResponse): CrazyAdDisplayModel? {
        val type = crazyAdResponse.type
        print(type)
        // The raw type string is resolved once here, and every branch below reads the enum rather
        // than the string.
        val type1 = CrazyAdType.getCrazyAdTypeByKey(crazyAdResponse.type)
        return when (type1) {
            // The response url is used both as the target content and as the store logo URL, and
            // destination and data ids are left null.
            CrazyAdType.K11_DESIGN_STORE -> CrazyAdDisplayModel.toAlModel(
                destinationId = null,
                dataId = null,
                photo = null,
                targetContent = crazyAdResponse.url,
                id = crazyAdResponse.id,
                type = CrazyAdType.K11_DESIGN_STORE,
                k11DesignStoreLogoUrl = crazyAdResponse.url,
                isMemberOnly = crazyAdResponse.is_member_only,
                name = crazyAdResponse.name
            )
            // WEB, EVENT and PRIVILEGE take the same path: navigation goes through destination_id
            // and data_id, and targetContent stays null.
            CrazyAdType.WEB -> CrazyAdDisplayModel.toAlModel(
                destinationId = crazyAdResponse.destination_id,
                dataId = crazyAdResponse.data_id,
                photo = crazyAdResponse.photoPath,
                targetContent = null,
                id = crazyAdResponse.id,
                type = CrazyAdType.WEB,
                k11DesignStoreLogoUrl = null,
                isMemberOnly = crazyAdResponse.is_member_only,
                name = crazyAdResponse.name
            )
            CrazyAdType.EVENT -> CrazyAdDisplayModel.toAlModel(
                destinationId = crazyAdResponse.destination_id,
                dataId = crazyAdResponse.data_id,
                photo = crazyAdResponse.photoPath,
                targetContent = null,
                id = crazyAdResponse.id,
                type = CrazyAdType.EVENT,
                k11DesignStoreLogoUrl = null,
                isMemberOnly = crazyAdResponse.is_member_only,
                name = crazyAdResponse.name
            )
            CrazyAdType.PRIVILEGE -> CrazyAdDisplayModel.toAlModel(
                destinationId = crazyAdResponse.destination_id,
                dataId = crazyAdResponse.data_id,
                photo = crazyAdResponse.photoPath,
                targetContent = null,
                id = crazyAdResponse.id,
                type = CrazyAdType.PRIVILEGE,
                k11DesignStoreLogoUrl = null,
                isMemberOnly = crazyAdResponse.is_member_only,
                name = crazyAdResponse.name
            )
            // IMAGE is built like the navigation types, except that targetContent is an empty
            // string instead of null.
            CrazyAdType.IMAGE -> CrazyAdDisplayModel.toAlModel(
                destinationId = crazyAdResponse.destination_id,
                dataId = crazyAdResponse.data_id,
                photo = crazyAdResponse.photoPath,
                targetContent = "",
                id = crazyAdResponse.id,
                type = CrazyAdType.IMAGE,
                k11DesignStoreLogoUrl = null,
                isMemberOnly = crazyAdResponse.is_member_only,
                name = crazyAdResponse.name
            )
            // Advertisements can carry scheduled detail items; when there are none, the elvis
            // fallback at the end builds a plain ad that uses the response url.
            CrazyAdType.ADVERTISEMENT -> {
                crazyAdResponse.detailsItem?.let { detailsItem ->
                    val now = Calendar.getInstance().apply {
                        // Both the current time and each parsed HH:mm value are read from this
                        // calendar, so they are compared as hour and minute of day in this zone.
                        timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                    }
                    // Must be computed before the loop, because the predicate below overwrites
                    // now.time for every item; e.g. 14:30 gives 14*60+30 = 870.
                    val nowInMinutes = (now[Calendar.HOUR_OF_DAY] * 60) + now[Calendar.MINUTE]
                    // First item whose HH:mm range covers the current time; a missing time counts as now
                    val currentDetailItem = detailsItem.firstOrNull {
                        // Each bound is turned into minutes of day by loading the parsed Date into
                        // the shared calendar, so "09:00" becomes 540 and "18:00" becomes 1080.
                        val startTimeInMinutes = it?.timeFrom
                            ?.let { timeStr -> timeStr.toDate(format = "HH:mm") }
                            .let { date -> now.time = date ?: Date() ;
                                (now[Calendar.HOUR_OF_DAY] * 60) + now[Calendar.MINUTE] }
                        // The end bound uses the same conversion; a null item, or one with no
                        // timeTo, ends its window at the current minute.
                        val endTimeInMinutes = it?.timeTo
                            ?.let { timeStr -> timeStr.toDate(format = "HH:mm") }
                            .let { date -> now.time = date ?: Date() ;
                                (now[Calendar.HOUR_OF_DAY] * 60) + now[Calendar.MINUTE] }
                        // The check is inclusive at both ends and needs start <= end, so 540..1080
                        // matches 870, while a window that crosses midnight, such as 22:00–02:00
                        // (1320..120), never matches.
                        startTimeInMinutes <= nowInMinutes && nowInMinutes <= endTimeInMinutes
                    }
                    // A null currentDetailItem (no window matched) gives a null type key and falls
                    // to the else branch.
                    when (DetailsItemType.getDetailsItemTypeByKey(currentDetailItem?.detailsItemType)) {
                        // For a dial item, targetContent is empty and the matched detail item is
                        // attached so the display model can read its data.
                        DetailsItemType.OS_DIAL -> {

                            CrazyAdDisplayModel.toAlModel(
                                destinationId = null,
                                dataId = null,
                                photo = crazyAdResponse.photoPath,
                                targetContent = "",
                                id = crazyAdResponse.id,
                                type = CrazyAdType.ADVERTISEMENT,
                                k11DesignStoreLogoUrl = null,
                                isMemberOnly = crazyAdResponse.is_member_only,
                                name = crazyAdResponse.name,
                                detailsItem = currentDetailItem
                            )
                        }
                        // For a webview item, the target content comes from the matched detail
                        // item instead of from the response url.
                        DetailsItemType.WEBVIEW_TARGET_CONTENT -> CrazyAdDisplayModel.toAlModel(
                            destinationId = null,
                            dataId = null,
                            photo = crazyAdResponse.photoPath,
                            targetContent = currentDetailItem?.targetContent,
                            id = crazyAdResponse.id,
                            type = CrazyAdType.ADVERTISEMENT,
                            k11DesignStoreLogoUrl = null,
                            isMemberOnly = crazyAdResponse.is_member_only,
                            name = crazyAdResponse.name,
                            detailsItem = currentDetailItem
                        )
                        else -> CrazyAdDisplayModel.toAlModel(
                            destinationId = null,
                            dataId = null,
                            photo = crazyAdResponse.photoPath,
                            targetContent = crazyAdResponse.url,
                            id = crazyAdResponse.id,
                            type = CrazyAdType.ADVERTISEMENT,
                            k11DesignStoreLogoUrl = null,
                            isMemberOnly = crazyAdResponse.is_member_only,
                            name = crazyAdResponse.name
                        )
                    }
                } ?: CrazyAdDisplayModel.toAlModel(
                    destinationId = null,
                    dataId = null,
                    photo = crazyAdResponse.photoPath,
                    targetContent = crazyAdResponse.url,
                    id = crazyAdResponse.id,
                    type = CrazyAdType.ADVERTISEMENT,
                    k11DesignStoreLogoUrl = null,
                    isMemberOnly = crazyAdResponse.is_member_only,
                    name = crazyAdResponse.name
                )
            }
            // BIRTHDAY_OFFER, PROMOTION_OFFER and PROMOTION_LIST use the same id-based navigation
            // fields as WEB.
            CrazyAdType.BIRTHDAY_OFFER -> CrazyAdDisplayModel.toAlModel(
                destinationId = crazyAdResponse.destination_id,
                dataId = crazyAdResponse.data_id,
                photo = crazyAdResponse.photoPath,
                targetContent = null,
                id = crazyAdResponse.id,
                type = CrazyAdType.BIRTHDAY_OFFER,
                k11DesignStoreLogoUrl = null,
                isMemberOnly = crazyAdResponse.is_member_only,
                name = crazyAdResponse.name
            )
            CrazyAdType.PROMOTION_OFFER -> CrazyAdDisplayModel.toAlModel(
                destinationId = crazyAdResponse.destination_id,
                dataId = crazyAdResponse.data_id,
                photo = crazyAdResponse.photoPath,
                targetContent = null,
                id = crazyAdResponse.id,
                type = CrazyAdType.PROMOTION_OFFER,
                k11DesignStoreLogoUrl = null,
                isMemberOnly = crazyAdResponse.is_member_only,
                name = crazyAdResponse.name
            )
            CrazyAdType.PROMOTION_LIST -> CrazyAdDisplayModel.toAlModel(
                destinationId = crazyAdResponse.destination_id,
                dataId = crazyAdResponse.data_id,
                photo = crazyAdResponse.photoPath,
                targetContent = null,
                id = crazyAdResponse.id,
                type = CrazyAdType.PROMOTION_LIST,
                k11DesignStoreLogoUrl = null,
                isMemberOnly = crazyAdResponse.is_member_only,
                name = crazyAdResponse.name
            )
            // ARTICLE responses are emitted with type WEB, so from here on they are handled
            // exactly like web ads.
            CrazyAdType.ARTICLE -> CrazyAdDisplayModel.toAlModel(
                destinationId = crazyAdResponse.destination_id,
                dataId = crazyAdResponse.data_id,
                photo = crazyAdResponse.photoPath,
                targetContent = null,
                id = crazyAdResponse.id,
                type = CrazyAdType.WEB,
                k11DesignStoreLogoUrl = null,
                isMemberOnly = crazyAdResponse.is_member_only,
                name = crazyAdResponse.name
            )
            // GAME responses are emitted with type PRIVILEGE; any type not listed in this when
            // returns null.
            CrazyAdType.GAME -> CrazyAdDisplayModel.toAlModel(
                destinationId = crazyAdResponse.destination_id,
                dataId = crazyAdResponse.data_id,
                photo = crazyAdResponse.photoPath,
                targetContent = null,
                id = crazyAdResponse.id,
                type = CrazyAdType.PRIVILEGE,
                k11DesignStoreLogoUrl = null,
                isMemberOnly = crazyAdResponse.is_member_only,
                name = crazyAdResponse.name
            )
            else -> null
        }
    }

    /**
     * Each emitted user response becomes an ALUser marked with the Remote update scope.
     */
    override fun getMemberInfo(): Single<ALUser> {
        return repository
            .getMemberInfo()
            .map { userResponse ->
                ALUser.toModel(
                    updateUserScope = UpdateUserScope.Remote,
                    userResponse = userResponse.toUserResponseModel()
                )
            }
    }

    /**
     * Any exception in this try, whether from the network call or from mapping, is reported as
     * OnError rather than thrown to the caller.
     */
    override suspend fun getProductForYou(): Result<List<HomeALProductForYouItem>> {
        return try {
            // A suspend repository call, so this function has to run inside a coroutine.
            val eShopHomeResponse = repository.getEShopHome()
            // Products with no id are dropped by mapNotNull, and a missing product list gives an
            // empty success list rather than an error.
            Result.OnSuccess(
                eShopHomeResponse.eshopHomeProducts?.mapNotNull { item ->
                    item.id?.let { productId ->
                        HomeALProductForYouItem.ProductForYouItem(
                            productId = productId.toInt(),
                            productImageUrl = item.mainImageUrl.orEmpty(),
                            productMainDisplayTagName = item.mainDisplayTag?.name.orEmpty(),
                            productMainDisplayTagColor =
                            runCatching { Color.parseColor(item.mainDisplayTag?.color) }.getOrNull()
                                ?: 0,
                            productBrandName = item.brand?.name.orEmpty(),
                            productTitle = item.name.orEmpty(),
                            productOriginalPrice = item.originalPrice,
                            productDealsPrice = item.currentPrice,
                            productMainProductCardDisplayState = ProductForYouItemState
                                .getProductForYouItemState(item.state.orEmpty()),
                        )
                    }
                }.orEmpty()
            )
        } catch (errorPayload: Exception) {
            // The caught exception goes through BasicErrorHandler, so callers receive its
            // converted error rather than the raw exception.
            Result.OnError(BasicErrorHandler().extraError(errorPayload))
        }
    }

    /**
     * Builds both the guest and member lists on every call and returns only one of them, chosen by
     * login state at call time.
     */
    override fun getTabList(): Single<List<HomeFeedTabsItem.Tab>> {
        val guestTabList = mutableListOf<HomeFeedTabsItem.Tab>()
        var index = 0
        // The flag is read once and used for both lists; a null system variable counts as
        // disabled.
        val isAIRecommendationEnableNWC =
            GlobalOneAppData.oneAppSystemVariable?.isHomeFeedAIRecommendationEnabledNWC() == true
        // When enabled, the recommendation tab takes index 0 and every later tab moves up by one,
        // e.g. Happenings becomes index 1 with registration area "button_home_tabContent_index1".
        if (isAIRecommendationEnableNWC) {
            guestTabList.add(
                HomeFeedTabsItem.Tab(
                    index = index,
                    title = getAppString("v5_ai_recom_nwc_yours_tag"),
                    mallCode = MallCode.AL_HOME,
                    analyticTag = "TAB_HOME_RECOMMENDATION",
                    registrationArea = "button_home_tabContent_index$index",
                    alTabCode = "",
                )
            )
            ++index
        }
        // Each tab's index and registrationArea come from the running counter, so the order of
        // these add calls sets both values.
        guestTabList.add(
            HomeFeedTabsItem.Tab(
                index = index,
                title = getAppString("v4_al_home_tab_happenings"),
                mallCode = MallCode.AL_HOME,
                analyticTag = "TAB_WHATS_NEW_AL",
                registrationArea = "button_home_tabContent_index$index",
                alTabCode = "",
            )
        )
        index++
        guestTabList.add(
            HomeFeedTabsItem.Tab(
                index = index,
                title = getAppString("v4_al_home_tab_happenings_revamped"),
                mallCode = MallCode.AL_HOME,
                analyticTag = "TAB_HAPPENINGS_REVAMPED_AL",
                registrationArea = "button_home_tabContent_index$index",
                alTabCode = "",
            )
        )
        // Guests get Happenings, revamped Happenings and Promotions: 3 tabs, or 4 when the
        // recommendation tab is on.
        index++
        guestTabList.add(
            HomeFeedTabsItem.Tab(
                index = index,
                title = getAppString("v4_al_home_tab_promotions"),
                mallCode = MallCode.AL_HOME,
                analyticTag = "TAB_PROMOTIONS_AL",
                registrationArea = "button_home_tabContent_index$index",
                alTabCode = "",
            )
        )

        // Reset so the member list numbers its tabs from 0 as well; without it, member indices
        // would continue from the guest count.
        index = 0
        val memberTabList = mutableListOf<HomeFeedTabsItem.Tab>()
        if (isAIRecommendationEnableNWC) {
            memberTabList.add(
                HomeFeedTabsItem.Tab(
                    index = index,
                    title = getAppString("v5_ai_recom_nwc_yours_tag"),
                    mallCode = MallCode.AL_HOME,
                    analyticTag = "TAB_HOME_RECOMMENDATION",
                    registrationArea = "button_home_tabContent_index$index",
                    alTabCode = "",
                )
            )
            ++index
        }
        memberTabList.add(
            HomeFeedTabsItem.Tab(
                index = index,
                title = getAppString("v4_al_home_tab_happenings"),
                mallCode = MallCode.AL_HOME,
                analyticTag = "TAB_WHATS_NEW_AL",
                registrationArea = "button_home_tabContent_index$index",
                alTabCode = "",
            )
        )
        index++
        memberTabList.add(
            HomeFeedTabsItem.Tab(
                index = index,
                title = getAppString("v4_al_home_tab_happenings_revamped"),
                mallCode = MallCode.AL_HOME,
                analyticTag = "TAB_HAPPENINGS_REVAMPED_AL",
                registrationArea = "button_home_tabContent_index$index",
                alTabCode = "",
            )
        )
        // Members get My Privileges between revamped Happenings and Promotions, so Promotions is
        // index 3, or 4 with the recommendation tab.
        index++
        memberTabList.add(
            HomeFeedTabsItem.Tab(
                index = index,
                title = getAppString("v4_al_home_tab_myPrivileges"),
                mallCode = MallCode.AL_HOME,
                analyticTag = "TAB_PRIVILEGE_AL",
                registrationArea = "button_home_tabContent_index$index",
                alTabCode = "",
            )
        )
        index++
        memberTabList.add(
            HomeFeedTabsItem.Tab(
                index = index,
                title = getAppString("v4_al_home_tab_promotions"),
                mallCode = MallCode.AL_HOME,
                analyticTag = "TAB_PROMOTIONS_AL",
                registrationArea = "button_home_tabContent_index$index",
                alTabCode = "",
            )
        )

        // Login is checked while this method runs, not on subscribe, so a Single subscribed later
        // still holds the list chosen here.
        val isLogin = ALUserManager.isLogin()
        return if (isLogin) {
            Single.just(memberTabList)
        } else {
            Single.just(guestTabList)
        }
    }

}
