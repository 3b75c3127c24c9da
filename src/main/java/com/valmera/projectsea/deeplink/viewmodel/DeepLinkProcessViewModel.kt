/*
 * Turns the link in DeepLinkProcessBundle into one UI event. resolveDeepLinkAction checks the
 * bundle's own flags first; otherwise DeepLinkHelper yields an action type, and dispatch maps each
 * type either to a LiveData or SharedFlow field or to a handler. Those handlers check login state
 * in K11UserManager, ALUserManager or KDPUserManager before running a use case. Rx results go
 * through applySingleSchedulers and addToDisposable, while the K11 B2B coupon redeem and the
 * member check-in run in viewModelScope coroutines. qrCodeLoginData and fnbWebTicketData keep a
 * handler's input so the activity can call the public performQRCodeLogin or bindFnbsWebTicket
 * again later.
 */
package com.valmera.projectsea.deeplink.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.al.response.ALContentDetailResponse
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.kdpay.BeforeLoginKDpayBundle
import com.valmera.projectsea.base.bundle.kdpay.KDPayFlow
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.deeplink.model.ALQRCodeActionType
import com.valmera.projectsea.base.deeplink.model.B2BRedeemCouponEvent
import com.valmera.projectsea.base.deeplink.model.EarnPointErrorCaseEvent
import com.valmera.projectsea.base.deeplink.model.EarnPointSuccessCaseEvent
import com.valmera.projectsea.base.deeplink.model.EarnPointTransactionSource
import com.valmera.projectsea.base.deeplink.model.GeneralDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.K11DeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.K11LeB2BRedeemEvent
import com.valmera.projectsea.base.deeplink.model.KDAuctionTopUpDeeplinkAuctionType
import com.valmera.projectsea.base.deeplink.model.KDPayDeeplinkActionType
import com.valmera.projectsea.base.deeplink.model.KPOSDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.KrewardsDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.KtspDeeplinkAuctionType
import com.valmera.projectsea.base.deeplink.model.OneAppDeepLinkActionType
import com.valmera.projectsea.base.deeplink.model.OnePosEarnPointErrorEvent
import com.valmera.projectsea.base.deeplink.model.OneWalletRedeemCouponData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.helper.DeepLinkHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.deeplink.model.MemberActivityData
import com.valmera.projectsea.deeplink.usecase.BindFnbsWebTicketUseCase
import com.valmera.projectsea.deeplink.usecase.BindKPOSReceiptUseCase
import com.valmera.projectsea.deeplink.usecase.BindOnePOSReceiptUseCase
import com.valmera.projectsea.deeplink.usecase.CheckInMemberActivityUseCase
import com.valmera.projectsea.deeplink.usecase.GetALQRCodeItemUseCase
import com.valmera.projectsea.deeplink.usecase.GetK11MemberActivityUseCase
import com.valmera.projectsea.deeplink.usecase.PerformQRCodeLoginUseCase
import com.valmera.projectsea.deeplink.usecase.RedeemB2BCouponUseCase
import com.valmera.projectsea.deeplink.usecase.RedeemK11LeB2BCouponUseCase
import com.valmera.projectsea.deeplink.usecase.RequestFnbsWebTicketUseCase
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Resolves the bundle's link once (resolveDeepLinkAction) into one of the events that
 * DeepLinkProcessActivity observes; each event carries what the activity routes or shows. The
 * constructor order is the one deepLinkModule passes.
 */
class DeepLinkProcessViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val deepLinkHelper: DeepLinkHelper,
    private val k11UserManager: K11UserManager,
    private val alUserManager: ALUserManager,
    private val bundle: DeepLinkProcessBundle,
    private val errorHandler: ErrorHandler,
    private val getK11MemberActivityUseCase: GetK11MemberActivityUseCase,
    private val performQRCodeLoginUseCase: PerformQRCodeLoginUseCase,
    private val requestFnbsWebTicketUseCase: RequestFnbsWebTicketUseCase,
    internal val checkInMemberActivityUseCase: CheckInMemberActivityUseCase,
    private val bindFnbsWebTicketUseCase: BindFnbsWebTicketUseCase,
    private val bindKPOSReceiptUseCase: BindKPOSReceiptUseCase,
    private val bindOnePOSReceiptUseCase: BindOnePOSReceiptUseCase,
    private val getALQRCodeItemUseCase: GetALQRCodeItemUseCase,
    private val redeemB2BCouponUseCase: RedeemB2BCouponUseCase,
    private val redeemK11LeB2BCouponUseCase: RedeemK11LeB2BCouponUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Set only by the member activity lookup and KPOS receipt binding, always as Result.OnError
     * built by errorHandler.extraError.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Read-only SharedFlow emitted through .mutable; with no replay and one extra buffer slot, one
     * tryEmit while a collector is busy is kept, but one sent with no collector subscribed is
     * lost.
     */
    val redeemCouponEvent: SharedFlow<OneWalletRedeemCouponData> = MutableSharedFlow(extraBufferCapacity = 1)
    val eventResultSharedFlow: SharedFlow<DeepLinkProcessEvent> = MutableSharedFlow(extraBufferCapacity = 1)
    val kdpayFlowExecuteEvent = MutableLiveData<AppBundle>()
    val bindFnbsWebTicket = MutableLiveData<Unit>()
    val anyPageBundleEvent = MutableLiveData<AppBundle>()
    val webSiteEvent = MutableLiveData<String?>()
    val unsupportedQRCodeEvent = MutableLiveData<Unit>()
    val useKDScanToPayInvalidQrCodeEvent = MutableLiveData<Unit>()
    val qrCodeApiErrorEvent = MutableLiveData<String?>()
    val qrCodeLoginEvent = MutableLiveData<Unit>()
    val qrCodeLoginRequiredReminderEvent = MutableLiveData<Unit>()
    val bindTicketError = MutableLiveData<Result<Unit>>()
    val memberActivityEvent = MutableLiveData<MemberActivityData>()
    val publicSeatingEvent = MutableLiveData<String?>()
    val registerAtelierEvent = MutableLiveData<String?>()
    val destinationEvent = MutableLiveData<String?>()
    val appsFlyerLink = MutableLiveData<String?>()
    val b2bRedeemCouponEvent = MutableLiveData<B2BRedeemCouponEvent>()
    val k11LeB2BRedeemEvent = MutableLiveData<K11LeB2BRedeemEvent?>()
    val requireALUserLoginEvent = MutableLiveData<Unit>()
    val alBlockChainEvent = MutableLiveData<ALContentDetailResponse>()
    val alGeneralContentEvent = MutableLiveData<ALContentDetailResponse?>()
    val noneEvent = MutableLiveData<Unit>()
    /**
     * Carries the Int that bindKPOSReceiptUseCase returns on success.
     */
    val autoRegisterSpendingEvent = MutableLiveData<Int>()
    val autoRegisterSpendingRequireLoginEvent = MutableLiveData<Unit>()
    val earnPointErrorCaseEvent = MutableLiveData<EarnPointErrorCaseEvent>()
    /**
     * The Int from the OnePOS or K11 receipt call, paired with the success case chosen from the
     * location and the merchant source.
     */
    val earnPointOnePosSuccessEvent = MutableLiveData<Pair<Int, EarnPointSuccessCaseEvent>>()
    /**
     * Pairs the error with the receipt's transaction source, which may be null.
     */
    val onePosEarnPointErrorEvent = MutableLiveData<Pair<OnePosEarnPointErrorEvent, EarnPointTransactionSource?>>()

    /** The web ticket the last FNBS link carried; the activity re-sends it after a login or a replace prompt. */
    var fnbWebTicketData: String = ""

    // The QR login link, kept for the retry after a K11 login.
    private var qrCodeLoginData: String = ""

    /**
     * The bundle's own flags win over its link: not-supported and invalid-KD-scan popups, then a
     * ready page bundle; otherwise the link goes through the resolver chain.
     */
    fun resolveDeepLinkAction() {
        when {
            // == true is needed because the flags are nullable; null counts as unset and falls
            // through to the next branch.
            bundle.showNotSupport == true -> unsupportedQRCodeEvent.value = Unit
            bundle.showUseKDScanToPayInvalidQrCode == true -> useKDScanToPayInvalidQrCodeEvent.value = Unit
            bundle.anyPageAppBundle != null -> anyPageBundleEvent.value = bundle.anyPageAppBundle
            else -> dispatch(deepLinkHelper.handleDeepLink(bundle.deepLinkData.orEmpty(), bundle.source, bundle.entryPoint))
        }
    }

    private fun dispatch(action: OneAppDeepLinkActionType) {
        // Branches are tested top to bottom against the action's runtime type; the K11 and KPOS
        // OnePOS receipt types share one handler, each passing its bu as the transaction source.
        when (action) {
            is GeneralDeepLinkActionType.Destination -> destinationEvent.value = action.data
            is GeneralDeepLinkActionType.WebSite -> webSiteEvent.value = action.data
            is GeneralDeepLinkActionType.AppsFlyerLink -> appsFlyerLink.value = action.data
            is GeneralDeepLinkActionType.None -> noneEvent.value = Unit
            is ALQRCodeActionType.QRCodeNotSupported -> unsupportedQRCodeEvent.value = Unit
            is ALQRCodeActionType.QRCodeApi -> {
                // Without an AL login the activity asks for one and calls getALQRCodeItem afterwards.
                if (alUserManager.isLogin()) getALQRCodeItem(action.data) else requireALUserLoginEvent.value = Unit
            }
            is KtspDeeplinkAuctionType.ShowPopup ->
                eventResultSharedFlow.mutable.tryEmit(DeepLinkProcessEvent.KtspDeepLinkResolverEvent.ShowPopup)
            is KDPayDeeplinkActionType.KDPayBurnFlow -> kdpayFlowExecuteEvent.value = kdPayBundle(action.data, KDPayFlow.BURN)
            is KDPayDeeplinkActionType.KDPayFreezeFlow -> kdpayFlowExecuteEvent.value = kdPayBundle(action.data, KDPayFlow.FREEZE)
            is KDAuctionTopUpDeeplinkAuctionType.KDTopUpFlow ->
                kdpayFlowExecuteEvent.value = AnyPageAppBundle(dataId = action.data, appStyle = AppStyle.KDP, pageCode = PageCode.KD_TOP_UP, mallCode = bundle.mallCode)
            is KDAuctionTopUpDeeplinkAuctionType.KDAuctionFlow ->
                kdpayFlowExecuteEvent.value = AnyPageAppBundle(dataId = action.data, appStyle = AppStyle.KDP, pageCode = PageCode.KD_AUCTION, mallCode = bundle.mallCode)
            is KrewardsDeepLinkActionType.B2BKDollarFulfilmentCouponCode -> redeemB2BCoupon(action.data, null, null)
            is KrewardsDeepLinkActionType.B2BKDollarFulfilmentRedeemCode -> redeemB2BCoupon(null, action.data, action.redeemCodeType)
            is K11DeepLinkActionType.WalletCouponRedeem ->
                redeemCouponEvent.mutable.tryEmit(OneWalletRedeemCouponData(action.data, action.bu))
            is K11DeepLinkActionType.AutoRegisterSpendingKPOS -> autoRegisterSpendingKPOS(action.data.orEmpty())
            is K11DeepLinkActionType.AutoRegisterSpendingOnePOS -> autoRegisterSpendingOnePOS(action.data.orEmpty(), action.bu)
            is KPOSDeepLinkActionType.AutoRegisterSpendingOnePOS -> autoRegisterSpendingOnePOS(action.data.orEmpty(), action.bu)
            is K11DeepLinkActionType.QRCodeLogin -> {
                // Stored before the login check, so performQRCodeLogin can use the same data once
                // the reminder has led to a K11 login.
                qrCodeLoginData = action.data.orEmpty()
                if (k11UserManager.isLogin()) performQRCodeLogin() else qrCodeLoginRequiredReminderEvent.value = Unit
            }
            is K11DeepLinkActionType.FNBSWebTicket -> requestFnbsWebTicket(action.data.orEmpty())
            is K11DeepLinkActionType.BindFNBSWebTicket -> {
                fnbWebTicketData = action.data.orEmpty()
                // The first bind always passes showPrompt false; replacing a bound ticket needs a
                // later call with true.
                bindFnbsWebTicket(fnbWebTicketData, false)
            }
            is K11DeepLinkActionType.PublicSeating -> publicSeatingEvent.value = action.data
            is K11DeepLinkActionType.B2BCouponRedeem -> redeemK11LeB2BCoupon(action.data.orEmpty())
            is K11DeepLinkActionType.MemberActivity -> getMemberActivity(action.data.orEmpty())
            is K11DeepLinkActionType.RegisterAtelier -> registerAtelierEvent.value = action.data
        }
    }

    // The verification page opens first; it goes on to the pay flow with the link's pay code.
    private fun kdPayBundle(payCode: String?, flow: KDPayFlow) = BeforeLoginKDpayBundle(
        pageCode = PageCode.KD_PAY_FLOW_ENTRANCE,
        targetBundle = AppBundle(bundle.appStyle, bundle.mallCode, PageCode.ANY_PAGE),
        dialogAppStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
        payCode = payCode,
        flowType = flow,
    )

    /** The scanned QR login; success and failure each come back as their own event. */
    fun performQRCodeLogin() {
        // Reads qrCodeLoginData, so it must run after dispatch has stored a QR login link; before
        // that it sends the field's initial empty value.
        performQRCodeLoginUseCase.execute(qrCodeLoginData)
            .compose(applySingleSchedulers())
            .subscribe({ qrCodeLoginEvent.value = Unit }, { qrCodeApiErrorEvent.value = errorKey(it) })
            .addToDisposable()
    }

    /** An AL content QR code: a block-chain pass opens the buyer verification, a web site opens the browser, anything else the content page. */
    fun getALQRCodeItem(code: String?) {
        // Takes a nullable code; null is sent as an empty string.
        getALQRCodeItemUseCase.execute(code.orEmpty())
            .compose(applySingleSchedulers())
            .subscribe({ response ->
                when {
                    // Order matters: a response with both blockChain and webSite goes to
                    // alBlockChainEvent, and a null or blank webSite falls through to the general
                    // content event.
                    response.blockChain != null -> alBlockChainEvent.value = response
                    !response.webSite.isNullOrBlank() -> webSiteEvent.value = response.webSite
                    else -> alGeneralContentEvent.value = response
                }
            }, { qrCodeApiErrorEvent.value = errorKey(it) })
            .addToDisposable()
    }

    private fun requestFnbsWebTicket(data: String) {
        // Two steps: the link's data is exchanged for a ticket, which replaces fnbWebTicketData
        // and is bound at once; a failure in either step ends in bindTicketError.
        requestFnbsWebTicketUseCase.execute(data)
            .compose(applySingleSchedulers())
            .subscribe({ ticket ->
                fnbWebTicketData = ticket
                bindFnbsWebTicket(ticket, false)
            }, { bindTicketError.value = Result.OnError(errorHandler.extraError(it)) })
            .addToDisposable()
    }

    /** showPrompt true replaces a ticket already bound (the TIC002 prompt's confirm). */
    fun bindFnbsWebTicket(data: String, showPrompt: Boolean) {
        // Success carries no value, so bindFnbsWebTicket only signals completion; every error goes
        // through errorHandler.extraError.
        bindFnbsWebTicketUseCase.execute(data, showPrompt)
            .compose(applySingleSchedulers())
            .subscribe({ bindFnbsWebTicket.value = Unit }, { bindTicketError.value = Result.OnError(errorHandler.extraError(it)) })
            .addToDisposable()
    }

    private fun getMemberActivity(code: String) {
        // Only the lookup's failure reaches errorLiveData; the check-in launched in the success
        // callback reports nothing through this chain.
        getK11MemberActivityUseCase.execute(code)
            .compose(applySingleSchedulers())
            .subscribe({ activity ->
                // The check-in runs on its own; its outcome does not hold up the route.
                viewModelScope.launch { deepLinkExecuteCoroutine(code) }
                // Null destination and data ids become empty strings, and appStyle comes from the
                // activity's own mall code via MallCode.getMallCodeByKey, not from the bundle or
                // the current location.
                memberActivityEvent.value = MemberActivityData(
                    destinationId = activity.destinationId.orEmpty(),
                    dataId = activity.dataId.orEmpty(),
                    toMallCode = activity.mallCode,
                    appStyle = MallCode.getMallCodeByKey(activity.mallCode).appStyleByMallCode,
                )
            }, { errorLiveData.value = Result.OnError(errorHandler.extraError(it)) })
            .addToDisposable()
    }

    /** KPOS receipts earn for the KDP member; without a KDP login the activity asks for one and resolves again. */
    private fun autoRegisterSpendingKPOS(refNo: String) {
        // Unlike the OnePOS path, only the KDP login counts here; the location's AL or K11 login
        // plays no part.
        if (!KDPUserManager.isLogin()) {
            autoRegisterSpendingRequireLoginEvent.value = Unit
            return
        }
        // A link without data reaches here as an empty refNo.
        bindKPOSReceiptUseCase.execute(refNo)
            .compose(applySingleSchedulers())
            .subscribe({ autoRegisterSpendingEvent.value = it }, { errorLiveData.value = Result.OnError(errorHandler.extraError(it)) })
            .addToDisposable()
    }

    /**
     * OnePOS receipts: who the user is at the current location (guest, member without KDP, member
     * with KDP; AL or K11) against whose merchant code it is gives the error or success case.
     */
    private fun autoRegisterSpendingOnePOS(refNo: String, source: EarnPointTransactionSource?) {
        // The location's app style picks which manager is asked; any style other than AL is
        // handled as K11.
        val isAL = GlobalOneAppData.curLocationMallCode.appStyleByMallCode == AppStyle.AL
        val isLogin = if (isAL) alUserManager.isLogin() else k11UserManager.isLogin()
        // Short-circuits on isLogin, so a guest is never counted as KDP-bound.
        val isKDPBound = isLogin && (if (isAL) alUserManager.isBindedKDPUser() else k11UserManager.isBindedKDPUser())
        // Example: at an AL location, a logged-in AL member not bound to KDP scanning a
        // K11_MERCHANT receipt gets AL_NON_KDP_K11_MERCHANT_QRCODE with no request made. Once
        // bound, the same scan runs executeK11 and succeeds as EXCEPTION_CASE_K11_MERCHANT_QRCODE.
        when (source) {
            EarnPointTransactionSource.KDP_MERCHANT -> when {
                !isLogin -> earnPointErrorCaseEvent.value = EarnPointErrorCaseEvent.GUEST_KDP_MERCHANT_QRCODE
                !isKDPBound -> earnPointErrorCaseEvent.value =
                    if (isAL) EarnPointErrorCaseEvent.AL_NON_KDP_KDP_MERCHANT_QRCODE else EarnPointErrorCaseEvent.K11_NON_KDP_KDP_MERCHANT_QRCODE
                else -> bindOnePOS(bindOnePOSReceiptUseCase.executeOnePos(refNo), source,
                    if (isAL) EarnPointSuccessCaseEvent.AL_KDP_KDP_MERCHANT_QRCODE else EarnPointSuccessCaseEvent.K11_KDP_KDP_MERCHANT_QRCODE)
            }
            // K11 merchant receipts use executeK11 and KDP merchant ones executeOnePos; a null or
            // any other source is rejected before any request.
            EarnPointTransactionSource.K11_MERCHANT -> when {
                !isLogin -> earnPointErrorCaseEvent.value = EarnPointErrorCaseEvent.GUEST_K11_MERCHANT_QRCODE
                !isKDPBound -> earnPointErrorCaseEvent.value =
                    if (isAL) EarnPointErrorCaseEvent.AL_NON_KDP_K11_MERCHANT_QRCODE else EarnPointErrorCaseEvent.K11_NON_KDP_K11_MERCHANT_QRCODE
                else -> bindOnePOS(bindOnePOSReceiptUseCase.executeK11(refNo), source,
                    if (isAL) EarnPointSuccessCaseEvent.EXCEPTION_CASE_K11_MERCHANT_QRCODE else EarnPointSuccessCaseEvent.K11_KDP_K11_MERCHANT_QRCODE)
            }
            else -> earnPointErrorCaseEvent.value = EarnPointErrorCaseEvent.INVALID_TRANSACTION_SOURCE
        }
    }

    /**
     * Success pairs the returned Int with the success case fixed by the caller; failure reads
     * errorMessage and errorCode only from RestfulApiResponseException.
     */
    private fun bindOnePOS(request: Single<Int>, source: EarnPointTransactionSource?, successCase: EarnPointSuccessCaseEvent) {
        request.compose(applySingleSchedulers())
            .subscribe({ earnPointOnePosSuccessEvent.value = it to successCase }, { t ->
                val message = (t as? RestfulApiResponseException)?.errorMessage.orEmpty()
                // Only the ERROR_KPOS013 code is singled out; every other code, and any non-API
                // error, becomes ApiGeneralError.
                val event = if ((t as? RestfulApiResponseException)?.errorCode == OnePosEarnPointErrorEvent.ERROR_KPOS013) {
                    OnePosEarnPointErrorEvent.KPOS013(message)
                } else {
                    OnePosEarnPointErrorEvent.ApiGeneralError(message)
                }
                // The source travels with the error, so the event keeps the merchant type it came
                // from.
                onePosEarnPointErrorEvent.value = event to source
            })
            .addToDisposable()
    }

    /** K Dollar fulfilment codes: the member of the current location's club must be logged in and KDP-bound. */
    private fun redeemB2BCoupon(couponCode: String?, redeemCode: String?, redeemCodeType: Int?) {
        // Same location rule as the OnePOS receipts: AL style checks the AL manager, anything else
        // K11.
        val isAL = GlobalOneAppData.curLocationMallCode.appStyleByMallCode == AppStyle.AL
        val isLogin = if (isAL) alUserManager.isLogin() else k11UserManager.isLogin()
        // Not gated by isLogin; the when below tests login first, so binding only decides the
        // outcome for a logged-in member.
        val isKDPBound = if (isAL) alUserManager.isBindedKDPUser() else k11UserManager.isBindedKDPUser()
        // Only a member who passes both checks reaches the request; API errors prefer the
        // response's errorMessage, then the throwable's message, then an empty string.
        when {
            !isLogin -> b2bRedeemCouponEvent.value =
                if (isAL) B2BRedeemCouponEvent.NoBUGotoMemberCenterAL else B2BRedeemCouponEvent.NoBUGotoMemberCenterK11
            !isKDPBound -> b2bRedeemCouponEvent.value =
                if (isAL) B2BRedeemCouponEvent.HasBUNonKDPGotoBindingAL else B2BRedeemCouponEvent.HasBUNonKDPGotoBindingK11
            else -> redeemB2BCouponUseCase.execute(couponCode, redeemCode, redeemCodeType)
                .compose(applySingleSchedulers())
                .subscribe({ response ->
                    // The response carries one amount: the K Dollars the coupon gives.
                    val points = response.getData()?.getCoupon_points() ?: 0
                    // Example: coupon_points 50 gives Success(50, 50); missing data or points give
                    // Success(0, 0).
                    b2bRedeemCouponEvent.value = B2BRedeemCouponEvent.Success(points, points)
                }, { t ->
                    b2bRedeemCouponEvent.value = B2BRedeemCouponEvent.ApiGeneralError(
                        (t as? RestfulApiResponseException)?.errorMessage ?: t.message.orEmpty()
                    )
                })
                .addToDisposable()
        }
    }

    /** K11 B2B coupon links: K11 login and KDP binding first; a coupon with points is a K Dollar success. */
    private fun redeemK11LeB2BCoupon(couponCode: String) {
        when {
            // Only the K11 manager is consulted here, whatever the current location.
            !k11UserManager.isLogin() -> k11LeB2BRedeemEvent.value = K11LeB2BRedeemEvent.NeedK11Login
            !k11UserManager.isBindedKDPUser() -> k11LeB2BRedeemEvent.value = K11LeB2BRedeemEvent.NeedKdpBind
            else -> viewModelScope.launch {
                // The use case suspends inside viewModelScope, so the event is set only after it
                // returns and is skipped if the ViewModel is cleared first. validCouponPoints of
                // 20 gives KDollarSuccess(20, 20), null gives OtherCouponSuccess, and any other
                // Result state is GenericError.
                k11LeB2BRedeemEvent.value = when (val result = redeemK11LeB2BCouponUseCase.execute(couponCode)) {
                    is Result.OnSuccess -> result.data?.data?.validCouponPoints()
                        ?.let { K11LeB2BRedeemEvent.KDollarSuccess(it, it) }
                        ?: K11LeB2BRedeemEvent.OtherCouponSuccess
                    // An error the back end names (a code) is a code it does not take; others are general.
                    is Result.OnError -> {
                        Timber.e(result.error.exception)
                        if (result.error.type is ErrorType.Custom) K11LeB2BRedeemEvent.InvalidPromotionCode
                        else K11LeB2BRedeemEvent.GenericError
                    }
                    else -> K11LeB2BRedeemEvent.GenericError
                }
            }
        }
    }

    // The activity reads the event as a text key; API errors show the general one.
    private fun errorKey(t: Throwable): String {
        // Every throwable maps to the same key after logging, so QR login and AL QR code failures
        // show the same text.
        Timber.e(t)
        return "v4_general_unknown_error_message"
    }
}
