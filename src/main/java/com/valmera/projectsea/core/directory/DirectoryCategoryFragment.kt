/*
 * Shows a mall's shop directory in one RecyclerView, in either category mode or shop-list mode,
 * and swaps the adapter, decorations and header texts between them through updateAdapter. onCreate
 * reads the mall code and registers on the EventBus, and initViews builds the presenter and
 * interactor. On first setup initViews requests the shop list, which returns through setShopList
 * and fills the category, floor and shop data. Tapping a category narrows allShops into
 * filteredShops. Filter events then narrow that base by category ids, floors and the search
 * keyword, and either show the result or only report its count to the activity.
 */
package com.valmera.projectsea.core.directory

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.valmera.projectsea.R
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.removeItemDecorations
import com.valmera.projectsea.common.view.image.BadgeIconView
import com.valmera.projectsea.common.view.layout.LoadingView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

class DirectoryCategoryFragment : Fragment(), DirectoryCategoryView {
    companion object {
        val TAG = DirectoryCategoryFragment::class.simpleName
        const val DIRECTORY_CATEGORY_EXTRA_KEY_SHOP_ID = "DIRECTORY_CATEGORY_EXTRA_KEY_SHOP_ID"
        const val DIRECTORY_CATEGORY_EXTRA_KEY_IS_POI = "DIRECTORY_CATEGORY_EXTRA_KEY_IS_POI"

    }

    private lateinit var interactor: DirectoryInteractor

    /**
     * Count from the last applied filter event, written back onto the filter badge whenever
     * initViews rebuilds the view.
     */
    private var badgeCount: Int = 0
    /**
     * Set once a category is tapped; the filter button then passes an empty category list to the
     * activity, so only floors are offered.
     */
    private var categorySelected: Boolean = false
    /**
     * Category tapped last; its name becomes the header when an applied filter event rebuilds the
     * shop list.
     */
    private var filterCategory: DirectoryCategory? = null
    /**
     * Kept on the fragment so that initViews on a recreated view returns to the same list mode.
     */
    internal var adapterType = AdapterType.Category
    private val disposableManager = DisposableManager()
    /**
     * When false, filter results are only counted for the activity and the shop list itself is
     * left unchanged.
     */
    private var appliedFilter: Boolean = true
    private var mallCode: String = ""
    /**
     * Matched case-insensitively against the three name fields in filterShops; an empty keyword
     * keeps every shop that has at least one non-null name.
     */
    internal var keyWord: String = ""
    /**
     * Shops of the tapped category; when empty, applyFilter and showFilteredShops fall back to
     * allShops.
     */
    private var filteredShops:ArrayList<DirectoryShops>? = ArrayList()
    private var allShops: List<DirectoryShops>? = ArrayList()
    private var categories: List<DirectoryCategory>? = ArrayList()
    private var floors: List<String>? = ArrayList()
    /**
     * A non-empty list here or in selectedFloors is what makes the clear-filter button visible in
     * shop-list mode.
     */
    internal var selectedCategoryIds :ArrayList<Int>?= ArrayList()
    internal var selectedFloors :ArrayList<String>?= ArrayList()
    private var categoryAdapter:DirectoryCategoryListItemAdapter? = null
    private var shopAdapter: DirectoryShopListItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.directory_category_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key yields the empty default.
        mallCode = this.arguments?.getString("mall_code", "").toString()
        // Registration lasts from onCreate to onDestroy, longer than the view, so events can
        // arrive while no view exists; the event handler checks for that.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }




    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }


    enum class AdapterType {
        Category, SHOP_LIST
    }

    /**
     * A new presenter and interactor are built on every view creation, while adapters and data
     * stay on the fragment instance.
     */
    private fun initViews() {
        val presenter = DirectoryPresenter()
        presenter.setView(this)
        interactor = DirectoryInteractor(disposableManager, presenter)
        val ivArrow: ImageView = requireView().findViewById(R.id.ivArrow)
        // Undoes a category selection: it clears the category state, the badge, the result
        // counter, the search text and the activity's filters, then returns to category mode.
        ivArrow.onSingleClick {
            categorySelected = false
            filterCategory = null
            filteredShops?.clear()
            requireView().findViewById<BadgeIconView>(R.id.badgeBtnFilter).setBadgeCount(0)
            val tvSearchResult: TextView = requireView().findViewById(R.id.tvSearchResult)
            tvSearchResult.visibility = View.INVISIBLE
            ivArrow.visibility = View.GONE
            keyWord = ""
            requireView().findViewById<EditText>(R.id.edtSearch).text.clear()
            (requireActivity() as DirectoryActivity).clearAllFilter("all")
            updateAdapter(AdapterType.Category)
            showEmptyMessage(categories.isNullOrEmpty(), ResUtil.getString("v3_directory_search_category_empty_title"))
        }

        val edtSearch: EditText = requireView().findViewById(R.id.edtSearch)
        edtSearch.hint = ResUtil.getString("v3_directory_search_placeholder")
        edtSearch.addTextChangedListener(SearchTextWatcher(edtSearch, this))

        val ivClear: ImageButton = requireView().findViewById(R.id.ivClear)
        ivClear.onSingleClick {
            requireView().findViewById<EditText>(R.id.edtSearch).text.clear()
        }

        requireView().findViewById<BadgeIconView>(R.id.badgeBtnFilter).setBadgeCount(badgeCount)
        requireView().findViewById<BadgeIconView>(R.id.badgeBtnFilter).onSingleClick {
            if (categorySelected) (requireActivity() as DirectoryActivity).showFilter(emptyList(), floors)
            else (requireActivity() as DirectoryActivity).showFilter(categories, floors)
        }
        // Both adapters are null only on the first view creation, so the list is loaded once;
        // later recreations reuse the stored adapters and mode.
        if (categoryAdapter == null && shopAdapter == null) {
            categoryAdapter = DirectoryCategoryListItemAdapter(emptyList())
            shopAdapter = DirectoryShopListItemAdapter(emptyList())
            updateAdapter(AdapterType.Category)
            showLoading()
            getShopList()
        } else updateAdapter(adapterType)
    }

    fun getShopList() {
        interactor.getShopList(mallCode, "shop")
    }

    /**
     * categoryName is used only in shop-list mode; null or empty gives the "showing all" header.
     * Each call replaces the layout manager and removes old decorations first, so repeated
     * switches do not stack dividers.
     */
    internal fun updateAdapter(type: AdapterType, categoryName: String? = null) {
        adapterType = type
        DIYDebug.log(TAG, "adapterType:$type")
        val ivArrow: ImageView = requireView().findViewById(R.id.ivArrow)
        ivArrow.visibility = if (type == AdapterType.SHOP_LIST) View.VISIBLE else View.GONE
        val tvRight : TextView = requireView().findViewById(R.id.tvRight)
        if (type == AdapterType.Category) {
            tvRight.visibility = View.VISIBLE
            tvRight.text = ResUtil.getString("v3_directory_search_action_button_title_see_all_shop")
            // "See all" fills the shop adapter with the full unfiltered list, without touching
            // filteredShops or the selections.
            tvRight.onSingleClick {
                updateAdapter(AdapterType.SHOP_LIST)
                shopAdapter?.updateData(allShops)
            }
        } else {
            // The clear-filter action is offered only while a category or floor selection exists.
            tvRight.visibility = if (selectedCategoryIds!!.size > 0 || selectedFloors!!.size > 0) View.VISIBLE
            else View.GONE
            tvRight.text = ResUtil.getString("v3_directory_search_action_button_title_clear_filter")
            tvRight.onSingleClick(ClearFilterAction(tvRight, this@DirectoryCategoryFragment, type))
        }

        val tvCategory: TextView = requireView().findViewById(R.id.tvCategory)
        tvCategory.text = if (type == AdapterType.Category) ResUtil.getString("v3_directory_search_action_title_browse_shop_category")
        else if (categoryName.isNullOrEmpty()) ResUtil.getString("v3_directory_search_action_title_showing_all_shop")
        else String.format(ResUtil.getString("v3_directory_search_action_title_showing_category"), categoryName)

        val rv: RecyclerView = requireView().findViewById(R.id.rvCategory)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.removeItemDecorations()

        if (type == AdapterType.Category) {
            rv.addItemDecoration(CategoryItemDecoration())
            rv.adapter = categoryAdapter
            // The mode switch runs before selectCategory, so the category's shops land in the shop
            // adapter that is now attached.
            categoryAdapter?.onItemClickListener = {
               updateAdapter(AdapterType.SHOP_LIST, it.name)
               selectCategory(it)
           }
        } else {
            rv.addItemDecoration(SimpleDividerItemDecoration(rv.context, R.drawable.directory_shop_list_divider))
            rv.adapter = shopAdapter
            shopAdapter?.mallName = DataUtil.getMallName(mallCode)
        }
    }

    /**
     * Stores the three lists for later filtering, refreshes both adapters, shows the empty message
     * when there are no categories, and hands the shops to the activity.
     */
    override fun setShopList(shops: List<DirectoryShops>?, categoryList: List<DirectoryCategory>?, floors: List<String>?) {
        DIYDebug.log(TAG, "shops: ${shops?.size} , categoryList: ${categoryList?.size} , floors: ${floors?.size}")
        this.categories = categoryList
        this.floors = floors
        allShops = shops
        categoryAdapter?.updateData(categoryList)
        shopAdapter?.updateData(shops)
        showEmptyMessage(categoryList.isNullOrEmpty(), ResUtil.getString("v3_directory_search_category_empty_title"))
        (requireActivity() as DirectoryActivity).onGetShopListSuccess(allShops)
    }

    /**
     * Shop category ids are strings converted with toInt, so a non-numeric id throws
     * NumberFormatException. For category 5, a shop listing ["3","5"] is added once, while one
     * listing "5" twice is added twice.
     */
    private fun selectCategory(category: DirectoryCategory) {
        categorySelected = true
        filterCategory = category
        filteredShops?.clear()
        allShops?.forEach { shop ->
            shop.categories?.forEach { id ->
                if (id.toInt() == category.id) filteredShops?.add(shop)
            }
        }
        showFilteredShops(filteredShops!!)
    }

    private fun showFilteredShops(list: List<DirectoryShops>) {
        DIYDebug.log(TAG, "filteredList:${list.size}")
        shopAdapter?.updateData(list)
        showEmptyMessage(list.isEmpty(), ResUtil.getString("v3_directory_search_shop_empty_title"))
        val tvSearchResult: TextView = requireView().findViewById(R.id.tvSearchResult)
        // The counter appears only when the list is a non-empty strict subset. With 40 shops, 12
        // in the tapped category and 5 matching, it shows 5 of 12. With no category, filteredShops
        // has size 0, so 8 of 40 matching shows.
        val isShow = list.isNotEmpty() && allShops?.size != list.size && filteredShops?.size != list.size
        tvSearchResult.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        // The total is the category subset size when one exists, otherwise the size of all shops.
        val total = if (filteredShops.isNullOrEmpty()) allShops?.size else filteredShops?.size
        val text = String.format(ResUtil.getString("v3_directory_search_action_title_showing_partially"), list.size, total)
        tvSearchResult.text = text
    }

    override fun showLoading() {
        val loadingView: LoadingView = requireView().findViewById(R.id.loadingView)
        loadingView.show()
    }

    override fun hideLoading() {
        val loadingView: LoadingView = requireView().findViewById(R.id.loadingView)
        loadingView.dismiss()
    }

    override fun onFail(error: Error?) {
        (requireActivity() as DirectoryActivity).handleGetShopListError(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (requireActivity() as DirectoryActivity).onAppUpdate(appUpdate)
    }

    /**
     * The message text is set even when it is hidden.
     */
    private fun showEmptyMessage(isShow: Boolean, message: String) {
        val tvErrorMsg:TextView = requireView().findViewById(R.id.tvErrorMsg)
        tvErrorMsg.visibility = if(isShow) View.VISIBLE else View.GONE
        tvErrorMsg.text = message
    }

    /**
     * Keeps shops matching any selected category id, or any selected floor compared ignoring case.
     * A null or empty selection keeps the whole input list. An unknown type returns an empty list.
     */
    private fun filterByType(list: List<DirectoryShops>?, type: String, cat:ArrayList<Int>?, floor:ArrayList<String>?): ArrayList<DirectoryShops> {
        val filter = ArrayList<DirectoryShops>()
        when (type) {
            "category" -> {
                list?.forEach { shop ->
                    shop.categories?.forEach {
                        // A shop that matches several selected ids is added once per match;
                        // filterShops removes these duplicates later.
                        val split = it.toInt()
                        cat?.forEach { id ->
                            if (split == id) {
                                filter.add(shop)
                            }
                        }
                    }
                }
                if (!list.isNullOrEmpty() && cat.isNullOrEmpty()) filter.addAll(list)
            }
            "floor" -> {
                list?.forEach { shops ->
                    floor?.forEach { f ->
                        if (shops.floor.equals(f, true)) {
                            filter.add(shops)
                        }
                    }
                }
                if (!list.isNullOrEmpty() && floor.isNullOrEmpty()) filter.addAll(list)
            }
        }
        DIYDebug.log(TAG, "type:$type, filter:${filter.size}")
        return filter
    }

    /**
     * Runs the category stage, then the floor stage on its output, then removes duplicates by id
     * (keeping the first), then applies the keyword. Example: categories [2] on 10 shops give 4
     * shops as 5 entries, no floors keeps all 5, and distinctBy leaves 4.
     */
    private fun filterShops(list: List<DirectoryShops>?, filterCat:ArrayList<Int>?, filterFloor:ArrayList<String>?) {
        var filter = filterByType(list, "category", filterCat, filterFloor)
        filter = filterByType(filter, "floor", filterCat, filterFloor)
        filter = ArrayList(filter.distinctBy { it.id })
        val shopList: List<DirectoryShops> = filter.filter { filterShops ->
            arrayOf(filterShops.name_en, filterShops.name_zh_hk, filterShops.name_zh_cn).any {
                it?.lowercase(Locale.ROOT)?.contains(keyWord.lowercase(Locale.ROOT)) == true
            }
        }
        DIYDebug.log(TAG, "shopList1:" + shopList.size)
        shopList.forEach {
            DIYDebug.log(TAG, "name:${it.name}, categories:${Gson().toJson(it.categories)}, floor:${it.floor}")
        }
        // An applied filter updates the visible list; a preview only sends the match count to the
        // activity.
        if (appliedFilter) {
            showFilteredShops(shopList)
        } else (requireActivity() as DirectoryActivity).updateFilterBtnCount(shopList.size)
    }

    /**
     * When a category was tapped, filters apply within its shops; otherwise they apply to all
     * shops.
     */
    internal fun applyFilter(categoryIds: ArrayList<Int>?, floorNames: ArrayList<String>?) {
        val baseShops = if(filteredShops.isNullOrEmpty()) allShops else filteredShops
        filterShops(baseShops, categoryIds, floorNames)
    }


    /**
     * Delivered on the main thread. An applied event stores the selections and badge count and
     * switches to shop-list mode under the tapped category's name. A preview event leaves the
     * stored selections untouched and only computes a count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRunFilterUpdateEvent(event: RunFilterUpdateEvent?) {
        event?.apply {
            DIYDebug.log(TAG, "cat:${selectedCategoryList?.size} , floor:$selectedFloorList")
            DIYDebug.log(TAG, "isAppliedFilter:$isAppliedFilter")
            appliedFilter = isAppliedFilter
            if (appliedFilter) {
                selectedCategoryIds = event.selectedCategoryList
                selectedFloors = event.selectedFloorList
                badgeCount = event.count
                // Without a view, this return leaves the whole apply block, so the badge, the
                // adapter and the filter run are all skipped, although the selections are already
                // stored.
                if (view == null) return@apply
                requireView().findViewById<BadgeIconView>(R.id.badgeBtnFilter).setBadgeCount(badgeCount)
                updateAdapter(AdapterType.SHOP_LIST, filterCategory?.name)
            }
            // The filter runs on the event's lists rather than the stored fields, so a preview
            // works on selections that were never saved.
            applyFilter(event.selectedCategoryList, event.selectedFloorList)
        }
    }
}
