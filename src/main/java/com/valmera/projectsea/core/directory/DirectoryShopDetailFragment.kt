/*
 * Shows one shop's detail inside DirectoryActivity and keeps its route panel in step with the
 * activity's wayfinding. onViewCreated builds a presenter and interactor, then asks the interactor
 * for the shop. The result comes back through setShopDetail, which stores the shop and rebuilds
 * the llShopDetail container in a fixed order: banner, tags, hours, phone, description, featured
 * products, related shops and a bottom spacer. EventBus events, delivered on the main thread,
 * toggle the route summary and move the blue dot along the path bar. The route buttons, the
 * location button and the related-shop list call back into the host activity, which is cast to
 * DirectoryActivity throughout.
 */
package com.valmera.projectsea.core.directory

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.valmera.projectsea.R
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.MainHomePageSwitchTabEvent
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.gone
import com.valmera.projectsea.common.util.inflateLayout
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.show
import com.valmera.projectsea.common.view.layout.LoadingView
import com.valmera.projectsea.core.directory.detail.BannerItemDecoration
import com.valmera.projectsea.core.directory.detail.FeaturedItemDecoration
import com.valmera.projectsea.core.directory.detail.RelatedItemDecoration
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import com.nex3z.flowlayout.FlowLayout
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.ceil

class DirectoryShopDetailFragment : Fragment(), DirectoryShopDetailView {

    companion object {
        /**
         * Log tag passed to DIYDebug in setShopDetail and in the location-change handler.
         */
        val TAG = DirectoryShopDetailFragment::class.simpleName
    }

    /**
     * Id used for the first load only; choosing a related shop loads another id without changing
     * this field.
     */
    private var shopId = ""
    private lateinit var interactor: DirectoryShopDetailInteractor
    private val disposableManager = DisposableManager()
    /**
     * Last shop given to setShopDetail; reloadShopDetailAPIByPOI compares against it and
     * showRouteArrived reads its name.
     */
    private var shop: DirectoryShopViewModel? = null
    /**
     * Optional flag from the arguments, passed unchanged to the interactor on the first load.
     */
    private var isPoi: String? = null
    /**
     * Kept so a related-shop click can drop the reference to the current description observer
     * before the container is rebuilt.
     */
    private var webViewDescLayoutObserver: View.OnLayoutChangeListener? = null

    /**
     * Update handling is left to the host activity, so this fragment must live inside a
     * DirectoryActivity.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (requireActivity() as DirectoryActivity).onAppUpdate(appUpdate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default keeps the id empty when the key is absent, but if arguments itself is null,
        // the nullable toString() yields the text "null".
        shopId = arguments?.getString(
            "DIRECTORY_CATEGORY_EXTRA_KEY_SHOP_ID",
            ""
        ).toString()
        isPoi = arguments?.getString(
            "DIRECTORY_CATEGORY_EXTRA_KEY_IS_POI",
            null
        )
        // Registered here and unregistered in onDestroy, so both @Subscribe handlers stay live for
        // the whole fragment lifetime, not just the view's.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.directory_shop_detail_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Errors go to the host activity, which owns error display.
     */
    override fun onFail(error: Error?) {
        (requireActivity() as DirectoryActivity).onFail(error)
    }

    /**
     * Both route-summary views follow event.showLayout together, and minutes and distance are put
     * into localized format strings as plain text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateShopDetailLayoutEvent(event: UpdateShopDetailWayfindingLayoutEvent) {
        requireView().findViewById<Group>(R.id.groupLocation).visibility =
            if (event.showLayout) View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.clLocationPath).visibility =
            if (event.showLayout) View.VISIBLE else View.GONE

        requireView().findViewById<AppCompatTextView>(R.id.tvMinute).text =
            java.lang.String.format(
                ResUtil.getString("v3_directory_shop_detail_route_duration_min_format"),
                event.minute.toString()
            )
        requireView().findViewById<AppCompatTextView>(R.id.tvDistance).text =
            java.lang.String.format(
                ResUtil.getString("v3_directory_shop_detail_route_distance_format"),
                event.distance.toString()
            )
    }

    /**
     * Order matters: setupPresenterAndBackArrow initializes the lateinit interactor that
     * loadShopDetail uses.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPresenterAndBackArrow()
        loadShopDetail(shopId, isPoi)
    }

    /**
     * setView hands this fragment to the presenter as its DirectoryShopDetailView, so the
     * overrides here are the presenter's route back; the interactor shares this fragment's
     * disposableManager.
     */
    private fun setupPresenterAndBackArrow() {
        val presenter = DirectoryShopDetailPresenter().apply {
            setView(this@DirectoryShopDetailFragment)
        }
        interactor = DirectoryShopDetailInteractor(disposableManager, presenter)
        val ivArrow = requireView().findViewById<ImageView>(R.id.ivArrow)
        // The back arrow defers to the activity's back handling instead of popping the fragment
        // directly.
        ivArrow.onSingleClick {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Shows the loading view before the request; the "shop" argument is passed to the interactor
     * as given.
     */
    private fun loadShopDetail(shopID: String, isPoi: String?) {
        showLoading()
        interactor.getShopDetail(shopID, "shop", isPoi)
    }

    /**
     * Skips the request when id equals the current shop's wayFindingPoi; with no shop loaded yet,
     * the null POI never matches, so the load always runs.
     */
    fun reloadShopDetailAPIByPOI(id: String, is_poi: String? = null) {
        if (shop?.wayFindingPoi != id) {
            loadShopDetail(id, is_poi)
        }
    }

    /**
     * Presenter callback: logs the list sizes, stores the shop for later route text and POI
     * checks, then renders.
     */
    override fun setShopDetail(
        shop: DirectoryShopViewModel?,
        relatedShops: List<DirectoryRelatedShopViewModel>,
        shopCategories: List<DirectoryCategoryViewModel>,
        featuredProducts: List<StoreProductItemViewModel>
    ) {
        DIYDebug.log(
            TAG,
            "shop : $shop , related_shops: ${relatedShops.size}, shop_categories: ${shopCategories.size}, featured_products :${featuredProducts.size}"
        )
        this.shop = shop
        renderShopDetail(shop, relatedShops, shopCategories, featuredProducts)
    }

    @SuppressLint("SetTextI18n")
    private fun renderShopDetail(
        shop: DirectoryShopViewModel?,
        relatedShops: List<DirectoryRelatedShopViewModel>?,
        shopCategories: List<DirectoryCategoryViewModel>,
        featuredProducts: List<StoreProductItemViewModel>
    ) {
        // The logo is center-cropped first, then all four corners are rounded with a 16dp radius
        // and no margin.
        val ivShop = requireView().findViewById<ImageView>(R.id.ivShop)
        ivShop.loadImage(
            shop?.logo,
            MultiTransformation(
                CenterCrop(),
                RoundedCornersTransformation(
                    LayoutUtil.dpToPx(16f),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            )
        )

        requireView().findViewById<AppCompatTextView>(R.id.tvShopName).text = shop?.name

        // listOfNotNull drops null parts and the filter drops blank ones, so mall name "A", floor
        // "3F" and an empty location render as "A 3F" without extra spaces.
        requireView().findViewById<AppCompatTextView>(R.id.tvShopAddress).text = listOfNotNull(
            DataUtil.getMallName(
                shop?.mallCode,
            ),
            shop?.floor,
            shop?.location
        ).filter {
            it.isNotBlank()
        }.joinToString(" ")

        // The location button is shown only for shops with a wayfinding POI; tapping it collapses
        // the bottom sheet and asks the activity to locate that POI.
        requireView().findViewById<ImageView>(R.id.ivBtnShopLocation).apply {
            visibility = if (shop?.wayFindingPoi.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            onSingleClick {
                // BottomSheetBehavior.STATE_COLLAPSED
                (requireActivity() as DirectoryActivity).setBottomSheetBehavior(4)
                (requireActivity() as DirectoryActivity).locateToShopByPOI(shop?.wayFindingPoi!!)
            }
        }

        (requireActivity() as DirectoryActivity).locateToShopByPOI(shop?.wayFindingPoi!!)

        // The escalator button acts only when the activity's plan is not already "foot": it resets
        // the dot, asks for a new foot route and shows escalator selected and elevator unselected.
        requireView().findViewById<ImageView>(R.id.ivBtnEscalator)
            .onSingleClick {
                if ((requireActivity() as DirectoryActivity).selectedRoutePlan != "foot") {
                    resetBlueDotMargin()
                    (requireActivity() as DirectoryActivity).resetRoute("foot")

                    requireView().findViewById<ImageView>(R.id.ivBtnEscalator)
                        .setImageResource(R.drawable.ic_escalator)
                    requireView().findViewById<ImageView>(R.id.ivBtnElevator)
                        .setImageResource(R.drawable.ic_elevator)
                }
            }
        requireView().findViewById<ImageView>(R.id.ivBtnElevator)
            .onSingleClick {
                // Mirror of the escalator case for the "wheelchair" plan, which swaps both icons
                // to the elevator-selected pair.
                if ((requireActivity() as DirectoryActivity).selectedRoutePlan != "wheelchair") {
                    resetBlueDotMargin()
                    (requireActivity() as DirectoryActivity).resetRoute("wheelchair")

                    requireView().findViewById<ImageView>(R.id.ivBtnEscalator)
                        .setImageResource(R.drawable.ic_escalator_unselect)
                    requireView().findViewById<ImageView>(R.id.ivBtnElevator)
                        .setImageResource(R.drawable.ic_elevator_enable)
                }
            }

        (requireActivity() as DirectoryActivity).showWayFindingButton(shop.wayFindingPoi.isNotEmpty())

        // Cleared before rebuilding so a second render, for example after a POI reload, does not
        // stack sections on the old ones.
        requireView().findViewById<LinearLayout>(R.id.llShopDetail).removeAllViews()

        requireView().findViewById<LinearLayout>(R.id.llShopDetail).addView(
            layoutInflater.inflateLayout(
                R.layout.directory_shop_detail_view_title_recycler
            ).also {
                // The banner section reuses the titled recycler layout with its title hidden.
                it.findViewById<AppCompatTextView>(R.id.tvTitle).visibility = View.GONE
                it.findViewById<RecyclerView>(R.id.recyclerView).apply {
                    layoutManager = LinearLayoutManager(
                        activity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // Horizontal list with a pager snap, so the banner settles on one item at a
                    // time.
                    PagerSnapHelper().attachToRecyclerView(this)
                    addItemDecoration(BannerItemDecoration())
                    adapter = DirectoryShopDetailShopItemAdapter(
                        shop.shopBanners
                    )
                }
            }
        )


        // One tag view per category, added to the flow layout in list order; the section is
        // skipped when there are no categories.
        if (shopCategories.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llShopDetail).addView(
                layoutInflater.inflateLayout(
                    R.layout.directory_shop_detail_shop_tag
                ).also {
                    val flTag = it.findViewById<FlowLayout>(R.id.flTag)
                    for (shopCategory in shopCategories) {
                        flTag.addView(
                            layoutInflater.inflateLayout(
                                R.layout.directory_shop_detail_shop_tag_item
                            ).also { itemTag ->
                                itemTag.findViewById<AppCompatTextView>(R.id.tvTagItem).text =
                                    shopCategory.name
                            }
                        )
                    }
                }
            )
        }

        // Opening hours and phone reuse the same icon-plus-text row and are each added only when
        // their text is not blank.
        if (shop.openingHours.isNotBlank()) {
            requireView().findViewById<LinearLayout>(R.id.llShopDetail).addView(
                layoutInflater.inflateLayout(
                    R.layout.directory_shop_detail_base_info
                ).also {
                    it.findViewById<ImageView>(R.id.ivPhoto).setImageResource(R.drawable.ic_clock)
                    it.findViewById<AppCompatTextView>(R.id.tvContent).text =
                        shop.openingHours
                }
            )
        }

        if (shop.telephone.isNotBlank()) {
            requireView().findViewById<LinearLayout>(R.id.llShopDetail).addView(
                layoutInflater.inflateLayout(
                    R.layout.directory_shop_detail_base_info
                ).also {
                    it.findViewById<ImageView>(R.id.ivPhoto)
                        .setImageResource(R.drawable.ic_phone_gold)
                    it.findViewById<AppCompatTextView>(R.id.tvContent).text =
                        shop.telephone
                    // Only the phone row is clickable; the listener gets the number and this
                    // fragment.
                    it.onSingleClick(
                        CallShopClickListener(
                            shop.telephone,
                            this
                        )
                    )
                }
            )
        }
        val readMoreView = layoutInflater.inflateLayout(
            R.layout.directory_shop_detail_read_more
        ).also {
            // Top padding depends on what sits above: hours or phone present gives px(14f);
            // neither present but tags present gives 0; none of the three keeps the layout's own
            // padding.
            if(shop.telephone.isBlank() && shop.openingHours.isBlank()){
                if(shop.telephone.isBlank() && shop.openingHours.isBlank() && shopCategories.isNotEmpty()){
                    it.setPadding(it.paddingLeft , 0 , it.paddingRight , it.paddingBottom)
                }
            } else{
                it.setPadding(it.paddingLeft , px(14f) , it.paddingRight , it.paddingBottom)
            }
            val html = shop.description
            val wvDesc = it.findViewById<WebView>(R.id.wvDesc)
            val wvDescFullText = it.findViewById<WebView>(R.id.wvDescFullText)
            // The same description goes into two WebViews through one template: wvDesc for the
            // short view and wvDescFullText for the expanded one.
            DataUtil.loadHtmlWithContentReplacement(
                wvDesc,
                "DirectoryShopDetailDescTemplate.html",
                html
            )
            DataUtil.loadHtmlWithContentReplacement(
                wvDescFullText,
                "DirectoryShopDetailDescTemplate.html",
                html
            )
            // The observer watches layout changes of the short WebView and gets the read-more
            // view, the HTML, this fragment, the shop and its categories.
            webViewDescLayoutObserver = WebViewDescLayoutObserver(
                it,
                html, it, this , shop , shopCategories
            )
            wvDesc.addOnLayoutChangeListener(
                webViewDescLayoutObserver!!
            )
            val readMoreExpand =
                it.findViewById<TextView>(R.id.directoryDetailReadMoreExpandTextView)
            readMoreExpand.text = ResUtil.getString("v3_directory_shop_detail_btn_read_more")
            // The full-text WebView starts hidden; the read-more and close listeners switch
            // between the two states of this view.
            it.findViewById<WebView>(R.id.wvDescFullText).gone()
            it.findViewById<TextView>(R.id.directoryDetailCloseTextView).apply {
                text = ResUtil.getString("v3_directory_shop_detail_btn_close")
            }
            it.findViewById<TextView>(R.id.directoryDetailReadMoreExpandTextView).apply {
                onSingleClick(
                    ReadMoreClickListener(it)
                )
            }
            it.findViewById<TextView>(R.id.directoryDetailCloseTextView).apply {
                onSingleClick(
                    ReadMoreCloseClickListener(
                        it
                    )
                )
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llShopDetail).addView(readMoreView)


        // The featured block is added only for a non-empty list: a divider, a titled two-column
        // grid, then a link row.
        if (featuredProducts.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llShopDetail)
                .addView(
                    View(context).also { divider ->
                        divider.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            LayoutUtil.dpToPx(1f)
                        ).apply {
                            topMargin = LayoutUtil.dpToPx(24f)
                        }
                        divider.alpha = 0.05f
                        divider.background = ColorDrawable(Color.BLACK)
                    }
                )
            requireView().findViewById<LinearLayout>(R.id.llShopDetail).addView(
                layoutInflater.inflateLayout(
                    R.layout.directory_shop_detail_view_title_recycler
                ).also {
                    it.findViewById<AppCompatTextView>(R.id.tvTitle).text =
                        ResUtil.getString("v3_directory_shop_detail_title_featured_products")
                    it.findViewById<RecyclerView>(R.id.recyclerView).apply {
                        layoutManager = GridLayoutManager(activity, 2)
                        addItemDecoration(FeaturedItemDecoration())
                        adapter = DirectoryShopDetailFeatureProductAdapter(
                            featuredProducts
                        ).apply {
                            // A product tap opens the product detail page with the product id and
                            // the shop's mall code.
                            onItemClickListener = {
                                AppFlowController.openPage(
                                    requireActivity(),
                                    Constants.PAGE_CODE_STORE_PRODUCT_DETAIL,
                                    it.product.id.toString(),
                                    shop.mallCode
                                )
                            }
                        }
                    }
                    // Posted so the runnable runs after this view's current layout pass.
                    it.post(FeaturedRecyclerPostRunnable(it))
                }
            )

            requireView().findViewById<LinearLayout>(R.id.llShopDetail).addView(
                layoutInflater.inflateLayout(
                    R.layout.directory_shop_detail_normal_text
                ).also {
                    it.findViewById<AppCompatTextView>(R.id.tvText).text =
                        ResUtil.getString("v3_directory_shop_detail_btn_go_to_k11_store")
                    // Closes this activity first, then posts a tab switch to "store" for the main
                    // home page to handle.
                    it.onSingleClick {
                        requireActivity().finish()
                        EventBus.getDefault().post(
                            MainHomePageSwitchTabEvent().apply {
                                tab = "store"
                            }
                        )
                    }
                }
            )
        }



        // Related shops get the same divider, then a vertical list whose items load in place.
        if (!relatedShops.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.llShopDetail)
                .addView(
                    View(context).also { divider ->
                        divider.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            LayoutUtil.dpToPx(1f)
                        ).apply {
                            topMargin = LayoutUtil.dpToPx(24f)
                        }
                        divider.alpha = 0.05f
                        divider.background = ColorDrawable(Color.BLACK)
                    }
                )
            requireView().findViewById<LinearLayout>(R.id.llShopDetail).addView(
                layoutInflater.inflateLayout(
                    R.layout.directory_shop_detail_view_title_recycler
                ).also {
                    it.findViewById<AppCompatTextView>(R.id.tvTitle).text =
                        ResUtil.getString("v3_directory_shop_detail_title_other_shops_for_you")
                    it.findViewById<RecyclerView>(R.id.recyclerView).apply {
                        layoutManager = LinearLayoutManager(activity)
                        addItemDecoration(RelatedItemDecoration())
                        adapter = DirectoryShopDetailOtherShopAdapter(
                            relatedShops
                        ).apply {
                            // Drops the description observer reference, turns off wayfinding,
                            // empties the container and loads the tapped shop with no POI flag.
                            onItemClickListener = {
                                webViewDescLayoutObserver = null
                                (requireActivity() as DirectoryActivity).disableWayFinding(true)
                                requireView().findViewById<LinearLayout>(R.id.llShopDetail)
                                    .removeAllViews()
                                loadShopDetail(it.id.toString(), null)
                            }
                        }
                    }
                    // Posted for the same after-layout timing as the featured list.
                    it.post(OtherShopsRecyclerPostRunnable(it))
                }
            )
        }

        // Fixed 64dp spacer with a 24dp top margin keeps the last section clear of the bottom
        // edge.
        requireView().findViewById<LinearLayout>(R.id.llShopDetail).addView(
            View(requireContext()).also {
                it.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    LayoutUtil.dpToPx(64f)
                ).also { marginParam ->
                    marginParam.topMargin = LayoutUtil.dpToPx(24f)
                }
            }
        )
    }

    /**
     * Shows the loading overlay; called from loadShopDetail before each request and available to
     * the presenter.
     */
    override fun showLoading() {
        requireView().findViewById<LoadingView>(R.id.loadingView).show()
    }

    override fun hideLoading() {
        requireView().findViewById<LoadingView>(R.id.loadingView).dismiss()
    }

    /**
     * Replaces the route summary with the arrived panel; the text uses the stored shop's name and
     * the mall name for the mall code saved in preferences.
     */
    fun showRouteArrived() {
        requireView().findViewById<Group>(R.id.groupLocation).gone()
        requireView().findViewById<ConstraintLayout>(R.id.clLocationPath).gone()
        requireView().findViewById<ConstraintLayout>(R.id.clRouteArrived).show()
        requireView().findViewById<AppCompatTextView>(R.id.tvArrived).text =
            java.lang.String.format(
                ResUtil.getString("v3_directory_shop_detail_route_arrived_text"),
                shop?.name!!,
                DataUtil.getMallName(MySharedPreferences.getCurrentMallCode())
            )
    }

    /**
     * Hides both route panels, restores the default escalator and elevator icons and moves the
     * blue dot back to the start.
     */
    fun disableAllRouteView() {
        requireView().findViewById<ConstraintLayout>(R.id.clRouteArrived).gone()
        requireView().findViewById<ConstraintLayout>(R.id.clLocationPath).gone()
        requireView().findViewById<ImageView>(R.id.ivBtnEscalator)
            .setImageResource(R.drawable.ic_escalator)
        requireView().findViewById<ImageView>(R.id.ivBtnElevator)
            .setImageResource(R.drawable.ic_elevator)
        resetBlueDotMargin()
    }

    /**
     * Zeroes the dot's margins and assigns the params back, which makes the view lay out again at
     * the start of the path bar.
     */
    private fun resetBlueDotMargin() {
        val layoutParams =
            requireView().findViewById<ImageView>(R.id.ivBlueDot)?.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
        requireView().findViewById<ImageView>(R.id.ivBlueDot)?.layoutParams = layoutParams
    }

    /**
     * Places the blue dot at ceil(ivEnd.left × pathMoveDistance) − 10 px from the left; for
     * example ivEnd.left 300 and a pathMoveDistance of 0.5 give 150.0 and a margin of 140.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateShopDetailLayoutEvent(event: LocationChangeUpdateEvent) {
        val endX = requireView().findViewById<ImageView>(R.id.ivEnd)?.left?.times(event.pathMoveDistance)
        val layoutParams = requireView().findViewById<ImageView>(R.id.ivBlueDot)?.layoutParams
        DIYDebug.log(TAG, "ivEnd left : ${requireView().findViewById<ImageView>(R.id.ivEnd)?.left}")
        DIYDebug.log(TAG, "move dis : ${event.pathMoveDistance}")
        DIYDebug.log(TAG, "move margin : ${ceil(endX!!.toDouble())}")
        DIYDebug.log(TAG, "move margin : ${ceil(endX!!.toDouble()).toInt()}")
        (layoutParams as ConstraintLayout.LayoutParams).setMargins(
            ceil(endX!!.toDouble()).toInt() -10, 0, 0, 0
        )
        requireView().findViewById<ImageView>(R.id.ivBlueDot)?.layoutParams =
            layoutParams
    }

    /**
     * Adds nothing to the base behavior; EventBus stays registered until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
