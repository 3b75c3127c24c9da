/*
 * Turns an AppBundle into a navigation outcome for K11 pages, choosing a branch by its PageCode.
 * There are three kinds of result. An AppRoutineResult carries an Intent, an isReplace flag and an
 * enter animation. handledResult is returned when the branch acted directly: it switched a tab on
 * the current HomeActivity, re-entered routing through routeToPage or another routine, or rejected
 * a bundle it could not use. null is returned for a missing bundle, a missing login or an unlisted
 * page code. Most branches accept their own typed bundle and also a generic AnyPageAppBundle,
 * whose string fields such as dataId and toMallCode are parsed into intent extras or into a typed
 * bundle. Global state from K11UserManager, KDPUserManager, GlobalKDPData and GlobalOneAppData is
 * read throughout, and the mall-home and e-shop branches also write the current mall code back to
 * GlobalOneAppData.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity
import android.content.Intent
import com.valmera.projectsea.akmerge.AKMergeActivity
import com.valmera.projectsea.atelier.AtelierActivity
import com.valmera.projectsea.base.bundle.akmerge.AKMergeBundle
import com.valmera.projectsea.base.bundle.atelier.AtelierBundle
import com.valmera.projectsea.base.bundle.atelier.AtelierEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.entertain.EntertainBundle
import com.valmera.projectsea.base.bundle.entertain.EntertainEndPoint
import com.valmera.projectsea.base.bundle.feed.FeedContentDetailBundle
import com.valmera.projectsea.base.bundle.feed.FeedContentDetailSubBundle
import com.valmera.projectsea.base.bundle.home.GlobalSearchFromBundle
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeCategoriesEndPoint
import com.valmera.projectsea.base.bundle.home.HomeCategoriesK11
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPointK11
import com.valmera.projectsea.base.bundle.home.model.GlobalSearchFrom
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.k11coupon.K11CouponActivityBundle
import com.valmera.projectsea.base.bundle.k11exp.K11ExpAppBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingEndPoint
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.kls.RegisterKLS83Bundle
import com.valmera.projectsea.base.bundle.membership.AccountDeletionItem
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.bundle.membership.MembershipEndPoint
import com.valmera.projectsea.base.bundle.membership.MembershipEntryPoint
import com.valmera.projectsea.base.bundle.onewallet.OneWalletBundle
import com.valmera.projectsea.base.bundle.onewallet.OneWalletEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.core.atelier.register.RegisterAtelierActivity
import com.valmera.projectsea.core.concierge.ConciergeQueuingRecordDetailActivity
import com.valmera.projectsea.core.dining.DiningListActivity
import com.valmera.projectsea.core.dining.fnbs.foodordering.FOOrderStatusActivity
import com.valmera.projectsea.core.dining.fnbs.record.MyTableQueuingTicketDetailActivity
import com.valmera.projectsea.core.dining.fnbs.record.MyTableReservationDetailActivity
import com.valmera.projectsea.core.directory.detail.DirectoryShopDetailActivity
import com.valmera.projectsea.core.directory.list.DirectoryListActivity
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailActivity
import com.valmera.projectsea.core.feed.livestory.detail.FeedLiveStoryDetailActivity
import com.valmera.projectsea.core.general.appflow.AppFlowDeterminerActivity
import com.valmera.projectsea.core.kls83.register.ui.RegisterKLS83Activity
import com.valmera.projectsea.core.promotion.GeneralPromotionDetailActivity
import com.valmera.projectsea.core.scan.spending.info.ScanSpendingInfoActivity
import com.valmera.projectsea.core.search.GlobalSearchActivity
import com.valmera.projectsea.core.specialevent.checkinevent.CheckInEventActivity
import com.valmera.projectsea.entertain.EntertainActivity
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.home.entity.HomeFeedBundle
import com.valmera.projectsea.home.entity.HomeFeedSubBundle
import com.valmera.projectsea.home.entity.HomeLiveStoryBundle
import com.valmera.projectsea.home.entity.HomeRestaurantBundle
import com.valmera.projectsea.home.entity.HomeShopBundle
import com.valmera.projectsea.home.entity.HomeTicketBundle
import com.valmera.projectsea.home.forest.sportandlifestyle.model.TheForestDetailPageBundle
import com.valmera.projectsea.k11_coupon.K11CouponActivity
import com.valmera.projectsea.key_app.BeforeKeyActivity
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult
import com.valmera.projectsea.onewallet.presentation.OneWalletActivity
import com.valmera.projectsea.parking.k11.BeforeParkingActivity

/**
 * Extension on APPRoutine, so routeToPage, routeToK11AppFlowPage, the parking helpers and
 * handledResult resolve against the routine instance. A non-null AppRoutineResult asks the caller
 * to start its intent; handledResult and null return no intent.
 */
internal fun APPRoutine.routeToK11Page(activity: Activity, bundle: AppBundle?): AppRoutineResult? {
    // With no bundle there is no page code to switch on, so the function returns null rather than
    // handledResult.
    if (bundle == null) return null
    // This login gate runs before any branch, so every page code that needs login returns null for
    // a K11 guest. The K-dollar branch adds a second, KDP-specific login check on top of this one.
    if (bundle.pageCode.isNeedLogin) {
        if (!K11UserManager.isLogin) return null
    }

    // Left unassigned here. Each branch that builds an AppRoutineResult assigns it first, and the
    // compiler's definite-assignment check enforces that.
    var intent: Intent
    // This is the default animation. Branches that do not reassign style keep FadeInFadeOut, for
    // example the mall-home, membership-tab, K11_ATELIER and AnyPageAppBundle live-story paths.
    var style = NavigationEnterStyle.FadeInFadeOut

    // Each branch's last expression is the result. Branches that use `return` leave the whole
    // function, so they skip any intent set up earlier in the branch.
    return when (bundle.pageCode) {
        PageCode.ENTERTAIN_LISTING,
        PageCode.ENTERTAIN_ATTRACTION_DETAIL,
        PageCode.ENTERTAIN_SELF_SPOT_DETAIL,
        -> {
            // A typed EntertainBundle is used as-is. An AnyPageAppBundle is rebuilt into one, and
            // any other bundle type ends in handledResult.
            val entertainBundle = bundle as? EntertainBundle
                ?: (bundle as? AnyPageAppBundle)?.let {
                    // The endpoint follows the page code. The detail endpoints take dataId
                    // unparsed, so it can be null. The else case cannot be reached because the
                    // outer branch admits only these three codes.
                    val endPoint = when (it.pageCode) {
                        PageCode.ENTERTAIN_LISTING -> EntertainEndPoint.Listing
                        PageCode.ENTERTAIN_ATTRACTION_DETAIL ->
                            EntertainEndPoint.AttractionDetail(it.dataId)
                        PageCode.ENTERTAIN_SELF_SPOT_DETAIL ->
                            EntertainEndPoint.SelfSpotDetail(it.dataId)
                        else -> return handledResult
                    }
                    EntertainBundle(
                        mallCode = it.mallCode,
                        pageCode = it.pageCode,
                        endPoint = endPoint,
                    )
                }
                ?: return handledResult
            // Only entertain pages reach this line, so the slide animation applies only after a
            // usable bundle was resolved.
            style = NavigationEnterStyle.LeftInLeftOut
            intent = EntertainActivity.getIntent(activity, entertainBundle)
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_MEMBER_PROFILE -> {
            val appStyle = AppStyle.K11
            // An Empty mall code falls back to the K11 style's default mall, so the membership
            // page always gets a concrete mall.
            val mallCode = bundle.mallCode.let { if (it == MallCode.Empty) appStyle.defaultMallCode else it }

            val enterStyle = NavigationEnterStyle.LeftInLeftOut
            // The membership page is opened by re-entering routing with a MembershipBundle.
            // Whatever routeToPage returns is discarded, and this branch reports handledResult.
            routeToPage(
                activity,
                MembershipBundle(
                    appStyle = appStyle,
                    mallCode = mallCode,
                    endPoint = MembershipEndPoint.getMembershipEndPoint(appStyle),
                    entryPoint = MembershipEntryPoint.Normal(),
                    navigationEnterStyle = enterStyle,
                )
            )
            handledResult
        }

        PageCode.K11_OLD_HOME -> {
            // Legacy home links for THE_FOREST are redirected to that mall's own home page code
            // instead of a K11 HomeBundle.
            if (bundle.mallCode == MallCode.THE_FOREST) {
                routeToPage(activity, AnyPageAppBundle(pageCode = PageCode.TheForest_HOME))
                return handledResult
            }
            // For an AnyPageAppBundle, all three HomeBundle fields come from the one toMallCode
            // key. For example, a key that resolves to mall M gives M's app style, M itself and
            // M's page code.
            val homeBundle = if (bundle is AnyPageAppBundle) {
                HomeBundle(
                    MallCode.getMallCodeByKey(bundle.toMallCode).appStyleByMallCode,
                    MallCode.getMallCodeByKey(bundle.toMallCode),
                    MallCode.getMallCodeByKey(bundle.toMallCode).pageCode
                )
            } else {
                // Typed bundles ignore their own mall and reopen home at the last K11 mall stored
                // in GlobalOneAppData, using the K11 default page code.
                HomeBundle(
                    GlobalOneAppData.getLastMallCode(AppStyle.K11).appStyleByMallCode,
                    GlobalOneAppData.getLastMallCode(AppStyle.K11),
                    AppStyle.K11.defaultPageCode
                )
            }
            // Routing is re-entered with the HomeBundle, so the home branches below decide the
            // intent and flags.
            routeToPage(activity, homeBundle)
            handledResult
        }

        PageCode.K11_HOME_Musea,
        PageCode.K11_HOME_Artmall,
        PageCode.K11_HOME_ELEVEN_SKIES,
        PageCode.K11_HOME_Artus,
        PageCode.K11_HOME_AtelierVD,
        PageCode.K11_HOME_AtelierKR,
        PageCode.K11_HOME_Atelier11Skies, -> {
            // Only the ELEVEN_SKIES home code gets its own app style. Every other mall home in
            // this group is shown in K11 style.
            val appStyle =
                if (bundle.pageCode == PageCode.K11_HOME_ELEVEN_SKIES) {
                    AppStyle.ELEVEN_SKIES
                } else {
                    AppStyle.K11
                }
            // The target mall comes from the page code, not from bundle.mallCode, so the link
            // itself decides which mall's home opens.
            val mallCode = bundle.pageCode.mallCode
            val homeBundle = bundle as? HomeBundle
            // Only a HomeBundle can ask for a relaunch. Any other bundle counts as not
            // relaunching.
            val isRelaunch = homeBundle?.isRelaunch ?: false

            // The home screen is already showing this mall and no relaunch was asked for, so the
            // Home tab is selected in place and no new activity starts.
            if (activity is HomeActivity &&
                GlobalOneAppData.curLocationMallCode == mallCode &&
                !isRelaunch
            ) {
                activity.viewModel.onClickAnyTabFromDeepLink(HomePageType.Home)
                handledResult
            } else {
                // A passed HomeBundle is kept whole, including its endpoint. Otherwise a fresh
                // bundle for the page's mall opens on the Home tab.
                val finalBundle = homeBundle ?: HomeBundle(
                    mallCode = mallCode,
                    pageCode = mallCode.pageCode,
                    appStyle = appStyle,
                    endPoint = HomeEndPoint.GotoTab(HomePageType.Home),
                )
                intent = HomeActivity.getIntent(activity, finalBundle)
                // With the same mall and no relaunch, CLEAR_TOP brings the existing HomeActivity
                // forward. For a different mall or a relaunch, NEW_TASK with CLEAR_TASK starts
                // home in a fresh task. For example, if the current mall differs from the page's
                // mall, the back stack is dropped.
                if (GlobalOneAppData.curLocationMallCode == mallCode && !isRelaunch) {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                } else {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                // The current mall is recorded before the result is returned, so later branches
                // that read curLocationMallCode see the new mall. The value comes from
                // finalBundle, which for a passed HomeBundle is that bundle's own mall.
                GlobalOneAppData.updateCurrentMallCode(finalBundle.mallCode)
                AppRoutineResult(intent = intent, isReplace = true, enterStyle = style)
            }
        }

        PageCode.K11_ESHOP -> {
            // THE_FOREST has its own e-shop page, so routing is re-entered with that page code and
            // the K11 tab logic is skipped.
            if (bundle.mallCode == MallCode.THE_FOREST) {
                val shopBundle = AnyPageAppBundle(pageCode = PageCode.TheForest_EShop)
                routeToPage(activity, shopBundle)
                return handledResult
            }
            // Any mall in K11 style qualifies here, not one exact mall. Already on home in a K11
            // mall, the e-shop tab is simply selected.
            if (activity is HomeActivity &&
                GlobalOneAppData.curLocationMallCode.appStyleByMallCode == AppStyle.K11
            ) {
                activity.viewModel.onClickAnyTabFromDeepLink(HomePageType.EShop)
                handledResult
            } else {
                // The current mall is kept when it is a K11-style mall. Otherwise the last K11
                // mall is used, so the e-shop always opens under a K11 mall.
                val mallCode = if (GlobalOneAppData.curLocationMallCode.appStyleByMallCode == AppStyle.K11) {
                    GlobalOneAppData.curLocationMallCode
                } else {
                    GlobalOneAppData.getLastMallCode(AppStyle.K11)
                }
                val finalBundle = HomeBundle(
                    mallCode = mallCode,
                    pageCode = mallCode.pageCode,
                    appStyle = AppStyle.K11,
                    endPoint = HomeEndPoint.GotoTab(HomePageType.EShop),
                )
                intent = HomeActivity.getIntent(activity, finalBundle)
                // The same test as the mall choice above: staying within K11 reuses the stack with
                // CLEAR_TOP, while coming from another app style starts a fresh task.
                if (GlobalOneAppData.curLocationMallCode.appStyleByMallCode == AppStyle.K11) {
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                } else {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                GlobalOneAppData.updateCurrentMallCode(finalBundle.mallCode)
                AppRoutineResult(intent = intent, isReplace = true, enterStyle = style)
            }
        }

        PageCode.K11_OLD_MEMBERSHIP,
        PageCode.K11_V3_MEMBERSHIP,
        PageCode.K11_MEMBERSHIP,
        -> {
            // On the home screen, the member tab is opened through the view model with the default
            // K11 member-club endpoint. The current mall is not checked here.
            if (activity is HomeActivity) {
                activity.viewModel.onClickMemberTabFromDeepLink(
                    endPoint = MemberClubEndPoint.K11()
                )
                handledResult
            } else {
                // A passed HomeBundle is reused. Otherwise the member tab opens at the current
                // location mall with K11 style set explicitly.
                val finalBundle = bundle as? HomeBundle ?: HomeBundle(
                    appStyle = AppStyle.K11,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = GlobalOneAppData.curLocationMallCode.pageCode,
                    endPoint = HomeEndPoint.GotoTabMemberClub(MemberClubEndPoint.K11()),
                )

                intent = HomeActivity.getIntent(activity, finalBundle)
                // Only CLEAR_TOP is set here, so the existing task is kept. Unlike the mall-home
                // branches, this one does not update the stored current mall.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                AppRoutineResult(intent = intent, isReplace = true, enterStyle = style)
            }
        }

        PageCode.K11_MEMBERSHIP_CARD_GENERAL -> {
            // Same pattern as the membership branch above, but it opens the member tab on the
            // GENERAL card.
            if (activity is HomeActivity) {
                activity.viewModel.onClickMemberTabFromDeepLink(
                    endPoint = MemberClubEndPoint.K11(MemberClubEndPointK11.GENERAL)
                )
                handledResult
            } else {
                // The fallback bundle uses the current location mall and points the member club at
                // the GENERAL card.
                val finalBundle = bundle as? HomeBundle ?: HomeBundle(
                    appStyle = AppStyle.K11,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = GlobalOneAppData.curLocationMallCode.pageCode,
                    endPoint = HomeEndPoint.GotoTabMemberClub(
                        MemberClubEndPoint.K11(MemberClubEndPointK11.GENERAL)
                    )
                )

                intent = HomeActivity.getIntent(activity, finalBundle)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                AppRoutineResult(intent = intent, isReplace = true, enterStyle = style)
            }
        }

        PageCode.K11_MEMBERSHIP_CARD_AK -> {
            // Same pattern, but it lands on the AK card of the K11 member club.
            if (activity is HomeActivity) {
                activity.viewModel.onClickMemberTabFromDeepLink(
                    endPoint = MemberClubEndPoint.K11(MemberClubEndPointK11.AK)
                )
                handledResult
            } else {
                // The fallback bundle for the AK card is built from the current location mall.
                val finalBundle = bundle as? HomeBundle ?: HomeBundle(
                    appStyle = AppStyle.K11,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = GlobalOneAppData.curLocationMallCode.pageCode,
                    endPoint = HomeEndPoint.GotoTabMemberClub(MemberClubEndPoint.K11(MemberClubEndPointK11.AK))
                )

                intent = HomeActivity.getIntent(activity, finalBundle)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                AppRoutineResult(intent = intent, isReplace = true, enterStyle = style)
            }
        }

        PageCode.K11_MEMBERSHIP_CARD_ATELIER -> {
            // Same pattern, but it lands on the ATELIER card.
            if (activity is HomeActivity) {
                activity.viewModel.onClickMemberTabFromDeepLink(
                    endPoint = MemberClubEndPoint.K11(MemberClubEndPointK11.ATELIER)
                )
                handledResult
            } else {
                // The fallback bundle for the ATELIER card is built from the current location
                // mall.
                val finalBundle = bundle as? HomeBundle ?: HomeBundle(
                    appStyle = AppStyle.K11,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = GlobalOneAppData.curLocationMallCode.pageCode,
                    endPoint = HomeEndPoint.GotoTabMemberClub(MemberClubEndPoint.K11(MemberClubEndPointK11.ATELIER)),
                )

                intent = HomeActivity.getIntent(activity, finalBundle)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                AppRoutineResult(intent = intent, isReplace = true, enterStyle = style)
            }
        }

        PageCode.K11_MEMBERSHIP_CARD_GENTRY_CLUB -> {
            // Same pattern, but it lands on the GENTRY_CLUB card.
            if (activity is HomeActivity) {
                activity.viewModel.onClickMemberTabFromDeepLink(
                    endPoint = MemberClubEndPoint.K11(MemberClubEndPointK11.GENTRY_CLUB)
                )
                handledResult
            } else {
                // The fallback bundle for the GENTRY_CLUB card is built from the current location
                // mall.
                val finalBundle = bundle as? HomeBundle ?: HomeBundle(
                    appStyle = AppStyle.K11,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    pageCode = GlobalOneAppData.curLocationMallCode.pageCode,
                    endPoint = HomeEndPoint.GotoTabMemberClub(MemberClubEndPoint.K11(MemberClubEndPointK11.GENTRY_CLUB)),
                )

                intent = HomeActivity.getIntent(activity, finalBundle)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                AppRoutineResult(intent = intent, isReplace = true, enterStyle = style)
            }
        }

        PageCode.K11_GLOBAL_SEARCH -> {
            // Search slides up from the bottom and is pushed on top of the current screen, not
            // replacing it.
            style = NavigationEnterStyle.DownInDownOut
            intent = Intent(activity, GlobalSearchActivity::class.java)
            // A passed GlobalSearchFromBundle keeps its origin. Any other bundle is treated as a
            // global search in K11 style at the bundle's own mall.
            val finalBundle = (bundle as? GlobalSearchFromBundle) ?: GlobalSearchFromBundle(
                appStyle = AppStyle.K11,
                mallCode = bundle.mallCode,
                from = GlobalSearchFrom.GLOBAL,
            )
            // GlobalSearchActivity reads these three extras by their string keys. The origin is
            // passed as its key, not as the enum value.
            intent.putExtra("search_from", finalBundle.from.key)
            intent.putExtra("display_style", finalBundle.appStyle)
            intent.putExtra("mall_code", finalBundle.mallCode)
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_LIVE_STORY -> {
            // A live-story bundle carries the whole story list so the viewer can page between
            // stories. A missing response or list becomes an empty list.
            if (bundle is HomeLiveStoryBundle) {
                style = NavigationEnterStyle.DownInDownOut
                intent = Intent(activity, FeedLiveStoryDetailActivity::class.java)
                intent.putParcelableArrayListExtra(
                    "live_stories",
                    ArrayList(
                        bundle.liveStoryResponse?.liveStories?.map { toOldK11LiveStory(it) }
                            ?: emptyList()
                    )
                )
                // The tapped item's position selects the starting story in the list passed above.
                intent.putExtra("selected_live_story_position", bundle.item.position)
                intent.putExtra("mall_code", bundle.mallCode)
                AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
            } else if (bundle is AnyPageAppBundle) {
                // A generic bundle carries only ids, so it goes to AppFlowDeterminerActivity with
                // destination_id and data_id. It keeps the default FadeInFadeOut style.
                intent = Intent(activity, AppFlowDeterminerActivity::class.java)
                intent.putExtra("destination_id", bundle.destinationId)
                intent.putExtra("data_id", bundle.dataId)
                AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
            } else {
                // Any other bundle type cannot give a story list or ids, so nothing opens.
                handledResult
            }
        }

        PageCode.K11_FEED_STORY_DETAIL -> {
            style = NavigationEnterStyle.LeftInLeftOut

            // Story details always use the last K11 mall, whatever mall the incoming bundle names.
            val currentMallCode = GlobalOneAppData.getLastMallCode(AppStyle.K11)

            val appStyle = currentMallCode.appStyleByMallCode
            // The destination page code and app style are both derived from that mall, so a mall
            // with its own story page gets its own code and style.
            val desPageCode = PageCode.getStoryDetailsPageCodeByMallCode(currentMallCode)
            val desAppStyle = AppStyle.getStoryDetailsAppStyleByMallCode(currentMallCode, appStyle)

            // A typed bundle is copied with the mall's app style, while the AnyPageAppBundle path
            // uses desAppStyle. The two can differ.
            val finalBundle = if (bundle is FeedContentDetailBundle) {
                bundle.copy(
                    appStyle = appStyle,
                    mallCode = currentMallCode,
                )
            } else if (bundle is AnyPageAppBundle) {
                // A non-numeric or missing dataId becomes -1 rather than rejecting the link. The
                // parking mall is taken only when pageFromBundle is a FeedContentDetailSubBundle,
                // otherwise it is null.
                FeedContentDetailBundle(
                    desAppStyle,
                    currentMallCode,
                    bundle.dataId?.toIntOrNull() ?: -1,
                    desPageCode,
                    style,
                    (bundle.pageFromBundle as? FeedContentDetailSubBundle)?.parkingMallCode
                )
            } else {
                return handledResult
            }

            intent = FeedContentDetailActivity.getIntent(
                activity,
                finalBundle,
            )
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_CHECK_IN_EVENT -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // The intent is created first, but a bad id returns handledResult and the intent is
            // discarded.
            intent = Intent(activity, CheckInEventActivity::class.java)
            when (bundle) {
                is HomeFeedBundle -> {
                    // The id must parse as an Int. For example, "12" opens event 12, and "12a"
                    // stops with handledResult.
                    val id = bundle.dataId.toIntOrNull() ?: return handledResult
                    intent.putExtra("check_in_event_id", id)
                }

                is AnyPageAppBundle -> {
                    // The parse check comes before toInt(), so toInt() on the next line cannot
                    // throw NumberFormatException.
                    if (bundle.dataId?.toIntOrNull() == null) return handledResult
                    intent.putExtra("check_in_event_id", bundle.dataId?.toInt())
                }

                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_DIRECTORY_SHOP_DETAIL -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // The shop detail code opens DirectoryListActivity with a shop id and class_type
            // "shop", not DirectoryShopDetailActivity.
            intent = Intent(activity, DirectoryListActivity::class.java)
            when (bundle) {
                is HomeShopBundle -> {
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                    // A missing item or id falls back to -1 instead of rejecting the bundle.
                    intent.putExtra("shop_id", bundle.item?.id?.toInt() ?: -1)
                    intent.putExtra("class_type", "shop")
                }

                is AnyPageAppBundle -> {
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                    // Unlike the check-in branch, a non-numeric dataId is not rejected. It is sent
                    // as -1.
                    intent.putExtra("shop_id", bundle.dataId?.toIntOrNull() ?: -1)
                    intent.putExtra("class_type", "shop")
                }

                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_SHOP_DETAIL -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // THE_FOREST shops take their id from either bundle type and always use THE_FOREST's
            // API key. Other bundle types fall through with an empty id and still open the page.
            if (bundle.mallCode == MallCode.THE_FOREST) {
                var shopId: String? = ""
                if (bundle is TheForestDetailPageBundle) {
                    shopId = bundle.shopId
                } else if (bundle is AnyPageAppBundle) {
                    shopId = bundle.dataId
                }
                intent = Intent(activity, DirectoryShopDetailActivity::class.java)
                intent.putExtra("shop_id", shopId)
                intent.putExtra("mall_code", MallCode.THE_FOREST.keyApi)
            } else {
                intent = Intent(activity, DirectoryShopDetailActivity::class.java)
                when (bundle) {
                    is AnyPageAppBundle -> {
                        // Outside THE_FOREST, only an AnyPageAppBundle is accepted. Its raw
                        // toMallCode string and dataId go through without parsing.
                        intent.putExtra("mall_code", bundle.toMallCode)
                        intent.putExtra("shop_id", bundle.dataId)
                        intent.putExtra("class_type", "shop")
                    }
                    else -> {
                        return handledResult
                    }
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_PROMOTION_DETAIL -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, GeneralPromotionDetailActivity::class.java)
            when (bundle) {
                is HomeFeedBundle -> {
                    // A HomeFeedBundle needs a numeric id. Its own mall's API key is sent as the
                    // entrance mall.
                    val id = (bundle).dataId.toIntOrNull() ?: return handledResult
                    intent.putExtra("promotion_id", id)
                    intent.putExtra("entrance_mall_code", (bundle).mallCode.keyApi)
                }

                is AnyPageAppBundle -> {
                    // This parse guard keeps toInt() below from throwing. The entrance mall is the
                    // raw toMallCode, and the parking mall is added only when pageFromBundle is a
                    // HomeFeedSubBundle.
                    if (bundle.dataId?.toIntOrNull() == null) return handledResult
                    intent.putExtra("promotion_id", bundle.dataId?.toInt())
                    intent.putExtra("entrance_mall_code", bundle.toMallCode)
                    intent.putExtra(
                        "parking_mall_code",
                        (bundle.pageFromBundle as? HomeFeedSubBundle)?.parkingMallCode
                    )
                }

                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        // Both codes open the same unfiltered directory list. Only the mall is passed.
        PageCode.K11_SHOP_LIST, PageCode.K11_DIRECTORY -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, DirectoryListActivity::class.java)
            when (bundle) {
                is HomeRestaurantBundle -> {
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                }
                is HomeShopBundle -> {
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                }
                is AnyPageAppBundle -> {
                    // An AnyPageAppBundle whose toMallCode does not resolve to a known mall
                    // (MallCode.Empty) is rejected with handledResult.
                    val mallCode = MallCode.getMallCodeByKey(bundle.toMallCode)
                    if (mallCode == MallCode.Empty) {
                        return handledResult
                    }
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                }
                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_DIRECTORY_SHOP_LIST -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, DirectoryListActivity::class.java)
            when (bundle) {
                is HomeShopBundle -> {
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                    // filter_shop_list asks the directory list to show shops only.
                    intent.putExtra("filter_shop_list", true)
                }
                is AnyPageAppBundle -> {
                    // Unknown toMallCode keys are rejected here as in the branch above.
                    val mallCode = MallCode.getMallCodeByKey(bundle.toMallCode)
                    if (mallCode == MallCode.Empty) {
                        return handledResult
                    }
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                    intent.putExtra("filter_shop_list", true)
                }
                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_DIRECTORY_RESTAURANT_LIST -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, DirectoryListActivity::class.java)
            when (bundle) {
                is HomeRestaurantBundle -> {
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                    // filter_restaurant_list asks the directory list to show restaurants only.
                    intent.putExtra("filter_restaurant_list", true)
                }
                is AnyPageAppBundle -> {
                    // Unknown toMallCode keys are rejected before any extras are put.
                    val mallCode = MallCode.getMallCodeByKey(bundle.toMallCode)
                    if (mallCode == MallCode.Empty) {
                        return handledResult
                    }
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                    intent.putExtra("filter_restaurant_list", true)
                }
                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_RESTAURANT_QUEUE_LIST -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, DiningListActivity::class.java)
            when (bundle) {
                is HomeRestaurantBundle -> {
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                    // current_tab chooses the dining list tab: 1 here for queues, 2 for
                    // reservations, 3 for food orders in the next two branches.
                    intent.putExtra("current_tab", 1)
                }
                is AnyPageAppBundle -> {
                    // For generic bundles, the mall key that was resolved and checked is the one
                    // sent as mall_code.
                    val mallCode = MallCode.getMallCodeByKey(bundle.toMallCode)
                    if (mallCode == MallCode.Empty) {
                        return handledResult
                    }
                    intent.putExtra("mall_code", mallCode.keyApi)
                    intent.putExtra("current_tab", 1)
                }
                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_RESTAURANT_RESERVATION_LIST -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, DiningListActivity::class.java)
            when (bundle) {
                is HomeRestaurantBundle -> {
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                    // Tab 2 of DiningListActivity is used for the reservation list.
                    intent.putExtra("current_tab", 2)
                }
                is AnyPageAppBundle -> {
                    // Unknown malls stop here before tab 2 is requested.
                    val mallCode = MallCode.getMallCodeByKey(bundle.toMallCode)
                    if (mallCode == MallCode.Empty) {
                        return handledResult
                    }
                    intent.putExtra("mall_code", mallCode.keyApi)
                    intent.putExtra("current_tab", 2)
                }
                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_RESTAURANT_FOOD_ORDER_LIST -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, DiningListActivity::class.java)
            when (bundle) {
                is HomeRestaurantBundle -> {
                    intent.putExtra("mall_code", bundle.mallCode.keyApi)
                    // Tab 3 of DiningListActivity is used for the food-order list.
                    intent.putExtra("current_tab", 3)
                }
                is AnyPageAppBundle -> {
                    // Unknown malls stop here before tab 3 is requested.
                    val mallCode = MallCode.getMallCodeByKey(bundle.toMallCode)
                    if (mallCode == MallCode.Empty) {
                        return handledResult
                    }
                    intent.putExtra("mall_code", mallCode.keyApi)
                    intent.putExtra("current_tab", 3)
                }
                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_RESTAURANT_DETAIL -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // Same THE_FOREST handling as the shop detail branch, using the shop detail page with
            // THE_FOREST's API key.
            if (bundle.mallCode == MallCode.THE_FOREST) {
                var shopId: String? = ""
                if (bundle is TheForestDetailPageBundle) {
                    shopId = bundle.shopId
                } else if (bundle is AnyPageAppBundle) {
                    shopId = bundle.dataId
                }
                intent = Intent(activity, DirectoryShopDetailActivity::class.java)
                intent.putExtra("shop_id", shopId)
                intent.putExtra("mall_code", MallCode.THE_FOREST.keyApi)
            } else {
                intent = Intent(activity, DirectoryShopDetailActivity::class.java)
                when (bundle) {
                    is AnyPageAppBundle -> {
                        // Outside THE_FOREST, the restaurant's mall is the last K11 mall, not
                        // toMallCode, and class_type is "restaurant".
                        intent.putExtra(
                            "mall_code",
                            GlobalOneAppData.getLastMallCode(AppStyle.K11).keyApi
                        )
                        intent.putExtra("shop_id", bundle.dataId)
                        intent.putExtra("class_type", "restaurant")
                    }
                    else -> {
                        return handledResult
                    }
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_MY_TABLE_QUEUING_TICKET_DETAIL -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, MyTableQueuingTicketDetailActivity::class.java)
            when (bundle) {
                is HomeTicketBundle -> {
                    // Non-numeric ticket ids are rejected, so the ticket_id extra always holds a
                    // parsed number.
                    if (bundle.dataId.toIntOrNull() == null) return handledResult
                    intent.putExtra("ticket_id", bundle.dataId.toIntOrNull())
                }

                is AnyPageAppBundle -> {
                    // The same parse check applies to the generic bundle's nullable dataId.
                    if (bundle.dataId?.toIntOrNull() == null) return handledResult
                    intent.putExtra("ticket_id", bundle.dataId?.toIntOrNull())
                }

                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_MY_TABLE_RESERVATION_DETAIL -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, MyTableReservationDetailActivity::class.java)
            when (bundle) {
                is HomeTicketBundle -> {
                    // Reservation numbers are passed as strings, so only an empty value is
                    // rejected, with no numeric parse.
                    if (bundle.dataId.isEmpty()) {
                        return handledResult
                    }
                    intent.putExtra("reservation_number", bundle.dataId)
                }

                is AnyPageAppBundle -> {
                    // isNullOrEmpty covers both a missing and an empty dataId.
                    if (bundle.dataId.isNullOrEmpty()) {
                        return handledResult
                    }
                    intent.putExtra("reservation_number", bundle.dataId)
                }

                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_MY_FOOD_ORDER_STATUS -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, FOOrderStatusActivity::class.java)
            when (bundle) {
                is HomeTicketBundle -> {
                    // The order id must parse as an Int, otherwise handledResult is returned.
                    val id = bundle.dataId.toIntOrNull() ?: return handledResult
                    intent.putExtra("order_id", id)
                }

                is AnyPageAppBundle -> {
                    // The guard ensures toInt() below cannot throw.
                    if (bundle.dataId?.toIntOrNull() == null) return handledResult
                    intent.putExtra("order_id", bundle.dataId?.toInt())
                }

                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_MY_CONCIERGE_QUEUING_TICKET_DETAIL -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, ConciergeQueuingRecordDetailActivity::class.java)
            when (bundle) {
                is HomeTicketBundle -> {
                    // A concierge ticket id must be numeric.
                    val id = bundle.dataId.toIntOrNull() ?: return handledResult
                    intent.putExtra("ticket_id", id)
                }

                is AnyPageAppBundle -> {
                    // The guard is checked before toInt(), so malformed ids end in handledResult.
                    if (bundle.dataId?.toIntOrNull() == null) return handledResult
                    intent.putExtra("ticket_id", bundle.dataId?.toInt())
                }

                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_AK_MERGE -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // Only a prepared AKMergeBundle opens the merge screen. A generic or other bundle has
            // no data to open it with, so both end in handledResult.
            if (bundle is AKMergeBundle) {
                intent = AKMergeActivity.getIntent(activity, bundle)
                AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
            } else if (bundle is AnyPageAppBundle) {
                handledResult
            } else {
                handledResult
            }
        }

        PageCode.K11_ATELIER -> {
            // Only an AtelierBundle opens the atelier page, with the default FadeInFadeOut style.
            // Other bundle types end in handledResult.
            if (bundle is AtelierBundle) {
                intent = AtelierActivity.getIntent(activity, bundle)
                AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
            } else if (bundle is AnyPageAppBundle) {
                handledResult
            } else {
                handledResult
            }
        }

        PageCode.K11_REGISTER_ATELIER -> {
            style = NavigationEnterStyle.DownInDownOut
            intent = Intent(activity, RegisterAtelierActivity::class.java)
            when (bundle) {
                is AtelierBundle -> {
                    // The endPoint must be an AtelierEndPoint.Office, because this hard cast
                    // throws ClassCastException for any other endpoint.
                    intent.putExtra(
                        "EXTRA_KEY_OFFICE", bundle.endPoint as AtelierEndPoint.Office
                    )
                }

                is AnyPageAppBundle -> {
                    return handledResult
                }

                else -> return handledResult
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_REGISTER_KLS83 -> {
            style = NavigationEnterStyle.DownInDownOut
            when (bundle) {
                is AtelierBundle -> {
                    // The atelier bundle's style, mall and page code are copied. Its endpoint must
                    // be AtelierEndPoint.Kls83, or the cast throws.
                    val registerKLS83Bundle = RegisterKLS83Bundle(
                        appStyle = bundle.appStyle,
                        mallCode = bundle.mallCode,
                        pageCode = bundle.pageCode,
                        office = bundle.endPoint as AtelierEndPoint.Kls83,
                    )
                    intent = RegisterKLS83Activity.getIntent(activity, registerKLS83Bundle)
                    AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
                }

                is AnyPageAppBundle -> {
                    return handledResult
                }

                else -> return handledResult
            }
        }

        PageCode.K11_REGISTER_SPENDING -> {
            when (bundle) {
                is AnyPageAppBundle -> {
                    // Only an AnyPageAppBundle can open spending registration. It passes the raw
                    // mall and brand codes and requires the agreement step.
                    style = NavigationEnterStyle.LeftInLeftOut
                    intent = Intent(activity, ScanSpendingInfoActivity::class.java)
                    intent.putExtra("mall_code", bundle.toMallCode)
                    intent.putExtra("brand_code", bundle.brandCode)
                    intent.putExtra("require_agreement", true)
                    intent.putExtra(
                        "scan_spending_type",
                        Constants.SCAN_SPENDING_TYPE.POINT_REGISTRATION
                    )
                    AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
                }

                else -> {
                    return handledResult
                }
            }
        }

        PageCode.K11_HOME_TAB_FEATURES -> {
            val appStyle = AppStyle.K11
            // An Empty mall falls back to the last K11 mall, so the categories page always has a
            // concrete mall.
            val mallCode = bundle.mallCode.let {
                if (it == MallCode.Empty) {
                    GlobalOneAppData.getLastMallCode(appStyle)
                } else {
                    it
                }
            }
            // The Features tab is shown as the HOME_CATEGORIES page, opened on the Editorial
            // category key.
            routeToPage(
                activity,
                HomeBundle(
                    appStyle,
                    mallCode,
                    PageCode.HOME_CATEGORIES,
                    HomeEndPoint.GotoHomeCategories(
                        HomeCategoriesEndPoint(
                            key = HomeCategoriesK11.Editorial.jsonKey
                        )
                    )
                )
            )
            handledResult
        }

        // k dollar
        PageCode.K11_USE_K_DOLLAR -> {
            // In KDP mode, the request becomes KDP_USE_K_DOLLAR with the same app style and mall
            // and goes back through routing.
            if (GlobalKDPData.isKDPMode) {
                // This check adds a KDP login on top of the K11 login gate at the top, so a page
                // that needs login needs both here.
                if (bundle.pageCode.isNeedLogin) {
                    if (!KDPUserManager.isLogin) {
                        return null
                    }
                }
                val appStyle = bundle.appStyle
                val mall = bundle.mallCode
                routeToPage(
                    activity,
                    AnyPageAppBundle(
                        appStyle,
                        mall,
                        PageCode.KDP_USE_K_DOLLAR,
                    )
                )
                return handledResult
            } else if (bundle is AnyPageAppBundle) {
                // Outside KDP mode, the K11 app-flow page gets the mall's API key, the page's JSON
                // key and dataId. dataId is non-null only for generic bundles.
                routeToK11AppFlowPage(
                    activity,
                    bundle.mallCode.keyApi,
                    bundle.pageCode.jsonKey,
                    bundle.dataId
                )
                return handledResult
            } else {
                routeToK11AppFlowPage(
                    activity,
                    bundle.mallCode.keyApi,
                    bundle.pageCode.jsonKey,
                    null
                )
                return handledResult
            }
        }

        PageCode.KEY_DIGITAL_KEY -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // Only a KeyBundle can open the digital key flow. Any other bundle ends in
            // handledResult.
            val key = bundle as? KeyBundle ?: return handledResult
            intent = BeforeKeyActivity.getIntent(activity, key)
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_ACCOUNT_DELETION -> {
            style = NavigationEnterStyle.LeftInLeftOut

            // The signed-in user may be null. Every field then falls back to an empty string, so
            // the deletion screen still opens.
            val user = K11UserManager.userLiveData.value
            // A passed MembershipBundle is used unchanged. Otherwise an AccountDeletion endpoint
            // is built from the user's profile.
            val finalBundle = (bundle as? MembershipBundle) ?: MembershipBundle(
                appStyle = AppStyle.K11,
                mallCode = bundle.mallCode,
                endPoint = MembershipEndPoint.AccountDeletion(
                    item = AccountDeletionItem(
                        appStyle = AppStyle.K11,
                        enterStyle = style,
                        memberId = user?.accountNo ?: "",
                        firstName = user?.enFirstName ?: "",
                        lastName = user?.enLastName ?: "",
                        mobile = OneAppUtil.formatMobileNumber(
                            user?.mobileCountryCode ?: "",
                            user?.mobile ?: ""
                        ),
                        email = user?.email ?: ""
                    )
                ),
                entryPoint = MembershipEntryPoint.Normal(),
                navigationEnterStyle = style,
            )

            intent = MembershipActivity.getIntent(activity, finalBundle)
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_PARKING_LANDING -> {
            // Parking screens open with no transition animation.
            style = NavigationEnterStyle.NoAnimation
            val finalBundle = if (bundle is K11ParkingBundle) {
                // The typed bundle checks the mall's API key, while the generic one below checks
                // its raw toMallCode. If one-parking applies, the page code is swapped and that
                // routine's result is returned directly.
                if (isRoutingToOneParking(bundle.mallCode.keyApi)) {
                    return routeToOneParkingPage(activity, appBundle = bundle.copy(pageCode = PageCode.ONE_PARKING_LANDING_FROM_K11_PARKING_LANDING))
                }
                bundle
            } else if (bundle is AnyPageAppBundle) {
                if (isRoutingToOneParking(bundle.toMallCode)) {
                    return routeToOneParkingPage(activity, appBundle = bundle.copy(pageCode = PageCode.ONE_PARKING_LANDING_FROM_K11_PARKING_LANDING))
                }
                // A null toMallCode is looked up as "". A mall with no K11 parking mapping ends in
                // handledResult.
                val mallCode = K11ParkingMall.getParkingMallByMallCode(bundle.toMallCode ?: "")
                    ?: return handledResult
                // The parking mall goes into the Landing endpoint, while mallCode keeps the
                // bundle's own value.
                K11ParkingBundle(
                    appStyle = AppStyle.K11,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = K11ParkingEndPoint.Landing(mallCode),
                    navigationEnterStyle = style,
                )
            } else {
                return handledResult
            }
            intent = BeforeParkingActivity.getIntent(activity, finalBundle)
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_PARKING_FIND_CAR -> {
            style = NavigationEnterStyle.NoAnimation
            // Unlike the landing branch, find-my-car does not check for one-parking routing.
            val finalBundle = if (bundle is K11ParkingBundle) {
                bundle
            } else if (bundle is AnyPageAppBundle) {
                // Unmapped or missing malls stop with handledResult before BeforeFindMyCar is
                // built.
                val mallCode = K11ParkingMall.getParkingMallByMallCode(bundle.toMallCode ?: "")
                    ?: return handledResult
                K11ParkingBundle(
                    appStyle = AppStyle.K11,
                    mallCode = bundle.mallCode,
                    pageCode = bundle.pageCode,
                    endPoint = K11ParkingEndPoint.BeforeFindMyCar(mallCode),
                    navigationEnterStyle = style,
                )
            } else {
                return handledResult
            }
            intent = BeforeParkingActivity.getIntent(activity, finalBundle)
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_CAR_PARK -> {
            // This branch returns null when routeToParkingPage gives true, and handledResult when
            // it gives false.
            return if (routeToParkingPage(activity, bundle)) null else handledResult
        }

        PageCode.K11_MY_COUPON -> {
            style = NavigationEnterStyle.LeftInLeftOut
            // A typed coupon bundle is used as-is. A generic one keeps its mall and gets K11 style
            // and the K11_MY_COUPON page code.
            val finalBundle = if (bundle is K11CouponActivityBundle) {
                bundle
            } else if (bundle is AnyPageAppBundle) {
                K11CouponActivityBundle(
                    appStyle = AppStyle.K11,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.K11_MY_COUPON,
                )
            } else {
                return handledResult
            }
            intent = K11CouponActivity.getIntent(activity, bundle = finalBundle)
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.ELEVEN_SKIES_TASTE_LISTING -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, DirectoryListActivity::class.java)
            if (bundle is AnyPageAppBundle) {
                // The mall is fixed to ELEVEN_SKIES whatever the bundle says. is_eleven_skies
                // marks the listing for that mall.
                intent.putExtra("mall_code", MallCode.ELEVEN_SKIES.keyApi)
                intent.putExtra("is_eleven_skies", true)
            } else {
                return handledResult
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.ELEVEN_SKIES_TASTE_DETAIL -> {
            style = NavigationEnterStyle.LeftInLeftOut
            intent = Intent(activity, DirectoryShopDetailActivity::class.java)
            when (bundle) {
                is HomeShopBundle -> {
                    // Both accepted bundle types open ELEVEN_SKIES restaurant detail. They differ
                    // only in where the shop id comes from.
                    intent.putExtra("mall_code", MallCode.ELEVEN_SKIES.keyApi)
                    intent.putExtra("shop_id", bundle.item?.id.toString())
                    intent.putExtra("class_type", "restaurant")
                }

                is AnyPageAppBundle -> {
                    intent.putExtra("mall_code", MallCode.ELEVEN_SKIES.keyApi)
                    intent.putExtra("shop_id", bundle.dataId)
                    intent.putExtra("class_type", "restaurant")
                }

                else -> {
                    return handledResult
                }
            }
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        PageCode.K11_PROMOTION_CODE_APPLY -> {
            // A generic bundle becomes a manual-redeem OneWallet bundle in K11 style.
            val finalBundle = if (bundle is OneWalletBundle) {
                bundle
            } else if (bundle is AnyPageAppBundle) {
                OneWalletBundle(
                    appStyle = AppStyle.K11,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.K11_PROMOTION_CODE_APPLY,
                    endPoint = OneWalletEndPoint.ManualRedeem,
                )
            } else {
                return handledResult
            }
            // The when has no else, so each new OneWalletEndPoint subtype must be added here.
            // ManualRedeem slides in, and QrCode keeps the current style.
            style = when (finalBundle.endPoint) {
                OneWalletEndPoint.ManualRedeem -> NavigationEnterStyle.LeftInLeftOut
                is OneWalletEndPoint.QrCode -> style
            }
            intent = OneWalletActivity.getIntent(activity, bundle = finalBundle)
            AppRoutineResult(intent = intent, isReplace = false, enterStyle = style)
        }

        // general k11 page
        PageCode.K11_CONCIERGE_QUEUING_LIST,
        PageCode.K11_KLUB_PRIVILEGES,
        PageCode.K11_ABOUT_KLUB11,
        PageCode.K11_KLUB_REWARD_LIST,
        PageCode.K11_MY_WALLET_MY_REDEMPTION,
        PageCode.K11_MY_KLUB_POINT,
        PageCode.K11_K_DOLLAR_MERCHANT_LIST,
        PageCode.K11_ABOUT_K_DOLLAR,
        PageCode.K11_K_DOLLAR_FAQ,
        PageCode.K11_MY_HISTORY_TRANSACTION_RECORD,
        PageCode.K11_BOOKMARK_LIST,
        PageCode.K11_MY_ORDER,
        PageCode.K11_GENTRY_CLUB_PRIVILEGE_LIST,
        PageCode.K11_GENTRY_CLUB_FACILITY_LIST,
        PageCode.K11_ABOUT_GENTRY_CLUB,
        PageCode.K11_ATELIER_TENANT_PRIVILEGE_LIST,
        PageCode.K11_ABOUT_ATELIER,
        PageCode.K11_AK_PRIVILEGES,
        PageCode.K11_AK_ART_HAPPENINGS,
        PageCode.K11_ABOUT_AK,
        PageCode.K11_GENERAL_CONTENT,
        PageCode.K11_WEBSITE_CHECK_IN_MEMBER_ACTIVITY,
        PageCode.K11_AUTO_REGISTER_SPENDING,
        PageCode.K11_SCAN_QR_CODE,
        PageCode.K11_REGISTER_ATELIER_VD,
        PageCode.K11_REGISTER_ATELIER_KR,
        PageCode.K11_REGISTER_ATELIER_SK,
        PageCode.K11_REGISTER_KLS83_DEEPLINK_RESOLVER,
        -> {
            // Every code in this group goes to the K11 app-flow page, keyed by mall API key and
            // page JSON key. Only generic bundles pass a dataId.
            if (bundle is AnyPageAppBundle) {
                routeToK11AppFlowPage(
                    activity, bundle.mallCode.keyApi, bundle.pageCode.jsonKey, bundle.dataId
                )
            } else {
                routeToK11AppFlowPage(
                    activity, bundle.mallCode.keyApi, bundle.pageCode.jsonKey, null
                )
            }
            handledResult
        }

        // K11 Exp pages
        PageCode.K11_EXP -> {
            // A prepared K11ExpAppBundle opens as a webview with controller and header, with mall
            // Empty. Its URL comes from toFullPath().
            if (bundle is K11ExpAppBundle) {
                val appStyle = AppStyle.K11
                val mallCode = MallCode.Empty
                val targetPageCode = PageCode.WEBVIEW
                val fragmentArgument = WebViewFragmentArgument(
                    webViewTheme = appStyle.getWebViewTheme(type = WebViewType.WITH_CONTROLLER_AND_HEADER),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = bundle.toFullPath(),
                    webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                )
                val webViewBundle = WebViewBundle(
                    appStyle = appStyle,
                    mallCode = mallCode,
                    pageCode = targetPageCode,
                    argument = fragmentArgument,
                )
                routeToPage(activity, webViewBundle)
                return handledResult
            } else if (bundle is AnyPageAppBundle) {
                // A generic bundle is turned into a K11ExpAppBundle with dataId as the page path,
                // and routing is re-entered with it.
                routeToPage(
                    activity,
                    K11ExpAppBundle(
                        appStyle = bundle.appStyle,
                        mallCode = bundle.mallCode,
                        pathToPage = bundle.dataId,
                    )
                )
                return handledResult
            } else {
                return handledResult
            }
        }

        else -> {
            // Page codes with no branch here return null, so other routines can handle them.
            null
        }
    }
}
