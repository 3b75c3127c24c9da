/*
 * Displays the detail screen for one directory entry, which is either a shop or a restaurant, and
 * builds most of its body in code. onCreate reads the mall code, id, POI flag, class type and
 * 11Skies flag from the intent. It fills the header from any name, address and logo extras, then
 * asks DirectoryShopDetailInteractor for the full detail while a loading view shows. The presenter
 * created in init answers through setShopDetail, which resets the cached models, rebuilds
 * llShopDetail for the class type and logs a screen view. Tapping a related shop or receiving a
 * DirectoryMapChangeShopEvent repeats the fetch for another id, so one activity instance can show
 * several entries in turn.
 */
package com.valmera.projectsea.core.directory.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.elevenskies.CtaButtonClick
import com.valmera.projectsea.base.tracking.elevenskies.K1111Skiesv5TasteDetail
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style5
import com.valmera.projectsea.base.utils.tint
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.gone
import com.valmera.projectsea.common.util.inflateLayout
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.visible
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.dining.DiningDetailActivity
import com.valmera.projectsea.core.directory.map.DirectoryMapChangeShopEvent
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import com.valmera.projectsea.databinding.DirectoryShopDetailBaseInfoBinding
import com.valmera.projectsea.databinding.DirectoryShopDetailBinding
import com.valmera.projectsea.databinding.DirectoryShopDetailKDollarBinding
import com.valmera.projectsea.databinding.DirectoryShopDetailNormalTextBinding
import com.valmera.projectsea.databinding.DirectoryShopDetailReadMoreBinding
import com.valmera.projectsea.databinding.DirectoryShopDetailSectionBinding
import com.valmera.projectsea.databinding.DirectoryShopDetailSeeRestaurantDetailBinding
import com.valmera.projectsea.databinding.DirectoryShopDetailShopTagBinding
import com.valmera.projectsea.databinding.DirectoryShopDetailShopTagItemBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import nwg.kdp.base.utils.getAppString
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements DirectoryShopDetailView so the presenter can push detail data, errors, app update
 * state and loading state into it. It is registered with EventBus from the end of onCreate until
 * onDestroy, and only during that time does it react to shop changes from the map.
 */
class DirectoryShopDetailActivity :
    BaseAppCompatActivity(),
    DirectoryShopDetailView {

    /**
     * Created in init; the safe calls on it do nothing if a fetch were requested before init ran.
     */
    private var interactor: DirectoryShopDetailInteractor? = null

    /**
     * Last entry delivered by setShopDetail, whatever its class type. reloadShop compares its
     * wayFindingPoi with incoming map ids, and buildTasteDetail reads its fields when building the
     * 11Skies event.
     */
    private var currentShop: DirectoryShopViewModel? = null

    /**
     * Class type of the entry now on screen. trackScreenView chooses its branch from it and logs
     * nothing while it is null or holds any value other than shop or restaurant.
     */
    private var currentClassType: String? = null
    /**
     * At most one of the shop pair and the restaurant pair is non-null at a time. setShopDetail
     * clears all four, then fills the pair that matches the delivered class type.
     */
    private var shopModel: DirectoryShopViewModel? = null
    private var restaurantModel: DirectoryShopViewModel? = null
    /**
     * Full category list that came with the detail; tracking turns the model's category ids into
     * names by looking them up here.
     */
    private var shopCategories: List<DirectoryCategoryViewModel>? = null
    private var restaurantCategories: List<DirectoryCategoryViewModel>? = null

    lateinit var binding: DirectoryShopDetailBinding

    /**
     * Filled in onCreate from the intent extra, or from the stored current mall code when that
     * extra is absent. It decides isForest and is passed on to the banner adapter and the dining
     * detail page.
     */
    private var mallCode = ""
    private var shopId = ""
    /**
     * Raw POI flag from the intent, passed unchanged to the first fetch only; related-shop and map
     * reloads supply their own flag.
     */
    private var poiFlag: String? = null
    /**
     * Defaults to shop when the extra is missing, and only the first fetch uses it.
     */
    private var classType = ""
    /**
     * Selects the 11Skies address format, the 11Skies label strings and the taste detail analytics
     * event in place of screen_view.
     */
    private var is11Skies: Boolean = false
    /**
     * True only when mallCode equals the Forest mall's API key. It is set before init because init
     * and every layout builder branch on it for colours, icons and accessibility labels.
     */
    private var isForest: Boolean = false

    /**
     * Wires the presenter to this view and the interactor to that presenter, sets up the back
     * arrow, and shows provisional header content from the intent so the top of the screen is
     * filled while the detail loads. It must run after binding is inflated and after isForest is
     * set.
     */
    private fun init() {
        val presenter = DirectoryShopDetailPresenter()
        presenter.setView(this)
        interactor = DirectoryShopDetailInteractor(disposableManager, presenter)

        binding.ivArrow.onSingleClick {
            onBackPressed()
        }

        // Forest gets a tinted arrow and an accessibility label; other malls drop the tint
        // entirely.
        if (isForest) {
            binding.ivArrow.tint(R.color.the_forest_yellow_green_4)
            binding.ivArrow.contentDescription = "button_general_back"
        } else {
            binding.ivArrow.imageTintList = null // remove default tint
        }

        // Name and address fall back to empty text, and the logo loads only if its extra exists.
        // updateHeaderLayout replaces all three once the detail arrives.
        val name = intent?.getStringExtra(EXTRA_KEY_SHOP_NAME) ?: ""
        val address = intent?.getStringExtra(EXTRA_KEY_SHOP_ADDRESS) ?: ""
        val logoUrl = intent?.getStringExtra(EXTRA_KEY_SHOP_LOGO_URL)
        binding.apply {
            tvShopName.text = name
            tvShopAddress.text = address
            logoUrl?.let {
                // Centre-crops the logo and rounds all corners by 16dp with no margin; the same
                // transformation is used wherever the header logo is loaded.
                ivShop.loadImage(
                    it, MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            LayoutUtil.dpToPx(16f),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before init, which touches its views.
        binding = DirectoryShopDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An explicit mall code extra takes priority over the stored current mall code.
        mallCode = if (intent.extras?.getString(EXTRA_KEY_MALL_CODE) != null) {
            intent.extras?.getString(EXTRA_KEY_MALL_CODE)!!
        } else {
            MySharedPreferences.getCurrentMallCode()
        }
        shopId = intent?.getStringExtra(EXTRA_KEY_SHOP_ID).toString()
        poiFlag = intent?.getStringExtra(EXTRA_KEY_IS_POI)
        classType = intent?.getStringExtra(EXTRA_KEY_CLASS_TYPE) ?: "shop"
        is11Skies = intent?.getBooleanExtra(EXTRA_KEY_DIRECTORY_IS_ELEVEN_SKIES, false) ?: false
        // Derived only after mallCode is final, because a Forest code coming from either source
        // must switch the whole screen to Forest styling.
        isForest = mallCode == MallCode.THE_FOREST.keyApi
        init()

        // Loading shows before the fetch so the screen never appears idle. This class does not
        // call hideLoading itself; dismissing it is left to whatever drives the view interface.
        showLoading()
        interactor?.getShopDetail(shopId, classType, poiFlag)

        // From here on, map events reach onDirectoryMapChangeShopEvent; the matching unregister is
        // in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives a fetched entry and rebuilds the screen. The four cached fields are cleared first
     * so tracking never mixes an earlier shop's data with a new restaurant's. A null shop, or a
     * class type other than shop or restaurant, builds nothing, leaves the caches empty and sets
     * currentClassType so that trackScreenView logs nothing.
     */
    override fun setShopDetail(
        shop: DirectoryShopViewModel?,
        relatedShops: List<DirectoryRelatedShopViewModel>,
        shopCategories: List<DirectoryCategoryViewModel>,
        featuredProducts: List<StoreProductItemViewModel>
    ) {

        // Logs the entry and the sizes of the three lists that came with it.
        DIYDebug.log("shop : $shop , related_shops: ${relatedShops.size}, shop_categories: ${shopCategories.size}, featured_products :${featuredProducts.size}")

        currentShop = shop

        // Made visible on every delivery, whatever state it was in before.
        binding.ivArrow.visibility = View.VISIBLE

        shopModel = null
        this.shopCategories = null
        restaurantModel = null
        restaurantCategories = null

        // The layout is built before the fields are cached; the builders take the models as
        // parameters and do not read these fields.
        when (shop?.class_type) {
            "shop" -> {
                updateShopLayout(shop, relatedShops, shopCategories, featuredProducts)
                shopModel = shop
                this.shopCategories = shopCategories
            }

            "restaurant" -> {
                updateRestaurantLayout(shop, shopCategories)
                restaurantModel = shop
                this.restaurantCategories = shopCategories
            }
        }
        // Set for both branches and for the no-match case, so it always reflects the latest
        // delivery.
        currentClassType = shop?.class_type

        // Logged on every delivery, so a related-shop tap or a map change produces a new screen
        // view; onResume logs again for the same entry when the activity returns to the front.
        trackScreenView()
    }

    /**
     * Errors and app update prompts are handed to the base class helpers with this activity as
     * context.
     */
    override fun onFail(error: Error?) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * Timeouts get no handling on this screen.
     */
    override fun observeTimeout() {
    }

    /**
     * The loading view is shown before every fetch: at start, on a related-shop tap and on a map
     * change.
     */
    override fun showLoading() {
        binding.shopDetailLoadingView.show()
    }

    override fun hideLoading() {
        binding.shopDetailLoadingView.dismiss()
    }

    /**
     * Plays a slide-right transition after the normal back handling; the back arrow also routes
     * through here.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        overridePendingTransition(
            R.anim.slide_right_in,
            R.anim.slide_right_out
        )
    }

    /**
     * Builds the shop body. Header rows come from updateHeaderLayout, then an expandable
     * description, then optional featured products and related shops sections each preceded by a
     * faint divider, and finally a 64dp spacer. Views are appended to llShopDetail in that order,
     * which relies on updateHeaderLayout having cleared the container first.
     */
    fun updateShopLayout(
        shop: DirectoryShopViewModel,
        relatedShops: List<DirectoryRelatedShopViewModel>,
        shopCategories: List<DirectoryCategoryViewModel>,
        featuredProducts: List<StoreProductItemViewModel>
    ) {
        // Clears the body and adds the shared rows; everything below is appended after them.
        updateHeaderLayout(shop, shopCategories)

        val description = shop.description
        binding.llShopDetail.run {
            // The description block holds a short web view, a full-text web view and Read more and
            // Close labels, and is added at the end of this block.
            val readMoreBinding = DirectoryShopDetailReadMoreBinding.bind(
                layoutInflater.inflateLayout(
                    R.layout.directory_shop_detail_read_more
                )
            )
            // Forest uses its own colour, font and labels for the toggles; other malls use the
            // gold colour.
            if (isForest) {
                readMoreBinding.directoryDetailReadMoreExpandTextView.setTextColor(
                    getColor(R.color.the_forest_yellow_green_4)
                )
                readMoreBinding.directoryDetailReadMoreExpandTextView.contentDescription =
                    "button_forestDirectoryDetail_readMore"
                readMoreBinding.directoryDetailReadMoreExpandTextView.setFontBase(
                    Style5.iconText
                )
                readMoreBinding.directoryDetailCloseTextView.setTextColor(
                    getColor(R.color.the_forest_yellow_green_4)
                )
                readMoreBinding.wvDescFullText.contentDescription =
                    "view_forestDirectoryDetail_detail"
                readMoreBinding.wvDesc.contentDescription =
                    "view_forestDirectoryDetail_detail"
            } else {
                readMoreBinding.directoryDetailReadMoreExpandTextView.setTextColor(
                    getColor(R.color.primary_gold100)
                )
                readMoreBinding.directoryDetailCloseTextView.setTextColor(
                    getColor(R.color.primary_gold100)
                )
            }

            // Transparent backgrounds let the container's background show behind both web views.
            readMoreBinding.wvDesc.setBackgroundColor(Color.TRANSPARENT)
            readMoreBinding.wvDescFullText.setBackgroundColor(Color.TRANSPARENT)


            // Top padding depends on which header rows sit above it: 14dp when a telephone or
            // opening hours row exists, 0 when only category tags exist, and the layout's own
            // padding when none of the three exists.
            readMoreBinding.root.apply {
                if (shop.telephone.isNotBlank() || shop.openingHours.isNotBlank()) {
                    this.setPadding(paddingLeft, 14f.px(), paddingRight, paddingBottom)
                } else if (shop.telephone.isBlank() && shop.openingHours.isBlank() && shopCategories.isNotEmpty()) {
                    this.setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                }
            }

            // Both web views load the same template with the description substituted in; they
            // differ only in which one is visible and which one the layout change listener
            // watches.
            val templateFile = if (isForest)"TheForestDirectoryShopDetailDescTemplate.html" else "K11DirectoryShopDetailDescTemplate.html"
            DataUtil.loadHtmlWithContentReplacement(
                readMoreBinding.wvDesc,
                templateFile,
                description
            )
            DataUtil.loadHtmlWithContentReplacement(
                readMoreBinding.wvDescFullText,
                templateFile,
                description
            )

            // The listener is kept in the field; a related-shop tap clears the field before the
            // views are removed.
            layoutChangeListener = ShopLayoutChangeListener(
                readMoreBinding,
                this@DirectoryShopDetailActivity
            )
            readMoreBinding.wvDesc.addOnLayoutChangeListener(layoutChangeListener)

            readMoreBinding.directoryDetailReadMoreExpandTextView.text =
                ResUtil.getString("v3_directory_shop_detail_btn_read_more")
            // Starts collapsed, with the short view and Read more shown and the full text hidden.
            // The two click handlers below swap between this state and the expanded one.
            readMoreBinding.wvDescFullText.gone()
            readMoreBinding.directoryDetailCloseTextView.text =
                ResUtil.getString("v3_directory_shop_detail_btn_close")
            readMoreBinding.directoryDetailReadMoreExpandTextView.onSingleClick {
                readMoreBinding.directoryDetailReadMoreExpandTextView.gone()
                readMoreBinding.wvDesc.gone()
                readMoreBinding.wvDescFullText.visible()
            }
            readMoreBinding.directoryDetailCloseTextView.onSingleClick {
                readMoreBinding.wvDescFullText.gone()
                readMoreBinding.wvDesc.visible()
                readMoreBinding.directoryDetailReadMoreExpandTextView.visible()
            }
            // Appended after the header rows, so the description always sits below the shared
            // information.
            addView(readMoreBinding.root)
        }

        // Shown only when there are products; the grid places them two per row, so five products
        // take three rows.
        if (featuredProducts.isNotEmpty()) {
            binding.llShopDetail.run {
                // Divider: a 1dp black line at 5% opacity with 24dp of space above it.
                addView(View(this@DirectoryShopDetailActivity).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LayoutUtil.dpToPx(1f)
                    ).apply {
                        topMargin = LayoutUtil.dpToPx(24f)
                    }
                    alpha = 0.05f
                    background = ColorDrawable(Color.BLACK)
                })

                // Reuses the generic section layout with a title and a RecyclerView.
                val featuredProductsBinding = DirectoryShopDetailSectionBinding.bind(
                    layoutInflater.inflateLayout(
                        R.layout.directory_shop_detail_section
                    )
                ).apply {
                    this.tvSectionTitle.text =
                        ResUtil.getString("v3_directory_shop_detail_title_featured_products")
                    this.rvSection.apply {
                        layoutManager = GridLayoutManager(this@DirectoryShopDetailActivity, 2)
                        addItemDecoration(FeaturedItemDecoration())
                        adapter =
                            DirectoryShopDetailFeatureProductAdapter(featuredProducts).apply {
                                // Opens the product detail page with the product id as text and
                                // the shop's own mall code rather than the activity's mallCode.
                                onItemClickListener = { item ->
                                    AppFlowController.openPage(
                                        this@DirectoryShopDetailActivity,
                                        Constants.PAGE_CODE_STORE_PRODUCT_DETAIL,
                                        item.product.id.toString(),
                                        shop.mallCode
                                    )
                                }
                            }
                    }
                }
                // The 24dp top margin is set in a posted runnable so it runs after addView has
                // given the root its LinearLayout params.
                addView(featuredProductsBinding.root.also {
                    it.post {
                        (it.layoutParams as LinearLayout.LayoutParams).topMargin = LayoutUtil.dpToPx(24f)
                    }
                })
                // Link row to the e-shop. It closes this screen first, then routes to the Forest
                // e-shop or the default e-shop page code.
                addView(
                    DirectoryShopDetailNormalTextBinding
                        .bind(
                            layoutInflater.inflateLayout(
                                R.layout.directory_shop_detail_normal_text
                            )
                        ).apply {
                            this.tvText.text =
                                ResUtil.getString("v3_directory_shop_detail_btn_go_to_k11_store")
                        }.root.apply {
                            onSingleClick {
                                finish()
                                if (isForest) {
                                    routeToPage(
                                        AnyPageAppBundle(
                                            pageCode = PageCode.TheForest_EShop
                                        )
                                    )
                                } else {
                                    routeToPage(
                                        AnyPageAppBundle(
                                            pageCode = PageCode.K11_ESHOP
                                        )
                                    )
                                }
                            }
                        })
            }
        }

        // Related shops section as a vertical list; tapping an item reloads this same activity
        // instead of opening a new one.
        if (relatedShops.isNotEmpty()) {
            binding.llShopDetail.run {
                addView(View(this@DirectoryShopDetailActivity).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LayoutUtil.dpToPx(1f)
                    ).apply {
                        topMargin = LayoutUtil.dpToPx(24f)
                    }
                    alpha = 0.05f
                    background = ColorDrawable(Color.BLACK)
                })

                // Same section layout as the featured products, with Forest adding a label and a
                // different title font.
                val relatedShopsBinding = DirectoryShopDetailSectionBinding.bind(
                    layoutInflater.inflateLayout(
                        R.layout.directory_shop_detail_section
                    )
                ).apply {
                    if (isForest) {
                        this.rvSection.contentDescription =
                            "view_forestDirectoryDetail_suggestion"

                        this.tvSectionTitle.setFontBase(Style5.body1Emphasis)
                    }
                    this.tvSectionTitle.text =
                        ResUtil.getString("v3_directory_shop_detail_title_other_shops_for_you")
                    this.rvSection.apply {
                        layoutManager = LinearLayoutManager(this@DirectoryShopDetailActivity)
                        addItemDecoration(RelatedItemDecoration())
                        adapter =
                            DirectoryShopDetailOtherShopAdapter(
                                relatedShops, isForest
                            ).apply {
                                // Updates the header at once from the tapped item, so the new
                                // name, address and logo show while the full detail loads. The
                                // address is location and floor joined by a comma, prefixed by the
                                // mall name with a space, blanks dropped: location Tower A and
                                // floor L3 read as the mall name followed by Tower A, L3. The
                                // location button is hidden until updateHeaderLayout sets it
                                // again, and the listener field and body are cleared before the
                                // item's id and class type are fetched with no POI flag.
                                onItemClickListener = { item ->
                                    binding.apply {
                                        ivShop.loadImage(
                                            item.logo,
                                            MultiTransformation(
                                                CenterCrop(),
                                                RoundedCornersTransformation(
                                                    LayoutUtil.dpToPx(16f),
                                                    0,
                                                    RoundedCornersTransformation.CornerType.ALL
                                                )
                                            )
                                        )

                                        tvShopName.text = item.name
                                        val address = listOfNotNull(item.location, item.floor).filter { it.isNotBlank() }.joinToString(", ")
                                        tvShopAddress.text = listOfNotNull(DataUtil.getMallName(item.mallCode), address).filter { it.isNotBlank() }.joinToString(" ")

                                        ivBtnShopLocation.visibility = View.INVISIBLE
                                    }
                                    layoutChangeListener = null
                                    binding.llShopDetail.removeAllViews()

                                    showLoading()
                                    interactor?.getShopDetail(
                                        item.id.toString(),
                                        item.class_type, null
                                    )
                                }
                            }
                    }
                }
                // Same posted margin step as for the featured section.
                addView(relatedShopsBinding.root.also {
                    it.post {
                        (it.layoutParams as LinearLayout.LayoutParams).topMargin = LayoutUtil.dpToPx(24f)
                    }
                })
            }
        }

        // A trailing 64dp spacer with a 24dp top margin is added even when no optional section is
        // shown, leaving room below the last row.
        binding.llShopDetail.run {
            addView(View(this@DirectoryShopDetailActivity).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LayoutUtil.dpToPx(64f)
                ).apply {
                    topMargin = LayoutUtil.dpToPx(24f)
                }
            })
        }
    }

    /**
     * Builds the restaurant body: header rows followed by a single card that opens the dining
     * detail page. It has no description, featured or related sections and no trailing spacer.
     */
    fun updateRestaurantLayout(
        shop: DirectoryShopViewModel,
        shopCategories: List<DirectoryCategoryViewModel>
    ) {

        // Clears the body and adds the shared rows before the card is appended.
        updateHeaderLayout(shop, shopCategories)

        binding.llShopDetail.run {
            val seeRestaurantDetailBinding = DirectoryShopDetailSeeRestaurantDetailBinding.bind(
                layoutInflater.inflateLayout(
                    R.layout.directory_shop_detail_see_restaurant_detail
                )
            )
            // Logs a CTA click built from buildTasteDetail, which returns null unless is11Skies,
            // so outside 11Skies every field except the CTA text is empty. buildTasteDetail is
            // called once per field, and each call reads the cached entry at click time.
            val card = seeRestaurantDetailBinding.clCard
            card.onSingleClick {
                analyticsTracker.logEvent(
                    CtaButtonClick(
                        screenName = buildTasteDetail()?.screenName ?: "",
                        floor = buildTasteDetail()?.floor ?: "",
                        restaurantName = buildTasteDetail()?.restaurantName ?: "",
                        restaurantCategory = buildTasteDetail()?.restaurantCategory ?: "",
                        fnbId = buildTasteDetail()?.fnbId ?: "",
                        fnbLocation = buildTasteDetail()?.fnbLocation ?: "",
                        directoryShopTitle = buildTasteDetail()?.restaurantName ?: "",
                        ctaText = seeRestaurantDetailBinding.tvSeeRestaurantDetail.text.toString()
                    )
                )

                // Starts DiningDetailActivity with the restaurant id, the activity's mall code and
                // the 11Skies flag under plain string keys, then plays a slide-left transition.
                card.context.startActivity(
                    Intent(card.context, DiningDetailActivity::class.java).apply {
                        putExtra(
                            "restaurant_id",
                            shop.id
                        )
                        putExtra(
                            "mallCode",
                            mallCode
                        )
                        putExtra(
                            "is11Skies",
                            is11Skies
                        )
                    }
                )
                (card.context as Activity).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
            }
            // Forest loads its intro image from app assets; other malls use a bundled drawable.
            if (isForest) {
                seeRestaurantDetailBinding.root.contentDescription =
                    "button_forestDirectoryDetail_viewDetail"
                seeRestaurantDetailBinding.ivRestaurantDetail.loadImage(
                    AssetFile.Image("K11oneapp_TheForest_intro")
                )
            } else {
                seeRestaurantDetailBinding.ivRestaurantDetail.setImageResource(R.drawable.ic_restaurant_detail)
            }
            // 11Skies uses its own view-restaurant label; other cases use the standard see-detail
            // text.
            if (is11Skies) {
                seeRestaurantDetailBinding.tvSeeRestaurantDetail.text =
                    getAppString("v5_k11_11skies_taste_detail_view_restaurant")
            } else {
                seeRestaurantDetailBinding.tvSeeRestaurantDetail.text =
                    ResUtil.getString("v3_directory_shop_detail_btn_see_restaurant_detail")
            }
            addView(
                seeRestaurantDetailBinding.root
            )
        }
    }

    /**
     * Fills the fixed header, then clears llShopDetail and appends the rows shared by shops and
     * restaurants: banners, K Dollar badge, category tags, opening hours and telephone, each only
     * when its data is present. Both layout builders call it first and append their own views
     * afterwards, so its removeAllViews call is what discards the previous entry's body.
     */
    fun updateHeaderLayout(
        shop: DirectoryShopViewModel,
        shopCategories: List<DirectoryCategoryViewModel>
    ) {
        if (isForest) {
            binding.tvShopName.contentDescription =
                "text_forestDirectoryDetail_directoryName"
            binding.tvShopAddress.contentDescription =
                "text_forestDirectoryDetail_directoryAddress"
        }
        // Replaces the provisional logo from the intent or from a tapped related shop.
        binding.ivShop.loadImage(
            shop.logo,
            MultiTransformation(
                CenterCrop(),
                RoundedCornersTransformation(
                    LayoutUtil.dpToPx(16f),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
        )

        binding.tvShopName.text = shop.name

        // Under 11Skies the address part is shop number, floor and location; otherwise it is
        // location then floor. Blanks are dropped and the rest joined by a comma: 11Skies with
        // shop number 101, floor L2 and a blank location gives 101, L2.
        val part = if (is11Skies) listOfNotNull(
            shop.shopNumber,
            shop.floor,
            shop.location
        ).filter { it.isNotBlank() }.joinToString(", ") else listOfNotNull(shop.location, shop.floor).filter { it.isNotBlank() }.joinToString(", ")

        // The mall name prefix comes from the shop's own mallName under 11Skies and from the
        // activity's mallCode otherwise, joined to the part by a space. An empty part leaves just
        // the mall name.
        binding.tvShopAddress.text = if (is11Skies) listOfNotNull(
            shop.mallName,
            part
        ).filter { it.isNotBlank() }.joinToString(" ") else listOfNotNull(DataUtil.getMallName(mallCode), part).filter { it.isNotBlank() }.joinToString(" ")

        // Forest loads a route icon from assets; other malls use the shop marker drawable.
        binding.ivBtnShopLocation.run {
            if (isForest) {
                this.loadImage(AssetFile.Image("K11oneapp_TheForest_location_route_AOS_Icon"))
            } else {
                this.setImageResource(R.drawable.ic_shop_marker)
            }
            // Visible only outside the Forest and when the shop has a wayfinding POI. INVISIBLE
            // keeps the button's space, so the header does not shift between entries.
            visibility = if (!isForest && shop.wayFindingPoi.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // The click handler is attached whether or not the button is visible.
            onSingleClick(LocationClick(this, this@DirectoryShopDetailActivity, shop))
        }

        // Must run before any shared row is added; every view from an earlier entry's body is
        // dropped here.
        binding.llShopDetail.removeAllViews()

        // Horizontal banner pager that snaps one banner per page, with the section's padding and
        // title removed.
        if (shop.shopBanners.isNotEmpty()) {
            binding.llShopDetail.run {
                val bannerBinding = DirectoryShopDetailSectionBinding.bind(
                    layoutInflater.inflateLayout(
                        R.layout.directory_shop_detail_section
                    )
                ).apply {
                    this.root.setPadding(0, 0, 0, 0)
                    this.tvSectionTitle.visibility = View.GONE

                    if (isForest) {
                        this.rvSection.contentDescription =
                            "scroll_forestDirectoryDetail_banner"
                    }
                    this.rvSection.apply {
                        layoutManager = LinearLayoutManager(
                            this@DirectoryShopDetailActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                        // A new snap helper is attached on each call, which matches the newly
                        // inflated RecyclerView.
                        PagerSnapHelper().attachToRecyclerView(this)
                        addItemDecoration(BannerItemDecoration())
                        // The activity's mallCode goes to the adapter, not the shop's own mall
                        // code.
                        adapter = DirectoryShopDetailBannerItemAdapter(shop.shopBanners, mallCode)
                    }
                }

                addView(bannerBinding.root)
            }
        }

        // Shown only when the shop accepts K Dollar, with the 11Skies or the standard label.
        if (shop.supportKDollar) {
            binding.llShopDetail.run {
                val kDollarBinding = DirectoryShopDetailKDollarBinding.bind(
                    layoutInflater.inflateLayout(
                        R.layout.directory_shop_detail_k_dollar
                    )
                )
                // The view is reached with a safe call, so the row is still added even when the
                // inflated layout lacks that text view.
                kDollarBinding.tvAcceptKDollar?.apply {
                    if (isForest) {
                        this.contentDescription =
                            "text_forestDirectoryDetail_acceptKD"
                    }
                    if (is11Skies) {
                        this.text = getAppString("v5_k11_11skies_taste_lbl_accept_k_dollar")
                    } else {
                        this.text = ResUtil.getString("v3_directory_shop_detail_lbl_accept_k_dollar")
                    }
                }

                addView(kDollarBinding.root)
            }
        }

        // One tag item per category in list order, all placed in the flTag container, which is
        // added to the body once after the loop.
        if (shopCategories.isNotEmpty()) {
            binding.llShopDetail.run {
                val shopTagBinding = DirectoryShopDetailShopTagBinding.bind(
                    layoutInflater.inflateLayout(
                        R.layout.directory_shop_detail_shop_tag
                    )
                )
                val container = shopTagBinding.flTag
                shopCategories.forEach { category: DirectoryCategoryViewModel ->
                    val aBinding =
                        DirectoryShopDetailShopTagItemBinding.bind(
                            layoutInflater.inflateLayout(
                                R.layout.directory_shop_detail_shop_tag_item,
                                binding.llShopDetail,
                                false
                            )
                        )
                    // Forest tags use the neutral colour and a label; others use the dark primary
                    // colour.
                    aBinding.tvTagItem.run {
                        if (isForest) {
                            this.contentDescription =
                                "text_forestDirectoryDetail_tag"
                        }

                        this.text = category.name
                        if (isForest) {
                            this.setTextColor(getColor(R.color.common_neutral_4))
                        } else {
                            this.setTextColor(getColor(R.color.primary_dark100))
                        }
                    }
                    container.addView(aBinding.root)
                }

                addView(shopTagBinding.root)
            }
        }

        // Opening hours row, built from the shared base info layout with a clock icon.
        if (shop.openingHours.isNotBlank()) {
            binding.llShopDetail.run {
                val baseInfoBinding = DirectoryShopDetailBaseInfoBinding.bind(
                    layoutInflater.inflateLayout(
                        R.layout.directory_shop_detail_base_info
                    )
                )
                // Forest loads its clock icon from assets and clears the image tint; other malls
                // use a bundled clock drawable.
                baseInfoBinding.apply {
                    if (isForest) {
                        this.ivPhoto.loadImage(
                            AssetFile.Image("K11oneapp_TheForest_clock_extreme_small")
                        )
                        this.ivPhoto.imageTintList = null
                        this.tvContent.setTextColor(
                            getColor(R.color.the_forest_dark_olive_1)
                        )
                        this.tvContent.contentDescription =
                            "text_forestDirectoryDetail_openingHour"
                    } else {
                        this.ivPhoto.setImageResource(R.drawable.ic_clock)
                        this.tvContent.setTextColor(
                            getColor(R.color.primary_brown100)
                        )
                    }

                    this.tvContent.text = shop.openingHours
                }

                // When no tags row sits above it, this row is the first info row and gets 24dp of
                // top padding to separate it from the banners or header.
                if (shopCategories.isEmpty()) {
                    baseInfoBinding.root.apply {
                        this.setPadding(this.paddingLeft, 24f.px(), this.paddingRight, this.paddingBottom)
                    }
                }
                addView(baseInfoBinding.root)
            }
        }

        // Telephone row, built from the same base info layout with a phone icon.
        if (shop.telephone.isNotBlank()) {
            binding.llShopDetail.run {
                val contactNumberBinding = DirectoryShopDetailBaseInfoBinding.bind(
                    layoutInflater.inflateLayout(
                        R.layout.directory_shop_detail_base_info
                    )
                )
                contactNumberBinding.apply {
                    if (isForest) {
                        this.ivPhoto.loadImage(
                            AssetFile.Image("K11oneapp_TheForest_phone_extreme_small_green")
                        )
                        this.ivPhoto.imageTintList = null
                        this.tvContent.setTextColor(
                            getColor(R.color.the_forest_dark_olive_1)
                        )
                        this.tvContent.contentDescription =
                            "text_forestDirectoryDetail_contactNumber"
                    } else {
                        this.ivPhoto.setImageResource(R.drawable.ic_phone_gold)
                        this.tvContent.setTextColor(
                            getColor(R.color.primary_brown100)
                        )
                    }

                    this.tvContent.text = shop.telephone
                }

                // Gets the 24dp top padding only when it is the first info row, that is, with no
                // tags and no opening hours.
                if (shopCategories.isEmpty() && shop.openingHours.isBlank()) {
                    contactNumberBinding.root.apply {
                        this.setPadding(this.paddingLeft, 24f.px(), this.paddingRight, this.paddingBottom)
                    }
                }
                // The whole row is clickable, handing the shop and its number to PhoneClick.
                contactNumberBinding.root.onSingleClick(
                    PhoneClick(
                        shop,
                        this@DirectoryShopDetailActivity,
                        shop.telephone
                    )
                )
                addView(contactNumberBinding.root)
            }
        }
    }

    /**
     * Holds the description's layout change listener so it can be dropped when a related shop
     * replaces the body; updateShopLayout reassigns it on each build.
     */
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    /**
     * Delivered on the main thread because the reload touches views; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDirectoryMapChangeShopEvent(event: DirectoryMapChangeShopEvent?) {
        event?.run {
            // Passes the event's id, scope and POI flag straight through to reloadShop.
            reloadShop(id, scope, isPoi)
        }
    }

    /**
     * Logs a screen view each time the activity resumes, using the entry cached by the last
     * delivery. Before the first delivery, currentClassType is null and nothing is logged.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    /**
     * The incoming id is compared with the shown entry's wayFindingPoi, not with its id. Before
     * any delivery currentShop is null, so the values differ and the fetch goes ahead. The scope
     * is passed where the other calls pass a class type.
     */
    fun reloadShop(id: String, scope: String?, isPoi: String?) {
        // skip reloading when the map points at the shop already shown
        if (currentShop?.wayFindingPoi != id) {
            showLoading()
            interactor?.getShopDetail(id, scope, isPoi)
        }
    }

    /**
     * Chooses the event from currentClassType and is11Skies. Under 11Skies it logs the taste
     * detail object; otherwise it logs a screen_view with page, location, screen name and entry
     * fields.
     */
    fun trackScreenView() {
        when (currentClassType) {
            "shop" -> {
                if (is11Skies) {
                    buildTasteDetail()?.let {
                        analyticsTracker.logEvent(it)
                    }
                } else {
                    // Each of the model's category ids is matched against the cached full list,
                    // and ids with no match are dropped. For ids 3 and 7, where only 3 is listed,
                    // named Fashion, shop_category becomes Fashion.
                    val categoryNames = shopModel?.shopCategories?.mapNotNull { shopCategory ->
                        shopCategories?.find { it.id == shopCategory.id }?.name
                    }
                    analyticsTracker.logEvent("screen_view") {
                        this.putParamString(
                            "screen_category_pageid",
                            "k11-directory"
                        )
                        this.putParamString(
                            "screen_location",
                            if (isForest) AppStyle.FOREST.screenLocation else AppStyle.K11.screenLocation
                        )
                        // Reads global state, so the value is the app's current location at
                        // logging time, not the shop's mall.
                        this.putParamString(
                            "current_app_location",
                            GlobalOneAppData.curLocationMallCode.subLocation
                        )

                        // The screen name depends only on isForest, not on the class type.
                        this.putParamString(
                            "screen_name",
                            if (isForest) {
                                "forest-directory-details"
                            } else {
                                "k11-directory-details"
                            }
                        )
                        this.putParamString(
                            "directory_shop_title",
                            shopModel?.name
                        )
                        this.putParamString(
                            "directory_shop_id",
                            shopModel?.id?.toString().toString()
                        )
                        this.putParamString(
                            "directory_shop_location",
                            shopModel?.location
                        )
                        this.putParamString(
                            "shop_category",
                            categoryNames?.joinToString(", ")
                        )
                        this.putParamString(
                            "floor",
                            shopModel?.floor
                        )
                    }
                }
            }

            "restaurant" -> {
                if (is11Skies) {
                    buildTasteDetail()?.let {
                        analyticsTracker.logEvent(it)
                    }
                } else {
                    val categoryNames =
                        restaurantModel?.shopCategories?.mapNotNull { shopCategory ->
                            restaurantCategories?.find { it.id == shopCategory.id }?.name
                        }

                    // Restaurant variant of the same event. The shared keys match the shop branch,
                    // while the entry fields use the restaurant and fnb keys.
                    analyticsTracker.logEvent("screen_view") {
                        this.putParamString(
                            "screen_category_pageid",
                            "k11-directory"
                        )
                        this.putParamString(
                            "screen_location",
                            if (isForest) AppStyle.FOREST.screenLocation else AppStyle.K11.screenLocation
                        )
                        this.putParamString(
                            "current_app_location",
                            GlobalOneAppData.curLocationMallCode.subLocation
                        )

                        this.putParamString(
                            "screen_name",
                            if (isForest) {
                                "forest-directory-details"
                            } else {
                                "k11-directory-details"
                            }
                        )
                        // Category names come from the restaurant pair and are joined with a comma
                        // and space, as in the shop branch.
                        this.putParamString(
                            "restaurant_category",
                            categoryNames?.joinToString(", ")
                        )
                        this.putParamString(
                            "floor",
                            restaurantModel?.floor
                        )
                        this.putParamString(
                            "restaurant_name",
                            restaurantModel?.name
                        )
                        this.putParamString(
                            "fnb_id",
                            restaurantModel?.id?.toString().toString()
                        )
                        this.putParamString(
                            "fnb_location",
                            restaurantModel?.location
                        )
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Builds the 11Skies taste detail event from currentShop, or returns null when not in 11Skies.
     * The location is shop number, floor and location joined by a comma and prefixed by the mall
     * name with a space, matching the 11Skies header address.
     */
    fun buildTasteDetail(): K1111Skiesv5TasteDetail? {
        if (is11Skies.not()) return null
        val shopNumber = currentShop?.shopNumber
        val floor = currentShop?.floor
        val location = listOfNotNull(
            shopNumber,
            floor,
            currentShop?.location
        ).filter { it.isNotBlank() }.joinToString(", ")
        val fnbLocation = listOfNotNull(
            currentShop?.mallName,
            location
        ).filter { it.isNotBlank() }.joinToString(" ")

        // Categories come only from the restaurant cache, so for a shop entry restaurantCategory
        // is empty. Names are joined by a bare comma here, unlike the comma and space used in
        // screen_view.
        val categoryNames = restaurantModel?.shopCategories?.mapNotNull { shopCategory ->
            restaurantCategories?.find { it.id == shopCategory.id }?.name
        }
        // Missing values become empty strings, so callers can use every field without null checks.
        return K1111Skiesv5TasteDetail(
            floor = currentShop?.floor ?: "",
            restaurantName = currentShop?.name ?: "",
            restaurantCategory = categoryNames?.joinToString(",") ?: "",
            fnbId = currentShop?.id.toStringOrEmpty(),
            fnbLocation = fnbLocation,
            directoryShopTitle = currentShop?.name ?: ""
        )
    }

    /**
     * Intent extra keys for opening this screen. Shop id, POI flag and class type feed the first
     * fetch, while name, address and logo fill the provisional header.
     */
    companion object {
        const val EXTRA_KEY_SHOP_ID = "shop_id"
        const val EXTRA_KEY_SHOP_NAME = "EXTRA_KEY_SHOP_NAME"
        const val EXTRA_KEY_SHOP_ADDRESS = "EXTRA_KEY_SHOP_ADDRESS"
        const val EXTRA_KEY_SHOP_LOGO_URL = "EXTRA_KEY_SHOP_LOGO_URL"
        const val EXTRA_KEY_DIRECTORY_IS_ELEVEN_SKIES = "is_eleven_skies"
        const val EXTRA_KEY_IS_POI = "is_poi"
        const val EXTRA_KEY_CLASS_TYPE = "class_type"
        const val EXTRA_KEY_MALL_CODE = "mall_code"
    }
}
