/*
 * Builds the K11 home screen's display models from repository responses: the greeting header, home
 * tabs with a ticket list, paged feed items, live stories, the user, a live stream and raw dining
 * and home data. Each network method maps the repository's Single and passes the response to
 * resolveRestfulApiResponse, whose lambda builds the result from the response it receives.
 * getHomeLiveStories calls getGreetingMessage, so the greeting always comes before any live story.
 * Besides the repository, the code reads shared state from K11UserManager (login),
 * GlobalOneAppData (concierge ids) and OneAppLanguageManager (current language).
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.api.api.k11.model.LiveStream
import com.valmera.projectsea.api.api.k11.response.DiningResponse
import com.valmera.projectsea.api.api.k11.response.HomeLiveStoryResponse
import com.valmera.projectsea.api.api.k11.response.HomeResponse
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.FeedContentType
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.home.ui.home.AlertMessageDisplayModel
import com.valmera.projectsea.home.ui.home.CrazyAdDisplayModel
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedItem
import com.valmera.projectsea.home.ui.home.feed.HomeFeedNewBundle
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem
import com.valmera.projectsea.home.ui.home.feed.ticket.HomeTicketItem
import com.valmera.projectsea.home.ui.home.livestories.model.GreetingLiveStoriesItem
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

/**
 * Keeps no state of its own besides the repository; resolveRestfulApiResponse comes from the
 * RestfulApiUseCase interface it also implements.
 */
class HomeK11UseCaseImpl(private val repository: K11Repository) : HomeK11UseCase, RestfulApiUseCase {

    /**
     * Builds the greeting without any network call; isShowStoriesSwipe picks between a three-part
     * greeting and a single caption.
     */
    override fun getGreetingMessage(
        isShowStoriesSwipe: Boolean,
        mallCode: MallCode,
        k11User: K11User?
    ): GreetingLiveStoriesItem {
        // The name is filled only for a logged-in user; a null user, a null displayGreeting or a
        // logged-out state all give "".
        val userName = if (K11UserManager.isLogin()) k11User?.displayGreeting.orEmpty() else ""
        val mallName = getAppString(mallCode.keyMallName)
        // With the flag set, the mall name fills caption1; for example, a mall name "Mall A" fills
        // the caption's format placeholder with "Mall A".
        return if (isShowStoriesSwipe) {
            GreetingLiveStoriesItem.GreetingItem(
                getAppString("v4_k11_home_greeting_message_lbl_title"),
                userName,
                String.format(getAppString("v4_k11_home_greeting_message_lbl_caption1"), mallName)
            )
        } else {
            // The single variant gets an empty first argument and uses caption2 instead of
            // caption1, with no user name.
            GreetingLiveStoriesItem.SingleGreetingItem(
                "",
                String.format(getAppString("v4_k11_home_greeting_message_lbl_caption2"), mallName)
            )
        }
    }

    /**
     * Maps one home response into tabs, user, alert, advert, tickets and survey link; the scope is
     * passed straight to the repository.
     */
    override fun getHome(mallCode: MallCode, scope: String?): Single<HomeResponseK11Use> {
        return repository.getHome(mallCode.keyApi, scope).map {
            resolveRestfulApiResponse(it) { response ->

                val restaurants = response.restaurants.orEmpty().filterNotNull()
                // orEmpty plus filterNotNull turns a missing list or null entries into an empty or
                // shorter list, so the loops below never see null.
                val tickets = response.tickets.orEmpty().filterNotNull()
                val reservations = response.reservations.orEmpty().filterNotNull()
                val foodOrders = response.foodOrders.orEmpty().filterNotNull()

                // Food orders are added first, then tickets; both are sorted together by
                // timestamp, so a ticket at 9 comes before a food order at 5.
                val homeTicketList = mutableListOf<HomeTicketItem.Item>()
                foodOrders.forEach { foodOrder ->
                    homeTicketList.add(HomeTicketItem.Item.toModel(foodOrder, restaurants))
                }
                // The concierge id string is read again for each ticket and falls back to "" when
                // the system variable is not loaded.
                tickets.forEach { ticket ->
                    val conciergeIds = GlobalOneAppData.oneAppSystemVariable?.k11_concierge_ids ?: ""
                    homeTicketList.add(HomeTicketItem.Item.toModel(ticket, restaurants, conciergeIds))
                }

                // Food orders and tickets are shown newest first; reservations follow unsorted
                homeTicketList.sortByDescending { it.timestamp }

                // Added after the sort, so reservations stay at the end in the response's order,
                // even when their timestamps are newer.
                reservations.forEach { reservation ->
                    homeTicketList.add(HomeTicketItem.Item.toModel(reservation, restaurants))
                }
                // Logs the whole ticket list at debug level on every home load.
                Timber.d("[DEBUG] homeTicketList $homeTicketList")

                // Makes one bundle per category. Null categories are not filtered out, so a null
                // entry still makes a tab, with an empty title and key; the index becomes the tab
                // position.
                val homeFeedCategoryList = response.homeFeedCategories.orEmpty().mapIndexed { index, homeFeedCategoryResponse ->
                    val categoryName = when (OneAppLanguageManager.getCurrentLanguage()) {
                        LanguageCode.en -> homeFeedCategoryResponse?.nameEn.orEmpty()
                        LanguageCode.zh_hk -> homeFeedCategoryResponse?.name.orEmpty()
                        LanguageCode.zh_cn -> homeFeedCategoryResponse?.name.orEmpty()
                    }
                    // Each tab takes its mall code from its own category, which may differ from
                    // the mallCode used for the request.
                    val mCode = MallCode.getMallCodeByKey(homeFeedCategoryResponse?.mallCode)
                    // The content description is built from nameEn, lowercased, with spaces turned
                    // into underscores: "Dining Guide" becomes "scroll_home_tabs_dining_guide".
                    // Each tab starts with two StorySkeleton items instead of feed content.
                    HomeFeedNewBundle(
                        HomeFeedTabsItem.Tab(
                            position = index,
                            title = categoryName,
                            mallCode = mCode,
                            key = homeFeedCategoryResponse?.key.orEmpty(),
                            contentDescriptionTab = "button_home_tabContent_index$index",
                            contentDescriptionContent = "scroll_home_tabs_${homeFeedCategoryResponse?.nameEn.orEmpty().lowercase().replace(
                                " ",
                                "_"
                            )}"
                        ),
                        listOf(
                            HomeFeedItem.StorySkeleton(),
                            HomeFeedItem.StorySkeleton()
                        )
                    )
                }

                // The arguments are positional, so their order has to match the HomeResponseK11Use
                // constructor.
                HomeResponseK11Use(
                    homeFeedCategoryList,
                    K11User.toModel(UpdateUserScope.K11Home, response.toUserResponseModel()),
                    AlertMessageDisplayModel.toModel(response.alertMessage),
                    CrazyAdDisplayModel.toModel(response.advertisement, AppStyle.K11),
                    homeTicketList,
                    response.homeSurveyLink
                )
            }
        }
    }

    /**
     * Flattens one page of a category's feed into a single list of sections. Sections with null or
     * empty data and sections of unknown type are skipped.
     */
    override fun getHomeFeed(
        mallCode: MallCode,
        category: String,
        page: Int,
        perPage: Int
    ): Single<List<HomeFeedItem>> {
        return repository.getHomeFeed(
            mallCode.keyApi,
            category,
            page,
            perPage,
        ).map {
            resolveRestfulApiResponse(it) { response ->
                mutableListOf<HomeFeedItem>().also { items ->
                    response.homeFeeds?.forEach { homeFeedResponse ->
                        if (homeFeedResponse.data.isNullOrEmpty().not()) {
                            // A type string that FeedContentType does not recognise falls to the
                            // else branch and adds nothing.
                            when (FeedContentType.getType(homeFeedResponse.type.orEmpty())) {
                                FeedContentType.STORIES -> {
                                    // A stories section with a title adds only a StopLoadMore row
                                    // with that title. Its stories and the divider are left out.
                                    if (!homeFeedResponse.title.isNullOrEmpty()) {
                                        items.add(HomeFeedItem.StopLoadMore(homeFeedResponse.title!!, false))
                                    } else {
                                        if (items.isNotEmpty()) {
                                            items.add(HomeFeedItem.Divider())
                                        }
                                        // The index restarts at 0 in each stories section, so
                                        // content descriptions repeat across sections. Here the
                                        // title is null or empty, because of the branch taken
                                        // above.
                                        homeFeedResponse.data?.forEachIndexed { index, feedData ->
                                            items.add(
                                                HomeFeedItem.StoryItem(
                                                    HomeContentItem.Story.toModel(
                                                        homeFeedData = feedData,
                                                        contentTitle = homeFeedResponse.title,
                                                        keyCategory = category,
                                                        contentDescription = "button_home_tabContent_index$index",
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                                // A Divider is added only when items already holds something, so
                                // the first section never has a leading divider. For example,
                                // PRODUCTS then SHOPS gives Product, Divider, Shop, Space.
                                FeedContentType.PRODUCTS -> {
                                    if (items.isNotEmpty()) {
                                        items.add(HomeFeedItem.Divider())
                                    }
                                    items.add(
                                        HomeFeedItem.Product.toModel(
                                            homeFeed = homeFeedResponse,
                                            keyCategory = category,
                                        )
                                    )
                                }
                                FeedContentType.RESTAURANTS -> {
                                    if (items.isNotEmpty()) {
                                        items.add(HomeFeedItem.Divider())
                                    }
                                    items.add(
                                        HomeFeedItem.Restaurant.toModel(
                                            homeFeed = homeFeedResponse,
                                            keyCategory = category,
                                        )
                                    )
                                }
                                // Unlike Product and Restaurant, the small restaurant and shop
                                // models are also given their content type explicitly.
                                FeedContentType.RESTAURANTS_SMALL -> {
                                    if (items.isNotEmpty()) {
                                        items.add(HomeFeedItem.Divider())
                                    }
                                    items.add(
                                        HomeFeedItem.RestaurantSmall.toModel(
                                            FeedContentType.RESTAURANTS_SMALL,
                                            homeFeed = homeFeedResponse,
                                            keyCategory = category,
                                        )
                                    )
                                }
                                FeedContentType.SHOPS -> {
                                    if (items.isNotEmpty()) {
                                        items.add(HomeFeedItem.Divider())
                                    }
                                    items.add(
                                        HomeFeedItem.Shop.toModel(
                                            FeedContentType.SHOPS,
                                            homeFeed = homeFeedResponse,
                                            keyCategory = category,
                                        )
                                    )
                                }
                                else -> Unit
                            }
                        }
                    }

                    // A trailing Space is added only to a non-empty list; a page with no usable
                    // sections returns an empty list.
                    if (items.isNotEmpty()) {
                        items.add(HomeFeedItem.Space())
                    }
                }
            }
        }
    }

    /**
     * Returns the raw response together with the display list. The greeting is always first, and
     * the same hasLiveStory flag chooses both the greeting variant and whether any stories follow.
     */
    override fun getHomeLiveStories(mallCode: MallCode, k11User: K11User?): Single<Pair<HomeLiveStoryResponse, List<GreetingLiveStoriesItem>>> {
        return repository.getHomeLiveStories(mallCode.keyApi).map {
            resolveRestfulApiResponse(it) { response ->
                val items = mutableListOf<GreetingLiveStoriesItem>()

                val isShowStoriesSwipe = mallCode.hasLiveStory()
                items.add(getGreetingMessage(isShowStoriesSwipe, mallCode, k11User))
                if (isShowStoriesSwipe) {
                    // Each story gets its position in the response; when the mall has no live
                    // story, the stories are left out of the list but remain in the returned
                    // response.
                    response.liveStories.forEachIndexed { index, item ->
                        items.add(GreetingLiveStoriesItem.LiveStoryItem.toModel(index, item))
                    }
                }
                Pair(response, items)
            }
        }
    }

    /**
     * Converts the user response with the same scope that was used for the request.
     */
    override fun getK11User(userId: String, scope: UpdateUserScope): Single<K11User> {
        return repository.getK11User(userId, scope).map {
            resolveRestfulApiResponse(it) { userResponse ->
                K11User.toModel(scope = scope, model = userResponse.toUserResponseModel())
            }
        }
    }

    /**
     * Takes the first non-null stream; when liveStreams is null or has no non-null entry, the !!
     * throws a NullPointerException inside map, so the Single emits an error.
     */
    override fun getLiveStreamById(liveStreamId: Int): Single<LiveStream> {
        return repository.getLiveStream(liveStreamId).map {
            resolveRestfulApiResponse(it) { response ->
                response.liveStreams?.filterNotNull()?.firstOrNull()?.let { stream -> LiveStream.toModel(stream) }!!
            }
        }
    }

    /**
     * Passes the resolved DiningResponse through unchanged; no ticket models are built here.
     */
    override fun getMyTableQueuingTickets(
        userId: String?,
        isConcierge: String?,
        homeTicketItemList: List<HomeTicketItem.Item>,
    ): Single<DiningResponse> {
        return repository.getMyTableQueuingTickets(userId, isConcierge).map {
            resolveRestfulApiResponse(it) { response ->
                response
            }
        }
    }

    /**
     * Calls the same repository.getHome endpoint as getHome, but returns the resolved HomeResponse
     * as it is, without building tabs or tickets.
     */
    override fun getReservationFoodOrderStatus(
        mallCode: MallCode,
        homeTicketItemList: List<HomeTicketItem.Item>,
        scope: String,
    ): Single<HomeResponse> {
        return repository.getHome(mallCode.keyApi, scope).map {
            resolveRestfulApiResponse(it) { response ->
                response
            }
        }
    }
}
