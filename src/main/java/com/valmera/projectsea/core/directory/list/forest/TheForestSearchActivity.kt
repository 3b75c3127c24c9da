/*
 * Shows a three-column grid of forest sport-and-lifestyle shops passed in through the launching
 * intent, and filters it live as the user types. onCreate reads the parcelled search bundle and
 * keeps its items in searchItems. It then wires the views in init and runs the entry animations in
 * startSearching, which end by focusing the text field and opening the keyboard. Each text change
 * rebuilds a filtered list from searchItems and submits it to the adapter. Tapping a shop routes
 * to its detail page, and callers build the launching intent with getIntent.
 */
package com.valmera.projectsea.core.directory.list.forest

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.GridLayoutManager

import com.valmera.projectsea.R
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.ActivityTheForestSearchBinding
import com.valmera.projectsea.home.forest.sportandlifestyle.adapter.ForestSportLifeStyleListAdapter
import com.valmera.projectsea.home.forest.sportandlifestyle.model.ForestSportLifeStyleListItem
import com.valmera.projectsea.home.forest.sportandlifestyle.model.TheForestDetailPageBundle
import com.valmera.projectsea.home.forest.sportandlifestyle.model.TheForestSearchBundle

import java.util.Locale

class TheForestSearchActivity : BaseAppCompatActivity() {
    private val screenName = "forest-Sport_Lifestyle-Home-Search"
    private val screenCategory = "Forest-Sport_Lifestyle-Home"

    private val adapter: ForestSportLifeStyleListAdapter by lazy {
        ForestSportLifeStyleListAdapter()
    }

    /**
     * Read lazily on first use in onCreate; getBundle throws when the extra is absent, so
     * launching without getIntent crashes here.
     */
    private val searchBundle by lazy {
        getBundle(intent)
    }

    lateinit var binding: ActivityTheForestSearchBinding

    /**
     * Full, unfiltered source list. It is null only before onCreate, and every filter pass reads
     * from it rather than from the adapter's current list.
     */
    var searchItems: List<ForestSportLifeStyleListItem>? = null

    /**
     * Closes without the slide-down transition that the cancel button applies.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTheForestSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Guarantees a non-null list, so a bundle without items leaves an empty grid and every
        // query finds nothing.
        if (searchItems == null) {
            searchItems = mutableListOf()
        }
        val searchItemList = searchBundle.searchItemList
        if (searchItemList != null) {
            searchItems = searchItemList
        }
        init()
        startSearching()
    }

    override fun onResume() {
        super.onResume()
        // Logged on each resume, not only on first open; both screen names are lowercased before
        // sending.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", screenCategory.lowercase())
            putString("screen_location", AppStyle.FOREST.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", screenName.lowercase())
        }
    }

    private fun init() {
        // The bar starts hidden; startSearching makes it visible again when its fade-in begins.
        binding.searchBar.visibility = View.GONE
        binding.tvSearchPlaceHolder.text =
            "v5_forest_sport_and_lifestyle_search_placeholder".getAppString()
        binding.searchResultView.text =
            "v5_forest_sport_and_lifestyle_search_by_merchants".getAppString()
        binding.searchCancelBtn.text =
            "v5_forest_sport_and_lifestyle_all_floor_popup_cancel".getAppString()

        binding.edtSearch.addTextChangedListener(textWatcher)

        binding.searchListView.layoutManager = GridLayoutManager(this@TheForestSearchActivity, 3)
        binding.searchListView.adapter = adapter

        // The grid first shows every item, before any query is typed.
        adapter.submitList(searchItems)

        binding.searchCancelBtn.setOnClickListener {
            finish()
            // Called after finish so the exit uses the slide-down pair instead of the default
            // transition.
            overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out)
        }

        adapter.listener = object : ForestSportLifeStyleListAdapter.ItemListener {
            override fun onClickBtn(item: ForestSportLifeStyleListItem) {
                openDetailPage(item.shopId)
            }
        }
    }

    /**
     * A property initializer, so it already exists when init registers it from onCreate, even
     * though it is declared further down.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                return
            }
            val filteredList = mutableListOf<ForestSportLifeStyleListItem>()
            // Detached while the views are updated and reattached as the last step, so no text
            // change during the update re-enters this handler.
            binding.edtSearch.removeTextChangedListener(this)
            if (s.isNotEmpty()) {
                binding.tvSearchPlaceHolder.alpha = 0f
                // Keeps an item if any of nameEn, nameTc or nameSc contains the query, comparing
                // both sides in the default locale's lowercase. For example, the query "CAF"
                // becomes "caf" and matches a nameEn of "Blue Cafe".
                searchItems?.forEach { item ->
                    if (item.nameEn.lowercase(Locale.getDefault())
                            .contains(s.toString().lowercase(Locale.getDefault())) || item.nameTc.lowercase(Locale.getDefault())
                            .contains(s.toString().lowercase(Locale.getDefault())) || item.nameSc.lowercase(Locale.getDefault())
                            .contains(s.toString().lowercase(Locale.getDefault()))
                    ) {
                        filteredList.add(item)
                    }
                }
                adapter.submitList(filteredList)
                // With no matches, the empty view reappears with the search-by-merchants hint over
                // an empty grid.
                if (filteredList.isNotEmpty()) {
                    binding.searchEmptyView.visibility = View.GONE
                } else {
                    binding.searchEmptyView.visibility = View.VISIBLE
                    binding.searchResultView.text =
                        "v5_forest_sport_and_lifestyle_search_by_merchants".getAppString()
                }
            } else {
                // A cleared field brings back the placeholder and swaps the hint text to the
                // search-by-name string.
                binding.tvSearchPlaceHolder.alpha = 1f
                binding.searchEmptyView.visibility = View.VISIBLE
                binding.searchResultView.text = "dining_list_lbl_search_by_name".getAppString()
            }
            binding.edtSearch.addTextChangedListener(this)
        }
    }

    private fun startSearching() {
        // Fades in the search bar, the placeholder slide and the empty-view fade, all over 300 ms
        // and started together.
        val alphaAnim = ObjectAnimator.ofFloat(binding.searchBar, "alpha", 0f, 1f)
        alphaAnim.duration = 300
        alphaAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.edtSearch.requestFocus()
                SystemUtil.showKeyboard(binding.edtSearch)
            }
            override fun onAnimationCancel(animation: Animator) {}
            // Switches the bar from GONE to VISIBLE at alpha 0 so the fade starts from fully
            // transparent.
            override fun onAnimationStart(animation: Animator) {
                binding.searchBar.visibility = View.VISIBLE
                binding.searchBar.alpha = 0F
            }
        })
        alphaAnim.start()

        // Slides the placeholder in from one of its own widths to the right to its laid-out spot;
        // fillAfter keeps it there once finished.
        val placeHolderAnim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        placeHolderAnim.duration = 300
        placeHolderAnim.interpolator = LinearInterpolator()
        placeHolderAnim.fillAfter = true
        binding.tvSearchPlaceHolder.startAnimation(placeHolderAnim)

        val alphaAnim2 = ObjectAnimator.ofFloat(binding.searchEmptyView, "alpha", 0f, 1f)
        alphaAnim2.duration = 300
        alphaAnim2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            // Same start-at-zero setup as the search bar, applied to the empty view.
            override fun onAnimationStart(animation: Animator) {
                binding.searchEmptyView.visibility = View.VISIBLE
                binding.searchEmptyView.alpha = 0F
            }
        })
        alphaAnim2.start()
    }

    private fun openDetailPage(shopId: String) {
        val style = AppStyle.FOREST
        // Always opens the detail page under the FOREST style and that style's default mall code,
        // whatever mall is currently selected.
        routeToPage(TheForestDetailPageBundle(style, style.defaultMallCode, shopId = shopId))
    }

    companion object {
        private const val EXTRA_FOREST_SEARCH_LIST_BUNDLE = "EXTRA_FOREST_SEARCH_LIST_BUNDLE"

        /**
         * Wraps the bundle under the private extra key that getBundle reads back.
         */
        fun getIntent(context: Context, bundle: TheForestSearchBundle) =
            Intent(context, TheForestSearchActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putParcelable(EXTRA_FOREST_SEARCH_LIST_BUNDLE, bundle)
                })
            }

        fun getBundle(intent: Intent): TheForestSearchBundle {
            // Returns the bundle only if the extra exists and is a TheForestSearchBundle.
            // Otherwise it throws, which fails onCreate.
            return (intent.getParcelableExtra<Parcelable>(EXTRA_FOREST_SEARCH_LIST_BUNDLE) as? TheForestSearchBundle)
                ?: throw Exception("missing argument")
        }
    }
}
