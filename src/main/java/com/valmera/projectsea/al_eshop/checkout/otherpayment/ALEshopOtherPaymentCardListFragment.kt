/*
 * Lists the user's saved payment cards during e-shop checkout, lets them pick one, add a new one
 * or remove one, and then pay with the selected card. Two view models split the work: the
 * card-list view model owns the cards, errors and the full-screen loading flag, while the checkout
 * payment view model runs the cart check, the 3DS result and order success. The checkout view
 * model's loading state is forwarded into the card-list view model and also blocks back
 * navigation. Results from other screens come back through fragment results (a new card) and
 * activity results (3DS), and failures end in a dialog that may return the user to the shopping
 * bag.
 */
package com.valmera.projectsea.al_eshop.checkout.otherpayment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutFragmentDirections
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentEvent
import com.valmera.projectsea.al_eshop.checkout.ALEshopCheckoutPaymentViewModel
import com.valmera.projectsea.al_eshop.checkout.otherpayment.adapter.ALEshopOtherPaymentCardListAdapter
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopOtherPaymentCardListBinding
import com.valmera.projectsea.al_eshop.model.StripeSource
import com.valmera.projectsea.al_eshop.ordersuccess.ALEshopOrderSuccessBundle
import com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardBundle
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopCheckCartResponseErrorCode
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.aleshop.ALEshopShoppingBagBundle
import com.valmera.projectsea.base.error.ALApiResponseException
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toHighlightedSpannableString

import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.getViewModel as koinViewModel
import org.koin.core.parameter.parametersOf

class ALEshopOtherPaymentCardListFragment : BaseALEshopFragment<FragmentAlEshopOtherPaymentCardListBinding>() {
    override val screenCategoryPageId = "al-eshop"
    override val screenName = "al-eshop-checkout-otherpayment"
    override val screenLocation = AppStyle.AL.screenLocation

    val args by navArgs<ALEshopOtherPaymentCardListFragmentArgs>()

    /**
     * Built lazily without synchronisation, so it must first be touched on the main thread once
     * arguments are attached; the navigation bundle is passed to the view model through Koin
     * parameters.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) { koinViewModel<ALEshopOtherPaymentCardListViewModel> { parametersOf(args.alEshopOtherPaymentCardListBundle) } }

    override val shouldOverrideBackPress = true

    private val cardAdapter: ALEshopOtherPaymentCardListAdapter by lazy {
        ALEshopOtherPaymentCardListAdapter()
    }

    /**
     * Drives the pay flow: cart data, cart check, 3DS handling, failure reporting, loading state
     * and order success all go through this view model.
     */
    private val checkoutViewModel by lazy(LazyThreadSafetyMode.NONE) {
        koinViewModel<ALEshopCheckoutPaymentViewModel>()
    }

    /**
     * Back is ignored while a payment request is loading. Otherwise, if the activity's nav graph
     * back stack is empty, the whole activity finishes with the left-in-left-out animation; if
     * not, one entry is popped.
     */
    override fun handleOnBackPressed() {
        if (checkoutViewModel.loadingState.value) {
            return
        }

        with(requireActivity() as ALEshopActivity) {
            if (navGraphBackstackCount() == 0) {
                finish(NavigationEnterStyle.LeftInLeftOut)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun layout() = R.layout.fragment_al_eshop_other_payment_card_list

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is read only after super.onCreateView, which the binding fields below depend
        // on.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        binding.vm = viewModel
        return view
    }

    /**
     * Views and listeners are set up first, then the cart from the navigation bundle is pushed
     * into the checkout view model so a later pay click checks that cart.
     */
    override fun afterView() {
        super.afterView()
        setUpActionBar()
        setUpCardList()
        bindAddCardAndPay()
        checkoutViewModel.handleEvents(ALEshopCheckoutPaymentEvent.UpdateCartData(args.alEshopOtherPaymentCardListBundle.cart))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results the checkout view model recognises as payment results are forwarded; the !!
        // throws if data is null at that point.
        if (checkoutViewModel.isPaymentResult(requestCode, data)) {
            checkoutViewModel.handleEvents(ALEshopCheckoutPaymentEvent.Handle3DSResult(Pair(requestCode, data!!)))
        }
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL, errorCallback = {}, dialogActionCallback = {}) {})

        // Every new card list replaces the adapter's list through submitList.
        viewModel.cardDataLiveData.observe(viewLifecycleOwner) {
            cardAdapter.submitList(it)
        }

        checkoutViewModel.handleStripe3dsPaymentRequest.launchCollect(viewLifecycleOwner, Lifecycle.State.CREATED) {
        }

        checkoutViewModel.onPaymentFlowFailedLiveData.observe(viewLifecycleOwner) {
            showCheckCartError(it)
        }

        // Each loading change becomes a full-loading toggle event on the card-list view model, so
        // the overlay follows the payment request.
        checkoutViewModel.loadingState.launchCollect(viewLifecycleOwner) {
            viewModel.handleEvents(ALEshopOtherPaymentCardListEvent.OnToggleFullLoading(it))
        }

        checkoutViewModel.navigateToOrderSuccess.observe(viewLifecycleOwner) {
            findNavController().navigate(
                ALEshopOtherPaymentCardListFragmentDirections.toSuccess(
                    ALEshopOrderSuccessBundle(it)
                )
            )
        }
    }

    /**
     * An empty result bundle is ignored. If the RESULT_CARD entry is missing or is not a
     * StripeSource, the safe cast yields null and the refresh event is still sent with null.
     */
    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)

        if (!bundle.isEmpty) {
            val updateStripeSource = bundle.getParcelable<Parcelable>(RESULT_CARD) as? StripeSource

            viewModel.handleEvents(ALEshopOtherPaymentCardListEvent.RefreshCardList(updateStripeSource))
        }
    }

    private fun setUpActionBar() {
        binding.actionBar.setUp(
            ALEshopActionBar.AlEShopActionBarDisplayModel(
                leftIcons = listOf(
                    ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                        id = "button_general_back",
                        icon = AssetFile.Image("K11oneapp_al_back"),
                        null,
                        onClick = {
                            handleOnBackPressed()
                        }
                    )
                ),
                title = ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                    text = getAppString("v5_al_eshop_checkout_other_payment_header_title"),
                    id = "text_alEshopCheckoutOtherPayment_header"
                )
            )
        )
    }

    /**
     * Wires card selection and the per-card overflow menu onto the list adapter.
     */
    fun setUpCardList(){
        binding.rvCardList.adapter = cardAdapter
        cardAdapter.onItemClickListener = { itemClick ->
            if (itemClick.id == 0) {
                cardAdapter.currentList.forEach {
                    it.isSelected = false
                }
                cardAdapter.getItem(itemClick.position).isSelected = !cardAdapter.getItem(itemClick.position).isSelected
                // The whole range is rebound with payload 0, because clearing other items changes
                // rows other than the clicked one.
                cardAdapter.notifyItemRangeChanged(0, cardAdapter.itemCount, 0)
            }
        }
        // Builds a fresh popup on each tap, anchored to the tapped view, with a single remove
        // action styled in the error colour and body font.
        cardAdapter.onMoreItemClickListener = { view, position ->
            cardAdapter.getItem(position).let { item ->
                val popupMenu = PopupMenu(ContextThemeWrapper(requireContext(), R.style.ShoppingBag_PopupMenu), view)
                popupMenu.gravity = Gravity.END

                popupMenu.menu.clear()

                val deleteCardAction = getAppString("v5_al_eshop_checkout_remove_card_popup_btn")

                val removeItem = popupMenu.menu.add(Menu.NONE, MENU_ACTION_REMOVE_ITEM, Menu.NONE, deleteCardAction)
                removeItem.title = deleteCardAction.toHighlightedSpannableString(
                    CustomTypefaceSpan(getResTypeface(requireContext(), Style1.body1.font)),
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.common_error))
                )

                with(popupMenu) {
                    setOnMenuItemClickListener { menuItem: MenuItem ->
                        when (menuItem.itemId) {
                            // Only the remove action is handled, and it asks for confirmation
                            // before deleting; every click reports itself as consumed by returning
                            // true.
                            MENU_ACTION_REMOVE_ITEM -> {
                                confirmRemoveCard(item.id)
                            }
                        }
                        true
                    }
                    show()
                }
            }
        }
    }

    private fun bindAddCardAndPay() {
        // The ids of cards already loaded are passed to the add-card screen, or an empty list if
        // the card list has not arrived yet.
        binding.clAddNewCard.onSingleClick {
            findNavController().navigate(
                ALEshopOtherPaymentCardListFragmentDirections.toAddCardPage(
                    ALEshopAddCardBundle(existingCardIdList = viewModel.cardDataLiveData.value?.map { it.id } ?: emptyList())
                )
            )
        }
        binding.btnPay.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            // Sends the id of the first selected card to the cart check, falling back to an empty
            // string when none is selected.
            override fun onButtonClick() {
                checkoutViewModel.handleEvents(
                    ALEshopCheckoutPaymentEvent.OnCheckCart.Card(
                        cardAdapter.currentList.find { it.isSelected }?.id ?: ""
                    )
                )
            }
        }
    }

    /**
     * error.first holds the error, error.second an optional string key for the close button and
     * error.third the check-cart event to repeat if the user proceeds.
     */
    private fun showCheckCartError(error: Triple<Error, String?, ALEshopCheckoutPaymentEvent.OnCheckCart?>) {
        val exception = error.first.exception
        // A cart error code is looked up only for API response exceptions; any other failure
        // leaves it null, so the single-button dialog is shown and forceCheckUndisplay stays
        // false.
        val cartErrorCode = if (exception is ALApiResponseException) ALEshopCheckCartResponseErrorCode.from(exception.errorCode) else null
        var forceCheckUndisplay = cartErrorCode?.forceCheckUndisplay ?: false

        // Codes that allow proceeding get a confirm button, which replays the stored check-cart
        // event as a confirm-order event when one exists.
        if (cartErrorCode?.allowProcessed == true) {
            dialogManager()?.showDoubleButtonDialog(
                appStyle = AppStyle.AL,
                title = getAppString("v4_general_popup_default_title"),
                message = error.first.message,
                positiveButtonText = getAppString("v5_al_eshop_checkout_stock_popup_btn_confirm"),
                negativeButtonText = getAppString(error.second ?: "v5_al_eshop_generic_reminder_btn_close"),
                positiveButtonAction = {
                    if (isAdded) {
                        error.third?.let {
                            checkoutViewModel.handleEvents(ALEshopCheckoutPaymentEvent.ProcessConfirmOrder(it))
                        }
                    }
                },
                negativeButtonAction = {
                    if (isAdded) {
                        // getBackStackEntry throws when the shopping bag is not on the back stack,
                        // which routes to the catch and opens a new shopping bag; when it is
                        // present, the pop returns to it and keeps it.
                        try {
                            if (forceCheckUndisplay) {
                                // Codes that force an undisplay check report that to the listener
                                // under the RESULT_FORCE_CHECK_UNDISPLAY key before leaving.
                                setFragmentResult(
                                    "RESULT_FORCE_CHECK_UNDISPLAY",
                                    bundleOf("ARG_RESULT_FORCE_CHECK_UNDISPLAY" to true)
                                )
                            }

                            // Go back to the shopping bag if it is in the back stack, otherwise open it
                            findNavController().getBackStackEntry(R.id.alEshopShoppingBagFragment)
                            findNavController().popBackStack(R.id.alEshopShoppingBagFragment, false)
                        } catch (e: Exception) {
                            findNavController().navigate(
                                ALEshopCheckoutFragmentDirections.toShoppingBag(
                                    ALEshopShoppingBagBundle()
                                )
                            )
                        }
                    }
                }
            )
        } else {
            dialogManager()?.showSingleButtonDialog(
                appStyle = AppStyle.AL,
                title = getAppString("v4_general_popup_default_title"),
                message = error.first.message,
                buttonText = getAppString(error.second ?: "v5_al_eshop_generic_reminder_btn_close"),
                buttonAction = {
                    if (isAdded) {
                        try {
                            if (forceCheckUndisplay) {
                                setFragmentResult(
                                    "RESULT_FORCE_CHECK_UNDISPLAY",
                                    bundleOf("ARG_RESULT_FORCE_CHECK_UNDISPLAY" to true)
                                )
                            }

                            // Go back to the shopping bag if it is in the back stack, otherwise open it
                            findNavController().getBackStackEntry(R.id.alEshopShoppingBagFragment)
                            findNavController().popBackStack(R.id.alEshopShoppingBagFragment, false)
                        } catch (e: Exception) {
                            findNavController().navigate(
                                ALEshopCheckoutFragmentDirections.toShoppingBag(
                                    ALEshopShoppingBagBundle()
                                )
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Deletion starts only after the confirm button; the request runs in the fragment's lifecycle
     * scope, so it is cancelled if the fragment is destroyed.
     */
    private fun confirmRemoveCard(cardId: String) {
        dialogManager?.showDoubleButtonDialog(
            title = getAppString("v5_al_eshop_checkout_add_new_card_remove_card_popup_title"),
            message = getAppString("v5_al_eshop_checkout_add_new_card_remove_card_popup_msg"),
            positiveButtonText = getAppString("v5_al_eshop_checkout_add_new_card_remove_card_popup_confirm"),
            negativeButtonText = getAppString("v5_al_eshop_checkout_add_new_card_remove_card_popup_close"),
            appStyle = AppStyle.AL,
            positiveButtonAction = {
                lifecycleScope.launch {
                    viewModel.handleEvents(ALEshopOtherPaymentCardListEvent.RequestDeleteCardAPI(cardId))
                }
            },
            negativeButtonAction = {
            },
        )
    }

    companion object {
        /**
         * Key read from the bundle in onFragmentResult for a card returned from another screen.
         */
        const val RESULT_CARD = "RESULT_CARD"

        /**
         * Item id given to the remove entry in the card popup menu and matched in its click
         * listener.
         */
        const val MENU_ACTION_REMOVE_ITEM = 3
    }
}
