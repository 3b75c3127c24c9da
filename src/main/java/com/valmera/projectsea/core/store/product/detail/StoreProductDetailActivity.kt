/*
 * Shows the detail screen for one store product. It reads a product id from the launching intent
 * and asks an interactor for that product's data. The result is drawn as a hero banner, product
 * text, specifications, policy sections, a store card, variant pickers and a sticky purchase
 * footer. init creates a presenter whose view is this activity, so results come back through the
 * StoreProductDetailView overrides such as setProductDetail and setStoreProductVariant, while
 * every tap goes through one shared click listener back into the interactor or the router. The
 * interactor's cached product detail holds the like state, and the bindings and interactor are
 * lateinit, so init must run before any other member touches them.
 */
package com.valmera.projectsea.core.store.product.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space

import androidx.lifecycle.Observer

import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator
import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.param
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.content.StoreProductState
import com.valmera.projectsea.common.content.StoreProductVariantType
import com.valmera.projectsea.common.content.ToastType
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.OnFavouriteListItemLikeChangeEvent
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyStyle
import com.valmera.projectsea.common.util.bind
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.view.layout.ToastView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.store.campaign.StoreCampaignDataHolder
import com.valmera.projectsea.databinding.ShareAndLikeViewBinding
import com.valmera.projectsea.databinding.StoreProductDetailActivityBinding
import com.valmera.projectsea.databinding.StoreProductDetailHeroBannerBinding
import com.valmera.projectsea.databinding.StoreProductDetailMainContentBinding
import com.valmera.projectsea.databinding.StoreProductDetailProductInfoBinding
import com.valmera.projectsea.databinding.StoreProductDetailSpecificationBinding
import com.valmera.projectsea.databinding.StoreProductDetailStickyFooterBinding
import com.valmera.projectsea.databinding.StoreProductDetailStoreInfoBinding
import com.valmera.projectsea.databinding.StoreProductDetailTagBinding
import com.valmera.projectsea.databinding.StoreProductDetailVarietyItemBinding
import com.valmera.projectsea.oneapp.helper.OneAppDomainHelper

import net.cachapa.expandablelayout.ExpandableLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen that implements the product-detail view contract; it renders whatever the presenter hands
 * back and forwards user actions to the interactor and router.
 */
class StoreProductDetailActivity : BaseAppCompatActivity(), StoreProductDetailView {

    /**
     * Root binding inflated in onCreate; init takes every other binding below from it or from its
     * nested layouts.
     */
    private lateinit var activityBinding: StoreProductDetailActivityBinding
    private lateinit var mainContentBinding: StoreProductDetailMainContentBinding
    private lateinit var heroBannerBinding: StoreProductDetailHeroBannerBinding
    private lateinit var productInfoBinding: StoreProductDetailProductInfoBinding
    private lateinit var storeInfoBinding: StoreProductDetailStoreInfoBinding
    private lateinit var stickyFooterBinding: StoreProductDetailStickyFooterBinding
    /**
     * Internal rather than private, so other code in the same module can reach the like and share
     * row.
     */
    internal lateinit var likeAndShareBinding: ShareAndLikeViewBinding
    private lateinit var specificationBinding: StoreProductDetailSpecificationBinding

    private lateinit var interactor: StoreProductDetailInteractor
    private lateinit var router: StoreProductDetailRouter
    /**
     * Latest variant model from setStoreProductVariant; the wishlist analytics in the click
     * listener reads its price, and it stays null until the first variant result.
     */
    private var variantModel: StoreProductDetailVariantViewModel? = null

    /**
     * Replaced by a new adapter each time setupHeroBanner runs.
     */
    private var viewPagerAdapter: StoreProductDetailViewPagerAdapter? = null

    /**
     * Media shown in the hero banner, kept so addVariantOptions can find the position of a
     * selected colour option's media; it stays empty until setProductDetail stores it.
     */
    private var mediaList: List<StoreProductDetailMediaViewModel> = emptyList()
    /**
     * Limits the view_item analytics event to the first setStoreProductVariant call on this
     * activity instance.
     */
    private var viewItemLogged = false
    /**
     * Set by setStoreProductVariant; its id is what the add_to_wishlist event reports.
     */
    internal var productDetailModel: StoreProductDetailViewModel? = null
    /**
     * Filled in onCreate from the intent extra and compared with incoming favourite events.
     */
    internal var productId: Int? = null

    /**
     * Created on first use, which is the first share tap.
     */
    private val domainHelper: OneAppDomainHelper by lazy { OneAppDomainHelper() }

    /**
     * The order matters here: bindings and the interactor must exist (init) before the request is
     * made, and the id must be read before it is passed on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityBinding = StoreProductDetailActivityBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        init()
        showLoading()
        // The value is -1 when the launching intent carries no EXTRA_KEY_PRODUCT_ID, and that
        // value goes to getProductDetail unchanged.
        productId = intent.getIntExtra(EXTRA_KEY_PRODUCT_ID, -1)
        interactor.getProductDetail(productId!!)
        // register this class to EventBus
        EventBus.getDefault().register(this)
        // Observing with this activity as lifecycle owner ties badge updates to the screen's
        // lifecycle, so the cart count shown on the shopping bag button follows the shared live
        // data.
        GlobalK11Data.eshopShoppingCartBadgeLiveData.observe(this, Observer { count ->
            activityBinding.storeProductDetailActionBarShoppingBagImageButton.setBadgeCount(count!!)
        })
    }

    /**
     * Sets up collaborators, static text, the fading action bar and click wiring; it runs once
     * from onCreate before any data arrives.
     */
    private fun init() {
        // The presenter gets this activity as its view, and the interactor reports to that
        // presenter, which gives the loop activity → interactor → presenter → activity.
        val presenter = StoreProductDetailPresenter()
        presenter.setView(this)

        mainContentBinding = activityBinding.storeProductDetailMainContentLayout
        heroBannerBinding = activityBinding.storeProductDetailHeroBannerLayout
        productInfoBinding = activityBinding.storeProductDetailProductInfoLayout
        storeInfoBinding = activityBinding.storeProductDetailStoreInfoLayout
        stickyFooterBinding = activityBinding.storeProductDetailStickyFooter
        likeAndShareBinding = mainContentBinding.storeProductDetailMainContentLikeAndShareLayout
        specificationBinding = productInfoBinding.storeProductDetailSpecificationLayout

        // The scroll content and footer stay invisible until setProductDetail receives a product
        // that is not hidden.
        activityBinding.storeProductDetailScrollView.visibility = View.INVISIBLE
        activityBinding.storeProductDetailStickyFooter.root.visibility = View.INVISIBLE

        interactor = StoreProductDetailInteractor(
            disposableManager,
            presenter
        )
        router = StoreProductDetailRouter(this)
        // Must follow the binding assignments above, because setStaticLabels writes into those
        // sub-bindings.
        setStaticLabels()

        productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyCollapsingHeader.storeProductDetailCollapsingHeaderIconImageView.setImageDrawable(
            ResUtil.getDrawable(R.drawable.ic_truck)
        )
        productInfoBinding.storeProductDetailReturnPolicyLayout.storeProductDetailReturnPolicyCollapsingHeader.storeProductDetailCollapsingHeaderIconImageView.setImageDrawable(
            ResUtil.getDrawable(R.drawable.ic_return)
        )
        // hero banner height scaled to the screen width, minus the action bar
        val keyBannerHeight =
            LayoutUtil.getScreenWidth(this@StoreProductDetailActivity) * 500f.px() / 375f.px()
        val actionBarHeight = ResUtil.getDimension(R.dimen.content_action_bar_height)
        // Integer arithmetic from px() results: with a screen width of 1080, 500f.px()=1500 and
        // 375f.px()=1125, the banner height is 1080*1500/1125 = 1440, and an action bar of 140
        // leaves heroHeight 1300.
        val heroHeight = keyBannerHeight - actionBarHeight

        // Keeps the action bar background and title transparent until the scroll passes 85% of
        // heroHeight, then fades them in proportionally to the extra distance. With heroHeight
        // 1300 the threshold is 1105, so y=1205 with an action_bar_height of 200 gives alpha
        // (1205-1105)/200 = 0.5.
        activityBinding.storeProductDetailScrollView.setScrollViewListener { view, x, y, oldX, oldY ->
            if (y < heroHeight * 0.85) {
                activityBinding.storeProductDetailActionBarBackground.alpha = 0f
                activityBinding.storeProductDetailActionBarTitleTextView.alpha = 0f
            } else {
                activityBinding.storeProductDetailActionBarBackground.alpha = ((y - heroHeight * 0.85).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height))
                activityBinding.storeProductDetailActionBarTitleTextView.alpha = ((y - heroHeight * 0.85).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height))
            }
        }

        // The shipping section is hidden until bindShippingPolicy decides whether the selected
        // variant shows it.
        productInfoBinding.storeProductDetailShippingPolicyLayout.root.visibility = View.GONE
        // Every tappable view shares clickListener, which tells them apart by view id; a new
        // tappable view needs a listener here and a branch there.
        specificationBinding.storeProductDetailSpecificationCollapsingHeader.root.setOnClickListener(
            clickListener
        )
        productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyCollapsingHeader.root.setOnClickListener(
            clickListener
        )
        productInfoBinding.storeProductDetailReturnPolicyLayout.storeProductDetailReturnPolicyCollapsingHeader.root.setOnClickListener(
            clickListener
        )
        activityBinding.storeProductDetailActionBarArrowBackImageButton.setOnClickListener(
            clickListener
        )
        activityBinding.storeProductDetailActionBarShoppingBagImageButton.setOnClickListener(
            clickListener
        )
        activityBinding.storeProductDetailActionBarLikeImageButton.setOnClickListener(
            clickListener
        )
        mainContentBinding.storeProductDetailMainContentSizeGuideTextView.setOnClickListener(
            clickListener
        )
        stickyFooterBinding.storeProductDetailAddToBagButton.setOnClickListener(
            clickListener
        )
        stickyFooterBinding.storeProductDetailBuyButton.setOnClickListener(
            clickListener
        )
        likeAndShareBinding.shareButtonLayout.setOnClickListener(
            clickListener
        )
        likeAndShareBinding.likeButtonLayout.setOnClickListener(
            clickListener
        )
    }

    /**
     * Logs a screen view on every resume, including returns from screens opened by the router.
     */
    override fun onResume() {
        super.onResume()

        logScreenView()
    }

    /**
     * Undoes the EventBus registration made in onCreate and drops this product's campaign entry
     * from the shared holder.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Read again from the intent with the same -1 default, so the key removed matches the id
        // used in onCreate.
        val productId = intent.getIntExtra(EXTRA_KEY_PRODUCT_ID, -1)
        StoreCampaignDataHolder.campaignIdMap.remove(productId)
    }

    /**
     * Delivered on the main thread, so the view updates below run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavouriteListItemLikeChangeEvent(event: OnFavouriteListItemLikeChangeEvent?) {
        event?.apply {
            // Reacts only to an un-favourite event for this exact product with the expected model
            // class name; favourite=true events and events for other ids change nothing. It resets
            // the icon, the text and the interactor's cached flag, so a later like tap goes the
            // right way.
            if (this.isFavourite == false && this.modelClassName == "EshopProduct" && this.modelId == productId) {
                likeAndShareBinding.likeButtonImageView.setImageResource(R.drawable.ic_bookmark)
                likeAndShareBinding.likeTextView.setText(ResUtil.getString("v3_k11_store_product_detail_btn_like"))
                interactor.storeProductDetail?.isFavourite = false
            }
        }
    }

    /**
     * The transition override follows super so the slide-right animation applies to the finish
     * that super triggers.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        // controlling animation
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    /**
     * A HIDE product shows a reminder dialog and leaves the content invisible. Any other state
     * stores the media, fills the title and binds each section, then reveals the scroll view and
     * footer.
     */
    override fun setProductDetail(viewModel: StoreProductDetailViewModel) {
        if (viewModel.state == StoreProductState.HIDE) {
            // Request code 1000 is matched in onActivityResult, which opens the store page once
            // the dialog returns.
            AppFlowController.openReminderDialog(
                this,
                1000,
                ResUtil.getString("v3_k11_store_product_detail_lbl_product_hide_reminder_title"),
                ResUtil.getString("v3_k11_store_product_detail_lbl_product_hide_reminder_msg"),
                ResUtil.getString("v3_k11_store_product_detail_btn_product_hide_reminder_dismiss"),
                null
            )
        } else {
            // Stored before the banner and variants are bound, because addVariantOptions searches
            // this list when a colour option is preselected.
            mediaList = viewModel.mediaDataList
            activityBinding.storeProductDetailActionBarTitleTextView.text =
                viewModel.productName
            setupHeroBanner(viewModel.mediaDataList)
            bindProductDetail(viewModel)
            bindStoreInfo(viewModel)
            bindStockState(viewModel)
            activityBinding.storeProductDetailScrollView.visibility = View.VISIBLE
            activityBinding.storeProductDetailStickyFooter.root.visibility = View.VISIBLE
        }
    }

    /**
     * Receives the variant state for the current selection: it stores both models, rebinds
     * shipping policy and price from the chosen variant, and rebuilds the option rows.
     */
    override fun setStoreProductVariant(
        productDetail: StoreProductDetailViewModel,
        viewModel: StoreProductDetailVariantViewModel
    ) {
        productDetailModel = productDetail
        variantModel = viewModel
        // Shipping policy is bound only when a variant is selected; otherwise the section keeps
        // its previous state, which is GONE from init.
        viewModel.selectedVariant?.apply {
            bindShippingPolicy(this)
        }
        stickyFooterBinding.storeProductDetailPriceTextView.goneOrText(
            viewModel.currentPrice
        )
        // addVariantOptions clears each row first, so repeated calls replace the options instead
        // of appending.
        bindVariants(viewModel)

        // log item view event from product detail screen
        if (!viewItemLogged) {
            // Setting the flag before building the event means later calls skip this block even if
            // logging throws.
            viewItemLogged = true
            val logData = Bundle().apply {
                putString("item_id", productDetail.id.toString())
                putString("item_name", productDetail.productName.orEmpty())
                putString("item_brand", productDetail.brand.orEmpty())
                // The item_category value is the store's id, not a product category.
                putString("item_category", productDetail.storeInfo.id.toString())
                // Price is added only when the variant model has one, so the bundle may lack the
                // key.
                viewModel.price?.let {
                    putDouble("price", it.toDouble())
                }
            }
            analyticsTracker.logEvent("view_item") {
                param("items", arrayOf(logData))
            }
        }

        // The elvis fallback is null, so the log shows "null" when no variant is selected.
        DIYDebug.log("[DEBUG] selected product variant id: ${viewModel.selectedVariant?.id ?: null}")
    }

    /**
     * resetFooterButtons clears the adding label or the buy spinner set by the footer tap that led
     * to this error.
     */
    override fun showInvalidOptionSelectionError() {
        showToast(ToastType.ERROR, ResUtil.getString("v3_k11_store_product_detail_lbl_toast_invalid_option_selection_msg"))
        resetFooterButtons()
    }

    /**
     * The safe call means nothing happens when the binding has no loading view.
     */
    override fun showLoading() {
        activityBinding.storeProductDetailLoadingView?.show()
    }

    override fun hideLoading() {
        activityBinding.storeProductDetailLoadingView?.dismiss()
    }

    /**
     * Only the add button's label is restored here; the buy spinner is cleared by
     * resetFooterButtons, which runs on failure, invalid selection and openShoppingBagPage.
     */
    override fun onAddToBagSuccess() {
        showToast(ToastType.SUCCESS, ResUtil.getString("v3_k11_store_product_detail_lbl_toast_success_msg"))
        stickyFooterBinding.storeProductDetailAddToBagButton.setText(ResUtil.getString("v3_k11_store_product_detail_btn_add"))
    }

    override fun onAddToBagFail() {
        showToast(ToastType.ERROR, ResUtil.getString("v3_k11_store_product_detail_lbl_toast_fail_msg"))
        resetFooterButtons()
    }

    /**
     * The link comes from the interactor after a share tap, which passed in the domain host for
     * the app style.
     */
    override fun shareProduct(shareLink: String) {
        router.shareStoreProduct(shareLink)
    }

    /**
     * Footer buttons are reset before navigating, so the buy spinner is gone when the user comes
     * back.
     */
    override fun openShoppingBagPage() {
        resetFooterButtons()
        router.openShoppingBagPage()
    }

    /**
     * Content and image URL are passed to the router as given, either may be null.
     */
    override fun openSizeGuideDialog(content: String?, imageUrl: String?) {
        router.openSizeGuideDialog(content, imageUrl)
    }

    /**
     * Error handling is handed to the base class with this activity as the context.
     */
    override fun onFail(error: com.valmera.projectsea.base.model.Error?) {
        handleBasicError(this, error)
    }

    /**
     * Also handed to the base class helper.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * Only request code 1000, the hidden-product reminder, is handled; other codes fall through
     * with no action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // reminder dialog shown for a hidden product
            1000 -> {
                // open K11 store page
                AppFlowController.openPage(
                    this,
                    Constants.PAGE_CODE_K11_STORE,
                    null,
                    MySharedPreferences.getCurrentMallCode()
                )
            }
        }
    }

    /**
     * Reports the simple class name as screen_class; onResume calls it on each resume.
     */
    fun logScreenView() {
        analyticsTracker.logEvent("screen_view") {
            param("screen_class", StoreProductDetailActivity::class.java.simpleName)
        }
    }

    /**
     * A property initialiser, so it exists when init runs during onCreate. The when branches read
     * binding ids only at click time, after init has assigned every binding.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id) {
                // Collapsing headers call toggle and then updateArrowIcon; isExpanded is read
                // after toggle, so the arrow matches the new state.
                specificationBinding.storeProductDetailSpecificationCollapsingHeader.root.id -> {
                    // Toggle visibility of the ExpandableLayout
                    specificationBinding.storeProductDetailSpecificationExpandableLayout.toggle()

                    // Change the arrow icon based on the expansion state
                    updateArrowIcon(
                        specificationBinding.storeProductDetailSpecificationExpandableLayout,
                        specificationBinding.storeProductDetailSpecificationCollapsingHeader.storeProductDetailCollapsingHeaderArrowImageView
                    )
                }
                productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyCollapsingHeader.root.id -> {
                    // Toggle visibility of the ExpandableLayout
                    productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyExpandableLayout.toggle()

                    // Change the arrow icon based on the expansion state
                    updateArrowIcon(
                        productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyExpandableLayout,
                        productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyCollapsingHeader.storeProductDetailCollapsingHeaderArrowImageView
                    )
                }
                productInfoBinding.storeProductDetailReturnPolicyLayout.storeProductDetailReturnPolicyCollapsingHeader.root.id -> {
                    // Toggle visibility of the ExpandableLayout
                    productInfoBinding.storeProductDetailReturnPolicyLayout.storeProductDetailReturnPolicyExpandableLayout.toggle()

                    // Change the arrow icon based on the expansion state
                    updateArrowIcon(
                        productInfoBinding.storeProductDetailReturnPolicyLayout.storeProductDetailReturnPolicyExpandableLayout,
                        productInfoBinding.storeProductDetailReturnPolicyLayout.storeProductDetailReturnPolicyCollapsingHeader.storeProductDetailCollapsingHeaderArrowImageView
                    )
                }
                // Goes through onBackPressed so the slide-out transition also applies to the
                // toolbar arrow.
                activityBinding.storeProductDetailActionBarArrowBackImageButton.id -> {
                    onBackPressed()
                }
                activityBinding.storeProductDetailActionBarShoppingBagImageButton.id -> {
                    router.openShoppingBagPage()
                }
                // This action bar button opens the favourites list; it does not toggle this
                // product's like state, which the like button in the share row does.
                activityBinding.storeProductDetailActionBarLikeImageButton.id -> {
                    router.openFavouriteItemListPage()
                }
                // The interactor gathers the size guide content and answers through
                // openSizeGuideDialog.
                mainContentBinding.storeProductDetailMainContentSizeGuideTextView.id -> {
                    interactor.openSizeGuideDialog()
                }
                // The label stays "adding" until onAddToBagSuccess, onAddToBagFail or
                // showInvalidOptionSelectionError replaces it.
                stickyFooterBinding.storeProductDetailAddToBagButton.id -> {
                    stickyFooterBinding.storeProductDetailAddToBagButton.text =
                        ResUtil.getString("v3_k11_store_product_detail_btn_adding")
                    // false marks a plain add to bag; the buy branch passes true for the same
                    // call.
                    interactor.addProductToShoppingCart(false)
                }
                // Buy swaps the label for a spinning icon and adds to cart with true;
                // resetFooterButtons undoes the spinner.
                stickyFooterBinding.storeProductDetailBuyButton.id -> {
                    // Keep loading spinner spinning
                    val rotateAnimation = RotateAnimation(
                        0f,
                        360f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f
                    ).apply {
                        // One full turn per 1000 ms, repeated without end, about the view's centre
                        // (0.5 relative on both axes) at constant speed thanks to the linear
                        // interpolator.
                        duration = 1000
                        repeatCount = RotateAnimation.INFINITE
                        interpolator = LinearInterpolator()
                    }

                    // Clear the currentBuyButtonText
                    stickyFooterBinding.storeProductDetailBuyButton.text = ""

                    // Set the rotateAnimation to the ImageView
                    stickyFooterBinding.storeProductDetailBuyButtonLoadingSpinnerImageView.visibility =
                        View.VISIBLE
                    stickyFooterBinding.storeProductDetailBuyButtonLoadingSpinnerImageView.startAnimation(
                        rotateAnimation
                    )

                    // The spinner keeps turning until a later callback calls resetFooterButtons.
                    interactor.addProductToShoppingCart(true)
                }
                // The share action is logged before the share request starts; the finished link
                // arrives later through shareProduct.
                likeAndShareBinding.shareButtonLayout.id -> {
                    interactor.logShareAction()
                    interactor.shareProduct(domainHelper.getHostByAppStyle(AppStyle.K11))
                }
                // Optimistic like toggle: the icon and text flip right away based on the
                // interactor's cached isFavourite, and the previous drawable and text are captured
                // first so the callback can put them back.
                likeAndShareBinding.likeButtonLayout.id -> {
                    val currentIcon = likeAndShareBinding.likeButtonImageView.drawable
                    val currentIconText = likeAndShareBinding.likeTextView.text
                    val storeProductDetailModel = interactor.storeProductDetail
                    // A null cached detail counts as not favourite, so the tap shows the liked
                    // state.
                    if (storeProductDetailModel?.isFavourite == true) {
                        likeAndShareBinding.likeButtonImageView.setImageResource(R.drawable.ic_bookmark)
                        likeAndShareBinding.likeTextView.setText(ResUtil.getString("v3_k11_store_product_detail_btn_like"))
                    } else {
                        likeAndShareBinding.likeButtonImageView.setImageResource(R.drawable.ic_bookmarked)
                        likeAndShareBinding.likeTextView.setText(ResUtil.getString("v3_k11_store_product_detail_btn_liked"))
                    }
                    // Logged for both like and unlike taps; productDetailModel?.id.toString()
                    // gives the text "null" before any variant data has arrived.
                    analyticsTracker.logEvent("add_to_wishlist") {
                        param("item_id", productDetailModel?.id.toString())
                        variantModel?.price?.let {
                            param("price", it.toDouble())
                        }
                    }
                    // Relies on productId set in onCreate; the callback's Boolean argument is
                    // ignored.
                    interactor.toggleProductFavour(productId!!) { _: Boolean? ->
                        // restore the previous like state if toggling failed (the interactor calls back on failure only)
                        run {
                            likeAndShareBinding.likeButtonImageView.setImageDrawable(currentIcon)
                            likeAndShareBinding.likeTextView.text = currentIconText
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the arrow from the layout's current state, using down when expanded and right when
     * collapsed, and loads both drawables on every call.
     */
    fun updateArrowIcon(expandableLayout: ExpandableLayout, arrowImageView: ImageView) {
        val expandedIcon = ResUtil.getDrawable(R.drawable.arrow_down)
        val collapsedIcon = ResUtil.getDrawable(R.drawable.arrow_right)

        if (expandableLayout.isExpanded) {
            arrowImageView.setImageDrawable(expandedIcon)
        } else {
            arrowImageView.setImageDrawable(collapsedIcon)
        }
    }

    /**
     * Builds a fresh adapter for the given media, styles the indicator before binding it, and
     * wires video play taps to the router.
     */
    fun setupHeroBanner(mediaList: List<StoreProductDetailMediaViewModel>) {
        viewPagerAdapter = StoreProductDetailViewPagerAdapter(this, mediaList, true)
        styleIndicator(heroBannerBinding.storeProductDetailHeroBannerViewPagerIndicator)
        heroBannerBinding.storeProductDetailHeroBannerViewPager.apply {
            // Binding the pager to the indicator links them, so the indicator styled just above is
            // the one shown.
            bind(viewPagerAdapter!!, heroBannerBinding.storeProductDetailHeroBannerViewPagerIndicator)
            setPageMargin(1f.px())
        }
        // Play taps open the video page with the media's URL and an empty second argument.
        viewPagerAdapter!!.let {
            it.onPlayVideoButtonClick = { mediaModel ->
                router.openVideoPage(mediaModel.mediaUrl, "")
            }
        }
        // Hides the indicator only for exactly one item; it is never set back to visible here, so
        // zero or several items leave it as it was.
        if (mediaList.size == 1) {
            // hide indicator if there is only one hero banner
            heroBannerBinding.storeProductDetailHeroBannerViewPagerIndicator.visibility = View.GONE
        }
    }

    /**
     * Passes two size values of 6, the selected and unselected dot drawables and their colours in
     * the order the inline comments give.
     */
    private fun styleIndicator(indicatorView: CustomShapePagerIndicator) {
        indicatorView.applyStyle(
            6.toFloat(),
            6.toFloat(),
            // drawable for selected dot
            R.drawable.bg_white_dot,
            // drawable for unselected dot
            R.drawable.bg_alpha_white_dot,
            // color to be applied for selected dot
            R.color.alpha_black60,
            // color to be applied for unselected dot
            R.color.alpha_gery
        )
    }

    /**
     * Fills all fixed labels from string keys; the like text set here is the default, which
     * bindProductDetail replaces when the product is already a favourite.
     */
    fun setStaticLabels() {
        likeAndShareBinding.shareTextView.setText(ResUtil.getString("v3_common_share"))
        likeAndShareBinding.likeTextView.setText(ResUtil.getString("v3_k11_store_product_detail_btn_like"))
        stickyFooterBinding.storeProductDetailAddToBagButton.setText(
            ResUtil.getString(
                "v3_k11_store_product_detail_btn_add"
            )
        )
        stickyFooterBinding.storeProductDetailBuyButton.setText(
            ResUtil.getString(
                "v3_k11_store_product_detail_btn_buy"
            )
        )
        productInfoBinding.storeProductDetailProductInfoLabelTextView.setText(
            ResUtil.getString(
                "v3_k11_store_product_detail_lbl_product_info"
            )
        )
        productInfoBinding.storeProductDetailProductDescLabelTextView.setText(
            ResUtil.getString(
                "v3_k11_store_product_detail_lbl_product_description"
            )
        )
        activityBinding.storeProductDetailStoreInfoLayout.storeProductDetailStoreInfoLabelTextView.setText(
            ResUtil.getString(
                "v3_k11_store_product_detail_lbl_store_info"
            )
        )
        mainContentBinding.storeProductDetailMainContentSizeGuideTextView.setText(
            ResUtil.getString(
                "v3_k11_store_product_detail_lbl_see_size_guide"
            )
        )
        // OR-ing the underline flag keeps the paint flags already on the view.
        mainContentBinding.storeProductDetailMainContentSizeGuideTextView.run {
            paintFlags =
                mainContentBinding.storeProductDetailMainContentSizeGuideTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        mainContentBinding.storeProductDetailMainContentColorLabelTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_option_variant_lbl_color")
        mainContentBinding.storeProductDetailMainContentSizeLabelTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_option_variant_lbl_size")
        specificationBinding.storeProductDetailSpecificationCollapsingHeader.storeProductDetailCollapsingHeaderTitleTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_specifications")
        productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyCollapsingHeader.storeProductDetailCollapsingHeaderTitleTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_shipping_policy")
        productInfoBinding.storeProductDetailReturnPolicyLayout.storeProductDetailReturnPolicyCollapsingHeader.storeProductDetailCollapsingHeaderTitleTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_return_policy")

        specificationBinding.storeProductDetailSpecificationGenderLabelTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_specifications_gender")
        specificationBinding.storeProductDetailSpecificationCountryOfOriginLabelTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_specifications_country_of_origin")
        specificationBinding.storeProductDetailSpecificationWeightLabelTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_specifications_weight")
        specificationBinding.storeProductDetailSpecificationDimensionsLabelTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_specifications_dimensions")
        specificationBinding.storeProductDetailSpecificationPackageDimensionsLabelTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_specifications_package_dimensions")
        specificationBinding.storeProductDetailSpecificationCareLabelLabelTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_specifications_care_label")

        productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyInStorePickUpLabelTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_shipping_policy_in_store_pickup")
        productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyShippingLabelTextView.text =
            ResUtil.getString("v3_k11_store_product_detail_lbl_shipping_policy_shipping")
    }

    /**
     * Binds the texts, the size guide link, the like state, specifications, return policy and tags
     * from one product model.
     */
    fun bindProductDetail(productDetail: StoreProductDetailViewModel) {
        mainContentBinding.storeProductDetailProductNameTextView.goneOrText(
            productDetail.productName
        )
        mainContentBinding.storeProductDetailStoreNameTextView.goneOrText(
            productDetail.storeName
        )
        productInfoBinding.storeProductDetailProductDescTextView.goneOrText(
            productDetail.desc
        )
        mainContentBinding.storeProductDetailMainContentCustomOptionLabelTextView.goneOrText(
            productDetail.storeInfo.customOptionLabel
        )
        // The size guide link shows when either the guide text or its image URL is not blank.
        mainContentBinding.storeProductDetailMainContentSizeGuideTextView.showOrHide(
            !productDetail.sizeGuide.isNullOrBlank() || !productDetail.sizeGuideImageUrl.isNullOrBlank()
        )
        // Sets the starting like icon and text from the server value; later taps flip them in the
        // click listener.
        if (productDetail.isFavourite) {
            likeAndShareBinding.likeButtonImageView.setImageResource(R.drawable.ic_bookmarked)
            likeAndShareBinding.likeTextView.setText(ResUtil.getString("v3_k11_store_product_detail_btn_liked"))
        } else {
            likeAndShareBinding.likeButtonImageView.setImageResource(R.drawable.ic_bookmark)
            likeAndShareBinding.likeTextView.setText(ResUtil.getString("v3_k11_store_product_detail_btn_like"))
        }
        bindSpecifications(productDetail)
        bindReturnPolicy(productDetail)
        // Each tag is inflated without attaching and then added explicitly. The layout is not
        // cleared first, so the tags go after whatever views it already holds.
        productDetail.tagList.forEach {
            val tagBinding = StoreProductDetailTagBinding.inflate(
                layoutInflater,
                mainContentBinding.filterSectionOptionsLayout,
                false
            )
            tagBinding.storeProductDetailTagTextView.text = it
            mainContentBinding.filterSectionOptionsLayout.addView(tagBinding.root)
        }
    }

    /**
     * Shows each variant group only when its option list is not empty, then rebuilds the rows for
     * size, colour and custom options.
     */
    fun bindVariants(variantModel: StoreProductDetailVariantViewModel) {
        mainContentBinding.run {
            storeProductDetailMainContentOtherOptionVarietyLayout.showOrHide(
                variantModel.customOptionVariantOptionList.isNotEmpty()
            )
            storeProductDetailMainContentSizeVarietyLayout.showOrHide(
                variantModel.sizeVariantOptionList.isNotEmpty()
            )
            storeProductDetailMainContentColorVarietyLayout.showOrHide(
                variantModel.colorVariantOptionList.isNotEmpty()
            )
            addVariantOptions(
                storeProductDetailMainContentSizeVarietyItemsLinearLayout,
                variantModel.sizeVariantOptionList
            )
            addVariantOptions(
                storeProductDetailMainContentColorVarietyItemsLinearLayout,
                variantModel.colorVariantOptionList
            )
            addVariantOptions(
                storeProductDetailMainContentCustomOptionVarietyItemsLinearLayout,
                variantModel.customOptionVariantOptionList
            )
        }
    }

    /**
     * The label's visibility and title follow whether goneOrText showed the policy text, while the
     * section itself follows isShowReturnPolicySection even when the text is hidden.
     */
    fun bindReturnPolicy(productDetail: StoreProductDetailViewModel) {
        productInfoBinding.storeProductDetailReturnPolicyLayout.storeProductDetailReturnPolicyTextView.goneOrText(
            productDetail.storeInfo.returnPolicyContent
        ) { isVisible ->
            // show the return policy label only if the return policy text is visible, otherwise hide it
            productInfoBinding.storeProductDetailReturnPolicyLayout.storeProductDetailReturnPolicyLabelTextView.showOrHide(
                isVisible
            )
            // The title is set inside the callback, so it changes each time the policy text is
            // bound.
            productInfoBinding.storeProductDetailReturnPolicyLayout.storeProductDetailReturnPolicyLabelTextView.text =
                productDetail.storeInfo.returnPolicyTitle
        }
        productInfoBinding.storeProductDetailReturnPolicyLayout.root.showOrHide(
            productDetail.isShowReturnPolicySection
        )
    }

    /**
     * Pairs the pickup and shipping texts with their labels in the same way as the return policy;
     * the section's visibility comes from the selected variant's flag.
     */
    fun bindShippingPolicy(selectedVariant: StoreProductDetailSelectedVariantViewModel) {
        productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyInStorePickUpTextView.goneOrText(
            selectedVariant.pickupPolicy
        ) { isVisible ->
            productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyInStorePickUpLabelTextView.showOrHide(
                isVisible
            )
        }
        productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyShippingTextView.goneOrText(
            selectedVariant.shippingPolicy
        ) { isVisible ->
            productInfoBinding.storeProductDetailShippingPolicyLayout.storeProductDetailShippingPolicyShippingLabelTextView.showOrHide(
                isVisible
            )
        }
        productInfoBinding.storeProductDetailShippingPolicyLayout.root.showOrHide(
            selectedVariant.isShowShippingPolicySection
        )
    }

    /**
     * Each of the six specification values drives its own label through the goneOrText callback,
     * and the section as a whole follows isShowSpecificationSection.
     */
    fun bindSpecifications(productDetail: StoreProductDetailViewModel) {
        specificationBinding.run {
            storeProductDetailSpecificationGenderTextView.goneOrText(productDetail.gender) {
                    isVisible ->
                storeProductDetailSpecificationGenderLabelTextView.showOrHide(isVisible)
            }
            storeProductDetailSpecificationCountryOfOriginTextView.goneOrText(productDetail.countryOfOrigin) {
                    isVisible ->
                storeProductDetailSpecificationCountryOfOriginLabelTextView.showOrHide(isVisible)
            }
            storeProductDetailSpecificationWeightTextView.goneOrText(productDetail.weight) {
                    isVisible ->
                storeProductDetailSpecificationWeightLabelTextView.showOrHide(isVisible)
            }
            storeProductDetailSpecificationDimensionsTextView.goneOrText(productDetail.dimension) {
                    isVisible ->
                storeProductDetailSpecificationDimensionsLabelTextView.showOrHide(isVisible)
            }
            storeProductDetailSpecificationPackageDimensionsTextView.goneOrText(productDetail.packageDimension) {
                    isVisible ->
                storeProductDetailSpecificationPackageDimensionsLabelTextView.showOrHide(isVisible)
            }
            storeProductDetailSpecificationCareLabelTextView.goneOrText(productDetail.careLabel) {
                    isVisible ->
                storeProductDetailSpecificationCareLabelLabelTextView.showOrHide(isVisible)
            }
        }
        specificationBinding.root.showOrHide(
            productDetail.isShowSpecificationSection
        )
    }

    /**
     * Three states disable the add button, widen it to weight 3, remove the buy button and dim the
     * price; any other state leaves the footer as setStaticLabels set it.
     */
    fun bindStockState(productDetail: StoreProductDetailViewModel) {
        when (productDetail.state) {
            StoreProductState.OUT_OF_STOCK -> {
                stickyFooterBinding.storeProductDetailAddToBagButton.setText(
                    ResUtil.getString("v3_k11_store_product_detail_btn_out_of_stock")
                )
                // OUT_OF_STOCK and COME_BACK_SOON also fade the button to 0.4 alpha; GO_OFFLINE
                // keeps full alpha.
                stickyFooterBinding.storeProductDetailAddToBagButton.alpha = 0.4f
                stickyFooterBinding.storeProductDetailAddToBagButton.isClickable = false
                // set weight to 3
                (stickyFooterBinding.storeProductDetailAddToBagButton.layoutParams as LinearLayout.LayoutParams).weight =
                    3f
                // The weight cast needs the add button to sit in a LinearLayout; with the buy
                // layout gone, the add button takes the footer row.
                stickyFooterBinding.storeProductDetailBuyButtonLayout.visibility = View.GONE
                stickyFooterBinding.storeProductDetailPriceTextView.setTextColor(
                    ResUtil.getColor(
                        R.color.primary_dark40
                    )
                )
            }

            StoreProductState.COME_BACK_SOON -> {
                stickyFooterBinding.storeProductDetailAddToBagButton.setText(
                    ResUtil.getString("v3_k11_store_product_detail_btn_available_soon")
                )
                stickyFooterBinding.storeProductDetailAddToBagButton.alpha = 0.4f
                stickyFooterBinding.storeProductDetailAddToBagButton.isClickable = false
                // set weight to 3
                (stickyFooterBinding.storeProductDetailAddToBagButton.layoutParams as LinearLayout.LayoutParams).weight =
                    3f
                stickyFooterBinding.storeProductDetailBuyButtonLayout.visibility = View.GONE
                stickyFooterBinding.storeProductDetailPriceTextView.setTextColor(
                    ResUtil.getColor(
                        R.color.primary_dark40
                    )
                )
            }

            StoreProductState.GO_OFFLINE -> {
                stickyFooterBinding.storeProductDetailAddToBagButton.setText(
                    ResUtil.getString("v3_k11_store_product_detail_btn_buy_offline")
                )
                // set weight to 3
                (stickyFooterBinding.storeProductDetailAddToBagButton.layoutParams as LinearLayout.LayoutParams).weight =
                    3f
                stickyFooterBinding.storeProductDetailAddToBagButton.isClickable = false
                stickyFooterBinding.storeProductDetailBuyButtonLayout.visibility = View.GONE
                stickyFooterBinding.storeProductDetailPriceTextView.setTextColor(
                    ResUtil.getColor(
                        R.color.primary_dark40
                    )
                )
            }

            else -> {/* do nothing */
            }
        }
    }

    /**
     * Copies the logo, category tag, name and location into the store card without any empty-value
     * handling.
     */
    fun bindStoreInfo(productDetail: StoreProductDetailViewModel) {
        val storeInfo = productDetail.storeInfo
        activityBinding.storeProductDetailStoreInfoLayout.storeProductDetailStoreInfoImageView.loadImage(
            storeInfo.logoImageUrl
        )
        activityBinding.storeProductDetailStoreInfoLayout.storeProductDetailStoreInfoTagTextView.text =
            storeInfo.categoryTag
        activityBinding.storeProductDetailStoreInfoLayout.storeProductDetailStoreInfoTitleTextView.text =
            storeInfo.name
        activityBinding.storeProductDetailStoreInfoLayout.storeProductDetailStoreInfoLocationTextView.text =
            storeInfo.location
    }

    /**
     * Each option becomes an inflated item followed by a 16 dp spacer, and selected options get a
     * black 1px-wide border as background.
     */
    fun addVariantOptions(
        parentLayout: ViewGroup,
        optionList: List<StoreProductDetailVariantOptionViewModel>
    ) {
        /* This is a method to add variant items belongs to one variant into an empty layout.
           param: parentLayout - layout that needs the child views
                  optionList - list of variant items
        */

        // clear previous views
        parentLayout.removeAllViews()

        // index is the option's position within this one list, and it is what setupVariantItem
        // later passes to selectVariant.
        optionList.forEachIndexed { index, option ->
            val variantItemViewBinding = StoreProductDetailVarietyItemBinding.inflate(
                layoutInflater,
                parentLayout,
                false
            )
            // The cast requires bg_border to be a shape drawable; a new drawable is fetched for
            // each option before its stroke is set.
            val drawable =
                ResUtil.getDrawable(R.drawable.bg_border) as GradientDrawable
            val strokeWidth = 1f.px()
            val strokeColor = Color.BLACK
            drawable.setStroke(strokeWidth, strokeColor)

            // Size and custom options show text and hide the colour group; colour options hide the
            // text and show an image with a caption; other types get only the out-of-stock
            // handling and click wiring below.
            when (option.variantType) {
                StoreProductVariantType.SIZE, StoreProductVariantType.CUSTOM -> {
                    // hide stub views
                    variantItemViewBinding.storeProductDetailVarietyColorItemGroup.visibility =
                        View.GONE
                    variantItemViewBinding.storeProductDetailVarietyItemOptionTextView.text =
                        option.optionName
                    // mark selected by default, if isSelected = true
                    if (option.isSelected == true) {
                        variantItemViewBinding.storeProductDetailVarietyItemOptionTextView.background =
                            drawable
                    }
                }

                StoreProductVariantType.COLOR -> {
                    // hide stub views
                    variantItemViewBinding.storeProductDetailVarietyItemOptionTextView.visibility =
                        View.GONE
                    variantItemViewBinding.storeProductDetailVarietyItemImageDescTextView.text =
                        option.optionName
                    variantItemViewBinding.storeProductDetailVarietyItemImageView.loadImage(
                        option.imageUrl ?: ""
                    )
                    // Integer arithmetic scales the image from the screen width: with a width of
                    // 1080, 80f.px()=240 and 375f.px()=1125, the width is 230, and the height
                    // 230*300/240 is 287.
                    var imageWidth = LayoutUtil.getScreenWidth(variantItemViewBinding.root.context) * 80f.px() / 375f.px()
                    variantItemViewBinding.storeProductDetailVarietyItemImageView.layoutParams.width = imageWidth
                    var imageHeight = imageWidth * 100f.px() / 80f.px()
                    variantItemViewBinding.storeProductDetailVarietyItemImageView.layoutParams.height = imageHeight
                    // mark selected by default, if isSelected = true
                    if (option.isSelected == true) {
                        variantItemViewBinding.storeProductDetailVarietyItemImageView.background =
                            drawable

                        // scroll the hero banner to the media of the selected option
                        option.refMediaId?.let { id ->
                            mediaList.find { it.id == id }?.let { media ->
                                val index = mediaList.indexOf(media)
                                // The inner index shadows the option index and holds the media
                                // position; the pager gets that position plus one, so media at
                                // position 2 sets currentItem 3.
                                heroBannerBinding.storeProductDetailHeroBannerViewPager.currentItem = index + 1
                            }
                        }
                    }
                }

                else -> {
                    // do nothing
                }
            }

            // Runs for every option type before the item is added, so out-of-stock styling and
            // click wiring apply to all types.
            setupVariantItem(option, variantItemViewBinding, index)
            parentLayout.addView(variantItemViewBinding.root)

            // A spacer follows every item, including the last one.
            val emptyView = Space(this)
            val spaceWidth = LayoutUtil.dpToPx(16F)
            emptyView.minimumWidth = spaceWidth
            parentLayout.addView(emptyView)
        }
    }

    /**
     * Out-of-stock options are greyed and get no click listener, so they cannot be selected;
     * in-stock options report their type, current selection flag and list position to
     * selectVariant.
     */
    fun setupVariantItem(
        option: StoreProductDetailVariantOptionViewModel,
        variantItemView: StoreProductDetailVarietyItemBinding,
        position: Int
    ) {
        // A null isOutOfStock counts as in stock and gets the click handler.
        if (option.isOutOfStock == true) {
            when (option.variantType) {
                StoreProductVariantType.SIZE, StoreProductVariantType.CUSTOM -> {
                    variantItemView.storeProductDetailVarietyItemOptionTextView.alpha = 0.6f
                    variantItemView.storeProductDetailVarietyItemOptionTextView.setTextColor(
                        ResUtil.getColor(R.color.primary_dark60)
                    )
                }

                StoreProductVariantType.COLOR -> {
                    variantItemView.storeProductDetailVarietyColorItemOutOfStockGroup.visibility =
                        View.VISIBLE
                    variantItemView.storeProductDetailVarietyItemImageDescTextView.setTextColor(
                        ResUtil.getColor(R.color.primary_dark60)
                    )
                    variantItemView.storeProductDetailVarietyColorItemOutOfStockTextView.text =
                        ResUtil.getString("v3_k11_store_product_detail_option_lbl_out_of_stock")
                }

                else -> {}
            }
        } else {
            // The interactor decides the new selection; the UI changes only when a new
            // setStoreProductVariant call rebuilds the rows.
            variantItemView.root.onSingleClick {
                interactor.selectVariant(option.variantType, option.isSelected, position)
            }
        }
    }

    /**
     * A new ToastView is created and added to the toast container on each call, so several toasts
     * can be present at the same time.
     */
    fun showToast(type: ToastType, msg: String) {
        val toast = ToastView(this)
        toast.set(type, msg)
        toast.show()
        activityBinding.storeProductDetailToastLayout.addView(toast)
    }

    /**
     * Stops and hides the buy spinner and restores both footer labels; it is called from the
     * failure, invalid-selection and open-shopping-bag paths.
     */
    fun resetFooterButtons() {
        stickyFooterBinding.storeProductDetailBuyButtonLoadingSpinnerImageView.clearAnimation()
        stickyFooterBinding.storeProductDetailBuyButtonLoadingSpinnerImageView.visibility =
            View.GONE
        stickyFooterBinding.storeProductDetailBuyButton.setText(
            ResUtil.getString("v3_k11_store_product_detail_btn_buy")
        )
        stickyFooterBinding.storeProductDetailAddToBagButton.setText(
            ResUtil.getString("v3_k11_store_product_detail_btn_add")
        )
    }

    /**
     * onCreate reads EXTRA_KEY_PRODUCT_ID as an Int with a -1 default, so launchers must put an
     * Int under this key.
     */
    companion object {
        /**
         * Required Extras param
         * 1.[Int] Product ID
         */
        const val EXTRA_KEY_PRODUCT_ID = "product_id"
    }
}
