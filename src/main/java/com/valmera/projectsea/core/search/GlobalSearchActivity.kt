/*
 * Runs the search screen: each edit in the search field restarts a 200 ms Timer, and when it
 * fires, SearchDebounceTask hands the field's current text to the interactor on the main thread.
 * The presenter reports back through the GlobalSearchView methods, which fill the adapter, show
 * the placeholder or no-results text, and log analytics. onCreate must inflate the binding and
 * read the intent extras before calling init(), because init() builds the MVP objects and styles
 * the views from displayStyle. Item taps pick a mall code and route to a page, and "view all" taps
 * go through the interactor and back to the router.
 */
package com.valmera.projectsea.core.search

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.home.model.GlobalSearchFrom
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.tracking.elevenskies.K11GlobalSearch
import com.valmera.projectsea.base.tracking.elevenskies.K11GlobalsearchClickViewall
import com.valmera.projectsea.base.utils.clearTint
import com.valmera.projectsea.base.utils.loadAssetImageToDrawable
import com.valmera.projectsea.base.utils.setFontFamily
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.font.Style5
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.SearchResultSection
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.GlobalSearchActivityBinding
import java.util.Timer
import java.util.TimerTask
import kotlin.collections.emptyList

class GlobalSearchActivity : BaseAppCompatActivity(), GlobalSearchView {

    companion object {
        /**
         * Every keystroke restarts this wait, so a search runs only after 200 ms with no further
         * edits; typing "a" then "b" 100 ms apart cancels the first timer and searches "ab" once.
         */
        const val POST_SEARCH_DELAY = 200L
        const val EXTRA_KEY_SEARCH_FROM = "search_from"
        const val EXTRA_KEY_DISPLAY_STYLE = "display_style"
        const val EXTRA_KEY_MALL_CODE = "mall_code"
    }

    private lateinit var binding: GlobalSearchActivityBinding
    private lateinit var adapter: GlobalSearchListAdapter

    private lateinit var interactor: GlobalSearchInteractor
    private lateinit var router: GlobalSearchRouter

    /**
     * These defaults stay in place unless onCreate finds matching intent extras; an empty
     * searchFrom matches no tracking branch in trackScreenView.
     */
    private var searchFrom: String = ""
    private var displayStyle: AppStyle = AppStyle.K11
    private var mallCode: MallCode = GlobalOneAppData.getLastMallCode(AppStyle.K11)

    // The watcher's current debounce timer, cancelled when the activity is destroyed.
    private var searchTimer: Timer? = null

    /**
     * Must run after binding is inflated and the extras are read, since the adapter and the style
     * branch both use displayStyle.
     */
    private fun init(){

        // binding: setup MVP
        val presenter = GlobalSearchPresenter().apply {
            setView(this@GlobalSearchActivity)
        }
        // The presenter's view is this activity, so whatever the interactor produces comes back
        // through onSearchResult, onFail or openSearchSectionResultPage.
        interactor = GlobalSearchInteractor(disposableManager, presenter)
        router = GlobalSearchRouter(this)

        binding.globalSearchCancelTextView.text = ResUtil.getString("v3_common_cancel")
        binding.globalSearchEmptyTextView.text = ResUtil.getString("v3_search_lbl_no_input")

        // The adapter gets displayStyle as it is at this moment; changing the field later does not
        // restyle the list.
        adapter = GlobalSearchListAdapter(displayStyle)

        // binding: setup view
        // setup global search list
        binding.globalSearchRecyclerView.adapter = adapter
        binding.globalSearchRecyclerView.addItemDecoration(GlobalSearchActivityItemDecoration())

        // setup edit text layout
        binding.globalSearchEditTextLayout.searchEditText.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field resets the list at once; the timer below is still scheduled,
                // but the task skips empty keywords.
                if (s != null && s.isEmpty()) {
                    reset()
                }
                // A cancelled java.util.Timer cannot schedule again, so each edit cancels the old
                // one and creates a fresh Timer, leaving only the latest edit's task pending.
                debounceTimer.cancel()
                debounceTimer = Timer()
                debounceTimer.schedule(SearchDebounceTask(this@GlobalSearchActivity), POST_SEARCH_DELAY)
                // Mirrors the watcher's timer into the activity so onDestroy can cancel whichever
                // one is pending.
                searchTimer = debounceTimer
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // This first instance is never scheduled; the first edit cancels it and replaces it.
            var debounceTimer = Timer()
        })

        //setOnGlobalSearchListItemClickListener
        adapter.onGlobalSearchListItemClickListener = (object: GlobalSearchListAdapter.GlobalSearchListItemViewHolder.OnGlobalSearchListItemClickListener{
            override fun onItemClick(item: GlobalSearchViewModel) {
                GlobalSearchTracker.logEventOnClickItemDetail(analyticsTracker, item, displayStyle)
                // This local mallCode shadows the activity field. A restaurant or shop uses its
                // first mall code, or the current location's when the list is empty; a selfie spot
                // or attraction always uses ELEVEN_SKIES; any other type uses the current
                // location.
                val mallCode = when(item.type) {
                    "restaurant", "shop" -> {
                        item.mallCode.firstOrNull() ?: GlobalOneAppData.getCurLocationMallCode().keyApi
                    }
                    "selfie_spot", "attraction" -> {
                        MallCode.ELEVEN_SKIES.keyApi
                    }
                    else -> {
                        GlobalOneAppData.getCurLocationMallCode().keyApi
                    }
                }
                routeToPage(
                    AnyPageAppBundle(
                        mallCode,
                        destinationId = item.destinationId,
                        dataId = item.dataId
                    )
                )
            }

            // The interactor fetches the section's results, which arrive in
            // openSearchSectionResultPage; the event is built twice, and both calls derive the
            // same values from mallCode.
            override fun onViewAllClick(item: GlobalSearchViewModel) {
                interactor.openSearchSectionResultPage(item.type)
                analyticsTracker.logEvent(
                    K11GlobalsearchClickViewall(
                        createGlobalSearchEvent().screenName,
                        createGlobalSearchEvent().screenLocation,
                        item.sectionTitle
                    )
                )
            }

        })

        binding.globalSearchCancelTextView.setOnClickListener(singleClickListener)
        binding.globalSearchEditTextLayout.searchEditTextClearImageView.setOnClickListener(singleClickListener)

        // binding: set style for Forest and Kls83
        when(displayStyle) {
            AppStyle.FOREST -> {

                // root
                binding.clRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.common_white_100))

                // edit text
                binding.globalSearchEditTextLayout.clRoot.background = ContextCompat.getDrawable(this,
                    R.drawable.search_edit_text_bg_forest)

                // icon
                binding.globalSearchEditTextLayout.searchEditTextIconImageView.setImageDrawable(
                    AssetFile.Image("K11oneapp_TheForest_search").loadAssetImageToDrawable()
                )

                // set cursor color
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.globalSearchEditTextLayout.searchEditText.textCursorDrawable =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.color_cursor_forest
                        )
                }

                // clear icon
                binding.globalSearchEditTextLayout.searchEditTextClearImageView.clearTint()
                binding.globalSearchEditTextLayout.searchEditTextClearImageView.setImageDrawable(
                    AssetFile.Image("K11oneapp_TheForest_close_style2").loadAssetImageToDrawable())

                // cancel text
                binding.globalSearchCancelTextView.setTextColor(ContextCompat.getColor(this, R.color.the_forest_yellow_green_4))

                // empty text
                binding.globalSearchEmptyTextView.setFontFamily(Style5.heading4.font)
                binding.globalSearchEmptyTextView.setTextColor(ContextCompat.getColor(this,R.color.common_neutral_5))
            }
            AppStyle.KLS83 -> {
                // root
                binding.clRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.common_white_100))

                // edit text
                binding.globalSearchEditTextLayout.clRoot.background = ContextCompat.getDrawable(this,
                    R.drawable.search_edit_text_bg_kls83)

                // icon
                binding.globalSearchEditTextLayout.searchEditTextIconImageView.setImageDrawable(
                    AssetFile.Image("K11oneapp_83KLS_search").loadAssetImageToDrawable()
                )

                // set cursor color
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    binding.globalSearchEditTextLayout.searchEditText.textCursorDrawable =
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.color_global_search_cursor_kls83
                        )
                }

                // clear icon
                binding.globalSearchEditTextLayout.searchEditTextClearImageView.clearTint()
                binding.globalSearchEditTextLayout.searchEditTextClearImageView.setImageDrawable(
                    AssetFile.Image("K11oneapp_83KLS_close_style2").loadAssetImageToDrawable())

                // cancel text
                binding.globalSearchCancelTextView.setTextColor(ContextCompat.getColor(this, R.color.kls83_midnight_green_1))

                // empty text
                binding.globalSearchEmptyTextView.setFontFamily(Style2.heading4.font)
                binding.globalSearchEmptyTextView.setTextColor(ContextCompat.getColor(this,R.color.common_neutral_5))
            }
            else -> {}
        }
    }

    /**
     * Called from onResume, onSearchResult and reset. ESHOP logs a raw screen_view whose name
     * depends on whether the field holds text, GLOBAL logs the K11GlobalSearch event, and any
     * other searchFrom logs nothing.
     */
    private fun trackScreenView(){
        if (searchFrom == GlobalSearchFrom.ESHOP.key) {
            analyticsTracker.logEvent("screen_view") {
                putString("screen_category_pageid", "k11-eshop")
                putString("screen_location", AppStyle.K11.screenLocation)
                putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
                // Non-empty text means results are showing: typing "bag" gives
                // "k11-eshop-search-results", and an empty field gives "k11-eshop-search".
                val isResultPage = binding.globalSearchEditTextLayout.searchEditText.text.isNotEmpty()
                putString("screen_name", if (isResultPage) "k11-eshop-search-results" else "k11-eshop-search")
            }
        } else if (searchFrom == GlobalSearchFrom.GLOBAL.key) {
            analyticsTracker.logEvent(createGlobalSearchEvent())
        }
    }

    fun clearSearchKeyword(){
        // Setting empty text fires the watcher, which calls reset() and schedules a task that then
        // skips the empty keyword.
        binding.globalSearchEditTextLayout.searchEditText.setText("")
    }

    //region GlobalSearchView
    override fun onSearchResult(keyword: String, viewModelList: List<GlobalSearchViewModel>) {

        DIYDebug.log("[DEBUG] onSearchResult $viewModelList")

        // A result arriving after the field was cleared is dropped.
        if (binding.globalSearchEditTextLayout.searchEditText.text.isEmpty()) return

        // empty message
        if (viewModelList.isEmpty()) {
            showNoResults()
        } else {
            binding.globalSearchEmptyTextView.visibility = View.GONE
        }
        adapter.dataList = viewModelList

        trackScreenView()

        // success
        analyticsTracker.logEvent(
            "k11_globalsearch_success",
            GlobalSearchSuccessEvent(
                displayStyle.takeIf { it == AppStyle.FOREST }?.screenLocation ?: AppStyle.K11.screenLocation,
                keyword
            )
        )
    }

    /**
     * Unlike onSearchResult, this runs whatever the field holds, so it also shows the no-results
     * text when the field is empty.
     */
    override fun onFail(error: Error?) {

        // empty message
        adapter.dataList = emptyList()

        showNoResults()
    }

    override fun openSearchSectionResultPage(searchResultList: List<SearchResultSection>) {
        // The keyword is read from the field when the section list arrives, not when "view all"
        // was tapped.
        router.openSearchSectionResultPage(
            searchFrom,
            binding.globalSearchEditTextLayout.searchEditText.text.toString(),
            displayStyle,
            searchResultList)
    }

    /**
     * No loading indicator is shown; both callbacks do nothing.
     */
    override fun showLoading() {}
    override fun hideLoading() {}
    //endregion GlobalSearchView

    //region BaseActivity
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }
    //endregion BaseActivity

    //region BaseAppCompatActivity
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding: setup layout
        binding = GlobalSearchActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // processing: get param
        searchFrom = intent.getStringExtra(EXTRA_KEY_SEARCH_FROM) ?: ""
        // A missing extra, or one of another type, falls back to K11 here and to the last K11 mall
        // code below.
        displayStyle = intent.getSerializableExtra(EXTRA_KEY_DISPLAY_STYLE).takeIf { it is AppStyle } as? AppStyle ?: AppStyle.K11
        mallCode = intent.getSerializableExtra(EXTRA_KEY_MALL_CODE).takeIf { it is MallCode } as? MallCode ?: GlobalOneAppData.getLastMallCode(AppStyle.K11)

        init()
    }

    override fun onResume() {
        super.onResume()

        // show the soft keyboard on the search field after a short delay
        Handler().postDelayed({
            binding.globalSearchEditTextLayout.searchEditText.requestFocus()
            val im: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.showSoftInput(
                binding.globalSearchEditTextLayout.searchEditText,
                InputMethodManager.SHOW_IMPLICIT
            )
        }, 500)

        trackScreenView()
    }

    override fun onDestroy() {
        // Stops a pending debounce so no search starts during teardown; the task also checks
        // isFinishing for the case where it has already fired.
        searchTimer?.cancel()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the slide-down animation applies to this closing
        // transition.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
    }

    //region View.OnClickListener
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View) {
            when (v.id){
                binding.globalSearchCancelTextView.id -> {
                    // Cancel behaves exactly like the back button.
                    onBackPressed()
                }
                binding.globalSearchEditTextLayout.searchEditTextClearImageView.id -> {
                    clearSearchKeyword()
                }
            }
        }
    }
    //endregion View.OnClickListener

    fun createGlobalSearchEvent(): K11GlobalSearch {
        return K11GlobalSearch(
            if (mallCode == MallCode.ELEVEN_SKIES) "k11-11skiesv5" else "k11-home"
        )
    }

    /**
     * Restores the placeholder state shown for an empty field, then logs a screen view; for ESHOP
     * the empty field makes it "k11-eshop-search".
     */
    fun reset() {

        binding.globalSearchEmptyTextView.visibility = View.VISIBLE
        binding.globalSearchEmptyTextView.text = ResUtil.getString("v3_search_lbl_no_input")
        binding.globalSearchEmptyTextView.contentDescription = "text_globalSearch_placeholder"

        adapter.dataList = emptyList()

        trackScreenView()
    }

    /**
     * Changes only the message; callers decide what the adapter holds.
     */
    fun showNoResults() {
        binding.globalSearchEmptyTextView.visibility = View.VISIBLE
        binding.globalSearchEmptyTextView.text = ResUtil.getString("v3_search_lbl_no_results")
        binding.globalSearchEmptyTextView.contentDescription = "text_globalSearch_noResult"
    }
    //endregion BaseAppCompatActivity

    /**
     * The debounced search: runs on the timer's thread and searches the field's keyword on the
     * main thread. An empty field searches nothing (reset() already cleared the list).
     */
    private class SearchDebounceTask(private val activity: GlobalSearchActivity) : TimerTask() {
        override fun run() {
            activity.runOnUiThread {
                // Stops a search that would otherwise start after the activity began finishing.
                if (activity.isFinishing) return@runOnUiThread
                // The text is read when the task runs, so it is always the latest keyword rather
                // than the one from the edit that scheduled it.
                val keyword = activity.binding.globalSearchEditTextLayout.searchEditText.text.toString()
                if (keyword.isNotEmpty()) {
                    activity.interactor.search(keyword, activity.searchFrom)
                }
            }
        }
    }
}
