/*
 * Shows the shopping bag screen and sends user actions to ALEshopShoppingBagViewModel. The screen
 * has a list of cart line items, split into available and unavailable groups, and a two-column
 * "products for you" grid. Data flows one way: the view model's flows feed observe(), which
 * rebuilds the adapter lists, action bar title, loading state, dialogs and balloons. Adapter
 * clicks, popup menu choices and bottom-sheet results go back through viewModel.handleEvents.
 * Every cart-changing event needs the current cartIdFlow value and is dropped when it is null.
 * Data loads through InitData on each onResume, after a forced undisplay check, and after a
 * confirmed cart error dialog.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu

import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentEvent
import com.valmera.projectsea.al_eshop.checkout.model.ALEshopCheckoutBundle
import com.valmera.projectsea.al_eshop.common.util.onSingleClickV2
import com.valmera.projectsea.al_eshop.common.util.show
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopShoppingBagBinding
import com.valmera.projectsea.al_eshop.model.LineItem
import com.valmera.projectsea.al_eshop.model.LineItemProductVariant
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.product.listing.adapter.ProductAdapter
import com.valmera.projectsea.al_eshop.product.listing.adapter.ProductAdapterItem
import com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapter
import com.valmera.projectsea.al_eshop.shoppingbag.adapter.CartAdapterItem
import com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.ALEshopDeliveryMethodBottomSheetFragment
import com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.ALEshopDeliveryMethodBundle
import com.valmera.projectsea.al_eshop.shoppingbag.deliverymethod.adapter.DeliveryMethodAdapterItem
import com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.ALEshopProductNotAvailableBottomSheetFragment
import com.valmera.projectsea.al_eshop.shoppingbag.productnotavailable.ALEshopProductNotAvailableBundle
import com.valmera.projectsea.al_eshop.shoppingbag.usecase.ShoppingBagUseCase
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec

import org.koin.android.viewmodel.ext.android.viewModel

internal class ALEshopShoppingBagFragment :
    BaseALEshopFragment<FragmentAlEshopShoppingBagBinding>() {

    override val viewModel: ALEshopShoppingBagViewModel by viewModel()

    private val navArgs: ALEshopShoppingBagFragmentArgs by navArgs()

    /**
     * Paired with handleOnBackPressed below, which chooses between finishing the activity and
     * popping the nav stack.
     */
    override val shouldOverrideBackPress: Boolean = true

    /**
     * Asks the base fragment to recheck favourites on every resume.
     */
    override var shouldCheckFavouriteApiWhenResumed: BaseALEshopFragment.CheckFavouriteApiWhenResumed =
        BaseALEshopFragment.CheckFavouriteApiWhenResumed.EVERYTIME

    /**
     * Created with the fragment, before any view exists. Its listener reads viewModel and the nav
     * controller only when a row is tapped, by which time the view is in place.
     */
    private val cartAdapter = CartAdapter(
        object : CartAdapter.ClickListener {
            override fun onChangeQuantity(
                view: View,
                item: CartAdapterItem.NormalItem,
                newQuantity: Int
            ) {
                // A quantity of zero or less is never sent. At quantity 1, pressing minus gives 0,
                // which shows the minimum-quantity balloon over the tapped control and returns
                // without an API call.
                if (newQuantity <= 0) {
                    showBalloon(
                        anchorView = view,
                        text = getAppString("v5_al_eshop_shopping_bag_min_quantity_toast_msg")
                    )
                    return
                }
                // The tapped view is carried inside the Quantity action. In observe(),
                // maxQuantityReached emits a View that is used as the anchor for the max-quantity
                // balloon.
                viewModel.cartIdFlow.value?.let { cartId ->
                    viewModel.handleEvents(
                        ALEshopShoppingBagEvent.UpdateCartApi(
                            ShoppingBagUseCase.UpdateCartApiAction.Quantity(
                                cartId = cartId,
                                itemId = item.lineItem.id,
                                quantity = newQuantity,
                                view = view
                            )
                        )
                    )
                }
            }

            // Sends the inverse of the row's current selected flag, so a checked item becomes
            // unchecked and the reverse. The list itself is only rebuilt when cartLineItemDataFlow
            // emits again.
            override fun onClickCheckbox(item: CartAdapterItem.NormalItem) {
                viewModel.cartIdFlow.value?.let { cartId ->
                    viewModel.handleEvents(
                        ALEshopShoppingBagEvent.UpdateCartApi(
                            ShoppingBagUseCase.UpdateCartApiAction.Selected(
                                cartId = cartId,
                                itemId = item.lineItem.id,
                                selected = !item.lineItem.selected
                            )
                        )
                    )
                }
            }

            // Opens the delivery method sheet for this line item. The choice comes back through
            // the child fragment result listener registered in onCreate.
            override fun onClickDeliveryMethod(item: CartAdapterItem.NormalItem) {
                showDeliveryMethodSheet(item.lineItem)
            }

            // Both item kinds share one popup; showItemPopupMenu pulls the product and line item
            // id out of either.
            override fun onClickMenu(view: View, item: CartAdapterItem.NormalItem) {
                showItemPopupMenu(view, item)
            }

            override fun onClickMenu(view: View, item: CartAdapterItem.UnavailableItem) {
                showItemPopupMenu(view, item)
            }

            // Product detail is opened with the product id of the line item's variant, the same
            // for available and unavailable rows.
            override fun onClickProductInfo(item: CartAdapterItem.NormalItem) {
                findNavController().navigate(
                    ALEshopShoppingBagFragmentDirections.toProductDetail(
                        ALEshopProductDetailBundle(
                            productId = item.lineItem.productVariant.product.id
                        )
                    )
                )
            }

            override fun onClickProductInfo(item: CartAdapterItem.UnavailableItem) {
                findNavController().navigate(
                    ALEshopShoppingBagFragmentDirections.toProductDetail(
                        ALEshopProductDetailBundle(
                            productId = item.lineItem.productVariant.product.id
                        )
                    )
                )
            }
        }
    )

    /**
     * Built lazily on first access, which happens when setUpRecyclerViews assigns it to the grid.
     */
    private val productAdapter: ProductAdapter by lazy {
        ProductAdapter(object : ProductAdapter.ClickListener {
            override fun onClickProduct(product: SimpleProduct) {
                findNavController().navigate(
                    ALEshopShoppingBagFragmentDirections.toProductDetail(
                        ALEshopProductDetailBundle(productId = product.id)
                    )
                )
            }

            // The event carries the product's current favourite flag and showPopUp = true. The
            // popup menu path below sends the same event with a fixed flag instead.
            override fun onClickProductFavIcon(product: SimpleProduct) {
                viewModel.handleEvents(
                    BaseALEshopFragmentEvent.OnClickProductFavIcon(
                        itemId = product.id,
                        currentIsFavouriteState = product.isFavourite,
                        showPopUp = true
                    )
                )
            }
        })
    }

    override val screenName: String
        get() = "al-eshop-shoppingbag"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun layout(): Int {
        return R.layout.fragment_al_eshop_shopping_bag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both listeners are registered on childFragmentManager because both bottom sheets are
        // shown there. The Fragment Result API delivers only to a listener with the same request
        // key on the same FragmentManager. Registering in onCreate with this fragment as owner
        // keeps the listeners across view recreation.
        childFragmentManager.setFragmentResultListener(
            /* requestKey = */ "RESULT_SELECTED_ALEshopDeliveryMethodBottomSheetFragment",
            /* lifecycleOwner = */ this
        ) { _, result ->
            onDeliveryMethodSelected(result)
        }
        // Dismissal of the unavailable-products sheet leads to ClearUnavailableItemsApi being
        // sent.
        childFragmentManager.setFragmentResultListener(
            /* requestKey = */ "RESULT_DISMISS_ALEshopProductNotAvailableBottomSheetFragment",
            /* lifecycleOwner = */ this
        ) { _, result ->
            onUnavailableDismissed(result)
        }

        // This extension listens on parentFragmentManager, so the result must be set by a fragment
        // sharing this fragment's manager. Only a true flag acts: ForceCheckUndisplay is sent
        // before InitData, so the check is requested ahead of the reload.
        setFragmentResultListener(RESULT_FORCE_CHECK_UNDISPLAY) { _, result ->
            if (result.getBoolean(ARG_RESULT_FORCE_CHECK_UNDISPLAY, false)) {
                viewModel.handleEvents(ALEshopShoppingBagEvent.ForceCheckUndisplay)
                viewModel.handleEvents(ALEshopShoppingBagEvent.InitData)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The layout reads vm, loadingModel and btnThemeModel through data binding. They are
        // assigned once the base call has returned the root view.
        binding.vm = viewModel
        // Display model for the loading view: 72x72, light type, AL style.
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            AppStyle.AL
        )
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from product detail or checkout, so cart data
        // is requested again each time the screen comes back to the foreground.
        viewModel.handleEvents(ALEshopShoppingBagEvent.InitData)
    }

    override fun handleOnBackPressed() {
        // When the activity reports a nav graph back stack count of 0, the whole activity finishes
        // with the LeftInLeftOut transition. Otherwise the nav stack is popped one step. The
        // action bar back icon uses this same path.
        if ((requireActivity() as ALEshopActivity).navGraphBackstackCount() == 0) {
            (requireActivity() as ALEshopActivity).finish(NavigationEnterStyle.LeftInLeftOut)
        } else {
            findNavController().popBackStack()
        }
    }

    private fun onDeliveryMethodSelected(result: Bundle) {
        // Anything other than a DeliveryMethodAdapterItem.Item, including a missing value, ends
        // the handler without an event.
        val deliveryItem =
            result.getParcelable<Parcelable>("ARG_RESULT_VALUE_ALEshopDeliveryMethodBottomSheetFragment")
                as? DeliveryMethodAdapterItem.Item
                ?: return
        when (deliveryItem) {
            is DeliveryMethodAdapterItem.Item.Delivery -> {
                // The elvis return inside the argument list leaves the whole function when
                // cartIdFlow is null, so no event is built.
                viewModel.handleEvents(
                    ALEshopShoppingBagEvent.UpdateCartApi(
                        ShoppingBagUseCase.UpdateCartApiAction.DeliveryLocation(
                            cartId = viewModel.cartIdFlow.value ?: return,
                            itemId = deliveryItem.lineItem.id,
                            estateId = deliveryItem.estateId,
                            addressId = deliveryItem.addressId,
                            unitId = deliveryItem.unitId
                        )
                    )
                )
            }
            is DeliveryMethodAdapterItem.Item.ClubhousePickup -> {
                // Clubhouse pickup sends only the clubhouse id as the location, with the same exit
                // when there is no cart id.
                viewModel.handleEvents(
                    ALEshopShoppingBagEvent.UpdateCartApi(
                        ShoppingBagUseCase.UpdateCartApiAction.PickupLocationClubhouse(
                            cartId = viewModel.cartIdFlow.value ?: return,
                            itemId = deliveryItem.lineItem.id,
                            locationId = deliveryItem.clubhouse.id
                        )
                    )
                )
            }
            is DeliveryMethodAdapterItem.Item.MallPickup -> {
                // Mall pickup uses a let block instead, with the same outcome: nothing is sent
                // without a cart id.
                viewModel.cartIdFlow.value?.let { cartId ->
                    viewModel.handleEvents(
                        ALEshopShoppingBagEvent.UpdateCartApi(
                            ShoppingBagUseCase.UpdateCartApiAction.PickupLocationMall(
                                cartId = cartId,
                                itemId = deliveryItem.lineItem.id,
                                locationId = deliveryItem.mall.id
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * The result bundle is not read; any dismissal sends the clear event.
     */
    private fun onUnavailableDismissed(result: Bundle) {
        viewModel.handleEvents(ALEshopShoppingBagEvent.ClearUnavailableItemsApi)
    }

    private fun setUpRecyclerViews() {
        binding.cartListRecyclerView.apply {
            adapter = cartAdapter
            // With no item animator, submitList changes replace rows without add, remove or change
            // animations.
            itemAnimator = null
            // Both recycler views use this same content description.
            contentDescription = "scroll_alEshopShoppingBag"
        }
        binding.emptyRv.apply {
            layoutManager =
                GridLayoutManager(context, 2).apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (productAdapter.getItemViewType(position) == 3) 2 else 1
                        }
                    }
                }
            adapter = productAdapter
            contentDescription = "scroll_alEshopShoppingBag"

            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // A var, because the position is shifted below when the grid starts with
                        // the EmptyShopping header.
                        var itemPosition = parent.getChildAdapterPosition(view)
                        val viewType = parent.adapter?.getItemViewType(itemPosition)
                        // Only view type 1 items get column-aware padding on their first child.
                        // Every other view gets 20dp on both sides.
                        if (viewType == 1) {
                            // The leading "empty shopping" header shifts the grid columns by one
                            if (productAdapter.getItem(0) is ProductAdapterItem.EmptyShopping) {
                                itemPosition--
                            }
                            (view as FrameLayout).getChildAt(0)?.let {
                                // Even shifted positions are the left column (20dp start, 7.5dp
                                // end), and odd ones mirror it. With the header at adapter
                                // position 0, position 1 becomes 0 (left) and position 2 becomes 1
                                // (right). Paired cells therefore sit 15dp apart and 20dp from the
                                // edges.
                                if (itemPosition % 2 == 0) {
                                    it.setPadding(
                                        20f.dpToPx(it.context),
                                        it.paddingTop,
                                        7.5f.dpToPx(it.context),
                                        it.paddingBottom
                                    )
                                } else {
                                    it.setPadding(
                                        7.5f.dpToPx(it.context),
                                        it.paddingTop,
                                        20f.dpToPx(it.context),
                                        it.paddingBottom
                                    )
                                }
                            }
                        } else {
                            // Full-width rows get symmetric 20dp padding on the view itself;
                            // outRect is left at zero.
                            view.setPadding(
                                20f.dpToPx(view.context),
                                view.paddingTop,
                                20f.dpToPx(view.context),
                                view.paddingBottom
                            )
                        }
                    }
                }
            )
            itemAnimator = null
        }
    }

    override fun afterView() {
        super.afterView()
        // Both buttons are given a 56dp height before the lists are attached.
        binding.emptyEtaButton.updateButtonLayout(
            height = 56f.dpToPx(requireContext())
        )

        binding.checkoutBtn.updateButtonLayout(
            height = 56f.dpToPx(requireContext())
        )

        // The view model decides whether this expands or collapses; observe() reacts through
        // expandedDetailsLayout.
        binding.detailsButton.onSingleClickV2 {
            viewModel.handleEvents(ALEshopShoppingBagEvent.OnClickExpandedDetails)
        }

        // The title starts in its empty form with count 0 until selectedLineItemQuantitiesFlow
        // emits.
        updateActionBar(0)
        setUpRecyclerViews()
    }

    private fun showDeliveryMethodSheet(lineItem: LineItem) {
        // The fee comes from the current cart data, falling back to 0.0 when none has loaded yet.
        val localDeliveryFee =
            viewModel.cartDataFlow.value?.localDeliveryFee ?: 0.0
        val bottomSheet: ALEshopDeliveryMethodBottomSheetFragment =
            ALEshopDeliveryMethodBottomSheetFragment.create(
                bundle = ALEshopDeliveryMethodBundle(
                    localDeliveryFee = localDeliveryFee,
                    lineItem = lineItem
                )
            )
        // Shown on childFragmentManager so its result reaches the listener registered in onCreate.
        bottomSheet.show(
            childFragmentManager,
            ALEshopDeliveryMethodBottomSheetFragment::class.java.simpleName
        )
    }

    private fun showItemPopupMenu(view: View, item: CartAdapterItem) {
        // The header row has no product, so no menu is shown for it. Both when blocks return for
        // that same case.
        val product = when (item) {
            is CartAdapterItem.NormalItem -> item.lineItem.productVariant.product
            is CartAdapterItem.UnavailableItem -> item.lineItem.productVariant.product
            CartAdapterItem.UnavailableHeader -> return
        }
        val lineItemId = when (item) {
            is CartAdapterItem.NormalItem -> item.lineItem.id
            is CartAdapterItem.UnavailableItem -> item.lineItem.id
            CartAdapterItem.UnavailableHeader -> return
        }
        // The themed wrapper gives the popup the ShoppingBag_PopupMenu style.
        val wrapper = ContextThemeWrapper(context, R.style.ShoppingBag_PopupMenu)

        PopupMenu(wrapper, view).apply {
            gravity = Gravity.END
            menu.clear()

            // Reads the favourite ids at the moment the menu opens. A product found in
            // productHashSet gets the remove entry (id 2); any other product gets the add entry
            // (id 1).
            val favouriteHashSet = viewModel.favouriteIdsLocalState.value

            if (favouriteHashSet.productHashSet.contains(product.id).not()) {
                menu.add(0, 1, 0, getAppString("v5_al_eshop_shopping_bag_popup_add_fav_btn"))
            } else {
                menu.add(0, 2, 0, getAppString("v5_al_eshop_shopping_bag_popup_remove_fav_btn"))
            }

            // Remove-from-bag is id 3. Its title is then replaced by the same text in a span
            // coloured common_error from index 0 to its full length.
            val removeItem = menu.add(
                0,
                3,
                0,
                getAppString("v5_al_eshop_shopping_bag_popup_remove_from_shopping_bag_btn")
            )
            SpannableString(getAppString("v5_al_eshop_shopping_bag_popup_remove_from_shopping_bag_btn")).also {
                it.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.common_error
                        )
                    ), 0, it.length, 0
                )
                removeItem.setTitle(it)
            }
            // The captured product and lineItemId are passed along, so the handler does not need
            // the adapter item.
            setOnMenuItemClickListener { item ->
                onPopupMenuItemClick(
                    product = product,
                    shoppingBagItemId = lineItemId,
                    item = item
                )
            }
            show()
        }
    }

    private fun onPopupMenuItemClick(
        product: SimpleProduct,
        shoppingBagItemId: Int,
        item: MenuItem
    ): Boolean {
        // Ids 1 and 2 send the favourite toggle event with the current state that chose the menu
        // entry; the toast wording differs too.
        when (item.itemId) {
            // For both favourite ids, the toast event is sent before the favourite event.
            1 -> {
                viewModel.handleEvents(ALEshopShoppingBagEvent.BookmarkActionToast(isAdded = true))
                viewModel.handleEvents(
                    BaseALEshopFragmentEvent.OnClickProductFavIcon(
                        itemId = product.id,
                        currentIsFavouriteState = false,
                        showPopUp = true
                    )
                )
            }
            2 -> {
                viewModel.handleEvents(ALEshopShoppingBagEvent.BookmarkActionToast(isAdded = false))
                viewModel.handleEvents(
                    BaseALEshopFragmentEvent.OnClickProductFavIcon(
                        itemId = product.id,
                        currentIsFavouriteState = true,
                        showPopUp = true
                    )
                )
            }
            // Remove sends a RemoveItem action keyed by the line item id, not the product id.
            // Without a cart id nothing happens.
            3 -> {
                viewModel.cartIdFlow.value?.let { cartId ->
                    viewModel.handleEvents(
                        ALEshopShoppingBagEvent.UpdateCartApi(
                            ShoppingBagUseCase.UpdateCartApiAction.RemoveItem(
                                cartId = cartId,
                                itemId = shoppingBagItemId
                            )
                        )
                    )
                }
            }
        }
        // Returns true for every id, including unknown ones, so the click always counts as
        // handled.
        return true
    }

    /**
     * Shows the unavailable-products sheet on childFragmentManager; its dismissal comes back to
     * onUnavailableDismissed.
     */
    private fun showProductNotAvailableSheet(data: List<LineItem>) {
        val bottomSheet: ALEshopProductNotAvailableBottomSheetFragment =
            ALEshopProductNotAvailableBottomSheetFragment.create(
                bundle = ALEshopProductNotAvailableBundle(
                    lineItems = data
                )
            )

        bottomSheet.show(
            childFragmentManager,
            ALEshopProductNotAvailableBottomSheetFragment::class.java.simpleName
        )
    }

    /**
     * The balloon shows above the anchor with its arrow centred on it, is dismissed after 2000 ms,
     * and is bound to the view lifecycle owner.
     */
    private fun showBalloon(anchorView: View, text: String) {
        val balloon = Balloon.Builder(requireContext())
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setText(text)
            .setTextColorResource(R.color.common_white_100)
            .also { builder ->
                ResourcesCompat.getFont(requireContext(), Style2.subHeadingThin.font)?.let {
                    // The font is applied only when the resource loads; otherwise the builder
                    // keeps its default typeface.
                    builder.setTextTypeface(it)
                }
            }
            .setTextSize(Style2.subHeadingThin.textSize)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowSize(7)
            .setArrowPosition(.5f)
            .setPadding(8)
            .setCornerRadius(8f)
            .setBackgroundColorResource(R.color.common_neutral_6)
            .setLifecycleOwner(viewLifecycleOwner)
            .setAutoDismissDuration(2000L)
            .build()
        balloon.showAlignTop(anchorView)
    }

    /**
     * Rebuilds the whole action bar model on each call. Example: count 0 shows the empty-title
     * string, while count 3 passes 3 into String.format with the non-empty title template.
     */
    private fun updateActionBar(shoppingBagCount: Int) {
        val leftIcon =
            ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                "button_general_back",
                AssetFile.Image("K11oneapp_al_back")
            ) {
                // The back icon goes through the same path as the system back press.
                handleOnBackPressed()
            }

        val title =
            ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                text =
                    if (shoppingBagCount == 0) {
                        getAppString("v5_al_eshop_shopping_bag_header_title_empty")
                    } else {
                        String.format(
                            getAppString("v5_al_eshop_shopping_bag_header_title_non_empty"),
                            shoppingBagCount
                        )
                    },
                id = "text_alEshopShoppingBag_header"
            )
        binding.actionBar.setUp(
            ALEshopActionBar.AlEShopActionBarDisplayModel(
                leftIcons = listOf(leftIcon),
                title = title
            )
        )
    }

    override fun observe() {
        super.observe()

        // A null emission is skipped, leaving the current list in place.
        viewModel.cartLineItemDataFlow.launchCollect(viewLifecycleOwner) { result ->
            if (result == null) {
                return@launchCollect
            }

            val selectedItems = mutableListOf<CartAdapterItem.NormalItem>()
            val unavailableItems = mutableListOf<CartAdapterItem.UnavailableItem>()

            result.forEach {
                // States other than the four listed fall into else and are left out of both
                // groups.
                when (it.productVariant.state) {
                    LineItemProductVariant.State.NORMAL -> {
                        // Each normal row copies the cart's selectedDeliveryFee at the moment of
                        // this emission, or 0.0 when there is no cart data. A later cartDataFlow
                        // change alone does not update the rows.
                        selectedItems.add(
                            CartAdapterItem.NormalItem(
                                lineItem = it,
                                deliveryFee =
                                    viewModel.cartDataFlow.value?.selectedDeliveryFee
                                        ?: 0.0
                            )
                        )
                    }

                    LineItemProductVariant.State.COME_BACK_SOON,
                    LineItemProductVariant.State.OUT_STOCK,
                    LineItemProductVariant.State.GO_OFFLINE -> {
                        unavailableItems.add(CartAdapterItem.UnavailableItem(lineItem = it))
                    }

                    else -> {}
                }
            }

            val cartItems = mutableListOf<CartAdapterItem>()
            cartItems.addAll(selectedItems)

            // Example: [A NORMAL, B OUT_STOCK, C COME_BACK_SOON] becomes A, then the header, then
            // B and C ordered by their state's order value. With no unavailable items, the header
            // is left out.
            if (unavailableItems.isNotEmpty()) {
                unavailableItems.sortBy {
                    it.lineItem.productVariant.state?.order
                }
                cartItems.add(CartAdapterItem.UnavailableHeader)
                cartItems.addAll(unavailableItems)
            }
            // The whole list is resubmitted on each emission, and the adapter works out the
            // changes.
            cartAdapter.submitList(cartItems)
        }
        viewModel.productForYouDataFlow.launchCollect(viewLifecycleOwner) { result ->
            if (result != null) {
                val items = arrayListOf<ProductAdapterItem>()
                // EmptyShopping is always first, which the grid's item decoration relies on when
                // it shifts positions for column padding.
                items.add(ProductAdapterItem.EmptyShopping)
                items.addAll(result.map { ProductAdapterItem.Item(it) })
                productAdapter.submitList(items)
            }
        }
        // Empty lists are ignored; each non-empty emission opens a new sheet.
        viewModel.unavailableLineItemsDataFlow.launchCollect(viewLifecycleOwner) { result ->
            if (result.isNotEmpty()) {
                showProductNotAvailableSheet(result)
            }
        }
        // Shows or hides the loading view to match the view model's loading flag.
        viewModel.loadingFlow.launchCollect(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.hide()
            }
        }
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )
        // pair.first supplies the dialog message. pair.second, when non-null, is a string key for
        // the button; otherwise the generic close key is used.
        viewModel.checkCartErrorLiveData.observe(viewLifecycleOwner) { pair ->
            dialogManager?.showSingleButtonDialog(
                style = AppStyle.AL,
                title = getAppString("v4_general_popup_default_title"),
                message = pair.first.message,
                buttonText =
                    getAppString(
                        pair.second ?: "v5_al_eshop_generic_reminder_btn_close"
                    ),
                onConfirm = {
                    if (findNavController().currentDestination?.id == R.id.alEshopShoppingBagFragment) {
                        // Data reloads on confirm only if this fragment is still the current
                        // destination, so a dialog confirmed after navigating away triggers
                        // nothing.
                        viewModel.handleEvents(ALEshopShoppingBagEvent.InitData)
                    }
                }
            )
        }
        viewModel.navigateToHome.launchCollect(viewLifecycleOwner) {
            try {
                // getBackStackEntry throws when the landing fragment is not on the back stack. In
                // that case the catch navigates to landing instead of popping back to it.
                findNavController().getBackStackEntry(R.id.alEshopLandingFragment)
                findNavController().popBackStack(R.id.alEshopLandingFragment, false)
            } catch (e: Exception) {
                findNavController().navigate(
                    ALEshopShoppingBagFragmentDirections.toLanding()
                )
            }
        }
        viewModel.navigateToCheckout.launchCollect(viewLifecycleOwner) {
            // The emitted value is destructured into three parts; the third is passed as
            // alEshopTermsAndConditionId.
            val (checkoutData, error, deliveryMethod) = it

            findNavController().navigate(
                ALEshopShoppingBagFragmentDirections.toCheckout(
                    ALEshopCheckoutBundle(
                        cart = checkoutData,
                        exception = error,
                        alEshopTermsAndConditionId = deliveryMethod
                    )
                )
            )
        }

        // Follows the value the view model sets after OnClickExpandedDetails from detailsButton.
        viewModel.expandedDetailsLayout.launchCollect(viewLifecycleOwner) { show ->
            if (show) {
                binding.detailsContainer.show()
            } else {
                binding.detailsContainer.gone()
            }
        }
        // The emitted value is a callback that only the close button runs. Confirm instead routes
        // to login/register with the KDPMigration end point for AL.
        viewModel.popupBindKDPEvent.launchCollect(viewLifecycleOwner) { onClickDissmissEvent ->
            dialogManager?.showDoubleButtonDialog(
                style = AppStyle.AL,
                title = getAppString("v5_al_eshop_shopping_bag_bind_kdp_popup_title"),
                message = getAppString("v5_al_eshop_shopping_bag_bind_kdp_popup_msg"),
                leftBtnText = getAppString("v5_al_eshop_shopping_bag_bind_kdp_popup_btn_confirm"),
                rightBtnText = getAppString("v5_al_eshop_bind_kdp_popup_btn_close"),
                confirmListener = {
                    routeToPage(
                        LoginRegisterBundle(
                            AppStyle.KDP,
                            MallCode.AL_HOME,
                            LoginRegisterEndPoint.KDPMigration(AppStyle.AL),
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                },
                cancelListener = { onClickDissmissEvent() }
            )
        }
        // The emitted view is the anchor for the max-quantity balloon.
        viewModel.maxQuantityReached.launchCollect(viewLifecycleOwner) { anchorView ->
            showBalloon(
                anchorView = anchorView,
                text = getAppString("v5_al_eshop_shopping_bag_max_quantity_toast_msg")
            )
        }
        viewModel.selectedLineItemQuantitiesFlow.launchCollect(viewLifecycleOwner) {
            // Keeps the header count in sync, replacing the 0 set in afterView.
            updateActionBar(it)
        }
    }

    companion object {
        /**
         * Argument name read from the force-check result: only a true boolean under this key
         * triggers the check and reload.
         */
        const val ARG_RESULT_FORCE_CHECK_UNDISPLAY = "ARG_RESULT_FORCE_CHECK_UNDISPLAY"
        /**
         * Request key the force-check listener in onCreate registers on the parent fragment
         * manager.
         */
        const val RESULT_FORCE_CHECK_UNDISPLAY = "RESULT_FORCE_CHECK_UNDISPLAY"
    }

    override val screenCategoryPageId: String
        get() = "al-eshop"
}
