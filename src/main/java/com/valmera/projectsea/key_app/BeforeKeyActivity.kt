/*
 * A transparent routing screen that reads a KeyBundle from its launch intent and decides where the
 * user goes next, based on the bundle's endpoint. afterView sets up the bindings, starts a delayed
 * auto-close coroutine for card-app endpoints, initialises the view model, fires a certificate
 * refresh, configures BLE for ArtisLock and only then calls handleEndPoint. Depending on the
 * endpoint, that step forwards to KeyActivity at once, asks about existing keys, opens a card-app
 * page, runs three activation view models in parallel, or resolves offline-key flats first. The
 * view model's error and loading-gif LiveData drive an error dialog that closes the screen and a
 * fade-in gif view. onResume logs a screen_view event for each card-app endpoint.
 */
package com.valmera.projectsea.key_app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.BleManager
import com.clj.fastble.scan.BleScanRuleConfig
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.bundle.key_app.ALHandoverEndPoint
import com.valmera.projectsea.base.bundle.key_app.ALTakeDefectEndPoint
import com.valmera.projectsea.base.bundle.key_app.KeyActivationState
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.KeySdkType
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifTheme
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.key_app.databinding.ActivityBeforeKeyBinding
import com.valmera.projectsea.key_app.general.helper.AcxVcpCertRotationManager
import com.valmera.projectsea.key_app.general.helper.KeyCardAppHelper
import com.valmera.projectsea.key_app.general.viewmodel.ACXKeyActivationState
import com.valmera.projectsea.key_app.general.viewmodel.ACXKeyActivationViewModel
import com.valmera.projectsea.key_app.general.viewmodel.K11KeyActivationState
import com.valmera.projectsea.key_app.general.viewmodel.K11KeyActivationViewModel
import com.valmera.projectsea.key_app.general.viewmodel.NeworkKeyActivationState
import com.valmera.projectsea.key_app.general.viewmodel.NeworkKeyActivationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class BeforeKeyActivity : BaseBindingActivity<ActivityBeforeKeyBinding>() {

    companion object {

        /**
         * Single key shared by getIntent and getBundle; the two must agree, or getBundle throws.
         */
        private const val EXTRA_KEY_BUNDLE = "extra_key_bundle"

        /**
         * Wraps the KeyBundle as a Parcelable extra inside a fresh Bundle, which getBundle reads
         * back.
         */
        fun getIntent(context: Context, bundle: KeyBundle): Intent =
            Intent(context, BeforeKeyActivity::class.java).apply {
                putExtras(
                    Bundle().apply {
                        putParcelable(EXTRA_KEY_BUNDLE, bundle)
                    },
                )
            }

        /**
         * A missing extra and an extra of another type both end in the same exception. Because the
         * activity's bundle property is lazy, that throw happens on first access (for example
         * getCurMallCode or afterView), not when the activity is constructed.
         */
        fun getBundle(intent: Intent): KeyBundle {
            // The as? cast turns a Parcelable of the wrong type into null, so it falls through to
            // the exception below.
            val bleEndpoint = intent.getParcelableExtra<Parcelable>(EXTRA_KEY_BUNDLE) as? KeyBundle
            return bleEndpoint ?: throw Exception("missing argument")
        }
    }

    /**
     * Read from the intent once, on first use; every member then shares this instance.
     * navigateToKeyActivity's own bundle parameter shadows it inside that method.
     */
    val bundle by lazy { getBundle(intent) }

    /**
     * Reading the mall code forces the lazy bundle, so a missing extra fails here if this is
     * called first.
     */
    override fun getCurMallCode(): MallCode =
        bundle.mallCode

    /**
     * Koin creates this view model with the bundle as its constructor parameter; the three
     * activation view models below take no parameters.
     */
    val viewModel: BeforeKeyActivityViewModel by viewModel { parametersOf(bundle) }
    /**
     * These three view models are used only for the AccessKeyPage endpoint, where their start()
     * calls run concurrently.
     */
    val k11ActivationViewModel: K11KeyActivationViewModel by viewModel()
    val neworkActivationViewModel: NeworkKeyActivationViewModel by viewModel()
    val acxActivationViewModel: ACXKeyActivationViewModel by viewModel()

    override fun layout(): Int = R.layout.activity_before_key

    /**
     * Errors are rendered through resolve using the bundle's app style; the dialog's action closes
     * this screen, and the trailing lambda only logs.
     */
    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(
            this,
            resolve(
                bundle.appStyle,
                dialogActionCallback = {
                    close()
                },
            ) {
                Timber.d("ERROR!!")
            },
        )
        // true fades the gif in and false hides it; both helpers ignore repeated values, so
        // re-emissions do nothing.
        viewModel.loadingGifLiveData.observe(this) {
            if (it) {
                showLoadingGif()
            } else {
                hideLoadingGif()
            }
        }
    }

    /**
     * Whether the gif view is currently faded in; it keeps a repeated true from restarting the
     * fade and a repeated false from touching the view.
     */
    private var loadingGifShown = false

    /**
     * Cancels any running animation and resets alpha to 0 first, so the fade always runs from
     * invisible to fully opaque over 1000 ms.
     */
    private fun showLoadingGif() {
        if (!loadingGifShown) {
            Timber.d("[DEBUG]: showLoadingGif")
            bindings.vLoadingGif.apply {
                animate().cancel()
                alpha = 0f
                animate().alpha(1f).setDuration(1000).start()
            }
            loadingGifShown = true
        }
    }

    /**
     * Hides instantly with no fade-out; cancelling first stops an in-progress fade-in that would
     * otherwise keep raising alpha after it was set to 0.
     */
    private fun hideLoadingGif() {
        if (loadingGifShown) {
            Timber.d("[DEBUG]: hideLoadingGif")
            bindings.vLoadingGif.apply {
                animate().cancel()
                alpha = 0f
            }
            loadingGifShown = false
        }
    }

    /**
     * Goes through the overridden finish, so closing never plays an exit transition.
     */
    private fun close() = finish()

    /**
     * Finishes this screen before starting KeyActivity, so the routing screen does not remain
     * underneath. The enter animation is applied after startActivity. Most callers use the
     * default; ManageArtisLockLogin picks NoAnimation when the user is logged in.
     */
    fun navigateToKeyActivity(
        bundle: KeyBundle,
        navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
    ) {
        close()
        startActivity(KeyActivity.getIntent(this, bundle))
        navigateEnterAnimation(navigationEnterStyle)
    }

    /**
     * Initialises the BleManager singleton with the application context and a scan timeout in
     * milliseconds; the result is whatever the with block's last call returns.
     */
    fun initBleScanner(timeOut: Long) =
        with(BleManager.getInstance()) {
            init(application)
            initScanRule(
                BleScanRuleConfig.Builder()
                    .setScanTimeOut(timeOut)
                    .build(),
            )
        }

    /**
     * Walks the endpoint's SDK list and configures the BLE scanner only for ArtisLock entries.
     * Every other SDK type is ignored here, so an endpoint without ArtisLock leaves BleManager
     * untouched.
     */
    fun initSdks() {
        bundle.endPoint.initSdkList.forEach {
            when (it) {
                // toLongOrNull maps a missing, blank or non-numeric setting to null. For example,
                // "15" gives 15 * 1000 = 15000 ms, while "abc" gives 20 * 1000 = 20000 ms.
                KeySdkType.ArtisLock -> {
                    // scanning interval is configured in seconds, defaulting to 20
                    initBleScanner(
                        (
                            GlobalOneAppData
                                .oneAppSystemVariable
                                ?.artislock_pairing_bluetooth_scanning_interval
                                ?.toLongOrNull()
                                ?: 20L
                            ) * 1000,
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Every finish, including close() and the one in the offline-key path, passes 0 and 0 so the
     * transparent screen disappears without a transition. This must run after super.finish().
     */
    override fun finish() {
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)
    }

    /**
     * Both branches build the same three-button dialog and differ only in strings. The primary
     * action forwards the unchanged bundle, the secondary forwards a copy whose endpoint is
     * AccessKeyPageFromHomePage, and the negative action closes this screen without navigating.
     */
    fun showAlreadyHasKeyDialog() {
        if (bundle.appStyle == AppStyle.KLS83) {
            dialogManager.showThreeButtonDialog(
                appStyle = bundle.appStyle,
                title = getAppString("v4_general_popup_default_title"),
                message = getAppString("v5_kls_activate_access_key_already_got_key_popup_msg"),
                primaryButtonText = getAppString("v5_kls_activate_access_key_already_got_key_popup_btn_reactivate"),
                secondaryButtonText = getAppString("v5_kls_activate_access_key_already_got_key_popup_btn_use"),
                negativeButtonText = getAppString("v5_kls_activate_access_key_already_got_key_popup_btn_cancel"),
                primaryButtonAction = {
                    navigateToKeyActivity(bundle)
                },
                secondaryButtonAction = {
                    navigateToKeyActivity(bundle.copy(endPoint = KeyEndPoint.AccessKeyPageFromHomePage()))
                },
                negativeButtonAction = {
                    close()
                },
            )
        } else {
            dialogManager.showThreeButtonDialog(
                appStyle = bundle.appStyle,
                title = getAppString("v4_general_popup_default_title"),
                message = getAppString("v4_gen_key_activate_k11_gallagher_popup_activateOrUse_msg"),
                primaryButtonText = getAppString("v4_gen_key_activate_k11_gallagher_popup_activateOrUse_opt_activate"),
                secondaryButtonText = getAppString("v4_gen_key_activate_k11_gallagher_popup_activateOrUse_opt_use"),
                negativeButtonText = getAppString("v4_general_popup_default_cancel_button"),
                primaryButtonAction = {
                    navigateToKeyActivity(bundle)
                },
                secondaryButtonAction = {
                    navigateToKeyActivity(bundle.copy(endPoint = KeyEndPoint.AccessKeyPageFromHomePage()))
                },
                negativeButtonAction = {
                    close()
                },
            )
        }
    }

    /**
     * Order matters here: the auto-close coroutine is registered before routing starts, and
     * initSdks runs before handleEndPoint, so the BLE scanner is configured before any forward to
     * KeyActivity.
     */
    override fun afterView() {
        super.afterView()
        bindings.vm = viewModel
        // Spinner model, separate from the loading-gif model set below.
        bindings.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = bundle.appStyle,
        )
        // KLS83 gets its own icon, gif asset and strings. The other branch passes no loadingImage,
        // so only the icon and texts are set explicitly.
        if (bundle.appStyle == AppStyle.KLS83) {
            bindings.loadingGifModel = OneAppLoadingGifDisplayModel(
                notificationIcon = AssetFile.Image(filename = "K11oneapp_info_83KLS_large"),
                loadingImage = AssetFile.Image(key = "83KLS_loading", extension = "gif"),
                title = getAppString("v5_kls_activate_access_processing_pop_up_title"),
                desc = getAppString("v5_kls_activate_access_processing_pop_up_msg"),
                analyticsScreenName = "text_keyListActivation_title",
                analyticsScreenLocation = "text_keyListActivation_desc",
            )
        } else {
            bindings.loadingGifModel = OneAppLoadingGifDisplayModel(
                notificationIcon = AssetFile.Image(filename = "K11oneapp_info_k11_large"),
                title = getAppString("v4_gen_key_list_activation_popUp_header"),
                desc = getAppString("v4_gen_key_list_activation_popUp_desc"),
                analyticsScreenName = "text_keyListActivation_title",
                analyticsScreenLocation = "text_keyListActivation_desc",
            )
        }
        // The theme follows the same app style as the gif model above.
        bindings.loadingGifTheme = OneAppLoadingGifTheme.getThemeModel(bundle.appStyle)

        // Both the window's decor view and the content root get the transparent colour, so the
        // previous screen shows through while this one routes.
        val transparentBg = getResColor(this, R.color.transparent_background)
        window.decorView.setBackgroundColor(transparentBg)
        findViewById<ViewGroup>(android.R.id.content).setBackgroundColor(transparentBg)

        // card app flows close this screen after a delay unless an error occurred or nothing started
        lifecycleScope.launchWhenResumed {
            // Only card-app endpoints that open an external page get the 5000 ms auto-close.
            // CardAppAccess without a BLE check, and every other endpoint, return early, so those
            // screens close only through navigation or the error dialog. The coroutine resumes
            // only while the activity is resumed, so after the delay it waits until the user is
            // back on this screen.
            val delayDuration = when (val endPoint = bundle.endPoint) {
                is KeyEndPoint.CardAppAccess -> {
                    if (endPoint.isCheckedBLE) {
                        5000L
                    } else {
                        return@launchWhenResumed
                    }
                }
                is KeyEndPoint.CardAppGeneric,
                is KeyEndPoint.CardAppECardPage,
                is KeyEndPoint.CardAppHandOverPage,
                is KeyEndPoint.CardAppHandOverPageFromBuyer,
                -> {
                    5000L
                }
                is KeyEndPoint.CardAppTakeDefectPage -> {
                    5000L
                }
                else -> {
                    return@launchWhenResumed
                }
            }
            delay(delayDuration)
            // Closes only when no error is posted and keyProcessState has left Init. When an error
            // is present, the screen stays open so the error dialog, whose action calls close(),
            // can be seen.
            if (viewModel.errorLiveData.value?.error == null && viewModel.keyProcessState.value != KeyProcessState.Init) {
                close()
            }
        }

        viewModel.init()

        Timber.d("AcxVcpCertRotation BeforeKeyActivity")
        // Fired without waiting, so routing below proceeds whatever the refresh's outcome.
        AcxVcpCertRotationManager.refreshAsync()

        initSdks()
        handleEndPoint()
    }

    /**
     * Each branch either forwards to KeyActivity (possibly with a rewritten endpoint), asks the
     * user first, or calls startedProcess and opens a card-app page. On a Fail result from a
     * card-app route, it raises the view model's general error. Endpoints not listed do nothing,
     * so the screen stays until the user leaves it.
     */
    private fun handleEndPoint() {
        val endPoint = bundle.endPoint
        when (endPoint) {
            is KeyEndPoint.ActiveDigitalKeyK11 -> {
                // A KLS83 bundle with an empty activeCode checks AST keys. The dialog appears only
                // when the cached AST info is non-empty and the live accessKeyInfo also holds AST
                // entries; in every other case the bundle is forwarded unchanged.
                if (bundle.appStyle == AppStyle.KLS83) {
                    if (endPoint.activeCode.isEmpty()) {
                        if (K11KeyAppDataManager.cachedASTKeyInfo.isEmpty()) {
                            navigateToKeyActivity(bundle)
                        } else {
                            // A null accessKeyInfo value becomes an empty list through orEmpty, so
                            // it forwards instead of showing the dialog.
                            val astKeyList = K11KeyAppDataManager.accessKeyInfo.value?.astAccessInfo.orEmpty()
                            if (astKeyList.isNotEmpty()) {
                                showAlreadyHasKeyDialog()
                            } else {
                                navigateToKeyActivity(bundle)
                            }
                        }
                    } else {
                        navigateToKeyActivity(bundle)
                    }
                } else {
                    if (endPoint.activeCode.isEmpty()) {
                        if (K11KeyAppDataManager.cachedAtelierKeyList.isEmpty()) {
                            navigateToKeyActivity(bundle)
                        } else {
                            // Only entries with supportFaceId or supportQrCode exactly true count.
                            // A null flag fails the == true check, so a list made only of such
                            // entries forwards without the dialog.
                            val atlierKeyList = K11KeyAppDataManager.accessKeyInfo.value?.accessInfo.orEmpty()
                                .filter {
                                    it.supportFaceId == true ||
                                        it.supportQrCode == true
                                }
                            if (atlierKeyList.isNotEmpty()) {
                                showAlreadyHasKeyDialog()
                            } else {
                                navigateToKeyActivity(bundle)
                            }
                        }
                    } else {
                        navigateToKeyActivity(bundle)
                    }
                }
            }
            is KeyEndPoint.PairingArtisLockAL -> {
                navigateToKeyActivity(bundle)
            }
            is KeyEndPoint.CardAppGeneric -> {
                // The route callback reports the outcome; only Fail raises an error, and any other
                // result leaves the screen to the 5000 ms auto-close in afterView.
                viewModel.startedProcess()
                KeyCardAppHelper.routeToCardAppGeneric(this, endPoint.cardAppValue) {
                    if (it is KeyCardAppHelper.OpenCardAppResult.Fail) {
                        viewModel.showGeneralError()
                    }
                }
            }
            is KeyEndPoint.CardAppAccess -> {
                // Without the BLE check, this endpoint skips the card app and goes straight to
                // KeyActivity, which also matches the early return in the auto-close coroutine.
                if (endPoint.isCheckedBLE) {
                    viewModel.startedProcess()
                    KeyCardAppHelper.routeToCardAppPage(this, endPoint.estateCode) {
                        if (it is KeyCardAppHelper.OpenCardAppResult.Fail) {
                            viewModel.showGeneralError()
                        }
                    }
                } else {
                    navigateToKeyActivity(bundle)
                }
            }
            is KeyEndPoint.CardAppECardPage -> {
                viewModel.startedProcess()
                KeyCardAppHelper.routeToECardPage(
                    analyticsTracker,
                    this,
                    endPoint.estateCode,
                ) {
                    if (it is KeyCardAppHelper.OpenCardAppResult.Fail) {
                        viewModel.showGeneralError()
                    }
                }
            }
            is KeyEndPoint.CardAppHandOverPage -> {
                viewModel.startedProcess()
                // startedProcess has already run by this point. SDKPage opens the card app for the
                // member, Selection forwards to KeyActivity, and any other subtype does nothing
                // more.
                when (val handOverEndPoint = endPoint.endPoint) {
                    is ALHandoverEndPoint.SDKPage -> {
                        KeyCardAppHelper.routeToCardAppHandOverFromHome(this, handOverEndPoint.member) {
                            if (it is KeyCardAppHelper.OpenCardAppResult.Fail) {
                                viewModel.showGeneralError()
                            }
                        }
                    }
                    is ALHandoverEndPoint.Selection -> {
                        navigateToKeyActivity(bundle)
                    }
                    else -> {}
                }
            }
            is KeyEndPoint.CardAppHandOverPageFromBuyer -> {
                viewModel.startedProcess()
                KeyCardAppHelper.routeToCardAppHandOverFromBuyer(this, endPoint.propertyCode) {
                    if (it is KeyCardAppHelper.OpenCardAppResult.Fail) {
                        viewModel.showGeneralError()
                    }
                }
            }
            is KeyEndPoint.CardAppTakeDefectPage -> {
                viewModel.startedProcess()
                // Same split as the hand-over case: SDKPage opens the card app, Selection
                // forwards, and other subtypes do nothing after startedProcess.
                when (val takeDefectEndPoint = endPoint.endPoint) {
                    is ALTakeDefectEndPoint.SDKPage -> {
                        KeyCardAppHelper.routeToCardAppTakeDefectFromHome(this, takeDefectEndPoint.member) {
                            if (it is KeyCardAppHelper.OpenCardAppResult.Fail) {
                                viewModel.showGeneralError()
                            }
                        }
                    }
                    is ALTakeDefectEndPoint.Selection -> {
                        navigateToKeyActivity(bundle)
                    }
                    else -> {}
                }
            }
            is KeyEndPoint.AccessKeyPage -> {
                // The gif is shown only if at least one of the three view models asks for it;
                // otherwise the three start() calls run with no gif.
                if (k11ActivationViewModel.isShowGifLoading() ||
                    neworkActivationViewModel.isShowGifLoading() ||
                    acxActivationViewModel.isShowGifLoading()
                ) {
                    viewModel.showLoadingGif()
                }
                // The three start() calls run concurrently on the IO dispatcher, and awaitAll
                // waits for all of them, so navigation happens only after the slowest one
                // finishes.
                lifecycleScope.launch(Dispatchers.IO) {
                    val k11 = async {
                        k11ActivationViewModel.start()
                    }
                    val k11Alice = async {
                        neworkActivationViewModel.start()
                    }
                    val k11Acx = async {
                        acxActivationViewModel.start()
                    }
                    Timber.d("[DEBUG]: processes awaitAll - Start")
                    val result = awaitAll(k11, k11Alice, k11Acx)
                    Timber.d("[DEBUG]: processes awaitAll - Finish")
                    // Results are taken by position in the order passed to awaitAll. A value of an
                    // unexpected type becomes null through as?, which counts as not successful
                    // below.
                    val k11Result = result.getOrNull(0) as? K11KeyActivationState
                    val k11AliceResult = result.getOrNull(1) as? NeworkKeyActivationState
                    val k11AcxResult = result.getOrNull(2) as? ACXKeyActivationState

                    // only for Debug
                    if (k11Result is K11KeyActivationState.Success) {
                        Timber.d("[DEBUG]: K11KeyActivationState.Success ${k11Result.remark}")
                    } else if (k11Result is K11KeyActivationState.Fail) {
                        Timber.d("[DEBUG]: K11KeyActivationState.Fail ${k11Result.remark}")
                    }
                    if (k11AliceResult is NeworkKeyActivationState.Success) {
                        Timber.d("[DEBUG]: NeworkKeyActivationState.Success ${k11AliceResult.remark}")
                    } else if (k11AliceResult is NeworkKeyActivationState.Fail) {
                        Timber.d("[DEBUG]: NeworkKeyActivationState.Fail ${k11AliceResult.remark}")
                    }
                    if (k11AcxResult is ACXKeyActivationState.Success) {
                        Timber.d("[DEBUG]: ACXKeyActivationState.Success ${k11AcxResult.remark}")
                    } else if (k11AcxResult is ACXKeyActivationState.Fail) {
                        Timber.d("[DEBUG]: ACXKeyActivationState.Fail ${k11AcxResult.remark}")
                    }
                    Timber.d("[DEBUG]: processes Finish - navigateToKeyActivity")
                    // Hiding the gif and starting the activity touch the UI, so they switch to the
                    // main thread. Each state comes from isSuccessState over one boolean; for
                    // example, K11 Success, Nework Fail and an ACX null give true, false and
                    // false.
                    withContext(Dispatchers.Main) {
                        viewModel.hideLoadingGif()
                        navigateToKeyActivity(
                            bundle.copy(
                                endPoint = KeyEndPoint.AccessKeyPage(
                                    stateK11KeyActivation = KeyActivationState.isSuccessState(k11Result is K11KeyActivationState.Success),
                                    stateNeworkKeyActivation = KeyActivationState.isSuccessState(k11AliceResult is NeworkKeyActivationState.Success),
                                    stateACXKeyActivation = KeyActivationState.isSuccessState(k11AcxResult is ACXKeyActivationState.Success),
                                ),
                            ),
                        )
                    }
                }
            }
            is KeyEndPoint.ManageArtisLockLogin -> {
                // A logged-in user enters KeyActivity with no animation; otherwise the default
                // slide style is used.
                navigateToKeyActivity(
                    bundle,
                    navigationEnterStyle = if (OneLoginUserManager.isLogin) {
                        NavigationEnterStyle.NoAnimation
                    } else {
                        NavigationEnterStyle.LeftInLeftOut
                    },
                )
            }

            is KeyEndPoint.AccessKeyPageFromHomePage,
            is KeyEndPoint.AccessKeyPageFromManageArtisLockLanding,
            is KeyEndPoint.ShareKeyActiveDetail,
            is KeyEndPoint.AccessKeyPageFromKeyActiveSuccessPage,
            is KeyEndPoint.AccessKeyPageFromAccessKeyPage,
            -> {
                // These endpoints need no preparation here and are forwarded unchanged.
                navigateToKeyActivity(bundle)
            }

            is KeyEndPoint.OfflineKey -> {
                // The AL cache is loaded on IO only when no app data exists yet, then
                // offlineKeyMultiFlats is read. More than one flat opens the multi-flat page; an
                // empty list finishes this screen.
                lifecycleScope.launch {
                    val flats = withContext(Dispatchers.IO) {
                        if (!GlobalALData.isExistAppData()) {
                            ALAppDataManager.startLoadCache(application)
                        }
                        ALKeyAppDataManager.offlineKeyMultiFlats
                    }
                    if (flats.size > 1) {
                        navigateToKeyActivity(
                            bundle.copy(
                                endPoint = KeyEndPoint.OfflineKeyMultiFlat(),
                            ),
                        )
                    } else {
                        // With exactly one flat, the QR endpoint is built from whichever of acx or
                        // astMember applies, and the other is passed as null.
                        flats.firstOrNull()?.let { data ->
                            if (data.isAcx()) {
                                // The ACX estate name comes from the digital lock's primary
                                // estate, while the AST one is looked up by the member's estate
                                // code. Both fall back to an empty string when missing.
                                ALKeyAppDataManager.digitalLock.value?.primaryEstateInfo?.displayName.orEmpty().let {
                                    navigateToKeyActivity(
                                        bundle.copy(
                                            endPoint = KeyEndPoint.OfflineKeyQRCode(
                                                estateName = it,
                                                flatName = data.getFlatName(),
                                                acx = data.acx,
                                                astMember = null,
                                            ),
                                        ),
                                    )
                                }
                            } else if (data.isAst()) {
                                GlobalALData
                                    .getEstateNameByEstateCode(
                                        estateCode = data.astMember?.estateCode,
                                    ).orEmpty()
                                    .let {
                                        navigateToKeyActivity(
                                            bundle.copy(
                                                endPoint = KeyEndPoint.OfflineKeyQRCode(
                                                    estateName = it,
                                                    flatName = data.getFlatName(),
                                                    acx = null,
                                                    astMember = data.astMember,
                                                ),
                                            ),
                                        )
                                    }
                            }
                        } ?: finish()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Runs on every resume, including the return from an opened card app, so a screen_view event
     * can be logged more than once per visit. CardAppAccess logs only when BLE was checked,
     * matching the branch that opens the card app.
     */
    override fun onResume() {
        super.onResume()
        when (val endPoint = bundle.endPoint) {
            is KeyEndPoint.CardAppAccess -> {
                if (endPoint.isCheckedBLE) {
                    analyticsTracker.logEvent("screen_view") {
                        putString("screen_category_pageid", "gen-key".lowercase())
                        putString("screen_location", screenLocation)
                        putString("current_app_location", screenSubLocation)
                        putString("screen_name", "gen-key-use-cardapp-bt".lowercase())
                    }
                }
            }
            is KeyEndPoint.CardAppECardPage -> {
                analyticsTracker.logEvent("screen_view") {
                    putString("screen_category_pageid", "gen-key".lowercase())
                    putString("screen_location", screenLocation)
                    putString("current_app_location", screenSubLocation)
                    putString("screen_name", "gen-key-use-cardapp-qr".lowercase())
                }
            }
            is KeyEndPoint.CardAppGeneric,
            is KeyEndPoint.CardAppHandOverPage,
            is KeyEndPoint.CardAppHandOverPageFromBuyer,
            is KeyEndPoint.CardAppTakeDefectPage,
            -> {
                // Hand-over, take-defect and generic card-app endpoints share one screen name
                // under the al-resi category.
                analyticsTracker.logEvent("screen_view") {
                    putString("screen_category_pageid", "al-resi".lowercase())
                    putString("screen_location", screenLocation)
                    putString("current_app_location", screenSubLocation)
                    putString("screen_name", "al-resi-cardapp-handover-defect".lowercase())
                }
            }
            else -> {}
        }
    }
}
