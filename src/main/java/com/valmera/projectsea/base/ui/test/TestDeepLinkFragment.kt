/*
 * Builds a debug screen at runtime. afterView fills the vMain container with generated buttons.
 * Each button either routes to a page through routeToPage with a hand-built bundle, or runs a
 * login, cache or crash-reporting action. Input rows write reminder counters into
 * MySharedPreferences. addActionButton and addInputRow are the only methods that create views, and
 * both append to vMain, so the order of calls in afterView and the add...Entries helpers is the
 * order on screen. Fixed layout views such as vK11, vAL, vKDP and vOneLogin dump user state as
 * JSON into vUser on tap and reset it on long press. The input rows and vOther share four
 * preference keys: the rows write them, then click vOther to read them back.
 */
package com.valmera.projectsea.base.ui.test

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.appflow.onelogin.commonflow.OneLoginAllMembershipsMobileCheckResponseCacheAction
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerBundle
import com.valmera.projectsea.base.bundle.buyer.BuyerEndPoint
import com.valmera.projectsea.base.bundle.buyer.BuyerTncAndPurchaseListEndPoint
import com.valmera.projectsea.base.bundle.buyer.RebateInfoActionType
import com.valmera.projectsea.base.bundle.feed.FeedContentDetailBundle
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackBundle
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackEndPoint
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegBundle
import com.valmera.projectsea.base.bundle.general.guestreg.ALResidenceGuestRegEndPoint
import com.valmera.projectsea.base.bundle.home.GlobalSearchFromBundle
import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeCategoriesEndPoint
import com.valmera.projectsea.base.bundle.home.HomeCategoriesK11
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.GlobalSearchFrom
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingBundle
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingEndPoint
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityBundle
import com.valmera.projectsea.base.bundle.kdpapp.KdpAppActivityEndPoint
import com.valmera.projectsea.base.bundle.kdpay.KDPayBundle
import com.valmera.projectsea.base.bundle.kdpay.KDPayEndPoint
import com.valmera.projectsea.base.bundle.kdpay.KDPayFlow
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.key.model.KeyAppDataType
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLogin401Manager
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutManager
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import com.valmera.projectsea.base.content.user.onelogin.OneLoginUpdateInfoScope
import com.valmera.projectsea.base.databinding.FragmentTestDeeplinkBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.gift.ALGiftSurveyWebData
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.guestregistration.ALResidenceGuestRegCalendarWebData
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.dummyImage
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import org.koin.java.KoinJavaComponent.inject
import timber.log.Timber

/**
 * Debug fragment whose whole screen is assembled in afterView. Any button that reads
 * GlobalOneAppData.curLocationMallCode does so inside its action lambda, so the mall and style are
 * taken when the button is tapped, not when it is built.
 */
class TestDeepLinkFragment : BaseFragment<FragmentTestDeeplinkBinding>() {

    /**
     * Resolved lazily through Koin's inject, so TestDeepLinkAction is first looked up when the
     * OneLogin Reg And Bind or Profile button reads it. A missing Koin definition surfaces on that
     * tap, not when the fragment is created.
     */
    val useCase: TestDeepLinkAction by inject(TestDeepLinkAction::class.java)
    /**
     * Lazy Koin delegate used only by the Get CIAM Token button. The KDP Crash button fetches the
     * same type with KoinJavaComponent.get on every tap instead of going through this field.
     */
    private val oneLoginCiamAction: OneLoginCIAMAction by inject(
        OneLoginCIAMAction::class.java
    )
    /**
     * Lazy Koin delegate shared by the two membership-cache buttons. Both first touch it inside an
     * IO coroutine, so its first resolution also happens off the main thread.
     */
    internal val membershipCacheAction: OneLoginAllMembershipsMobileCheckResponseCacheAction by inject(
        OneLoginAllMembershipsMobileCheckResponseCacheAction::class.java
    )
    private var pendingLink = ""

    /**
     * Appends one full-width button to vMain and wires action to it. isSingleClick chooses between
     * the project's onSingleClick helper (the default) and a plain setOnClickListener, which runs
     * the action on every tap. Only the two membership-cache buttons pass false. Buttons are only
     * ever appended, so the same title passed twice gives two buttons.
     */
    private fun addActionButton(
        title: String,
        action: () -> Unit,
        isSingleClick: Boolean = true,
    ) {
        // Built with the fragment's context and the same two colour resources as addInputRow, so
        // every generated control shares one grey background and white text.
        val button = Button(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.secondary_grey))
            setTextColor(ContextCompat.getColor(context, R.color.common_white_100))
            text = title
            // The flag is read once, at creation; changing it later has no effect on a button
            // already added.
            if (isSingleClick) {
                onSingleClick { action.invoke() }
            } else {
                setOnClickListener { action.invoke() }
            }
            // MATCH_PARENT width makes each button span vMain, and WRAP_CONTENT height lets the
            // height follow the title text.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        // vMain is the single container for all generated controls, so the sequence of calls in
        // afterView decides the on-screen order.
        binding.vMain.addView(button)
    }

    // A row with an input field, a label and a button that passes the input to the action
    private fun addInputRow(title: String, action: (String) -> Unit) {
        // The row gets a fixed height of 48dp converted to pixels with requireContext. Its three
        // children use MATCH_PARENT height, so all of them take that same height.
        val row = LinearLayout(context)
        row.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            48f.dpToPx(requireContext())
        )
        row.orientation = LinearLayout.HORIZONTAL
        val input = EditText(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.secondary_grey))
            setTextColor(ContextCompat.getColor(context, R.color.common_white_100))
            hint = "Input Here"
            // Zero width with weight 1f on all three children splits the row evenly. On a row 900
            // px wide, each child gets 300 px whatever its content.
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        }
        val label = TextView(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.secondary_grey))
            setTextColor(ContextCompat.getColor(context, R.color.common_white_100))
            text = title
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        }
        val button = Button(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.secondary_grey))
            setTextColor(ContextCompat.getColor(context, R.color.common_white_100))
            text = "Click"
            // The text is read when Click is tapped, not when the row is built. The action
            // receives whatever the EditText holds at that moment, including an empty string if
            // nothing was typed.
            onSingleClick { action.invoke(input.text.toString()) }
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
        }
        // Children are added left to right: the input, then the label carrying the title, then the
        // Click button.
        row.addView(input)
        row.addView(label)
        row.addView(button)
        binding.vMain.addView(row)
    }

    /**
     * Marks occurrences of keyword in text using the toHighlightedSpannableString extension with
     * an al_red_4 foreground colour. A fresh ForegroundColorSpan is created on every call.
     */
    private fun highlightText(text: String, keyword: String): SpannableString {
        val highlightColor = ForegroundColorSpan(getResColor(requireContext(), R.color.al_red_4))
        return text.toHighlightedSpannableString(keyword, highlightColor)
    }

    /**
     * Same as highlightText, but takes a SpannableString. The output of one highlight call can
     * therefore feed the next, which is how the vK11 and vKDP handlers mark several key names in
     * one JSON dump.
     */
    private fun highlightSpannable(text: SpannableString, keyword: String): SpannableString {
        val highlightColor = ForegroundColorSpan(getResColor(requireContext(), R.color.al_red_4))
        return text.toHighlightedSpannableString(keyword, highlightColor)
    }

    override fun layout(): Int {
        return R.layout.fragment_test_deeplink
    }

    override fun observe() {
        super.observe()
    }

    fun onPageClassName(pageClass: String) {
    }

    /**
     * Runs after the views exist. It sets the binding model, appends every button and input row to
     * vMain in order, and then attaches click and long-click handlers to the fixed inspector
     * views. super.afterView() is called first, so the base fragment's setup happens before these
     * additions.
     */
    override fun afterView() {
        super.afterView()
        // Data-binding model for the layout. Its three constructor arguments are literals, and
        // nothing else in this fragment reads them back.
        binding.model = TestDeepModel(
            false,
            AssetFile.Image("fewfewfew"),
            AssetFile.Image("K11oneapp_kdp_placeholder_square_large2")
        )
        // Opens a web view in K11 style with header and controller, entering with LeftInLeftOut.
        // The mall comes from MallCode.mallCodeByAppApplication, not the current location.
        addActionButton(
            title = "Test",
            action = {
                routeToPage(
                    WebViewBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH,
                        webViewFragmentArgument = WebViewFragmentArgument(
                            webViewTheme = AppStyle.K11.getWebViewTheme(WebViewType.WITH_CONTROLLER_AND_HEADER),
                            enterStyle = NavigationEnterStyle.LeftInLeftOut,
                            url = "https://go-stg.example/2VDHLc",
                            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER,
                        )
                    )
                )
            }
        )
        // Throws from inside the click lambda. Neither this lambda nor addActionButton catches it,
        // so the exception leaves the click callback uncaught. Compare Test CrashlyticsLogger
        // further down, which records an exception without throwing.
        addActionButton(
            title = "Fatal crash report",
            action = {
                throw NullPointerException()
            }
        )
        // Entertain buttons are inserted here, between the crash button and the year-round product
        // button, framed by two inert separator buttons.
        addEntertainEntries()
        // AnyPageAppBundle carries only the page code and an id passed as the string "1". The
        // general-content and check-in buttons below use the same shape.
        addActionButton(
            title = "KD_YEAR_ROUND_PRODUCT_DETAIL",
            action = {
                val code = PageCode.KD_YEAR_ROUND_PRODUCT_DETAIL
                val id = "1"

                routeToPage(AnyPageAppBundle(pageCode = code, additionalStringValue = id))
            }
        )

        // K11 General Content
        addActionButton(
            title = "K11_GENERAL_CONTENT",
            action = {
                val code = PageCode.K11_GENERAL_CONTENT
                val id = "1"
                routeToPage(AnyPageAppBundle(pageCode = code, additionalStringValue = id))
            }
        )

        // K11 Check In Event
        addActionButton(
            title = "K11_CHECK_IN_EVENT",
            action = {
                val code = PageCode.K11_CHECK_IN_EVENT
                val id = "1"

                routeToPage(AnyPageAppBundle(pageCode = code, additionalStringValue = id))
            }
        )

        // KDP revamp buttons come first, bracketed by separators, followed by the instant-earn
        // buttons.
        addKdpRevampEntries()
        addKdpInstantEarnEntries()

        // Both migration-registration buttons use the same page code. They differ only in
        // additionalStringValue, which carries a mall's keyApi: ART_MALL here and AL_HOME in the
        // next button.
        addActionButton(
            title = "One-ID-Migration-Registration K11",
            action = {
                val code = PageCode.ONE_LOGIN_MIGRATION_REGISTRATION
                val additionalStringValue = MallCode.ART_MALL.keyApi

                routeToPage(
                    AnyPageAppBundle(
                        pageCode = code,
                        additionalStringValue = additionalStringValue
                    )
                )
            }
        )
        addActionButton(
            title = "One-ID-Migration-Registration AL",
            action = {
                val code = PageCode.ONE_LOGIN_MIGRATION_REGISTRATION
                val additionalStringValue = MallCode.AL_HOME.keyApi

                routeToPage(
                    AnyPageAppBundle(
                        pageCode = code,
                        additionalStringValue = additionalStringValue
                    )
                )
            }
        )
        // Only the page code is set; every other AnyPageAppBundle argument keeps its default.
        addActionButton(
            title = "KDP_REDEEM_CODE",
            action = {
                val code = PageCode.KDP_REDEEM_CODE
                routeToPage(
                    AnyPageAppBundle(pageCode = code)
                )
            }
        )
        // Starts the pay flow with a fixed pay code, the FREEZE flow type and a Success end point.
        // targetBundle is a plain AppBundle with MallCode.Empty and two null trailing arguments.
        // dialogAppStyle is read from the current location mall at tap time, so it can differ from
        // the fixed KDP appStyle.
        addActionButton(
            title = "KD_PAY_FLOW_ENTRANCE",
            action = {
                routeToPage(
                    KDPayBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = MallCode.ART_MALL,
                        pageCode = PageCode.KD_PAY_FLOW_ENTRANCE,
                        targetBundle = AppBundle(
                            AppStyle.HUMANSA, MallCode.Empty,
                            PageCode.AL_NEWORK_PARKING_HISTORY_DETAIL, null, null
                        ),
                        dialogAppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                        endPoint = KDPayEndPoint.Success,
                        payCode = "1234",
                        flowType = KDPayFlow.FREEZE
                    )
                )
            }
        )
        // Auction page in a web view without controller or header, with isAuctionScreen set. This
        // argument uses the names themeModel and navigationEnterStyle, where the other
        // WebViewFragmentArgument calls here use webViewTheme and enterStyle. getWebViewTheme also
        // gets an explicit null second argument.
        addActionButton(
            title = "POC KD_AUCTION Url",
            action = {
                val pageCode = PageCode.KD_AUCTION
                val appStyle = AppStyle.KDP
                routeToPage(
                    WebViewBundle(
                        appStyle = appStyle,
                        mallCode = MallCode.Empty,
                        pageCode = pageCode,
                        webViewFragmentArgument = WebViewFragmentArgument(
                            themeModel = appStyle.getWebViewTheme(WebViewType.WITHOUT_CONTROLLER_AND_HEADER, null),
                            navigationEnterStyle = NavigationEnterStyle.RightInRightOut,
                            url = "https://pages-for-dev.example/poc.html",
                            webViewType = WebViewType.WITHOUT_CONTROLLER_AND_HEADER,
                            isAuctionScreen = true
                        )
                    )
                )
            }
        )
        // Plain WEBVIEW page code with header and controller, entering with DownInDownOut rather
        // than the LeftInLeftOut used by the first Test button.
        addActionButton(
            title = "SSO https://api-uat.example",
            action = {
                routeToPage(
                    WebViewBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.WEBVIEW,
                        webViewFragmentArgument = WebViewFragmentArgument(
                            webViewTheme = AppStyle.K11.getWebViewTheme(WebViewType.WITH_CONTROLLER_AND_HEADER),
                            enterStyle = NavigationEnterStyle.DownInDownOut,
                            url = "https://api-uat.example",
                            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                        )
                    )
                )
            }
        )
        // Adds a KLS83 story-detail button and a KLS83 global-search button at this point in the
        // list.
        addKls83Entries()

        // Passes the mall as the raw string mallKey instead of a MallCode value. The same "HK05"
        // key appears in several parking buttons below.
        addActionButton(
            title = "forestlist",
            action = {
                val NWDMallCode = "HK05"
                val code = PageCode.TheForest_LIST

                routeToPage(AnyPageAppBundle(pageCode = code, mallKey = NWDMallCode))
            }
        )
        // The gamification landing opens with id "244" carried in additionalStringValue.
        addActionButton(
            title = "AL_GAME_LANDING",
            action = {
                val code = PageCode.AL_GAMIFICATION_LANDING_PAGE
                val id = "244"

                routeToPage(AnyPageAppBundle(pageCode = code, additionalStringValue = id))
            }
        )
        // appStyle and mallCode are set explicitly. mallCode is
        // GlobalOneAppData.curLocationMallCode, read when the button is tapped.
        addActionButton(
            title = "KDP_MEMBER_KDHISTORY",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        appStyle = AppStyle.KDP,
                        mallCode = GlobalOneAppData.curLocationMallCode,
                        pageCode = PageCode.KDP_MEMBER_KD_HISTORY
                    )
                )
            }
        )
        addActionButton(
            title = "ONE_PARKING_PARKING_OFFERS",
            action = {
                routeToPage(AnyPageAppBundle(pageCode = PageCode.ONE_PARKING_PARKING_OFFERS))
            }
        )
        // Fourteen e-shop buttons are inserted here, before the partner Visa intro button.
        addAlEshopEntries()

        addActionButton(
            title = "KDP_PARTNER_VISA_INTRO",
            action = {
                routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_PARTNER_VISA_INTRO))
            }
        )

        // Starts updateCacheFlow without waiting for it. The click returns as soon as the
        // coroutine is launched. isSingleClick is false, so repeated taps each start another
        // update.
        addActionButton(
            "One Login All Memberships Mobile Check Response Cache - Update Cache Flow",
            {
                // lifecycleScope ties the coroutine to the fragment's lifecycle, so destroying the
                // fragment cancels a pending update. Dispatchers.IO keeps the call off the main
                // thread.
                lifecycleScope.launch(Dispatchers.IO) {
                    // runCatching turns any thrown exception into a failed Result. Exactly one of
                    // onFailure or onSuccess runs, and the exception never reaches the coroutine's
                    // own handler.
                    kotlin.runCatching {
                        membershipCacheAction.updateCacheFlow(
                        )
                    }.onFailure {
                        Timber.d("AMCRCM: Deep Update Fail")
                    }.onSuccess {
                        Timber.d("AMCRCM: Deep Update Success")
                    }
                }
                // Runs on the main thread right after launch returns. In the log it normally
                // appears before the coroutine's success or failure line.
                Timber.d("AMCRCM: Deep Update Finish not wait")
            },
            isSingleClick = false
        )

        // Reads the cache through getCacheFlow on an IO coroutine and logs the outcome.
        // isSingleClick is false, as for the update button.
        addActionButton(
            "One Login All Memberships Mobile Check Response Cache - Get Cache Flow",
            {
                lifecycleScope.launch(Dispatchers.IO) {
                    kotlin.runCatching {
                        membershipCacheAction.getCacheFlow()
                    }.onFailure {
                        // In onFailure, it is the Throwable; in onSuccess, it is getCacheFlow's
                        // return value. The string template logs either through its toString.
                        Timber.d("AMCRCM: Deep $it")
                    }.onSuccess {
                        Timber.d("AMCRCM: Deep $it")
                    }
                }
            },
            isSingleClick = false
        )
        // Calls getCIAMToken on an instance fetched with KoinJavaComponent.get inside the
        // coroutine, so Koin is queried on every tap. Get CIAM Token below makes the same call
        // through the lazily injected field.
        addActionButton(
            "KDP Crash",
            {
                lifecycleScope.launch(Dispatchers.IO) {
                    kotlin.runCatching {
                        KoinJavaComponent.get<OneLoginCIAMAction>(OneLoginCIAMAction::class.java)
                            .getCIAMToken()
                    }.onFailure {
                        // This button, OneLogin 401 and Get CIAM Token log identical texts. A log
                        // line shows only Fail or Success, not which of the three buttons produced
                        // it.
                        Timber.d("AMCRCM, TestDeepLinkFragment Update current given mobile number Fail")
                    }.onSuccess {
                        Timber.d("AMCRCM, TestDeepLinkFragment Update current given mobile number Success")
                    }
                }
            }
        )

        // Calls OneLogin401Manager.trigger401Flow on an IO coroutine. Its outcome reaches only the
        // debug log, never the screen.
        addActionButton(
            "OneLogin 401",
            {
                lifecycleScope.launch(Dispatchers.IO) {
                    kotlin.runCatching {
                        OneLogin401Manager.trigger401Flow()
                    }.onFailure {
                        Timber.d("AMCRCM, TestDeepLinkFragment Update current given mobile number Fail")
                    }.onSuccess {
                        Timber.d("AMCRCM, TestDeepLinkFragment Update current given mobile number Success")
                    }
                }
            }
        )
        addActionButton(
            "Get CIAM Token",
            {
                lifecycleScope.launch(Dispatchers.IO) {
                    kotlin.runCatching {
                        oneLoginCiamAction.getCIAMToken()
                    }.onFailure {
                        Timber.d("AMCRCM, TestDeepLinkFragment Update current given mobile number Fail")
                    }.onSuccess {
                        Timber.d("AMCRCM, TestDeepLinkFragment Update current given mobile number Success")
                    }
                }
            }
        )
        // ONE_PARKING_PARKING_CAR_LIST
        addActionButton(
            title = "One Parking Car List",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ONE_PARKING_PARKING_CAR_LIST,
                        mallKey = "HK05"
                    )
                )
            }
        )

        // ONE_PARKING_REGISTER_CAR
        addActionButton(
            title = "One Parking RegisterCar 11 Skies",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ONE_PARKING_REGISTER_CAR,
                        mallKey = "HK05"
                    )
                )
            }
        )

        // ONE_PARKING_REDEEM_FREE_PARKING_USER_GUIDE
        addActionButton(
            title = "One Parking Redeem User Guide ",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ONE_PARKING_REDEEM_FREE_PARKING_USER_GUIDE,
                        mallKey = "HK05"
                    )
                )
            }
        )

        // Landing
        addActionButton(
            title = "One Parking Landing 11 Skies (CAR-PARK-HOME)",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.K11_CAR_PARK,
                        mallKey = "HK05"
                    )
                )
            }
        )
        // Same K11_CAR_PARK page code as the previous button, with mall key "HK02" instead of
        // "HK05". The next button uses "HK01".
        addActionButton(
            title = "One Parking Landing Musea (CAR-PARK-HOME)",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.K11_CAR_PARK,
                        mallKey = "HK02"
                    )
                )
            }
        )
        addActionButton(
            title = "One Parking Landing Artmall (CAR-PARK-HOME)",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.K11_CAR_PARK,
                        mallKey = "HK01"
                    )
                )
            }
        )
        // From here the three mall keys "HK05", "HK02" and "HK01" repeat with ONE_PARKING_LANDING
        // instead of K11_CAR_PARK, so the two landing page codes can be opened for the same mall.
        addActionButton(
            title = "One Parking Landing 11 Skies (K11-ParkingV3-Home)",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ONE_PARKING_LANDING,
                        mallKey = "HK05"
                    )
                )
            }
        )
        addActionButton(
            title = "One Parking Landing Musea (K11-ParkingV3-Home)",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ONE_PARKING_LANDING,
                        mallKey = "HK02"
                    )
                )
            }
        )
        addActionButton(
            title = "One Parking Landing Artmall (K11-ParkingV3-Home)",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ONE_PARKING_LANDING,
                        mallKey = "HK01"
                    )
                )
            }
        )

        // Stores the typed number under the optional-form reminder date key. toLongOrNull returns
        // null for blank or non-numeric text, which becomes 0L. Typing abc or leaving the field
        // empty therefore stores 0.
        addInputRow(
            "Timestamp - OPTIONAL_FORM_REMINDER",
            {
                MySharedPreferences.setLong("KEY_DISPLAY_DATE_OPTIONAL_FORM_REMINDER", it.toLongOrNull() ?: 0L)
                // The programmatic click reruns the vOther handler, which reads all four
                // preference keys back into vUser. The value just written shows up immediately.
                binding.vOther.performClick()
            }
        )

        addInputRow(
            "Trigger Times - OPTIONAL_FORM_REMINDER",
            {
                // Same pattern with an Int: "12" stores 12. "3000000000" is outside the Int range,
                // so toIntOrNull returns null and 0 is stored.
                MySharedPreferences.setInt("KEY_DISPLAY_TIMES_OPTIONAL_FORM_REMINDER", it.toIntOrNull() ?: 0)
                binding.vOther.performClick()
            }
        )

        addInputRow(
            "Timestamp - ONE_LOGIN_MIGRATION",
            {
                // This key string must match the one read in the vOther handler. If it differs,
                // the refresh after writing shows the default 0 instead of the stored value.
                MySharedPreferences.setLong("KEY_ONE_LOGIN_MIGRATION_TRIGGER_LAST_TRIGGER_DATE", it.toLongOrNull() ?: 0L)
                binding.vOther.performClick()
            }
        )

        addInputRow(
            "Trigger Times - ONE_LOGIN_MIGRATION",
            {
                // The four rows cover a timestamp and a count for each of two reminder features.
                // Each row ends with the same vOther refresh.
                MySharedPreferences.setInt("KEY_ONE_LOGIN_MIGRATION_TRIGGER_TIMES", it.toIntOrNull() ?: 0)
                binding.vOther.performClick()
            }
        )

        // Calls triggerOneLoginLogout directly on the main thread, unlike the 401 button, which
        // goes through an IO coroutine.
        addActionButton("Post Login Flow - OneLogin Logout", {
            OneLoginLogoutManager.triggerOneLoginLogout()
        })

        // Reading useCase here is the first point where Koin resolves the injected
        // TestDeepLinkAction. postRegAndBind is then invoked as a function with no arguments.
        addActionButton("OneLogin - Reg And Bind", {
            useCase.postRegAndBind.invoke()
        })

        // Profile counterpart of the previous button, using the same useCase instance.
        addActionButton("OneLogin - Profile", {
            useCase.postProfile.invoke()
        })
        // The next three buttons open migration landing pages with only a page code set.
        addActionButton(
            title = "ONE_LOGIN_K11_MIGRATION_KDP_LANDING",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ONE_LOGIN_K11_MIGRATION_KDP_LANDING
                    )

                )
            }
        )
        addActionButton(
            title = "ONE_LOGIN_AL_MIGRATION_KDP_LANDING",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ONE_LOGIN_AL_MIGRATION_KDP_LANDING
                    )

                )
            }
        )
        addActionButton(
            title = "ONE_LOGIN_K11_MIGRATION_LANDING",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ONE_LOGIN_K11_MIGRATION_LANDING
                    )

                )
            }
        )
        // Binding-flow bundle with a Normal entry point and a KDPBindingFlow end point targeting
        // K11.
        addActionButton(
            title = "ONE_LOGIN_KDP_BINDING_FLOW",
            action = {
                routeToPage(
                    OneLoginBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                        entryPoint = OneLoginEntryPoint.Normal(),
                        endPoint = OneLoginEndPoint.KDPBindingFlow(targetBU = OneLoginPurpose.K11)
                    )

                )
            }
        )
        // QA mandatory form with all four membership flags passed explicitly. Here hasAL and hasDP
        // are true and hasK11 and hasKDP are false. The next button sets all four false, so the
        // two open the same form with different flag combinations.
        addActionButton(
            title = "ONE_LOGIN_MANDATORY_FORM_K11_FOR_TESTING - hasAL/hasDP",
            action = {
                routeToPage(
                    OneLoginBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.ONE_LOGIN_MANDATORY_FORM_K11_FOR_TESTING,
                        entryPoint = OneLoginEntryPoint.Normal(),
                        endPoint = OneLoginEndPoint.MandatoryFormForQATest(
                            targetBU = OneLoginPurpose.K11,
                            hasK11 = false,
                            hasKDP = false,
                            hasAL = true,
                            hasDP = true
                        )
                    )

                )
            }
        )
        addActionButton(
            title = "ONE_LOGIN_MANDATORY_FORM_K11_FOR_TESTING",
            action = {
                routeToPage(
                    OneLoginBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.ONE_LOGIN_MANDATORY_FORM_K11_FOR_TESTING,
                        entryPoint = OneLoginEntryPoint.Normal(),
                        endPoint = OneLoginEndPoint.MandatoryFormForQATest(
                            targetBU = OneLoginPurpose.K11,
                            hasK11 = false,
                            hasKDP = false,
                            hasAL = false,
                            hasDP = false
                        )
                    )

                )
            }
        )
        // AL-styled variant of the QA form. targetBU is NWC instead of K11, and all four flags are
        // false.
        addActionButton(
            title = "ONE_LOGIN_MANDATORY_FORM_AL_FOR_TESTING",
            action = {
                routeToPage(
                    OneLoginBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.ONE_LOGIN_MANDATORY_FORM_AL_FOR_TESTING,
                        entryPoint = OneLoginEntryPoint.Normal(),
                        endPoint = OneLoginEndPoint.MandatoryFormForQATest(
                            targetBU = OneLoginPurpose.NWC,
                            hasK11 = false,
                            hasKDP = false,
                            hasAL = false,
                            hasDP = false
                        )
                    )

                )
            }
        )
        // The two phone-login buttons differ only in page code; neither sets a style or mall.
        addActionButton(
            title = "OneLogin Login Phone K11",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ONE_LOGIN_K11_LOGIN_PHONE
                    )

                )
            }
        )
        addActionButton(
            title = "OneLogin Login Phone AL",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ONE_LOGIN_AL_LOGIN_PHONE
                    )

                )
            }
        )
        addActionButton(
            title = "OneLogin Reg Intro K11",
            action = {
                routeToPage(
                    AnyPageAppBundle(pageCode = PageCode.ONE_LOGIN_K11_REG_INTRO)
                )
            }
        )
        addActionButton(
            title = "OneLogin Reg Optional Form K11",
            action = {
                routeToPage(
                    AnyPageAppBundle(pageCode = PageCode.ONE_LOGIN_K11_REG_OPTIONAL_FORM)
                )
            }
        )
        addActionButton(
            title = "OneLogin Reg Optional Form AL",
            action = {
                routeToPage(
                    AnyPageAppBundle(pageCode = PageCode.ONE_LOGIN_AL_REG_OPTIONAL_FORM)
                )
            }
        )
        // Memberships overview opened through OneLoginBundle with needsNWCQualifyChecking set to
        // false.
        addActionButton(
            title = "OneLogin Memberships",
            action = {
                routeToPage(
                    OneLoginBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                        entryPoint = OneLoginEntryPoint.Normal(),
                        endPoint = OneLoginEndPoint.MembershipsOverview(
                            targetBU = OneLoginPurpose.K11,
                            needsNWCQualifyChecking = false
                        )
                    )
                )
            }
        )

        // Loads an external page in a web view with header and controller, entering with
        // DownInDownOut. The title names file upload as the feature it exercises.
        addActionButton(
            title = "WebView File Upload Test",
            action = {
                routeToPage(
                    WebViewBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.WEBVIEW,
                        webViewFragmentArgument = WebViewFragmentArgument(
                            webViewTheme = AppStyle.K11.getWebViewTheme(WebViewType.WITH_CONTROLLER_AND_HEADER),
                            enterStyle = NavigationEnterStyle.DownInDownOut,
                            url = "https://shareforgoodhk.com/en/cash-donation",
                            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                        )
                    )
                )
            }
        )
        // Both parking buttons open K11_PARKING_LANDING for ATELIER_11SKIES and ELEVEN_SKIES. They
        // differ only in the end point: TestForQA here, Landing in the next button.
        addActionButton(
            title = "11Skies Parking Cache",
            action = {
                routeToPage(
                    K11ParkingBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.ATELIER_11SKIES,
                        pageCode = PageCode.K11_PARKING_LANDING,
                        endPoint = K11ParkingEndPoint.TestForQA(parkingMall = K11ParkingMall.ELEVEN_SKIES),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
        addActionButton(
            title = "11Skies Landing",
            action = {
                routeToPage(
                    K11ParkingBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.ATELIER_11SKIES,
                        pageCode = PageCode.K11_PARKING_LANDING,
                        endPoint = K11ParkingEndPoint.Landing(parkingMall = K11ParkingMall.ELEVEN_SKIES),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
        // Guest-registration landing with calendar web data for estate "500" and
        // isVerifyUserFromShortcut false. NoAnimation skips the enter transition.
        addActionButton(
            title = "AL Residence Guest Reg",
            action = {
                routeToPage(
                    ALResidenceGuestRegBundle(
                        appStyle = AppStyle.AL,
                        mallCode = GlobalOneAppData.curLocationMallCode,
                        pageCode = PageCode.AL_RESIDENCE_GUEST_REGISTRATION,
                        endPoint = ALResidenceGuestRegEndPoint.Landing(
                            webData = ALResidenceGuestRegCalendarWebData(
                                estateId = "500"
                            ),
                            isVerifyUserFromShortcut = false
                        ),
                        navigationEnterStyle = NavigationEnterStyle.NoAnimation
                    )
                )
            }
        )
        // recordException reports a non-fatal exception to Crashlytics without throwing, so the
        // app keeps running. The throwing path is the Fatal crash report button near the top.
        addActionButton(
            title = "Test CrashlyticsLogger",
            action = {
                FirebaseCrashlytics.getInstance().recordException(IllegalStateException("1asdasda2313"))
            }
        )
        // KeyBundle for the generic card-app page. cardAppValue is passed exactly as the literal
        // shown; nothing in this fragment transforms it.
        addActionButton(
            title = "CardApp Generic Path",
            action = {
                routeToPage(
                    KeyBundle(
                        appStyle = AppStyle.AL,
                        mallCode = GlobalOneAppData.curLocationMallCode,
                        pageCode = PageCode.KEY_CARD_APP_GENERIC_PAGE,
                        endPoint = KeyEndPoint.CardAppGeneric(cardAppValue = "L2NhcmRhcHBIYW5kb3ZlckFwcG9pbnRtZW50L2FwcG9pbnRtZW50SG9tZQ=="),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
        // Ten buyer and mortgage helpers run in this order. Their buttons appear in the same
        // order, between CardApp Generic Path and Clear Key Cache.
        addAlBuyerEntries()
        addAlMortgageApplicationEntry()
        addAlRebateUploadEntry()
        addChooseMortgageProviderEntry()
        addAlMortgageReviewLandingEntry()
        addAlMortgageProviderEntry()
        addAlMortgageInfoFormEntry()
        addAlOneClickEntry()
        addAlMortgageReviewApplicationEntry()
        addAlPurchaseTrackingEntry()
        // Overwrites both key caches with empty strings. The vK11AccessInfo and vALDigitalLocks
        // handlers read these same cacheKey values with an empty default, so both show blank text
        // afterwards.
        addActionButton(
            title = "Clear Key Cache",
            action = {
                MySharedPreferences.setString(KeyAppDataType.AccessKeyInfo.cacheKey, "")
                MySharedPreferences.setString(KeyAppDataType.DigitalLock.cacheKey, "")
            }
        )
        // Access key page in K11 style with MallCode.Empty, opened through the
        // AccessKeyPageFromHomePage end point.
        addActionButton(
            title = "Access Key (Black)",
            action = {
                routeToPage(
                    KeyBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.Empty,
                        pageCode = PageCode.KEY_ACCESS_KEY_PAGE,
                        endPoint = KeyEndPoint.AccessKeyPageFromHomePage(),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
        // Four feedback buttons are inserted here, all for feedback id "3".
        addAlFeedbackEntries()
        // Does not route. It assigns binding.webPageModel so the layout hosts the in-app FAQ page
        // through data binding. NoOpWebListenerA is the callback, and dialogManager() supplies the
        // dialog manager.
        addActionButton(
            title = "AL_Residence Faq",
            action = {
                val pageClass = OneAppInAppWebPage.ALGiftFAQ::class.java.name
                onPageClassName(pageClass = pageClass)
                binding.webPageModel = OneAppInAppWebPageModel(
                    oneAppInAppWebPage = OneAppInAppWebPage.ALGiftFAQ(),
                    callback = NoOpWebListenerA(),
                    dialogManager = dialogManager()
                )
            }
        )

        // Same binding-based path for the gift survey page, with promotionId, rewardId and type
        // all "1" and NoOpWebListenerB as callback. Each tap replaces whatever webPageModel the
        // previous tap set.
        addActionButton(
            title = "AL_Residence Survey",
            action = {
                val pageClass = OneAppInAppWebPage.ALGiftSurvey::class.java.name
                onPageClassName(pageClass = pageClass)
                binding.webPageModel = OneAppInAppWebPageModel(
                    oneAppInAppWebPage = OneAppInAppWebPage.ALGiftSurvey(
                        data = ALGiftSurveyWebData(
                            promotionId = "1",
                            rewardId = "1",
                            type = "1"
                        )
                    ),
                    callback = NoOpWebListenerB(),
                    dialogManager = dialogManager()
                )
            }
        )
        // KDP Introduction
        addActionButton(
            title = "KDP_K11_INTRODUCTION",
            action = {
                routeToPage(AnyPageAppBundle(pageJsonKey = PageCode.KDP_K11_INTRODUCTION.jsonKey))
            }
        )

        // External store page with the auto-refresh page code, the same
        // WEBVIEW_WITH_HEADER_AUTO_RFSH as the first Test button.
        addActionButton(
            title = "WEB_https://www.design-store.example",
            action = {
                routeToPage(
                    WebViewBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH,
                        webViewFragmentArgument = WebViewFragmentArgument(
                            webViewTheme = AppStyle.K11.getWebViewTheme(WebViewType.WITH_CONTROLLER_AND_HEADER),
                            enterStyle = NavigationEnterStyle.DownInDownOut,
                            url = "https://www.design-store.example",
                            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                        )
                    )
                )
            }
        )

        // List Access key
        addActionButton(
            title = "ACCESS_KEY_LIST",
            action = {
                routeToPage(AnyPageAppBundle(pageJsonKey = "ACCESS_KEY_LIST"))
            }
        )
        // 手動登記Access Key
        addActionButton(
            title = "MANUAL-KEY-REGISTRATION",
            action = {
                routeToPage(AnyPageAppBundle(pageJsonKey = "MANUAL-KEY-REGISTRATION"))
            }
        )
        // After all hand-written buttons, adds buttons for PageCode constants in declaration
        // order. Six constants get custom bundles. The rest get a generic AnyPageAppBundle only
        // when their jsonKey is non-empty.
        val allPageCode = PageCode.values()
        // Inside each action lambda, it is the constant of the current iteration, so each
        // generated button routes to its own page.
        allPageCode.forEach {
            when (it) {
                // Find-car uses the constant's jsonKey with id "1" and mall key "HK05".
                PageCode.K11_PARKING_FIND_CAR -> {
                    addActionButton(
                        title = it.name,
                        action = {
                            routeToPage(
                                AnyPageAppBundle(
                                    pageJsonKey = it.jsonKey,
                                    additionalStringValue = "1",
                                    mallKey = "HK05"
                                )
                            )
                        }
                    )
                }
                // Same bundle shape as the find-car case above; only the jsonKey differs.
                PageCode.K11_PARKING_LANDING -> {
                    addActionButton(
                        title = it.name,
                        action = {
                            routeToPage(
                                AnyPageAppBundle(
                                    pageJsonKey = it.jsonKey,
                                    additionalStringValue = "1",
                                    mallKey = "HK05"
                                )
                            )
                        }
                    )
                }
                // Opens the photo viewer with five dummy images alternating the argument pairs
                // (1080, 1920) and (1920, 1080). Style and mall come from the current location at
                // tap time.
                PageCode.PHOTO_VIEW -> {
                    addActionButton(
                        title = it.name,
                        action = {
                            routeToPage(
                                BasicPhotoViewBundle(
                                    appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                                    mallCode = GlobalOneAppData.curLocationMallCode,
                                    navigationEnterStyle = NavigationEnterStyle.DownInDownOut,
                                    imageSet = listOf(
                                        dummyImage(1080, 1920),
                                        dummyImage(1920, 1080),
                                        dummyImage(1080, 1920),
                                        dummyImage(1920, 1080),
                                        dummyImage(1080, 1920)
                                    )
                                )
                            )
                        }
                    )
                }
                // The resident notification and contact-us pages both receive
                // additionalStringValue "22", not the "1" used by the generic branch.
                PageCode.NOTIFICATION_NWC_RESIDENT -> {
                    addActionButton(
                        title = it.name,
                        action = {
                            routeToPage(
                                AnyPageAppBundle(
                                    pageJsonKey = it.jsonKey,
                                    additionalStringValue = "22"
                                )
                            )
                        }
                    )
                }
                PageCode.CONTACT_US_Resident -> {
                    addActionButton(
                        title = it.name,
                        action = {
                            routeToPage(
                                AnyPageAppBundle(
                                    pageJsonKey = it.jsonKey,
                                    additionalStringValue = "22"
                                )
                            )
                        }
                    )
                }
                // Home categories is routed through a HomeBundle whose end point names the
                // Editorial category key, instead of the generic jsonKey route.
                PageCode.HOME_CATEGORIES -> {
                    addActionButton(
                        title = it.name,
                        action = {
                            routeToPage(
                                HomeBundle(
                                    appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                                    mallCode = GlobalOneAppData.curLocationMallCode,
                                    pageCode = PageCode.HOME_CATEGORIES,
                                    endPoint = HomeEndPoint.GotoHomeCategories(
                                        categoriesEndPoint = HomeCategoriesEndPoint(
                                            key = HomeCategoriesK11.Editorial.jsonKey
                                        )
                                    )
                                )
                            )
                        }
                    )
                }
                else -> {
                    // Constants whose jsonKey is null or empty get no button, because the bundle
                    // built here identifies the page only by pageJsonKey. The rest open with id
                    // "1".
                    if (!it.jsonKey.isNullOrEmpty()) {
                        addActionButton(
                            title = it.name,
                            action = {
                                routeToPage(
                                    AnyPageAppBundle(
                                        pageJsonKey = it.jsonKey,
                                        additionalStringValue = "1"
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }

        // One pretty-printing Gson instance shared by all inspector handlers below, so every dump
        // appears indented over several lines in vUser.
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()
        // A tap shows the K11 user as JSON with four key names highlighted. If serialising or
        // highlighting throws, the empty catch leaves vUser showing its previous text.
        binding.vK11.onSingleClick {
            try {
                // userLiveData.value is read at tap time. When it is null, Gson returns the text
                // null, which still passes through the highlight chain with nothing to mark.
                val json = gson.toJson(K11UserManager.userLiveData.value)
                // Each run step feeds the previous SpannableString into highlightSpannable, so
                // accessToken, kdp_member_number, gallagherKeys and gallagher_keys are marked in
                // turn. Both the camel-case and snake-case spellings are covered.
                binding.vUser.text = highlightText(json, "accessToken").run {
                    highlightSpannable(this, "kdp_member_number")
                }.run {
                    highlightSpannable(this, "gallagherKeys")
                }.run {
                    highlightSpannable(this, "gallagher_keys")
                }
            } catch (exp: Exception) {
            }
        }
        // Long press calls K11UserManager.logout(false) and shows a confirmation. Returning true
        // consumes the long press, so the single-click dump does not also run when the finger
        // lifts.
        binding.vK11.setOnLongClickListener {
            K11UserManager.logout(false)
            binding.vUser.text = "Clear K11 User Data "
            return@setOnLongClickListener true
        }

        // The AL dump is plain JSON with no highlighting, unlike the K11 and KDP handlers.
        binding.vAL.onSingleClick {
            try {
                binding.vUser.text = gson.toJson(ALUserManager.userLiveData.value)
            } catch (exp: Exception) {
            }
        }
        // Same long-press pattern as vK11, using ALUserManager.logout(false).
        binding.vAL.setOnLongClickListener {
            ALUserManager.logout(false)
            binding.vUser.text = "Clear AL User Data "
            return@setOnLongClickListener true
        }
        // Concatenates three dumps into one SpannableStringBuilder with no separator: the KDP
        // user, then the token with kdpMemberNum and token highlighted, then the point balance
        // with currentKPoint highlighted.
        binding.vKDP.onSingleClick {
            try {
                val spanBuilder = SpannableStringBuilder()

                spanBuilder.append(gson.toJson(KDPUserManager.userLiveData.value))

                // getKDPToken is called on the main thread inside the click. If it or any
                // serialisation throws, the catch discards the partly built text and vUser is not
                // updated.
                val token = KDPUserManager.getKDPToken()
                val tokenJson = gson.toJson(token)
                // highlightText marks kdpMemberNum first, and highlightSpannable then marks token
                // on that result.
                val tokenSpan = highlightSpannable(highlightText(tokenJson, "kdpMemberNum"), "token")
                spanBuilder.append(tokenSpan)

                val pointJson = gson.toJson(KDPUserManager.pointBalanceLiveData.value)
                val pointSpan = highlightText(pointJson, "currentKPoint")
                spanBuilder.append(pointSpan)

                // Appending a Spanned into a SpannableStringBuilder keeps its spans, so the
                // highlights from all three parts show in vUser.
                binding.vUser.text = spanBuilder
            } catch (exp: Exception) {
            }
        }
        // Long press calls KDPUserManager.logoutFromOneLoginFlow, then writes a fixed message into
        // vUser. It returns true like the other inspectors.
        binding.vKDP.setOnLongClickListener {
            KDPUserManager.logoutFromOneLoginFlow()
            binding.vUser.text = "log out all BUs that is bound KDP AND clear KDP Data"
            return@setOnLongClickListener true
        }
        // Shows three CIAM fields on one line, followed by the OneLogin user data and its extra
        // info as two separate JSON blocks.
        binding.vOneLogin.onSingleClick {
            try {
                val oneLoginManager = OneLoginUserManager

                oneLoginManager.run {
                    // Kotlin string concatenation turns a null field into the text null instead of
                    // throwing, so a partly empty CIAM record still displays.
                    binding.vUser.text = "memberIdCIAM: " + ciamUserData.memberId + " " +
                        "countryCodeCIAM: " + ciamUserData.countryCode + " " +
                        "mobileNumberCIAM: " + ciamUserData.mobileNumber + " \n" +
                        gson.toJson(userData) + "\n" +
                        gson.toJson(userDataExtraInfo)
                }
            } catch (exp: Exception) {
            }
        }
        // Long press resets OneLogin state through the Debug update scope. User info becomes
        // OneLoginUser(null, null), and the CIAM update receives four empty strings with status
        // Verified. Both updates use the same scope value.
        binding.vOneLogin.setOnLongClickListener {
            val scope = OneLoginUpdateInfoScope.Debug
            OneLoginUserManager.updateOneLoginInfo(scope, OneLoginUser(null, null), null, false)
            OneLoginUserManager.updateCIAM(scope, "", "", "", "", CIAMEmailVerificationStatus.Verified, null, false)
            binding.vUser.text = "Clear OneLogin User Data "
            return@setOnLongClickListener true
        }

        // Shows only userDataExtraInfo, the same object the vOneLogin dump prints last.
        binding.vInvite.onSingleClick {
            try {
                binding.vUser.text = gson.toJson(OneLoginUserManager.userDataExtraInfo)
            } catch (exp: Exception) {
            }
        }

        // Shows the raw cached access-key string. With nothing cached, the empty default leaves
        // vUser blank, which is also what Clear Key Cache produces for this key.
        binding.vK11AccessInfo.onSingleClick {
            try {
                binding.vUser.text =
                    MySharedPreferences.getString(KeyAppDataType.AccessKeyInfo.cacheKey, "")
            } catch (exp: Exception) {
            }
        }

        // Same as vK11AccessInfo, for the digital-lock cache key.
        binding.vALDigitalLocks.onSingleClick {
            try {
                binding.vUser.text =
                    MySharedPreferences.getString(KeyAppDataType.DigitalLock.cacheKey, "")
            } catch (exp: Exception) {
            }
        }

        // Reads the four reminder preference keys, each defaulting to 0 when unset, and lists them
        // one per line with CRLF endings. The input rows click this view after every write to
        // refresh the display.
        binding.vOther.onSingleClick {
            try {
                val builder = StringBuilder()
                // These key strings must match those passed to setLong and setInt in the input
                // rows exactly. A mismatch on either side would display the default 0.
                binding.vUser.text = builder.append("Timestamp - OPTIONAL_FORM_REMINDER: ")
                    .append("${MySharedPreferences.getLong("KEY_DISPLAY_DATE_OPTIONAL_FORM_REMINDER", 0L)}\r\n")
                    .append("Trigger Times - OPTIONAL_FORM_REMINDER: ")
                    .append("${MySharedPreferences.getInt("KEY_DISPLAY_TIMES_OPTIONAL_FORM_REMINDER", 0)}\r\n")
                    .append("Timestamp - ONE_LOGIN_MIGRATION: ")
                    .append("${MySharedPreferences.getLong("KEY_ONE_LOGIN_MIGRATION_TRIGGER_LAST_TRIGGER_DATE", 0L)}\r\n")
                    .append("Trigger Times - ONE_LOGIN_MIGRATION: ")
                    .append("${MySharedPreferences.getInt("KEY_ONE_LOGIN_MIGRATION_TRIGGER_TIMES", 0)}\r\n")
                    .toString()
            } catch (exp: Exception) {
            }
        }
    }

    /**
     * One buyer button with the AddMortgageProvider end point for serial "1160" and property
     * "TPF_II". Several mortgage entries below reuse that same pair.
     */
    private fun addAlMortgageProviderEntry() {
        addActionButton(
            title = "AL Add Mortgage Proivder",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint = BuyerEndPoint.AddMortgageProvider("1160", "TPF_II")

                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
    }

    /**
     * Four buyer buttons. Each builds a BuyerBundle with AL style, the current location mall read
     * at tap time, page code AL_BUYER and the LeftInLeftOut animation; only the BuyerEndPoint
     * varies.
     */
    private fun addAlBuyerEntries() {
        addActionButton(
            title = "AL Buyer Test Local Cache",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint = BuyerEndPoint.LocalDataTest()

                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
        // Rebate introduction for serial "285" and property "ATH" with the Apply action.
        // addAlRebateUploadEntry builds an identical end point under a different title.
        addActionButton(
            title = "AL BUYER - Rebate",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint =
                    BuyerEndPoint.RebateIntroduction(
                        serialNo = "285",
                        propertyCode = "ATH",
                        action = RebateInfoActionType.Apply
                    )
                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
        // The verification landing end point takes a single code string.
        addActionButton(
            title = "AL BUYER Landing",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint = BuyerEndPoint.VerificationLanding("u85cs21r")

                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
        // Purchase list opened with the VERI_SUCCESS end point from
        // BuyerTncAndPurchaseListEndPoint.
        addActionButton(
            title = "AL BUYER PurchaseList",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint = BuyerEndPoint.PurchaseList(
                    endpoint = BuyerTncAndPurchaseListEndPoint.VERI_SUCCESS
                )

                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
    }

    /**
     * Purchase progress detail for the "1160" and "TPF_II" pair, in the same BuyerBundle shape as
     * the other buyer entries.
     */
    private fun addAlPurchaseTrackingEntry() {
        addActionButton(
            title = "AL Purchase Tracking Detail List",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint = BuyerEndPoint.PurchaseProgressDetail("1160", "TPF_II")

                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
    }

    /**
     * Mortgage-provider choice, passing serialNo and propertyCode as named arguments.
     */
    private fun addChooseMortgageProviderEntry() {
        addActionButton(
            title = "AL Choose Mortgage Provider",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint =
                    BuyerEndPoint.ChooseMortgageProviderEntry(serialNo = "1160", propertyCode = "TPF_II")

                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
    }

    /**
     * Mortgage application entry for the "1160" and "TPF_II" pair.
     */
    private fun addAlMortgageApplicationEntry() {
        addActionButton(
            title = "AL Mortgage Application",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint = BuyerEndPoint.MortgageApplicationEntry("1160", "TPF_II")

                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
    }

    /**
     * The info-form end point takes a number, a URL string and a long disclaimer text, all passed
     * positionally. What each means is defined by BuyerEndPoint.MortgageInfoForm.
     */
    private fun addAlMortgageInfoFormEntry() {
        addActionButton(
            title = "AL Mortgage Information Form",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint = BuyerEndPoint.MortgageInfoForm(
                    15484000,
                    "https://appsdev.example/Calculator/Calculator.aspx?Lang=en",
                    "*Banks or financing companies might deduct all gift, financial advantage or benefit in determining your mortgage loan amount (including but not limited to Artisanal Fans Cash Rebate). The mortgage loan will be granted subject to the final approval of respective banks and financing companies and on the terms and conditions stating in the relevant legal documentation, including without limitation, the mortgage deed and the facility letter of offer."
                )

                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
    }

    /**
     * Review application uses serial "278", property "ATH" and a third code "A223", instead of the
     * "1160" and "TPF_II" pair used elsewhere.
     */
    private fun addAlMortgageReviewApplicationEntry() {
        addActionButton(
            title = "AL Mortgage Review Application",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint = BuyerEndPoint.MortgageReviewApplication("278", "ATH", "A223")

                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
    }

    /**
     * Review landing adds a third argument, "m2", to the "1160" and "TPF_II" pair.
     */
    private fun addAlMortgageReviewLandingEntry() {
        addActionButton(
            title = "AL Mortgage Review landing",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint = BuyerEndPoint.MortgageReviewLanding("1160", "TPF_II", "m2")

                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
    }

    /**
     * One-click landing for the "1160" and "TPF_II" pair.
     */
    private fun addAlOneClickEntry() {
        addActionButton(
            title = "AL One Click Application Landing",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint = BuyerEndPoint.OneClickLanding("1160", "TPF_II")

                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
    }

    /**
     * ALFeedbackBundle takes only a page code and an end point. Item, list and new chat get id
     * "3"; chat also gets "1" as a second argument.
     */
    private fun addAlFeedbackEntries() {
        addActionButton(
            title = "AL Feedback Item",
            action = {
                routeToPage(
                    ALFeedbackBundle(
                        pageCode = PageCode.AL_RESIDENCE_FEEDBACK,
                        endPoint = ALFeedbackEndPoint.ItemFromAnyPage("3")
                    )
                )
            }
        )
        addActionButton(
            title = "AL Feedback List",
            action = {
                routeToPage(
                    ALFeedbackBundle(
                        pageCode = PageCode.AL_RESIDENCE_FEEDBACK,
                        endPoint = ALFeedbackEndPoint.List("3")
                    )
                )
            }
        )
        addActionButton(
            title = "AL Feedback New Chat",
            action = {
                routeToPage(
                    ALFeedbackBundle(
                        pageCode = PageCode.AL_RESIDENCE_FEEDBACK,
                        endPoint = ALFeedbackEndPoint.NewChat("3")
                    )
                )
            }
        )
        addActionButton(
            title = "AL Feedback Chat",
            action = {
                routeToPage(
                    ALFeedbackBundle(
                        pageCode = PageCode.AL_RESIDENCE_FEEDBACK,
                        endPoint = ALFeedbackEndPoint.Chat("3", "1")
                    )
                )
            }
        )
    }

    /**
     * Fourteen e-shop buttons using AnyPageAppBundle. Most of those with an id pass "1" as
     * additionalStringValue, and the search result passes "Test".
     */
    private fun addAlEshopEntries() {
        addActionButton(
            "AL_ESHOP_LANDING",
            {
                routeToPage(
                    AnyPageAppBundle(pageCode = PageCode.AL_ESHOP_LANDING)
                )
            }
        )
        addActionButton(
            "AL_ESHOP_BRAND_LIST",
            {
                routeToPage(
                    AnyPageAppBundle(pageCode = PageCode.AL_ESHOP_BRAND_LIST)
                )
            }
        )
        addActionButton(
            "AL_ESHOP_BRAND_PRODUCT_LIST ID 1",
            {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_ESHOP_BRAND_PRODUCT_LIST,
                        additionalStringValue = "1"
                    )
                )
            }
        )
        addActionButton(
            "AL_ESHOP_CATEGORY_PRODUCT_LIST ID 1",
            {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_ESHOP_CATEGORY_PRODUCT_LIST,
                        additionalStringValue = "1"
                    )
                )
            }
        )
        addActionButton(
            "AL_ESHOP_FEATURED_PRODUCT_LIST ID 1",
            {
                routeToPage(
                    AnyPageAppBundle(pageCode = PageCode.AL_ESHOP_FEATURED_PRODUCT_LIST)
                )
            }
        )
        addActionButton(
            "AL_ESHOP_PRODUCT_DETAIL ID 1",
            {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_ESHOP_PRODUCT_DETAIL,
                        additionalStringValue = "1"
                    )
                )
            }
        )
        addActionButton(
            "AL_ESHOP_SEARCH_RESULT",
            {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_ESHOP_SEARCH_RESULT,
                        additionalStringValue = "Test"
                    )
                )
            }
        )
        addActionButton(
            "AL_ESHOP_MY_FAVOURITE_LIST",
            {
                routeToPage(
                    AnyPageAppBundle(pageCode = PageCode.AL_ESHOP_MY_FAVOURITE_LIST)
                )
            }
        )
        addActionButton(
            "AL_ESHOP_ABOUT_TNC",
            {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_ESHOP_ABOUT_TNC,
                        additionalStringValue = "1"
                    )
                )
            }
        )
        addActionButton(
            "AL_ESHOP_ORDER_HISTORY_PROCESSING",
            {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_ESHOP_ORDER_HISTORY_PROCESSING_ORDER
                    )
                )
            }
        )
        addActionButton(
            "AL_ESHOP_ORDER_HISTORY_COMPLETED",
            {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_ESHOP_ORDER_HISTORY_COMPLETED_ORDER
                    )
                )
            }
        )
        addActionButton(
            "AL_ESHOP_ORDER_DETAIL",
            {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_ESHOP_ORDER_DETAIL,
                        additionalStringValue = "1"
                    )
                )
            }
        )
        addActionButton(
            "AL_ESHOP_ORDER_DETAIL_DELIVERY_STATUS",
            {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_ESHOP_ORDER_DETAIL_DELIVERY_STATUS,
                        additionalStringValue = "1"
                    )
                )
            }
        )
        addActionButton(
            "AL_ESHOP_ORDER_DETAIL_TRANSACTION_DETAIL",
            {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_ESHOP_ORDER_DETAIL_TRANSACTION_DETAIL,
                        additionalStringValue = "1"
                    )
                )
            }
        )
    }

    /**
     * Two listing buttons and a detail button, framed by separators. The detail button uses a
     * literal pageJsonKey instead of a PageCode.
     */
    private fun addEntertainEntries() {
        // Separator: its empty action makes the button do nothing when tapped, so it only marks
        // where the group starts in the list.
        addActionButton(
            title = "====== Start of entertain ======",
            action = {
                // No action
            }
        )
        addActionButton(
            title = "ENTERTAIN",
            action = {
                routeToPage(AnyPageAppBundle(pageCode = PageCode.ENTERTAIN_LISTING))
            }
        )
        addActionButton(
            title = "ELEVEN_SKIES_TASTE_LISTING",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.ELEVEN_SKIES_TASTE_LISTING,
                        additionalStringValue = "1"
                    )
                )
            }
        )
        addActionButton(
            title = "k11-11skiesv5-taste-detail",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageJsonKey = "k11-11skiesv5-taste-detail",
                        additionalStringValue = "1"
                    )
                )
            }
        )
        addActionButton(
            title = "====== end of entertain ======",
            action = {
                // No action
            }
        )
    }

    /**
     * Story detail takes the numeric storyId 915 and a navigationStyle argument. Global search
     * uses GlobalSearchFrom.GLOBAL. Both are KLS83 in style and mall.
     */
    private fun addKls83Entries() {
        addActionButton(
            title = "KLS83_STORY_DETAIL",
            action = {
                routeToPage(
                    FeedContentDetailBundle(
                        appStyle = AppStyle.KLS83,
                        mallCode = MallCode.KLS83,
                        storyId = 915,
                        pageCode = PageCode.KLS83_STORY_DETAIL,
                        navigationStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
        addActionButton(
            title = "KLS83_GLOBAL_SEARCH",
            action = {
                routeToPage(
                    GlobalSearchFromBundle(
                        appStyle = AppStyle.KLS83,
                        mallCode = MallCode.KLS83,
                        from = GlobalSearchFrom.GLOBAL
                    )
                )
            }
        )
    }

    /**
     * Eighteen KDP buttons between two separators. Most set only a page code; the partner,
     * merchant and promotion detail pages add id "13".
     */
    private fun addKdpRevampEntries() {
        addActionButton(
            title = "====== Start of KDP Revamp ======",
            action = {
                // No action
            }
        )

        addActionButton(
            title = "KDP_MERCHANT_LANDING",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_APP_MERCHANT_LANDING
                    )
                )
            }
        )

        addActionButton(
            title = "PRIVATE_POLICY_KDP",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.PRIVATE_POLICY_KDP
                    )
                )
            }
        )

        // Merchant detail uses KdpAppActivityBundle with a MerchantDetail end point for id "1",
        // not AnyPageAppBundle.
        addActionButton(
            title = "KDP_APP_MERCHANT_DETAIL",
            action = {
                routeToPage(
                    KdpAppActivityBundle(
                        pageCode = PageCode.KDP_APP_MERCHANT_BRAND_DETAIL,
                        kdpAppActivityEndPoint = KdpAppActivityEndPoint.MerchantDetail("1")
                    )
                )
            }
        )

        addActionButton(
            title = "KDP_OFFER_LANDING",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_APP_OFFER_LANDING
                    )
                )
            }
        )

        addActionButton(
            title = "KDP_GLOBAL_SEARCH",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_APP_GLOBAL_SEARCH
                    )
                )
            }
        )

        addActionButton(
            title = "KDP_CONTACT_US",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_APP_CONTACT_US
                    )
                )
            }
        )

        addActionButton(
            title = "KDP_FAQ",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_APP_FAQ
                    )
                )
            }
        )

        addActionButton(
            title = "KDP_WHAT_IS_KDP",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_APP_WHAT_IS_KD
                    )
                )
            }
        )

        addActionButton(
            title = "TERM_OF_USE_KDP_NEW",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.TERM_OF_USE_KDP_NEW
                    )
                )
            }
        )

        addActionButton(
            title = "TERM_OF_USE_KDP_GIFT_CARD",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.TERM_OF_USE_KDP_GIFT_CARD
                    )
                )
            }
        )

        addActionButton(
            title = "KDP-Member-Partner-Home",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_PARTNERS
                    )
                )
            }
        )

        addActionButton(
            title = "KDP-Member-Partner-Details",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_PARTNER_DETAIL,
                        additionalStringValue = "13"
                    )
                )
            }
        )

        addActionButton(
            title = "KDP-Member-Merchant-Home",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_MERCHANT
                    )
                )
            }
        )

        addActionButton(
            title = "KDP-Member-Merchant-Listing",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_MERCHANT_LIST
                    )
                )
            }
        )

        addActionButton(
            title = "KDP-Member-Merchant-Details",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_MERCHANT_DETAIL,
                        additionalStringValue = "13"
                    )
                )
            }
        )

        addActionButton(
            title = "KDP-Member-Promo-Home",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_PROMOTION
                    )
                )
            }
        )

        addActionButton(
            title = "KDP-Member-Promo-Listing",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_PROMOTION_LIST
                    )
                )
            }
        )

        addActionButton(
            title = "KDP-Member-Promo-Details",
            action = {
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.KDP_PROMOTION_DETAIL,
                        additionalStringValue = "13"
                    )
                )
            }
        )

        addActionButton(
            title = "====== End of KDP Revamp ======",
            action = {
                // No action
            }
        )
    }

    /**
     * Eight instant-earn buttons, each opened by page code alone through AnyPageAppBundle.
     */
    private fun addKdpInstantEarnEntries() {
        addActionButton(
            title = "KDP_INSTANT_EARN_PRELOADING",
            action = {
                routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_INSTANT_EARN))
            }
        )

        addActionButton(
            title = "KDP_INSTANT_EARN_ADD_CARD_VISA",
            action = {
                routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_INSTANT_EARN_ADD_CARD_VISA))
            }
        )

        addActionButton(
            title = "KDP_INSTANT_EARN_ADD_CARD_MASTER",
            action = {
                routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_INSTANT_EARN_ADD_CARD_MASTER))
            }
        )

        addActionButton(
            title = "KDP_INSTANT_EARN_ADD_CARD_OCTOPUS",
            action = {
                routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_INSTANT_EARN_ADD_CARD_OCTOPUS))
            }
        )

        addActionButton(
            title = "KDP_INSTANT_EARN_SELECT_CARD_TYPE",
            action = {
                routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE))
            }
        )

        addActionButton(
            title = "KDP_INSTANT_EARN_LANDING",
            action = {
                routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_INSTANT_EARN_LANDING))
            }
        )

        addActionButton(
            title = "KDP_INSTANT_EARN_LANDING_INFO",
            action = {
                routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_INSTANT_EARN_LANDING_INFO))
            }
        )

        addActionButton(
            title = "PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE_AFTER_REGISTRATION",
            action = {
                routeToPage(AnyPageAppBundle(pageCode = PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE_AFTER_REGISTRATION))
            }
        )
    }

    /**
     * Called from afterView right after addAlMortgageApplicationEntry. It routes to the same
     * RebateIntroduction end point as the AL BUYER - Rebate button.
     */
    private fun addAlRebateUploadEntry() {
        addActionButton(
            title = "AL Rebate upload doccument",
            action = {
                val style = AppStyle.AL
                val mallCode = GlobalOneAppData.curLocationMallCode
                val buyerEndPoint =
                    BuyerEndPoint.RebateIntroduction(
                        serialNo = "285",
                        propertyCode = "ATH",
                        action = RebateInfoActionType.Apply
                    )
                routeToPage(
                    BuyerBundle(
                        appStyle = style,
                        mallCode = mallCode,
                        pageCode = PageCode.AL_BUYER,
                        endPoint = buyerEndPoint,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        )
    }
}
