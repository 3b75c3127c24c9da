/*
 * Turns an AppBundle into a navigation step for the AL pages: `routeToALPage` switches on the
 * bundle's page code and picks one target screen for each code, and `matchALHome` groups the three
 * AL home mall codes. Most branches reuse the bundle when it already has the page-specific type.
 * Otherwise they rebuild it from an AnyPageAppBundle, whose dataId is either a plain id or a JSON
 * object with keys such as "id", "estate_id" and "value1". They fill gaps from the logged-in user
 * in ALUserManager and the current mall code in GlobalOneAppData. A branch either returns an
 * AppRoutineResult carrying a new Intent, or acts itself (tab switch, bottom sheet, nested
 * routeToPage) and returns handledResult. Page codes with no branch give null.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.valmera.projectsea.aboutclub.AboutClubActivity
import com.valmera.projectsea.admin.al.nework.ALNeworkAdminActivity
import com.valmera.projectsea.al_coupon.AlCouponActivity
import com.valmera.projectsea.assetregister.BeforeAssetRegisterActivity
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubBundle
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubEndPoint
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminBundle
import com.valmera.projectsea.base.bundle.admin.al.nework.ALNeworkAdminEndPoint
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponActivityBundle
import com.valmera.projectsea.base.bundle.alcoupon.AlCouponEndPoint
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerEndPoint
import com.valmera.projectsea.base.bundle.contactus.ContactUsBundle
import com.valmera.projectsea.base.bundle.contactus.ContactUsEndPoint
import com.valmera.projectsea.base.bundle.events.EventsAppBundle
import com.valmera.projectsea.base.bundle.events.EventsEndPoint
import com.valmera.projectsea.base.bundle.facilities.FacilitiesBundle
import com.valmera.projectsea.base.bundle.facilities.FacilitiesEndPoint
import com.valmera.projectsea.base.bundle.feed.FeedContentDetailBundle
import com.valmera.projectsea.base.bundle.feed.FeedContentDetailSubBundle
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackBundle
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackEndPoint
import com.valmera.projectsea.base.bundle.gallery.GalleryBundle
import com.valmera.projectsea.base.bundle.gallery.GalleryEndPoint
import com.valmera.projectsea.base.bundle.general.eateasy.EatEasyALBundle
import com.valmera.projectsea.base.bundle.general.estatedocument.ALEstateDocumentBundle
import com.valmera.projectsea.base.bundle.general.estatedocument.DocumentEndPoint
import com.valmera.projectsea.base.bundle.general.floorplan.FloorPlanALBundle
import com.valmera.projectsea.base.bundle.general.floorplan.FloorPlanALEndPoint
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegBundle
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegEndPoint
import com.valmera.projectsea.base.bundle.general.homerepair.HomeRepairBundle
import com.valmera.projectsea.base.bundle.general.manageproperty.ManagePropertyALBundle
import com.valmera.projectsea.base.bundle.general.officeaddress.OfficeAddressALBundle
import com.valmera.projectsea.base.bundle.general.propertyinfo.ALPropertyInfoBundle
import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceALBundle
import com.valmera.projectsea.base.bundle.general.usefulcontacts.UsefulContactsALBundle
import com.valmera.projectsea.base.bundle.generalcontent.AlContentDetailBundle
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.laundry.LaundryBundle
import com.valmera.projectsea.base.bundle.laundry.LaundryEndPoint
import com.valmera.projectsea.base.bundle.managementfee.ManagementFeeBundle
import com.valmera.projectsea.base.bundle.membership.AccountDeletionItem
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.bundle.membership.MembershipEndPoint
import com.valmera.projectsea.base.bundle.membership.MembershipEntryPoint
import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingBundle
import com.valmera.projectsea.base.bundle.neworkparking.NeworkParkingEndPoint
import com.valmera.projectsea.base.bundle.notification.NoticeBundle
import com.valmera.projectsea.base.bundle.notification.NoticeEndPoint
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesBundle
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesEndPoint
import com.valmera.projectsea.base.bundle.privileges.model.ALPrivilegesMemberShip
import com.valmera.projectsea.base.bundle.redeem.RedeemBundle
import com.valmera.projectsea.base.bundle.redeem.RedeemEndPoint
import com.valmera.projectsea.base.bundle.shuttlebus.ResidenceMapBundle
import com.valmera.projectsea.base.bundle.shuttlebus.ResidenceMapEndPoint
import com.valmera.projectsea.base.bundle.trade.TradeBundle
import com.valmera.projectsea.base.bundle.trade.TradeEndPoint
import com.valmera.projectsea.base.bundle.transport.TransportBundle
import com.valmera.projectsea.base.bundle.transport.TransportEndPoint
import com.valmera.projectsea.base.bundle.uploaddocument.UploadDocumentBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALMember
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseTnCBottomFragment
import com.valmera.projectsea.base.ui.TnCBottomBundle
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminCarParkDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminFacilityBookingDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.admin.ALNeworkAdminVerifyMemberDetailWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegCalendarWebData
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.core.feed.content.detail.FeedContentDetailActivity
import com.valmera.projectsea.events.EventsActivity
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.feedback.al.ALFeedbackActivity
import com.valmera.projectsea.general.al.eateasy.EatEasyALActivity
import com.valmera.projectsea.general.al.estatedocument.ALEstateDocumentActivity
import com.valmera.projectsea.general.al.floorplan.FloorPlanALActivity
import com.valmera.projectsea.general.al.gallery.residence.ALResidenceGalleryActivity
import com.valmera.projectsea.general.al.guestregistration.residence.BeforeALResidenceGuestRegActivity
import com.valmera.projectsea.general.al.homerepair.ALHomeRepairActivity
import com.valmera.projectsea.general.al.manageproperty.ManagePropertyALActivity
import com.valmera.projectsea.general.al.map.residence.ALResidenceMapActivity
import com.valmera.projectsea.general.al.officeaddress.OfficeAddressALActivity
import com.valmera.projectsea.general.al.propertyinfo.ALPropertyInfoActivity
import com.valmera.projectsea.general.al.residencemoreservice.ResidenceMoreServiceALActivity
import com.valmera.projectsea.general.al.transport.residence.ALResidenceTransportActivity
import com.valmera.projectsea.general.al.uploaddocument.ALUploadDocumentActivity
import com.valmera.projectsea.general.al.usefulcontacts.UsefulContactsALActivity
import com.valmera.projectsea.generalconent.al.AlContentDetailActivity
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.laundry.LaundryActivity
import com.valmera.projectsea.managementfee.ManagementFeeActivity
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.notification.home.NoticeActivity
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult
import com.valmera.projectsea.parking.nework.NeworkParkingActivity
import com.valmera.projectsea.privileges.al.landing.ALPrivilegesLandingActivity
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.trade.TradeActivity

import org.json.JSONObject

/**
 * True only for AL_HOME, AL_RESIDENCE and AL_NEWORK. The home, residence and NeWork branches call
 * this on GlobalOneAppData.curLocationMallCode to choose between switching a tab inside the
 * running HomeActivity and clearing the task. For example, when the current location is
 * AL_RESIDENCE and a deep link asks for AL_HOME, the existing home screen is reused.
 */
internal fun MallCode.matchALHome(): Boolean {
    return this == MallCode.AL_HOME || this == MallCode.AL_RESIDENCE || this == MallCode.AL_NEWORK
}

/**
 * Maps one AL page code to its screen. It returns null for a null bundle, for a login-only page
 * while logged out, for a code with no branch, and in one gamification case. Branches that start
 * their screen themselves return handledResult early. The remaining branches store an
 * AppRoutineResult in result, which is returned at the end. Home-type branches pass true as the
 * third argument of AppRoutineResult, and every other branch passes false.
 */
internal fun APPRoutine.routeToALPage(
    activity: Activity,
    bundle: AppBundle?
): AppRoutineResult? {
    // A null bundle gives nothing to route, so the caller gets null and no navigation or global
    // state change happens.
    bundle?:return null

    // Login gate that runs before any branch. A page code flagged isNeedLogin is dropped with null
    // while ALUserManager reports no login, so no branch below ever builds a member-only screen
    // for a guest.
    if(bundle.pageCode.isNeedLogin && !ALUserManager.isLogin) return null

    // Default transition, kept only by the home, residence, NeWork and membership-tab branches.
    // Detail branches overwrite it, usually with LeftInLeftOut, or copy it from the incoming
    // bundle before building the result.
    var enterStyle = NavigationEnterStyle.FadeInFadeOut
    // Stays null unless a branch assigns it. The final return therefore yields null both for page
    // codes with no branch and for the empty else branch.
    var result : AppRoutineResult? = null
    val pageCode = bundle.pageCode
    // Each branch either returns early or assigns result. None falls through to another branch, so
    // adding a code means adding its own complete branch here.
    when(pageCode) {
        PageCode.AL_MEMBER_PROFILE -> {
            val appStyle = AppStyle.AL
            // Opens membership in AL style through the shared routeToPage instead of building an
            // Intent here. A bundle whose mallCode is MallCode.Empty is replaced by
            // AppStyle.AL.defaultMallCode, so the membership screen always receives a concrete
            // mall code.
            routeToPage(
                activity,
                MembershipBundle(
                    appStyle,
                    if (bundle.mallCode == MallCode.Empty) appStyle.defaultMallCode else bundle.mallCode,
                    MembershipEndPoint.getMembershipEndPoint(appStyle),
                    MembershipEntryPoint.Normal(),
                    NavigationEnterStyle.LeftInLeftOut
                )
            )
            // routeToPage has already started navigation, so handledResult is returned instead of
            // an Intent, which stops the caller from navigating a second time.
            return handledResult
        }
        PageCode.AL_HOME -> {
            // Inside this with block an unqualified mallCode resolves on the page code first,
            // because it is the innermost receiver. That page-level mall code, not
            // bundle.mallCode, drives both the tab switch and the global update.
            with(bundle.pageCode) {
                val pageMallCode = mallCode
                // A HomeBundle may come in with its own endpoint and relaunch flag. Any other
                // bundle type counts as not relaunching and later gets a default Home-tab bundle.
                val homeAppBundle = bundle as? HomeBundle
                val isRelaunch = homeAppBundle?.isRelaunch ?: false

                // Fast path: the caller is already HomeActivity, the user is already inside an AL
                // home mall code, and no relaunch was asked for. Only the tab changes in place and
                // the current mall code is updated. No Intent is created.
                if (activity is HomeActivity && GlobalOneAppData.curLocationMallCode.matchALHome() && !isRelaunch) {
                    activity.viewModel.onClickAnyTabFromDeepLink(HomePageType.Home)
                    // The current mall code is set after the tab switch, so later checks against
                    // curLocationMallCode see the AL home code.
                    GlobalOneAppData.updateCurrentMallCode(pageMallCode)
                    return handledResult
                } else {
                    // A HomeBundle passed in is used unchanged. Otherwise a new one points
                    // HomeActivity at the Home tab, with the page's mall code and that mall code's
                    // own page code.
                    val homeBundle = homeAppBundle ?: HomeBundle(
                        appStyle = AppStyle.AL,
                        mallCode = pageMallCode,
                        pageCode = pageMallCode.pageCode,
                        endPoint = HomeEndPoint.GotoTab(HomePageType.Home)
                    )

                    // Assigning flags replaces any flags that getIntent may have set. Staying
                    // inside AL without a relaunch uses CLEAR_TOP, which brings back an existing
                    // HomeActivity. Arriving from another mall code, or relaunching, clears the
                    // whole task so HomeActivity becomes its only activity.
                    val intent = HomeActivity.getIntent(activity, homeBundle)
                    if(GlobalOneAppData.curLocationMallCode.matchALHome() && !isRelaunch){
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    } else {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    // Updated before the Intent is returned, so the global mall code already names
                    // the new home while the caller is still starting the activity.
                    GlobalOneAppData.updateCurrentMallCode(pageMallCode)
                    // Uses the default FadeInFadeOut transition and passes true as the third
                    // argument, unlike the detail pages further down.
                    result = AppRoutineResult(false, intent, true, enterStyle)
                }
            }
        }
        PageCode.AL_RESIDENCE,PageCode.AL_RESIDENCE_GUEST -> {
            // Serves both the residence page and its guest variant. The estate id comes from the
            // HomeBundle's Residence tab when there is one, and from an AnyPageAppBundle dataId
            // otherwise.
            with(bundle.pageCode) {
                val pageMallCode = mallCode

                val homeAppBundle = bundle as? HomeBundle
                val isRelaunch = homeAppBundle?.isRelaunch ?: false

                // Uses `.let` on a nullable value without `?.`, so a null endpoint simply fails
                // the `as?` cast. The value is the Residence tab's estateId if every cast
                // succeeds. Otherwise it is the dataId of an AnyPageAppBundle, otherwise null.
                val residenceId = homeAppBundle?.endPoint.let {
                    it as? HomeEndPoint.GotoTab
                }?.let { it.type as? HomePageType.Residence }?.estateId
                    ?: (bundle as? AnyPageAppBundle)?.dataId

                // Only a HomeBundle whose endpoint is GotoTab(Residence) supplies a nested
                // residence endpoint. Every other bundle leaves this null.
                val endPoint = homeAppBundle?.endPoint.let {
                    it as? HomeEndPoint.GotoTab
                }?.let { it.type as? HomePageType.Residence }?.endpoint


                // In-place tab switch, as in the home branch, but the Residence tab carries both
                // the estate id and its nested endpoint.
                if (activity is HomeActivity && GlobalOneAppData.curLocationMallCode.matchALHome() && !isRelaunch) {
                    activity.viewModel.onClickAnyTabFromDeepLink(
                        HomePageType.Residence(
                            residenceId, endPoint
                        )
                    )
                    // A null estate id is stored as an empty string, so the global state always
                    // receives a string id together with the mall code.
                    GlobalOneAppData.updateCurrentMallCode(pageMallCode,residenceId?:"")
                    return handledResult
                } else {
                    // A rebuilt bundle passes only the estate id to Residence. The nested endpoint
                    // read above is not used on this path.
                    val homeBundle = homeAppBundle ?: HomeBundle(
                        appStyle = AppStyle.AL,
                        mallCode = pageMallCode,
                        pageCode = pageMallCode.pageCode,
                        endPoint = HomeEndPoint.GotoTab(HomePageType.Residence(residenceId))
                    )

                    val intent = HomeActivity.getIntent(activity, homeBundle)
                    // Same flag choice as the home branch: CLEAR_TOP within AL without a relaunch,
                    // otherwise the task is cleared.
                    if(GlobalOneAppData.curLocationMallCode.matchALHome() && !isRelaunch){
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    } else {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }

                    GlobalOneAppData.updateCurrentMallCode(pageMallCode,residenceId?:"")
                    result = AppRoutineResult(false, intent, true, enterStyle)
                }
            }
        }
        PageCode.AL_NEWORK, PageCode.AL_NEWORK_GUEST -> {
            // Same structure as the residence branch, for NeWork and its guest variant, with the
            // tower id as the identifier.
            with(bundle.pageCode) {
                val pageMallCode = mallCode

                val homeAppBundle = bundle as? HomeBundle
                val isRelaunch = homeAppBundle?.isRelaunch ?: false

                // The tower id comes from a HomeBundle's NeWork tab first, then from an
                // AnyPageAppBundle dataId, and may end up null.
                val towerId = homeAppBundle?.endPoint.let {
                    it as? HomeEndPoint.GotoTab
                }?.let { it.type as? HomePageType.NeWork }?.towerId
                    ?: (bundle as? AnyPageAppBundle)?.dataId

                // When the AL home screen is already showing, the NeWork tab opens in place for
                // that tower, with no new activity.
                if (activity is HomeActivity && GlobalOneAppData.curLocationMallCode.matchALHome() && !isRelaunch) {
                    activity.viewModel.onClickAnyTabFromDeepLink(
                        HomePageType.NeWork(
                            towerId
                        )
                    )
                    // A null tower id is stored as an empty string next to the page's mall code.
                    GlobalOneAppData.updateCurrentMallCode(pageMallCode,towerId?:"")
                    return handledResult
                } else {
                    // A missing HomeBundle is replaced with one that opens the NeWork tab for the
                    // tower id found above.
                    val homeBundle = homeAppBundle ?: HomeBundle(
                        appStyle = AppStyle.AL,
                        mallCode = pageMallCode,
                        pageCode = pageMallCode.pageCode,
                        endPoint = HomeEndPoint.GotoTab(HomePageType.NeWork(towerId))
                    )

                    val intent = HomeActivity.getIntent(activity, homeBundle)
                    // Flag choice matches the other home branches, so arriving from a non-AL mall
                    // code or relaunching always starts a fresh task.
                    if(GlobalOneAppData.curLocationMallCode.matchALHome() && !isRelaunch){
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    } else {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }

                    // The global mall code and tower id are saved before the launch result is
                    // handed back.
                    GlobalOneAppData.updateCurrentMallCode(pageMallCode,towerId?:"")
                    result = AppRoutineResult(false, intent, true, enterStyle)
                }
            }
        }
        PageCode.AL_MEMBERSHIP -> {
            // If HomeActivity is already running, its view model switches to the AL member-club
            // tab. Otherwise HomeActivity is launched on that tab. Unlike the home branches, this
            // branch does not check the current mall code.
            if(activity is HomeActivity){
                activity.viewModel.onClickMemberTabFromDeepLink(endPoint = MemberClubEndPoint.AL())
                return handledResult
            } else {
                // A HomeBundle passed in keeps its own endpoint. Any other bundle becomes a
                // member-club bundle built from the current global mall code and that code's page
                // code.
                val homeBundle = if(bundle is HomeBundle){
                    bundle
                } else {
                    HomeBundle(
                        appStyle = AppStyle.AL,
                        mallCode = GlobalOneAppData.curLocationMallCode,
                        pageCode = GlobalOneAppData.curLocationMallCode.pageCode,
                        endPoint = HomeEndPoint.GotoTabMemberClub(MemberClubEndPoint.AL())
                    )
                }
                val intent = HomeActivity.getIntent(activity, homeBundle)
                // Only CLEAR_TOP is set, so an existing HomeActivity lower in the stack is brought
                // forward and the activities above it are removed.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                result = AppRoutineResult(false, intent, true, enterStyle)
            }
        }
        PageCode.AL_ABOUT_NEW_WORLD_CLUB -> {
            // The slide transition is set before the fallback bundle is built, because that bundle
            // records the same style.
            enterStyle = NavigationEnterStyle.LeftInLeftOut

            // Any non-AboutClubBundle opens the club's Main endpoint with MallCode.Empty, so no
            // data from the incoming bundle is carried over.
            val routeBundle = bundle as? AboutClubBundle
                ?:AboutClubBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_ABOUT_NEW_WORLD_CLUB,
                    mallCode = MallCode.Empty,
                    endPoint = AboutClubEndPoint.Main,
                    navigationEnterStyle = enterStyle
                )

            val newIntent = AboutClubActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }
        PageCode.AL_PRIVILEGE_LANDING -> {
            // Privilege pages slide in from the left. The fallback bundle keeps the incoming mall
            // code.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            // A missing ALPrivilegesBundle is built with a Landing endpoint whose tier follows the
            // user's current member type: Circle, Viva and Diamond map to their own tiers. No
            // user, or any other member type, falls back to Circle.
            val routeBundle = bundle as? ALPrivilegesBundle
                ?:ALPrivilegesBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_PRIVILEGE_LANDING,
                    mallCode = bundle.mallCode,
                    endPoint = ALPrivilegesEndPoint.Landing(when(ALUserManager.userLiveData.value?.nwcMember){
                        is ALMember.Circle -> { ALPrivilegesMemberShip.CirCle() }
                        is ALMember.Viva -> { ALPrivilegesMemberShip.VIVA() }
                        is ALMember.Diamond -> { ALPrivilegesMemberShip.Diamond() }
                        else -> { ALPrivilegesMemberShip.CirCle() }
                    }),
                    enterStyle = enterStyle
                )

            val newIntent = ALPrivilegesLandingActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }
        PageCode.AL_PRIVILEGE_DETAIL_TnC -> {
            // The terms sheet needs a TnCBottomBundle and an AppCompatActivity for its support
            // FragmentManager. If either is missing the branch quietly returns handledResult
            // without showing anything.
            val tnCBundle = if(bundle is TnCBottomBundle) bundle
            else return handledResult

            val fragmentManager = if(activity is AppCompatActivity) activity.supportFragmentManager
            else return handledResult
            // The sheet is shown on the current activity and tagged with the page code's name.
            // handledResult is returned because no activity is launched.
            BaseTnCBottomFragment
                .create(tnCBundle)
                .show(fragmentManager, tnCBundle.pageCode.name)

            return handledResult
        }
        PageCode.AL_PRIVILEGE_DETAIL -> {
            // Detail pages reuse ALPrivilegesLandingActivity with a Detail endpoint instead of a
            // separate activity.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            // In the fallback, a bundle that is not an AnyPageAppBundle returns handledResult from
            // inside the constructor arguments, before any bundle exists. A missing dataId becomes
            // an empty item id.
            val routeBundle = bundle as? ALPrivilegesBundle
                ?:ALPrivilegesBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_PRIVILEGE_DETAIL,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode?:return handledResult,
                    endPoint = ALPrivilegesEndPoint.Detail(itemId = (bundle as? AnyPageAppBundle)?.dataId?:""),
                    enterStyle = enterStyle
                )

            val newIntent = ALPrivilegesLandingActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_GAMIFICATION_LANDING_PAGE -> {
            // The gamification page also opens through the privileges activity, using a Game
            // endpoint.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            // Unlike most branches, a bundle of the wrong type returns null here instead of
            // handledResult.
            val anyPageBundle = bundle as? AnyPageAppBundle ?: return null
            // A new bundle is always built from the AnyPageAppBundle, even when the incoming
            // bundle could have been reused. A null dataId becomes an empty game id.
            val routeBundle = ALPrivilegesBundle(
                appStyle = AppStyle.AL,
                pageCode = PageCode.AL_GAMIFICATION_LANDING_PAGE,
                mallCode = anyPageBundle.mallCode,
                endPoint = ALPrivilegesEndPoint.Game(anyPageBundle.dataId?:""),
                enterStyle = enterStyle
            )

            val newIntent = ALPrivilegesLandingActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_CONTENT_DETAIL ->{
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            // Only a ready-made AlContentDetailBundle opens the content page. Any other bundle
            // ends the routine with handledResult.
            val routeBundle = if(bundle is AlContentDetailBundle) {
                    bundle
                }else if(bundle is AnyPageAppBundle) {
                    return handledResult
                }else {
                    return handledResult
                }

            val newIntent = AlContentDetailActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_STORY_DETAIL ->{
            // An existing FeedContentDetailBundle is copied with AppStyle.AL as its first
            // constructor argument. An AnyPageAppBundle is turned into one, and anything else
            // stops with handledResult.
            val routeBundle: FeedContentDetailBundle = if (bundle is FeedContentDetailBundle) {
                bundle.copy(AppStyle.AL)
            } else if ((bundle as? AnyPageAppBundle) != null) {
                // storyId parses dataId as an Int and uses -1 when parsing fails: "42" gives 42,
                // while "abc" or a null dataId gives -1. The parking mall code is taken only when
                // pageFromBundle is a FeedContentDetailSubBundle, and is null otherwise.
                FeedContentDetailBundle(
                    appStyle = AppStyle.AL,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    storyId = (bundle as? AnyPageAppBundle)?.dataId?.toIntOrNull() ?: -1,
                    navigationStyle = NavigationEnterStyle.LeftInLeftOut,
                    pageCode = bundle.pageCode,
                    toMallCodeForParking = ((bundle as? AnyPageAppBundle)?.pageFromBundle as? FeedContentDetailSubBundle)?.parkingMallCode
                )
            } else
                return handledResult
            val newIntent = FeedContentDetailActivity.getIntent(activity, routeBundle)
            // enterStyle is never changed in this branch, so the result keeps the FadeInFadeOut
            // default, even though the built bundle records LeftInLeftOut for its own navigation.
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_STORY_HAPPENINGS_DETAIL ->{
            // Same conversion as the story detail branch. The bundle keeps this branch's own page
            // code, so the same activity can tell happenings apart from stories.
            val routeBundle: FeedContentDetailBundle = if (bundle is FeedContentDetailBundle) {
                bundle.copy(AppStyle.AL)
            } else if ((bundle as? AnyPageAppBundle) != null) {
                FeedContentDetailBundle(
                    appStyle = AppStyle.AL,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    storyId = (bundle as? AnyPageAppBundle)?.dataId?.toIntOrNull() ?: -1,
                    navigationStyle = NavigationEnterStyle.LeftInLeftOut,
                    pageCode = bundle.pageCode,
                    toMallCodeForParking = ((bundle as? AnyPageAppBundle)?.pageFromBundle as? FeedContentDetailSubBundle)?.parkingMallCode
                )
            } else
                return handledResult
            val newIntent = FeedContentDetailActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_ARTICLES_DETAIL -> {
            // No screen is opened for this code. handledResult is returned straight away.
            return handledResult
        }

        PageCode.AL_MOMA_SEE_MORE -> {
            // Builds an AL web view with controller and header that loads
            // GlobalWebsite.ALMomaSeeMore under a localised title. It is then routed as a
            // WEBVIEW_WITH_HEADER_AUTO_RFSH page instead of as an Intent from this branch.
            val webViewTheme = getWebViewTheme(
                appStyle = AppStyle.AL,
                type = WebViewType.WITH_CONTROLLER_AND_HEADER,
            )

            val argument = WebViewFragmentArgument(
                themeModel = webViewTheme,
                navigationEnterStyle = NavigationEnterStyle.DownInDownOut,
                url = GlobalWebsite.ALMomaSeeMore,
                title = getAppString("v4_al_home_moma_web_header"),
                webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                pageName = "AL-Home-Moma-Web",
                pageId = "AL-Home",
            )

            // routeToPage does the launch, so the branch ends with handledResult. The web view
            // slides down and up, as set in its argument.
            routeToPage(
                activity,
                WebViewBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH,
                    mallCode = bundle.mallCode,
                    argument = argument
                )
            )
            return handledResult
        }

        PageCode.AL_NEWORK_PARKING_RESERVE, PageCode.AL_NEWORK_PARKING_HISTORY -> {
            // Both the reserve and the history page codes need a ready NeworkParkingBundle. There
            // is no way to rebuild one from a deep link here.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if(bundle is NeworkParkingBundle) {
                bundle
            }else{
                return handledResult
            }

            val newIntent = NeworkParkingActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_NEWORK_PARKING_HISTORY_DETAIL -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            // A ready NeworkParkingBundle is used unchanged. An AnyPageAppBundle is rebuilt from
            // the JSON in its dataId and from the user's network office. Other bundles stop with
            // handledResult.
            val routeBundle: NeworkParkingBundle = if (bundle is NeworkParkingBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                var towerId: String? = null
                // A null dataId leaves obj null, and malformed JSON is caught and logged. In both
                // cases the local towerId stays null and the fallback check below decides what
                // happens.
                try {
                    val obj = (bundle as? AnyPageAppBundle)?.dataId?.let {
                        JSONObject(it)
                    }

                    towerId = obj?.optString("id")

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // With no user or no network office the branch stops. Both ids passed on to the
                // endpoint depend on that office.
                val user = ALUserManager.userLiveData.value
                if(user == null) {
                    return handledResult
                }
                val networkOffice = user.networkOffice ?: return handledResult
                val companyId = networkOffice.towerId
                // Stops only when both sources are unusable. For example, dataId {"id":""} with a
                // network office towerId of -1 returns, while the same dataId with towerId 7 goes
                // on with companyId 7.
                if((towerId == null || towerId?.length == 0 ) && (companyId == -1)){
                    return handledResult
                }
                // The endpoint receives the office's towerId as companyId and the JSON "id" value
                // as its second argument.
                NeworkParkingBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_NEWORK_PARKING_HISTORY_DETAIL,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    endPoint = NeworkParkingEndPoint.NeworkHistoryDetail(companyId, towerId),
                    navigationEnterStyle = enterStyle
                )
            }

            val newIntent = NeworkParkingActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_MANAGE_PROPERTY -> {
            // Manage-property needs no id. An AnyPageAppBundle is reduced to its mall code in a
            // new bundle.
            enterStyle = NavigationEnterStyle.LeftInLeftOut

            val routeBundle = if (bundle is ManagePropertyALBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                ManagePropertyALBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_MANAGE_PROPERTY,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    navigationEnterStyle = enterStyle,
                )
            }

            val newIntent = ManagePropertyALActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_CONTACT_US -> {
            // Contact Us keeps the incoming appStyle and mall code and is routed through
            // routeToPage with the AL endpoint, so this branch itself only returns handledResult.
            routeToPage(
                activity = activity,
                bundle = ContactUsBundle(
                    appStyle = bundle.appStyle,
                    mallCode = bundle.mallCode,
                    endPoint = ContactUsEndPoint.AL,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )

            return handledResult
        }

        PageCode.AL_RESIDENCE_NOTICE -> {
            // A ready NoticeBundle brings its own transition, which replaces the LeftInLeftOut
            // default.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: NoticeBundle = if (bundle is NoticeBundle) {
                enterStyle = bundle.navigationEnterStyle
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else if(!ALUserManager.isResidenceOwner()) {
                return handledResult
            } else {
                // The estate id is the dataId when it is not blank. Otherwise it is the primary
                // property's estateId as a string, and otherwise an empty string. For example,
                // dataId "  " falls through to the primary property.
                NoticeBundle(
                    appStyle = AppStyle.AL,
                    endPoint = NoticeEndPoint.Landing(
                        estateId =  ((bundle as? AnyPageAppBundle)?.dataId?.takeIf { !it.isNullOrBlank() }
                            ?: ALUserManager.getIsPrimaryProperty()?.estateId?.let { it.toStringOrEmpty() }
                        ) ?: ""
                    ),
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                )
            }

            val newIntent = NoticeActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_NOTICE_DETAIL -> {
            // Like the notice landing, but the dataId must be a JSON object that names both the
            // notice and its estate.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: NoticeBundle = if (bundle is NoticeBundle) {
                enterStyle = bundle.navigationEnterStyle
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else if(!ALUserManager.isResidenceOwner()) {
                return handledResult
            } else {
                var obj: JSONObject? = null
                try {
                    // A null dataId becomes "", and JSONObject("") throws. The exception is
                    // caught, obj stays null, and the next check returns handledResult.
                    obj = JSONObject((bundle as AnyPageAppBundle).dataId ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if(obj == null) {
                    return handledResult
                }

                // The "id" key becomes the noticeId and "estate_id" becomes the estateId, both
                // inside a Landing endpoint and not a separate detail endpoint.
                val id = obj?.optString("id")
                val estateId = obj?.optString("estate_id")
                NoticeBundle(
                    appStyle = AppStyle.AL,
                    endPoint = NoticeEndPoint.Landing(
                        estateId =  estateId?:return handledResult,
                        noticeId = id?:return handledResult,
                    ),
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                )
            }

            val newIntent = NoticeActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_SHUTTLE_BUS -> {
            // The shuttle bus, hotspot and location branches share the same pattern. They reuse a
            // ResidenceMapBundle, or require a residence owner and pick the estate id from dataId
            // or the primary property.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: ResidenceMapBundle = if (bundle is ResidenceMapBundle) {
                enterStyle = bundle.navigationEnterStyle
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else if(!ALUserManager.isResidenceOwner()) {
                return handledResult
            } else {
                // The rebuilt bundle keeps the incoming page code and points
                // ResidenceMapEndPoint.ShuttleBus at the chosen estate id. An empty id is possible
                // when neither source has a value.
                ResidenceMapBundle(
                    appStyle = AppStyle.AL,
                    pageCode = bundle.pageCode,
                    endPoint = ResidenceMapEndPoint.ShuttleBus(
                        estateId =  ((bundle as? AnyPageAppBundle)?.dataId?.takeIf { !it.isNullOrBlank() }
                            ?: ALUserManager.getIsPrimaryProperty()?.estateId?.let { it.toString() }
                        ) ?: ""
                    ),
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                )
            }

            val newIntent = ALResidenceMapActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_HOTSPOTS -> {
            // Same as the shuttle bus branch, except that the endpoint is Hotspots.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: ResidenceMapBundle = if (bundle is ResidenceMapBundle) {
                enterStyle = bundle.navigationEnterStyle
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else if(!ALUserManager.isResidenceOwner()) {
                return handledResult
            } else {
                ResidenceMapBundle(
                    appStyle = AppStyle.AL,
                    pageCode = bundle.pageCode,
                    endPoint = ResidenceMapEndPoint.Hotspots(
                        estateId =  ((bundle as? AnyPageAppBundle)?.dataId?.takeIf { !it.isNullOrBlank() }
                            ?: ALUserManager.getIsPrimaryProperty()?.estateId?.let { it.toString() }
                        ) ?: ""
                    ),
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                )
            }

            val newIntent = ALResidenceMapActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_LOCATION -> {
            // Same as the shuttle bus branch, except that the endpoint is Location.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: ResidenceMapBundle = if (bundle is ResidenceMapBundle) {
                enterStyle = bundle.navigationEnterStyle
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else if(!ALUserManager.isResidenceOwner()) {
                return handledResult
            } else {
                ResidenceMapBundle(
                    appStyle = AppStyle.AL,
                    pageCode = bundle.pageCode,
                    endPoint = ResidenceMapEndPoint.Location(
                        estateId =  ((bundle as? AnyPageAppBundle)?.dataId?.takeIf { !it.isNullOrBlank() }
                            ?: ALUserManager.getIsPrimaryProperty()?.estateId?.let { it.toString() }
                        ) ?: ""
                    ),
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                )
            }

            val newIntent = ALResidenceMapActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.NWC_MY_COUPON -> {
            // The transition comes from a ready AlCouponActivityBundle and is LeftInLeftOut
            // otherwise. It is decided before the bundle is chosen so both paths use it.
            enterStyle =  if(bundle is AlCouponActivityBundle) {
                bundle.enterStyle
            } else {
                NavigationEnterStyle.LeftInLeftOut
            }
            val routeBundle: AlCouponActivityBundle = if (bundle is AlCouponActivityBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                // A rebuilt coupon bundle opens the Landing endpoint with the AnyPageAppBundle's
                // mall code. The `?: return` guard is reached only if that mall code is null.
                AlCouponActivityBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.NWC_MY_COUPON,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: return handledResult,
                    endPoint = AlCouponEndPoint.Landing(),
                )
            }

            val newIntent = AlCouponActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_TRANSPORT -> {
            // Transport follows the residence-owner pattern of the map pages. The estate id comes
            // from a non-blank dataId or the primary property, and opens the transport Landing
            // endpoint.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: TransportBundle = if (bundle is TransportBundle) {
                enterStyle = bundle.navigationEnterStyle
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else if(!ALUserManager.isResidenceOwner()) {
                return handledResult
            } else {
                TransportBundle(
                    appStyle = AppStyle.AL,
                    endPoint = TransportEndPoint.Landing(
                        estateId =  ((bundle as? AnyPageAppBundle)?.dataId?.takeIf { !it.isNullOrBlank() }
                            ?: ALUserManager.getIsPrimaryProperty()?.estateId?.let { it.toString() }
                        ) ?: ""
                    ),
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                )
            }

            val newIntent = ALResidenceTransportActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_GUEST_REGISTRATION -> {
            // Guest registration uses no animation for the default, for a ready bundle and for a
            // rebuilt one alike. The rebuilt bundle records the same style.
            enterStyle = NavigationEnterStyle.NoAnimation
            val routeBundle: ALResidenceGuestRegBundle = if (bundle is ALResidenceGuestRegBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                var obj: JSONObject? = null
                try {
                    // JSON parsing follows the notice detail branch: a null or malformed dataId
                    // ends in handledResult.
                    obj = JSONObject((bundle as AnyPageAppBundle).dataId ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if(obj == null) {
                    return handledResult
                }

                // Missing values become empty strings, and the estate and unit ids are placed into
                // the calendar web data. The second Landing argument is passed as null.
                val estateId = obj?.optString("estate_id")
                val unitId = obj?.optString("unit_id")
                ALResidenceGuestRegBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_RESIDENCE_GUEST_REGISTRATION,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    navigationEnterStyle = enterStyle,
                    endPoint = ALResidenceGuestRegEndPoint.Landing(
                        webData =  ALResidenceGuestRegCalendarWebData(
                            estateId = estateId ?:"",
                            unitId = unitId?:"",
                        ),
                        null
                    )
                )
            }

            val newIntent = BeforeALResidenceGuestRegActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_GALLERY -> {
            // Gallery follows the residence-owner pattern. The estate id comes from a non-blank
            // dataId, then the primary property, then an empty string.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: GalleryBundle = if (bundle is GalleryBundle) {
                enterStyle = bundle.navigationEnterStyle
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else if(!ALUserManager.isResidenceOwner()) {
                return handledResult
            } else {
                GalleryBundle(
                    appStyle = AppStyle.AL,
                    endPoint = GalleryEndPoint.Landing(
                        estateId =  ((bundle as? AnyPageAppBundle)?.dataId?.takeIf { !it.isNullOrBlank() }
                            ?: ALUserManager.getIsPrimaryProperty()?.estateId?.let { it.toString() }
                                ) ?: ""
                    ),
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                )
            }

            val newIntent = ALResidenceGalleryActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_TRADE_PLATFORM, PageCode.AL_RESIDENCE_TRADE_DETAILS ->{
            // Serves both the platform and the details codes. A rebuilt bundle is always labelled
            // AL_RESIDENCE_TRADE_PLATFORM, and the Landing endpoint carries the trading id.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: TradeBundle = if (bundle is TradeBundle) {
                enterStyle = bundle.navigationEnterStyle
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else if(!ALUserManager.isResidenceOwner()) {
                return handledResult
            } else {
                var obj: JSONObject? = null
                try {
                    obj = JSONObject((bundle as AnyPageAppBundle).dataId ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if(obj == null) {
                    return handledResult
                }

                // "id" becomes the tradingId and "estate_id" becomes the estateId. A null from
                // either one stops the branch from inside the constructor arguments.
                val dataId = obj?.optString("id")
                val estateId = obj?.optString("estate_id")
                TradeBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_RESIDENCE_TRADE_PLATFORM,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    endPoint = TradeEndPoint.Landing(
                        estateId = estateId ?: return handledResult,
                        tradingId = dataId ?: return handledResult,
                    ),
                )
            }

            val newIntent = TradeActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_REDEEMABLE_LIST -> {
            // The redeemable list keeps the AnyPageAppBundle's own page code and mall code, and
            // opens the List endpoint.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if(bundle is RedeemBundle) {
                bundle
            }else if ((bundle as? AnyPageAppBundle) == null){
                return handledResult
            } else {
                RedeemBundle(
                    appStyle = AppStyle.AL,
                    pageCode = (bundle as AnyPageAppBundle).pageCode,
                    mallCode = (bundle as AnyPageAppBundle).mallCode,
                    endPoint = RedeemEndPoint.List(),
                    navigationEnterStyle = enterStyle
                )
            }

            val newIntent = RedeemActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_MY_GIFT_LIST -> {
            // Same as the redeemable list, except that the endpoint is MyGiftList.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if(bundle is RedeemBundle) {
                bundle
            }else if ((bundle as? AnyPageAppBundle) == null){
                return handledResult
            } else {
                RedeemBundle(
                    appStyle = AppStyle.AL,
                    pageCode = (bundle as AnyPageAppBundle).pageCode,
                    mallCode = (bundle as AnyPageAppBundle).mallCode,
                    endPoint = RedeemEndPoint.MyGiftList(),
                    navigationEnterStyle = enterStyle
                )
            }

            val newIntent = RedeemActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_REDEEMABLE_LANDING -> {
            // The landing page needs an "id" and a numeric "value1" from the JSON dataId.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: RedeemBundle = if (bundle is RedeemBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                var dataId: String? = null
                var value1: String? = null
                // If JSONObject throws, both values stay null and the checks below return
                // handledResult.
                try {
                    val obj = JSONObject((bundle as AnyPageAppBundle).dataId ?: "")
                    dataId = obj?.optString("id")
                    value1 = obj?.optString("value1")

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // An empty or missing id stops the branch.
                if(dataId == null || dataId?.length == 0){
                    return handledResult
                }
                // value1 must parse as an Int. For example, "5" goes on, while "", "five" or "5.0"
                // stop.
                if(value1 == null || value1.length == 0 || value1.toIntOrNull() == null){
                    return handledResult
                }

                    // The mall code is taken from the current global location, not from the
                    // bundle. The endpoint gets the id, an empty second argument and value1 as an
                    // Int, so "5" becomes 5.
                    RedeemBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_REDEEMABLE_LANDING,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    endPoint = RedeemEndPoint.RedeemLanding(dataId, "", value1.toInt()),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            }

            val newIntent = RedeemActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_MY_GIFT_DETAIL -> {
            // The gift detail reads the same "id" and "value1" keys as the landing. Here value1 is
            // passed on as a string and not checked for being numeric.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: RedeemBundle = if (bundle is RedeemBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                var dataId: String? = null
                var value1: String? = null
                try {
                    val obj = JSONObject((bundle as AnyPageAppBundle).dataId ?: "")
                    dataId = obj?.optString("id")
                    value1 = obj?.optString("value1")

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if(dataId == null || dataId?.length == 0){
                    return handledResult
                }

                // An empty value1 stops the branch. Any non-empty string, numeric or not, is
                // accepted.
                if(value1 == null || value1?.length == 0){
                    return handledResult
                }

                    RedeemBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_MY_GIFT_DETAIL,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    endPoint = RedeemEndPoint.Detail(dataId, value1 ?: return handledResult),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            }

            val newIntent = RedeemActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_EAT_EASY -> {
            // Eat Easy opens only from a ready EatEasyALBundle. There is no deep-link conversion.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is EatEasyALBundle) {
                bundle
            } else {
                return handledResult
            }

            val newIntent = EatEasyALActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_MORE_SERVICE -> {
            // More Service also needs a ready bundle, and its transition comes entirely from that
            // bundle's navigationEnterStyle.
            val routeBundle = if (bundle is ResidenceMoreServiceALBundle) {
                bundle
            } else {
                return handledResult
            }

            enterStyle = routeBundle.navigationEnterStyle

            val newIntent = ResidenceMoreServiceALActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_NEWORK_EVENTS -> {
            // NeWork events require isNeWorkOwner() when rebuilt from a deep link. A ready
            // EventsAppBundle skips that check and supplies its own transition.
            enterStyle = NavigationEnterStyle.LeftInLeftOut

            val routeBundle = if (bundle is EventsAppBundle) {
                enterStyle = bundle.navigationEnterStyle
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else if (!ALUserManager.isNeWorkOwner()){
                return handledResult
            } else {
                // The listing opens on ALL_EVENT. Its tower id is the non-blank dataId, and
                // otherwise the text form of the user's network office towerId.
                EventsAppBundle(
                    appStyle = AppStyle.AL,
                    endPoint = EventsEndPoint.Listing(
                        towerId =
                            (bundle as? AnyPageAppBundle)?.dataId?.takeIf { !it.isNullOrBlank() }
                                ?:ALUserManager.getIsUserNetworkOffice()?.towerId.toString(),
                        tabType = EventsEndPoint.Listing.EventTabType.ALL_EVENT
                    ),
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    navigationEnterStyle = enterStyle
                )
            }

            val newIntent = EventsActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_NEWORK_EVENTS_DETAIL -> {
            // enterStyle is only reassigned for a ready bundle, so a rebuilt detail result keeps
            // the FadeInFadeOut default while the bundle itself records LeftInLeftOut.
            val routeBundle = if (bundle is EventsAppBundle) {
                enterStyle = bundle.navigationEnterStyle
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else if (!ALUserManager.isNeWorkOwner()){
                return handledResult
            } else {
                // Here dataId is the event id, not a tower id. The tower id always comes from the
                // user's network office, and is an empty string when there is none.
                EventsAppBundle(
                    appStyle = AppStyle.AL,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    endPoint = EventsEndPoint.Detail(
                        towerId = ALUserManager.getIsUserNetworkOffice()?.towerId?.toString() ?: "",
                        eventId = (bundle as? AnyPageAppBundle)?.dataId ?: "",
                    ),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            }

            val newIntent = EventsActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_ADD_ASSET_NEWORK_STEP -> {
            // Both asset-registration steps start without animation. A rebuilt bundle keeps the
            // incoming page code.
            enterStyle = NavigationEnterStyle.NoAnimation
            val routeBundle = if (bundle is AssetRegisterBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            }else {
                // The NeWork step opens the NeworkWorkSpaceSetup endpoint with the
                // AnyPageAppBundle's mall code.
                AssetRegisterBundle(
                    appStyle = AppStyle.AL,
                    pageCode = bundle.pageCode,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    endPoint = AssetRegisterEndPoint.NeworkWorkSpaceSetup,
                    navigationEnterStyle = enterStyle
                )
            }

            val newIntent = BeforeAssetRegisterActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_ADD_ASSET_RESIDENT_STEP -> {
            // Same as the NeWork step, except that the endpoint is NewResident.
            enterStyle = NavigationEnterStyle.NoAnimation
            val routeBundle = if (bundle is AssetRegisterBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            }else {
                AssetRegisterBundle(
                    appStyle = AppStyle.AL,
                    pageCode = bundle.pageCode,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    endPoint = AssetRegisterEndPoint.NewResident(),
                    navigationEnterStyle = enterStyle
                )
            }

            val newIntent = BeforeAssetRegisterActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_OFFICE_ADDRESS -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is OfficeAddressALBundle) {
                bundle
            } else {
                OfficeAddressALBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_OFFICE_ADDRESS,
                    mallCode = bundle.mallCode,
                    navigationEnterStyle = enterStyle
                )
                return handledResult
            }

            // Reached only with an OfficeAddressALBundle, because every other bundle returns
            // handledResult in the branch above.
            val newIntent = OfficeAddressALActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_FLOORPLAN -> {
            // The floor plan needs a non-empty dataId, which is used directly as the estate id of
            // a DeepLink endpoint under the current global mall code.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is FloorPlanALBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                val dataId = (bundle as? AnyPageAppBundle)?.dataId
                if(dataId == null || dataId.length == 0){
                    return handledResult
                }

                FloorPlanALBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_RESIDENCE_FLOORPLAN,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    navigationEnterStyle = enterStyle,
                    endPoint = FloorPlanALEndPoint.DeepLink(
                        estateId = dataId ?:""
                    )
                )
            }

            val newIntent = FloorPlanALActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_USEFULCONTACTS -> {
            // Useful contacts uses the same non-empty dataId rule and keeps the incoming page
            // code.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is UsefulContactsALBundle) {
                bundle
            }  else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                val dataId = (bundle as? AnyPageAppBundle)?.dataId
                if(dataId == null || dataId.length == 0){
                    return handledResult
                }

                UsefulContactsALBundle(
                    appStyle = AppStyle.AL,
                    pageCode = bundle.pageCode,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    navigationEnterStyle = enterStyle,
                    estateId = dataId ?:""
                )
            }

            val newIntent = UsefulContactsALActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_PROPERTY_INFO -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            // Property info opens only from a ready ALPropertyInfoBundle. Every other bundle
            // returns handledResult.
            val routeBundle = if (bundle is ALPropertyInfoBundle) {
                bundle
            } else {
                if ((bundle as? AnyPageAppBundle) == null) {
                    return handledResult
                }else{
                    return handledResult
                }
            }

            val newIntent = ALPropertyInfoActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_ESTATE_DOCUMENT -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            // The estate document screen also needs a ready bundle. The document-type branches
            // below build that bundle themselves and route it through routeToPage.
            val routeBundle = if (bundle is ALEstateDocumentBundle) {
                bundle
            } else {
                return handledResult
            }

            val newIntent = ALEstateDocumentActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_ENVIRONMENT -> {
            // dataId must parse as an Int before an ALEstateDocumentBundle with the Environment
            // endpoint is routed. For example, "12" routes estate 12, while "12a" or a null dataId
            // skips the route. Both outcomes return handledResult.
            if((bundle as? AnyPageAppBundle)?.dataId?.toIntOrNull()?.let {
                    routeToPage(
                        activity = activity,
                        bundle = ALEstateDocumentBundle(
                            endPoint = DocumentEndPoint.Environment(),
                            estateId = it
                        )
                    )
                } == null){
                return handledResult
            }
            return handledResult
        }

        PageCode.AL_RESIDENCE_VALUEADDEDSERVICE -> {
            // Same as Environment, except that the endpoint is ValueAddedService.
            if((bundle as? AnyPageAppBundle)?.dataId?.toIntOrNull()?.let {
                    routeToPage(
                        activity = activity,
                        bundle = ALEstateDocumentBundle(
                            endPoint = DocumentEndPoint.ValueAddedService(),
                            estateId = it
                        )
                    )
                } == null){
                return handledResult
            }
            return handledResult
        }

        PageCode.AL_RESIDENCE_OWNERSAREA -> {
            // Same as Environment, except that the endpoint is OwnerArea.
            if((bundle as? AnyPageAppBundle)?.dataId?.toIntOrNull()?.let {
                    routeToPage(
                        activity = activity,
                        bundle = ALEstateDocumentBundle(
                            endPoint = DocumentEndPoint.OwnerArea(),
                            estateId = it
                        )
                    )
                } == null){
                return handledResult
            }
            return handledResult
        }

        PageCode.AL_RESIDENCE_OWNERSCOMMITTEE -> {
            // Same as Environment, except that the endpoint is OwnersCommittee.
            if((bundle as? AnyPageAppBundle)?.dataId?.toIntOrNull()?.let {
                    routeToPage(
                        activity = activity,
                        bundle = ALEstateDocumentBundle(
                            endPoint = DocumentEndPoint.OwnersCommittee(),
                            estateId = it
                        )
                    )
                } == null){
                return handledResult
            }
            return handledResult
        }

        PageCode.AL_RESIDENCE_INNOVATIVEDESIGNS -> {
            // Same as Environment, except that the endpoint is InnovativeDesigns.
            if((bundle as? AnyPageAppBundle)?.dataId?.toIntOrNull()?.let {
                    routeToPage(
                        activity = activity,
                        bundle = ALEstateDocumentBundle(
                            endPoint = DocumentEndPoint.InnovativeDesigns(),
                            estateId = it
                        )
                    )
                } == null){
                return handledResult
            }
            return handledResult
        }

        PageCode.AL_RESIDENCE_HOMEMAINTENANCEINSTRUCTIONS -> {
            // Same as Environment, except that the endpoint is HomeMaintenanceInstructions.
            if((bundle as? AnyPageAppBundle)?.dataId?.toIntOrNull()?.let {
                    routeToPage(
                        activity = activity,
                        bundle = ALEstateDocumentBundle(
                            endPoint = DocumentEndPoint.HomeMaintenanceInstructions(),
                            estateId = it
                        )
                    )
                } == null){
                return handledResult
            }
            return handledResult
        }

        PageCode.AL_NEWORK_FACILITIES -> {
            // The NeWork and residence facility landings both need a ready FacilitiesBundle, and
            // both open FacilitiesActivity.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is FacilitiesBundle) {
                bundle
            } else {
                return handledResult
            }

            val newIntent = FacilitiesActivity.getIntent(
                context = activity,
                bundle = routeBundle
            )

            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_NEWORK_FACILITIES_BOOKING_DETAIL -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is FacilitiesBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                var obj: JSONObject? = null
                try {
                    // A null or malformed dataId ends with obj null, which the next check turns
                    // into handledResult.
                    obj = JSONObject((bundle as AnyPageAppBundle).dataId ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if(obj == null) {
                    return handledResult
                }

                // Both office ids must be present on the current user, otherwise the branch stops
                // before a bundle is built.
                val companyId = ALUserManager.userLiveData.value?.networkOffice?.towerId
                    ?: return handledResult
                val towerCompanyId = ALUserManager.userLiveData.value?.networkOffice?.towerCompanyId
                    ?: return handledResult
                // optString with an explicit fallback returns that fallback when the key is
                // absent, so bookingId is a string whenever obj exists.
                val bookingId = obj?.optString("id","")

                FacilitiesBundle(
                    appStyle = AppStyle.AL,
                    pageCode = bundle.pageCode,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    endPoint = FacilitiesEndPoint.NeworkMyBookingDetail(
                        towerId = companyId,
                        towerCompanyId = towerCompanyId,
                        bookingId = bookingId!!
                    )
                )
            }

            val newIntent = FacilitiesActivity.getIntent(
                context = activity,
                bundle = routeBundle
            )

            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_FACILITIES -> {
            // Residence facilities accept only a ready bundle, like the NeWork landing.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is FacilitiesBundle) {
                bundle
            } else {
                return handledResult
            }

            val newIntent = FacilitiesActivity.getIntent(
                context = activity,
                bundle = routeBundle
            )

            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_FACILITIES_BOOKING_DETAIL -> {
            // The residence booking detail reads integer ids from the JSON dataId.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is FacilitiesBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                var obj: JSONObject? = null
                try {
                    obj = JSONObject((bundle as? AnyPageAppBundle)?.dataId ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if(obj == null) {
                    return handledResult
                }

                // Each id is read as a string and then parsed: "12" gives 12, while a missing key
                // ("") or "abc" stops the branch.
                val estateId = obj?.optString("estate_id","")?.toIntOrNull() ?: return handledResult
                val bookingId = obj?.optString("id","")?.toIntOrNull() ?: return handledResult
                // An id that parses to -1 is rejected as well. For example,
                // {"estate_id":"-1","id":"8"} returns handledResult.
                if(estateId == -1 || bookingId == -1) {
                    return handledResult
                }

                FacilitiesBundle(
                    appStyle = AppStyle.AL,
                    pageCode = bundle.pageCode,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    endPoint = FacilitiesEndPoint.ResidenceBookingDetail(
                        estateId = estateId,
                        bookingId = bookingId
                    )
                )
            }

            val newIntent = FacilitiesActivity.getIntent(
                context = activity,
                bundle = routeBundle
            )

            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_UPLOAD_DOCUMENT_RESIDENT -> {
            // Both upload-document codes, for residents and for NeWork, need a ready
            // UploadDocumentBundle and share ALUploadDocumentActivity.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is UploadDocumentBundle) {
                bundle
            } else {
                return handledResult
            }

            val newIntent = ALUploadDocumentActivity.getIntent(
                context = activity,
                bundle = routeBundle
            )

            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_UPLOAD_DOCUMENT_NEWORK -> {
            // Same as the resident upload, with the NeWork page code.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is UploadDocumentBundle) {
                bundle
            } else {
                return handledResult
            }

            val newIntent = ALUploadDocumentActivity.getIntent(
                context = activity,
                bundle = routeBundle
            )

            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_HOME_REPAIR -> {
            // Home repair opens only from a ready HomeRepairBundle.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is HomeRepairBundle) {
                bundle
            } else {
                return handledResult
            }

            val newIntent = ALHomeRepairActivity.getIntent(
                context = activity,
                bundle = routeBundle
            )

            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_FEEDBACK -> {
            // The feedback landing opens only from a ready ALFeedbackBundle.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle = if (bundle is ALFeedbackBundle) {
                bundle
            } else {
                return handledResult
            }

            val newIntent = ALFeedbackActivity.getIntent(
                context = activity,
                bundle = routeBundle
            )

            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_FEEDBACK_CHAT -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            // The chat opens from a ready bundle, or from JSON with "estate_id" and "id". The JSON
            // case builds a Chat endpoint under the AL_RESIDENCE_FEEDBACK page code.
            val routeBundle: ALFeedbackBundle = if (bundle is ALFeedbackBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {

                var obj: JSONObject? = null
                try{
                    // A null dataId skips parsing, and malformed JSON is caught. Either way obj is
                    // null and both ids become null, so the check below returns.
                    obj = (bundle as AnyPageAppBundle).dataId?.let {
                        JSONObject(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val estateId = obj?.optString("estate_id")
                val complaintId = obj?.optString("id")
                if(estateId == null
                    || complaintId == null
                ) {
                    return handledResult
                }

                ALFeedbackBundle(
                    pageCode = PageCode.AL_RESIDENCE_FEEDBACK,
                    endPoint = ALFeedbackEndPoint.Chat(
                        estateId = estateId,
                        feedbackId = complaintId
                    )
                )
            }

            val newIntent = ALFeedbackActivity.getIntent(
                context = activity,
                bundle = routeBundle
            )

            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_MANAGEMENTFEE -> {
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            // Any bundle other than a ManagementFeeBundle ends with handledResult. After this
            // check the compiler smart-casts bundle, so it can be passed on directly.
            if(bundle !is ManagementFeeBundle) {
                return if(bundle is AnyPageAppBundle) {
                    handledResult
                } else {
                    handledResult
                }
            }

            val routeBundle = bundle
            val newIntent = ManagementFeeActivity.getIntent(
                context = activity,
                bundle = routeBundle
            )

            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_NEWORK_ADMIN_HOME -> {
            // The NeWork admin home opens with the given bundle, or with a new bundle whose
            // endpoint is Home.
            enterStyle = NavigationEnterStyle.LeftInLeftOut

            val routeBundle = if(bundle is ALNeworkAdminBundle) {
                bundle
            } else {
                ALNeworkAdminBundle(
                    endPoint = ALNeworkAdminEndPoint.Home()
                )
            }

            val newIntent = ALNeworkAdminActivity.getIntent(
                context = activity,
                bundle = routeBundle
            )

            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_NEWORK_ADMIN_CALENDAR,
        PageCode.AL_NEWORK_ADMIN_VERIFY_NEWORK_MEMBER_LIST,
        PageCode.AL_NEWORK_ADMIN_FACILITY_BOOKING_LIST,
        PageCode.AL_NEWORK_ADMIN_CAR_PARK_STATE_LIST,
            -> {
            // Calendar and list pages need a ready ALNeworkAdminBundle. Only its endpoint is
            // copied into a new bundle for routeToPage, so its other properties are not carried
            // over.
            val newBundle = (bundle as? ALNeworkAdminBundle) ?: return handledResult

            routeToPage(
                activity = activity,
                bundle = ALNeworkAdminBundle(
                    endPoint = newBundle.endPoint
                )
            )
            return handledResult
        }

        PageCode.AL_NEWORK_ADMIN_VERIFY_NEWORK_MEMBER_DETAIL -> {
            // Member verification detail takes a ready bundle, or JSON dataId "id" combined with
            // the user's network office ids.
            val newBundle = if(bundle is ALNeworkAdminBundle) {
                bundle
            } else if (bundle !is AnyPageAppBundle) {
                return handledResult
            } else {
                var obj: JSONObject? = null
                try {
                    obj = JSONObject((bundle as AnyPageAppBundle).dataId ?: "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // All three values must be present. With no user or office the branch stops, and a
                // failed parse leaves id null, which stops it as well.
                val user = ALUserManager.userLiveData.value
                val companyId = user?.networkOffice?.towerId?.toString()
                val towerCompanyId = user?.networkOffice?.towerCompanyId?.toString()
                val id = obj?.optString("id")
                if((companyId == null) || towerCompanyId == null || id == null) {
                    return handledResult
                }

                val data = ALNeworkAdminVerifyMemberDetailWebData(
                    companyId = companyId,
                    towerCompanyId = towerCompanyId,
                    verifyMemberId = id
                )

                // The web data wraps the company id, the tower-company id and the verify-member
                // id, and is then routed through routeToPage as in the list branch.
                var endPoint = ALNeworkAdminEndPoint.VerifyNeworkMemberDetail(data)
                ALNeworkAdminBundle(
                    endPoint = endPoint
                )
            }

            routeToPage(
                activity = activity,
                bundle = ALNeworkAdminBundle(
                    endPoint = newBundle.endPoint
                )
            )
            return handledResult
        }

        PageCode.AL_NEWORK_ADMIN_FACILITY_BOOKING_DETAIL -> {
            // Facility booking detail follows the member-detail pattern, with the JSON "id" used
            // as the booking id.
            val newBundle = if(bundle is ALNeworkAdminBundle) {
                bundle
            } else if (bundle !is AnyPageAppBundle) {
                return handledResult
            } else {
                var obj: JSONObject? = null
                try{
                    obj = (bundle as AnyPageAppBundle).dataId?.let {
                        JSONObject(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // The company and tower-company ids come from the user's network office and are
                // converted to strings. A missing user or office ends with handledResult.
                val user = ALUserManager.userLiveData.value
                val companyId = user?.networkOffice?.towerId?.toString()
                val towerCompanyId = user?.networkOffice?.towerCompanyId?.toString()
                val id = obj?.optString("id")
                if((companyId == null) || towerCompanyId == null || id == null) {
                    return handledResult
                }

                val data = ALNeworkAdminFacilityBookingDetailWebData(
                    companyId = companyId,
                    towerCompanyId = towerCompanyId,
                    bookingId = id
                )

                var endPoint = ALNeworkAdminEndPoint.FacilityBookingDetail(data)
                ALNeworkAdminBundle(
                    endPoint = endPoint
                )
            }

            routeToPage(
                activity = activity,
                bundle = ALNeworkAdminBundle(
                    endPoint = newBundle.endPoint
                )
            )
            return handledResult
        }

        PageCode.AL_NEWORK_ADMIN_CAR_PARK_STATE_DETAIL -> {
            // Car-park detail needs only the company id and the JSON "id". The tower-company id is
            // not used.
            val newBundle = if(bundle is ALNeworkAdminBundle) {
                bundle
            } else if (bundle !is AnyPageAppBundle) {
                return handledResult
            } else {
                var obj: JSONObject? = null
                try{
                    obj = (bundle as AnyPageAppBundle).dataId?.let {
                        JSONObject(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A missing user, office or parsed id stops the branch before any web data is
                // built.
                val user = ALUserManager.userLiveData.value
                val companyId = user?.networkOffice?.towerId?.toString()
                val id = obj?.optString("id")
                if((companyId == null) || id == null) {
                    return handledResult
                }

                val data = ALNeworkAdminCarParkDetailWebData(
                    companyId = companyId,
                    bookingId = id
                )

                var endPoint = ALNeworkAdminEndPoint.CarParkStateDetail(data)
                ALNeworkAdminBundle(
                    endPoint = endPoint
                )
            }

            routeToPage(
                activity = activity,
                bundle = ALNeworkAdminBundle(
                    endPoint = newBundle.endPoint
                )
            )
            return handledResult
        }

        PageCode.AL_RESIDENCE_LAUNDRY -> {
            // The laundry landing needs a non-empty dataId as its estate id and uses the current
            // global mall code.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: LaundryBundle = if (bundle is LaundryBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                val dataId = (bundle as? AnyPageAppBundle)?.dataId
                if(dataId == null || dataId.length == 0){
                    return handledResult
                }

                LaundryBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_RESIDENCE_LAUNDRY,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    endPoint = LaundryEndPoint.Landing(
                        estateId = dataId ?:""
                    )
                )
            }

            val newIntent = LaundryActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_LAUNDRY_ORDER_HISTORY_LIST -> {
            // Same as the laundry landing, except that the endpoint is HistoryList.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: LaundryBundle = if (bundle is LaundryBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                val dataId = (bundle as? AnyPageAppBundle)?.dataId
                if(dataId == null || dataId.length == 0){
                    return handledResult
                }

                LaundryBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_RESIDENCE_LAUNDRY_ORDER_HISTORY_LIST,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    endPoint = LaundryEndPoint.HistoryList(
                        estateId = dataId ?:""
                    )
                )
            }

            val newIntent = LaundryActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_RESIDENCE_LAUNDRY_ORDER_HISTORY_DETAIL -> {
            // The order detail needs both "estate_id" and "id" as non-empty strings from the JSON
            // dataId.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: LaundryBundle = if (bundle is LaundryBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                var estateId: String? = null
                var entryID: String? = null
                // If parsing throws, both values stay null and the length checks below return
                // handledResult.
                try {
                    val obj = JSONObject((bundle as AnyPageAppBundle).dataId ?: "")
                    estateId = obj?.optString("estate_id")
                    entryID = obj?.optString("id")

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if(estateId == null || estateId.length == 0){
                    return handledResult
                }
                if(entryID == null || entryID.length == 0){
                    return handledResult
                }

                LaundryBundle(
                    appStyle = AppStyle.AL,
                    pageCode = PageCode.AL_RESIDENCE_LAUNDRY_ORDER_HISTORY_DETAIL,
                    mallCode = GlobalOneAppData.curLocationMallCode,
                    endPoint = LaundryEndPoint.HistoryDetail(
                        estateId = estateId,
                        orderId = entryID ?:"",
                    )
                )
            }

            val newIntent = LaundryActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_BUYER -> {
            // The buyer landing opens only from a ready BuyerBundle.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: BuyerBundle = if (bundle is BuyerBundle) {
                bundle
            } else {
                return handledResult
            }

            val newIntent = BuyerActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_BUYER_PURCHASE_PROGRESS_DETAIL -> {
            // Purchase progress detail reads "id" and "value1" from the JSON dataId, each with an
            // empty-string fallback.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val routeBundle: BuyerBundle = if (bundle is BuyerBundle) {
                bundle
            } else if ((bundle as? AnyPageAppBundle) == null) {
                return handledResult
            } else {
                var unitId: String? = null
                var estateId: String? = null
                try {
                    // On a parse failure both values stay null and the checks below stop the
                    // branch.
                    val obj = JSONObject((bundle as AnyPageAppBundle).dataId ?: "")
                    unitId = obj?.optString("id","")
                    estateId = obj?.optString("value1","")

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if(unitId == null) {
                    return handledResult
                }

                if(estateId == null){
                    return handledResult
                }

                // "value1" becomes propertyCode and "id" becomes serialNo on the
                // PurchaseProgressDetail endpoint.
                BuyerBundle(
                    appStyle = AppStyle.AL,
                    pageCode = bundle.pageCode,
                    mallCode = (bundle as? AnyPageAppBundle)?.mallCode ?: bundle.mallCode,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    endPoint = BuyerEndPoint.PurchaseProgressDetail(
                        propertyCode = estateId,
                        serialNo = unitId,
                    )
                )
            }

            val newIntent = BuyerActivity.getIntent(activity, routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }

        PageCode.AL_ACCOUNT_DELETION -> {
            // Account deletion reuses a MembershipBundle when one is given. Otherwise it fills an
            // AccountDeletionItem from the current user.
            enterStyle = NavigationEnterStyle.LeftInLeftOut
            val user = ALUserManager.userLiveData.value
            val routeBundle = if(bundle is MembershipBundle) {
                bundle
            } else {
                // A missing user or missing field becomes an empty string. The mobile text is the
                // country code, a space, and the number formatted by OneAppUtil: with code "852"
                // it begins "852 ".
                MembershipBundle(
                    AppStyle.AL,
                    bundle.mallCode,
                    MembershipEndPoint.AccountDeletion(
                        item = AccountDeletionItem(
                            appStyle = AppStyle.AL,
                            enterStyle = enterStyle,
                            memberId = user?.memberId.toStringOrEmpty(),
                            firstName = user?.firstName?:"",
                            lastName = user?.lastName?:"",
                            mobile = (user?.countryCode?:"") +" " +OneAppUtil.formatMobileNumber(user?.countryCode?:"", user?.mobile?:""),
                            email = user?.email?:""
                        ),
                    ),
                    MembershipEntryPoint.Normal(),
                    enterStyle
                )
            }

            val newIntent = MembershipActivity.getIntent(activity,routeBundle)
            result = AppRoutineResult(false, newIntent, false, enterStyle)
        }
        else -> {}
    }

    // Reached only by branches that build an Intent, by codes with no branch, and by the empty
    // else branch. Every other path has already returned.
    return result
}
