/*
 * Shows one gift's details in the AL member gift flow and lets the user redeem one of its coupons.
 * The fragment reads a parcelled bundle from its arguments, hands it to a Koin view model, and
 * renders the gift's HTML description in a web view whenever detail data arrives. The select
 * button opens a coupon bottom sheet or acts on the single coupon directly; valid coupons then
 * open a QR dialog, a QR scanner or a promo-code dialog. Child results keyed by the REQUEST_
 * constants, and scanned QR strings from onFragmentResult, feed back into detail reloads or a
 * use-gift post.
 */
package com.valmera.projectsea.redeem.al.mygifts.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.redeem.RedeemEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.redeem.RedeemRoutine
import com.valmera.projectsea.redeem.al.landing.MyGiftALLandingFragment
import com.valmera.projectsea.redeem.al.model.GiftCouponItemAL
import com.valmera.projectsea.redeem.al.model.GiftCouponStatusAL
import com.valmera.projectsea.redeem.al.mygifts.scanqr.GiftScanQRCodeALBundle
import com.valmera.projectsea.redeem.al.ui.dialog.giftpromocode.GiftPromoCodeALBundle
import com.valmera.projectsea.redeem.al.ui.dialog.giftpromocode.GiftPromoCodeALDialogFragment
import com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode.GiftQRCodeALBundle
import com.valmera.projectsea.redeem.al.ui.dialog.giftqrcode.GiftQRCodeALDialogFragment
import com.valmera.projectsea.redeem.al.ui.drawer.GiftBottomSheetALBundle
import com.valmera.projectsea.redeem.al.ui.drawer.GiftBottomSheetALFragment
import com.valmera.projectsea.redeem.al.ui.drawer.GiftCouponType
import com.valmera.projectsea.redeem.base.BaseRedeemFragment
import com.valmera.projectsea.redeem.databinding.FragmentMyGiftDetailAlBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyGiftsDetailALFragment : BaseRedeemFragment<FragmentMyGiftDetailAlBinding>() {
    /**
     * Lazy, so arguments are read only on first use; toBundle throws if the parcel is absent, so
     * the first access fails rather than yielding a default bundle.
     */
    private val bundle by lazy { toBundle(arguments) }
    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            backgroundColor = com.valmera.projectsea.redeem.R.color.common_white_100,
            titleTextStyle = Style2.heading3,
            navBackIcon = AssetFile.Image("K11oneapp_al_back"),
            loadingColor = com.valmera.projectsea.redeem.R.color.al_blue_6,
        )
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            title = com.valmera.projectsea.base.utils.getAppString("v4_al_member_gift_myGift_details_header"),
            navBackClick = { this@MyGiftsDetailALFragment.onBackClick() }
        )
    }

    /**
     * The bundle is passed as a Koin parameter, so creating the view model also forces the lazy
     * bundle and fails the same way when the argument is missing.
     */
    private val viewModel by viewModel<MyGiftsDetailALViewModel>(parameters = { parametersOf(this@MyGiftsDetailALFragment.bundle) })

    override fun layout(): Int = com.valmera.projectsea.redeem.R.layout.fragment_my_gift_detail_al

    override val screenCategoryPageId: String
        get() = "al-member"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    /**
     * Only the two known entry points get a tracking name; any other endPoint value produces an
     * empty screen name.
     */
    override val screenName: String
        get() = when (bundle.endPoint) {
            MyGiftsDetailEntryPoint.MY_GIFT -> "al-member-gift-mygift-details"
            MyGiftsDetailEntryPoint.USED -> "al-member-gift-used-details"
            else -> ""
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so results from child
        // dialogs and sheets are delivered once the fragment is started; all three keys go to the
        // same dispatcher.
        childFragmentManager.setFragmentResultListener(REQUEST_COUPON, this) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        childFragmentManager.setFragmentResultListener(
            REQUEST_PROMO_REFRESH,
            this
        ) { requestKey, bundle ->
            updateResultFromBottomDrawer(
                requestKey,
                bundle
            )
        }
        childFragmentManager.setFragmentResultListener(REQUEST_QR_REFRESH, this) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
        // Toggles the shared loading view bound in onCreateView; the loading model must already be
        // set on the binding for show to render correctly.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }
        // Every new detail value reloads the description HTML, including reloads after a refresh
        // request.
        viewModel.detailItemLiveData.observe(viewLifecycleOwner) {
            loadHtmlWithContentReplacement()
        }
        // Reports the outcome of postUseGift triggered from showQRPopup.
        viewModel.isPostUseGiftSuccessLiveData.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                // Runs in the fragment's lifecycleScope rather than the view's, so the one-second
                // wait followed by a detail refetch is cancelled only when the fragment itself is
                // destroyed.
                lifecycleScope.launch {
                    delay(1000)
                    viewModel.getDetailItem()
                }
            } else {
                // A failed post shows a single-button invalid-code dialog and leaves the detail
                // unchanged.
                dialogManager()?.showSingleButtonDialog(
                    appStyle = AppStyle.AL,
                    message = com.valmera.projectsea.base.utils.getAppString("v4_al_member_gift_myGift_details_qrCodeScanner_popup_invalidCode_msg"),
                    positiveText = com.valmera.projectsea.base.utils.getAppString("v4_general_popup_default_dismiss_button"),
                ) {}
            }
        }
    }

    override fun afterView() {
        super.afterView()
        binding.btnSelect.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // A null coupon list counts as zero, so the button does nothing when no list has
                // loaded.
                val couponSize = viewModel.couponItemListLiveData.value?.size ?: 0
                // With two or more coupons the user picks one in a bottom sheet, whose choice
                // returns under REQUEST_COUPON; with one coupon it is handled directly, and an
                // empty list does nothing.
                if (couponSize > 1) {
                    (requireActivity() as? RedeemActivity)?.let {
                        with(RedeemRoutine) { it.gotoGiftBottomSheet(this@MyGiftsDetailALFragment,
                            GiftBottomSheetALBundle(
                                REQUEST_COUPON,
                                viewModel.couponItemListLiveData.value
                                    ?: emptyList()
                            )
                        ) }
                    }
                } else {
                    val couponItemList = viewModel.couponItemListLiveData.value
                    if (couponItemList?.size == 1) {
                        couponItemList.getOrNull(0)?.let {
                            handleCouponItemClick(it)
                        }
                    }
                }
            }
        }
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // A missing QR result key yields an empty string, which is still passed on to the
        // confirmation dialog.
        val bundleRecieved = bundle.getString(RESULT_QRCODE, "")!!
        showQRPopup(bundleRecieved)
    }

    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            REQUEST_COUPON -> {
                // The sheet returns a position into the current coupon list; an index equal to or
                // beyond its size, e.g. 2 for a list of two, is ignored.
                val index = GiftBottomSheetALFragment.getIndex(bundle)
                if (index >= (viewModel.couponItemListLiveData.value?.size ?: 0)) return
                val item = viewModel.couponItemListLiveData.value?.get(index)
                // The chosen position is stored in the view model before the coupon is acted on.
                viewModel.itemIndex = index
                item?.let { handleCouponItemClick(it) }
            }
            REQUEST_PROMO_REFRESH -> {
                // The value is a boolean despite its name; the detail is refetched only when the
                // dialog reports true.
                val index = GiftPromoCodeALDialogFragment.getIsRefreshDetail(bundle)
                if (index) {
                    viewModel.getDetailItem()
                }
            }
            REQUEST_QR_REFRESH -> {
                val index = GiftQRCodeALDialogFragment.getIsRefreshDetail(bundle)
                if (index) {
                    viewModel.getDetailItem()
                }
            }
        }
    }

    private fun handleCouponItemClick(item: GiftCouponItemAL) {
        // Only VALID coupons react; every other status, and any coupon type outside the three
        // handled below, leaves the screen as is.
        if (item.couponStatus == GiftCouponStatusAL.VALID) {
            when (item.couponType) {
                GiftCouponType.QR_POP_UP -> {
                    (requireActivity() as? RedeemActivity)?.let {
                        // The QR dialog reports back under REQUEST_QR_REFRESH, so closing it can
                        // refetch the detail; null coupon and member fields are sent as empty
                        // strings.
                        with(RedeemRoutine) { it.gotoQRCodeDialog(this@MyGiftsDetailALFragment, GiftQRCodeALBundle(
                                REQUEST_KEY = REQUEST_QR_REFRESH,
                                couponId = item.couponId ?: "",
                                couponName = item.couponName,
                                clubMemberNo = item.clubMemberNo ?: "",
                                memberName = item.memberName ?: "",
                                giftId = bundle.giftId,
                                giftTitle = viewModel.detailItemLiveData.value?.rewardName.orEmpty()
                            )
                        ) }
                    }
                }
                GiftCouponType.SCAN_QR -> {
                    (requireActivity() as? RedeemActivity)?.let {
                        // The scanner receives only the gift id and title, with no request key.
                        with(RedeemRoutine) { it.goToALScanQRCode(GiftScanQRCodeALBundle(
                                giftId = bundle.giftId,
                                giftTitle = viewModel.detailItemLiveData.value?.rewardName ?: ""
                            )
                        ) }
                    }
                }
                GiftCouponType.PROMO_POP_UP -> {
                    (requireActivity() as? RedeemActivity)?.let {
                        // The promo dialog reports back under REQUEST_PROMO_REFRESH, which can
                        // trigger the same detail refetch as the QR dialog.
                        with(RedeemRoutine) { it.gotoPromoCodeDialog(this@MyGiftsDetailALFragment, GiftPromoCodeALBundle(
                                REQUEST_KEY = REQUEST_PROMO_REFRESH,
                                couponNo = item.couponNo ?: "",
                                desc = item.desc ?: "",
                                giftId = bundle.giftId,
                                giftTitle = viewModel.detailItemLiveData.value?.rewardName ?: "",
                            )
                        ) }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Renders the current detail's description, or an empty string when no detail is loaded; links
     * tapped inside it open in an in-app web view styled for AL, with controls and no header.
     */
    fun loadHtmlWithContentReplacement() {
        WebViewManager.loadHtmlWithContentReplacement(
            view = binding.wvDesc,
            content = viewModel.detailItemLiveData.value?.desc.orEmpty(),
            callBack = object : WebViewCallBack {
                override fun onRedirectUrl(url: String) {
                    this@MyGiftsDetailALFragment.routeToPage(
                        WebViewBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.getMallCodeByAppApplication(),
                            pageCode = PageCode.WEBVIEW,
                            argument = WebViewFragmentArgument(
                                getWebViewTheme(
                                    appStyle = AppStyle.AL,
                                    type = WebViewType.WITH_CONTROLLER_WITHOUT_HEADER
                                ),
                                NavigationEnterStyle.LeftInLeftOut,
                                url,
                                type = WebViewType.WITH_CONTROLLER_WITHOUT_HEADER,
                            )
                        )
                    )
                }
            },
            textStyle = Style1.body1
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and sets up binding, so the binding variables are
        // assigned only after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        binding.vm = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        // While the select button is loading, back is consumed without navigating, so an in-flight
        // action is not abandoned.
        if (viewModel.selectBtnLiveData.value?.status == OneAppButtonStatus.LOADING) {
            return true
        }
        onBackClick()
        return true
    }

    private fun onBackClick() {
        // When a gift was used successfully, the landing fragment is told to treat it as redeemed.
        if (viewModel.isPostUseGiftSuccessLiveData.value == true) {
            setFragmentResult(
                MyGiftALLandingFragment::class.java.simpleName,
                bundleOf("RESULT_IS_SUCCESS_REDEEM_GIFT" to true)
            )
        }
        // A back-from-detail flag is always sent to the landing fragment under the same result
        // key, after the optional redeem flag.
        setFragmentResult(
            MyGiftALLandingFragment::class.java.simpleName,
            bundleOf("RESULT_IS_BACK_FROM_GIFT_DETAIL" to true)
        )
        // When the activity was opened directly on a gift detail, the activity-level close route
        // runs as well, before this fragment is popped.
        if (activityViewModel.bundle.endPoint is RedeemEndPoint.Detail) {
            (requireActivity() as? RedeemActivity)?.let {
                with(RedeemRoutine) { it.gotoClose(NavigationEnterStyle.LeftInLeftOut) }
            }
        }
        (requireActivity() as? RedeemActivity)?.popFragment()
    }

    /**
     * The scanned string is posted only after the user confirms; the result arrives through
     * isPostUseGiftSuccessLiveData, which observe handles.
     */
    fun showQRPopup(qrString: String) {
        dialogManager()?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            message = com.valmera.projectsea.base.utils.getAppString("v4_al_member_gift_myGift_details_qrCodeScanner_confirm_msg"),
            positiveText = com.valmera.projectsea.base.utils.getAppString("v4_general_popup_default_confirm_button"),
            negativeText = com.valmera.projectsea.base.utils.getAppString("v4_general_popup_default_cancel_button"),
            positiveClick = { viewModel.postUseGift(qrString) }
        )
    }

    companion object {
        private const val BUNDLE = "BUNDLE_MY_GIFTS_DETAIL_AL"
        const val RESULT_QRCODE = "RESULT_QRCODE"
        private const val REQUEST_COUPON = "REQUEST_COUPON"
        const val REQUEST_PROMO_REFRESH = "REQUEST_PROMO_REFRESH"
        const val REQUEST_QR_REFRESH = "REQUEST_QR_REFRESH"
        /**
         * A null bundle is accepted here but makes toBundle throw on the fragment's first access
         * to its arguments.
         */
        fun create(bundle: MyGiftsDetailALBundle?): MyGiftsDetailALFragment {
            return MyGiftsDetailALFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE, bundle)
                }
            }
        }

        fun toBundle(arguments: Bundle?): MyGiftsDetailALBundle {
            val bundle = arguments?.getParcelable<MyGiftsDetailALBundle>(BUNDLE)
            // Missing arguments or a missing parcel both end in this exception instead of a
            // default value.
            return bundle ?: throw Exception("Argument is missing")
        }
    }
}
