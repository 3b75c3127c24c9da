/*
 * Shows the gifts that can be redeemed for one promotion, lets the user select and deselect them,
 * confirms the redemption and then leaves for the coupon wallet list. The navigation argument
 * bundle feeds the view model through Koin parameters, the action bar title and the analytics
 * event. Flows from the view model drive the loading view, the list contents and the success
 * handling. Item clicks go to the view model's selectItem, and the redeem button asks for
 * confirmation before calling redeemsItems. Once redemption succeeds, a success dialog appears,
 * and its result, keyed by "REQUEST_KEY_SUCCESS_DIALOG", triggers handleRedeemResult to pop back
 * or navigate to the landing screen.
 */
package com.valmera.projectsea.al_coupon.redeemable.giftlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.al_coupon.CouponNavGraphDirections
import com.valmera.projectsea.al_coupon.R
import com.valmera.projectsea.al_coupon.databinding.FragmentRedeemableGiftListBinding
import com.valmera.projectsea.al_coupon.list.CouponWalletListFragmentBundle
import com.valmera.projectsea.al_coupon.redeemable.giftdetail.RedeemableGiftDetailBundle
import com.valmera.projectsea.al_coupon.redeemable.giftlist.adapter.RedeemableGiftListAdapter
import com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftListAdapterItem
import com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel.RedeemableGiftListViewModel
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.BasicSuccessDialogBundle
import com.valmera.projectsea.base.ui.BasicSuccessDialogFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.decoration.ColorDividerItemDecoration
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RedeemableGiftListFragment : BaseFragment<FragmentRedeemableGiftListBinding>() {

    /**
     * Built lazily once; the colour values are resource ids, not resolved colours.
     */
    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconLeft = AssetFile.Image("K11oneapp_al_back"),
            colorText = R.color.common_white_100,
            colorBg = R.color.al_blue_6
        )
    }

    /**
     * Lazy so that bundle, and with it the navigation arguments, is read only on first use in
     * onCreateView. The back icon calls onFragmentBackPressed and ignores its Boolean result.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            leftImageClick = { onFragmentBackPressed() },
            title = bundle.displayTitle
        )
    }

    /**
     * The single adapter instance is attached to the RecyclerView in afterView, fed by submitList
     * in observe and read by the click listener, so all three must use this one lazy value.
     */
    val adapter by lazy {
        RedeemableGiftListAdapter()
    }

    private val args: RedeemableGiftListFragmentArgs by navArgs()

    /**
     * Comes from the navigation arguments and is read lazily. It is shared by the action bar
     * title, the view model parameters, the detail navigation and the analytics parameters.
     */
    private val bundle: RedeemableGiftListBundle by lazy {
        args.extraDestinationData
    }

    // region POP_TO_SPECIFIC_LIST_AND_REFRESH
    companion object {

        /**
         * Key under which a Boolean true is set under "extra_destination_data" after a successful
         * redemption.
         */
        const val KEY_REDEEM_GIFT_RESULT = "key_redeem_gift"

        /**
         * Declared as a private extension inside the companion object so it can reach the
         * fragment's findNavController and setFragmentResult while staying private to this class.
         */
        private fun RedeemableGiftListFragment.handleRedeemResult(requestKey: String, result: Bundle) {
            val navController = findNavController()

            // The result is set before the back stack changes, so a screen listening on
            // KEY_REDEEM_GIFT_RESULT can receive it when it is shown again.
            setFragmentResult(KEY_REDEEM_GIFT_RESULT, bundleOf("extra_destination_data" to true))
            // With inclusive false, the wallet list itself stays and only the screens above it are
            // removed. popBackStack returns false when that destination is not on the stack, and
            // the fallback then opens the landing screen with goToRedeemList set to true.
            val popped = navController.popBackStack(R.id.coupon_wallet_list_fragment, false)
            if (!popped) {
                navController.navigate(
                    CouponNavGraphDirections.toLanding(CouponWalletListFragmentBundle(goToRedeemList = true))
                )
            }
        }
    }
    // endregion

    override fun layout(): Int = R.layout.fragment_redeemable_gift_list

    /**
     * screenName, screenCategoryPageId and screenLocation are fixed values that identify this
     * screen to the base fragment.
     */
    override val screenName: String
        get() = "al-member-gift-redeemable-set"

    override val screenCategoryPageId: String
        get() = "al-member"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    // region REDEEMABLE_GIFT_LIST
    val viewModel: RedeemableGiftListViewModel by viewModel {
        // Passes the argument bundle to the Koin definition of the view model, which is created on
        // first access to viewModel.
        parametersOf(bundle)
    }
    // endregion

    override fun observe() {
        super.observe()

        // Errors are handled by resolve with the AL style; the success lambda is empty because
        // there is nothing more to do.
        viewModel.errorLiveData
            .observe(viewLifecycleOwner, resolve<Unit>(appStyle = AppStyle.AL) { })

        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed; true
        // shows the loading view and false dismisses it.
        viewModel.isLoading
            .launchCollect(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    binding.vLoading.show()
                } else {
                    binding.vLoading.dismiss()
                }
            }

        // region REDEEMABLE_GIFT_LIST
        viewModel.redeemItemList
            .launchCollect(viewLifecycleOwner) { items ->
                adapter.submitList(items)
            }
        // endregion

        viewModel.isSuccessPostSelectedGift
            .launchCollect(viewLifecycleOwner) { isSuccess ->
                if (isSuccess) {

                    // region REDEEMABLE_GIFT_ON_SUCCESS
                    analyticsTracker.logEvent(
                        eventName = "reward_redeem_success"
                    ) {
                        // The promotion id from the bundle is logged as the gift id, not the id of
                        // the selected reward.
                        putParamString("gift_id", bundle.promotionId)
                        putParamString("gift_title", bundle.title)
                        // Both gift_title and gift_campaign carry the same bundle title.
                        putParamString("gift_campaign", bundle.title)
                        putParamString("screen_location", AppStyle.AL.screenLocation)
                        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
                    }

                    // The request key passed in the bundle must match the key of the listener
                    // registered on childFragmentManager in afterView, because the dialog is shown
                    // in that same manager; otherwise the OK action never reaches
                    // handleRedeemResult.
                    BasicSuccessDialogFragment.create(
                        dialogBundle = BasicSuccessDialogBundle(
                            AppStyle.AL,
                            getAppString("v5_al_member_gift_redeemable_details_success_popup_confirm_msg"),
                            "",
                            getAppString("v5_al_member_gift_redeemable_details_success_popup_confirm_cta"),
                            getAppString("v5_al_member_gift_redeemable_details_success_popup_confirm_desc"),
                            true,
                            "REQUEST_KEY_SUCCESS_DIALOG"
                        ),
                        themeModel = BasicSuccessDialogThemeModel(
                            AssetFile.Image("K11oneapp_al_success_alternative"),
                            Style1.heading2,
                            Style1.body2,
                            Style1.buttonText,
                            com.valmera.projectsea.base.R.color.al_blue_6,
                            com.valmera.projectsea.base.R.color.common_neutral_3,
                            com.valmera.projectsea.base.R.color.al_brown_5
                        )
                    ).show(childFragmentManager, null)
                    // endregion

                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and sets up binding, so binding may only be used
        // after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Sets a 72x72 light loading view that the loading flow in observe shows and dismisses.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light
        )

        // Gives the layout the view model so that data binding expressions can read its state.
        binding.vm = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel

        // region REDEEMABLE_GIFT_REDEEM_BUTTON
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        // endregion

        return view
    }

    override fun afterView() {
        super.afterView()

        // The divider colour is resolved from the context, and the decoration draws a divider of
        // that colour with a size argument of 1.
        val dividerColor = ContextCompat.getColor(requireContext(), R.color.common_black_5)
        val decoration = ColorDividerItemDecoration(dividerColor, 1)

        with(binding.rvList) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualifier is needed because, inside with, a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@RedeemableGiftListFragment.adapter
            addItemDecoration(decoration)
        }

        // region REDEEMABLE_GIFT_LIST
        // Click ids: 1 opens the detail, 2 selects the gift, 3 deselects it
        adapter.setOnItemClickListener { event ->
            when (event.id) {
                // region REDEEMABLE_GIFT_DETAIL
                1 -> {
                    // The item at the clicked position is cast to the gift item type. A null item
                    // id is sent as an empty rewardId, and the other detail fields come from this
                    // screen's bundle.
                    val item = adapter.getItem(event.position) as RedeemableGiftListAdapterItem
                    findNavController().navigate(
                        RedeemableGiftListFragmentDirections.toDetail(
                            RedeemableGiftDetailBundle(
                                promotionId = bundle.promotionId,
                                rewardId = item.id ?: "",
                                type = bundle.type,
                                title = bundle.title
                            )
                        )
                    )
                }
                // endregion

                // region REDEEMABLE_GIFT_SELECT
                2 -> {
                    val item = adapter.getItem(event.position) as RedeemableGiftListAdapterItem
                    // Marks the gift as selected in the view model; the updated list comes back
                    // through redeemItemList.
                    viewModel.selectItem(select = true, item)
                }
                // endregion

                // region REDEEMABLE_GIFT_DESELECT
                3 -> {
                    val item = adapter.getItem(event.position) as RedeemableGiftListAdapterItem
                    // The same call as for selection, with select false, to remove the gift from
                    // the selection.
                    viewModel.selectItem(select = false, item)
                }
                // endregion

            }
        }
        // endregion

        // region REDEEMABLE_GIFT_POST_SELECTION
        binding.btnRedeem.setListener(
            object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // When dialogManager() returns null, no dialog appears and nothing is
                    // redeemed. Only the primary button starts redeemsItems, and cancel does
                    // nothing.
                    dialogManager()?.showDoubleButtonDialog(
                        appStyle = AppStyle.AL,
                        title = getAppString("v4_general_popup_default_title"),
                        message = getAppString("v4_al_member_gift_redeemable_details_popup_confirm_msg"),
                        primaryButtonText = getAppString("v4_al_member_gift_redeemable_details_popup_confirm_opt_confirm"),
                        negativeButtonText = getAppString("v4_general_popup_default_cancel_button"),
                        primaryButtonAction = {
                            viewModel.redeemsItems()
                        },
                        negativeButtonAction = {}
                    )
                }
            }
        )
        // endregion

        // region REDEEMABLE_GIFT_SUCCESS_OK
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_SUCCESS_DIALOG", viewLifecycleOwner) { requestKey, result ->
            handleRedeemResult(requestKey, result)
        }
        // endregion
    }

    fun goBackOrFinish() {
        // popBackStack returns false when nothing is left to pop; the activity is then finished so
        // the back action still leaves the screen.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    /**
     * Returns true to report the back press as handled, whether it popped the stack or finished
     * the activity.
     */
    override fun onFragmentBackPressed(): Boolean {
        goBackOrFinish()
        return true
    }

}
