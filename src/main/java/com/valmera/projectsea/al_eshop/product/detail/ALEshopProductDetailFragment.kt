/*
 * Renders one shop product's detail screen by collecting the view model's flows and redrawing the
 * matching views on each emission, and sends user taps back to the view model as events. afterView
 * sets up collectors that rebuild the media pager, name, tags, brand, category, share,
 * description, size guide, the three collapsible sections, the action bar and the recommendation
 * strip. observe handles one-shot navigation, toasts, the purchase bar, the variant option lists
 * and errors. The specification, shipping and return sections all share updateSectionDecoration,
 * which recomputes their spacers and dividers after each rebuild or header toggle. The pager page
 * is saved in onDestroyView and reapplied the next time setupMedia binds a fresh pager.
 */
package com.valmera.projectsea.al_eshop.product.detail

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentEvent
import com.valmera.projectsea.common.content.ToastType
import com.valmera.projectsea.al_eshop.common.util.applyStyle
import com.valmera.projectsea.al_eshop.common.util.bind
import com.valmera.projectsea.al_eshop.common.util.gone
import com.valmera.projectsea.al_eshop.common.util.show
import com.valmera.projectsea.al_eshop.common.util.getColor
import com.valmera.projectsea.common.view.layout.ToastView
import com.valmera.projectsea.al_eshop.databinding.AlEshopDisplayTagBinding
import com.valmera.projectsea.al_eshop.databinding.AlEshopStoreProductDetailCollapsingHeaderBinding
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopProductDetailBinding
import com.valmera.projectsea.al_eshop.model.ALEshopFavouriteItems
import com.valmera.projectsea.al_eshop.model.Product
import com.valmera.projectsea.al_eshop.model.ProductCategory
import com.valmera.projectsea.al_eshop.model.ProductMedia
import com.valmera.projectsea.al_eshop.model.ProductVariant
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.model.State
import com.valmera.projectsea.al_eshop.model.Tag
import com.valmera.projectsea.al_eshop.model.VariantOption
import com.valmera.projectsea.al_eshop.product.detail.adapter.ALEshopProductVariantsAdapter
import com.valmera.projectsea.al_eshop.product.detail.adapter.ALEshopProductVariantsLabelAdapter
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar.AlEShopActionBarDisplayModel
import com.valmera.projectsea.al_eshop.video.CommonVideoActivity
import com.valmera.projectsea.api.api.al.eshop.response.ProductDetailResponseErrorCode
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.aleshop.ALEshopBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopEndPoint
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopShoppingBagBundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.eshop.HomeALProductForYouAdapter
import com.valmera.projectsea.base.ui.eshop.HomeALProductForYouItem
import com.valmera.projectsea.base.ui.eshop.ProductForYouItemState
import com.valmera.projectsea.base.ui.eshop.ProductsForYouLayoutManager
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.convertToCurrencyStringWithOptionalTwoDecimalPoint
import com.valmera.projectsea.base.utils.dpToPxFloat
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.isInstalledApp
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.px
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.setLayoutMarginTop
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.toStrikethroughSpan
import com.valmera.projectsea.base.utils.style.font.Style1
import timber.log.Timber
import java.math.BigDecimal
import kotlinx.coroutines.flow.combine
import net.cachapa.expandablelayout.ExpandableLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Relies on BaseALEshopFragment for binding, viewModel wiring, routeToPage, dialogManager and the
 * afterView and observe hooks. The overrides below supply the screen identity used by
 * viewCreatedForFirebase and pick EVERYTIME for both the cart and favourite resume checks.
 */
class ALEshopProductDetailFragment : BaseALEshopFragment<FragmentAlEshopProductDetailBinding>() {
    /**
     * Holds the pager page captured in onDestroyView. It stays null until the first view is
     * destroyed, so the first display opens on the pager's default page. It is never cleared, so
     * every later pager binding restores the last saved page.
     */
    private var savedMediaPosition: Int? = null

    /**
     * Lowercased before it is sent as the screen_category_pageid analytics parameter.
     */
    override val screenCategoryPageId: String
        get() = "al-eshop"

    /**
     * Lowercased before it is sent as the screen_name analytics parameter.
     */
    override val screenName: String
        get() = "al-eshop-product-detail"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    /**
     * Paired with handleOnBackPressed below. The action bar's back icon calls that same method, so
     * both routes behave alike.
     */
    override val shouldOverrideBackPress: Boolean = true
    override val shouldCheckCartApiWhenResumed: BaseALEshopFragment.CheckCartApiWhenResumed
        get() = BaseALEshopFragment.CheckCartApiWhenResumed.EVERYTIME
    override val shouldCheckFavouriteApiWhenResumed: BaseALEshopFragment.CheckFavouriteApiWhenResumed
        get() = BaseALEshopFragment.CheckFavouriteApiWhenResumed.EVERYTIME

    /**
     * Typed navigation arguments. The detail bundle feeds the view model's constructor and its
     * productId feeds the analytics data_id.
     */
    private val args: ALEshopProductDetailFragmentArgs by navArgs()

    /**
     * Koin builds the view model with the detail bundle as its parameter. The parameters block
     * runs only when viewModel is first touched, so navArgs are read then and not at construction.
     */
    override val viewModel: ALEshopProductDetailViewModel by viewModel(parameters = {
        parametersOf(args.alEshopProductDetailBundle)
    })

    // Adapter
    private val productForYouAdapter = HomeALProductForYouAdapter(object :
        HomeALProductForYouAdapter.ItemListener {
        // Opens another product detail page for the tapped recommendation's id, going through the
        // base routeToPage rather than this fragment's NavController.
        override fun onClickItem(item: HomeALProductForYouItem.ProductForYouItem) {
            routeToPage(
                ALEshopBundle(
                    pageCode = PageCode.AL_ESHOP_PRODUCT_DETAIL,
                    endPoint = ALEshopEndPoint.ProductDetail(item.idProduct)
                )
            )
        }
    })

    override fun layout(): Int {
        return R.layout.fragment_al_eshop_product_detail
    }

    override fun handleOnBackPressed() {
        // The cast assumes the host is ALEshopActivity and throws ClassCastException otherwise. A
        // back stack count of zero means nothing is left to pop, so the whole activity finishes
        // with the left-in-left-out transition.
        if ((requireActivity() as ALEshopActivity).navGraphBackstackCount() == 0) {
            (requireActivity() as ALEshopActivity).finish(NavigationEnterStyle.LeftInLeftOut)
        } else {
            // Otherwise return to the previous destination within the same activity.
            findNavController().popBackStack()
        }
    }

    /**
     * Runs once per created view. The action bar decoration and scroll listener are set first so
     * the bar has its starting look before any data arrives. Each collector below is tied to
     * viewLifecycleOwner and ends with the view.
     */
    override fun afterView() {
        super.afterView()
        setupActionBarAnimation()

        // Every product emission reruns all of these setups. Each one accepts a null product and
        // hides, clears or leaves its views unchanged in that case.
        viewModel.product.launchCollect(viewLifecycleOwner) { product ->
            setupMedia(product)
            setupProductName(product)
            setupDisplayTags(product)
            setupBrand(product)
            setupCategory(product)
            setupShare(product)
            setupProductInfo(product)
            setupSizeGuide(product)
        }

        // Called once per view instead of inside a collector. It adds item decorations and
        // listeners, and RecyclerView would stack another decoration on each repeat call.
        setupVariants()

        // The sections need both values because shipping rows come from the selected variant, or
        // from the first variant when none is selected. combine emits only after both flows have
        // produced a value, then again whenever either one changes.
        viewModel.product.combine(viewModel.currentSelectedProduct) { product, selectedProductVariant ->
            product to selectedProductVariant
        }.launchCollect(viewLifecycleOwner) { pair ->
            setupSections(pair.first, pair.second)
        }

        // The action bar is rebuilt whenever the product title, the favourite set or the cart
        // count changes. Its badges therefore follow the latest values from all three flows.
        combine(viewModel.product, viewModel.favouriteItems, viewModel.cartCountLocalState) { product, favouriteItems, cartCountLocalState ->
            Triple(product, favouriteItems, cartCountLocalState)
        }.launchCollect(viewLifecycleOwner) { (product, favouriteItems, cartCountLocalState) ->
            setupActionBar(product, favouriteItems, cartCountLocalState.cartCount)
        }

        // The favourite button's label, icon and click handler all depend on isFavourite. They are
        // redrawn together so the click handler always carries the state that is currently shown.
        viewModel.product.combine(viewModel.isFavourite) { product, isFavourite ->
            product to isFavourite
        }.launchCollect(viewLifecycleOwner) { pair ->
            setupFavourite(pair.first, pair.second)
        }

        viewModel.productForYou.launchCollect(viewLifecycleOwner) { products ->
            setupProductForYou(products)
        }
        // Non-null dialogs are shown and then dismissed through the view model; see handleDialog.
        viewModel.dialog.launchCollect(viewLifecycleOwner) { dialog -> handleDialog(dialog) }
        viewModel.isLoading.launchCollect(viewLifecycleOwner) { isLoading -> setLoading(isLoading) }
    }

    /**
     * Handles one-shot events and view states, as opposed to the product rendering that afterView
     * sets up.
     */
    override fun observe() {
        super.observe()
        // The view model emits a pair, and its first and second values become the two fields of
        // the size guide bundle.
        viewModel.goToSizeGuidePage.launchCollect(viewLifecycleOwner) { sizeGuideBundle ->
            findNavController().navigate(ALEshopProductDetailFragmentDirections.toSizeGuide(ALEShopSizeGuideBundle(sizeGuideBundle.first, sizeGuideBundle.second)))
        }

        viewModel.goToShoppingBagEvent.launchCollect(viewLifecycleOwner) {
            findNavController().navigate(ALEshopProductDetailFragmentDirections.toShoppingBag(ALEshopShoppingBagBundle()))
        }

        // Null toast events are ignored. For any other event the cart count API is requested
        // before the toast appears, on both success and failure, so the bag badge catches up with
        // the cart.
        viewModel.showAddCartResultToast.launchCollect(viewLifecycleOwner) { toastEvent ->
            toastEvent ?: return@launchCollect
            viewModel.handleEvents(BaseALEshopFragmentEvent.RequestCartCountApi)
            showToast(
                type = if (toastEvent.added) ToastType.SUCCESS else ToastType.ERROR,
                msg = getAppString(toastEvent.titleKey),
                contentDescription = if (toastEvent.added) "text_alEshopProductDetail_toastMsgSuccess" else "text_alEshopProductDetail_toastMsgFail"
            )
        }

        // A null state leaves the bar as it was. Note the pairing exactly as written: tvAddToBag
        // takes its visibility from isLeftVisibility and its text from rightButtonTitle.
        // tvContinuousPurchase takes leftButtonTitle and is enabled, with white or neutral text,
        // according to isRightVisibility.
        viewModel.purchaseBottomBarViewState.launchCollect(viewLifecycleOwner) { state ->
            state ?: return@launchCollect
            binding.run {
                tvAddToBag.run {
                    visibility = if (state.isLeftVisibility) View.VISIBLE else View.GONE
                }
                tvAddToBag.text = getAppString(state.rightButtonTitle)
                tvContinuousPurchase.text = getAppString(state.leftButtonTitle)
                tvContinuousPurchase.isEnabled = state.isRightVisibility
                tvContinuousPurchase.setTextColor(
                    getColor(
                        if (state.isRightVisibility) R.color.common_white_100 else R.color.common_neutral_3
                    )
                )

                // Checkout Section
                // Title
                tvCheckoutSummaryTitle.text = getAppString(state.labelTitle)
                tvCheckoutSummaryTitle.contentDescription="text_alEshopProductDetail_priceTitle"


                // Price
                layoutAddToBag.run {
                    // The whole price and button area is hidden only for State.Hide. Every other
                    // state keeps it visible.
                    visibility = if (state.state != State.Hide) View.VISIBLE else View.GONE
                }
                val originalPrice: String =
                    try {
                        java.lang.String.format(
                            getAppString("v5_al_eshop_generic_product_price_format"),
                            convertToCurrencyStringWithOptionalTwoDecimalPoint(
                                state.originalPrice.toDoubleOrNull()
                            )
                        )
                    } catch (e: Exception) {
                        ""
                    }
                val discountPrice =
                    try {
                        java.lang.String.format(
                            getAppString("v5_al_eshop_generic_product_price_format"),
                            convertToCurrencyStringWithOptionalTwoDecimalPoint(
                                state.currentPrice.toDoubleOrNull()
                            )
                        )
                    } catch (e: Exception) {
                        ""
                    }

                // On sale, the original price is struck through and shown, and tvActualPrice shows
                // the current price. For example, original 200 and current 150 shows a crossed-out
                // 200 beside 150. When not on sale, the original row is hidden and tvActualPrice
                // shows the original price.
                tvOriginalPrice.text =
                    if (state.sale) SpannableString(
                        originalPrice.toStrikethroughSpan(
                            originalPrice
                        )
                    ) else originalPrice
                tvOriginalPrice.run {
                    visibility = if (state.sale) View.VISIBLE else View.GONE
                }
                if(state.sale) tvActualPrice.text = discountPrice else tvActualPrice.text = originalPrice

                tvActualPrice.contentDescription="text_alEshopProductDetail_price"

                //Buttons
                tvContinuousPurchase.contentDescription = "button_alEshopProductDetail_actionPrimary"
                tvAddToBag.contentDescription = "button_alEshopProductDetail_actionSecondary"
                // Listeners are assigned only for Normal and GoOffline. ComeBackSoon and the
                // remaining states assign none here.
                when (state.state) {
                    is State.Normal -> {
                        // Secondary button: adds to cart and stays on this page (isDirectCheckout
                        // false).
                        tvAddToBag.setOnClickListener {
                            viewModel.handleEvent(
                                ALEshopProductDetailEvent.OnAddCart(
                                    isDirectCheckout = false
                                )
                            )
                        }
                        // Primary button: adds to cart with isDirectCheckout true, so the view
                        // model can continue straight on to checkout.
                        tvContinuousPurchase.setOnClickListener {
                            viewModel.handleEvent(
                                ALEshopProductDetailEvent.OnAddCart(
                                    isDirectCheckout = true
                                )
                            )
                        }
                    }

                    is State.GoOffline -> {
                        // A listener is attached only when a contact method exists and the url or
                        // phone value is non-empty. This is why openWhatsApp and
                        // showThirdPartyDialog never get an empty value from here.
                        state.contactMethod?.let {
                            if (state.urlOrPhoneNumber.isNullOrEmpty().not()) {
                                tvContinuousPurchase.setOnClickListener {
                                    // A WhatsApp contact opens a chat directly. A Website contact
                                    // first asks for confirmation in a dialog before leaving the
                                    // app.
                                    if (state.contactMethod is Product.ContactMethod.WhatsApp) {
                                        openWhatsApp(state.urlOrPhoneNumber)
                                    } else if (state.contactMethod is Product.ContactMethod.Website) {
                                        showThirdPartyDialog(state.urlOrPhoneNumber)
                                    }
                                }
                            }
                        }
                    }

                    is State.ComeBackSoon -> {}
                    else -> {}
                }
            }
        }

        // A null state is skipped. Each option block is shown only when its list is non-empty,
        // while all three lists are still submitted, including null or empty ones, so stale
        // options from an earlier state are replaced.
        viewModel.variantViewState.launchCollect(viewLifecycleOwner) { state ->
            state ?: return@launchCollect

            val customOptionList = state.customOptionList
            val sizeOptionList = state.sizeOptionList
            val colorOptionList = state.colorOptionList

            binding.run {
                productVariants.layoutProductVariants.isVisible = state.colorOptionList.isNullOrEmpty().not()
                productSize.layoutProductVariants.isVisible = state.sizeOptionList.isNullOrEmpty().not()
                productOption.layoutProductVariants.isVisible = state.customOptionList.isNullOrEmpty().not()

                variantsAdapter.submitList(colorOptionList)

                optionVariantsAdapter.submitList(customOptionList)

                sizeVariantsAdapter.submitList(sizeOptionList)
            }
        }

        // Errors arrive through LiveData, not a flow. A Custom error whose code matches
        // UnavailableProduct gets its own single-button reminder dialog, whose button does nothing
        // beyond closing.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { result ->
            val type = result.error?.type
            if (type is ErrorType.Custom && type.code == ProductDetailResponseErrorCode.UnavailableProduct.code) {
                dialogManager?.showSingleButtonDialog(
                    style = AppStyle.AL,
                    title = getAppString("v5_al_eshop_order_details_reminder_popup_title"),
                    message = getAppString("v5_al_eshop_order_details_reminder_popup_msg"),
                    buttonText = getAppString("v5_al_eshop_order_details_reminder_popup_btn"),
                    action = { }
                )
            } else {
                // Every other error goes through the shared resolve handler in AL style, which is
                // built here and fed this result directly through onChanged.
                resolve<Unit>(
                    AppStyle.AL,
                    dialogActionCallback = { }
                ) { }.onChanged(result)
            }
        }

    }

    /**
     * A null dialog value means nothing is pending. Any non-null dialog shows the
     * register-property dialog on the host, if it is an ALEshopActivity, and then reports
     * DismissDialog so the view model can clear the pending value.
     */
    private fun handleDialog(dialog: ALEshopProductDetailViewModel.Dialog?) {
        dialog ?: return

        (activity as? ALEshopActivity)?.showProductDetailRegisterPropertyDialog()
        viewModel.handleEvent(ALEshopProductDetailEvent.DismissDialog(dialog))
    }

    /**
     * Returns without changes if the fragment is detached. The tag row is emptied on each call so
     * repeated product emissions do not pile up tag views.
     */
    private fun setupDisplayTags(product: Product?) {
        val context = context ?: return
        val layout = binding.productDisplayTags
        layout.removeAllViews()

        // The main tag is added first so it leads the row, followed by the other display tags.
        val tags = mutableListOf<Tag>().apply {
            product?.mainDisplayTag?.let { add(it) }
            product?.displayTags?.let { addAll(it) }
        }
        // distinctBy keeps the first occurrence of each id. With a main tag of id 3 and display
        // tags 3 and 5, the row shows 3 then 5, so the main tag is never repeated.
        val tagData = tags.distinctBy { it.id }

        layout.isVisible = tagData.isNotEmpty()

        tagData.forEach { tag ->
            val tagBinding = AlEshopDisplayTagBinding.inflate(LayoutInflater.from(context))
            tagBinding.run {
                displayTag = tag
                displayTagContainer.contentDescription = "text_alEshopProductDetail_tag"
                layout.addView(root)
            }

            // Forces the data-binding pass right away so each tag is filled in as soon as it is
            // added.
            tagBinding.executePendingBindings()
        }
    }

    /**
     * The three sections are filled first, because updateSectionDecoration reads their resulting
     * visibility to place spacers and dividers.
     */
    private fun setupSections(product: Product?, selectedProductVariant: ProductVariant?) {
        setupSpecification(product)
        setupShippingPolicy(product, selectedProductVariant)
        setupReturnPolicy(product)
        updateSectionDecoration()

        // Set the content's top margin once it has been laid out
        binding.contentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on its first layout pass. Each emission therefore
                // adjusts the margin only once, even though every emission adds a new listener.
                view.removeOnLayoutChangeListener(this)
                // A content block with zero height, meaning nothing is shown in it, gets no top
                // margin. Otherwise it gets 40dp.
                view.setLayoutMarginTop(if (view.height == 0) 0f else 40f.dpToPxFloat(requireContext()))
            }
        })
    }

    private fun setupFavourite(product: Product?, isFavourite: Boolean) {
        // When the product is already a favourite, the label and icon switch to the unfavourite
        // variant, and back again otherwise.
        binding.favouriteText.text = getAppString(if (isFavourite) "v5_al_eshop_product_details_unfavourite_btn" else "v5_al_eshop_product_details_favourite_btn")
        binding.favouriteIcon.loadImage(
            imageUrl = if (isFavourite) "K11oneapp_al_bookmarked_style3.png" else "K11oneapp_al_bookmark_style2.png"
        )
        binding.bookmarkShareSection.apply {
            isVisible = product != null

            // This return exits setupFavourite itself, because apply is inline. With a null
            // product the section stays hidden, gets no click listener, and the contentDescription
            // below is not set.
            product ?: return

            // The listener captures the isFavourite value from this emission. The next emission
            // replaces it, so the click always sends the state that is currently shown.
            setOnClickListener { onFavouriteClick(product, isFavourite) }
        }

        binding.bookmarkSection.contentDescription = "button_alEshopProductDetail_bookmark"
    }

    private fun setLoading(isLoading: Boolean) {
        // Only isLoading changes between calls. Size and type stay fixed at 72x72 and Light.
        binding.loadingView.model = (
            OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                isLoading = isLoading
            )
        )
    }

    /**
     * Both return@run jumps leave the inner run block, and the outer block has nothing after it,
     * so they end the method. The pager is built only once per view: later product emissions, even
     * with different media, do not rebind it.
     */
    private fun setupMedia(product: Product?) {
        val images = product?.productMedias
        binding.mediaViewPager.run {
            binding.mediaPagerIndicator.run {
                // With no media at all, the pager and indicator are left exactly as they are.
                if (images.isNullOrEmpty()) return@run

                // A single item needs no page dots.
                if (images.size == 1) {
                    binding.mediaPagerIndicator.isVisible = false
                }

                // An attached adapter means this view's pager is already set up. After view
                // recreation the new pager has no adapter, so setup runs again.
                if (binding.mediaViewPager.adapter != null) return@run

                // A detached fragment has no context, so setup stops here without binding
                // anything.
                val adapter = this@ALEshopProductDetailFragment.context?.let { context ->
                    ALEshopProductDetailMediaListAdapter(context, images, true)
                        .apply {
                            // Image taps do nothing. YouTube items navigate to the in-app player
                            // only when they have a link, and Video items start the video
                            // activity.
                            onItemClick = { media ->
                                when(media) {
                                    is ProductMedia.Image -> {}
                                    is ProductMedia.YouTube -> {
                                        media.youtubeLink?.run {
                                            findNavController().navigate(ALEshopProductDetailFragmentDirections.toYoutubeVideo(this))
                                        }
                                    }
                                    is ProductMedia.Video -> playVideo(media)
                                }
                            }
                        }
                } ?: return@run

                applyStyle(
                    highlighterSize = 6.0f,
                    unSelectedDotSize = 6.0f,
                    unSelectedDotDrawable = R.drawable.al_eshop_media_indicator_default,
                    highlighterDrawable = R.drawable.al_eshop_media_indicator_default,
                    highlighterColorId = R.color.common_neutral_6,
                    unSelectedDotColorId = R.color.common_neutral_3,
                )

                // Attaches the adapter to the indicator, with this being the indicator inside this
                // run block.
                bind(adapter, this)

                // Restore the media position saved when the view was destroyed
                savedMediaPosition?.let { position ->
                    binding.mediaViewPager.doOnPreDraw {
                        binding.mediaViewPager.currentItem = position
                    }
                }

                binding.mediaViewPager.contentDescription = "scroll_alEshopProductDetail_banner"
            }
        }
    }

    private fun setupProductName(product: Product?) {
        // A missing product clears the name instead of keeping an older one.
        binding.productName.text = product?.name ?: ""
        binding.productName.contentDescription = "text_alEshopProductDetail_productName"
    }

    private fun setupBrand(product: Product?) {
        // Stops if the fragment is detached, because the spans below need a context for fonts and
        // colours.
        val context = context ?: return
        val brand = product?.brand
        val brandTextView = binding.brand

        if (brand == null) {
            brandTextView.isVisible = false
            return
        }

        brandTextView.isVisible = true

        // Builds a "Brand: " label in body2 styling and the blue colour, followed by the brand
        // name in emphasis styling. Only the brand name part is clickable.
        val brandTitle = TextUtils.concat(
            (getAppString("v5_al_eshop_product_details_brand_title") + ": ").toHighlightedSpannableString(
                CustomTypefaceSpan(
                    context.getResTypeface(Style1.body2.font)
                ),
                AbsoluteSizeSpan(
                    Style1.body2.textSize.toInt(), true
                ),
                ForegroundColorSpan(
                    context.getResColor(R.color.al_blue_6)
                )
            ),
            brand.name.toHighlightedSpannableString(
                CustomTypefaceSpan(
                    context.getResTypeface(Style1.body2Emphasis.font)
                ),
                AbsoluteSizeSpan(
                    Style1.body2Emphasis.textSize.toInt(), true
                ),
            ).toClickableSpan(
                brand.name,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Navigates only while this fragment is still the current destination. A
                        // second quick tap after navigation has started would otherwise fire the
                        // action from the wrong destination, and NavController rejects actions it
                        // cannot find.
                        if (findNavController().currentDestination?.id == R.id.alEshopProductDetailFragment)
                            findNavController().navigate(
                                ALEshopProductDetailFragmentDirections.toProductListing(
                                    ALEshopProductListingBundle.BrandList(brand.id)
                                )
                            )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.apply {
                            // Clickable spans are drawn underlined by default. The underline is
                            // switched off and the link is coloured brown instead.
                            isUnderlineText = false

                            color = requireContext().getResColor(R.color.al_brown_4)
                        }
                    }
                }
            )
        )
        // LinkMovementMethod is what passes taps on to the ClickableSpan. Without it the brand
        // name would render but not respond to taps.
        brandTextView.movementMethod = LinkMovementMethod.getInstance()
        brandTextView.text = brandTitle
        brandTextView.contentDescription = "button_alEshopProductDetail_brand"
    }

    /**
     * Stops if the fragment is detached. Each category becomes its own clickable span that links
     * to the listing for that category's id.
     */
    private fun setupCategory(product: Product?) {
        val context = context ?: return
        val categories = product?.productCategories
        val categoryTextView = binding.category

        // A local extension, so this@toClickableSpan refers to the category whose id goes into the
        // listing bundle.
        fun ProductCategory.toClickableSpan(name: String): CharSequence {
            return name.toHighlightedSpannableString(
                CustomTypefaceSpan(
                    context.getResTypeface(Style1.body2Emphasis.font)
                ),
                AbsoluteSizeSpan(
                    Style1.body2Emphasis.textSize.toInt(), true
                )
            ).toClickableSpan(
                name,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (findNavController().currentDestination?.id == R.id.alEshopProductDetailFragment)
                            findNavController().navigate(
                                ALEshopProductDetailFragmentDirections.toProductListing(
                                    ALEshopProductListingBundle.CategoryList(this@toClickableSpan.id)
                                )
                            )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.apply {
                            isUnderlineText = false

                            color = requireContext().getResColor(R.color.al_brown_4)
                        }
                    }
                }
            )
        }

        if (categories.isNullOrEmpty()) {
            categoryTextView.isVisible = false
            return
        }

        categoryTextView.isVisible = true

        val categoryTitle = (getAppString("v5_al_eshop_product_details_category_title") + ": ")
            .toHighlightedSpannableString(
                CustomTypefaceSpan(
                    context.getResTypeface(Style1.body2.font)
                ),
                AbsoluteSizeSpan(
                    Style1.body2.textSize.toInt(), true
                ),
                ForegroundColorSpan(
                    context.getResColor(R.color.al_blue_6)
                )
            )
        // Every name except the last gets a trailing ", ", and that separator sits inside the
        // clickable span. Categories A, B and C become "A, " then "B, " then "C".
        val categoryList = categories.mapIndexed { i, it ->
            val latestName = if (i == categories.lastIndex) it.name else it.name + ", "
            it.toClickableSpan(latestName)
        }.toTypedArray()

        categoryTextView.movementMethod = LinkMovementMethod.getInstance()
        // The spread operator passes each category span as a separate vararg to concat.
        categoryTextView.text = TextUtils.concat(categoryTitle, *categoryList)
        categoryTextView.contentDescription = "button_alEshopProductDetail_cat"
    }

    private fun setupShare(product: Product?) {
        val deepLink = product?.shareLink

        binding.shareSection.apply {
            // The share button is always shown, even with no product. A tap with no share link
            // does nothing.
            isVisible = true
            contentDescription = "button_alEshopProductDetail_share"
            setOnClickListener { deepLink?.let { shareLink(it) } }
        }
        // Mirrors the share button, which is always visible, so the separator always shows as
        // well.
        binding.bookmarkShareSectionSeparator.isVisible = binding.shareSection.isVisible
    }

    private fun setupProductInfo(product: Product?) {
        // The title follows product presence, not description presence, so it can appear above an
        // empty description.
        binding.productInfoTitle.isVisible = product != null
        binding.productInfoTitle.contentDescription = "text_alEshopProductDetail_productInfoTitle"

        val description = product?.description
        // Blank or missing text removes the gap and skips loading. In that case the web view keeps
        // whatever it rendered before.
        if (description.isNullOrBlank()) {
            binding.productInfo.setLayoutMarginTop(0f)
            return
        }

        binding.productInfo.setLayoutMarginTop(24f.dpToPxFloat(context = requireContext()))

        // The description is inserted into a bundled HTML template and rendered in the productInfo
        // web view.
        WebViewManager.loadHtmlWithContentReplacement(
            webView = binding.productInfo,
            htmlFile = "AlEshopProductInfoTemplate.html",
            content = description
        )
    }

    /**
     * These adapters are fragment fields and outlive the view. The same instances are attached
     * again to the new RecyclerViews after view recreation, and the colour adapter is created on
     * first access.
     */
    private val variantsAdapter by lazy {
        ALEshopProductVariantsAdapter()
    }
    private val sizeVariantsAdapter =
        ALEshopProductVariantsLabelAdapter()
    private val optionVariantsAdapter =
        ALEshopProductVariantsLabelAdapter()

    /**
     * Assumes it runs once per view, as afterView does, because each block below adds another item
     * decoration on every call.
     */
    private fun setupVariants() {
        binding.run {
            productVariants.run {
                tvTitle.text = getAppString("v5_al_eshop_product_option_color_title")
                // Change animations are turned off, so resubmitted option lists update without
                // animating.
                productVariants.rvVariants.itemAnimator = null
                productVariants.rvVariants.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Colour items get 8dp on the right and 4dp below, with the values
                        // converted to pixels for the current context.
                        outRect.right = 8f.px(requireContext())
                        outRect.bottom = 4f.px(requireContext())
                    }
                })

                // The new view's RecyclerView has no adapter, so this block runs once per view to
                // attach the adapter and its click listener.
                if (rvVariants.adapter == null) {
                    tvTitle.contentDescription = "text_alEshopProductDetail_colorOptTitle"
                    rvVariants.contentDescription = "scroll_alEshopProductDetail_colorOpt"
                    variantsAdapter.listener = (object :
                        ALEshopProductVariantsAdapter.ItemListener {
                        override fun onClickBtn(item: VariantOption) {
                            // The view model receives the option id as a string, for colour here
                            // and likewise for size and custom options below.
                            viewModel.handleEvent(ALEshopProductDetailEvent.OnColorVariantsClick(variant = item.id.toString()))
                        }
                    })
                    variantsAdapter.contentDescription = "button_alEshopProductDetail_colorOpt"
                    productVariants.rvVariants.adapter = variantsAdapter
                }
            }

            productSize.run {
                tvTitle.text = getAppString("v5_al_eshop_product_option_size_title")
                tvTitle.contentDescription = "text_alEshopProductDetail_sizeOptTitle"

                rvVariants.contentDescription = "scroll_alEshopProductDetail_sizeOpt"
                rvVariants.itemAnimator = null
                rvVariants.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.right = 8f.px(requireContext())
                        // Size labels get a deeper 16dp bottom gap than the colour and custom
                        // options, which use 4dp.
                        outRect.bottom = 16f.px(requireContext())
                    }
                })

                // The listener is replaced on every call. The adapter is a fragment field, so this
                // keeps it pointing at the current fragment's viewModel.
                sizeVariantsAdapter.listener = (object :
                    ALEshopProductVariantsLabelAdapter.ItemListener {
                    override fun onClickBtn(item: VariantOption) {
                        viewModel.handleEvent(ALEshopProductDetailEvent.OnSizeVariantsClick(variant = item.id.toString()))
                    }
                })

                sizeVariantsAdapter.contentDescription = "button_alEshopProductDetail_sizeOpt"
                rvVariants.adapter = sizeVariantsAdapter
            }

            productOption.run {
                optionVariantsAdapter.listener = (object :
                    ALEshopProductVariantsLabelAdapter.ItemListener {
                    override fun onClickBtn(item: VariantOption) {
                        viewModel.handleEvent(ALEshopProductDetailEvent.OnOptionVariantsClick(variant = item.id.toString()))
                    }
                })

                optionVariantsAdapter.contentDescription = "button_alEshopProductDetail_opt"

                tvTitle.text = getAppString("v5_al_eshop_product_option_custom_title")
                tvTitle.contentDescription = "text_alEshopProductDetail_optTitle"
                rvVariants.contentDescription = "scroll_alEshopProductDetail_opt"
                rvVariants.itemAnimator = null
                rvVariants.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.right = 8f.px(requireContext())
                        outRect.bottom = 4f.px(requireContext())
                    }
                })
                rvVariants.adapter = optionVariantsAdapter
            }
        }

    }

    /**
     * The title is shown only when there are recommendations, while the list itself is resubmitted
     * on every emission.
     */
    private fun setupProductForYou(products: List<SimpleProduct>) {

        binding.productsForYouLayout.tvTitleProductForYou.setFontBase(Style1.body1Emphasis)
        binding.productsForYouLayout.tvTitleProductForYou.setTextColor(this.getColor(R.color.al_blue_5))
        binding.productsForYouLayout.tvTitleProductForYou.isVisible = products.isNotEmpty()
        binding.productsForYouLayout.setTitleProductForYou(getAppString("v5_al_eshop_product_details_cross_selling_product_title"))
        binding.productsForYouLayout.tvTitleProductForYou.contentDescription= "text_alEshopProductDetail_forYouTitle"

        // Only setup once
        binding.productsForYouLayout.rvEShopProduct.run {
            // A set layout manager means this view's list is already configured. Skipping the rest
            // keeps the item decoration from being added again.
            if (layoutManager != null) return@run

            layoutManager =
                ProductsForYouLayoutManager(context, screenWidth = GlobalOneAppData.getOneAppScreenWidth(context).toInt())
            adapter = productForYouAdapter
            addItemDecoration(HomeALProductForYouAdapter.ItemDecoration())
        }

        productForYouAdapter.submitList(
            products.map {
                // Missing tag values become an empty name and colour 0, and a missing brand
                // becomes "". Null prices stay null, and any other price is wrapped in BigDecimal.
                HomeALProductForYouItem.ProductForYouItem(
                    idProduct = it.id,
                    productImage = it.mainImageUrl,
                    displayTag = it.mainDisplayTag?.name ?: "",
                    displayTagColor = it.mainDisplayTag?.color ?: 0,
                    brand = it.brand?.name ?: "",
                    title = it.name,
                    originalPrice = it.originalPrice?.run { BigDecimal(this) },
                    currentPrice = it.currentPrice?.run { BigDecimal(this) },
                    productForYouItemState = ProductForYouItemState.getProductForYouItemState(
                        it.state?.name
                    )
                )
            }
        )
    }

    /**
     * The button text is set every time, but visibility is only ever switched on here. Whatever
     * visibility the layout starts with applies until the conditions below are met.
     */
    private fun setupSizeGuide(product: Product?) {
        binding.run {
            btnSizeGuide.contentDescription = "button_alEshopProductDetail_sizeGuide"
            btnSizeGuide.text = getAppString("v5_al_eshop_product_details_see_size_guide_btn")

            product ?: return@run

            // Needs at least one size variant plus either size guide text or a size guide image
            // URL. For example, sizes with only an image URL show the button, while a guide with
            // no size variants does not.
            if (product.productSizeVariantsList.isNullOrEmpty() || (product.sizeGuide.isNullOrEmpty() && product.sizeGuideImageUrl.isNullOrEmpty())) return@run

            btnSizeGuide.isVisible = true
            btnSizeGuide.setOnClickListener {
                onSizeGuideClick()
            }
        }
    }

    private fun setupReturnPolicy(product: Product?) {
        // Rebuilds the return section's header, title and content from the product's shop.
        binding.productDetailReturnPolicyLayout.run {
            val returnPolicyHeader = storeProductDetailReturnPolicyCollapsingHeader
            val returnPolicyExpandableLayout: ExpandableLayout = storeProductDetailReturnPolicyExpandableLayout

            returnPolicyHeader.storeProductDetailCollapsingHeaderTitleTextView.text = getAppString("v5_al_eshop_product_details_return_policy_title")
            returnPolicyHeader.storeProductDetailCollapsingHeaderIconImageView.loadImage(
                imageUrl = "K11oneapp_al_undo.png"
            )

            val returnPolicyTitleTextView = storeProductDetailReturnPolicyLabelTextView
            val returnPolicyTextView = storeProductDetailReturnPolicyTextView

            val returnPolicyTitle = product?.shop?.returnPolicyTitle
            val returnPolicyContent = product?.shop?.returnPolicyContent

            // Section visibility depends only on the content. A title with no content still leaves
            // the whole section hidden.
            val isNoReturnPolicy = returnPolicyContent.isNullOrEmpty()

            returnPolicyTitleTextView.isVisible = returnPolicyTitle.isNullOrEmpty().not()
            returnPolicyTitleTextView.text = returnPolicyTitle
            returnPolicyTextView.isVisible = returnPolicyContent.isNullOrEmpty().not()
            returnPolicyTextView.text = returnPolicyContent
            returnPolicyTextView.contentDescription = "text_alEshopProductDetail_returnContent"

            root.isVisible = isNoReturnPolicy.not()

            returnPolicyHeader.root.run {
                // Each rebuild sets a new listener, which replaces the previous one on the same
                // header.
                setOnClickListener {
                    onReturnPolicyHeaderClick(returnPolicyExpandableLayout, returnPolicyHeader)
                }
                contentDescription = "button_alEshopProductDetail_return"
            }
        }
    }

    /**
     * decorate(0f, 0f) puts the bar in its scrolled-to-top look before any scrolling, after which
     * scroll changes are sent to ActionBarScrollListener.
     */
    private fun setupActionBarAnimation() {
        binding.actionBar.run {
            decorate(0f, 0f)
            binding.scrollView.setOnScrollChangeListener(ActionBarScrollListener(this))
            binding.scrollView.contentDescription = "scroll_alEshopProductDetail"
        }
    }

    /**
     * The action bar is built from scratch on every call, with its title, badges and click
     * handlers taken from the values passed in.
     */
    private fun setupActionBar(product: Product?, favouriteItems: ALEshopFavouriteItems, cartCount: Int) {
        binding.actionBar.run {
            setUp(
                AlEShopActionBarDisplayModel(
                    leftIcons = listOf(
                        AlEShopActionBarDisplayModel.Icon(
                            id = "button_general_back",
                            icon = AssetFile.Image("K11oneapp_al_back"),
                            badge = null,
                            onClick = {
                                handleOnBackPressed()
                            }
                        )
                    ),
                    rightIcons = listOf(
                        AlEShopActionBarDisplayModel.Icon(
                            id = "button_alEshopProductDetail_fav",
                            icon = AssetFile.Image("K11oneapp_al_bookmark"),
                            badge = if (favouriteItems.productHashSet.isNotEmpty())
                                AlEShopActionBarDisplayModel.Icon.Badge.SmallDot
                            else null,
                            onClick = {
                                viewModel.handleEvents(BaseALEshopFragmentEvent.OnClickFavList(showPopUp = true))
                            }
                        ),
                        AlEShopActionBarDisplayModel.Icon(
                            id = "button_alEshopProductDetail_shoppingBag",
                            icon = AssetFile.Image("K11oneapp_al_bag_style3"),
                            badge = if (cartCount > 0)
                                AlEShopActionBarDisplayModel.Icon.Badge.Count(cartCount)
                            else null,
                            onClick = {
                                viewModel.handleEvents(BaseALEshopFragmentEvent.OnClickShoppingBag(true))
                            }
                        )
                    ),
                    title = AlEShopActionBarDisplayModel.Title(
                        text = product?.name.orEmpty(),
                        id = "text_alEshopProductDetail_header",
                        alignMode = AlEShopActionBarDisplayModel.Title.AlignMode.Start
                    ),
                )
            )

        }
    }

    /**
     * Each of the three rows is hidden when its text is null. An empty string still shows the row
     * with no text.
     */
    private fun setupShippingPolicy(
        product: Product?,
        selectedProductVariant: ProductVariant?
    ) {
        binding.productDetailShippingPolicyLayout.run {
            val shippingPolicyHeader = storeProductDetailShippingPolicyCollapsingHeader
            val shippingExpendableLayout = storeProductDetailShippingPolicyExpandableLayout

            // The user's selected variant wins. Otherwise the first listed variant supplies the
            // shipping rows, and with no variants every row is hidden.
            val productVariant: ProductVariant? =  selectedProductVariant ?: product?.productVariants?.firstOrNull()
            shippingPolicyHeader.storeProductDetailCollapsingHeaderTitleTextView.text =
                getAppString("v5_al_eshop_product_details_shipping_policy_title")
            shippingPolicyHeader.storeProductDetailCollapsingHeaderIconImageView.loadImage(
                imageUrl = "K11oneapp_al_shipping.png"
            )

            val pickupInStoreLabelTextView = storeProductDetailShippingPolicyInStorePickUpLabelTextView
            val pickupInStoreTextView = storeProductDetailShippingPolicyInStorePickUpTextView
            val pickupInStoreText = productVariant?.pickUpPolicyMall

            pickupInStoreTextView.contentDescription = "text_alEshopProductDetail_shipInStore"
            if (pickupInStoreText == null) {
                pickupInStoreLabelTextView.gone()
                pickupInStoreTextView.gone()
            } else {
                pickupInStoreLabelTextView.show()
                pickupInStoreTextView.show()

                pickupInStoreLabelTextView.text =
                    getAppString("v5_al_eshop_product_spec_in_store_pickup_policy_title")
                pickupInStoreTextView.text = pickupInStoreText
            }

            val clubHousePickupPolicyLabelTextView = storeProductDetailClubHousePickupPolicyLabelTextView
            val clubHousePickupPolicyTextView = storeProductDetailClubHousePickupPolicyTextView
            val clubHousePickupPolicyText = productVariant?.pickUpPolicyClubhouse

            clubHousePickupPolicyTextView.contentDescription = "text_alEshopProductDetail_shipClubhouse"
            if (clubHousePickupPolicyText == null) {
                clubHousePickupPolicyLabelTextView.gone()
                clubHousePickupPolicyTextView.gone()
            } else {
                clubHousePickupPolicyLabelTextView.show()
                clubHousePickupPolicyTextView.show()

                clubHousePickupPolicyLabelTextView.text =
                    getAppString("v5_al_eshop_product_spec_clubhouse_pickup_policy_title")
                clubHousePickupPolicyTextView.text = clubHousePickupPolicyText
            }

            val shippingLabelTextView = storeProductDetailShippingPolicyShippingLabelTextView
            val shippingTextView = storeProductDetailShippingPolicyShippingTextView
            val shippingText = productVariant?.shippingPolicy

            shippingTextView.contentDescription = "text_alEshopProductDetail_shipShipping"
            if (shippingText == null) {
                shippingLabelTextView.gone()
                shippingTextView.gone()
            } else {
                shippingLabelTextView.show()
                shippingTextView.show()

                shippingLabelTextView.text =
                    getAppString("v5_al_eshop_product_spec_shipping_policy_title")
                shippingTextView.text = shippingText
            }

            // The whole shipping section is hidden only when all three texts are null.
            val disableAll = listOf(pickupInStoreText, clubHousePickupPolicyText, shippingText).all { it == null }

            root.isVisible = disableAll.not()

            shippingPolicyHeader.root.run {
                setOnClickListener {
                    onShippingHeaderClick(shippingExpendableLayout, shippingPolicyHeader)
                }
                contentDescription = "button_alEshopProductDetail_ship"
            }
        }
    }

    /**
     * Fills six label and value rows. Each row is hidden when its value is null.
     */
    private fun setupSpecification(product: Product?) {
        binding.productDetailSpecificationLayout.run {
            val genderText = product?.gender
            val genderLabelTextView = storeProductDetailSpecificationGenderLabelTextView
            val genderTextView = storeProductDetailSpecificationGenderTextView

            val specificationHeader = storeProductDetailSpecificationCollapsingHeader
            val specificationExpendableLayout = storeProductDetailSpecificationExpandableLayout

            specificationHeader.storeProductDetailCollapsingHeaderTitleTextView.text =
                getAppString("v5_al_eshop_product_details_specifications_title")
            specificationHeader.storeProductDetailCollapsingHeaderIconImageView.loadImage(
                imageUrl = "K11oneapp_al_ruler.png"
            )


            genderTextView.contentDescription = "text_alEshopProductDetail_specGender"
            if (genderText == null) {
                genderLabelTextView.gone()
                genderTextView.gone()
            } else {
                genderLabelTextView.show()
                genderTextView.show()

                genderLabelTextView.text = getAppString("v5_al_eshop_product_spec_gender_title")
                genderTextView.text = genderText
            }

            val countryOfOriginText = product?.madeInCountry
            val countryOfOriginLabelTextView =
                storeProductDetailSpecificationCountryOfOriginLabelTextView
            val countryOfOriginTextView = storeProductDetailSpecificationCountryOfOriginTextView
            countryOfOriginTextView.contentDescription = "text_alEshopProductDetail_specOrigin"
            if (countryOfOriginText == null) {
                countryOfOriginLabelTextView.gone()
                countryOfOriginTextView.gone()
            } else {
                countryOfOriginLabelTextView.show()
                countryOfOriginTextView.show()

                countryOfOriginLabelTextView.text =
                    getAppString("v5_al_eshop_product_spec_country_of_origin_title")
                countryOfOriginTextView.text = countryOfOriginText
            }

            val weightText = product?.weight
            val weightLabelTextView = storeProductDetailSpecificationWeightLabelTextView
            val weightTextView = storeProductDetailSpecificationWeightTextView
            weightTextView.contentDescription = "text_alEshopProductDetail_specWeight"
            if (weightText == null) {
                weightLabelTextView.gone()
                weightTextView.gone()
            } else {
                weightLabelTextView.show()
                weightTextView.show()

                weightLabelTextView.text = getAppString("v5_al_eshop_product_spec_weight_title")
                weightTextView.text = weightText
            }

            val dimensionsText = product?.dimension
            val dimensionsLabelTextView = storeProductDetailSpecificationDimensionsLabelTextView
            val dimensionsTextView = storeProductDetailSpecificationDimensionsTextView
            dimensionsTextView.contentDescription = "text_alEshopProductDetail_specProdDim"
            if (dimensionsText == null) {
                dimensionsLabelTextView.gone()
                dimensionsTextView.gone()
            } else {
                dimensionsLabelTextView.show()
                dimensionsTextView.show()

                dimensionsLabelTextView.text =
                    getAppString("v5_al_eshop_product_spec_product_dimensions_title")
                dimensionsTextView.text = dimensionsText
            }

            val packageDimensionsText = product?.packageDimension
            val packageDimensionsLabelTextView =
                storeProductDetailSpecificationPackageDimensionsLabelTextView
            val packageDimensionsTextView = storeProductDetailSpecificationPackageDimensionsTextView

            packageDimensionsTextView.contentDescription = "text_alEshopProductDetail_specPackDim"
            if (packageDimensionsText == null) {
                packageDimensionsLabelTextView.gone()
                packageDimensionsTextView.gone()
            } else {
                packageDimensionsLabelTextView.show()
                packageDimensionsTextView.show()

                packageDimensionsLabelTextView.text =
                    getAppString("v5_al_eshop_product_spec_package_dimensions_title")
                packageDimensionsTextView.text = packageDimensionsText
            }

            val careLabelText = product?.careLabel
            val careLabelLabelTextView = storeProductDetailSpecificationCareLabelLabelTextView
            val careLabelTextView = storeProductDetailSpecificationCareLabelTextView

            careLabelTextView.contentDescription = "text_alEshopProductDetail_specCareLabel"
            if (careLabelText == null) {
                careLabelLabelTextView.gone()
                careLabelTextView.gone()
            } else {
                careLabelLabelTextView.show()
                careLabelTextView.show()

                careLabelLabelTextView.text =
                    getAppString("v5_al_eshop_product_spec_care_label_title")
                careLabelTextView.text = careLabelText
            }

            // The specification section is hidden only when all six values are null. A single
            // non-null value keeps it visible.
            val disableAll = listOf(
                genderText,
                countryOfOriginText,
                weightText,
                dimensionsText,
                packageDimensionsText,
                careLabelText
            ).all { it == null }

            root.isVisible = disableAll.not()


            specificationHeader.root.run {
                setOnClickListener {
                    onSpecificationHeaderClick(
                        specificationExpendableLayout,
                        specificationHeader
                    )
                }
                contentDescription = "button_alEshopProductDetail_spec"
            }
        }
    }

    /**
     * Returns without starting anything if the fragment is detached. The video activity receives
     * the media's link and an empty title.
     */
    private fun playVideo(productMedia: ProductMedia.Video) {
        val context = context ?: return
        val intent = Intent(context, CommonVideoActivity::class.java).apply {
            putExtra("video_url", productMedia.videoLink)
            putExtra("video_title", "")
        }
        context.startActivity(intent)
    }

    /**
     * The current state is sent with the event, so the view model knows whether to add or remove
     * the favourite. The popup flag is set to true.
     */
    private fun onFavouriteClick(product: Product, isFavourite: Boolean) {
        viewModel.handleEvents(BaseALEshopFragmentEvent.OnClickProductFavIcon(
            itemId = product.id,
            currentIsFavouriteState = isFavourite,
            showPopUp = true
        ))
    }

    /**
     * Shares the link as plain text through the system chooser. Nothing starts if the fragment is
     * detached.
     */
    private fun shareLink(shareLink: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, shareLink)
        intent.type = "text/plain"
        context?.startActivity(Intent.createChooser(intent, ""))
    }

    private fun onShippingHeaderClick(
        expandableLayout: ExpandableLayout,
        headerBinding: AlEshopStoreProductDetailCollapsingHeaderBinding
    ) {
        // toggle animates the change. Right after the call, isExpanded already reports the target
        // state, so the arrow matches where the section is heading.
        expandableLayout.toggle()

        val arrowImageView = headerBinding.storeProductDetailCollapsingHeaderArrowImageView
        arrowImageView.loadImage(
            imageUrl = if (expandableLayout.isExpanded) "K11oneapp_al_up_brown.png" else "K11oneapp_al_expand_brown.png"
        )

        // The dividers depend on each section's expansion, so they are recomputed after every
        // toggle.
        updateSectionDecoration()
    }

    /**
     * Same toggle, arrow and decoration steps as the shipping header, applied to the return
     * section.
     */
    private fun onReturnPolicyHeaderClick(
        expandableLayout: ExpandableLayout,
        headerBinding: AlEshopStoreProductDetailCollapsingHeaderBinding
    ) {
        expandableLayout.toggle()

        val arrowImageView = headerBinding.storeProductDetailCollapsingHeaderArrowImageView
        arrowImageView.loadImage(
            imageUrl = if (expandableLayout.isExpanded) "K11oneapp_al_up_brown.png" else "K11oneapp_al_expand_brown.png"
        )

        updateSectionDecoration()
    }

    /**
     * Same toggle, arrow and decoration steps as the shipping header, applied to the specification
     * section.
     */
    private fun onSpecificationHeaderClick(
        expandableLayout: ExpandableLayout,
        headerBinding: AlEshopStoreProductDetailCollapsingHeaderBinding
    ) {
        expandableLayout.toggle()

        val arrowImageView = headerBinding.storeProductDetailCollapsingHeaderArrowImageView
        arrowImageView.loadImage(
            imageUrl = if (expandableLayout.isExpanded) "K11oneapp_al_up_brown.png" else "K11oneapp_al_expand_brown.png"
        )

        updateSectionDecoration()
    }

    private fun onSizeGuideClick() {
       viewModel.handleEvent(ALEshopProductDetailEvent.OnClickSizeGuide)
    }

    /**
     * Each call adds a new ToastView to the toast container. Earlier toasts are not removed here.
     */
    private fun showToast(type: ToastType, msg: String, contentDescription: String) {
        val toastView = ToastView(requireContext())
        toastView.set(type = type, title = msg, titleViewContentDescription = contentDescription)
        toastView.show()
        binding.storeProductDetailToastLayout.addView(toastView)
    }

    /**
     * Recomputes spacers and dividers for the specification, shipping and return sections in that
     * fixed order. All three spacers are looked up by the same id inside their own expandable
     * layout, and a spacer that is not found is null and skipped.
     */
    private fun updateSectionDecoration() {
        val sectionGroupViewList = listOf(
            SectionGroupView(
                layoutGroup = binding.productDetailSpecificationLayout.root,
                spaceView = binding.productDetailSpecificationLayout.storeProductDetailSpecificationExpandableLayout.findViewById(
                    R.id.storeProductDetailSpecificationSpace
                ),
                bottomDivider = binding.productDetailSpecificationLayout.storeProductDetailSpecificationCollapsingHeader.storeProductDetailCollapsingHeaderBottomDivider,
                expendableLayout = binding.productDetailSpecificationLayout.storeProductDetailSpecificationExpandableLayout
            ),
            SectionGroupView(
                layoutGroup = binding.productDetailShippingPolicyLayout.root,
                spaceView = binding.productDetailShippingPolicyLayout.storeProductDetailShippingPolicyExpandableLayout.findViewById(
                    R.id.storeProductDetailSpecificationSpace
                ),
                bottomDivider = binding.productDetailShippingPolicyLayout.storeProductDetailShippingPolicyCollapsingHeader.storeProductDetailCollapsingHeaderBottomDivider,
                expendableLayout = binding.productDetailShippingPolicyLayout.storeProductDetailShippingPolicyExpandableLayout
            ),
            SectionGroupView(
                layoutGroup = binding.productDetailReturnPolicyLayout.root,
                spaceView = binding.productDetailReturnPolicyLayout.storeProductDetailReturnPolicyExpandableLayout.findViewById(
                    R.id.storeProductDetailSpecificationSpace
                ),
                bottomDivider = binding.productDetailReturnPolicyLayout.storeProductDetailReturnPolicyCollapsingHeader.storeProductDetailCollapsingHeaderBottomDivider,
                expendableLayout = binding.productDetailReturnPolicyLayout.storeProductDetailReturnPolicyExpandableLayout
            )
        )

        // The index of the last section that is not GONE, or -1 when all three are gone.
        val lastIndex = sectionGroupViewList.indexOfLast { it.layoutGroup.visibility != View.GONE }

        // A section shows its space only when a later section is visible
        var isPreviousVisible = false
        // Walks from the bottom section up. A section shows its spacer only if some section below
        // it is visible. With specification and return visible and shipping hidden, return's
        // spacer is hidden and the other two are shown.
        for (index in sectionGroupViewList.lastIndex downTo 0) {
            val sectionGroupView = sectionGroupViewList.getOrNull(index) ?: continue
            sectionGroupView.spaceView?.isVisible = isPreviousVisible
            if (!isPreviousVisible) {
                isPreviousVisible = sectionGroupView.layoutGroup.isVisible
            }
        }

        // A section that is still collapsing keeps its divider until the animation ends. Every
        // other section shows its divider if it is the last visible one or is expanded.
        sectionGroupViewList.forEachIndexed { index, it ->
            if (it.expendableLayout.state == ExpandableLayout.State.COLLAPSING) {
                // When the collapse finishes, the divider is hidden unless the section is the last
                // visible one. The listener then removes itself so it fires only once.
                val listener = ExpandableLayout.OnExpansionUpdateListener { expansionFraction, state ->
                    if (state == ExpandableLayout.State.COLLAPSED) {
                        // Hide divider on last state change is collapsed
                        // because the last item doesn't have a divider by default
                        if (index < lastIndex) it.bottomDivider?.isVisible = false
                        it.expendableLayout.setOnExpansionUpdateListener(null)
                    }
                }
                it.expendableLayout.setOnExpansionUpdateListener(listener)
            } else {
                it.bottomDivider?.isVisible = index == lastIndex || it.expendableLayout.isExpanded
            }
        }
    }

    /**
     * Groups one collapsible section's root, optional spacer, optional bottom divider and
     * expandable body for updateSectionDecoration.
     */
    inner class SectionGroupView(
        val layoutGroup: ConstraintLayout,
        val spaceView: View?,
        val bottomDivider: View?,
        val expendableLayout: ExpandableLayout
    )

    /**
     * The left button confirms and routes to the native browser page, with the url as the data id.
     * The right button only closes the dialog, since it has no listener.
     */
    fun showThirdPartyDialog(url: String?) {
        dialogManager?.showDoubleButtonDialog(
            style = AppStyle.AL,
            title = getAppString("v5_al_eshop_go_third_party_website_popup_title"),
            message = getAppString("v5_al_eshop_go_third_party_website_popup_msg"),
            leftBtnText = getAppString("v5_al_eshop_go_third_party_website_popup_btn_proceed"),
            rightBtnText = getAppString("v5_al_eshop_go_third_party_website_popup_btn_return"),
            confirmListener = {
                routeToPage(
                    AnyPageAppBundle(
                        destinationId = PageCode.OPEN_NATIVE_BROWSER.jsonKey,
                        dataId = url,
                    )
                )
            }
        )
    }

    private fun openWhatsApp(number: String?) {
        // With the app installed, the chat link is opened with the number appended. If starting
        // the activity throws, the error is logged and the store listing opens instead.
        if (isInstalledApp(requireContext(), "com.whatsapp"))
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "https://wa.me/$number"
                        )
                    )
                )
            } catch (e: Exception) {
                Timber.e(e)
                openWhatsAppStore()
            }

        else {
            // Without the app, the user goes straight to its store listing.
            openWhatsAppStore()
        }
    }

    private fun openWhatsAppStore() {
        // Tries the store app's market scheme first. If that throws, for example because no
        // activity handles it, the store's web page is opened instead.
        try {
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "market://details?id=com.whatsapp"
                    )
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            requireContext().startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.whatsapp"
                    )
                )
            )
        }
    }

    /**
     * Sends the view's scroll offsets to the action bar's decorate, with scrollX and scrollY
     * converted to floats.
     */
    inner class ScrollListener constructor(actionBar: ALEshopActionBar) :
        View.OnScrollChangeListener {
        private val actionBar: ALEshopActionBar

        init {
            this.actionBar = actionBar
        }

        override fun onScrollChange(
            scrollView: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            actionBar.decorate(scrollX.toFloat(), scrollY.toFloat())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Delegates inflation entirely to the base fragment.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Logs screen_view with the lowercased page id and screen name. data_id is added only when the
     * bundle carries a product id.
     */
    override fun viewCreatedForFirebase() {
        analyticsTracker.logEvent("screen_view") {
            putParamString("screen_category_pageid", screenCategoryPageId.lowercase())
            putParamString("screen_location", screenLocation)
            putParamString("current_app_location", screenSubLocation)
            args.alEshopProductDetailBundle.productId?.let { productId -> putParamString("data_id", productId.toString()) }
            putParamString("screen_name", screenName.lowercase())
        }
    }

    override fun onDestroyView() {
        // Read before super.onDestroyView, while the pager still belongs to this view. setupMedia
        // restores this page when it binds the next view's pager.
        savedMediaPosition = binding.mediaViewPager.getCurrentItem()
        super.onDestroyView()
    }

}
