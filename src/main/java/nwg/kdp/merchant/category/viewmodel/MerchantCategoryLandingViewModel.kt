/*
 * Drives a merchant category landing screen from a navigation bundle and a landing response. The
 * bundle and the raw response are kept in two state flows. apiFlow combines them through
 * buildLandingItem into a main category, sub-category tabs, a shop list and a full main-category
 * list. The tab list, the filtered shop list, the sub-category flag and the analytics category id
 * are all derived from that result together with the selected tab position. The API is fetched at
 * construction only when the bundle brings no preloaded item. selectCategory swaps the bundle to
 * rebuild from the data already held, and updateTabSelected moves the selected tab and logs
 * instant-earn tab clicks.
 */
package nwg.kdp.merchant.category.viewmodel

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.update
import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwd.kdp.shared.network.KDPError
import nwd.kdp.shared.network.response.kdp.merchant.KDPMerchantLandingResponse
import nwg.kdp.KdpMerchantOfferConstants
import nwg.kdp.base.BaseViewModel
import nwg.kdp.base.model.UIState
import nwg.kdp.base.model.mapToUiState
import nwg.kdp.base.tracking.AnalyticsTracker
import nwg.kdp.base.utils.getAppString
import nwg.kdp.merchant.category.MerchantCategoryLandingBundle
import nwg.kdp.merchant.category.model.CurrentCatIdForGA
import nwg.kdp.merchant.category.model.InstantEarnUICategory
import nwg.kdp.merchant.category.model.MerchantCategoryLandingCategoryItem
import nwg.kdp.merchant.category.model.MerchantCategoryLandingCategoryItem.Companion.convertToUIModel
import nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem.Companion.convertToUIModel
import nwg.kdp.merchant.category.model.MerchantCategoryLandingItem
import nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel
import nwg.kdp.merchant.category.model.MerchantCategoryType
import nwg.kdp.merchant.category.model.MerchantMainCategory
import nwg.kdp.merchant.landing.usecase.MerchantLandingUseCase

class MerchantCategoryLandingViewModel(
    app: Application,
    bundle: MerchantCategoryLandingBundle,
    private val merchantLandingUseCase: MerchantLandingUseCase,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel(app) {
    // Set by selectCategory so that the next analytics emission is skipped
    private var skipNextCatEmission = false

    /**
     * The bundle is stored with item cleared, so the landing data lives only in landingStateFlow
     * and the equality check in selectCategory, which also builds bundles with a null item,
     * compares only the selection fields.
     */
    private val bundleFlow: MutableStateFlow<MerchantCategoryLandingBundle> = MutableStateFlow(bundle.copy(item = null))
    /**
     * When the bundle has no item this starts as Success(null), which apiFlow turns into Loading
     * until callAPI replaces it.
     */
    private val landingStateFlow: MutableStateFlow<UIState<KDPMerchantLanding>> = MutableStateFlow(UIState.Success(bundle.item))

    val scrollPositionX: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * Stays null until updateShopListFlow first handles a Success result; it is written only there
     * and read through fullMainCatList.
     */
    private val mainCatListState: MutableStateFlow<List<MerchantMainCategory>?> by lazy { MutableStateFlow(null) }
    /**
     * Starts at TAB_ALL, the "All" entry that buildLandingItem puts first; it is written both by
     * apiFlow, when the bundle names a sub-category, and by updateTabSelected.
     */
    private val tabSelectedPosState: MutableStateFlow<Int> by lazy { MutableStateFlow(TAB_ALL) }

    /**
     * Maps the response state as follows: Success(null) gives Loading, Success(data) gives the
     * built item or an Error, Error passes its error on, and Loading drops any partial data.
     * Although started lazily, it begins collecting at construction because the eager
     * updateShopListFlow subscribes to it.
     */
    val apiFlow: StateFlow<UIState<MerchantCategoryLandingItem>> by lazy {
        combine(landingStateFlow, bundleFlow) { t, bundle ->
            val landingData = if (t is UIState.Success) t.data else null
            // Success with null data is the starting state when no preloaded item was given and
            // callAPI has not finished yet.
            if (t is UIState.Success && landingData == null) {
                // Handle Success state with null data
                UIState.Loading()
            } else if (landingData != null) {
                // Handle Success state
                val landingItem = buildLandingItem(
                    item = landingData,
                    bundle = bundle
                ) ?: return@combine UIState.Error(KDPError())

                // This side effect runs on every rebuild, so each new response or bundle
                // re-selects the bundle's tab and overrides a tab the user picked. For example,
                // with tabs [All, 12, 15] and selectedSubCatId 15, the position becomes 2. If no
                // tab matches, indexOfFirst gives -1.
                if (bundle.selectedSubCatId != null) {
                    tabSelectedPosState.update {
                        landingItem.subCategoryList.indexOfFirst {
                            it.categoryId == bundle.selectedSubCatId
                        }
                    }
                }

                // This check runs after the sub-category check, so when a bundle carries both
                // values, the instant-earn match decides the position.
                if (bundle.instantEarnSubCat != null) {
                    tabSelectedPosState.update {
                        landingItem.subCategoryList.indexOfFirst {
                            it.categoryType is MerchantCategoryType.InstantEarnSubCategory
                                    && it.categoryType.type == InstantEarnUICategory.from(bundle.instantEarnSubCat)
                        }
                    }
                }

                return@combine UIState.Success(landingItem)
            } else if (t is UIState.Error) {
                // Handle Error state
                return@combine UIState.Error(t.error)
            } else {
                // Handle Loading state
                return@combine UIState.Loading()
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = UIState.Success(null)
        )
    }

    /**
     * Emits only non-empty tab lists, so while a reload is Loading or has failed, the previous
     * tabs stay visible instead of being cleared.
     */
    val tabListFlow: StateFlow<List<MerchantCategoryLandingCategoryItem>> by lazy {
        apiFlow.transform {
            val subCategoryList = it.asSuccess?.data?.subCategoryList
            if (subCategoryList.isNullOrEmpty().not()) {
                emit(subCategoryList)
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = listOf()
        )
    }

    /**
     * apiFlow is read as a snapshot rather than combined as an input. If it is not a Success when
     * the bundle or tab changes, nothing is emitted, and nothing is retried until the next such
     * change. replay = 1 gives late collectors the last id.
     */
    val currentCatIdForGA: SharedFlow<CurrentCatIdForGA> by lazy {
        combineTransform(
            bundleFlow,
            tabSelectedPosState
        ) { bundle, selectedPos ->
            if (skipNextCatEmission) {
                // The flag is consumed by the single emission that follows a bundle change from
                // selectCategory.
                skipNextCatEmission = false
                return@combineTransform
            }

            val apiResult = apiFlow.value.asSuccess ?: return@combineTransform
            val item = apiResult.data ?: return@combineTransform
            val subCatList = item.subCategoryList ?: return@combineTransform
            val subCatItem = subCatList.getOrNull(selectedPos) ?: return@combineTransform
            val subCatType = subCatItem.categoryType
            emit(CurrentCatIdForGA(
                catId = bundle.id,
                subCatId = if(selectedPos == TAB_ALL) null else subCatItem.categoryId,
                cardType = if (subCatType is MerchantCategoryType.InstantEarnSubCategory)
                    CurrentCatIdForGA.CardType.from(subCatType.type) else null )
            )
        }.shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
    }

    /**
     * True only with more than one tab. Normal categories always get the "All" entry, so a size of
     * 1 means there are no real sub-categories. Instant-earn lists are either empty or hold All
     * plus at least two cards.
     */
    val hasSubCat: StateFlow<Boolean> by lazy {
        apiFlow.map { apiResult ->
            if (apiResult is UIState.Success) {
                ((apiResult.data?.subCategoryList?.size ?: 0) > 1)
            } else {
                false
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = false
        )
    }

    val tabSelectedPos: StateFlow<Int> by lazy {
        tabSelectedPosState.asStateFlow()
    }

    val fullMainCatList by lazy {
        mainCatListState.asStateFlow()
    }

    /**
     * Unlike the other derived flows, this one is built with the view model and started eagerly.
     * Because of that it also keeps mainCatListState in step with each Success, before any
     * filtering.
     */
    val updateShopListFlow: StateFlow<List<MerchantCategoryLandingShopUIModel>> = combine(
        tabSelectedPosState,
        apiFlow
    ) { selectedPos, apiResult ->
        if(apiResult !is UIState.Success) return@combine listOf()
        val bundleData = apiResult.data
        val shopList = bundleData?.shopList ?: listOf()
        val subCatList = bundleData?.subCategoryList ?: listOf()
        val realCatList = bundleData?.mainCategoryFullList

        mainCatListState.emit(realCatList)

        // With no tabs at all, the full shop list is shown unfiltered and without a bottom item.
        if (subCatList.isEmpty()) {
            return@combine shopList
        }

        when {
            // For instant-earn categories, the shops were already filtered by enabled card in
            // buildLandingItem, so all of them are shown.
            selectedPos == TAB_ALL -> {
                val allCatList = subCatList.mapNotNull { it.categoryId }.toHashSet()
                val shopListToShow = arrayListOf<MerchantCategoryLandingShopUIModel>()
                if (bundleFlow.value.isInstantEarnCat) {
                    if (shopList.isNotEmpty()) {
                        shopListToShow.addAll(shopList + MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopBottomItem)
                    }
                } else {
                    val defaultCatId = bundleData?.mainCategory?.categoryId
                    shopList.forEach {
                        if (it is MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem) {
                            if (it.shownAsHeader) {
                                // Each header is inserted at index 0, so several headers end up in
                                // reverse order, ahead of every other shop.
                                shopListToShow.add(0, it)
                            } else {
                                if (it.categoryIds.isEmpty()) return@forEach
                                for (id in it.categoryIds) {
                                    val isEqualMainCatId = defaultCatId?.let { catId -> catId == id } ?: false
                                    // A shop is kept on the first of its ids that matches the main
                                    // category or any tab's id. For example, with main category 5
                                    // and tabs {8, 9}, a shop with ids [3, 9] is kept and a shop
                                    // with ids [3] is dropped.
                                    if (isEqualMainCatId || allCatList.contains(id)) {
                                        shopListToShow.add(it)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // The bottom item is only appended after at least one shop, so an empty result
                    // stays empty.
                    if (shopListToShow.isNotEmpty()) {
                        shopListToShow.add(MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopBottomItem)
                    }
                }
                shopListToShow
            }
            (subCatList.getOrNull(selectedPos)?.categoryType is MerchantCategoryType.InstantEarnSubCategory) -> {
                val instantEarnCat = (subCatList.getOrNull(selectedPos)?.categoryType as MerchantCategoryType.InstantEarnSubCategory).type
                shopList.mapNotNull {
                    if (it is MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem && it.instantEarnUICats.contains(instantEarnCat)) {
                        if (it.shownAsHeader) {
                            it.copy(shownAsHeader = false)
                        } else {
                            it
                        }
                    } else {
                        null
                    }
                }.let {
                    if (it.isNotEmpty()) {
                        it + MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopBottomItem
                    } else {
                        it
                    }
                }

            }
            else -> {
                // A position outside the tab list gives a null id here.
                val selectedCatId = subCatList.getOrNull(selectedPos)?.categoryId
                shopList.mapNotNull {
                    if (it is MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem && it.categoryIds.contains(selectedCatId)) {
                        if (it.shownAsHeader) {
                            it.copy(shownAsHeader = false)
                        } else {
                            it
                        }
                    } else {
                        null
                    }
                }.let {
                    if (it.isNotEmpty()) {
                        it + MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopBottomItem
                    } else {
                        it
                    }
                }
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = listOf()
    )

    init {
        // When a preloaded item exists, landingStateFlow already holds it as Success, so no fetch
        // is made.
        if (bundle.item == null) {
            callAPI()
        }
    }

    /**
     * Each call first resets the state to Loading, so apiFlow shows loading while tabListFlow
     * keeps the old tabs. The use case's wrapper is then unwrapped to its apiResult.
     */
    fun callAPI() {
        viewModelScope.launch(Dispatchers.IO) {
            landingStateFlow.value = UIState.Loading()
            landingStateFlow.value = when (val res = merchantLandingUseCase.execute().mapToUiState()) {
                is UIState.Loading -> UIState.Loading(res.data?.apiResult)
                is UIState.Error -> UIState.Error(res.error)
                is UIState.Success -> UIState.Success(res.data?.apiResult)
            }
        }
    }

    /**
     * The card flags are read once per build, and the same values drive both the instant-earn tabs
     * and the shop filtering.
     */
    private fun buildLandingItem(
        item: KDPMerchantLanding,
        bundle: MerchantCategoryLandingBundle,
    ): MerchantCategoryLandingItem? {
        val visaEnabled = KdpMerchantOfferConstants.visaEnabled()
        val mastercardEnabled = KdpMerchantOfferConstants.mastercardEnabled()
        val octopusEnabled = KdpMerchantOfferConstants.octopusEnabled()

        val instantEarnCatList = item.instantEarnCategories(visaEnabled, mastercardEnabled, octopusEnabled)

        val curMainCat = if (bundle.isInstantEarnCat) {
            // Prefers the instant-earn display category that matches the bundle id, and falls back
            // to the first instant-earn one.
            val catDetail = item.displayCategories?.firstOrNull { it.isInstantEarn && it.id == bundle.id }
                ?: item.displayCategories?.firstOrNull { it.isInstantEarn }

            catDetail ?: return null
        } else {
            // When a sub-category is requested, its parent becomes the main category. For example,
            // with selectedSubCatId 15 whose parent is 4, main category 4 is looked up. The ids
            // are compared as strings.
            val id = if (bundle.selectedSubCatId != null) {
                val selectedCat = bundle.selectedSubCatId
                item.categories?.firstOrNull { it.id?.toString() == selectedCat.toString() }
                    ?.parentCategoryId
            } else {
                bundle.id
            }

            // Only a category of main type matches, so curMainCat can be null when the id names a
            // sub-category or is missing.
            item.categories?.firstOrNull { category ->
                category.id == id && category.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.main
            }
        }

        val displayBranchIdList: List<Long> = item.branches?.fold(ArrayList<Long>()) { acc, branch ->
            acc.apply {
                addAll(branch.categoryIds ?: listOf())
                branch.displayCategoryId?.let { add(it.toLong()) }
            }
        }?.distinct() ?: listOf()

        val subCatList = if (bundle.isInstantEarnCat) {
            val subCatList = arrayListOf<MerchantCategoryLandingCategoryItem>()
            // Tabs appear only with more than one enabled card category. With zero or one, the
            // list is empty, so the full shop list shows and hasSubCat is false.
            if (instantEarnCatList.size > 1) {
                subCatList.add(
                    MerchantCategoryLandingCategoryItem(
                        categoryName = getAppString("v5_merchant_main_cat_all_cat_title"),
                        categoryType = MerchantCategoryType.NormalSubCategory,
                        categoryIconImage = "K11oneapp_kdp_nav_all.png"
                    )
                )

                instantEarnCatList.forEach {
                    val title = getAppString(it.toTitleTranslationKey())
                    val titleImage = it.toImageKey()
                    subCatList.add(
                        MerchantCategoryLandingCategoryItem(
                            categoryIconImage = titleImage,
                            categoryName = title,
                            categoryType = MerchantCategoryType.InstantEarnSubCategory(InstantEarnUICategory.from(it))
                        )
                    )
                }
            }

            subCatList
        } else {
            // Keeps the sub-type children of curMainCat and puts "All" at index 0, so TAB_ALL
            // points to it. If categories is null, the result is an empty list.
            item.categories?.filter {
                it.parentCategoryId == curMainCat?.id && it.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.sub
            }?.map {
                it.convertToUIModel(
                    categoryType = MerchantCategoryType.NormalSubCategory
                )
            }?.toMutableList()?.apply {
                add(
                    0, MerchantCategoryLandingCategoryItem(
                        categoryName = getAppString("v5_merchant_main_cat_all_cat_title"),
                        categoryType = MerchantCategoryType.NormalSubCategory,
                        categoryIconImage = "K11oneapp_kdp_nav_all.png"
                    )
                )
            } ?: listOf()
        }

        val shopList = arrayListOf<MerchantCategoryLandingShopUIModel>()
        item.branches?.let {
            // Instant-earn shops must support at least one enabled card, and none of them is
            // marked as a header.
            if (bundle.isInstantEarnCat) {
                it.filter {
                    (visaEnabled && it.visa) || (mastercardEnabled && it.master) || (octopusEnabled && it.octopus)
                }.forEach {
                    shopList.add(
                        it.convertToUIModel(
                            isHeader = false
                        )
                    )
                }
            } else {
                it.forEach {
                    // A normal branch becomes the header only when it is the main category's
                    // highlighted branch.
                    val isHeader = curMainCat?.highLightedBranchId == it.id
                    shopList.add(
                        it.convertToUIModel(
                            isHeader = isHeader
                        )
                    )
                }
            }
        }

        // Holds named main categories with ids, excluding instant-earn ones. Display categories
        // are appended as instant-earn entries, either all of them when any instant-earn category
        // is enabled or none. If categories is null, the list is empty.
        val fullMainCatList = item.categories
            ?.filter { it ->
                it.id != null && it.name.isNullOrBlank().not() && it.type == KDPMerchantLandingResponse.KDPMerchantLandingCategoryDetail.CategoryType.main
                        && !(it.isInstantEarn)
            }
            ?.map {
                MerchantMainCategory(
                    id = it.id ?: 0,
                    name = it.name ?: "",
                    branchesCount = it.branchesCount?.toInt() ?: 0,
                    isShowInstantEarnCategory = false
                )
            }
            ?.let { list ->
               item.displayCategories?.mapNotNull {
                   if (instantEarnCatList.isNotEmpty()) {
                       MerchantMainCategory(
                           id = it.id ?: 0,
                           name = it.name ?: "",
                           branchesCount = it.branchesCount?.toInt() ?: 0,
                           isShowInstantEarnCategory = true
                       )
                   } else {
                       null
                   }
               }?.let {
                   list.toMutableList().apply {
                       this.addAll(it)
                   }
               } ?: list
            }

        return MerchantCategoryLandingItem(
            mainCategory = curMainCat.convertToUIModel(
                    categoryType = MerchantCategoryType.MainCategory
            ),
            subCategoryList = subCatList,
            shopList = shopList,
            mainCategoryFullList = fullMainCatList ?: listOf()
        )
    }

    /**
     * These accessors read the current bundle, so after selectCategory they report the new
     * selection.
     */
    fun getMainCatId(): Long? = bundleFlow.value.id
    fun getLandingData(): UIState<KDPMerchantLanding> = landingStateFlow.value
    fun isInstantEarn(): Boolean = bundleFlow.value.isInstantEarnCat

    /**
     * Changing the bundle rebuilds apiFlow from the landing data already held, without fetching
     * again.
     */
    fun selectCategory(
        id: Long,
        isInstantEarn: Boolean
    ) {
        // The flag is set before the bundle changes so that the flag is already up when the
        // emission it suppresses runs.
        // Sub-category and instant-earn selection are reset, so only the new main category is
        // honoured on rebuild.
        val newBundle = MerchantCategoryLandingBundle(
            selectedSubCatId = null,
            id = id,
            item = null,
            isInstantEarnCat = isInstantEarn,
            instantEarnSubCat = null
        )
        // StateFlow drops a value equal to the current one, so an unchanged bundle triggers no
        // emission. The flag is therefore set only when the bundle really changes; a flag set
        // without an emission would swallow a later real analytics event.
        skipNextCatEmission = newBundle != bundleFlow.value
        bundleFlow.value = newBundle
    }

    fun updateTabSelected(pos: Int) {
        val subCat = apiFlow.value.asSuccess?.data?.subCategoryList?.getOrNull(pos)?.categoryType
        // Logs only when the position actually changes and the target tab is an instant-earn card.
        // The when covers all three card types.
        if (pos != tabSelectedPosState.value && subCat is MerchantCategoryType.InstantEarnSubCategory) {
            val instantEarnName = when (subCat.type) {
                InstantEarnUICategory.VISA -> "visa"
                InstantEarnUICategory.MASTER -> "mastercard"
                InstantEarnUICategory.OCTOPUS -> "octopus"
            }
            analyticsTracker.logEvent(
                "instant_earn_type_click",
                bundleOf(
                    "card_type" to instantEarnName,
                    "screen_location" to AppStyle.KDP.screenLocation,
                    "current_app_location" to GlobalOneAppData.curLocationMallCode.subLocation
                )
            )
        }
        // The position is not range-checked; an out-of-range value makes the lookups by position
        // return null.
        tabSelectedPosState.update {
            pos
        }
    }

    companion object {
        /**
         * Index of the "All" tab that buildLandingItem puts first.
         */
        const val TAB_ALL = 0
    }
}
