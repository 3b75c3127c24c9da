/*
 * Hosts the directory list for one mall and shows a list fragment once the shop data arrives.
 * onCreate reads the mall code, Eleven Skies flag and class type from the intent, builds the
 * presenter and interactor in init, then starts a load. setShopList stores the shops for
 * filtering, attaches either The Forest fragment or the general one, and may open a shop detail
 * directly. On failure, a reminder dialog opens, and its result either retries the load or reveals
 * the retry button. The shop data kept in DirectoryListFilterDataHolder is cleared when the
 * activity is destroyed.
 */
package com.valmera.projectsea.core.directory.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.utils.setFontFamily
import com.valmera.projectsea.base.utils.style.font.Style5
import com.valmera.projectsea.base.utils.tint
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.model.DirectoryCategory
import com.valmera.projectsea.common.model.DirectoryShops
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.directory.detail.DirectoryShopDetailActivity
import com.valmera.projectsea.core.directory.list.forest.TheForestDirectoryListFragment
import com.valmera.projectsea.databinding.DirectoryListActivityBinding

class DirectoryListActivity : BaseAppCompatActivity(), DirectoryListView {

    companion object {
        /**
         * Request code for the retry dialog opened in onFail; onActivityResult acts only on
         * results carrying this code.
         */
        const val REMINDER_GET_SHOP_LIST_RETRY = 10001

        /**
         * These flags are read in onBackPressed and copied into the fragment arguments in
         * setShopList.
         */
        const val EXTRA_KEY_FILTER_SHOP_LIST = "filter_shop_list"
        const val EXTRA_KEY_FILTER_RESTAURANT_LIST = "filter_restaurant_list"

        /**
         * These keys are also used for the fragment arguments and the shop detail intent.
         */
        const val EXTRA_KEY_DIRECTORY_MALL_CODE = "mall_code"
        const val EXTRA_KEY_DIRECTORY_SHOP_ID = "shop_id"
        const val EXTRA_KEY_DIRECTORY_CLASS_TYPE = "class_type"

        const val EXTRA_KEY_DIRECTORY_IS_ELEVEN_SKIES = "is_eleven_skies"
    }

    lateinit var binding: DirectoryListActivityBinding

    /**
     * Only one of these is set, and which one depends on whether mallCode matches The Forest's
     * keyApi.
     */
    private var fragment: DirectoryListFragment? = null
    private var forestFragment: TheForestDirectoryListFragment? = null

    /**
     * Null until init runs; calls made through ?. before then do nothing.
     */
    private var interactor: DirectoryListInteractor? = null

    private var mallCode = ""
    private var classType = ""

    private var isElevenSkies = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DirectoryListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Falls back to the stored current mall when the intent has no mall code. classType
        // becomes "shop" both when the key is missing and when there are no extras at all.
        mallCode = intent.extras?.getString(EXTRA_KEY_DIRECTORY_MALL_CODE) ?: MySharedPreferences.getCurrentMallCode()
        isElevenSkies = intent.extras?.getBoolean(EXTRA_KEY_DIRECTORY_IS_ELEVEN_SKIES, false) ?: false
        classType = intent.extras?.getString(EXTRA_KEY_DIRECTORY_CLASS_TYPE, "shop") ?: "shop"

        // init must run first because it creates the interactor that the load below goes through.
        init()

        showLoading()

        // Eleven Skies loads pass "restaurant" as the third argument, and every other mall passes
        // null. The same branch repeats for the retry button and in onActivityResult, so any
        // change must be made in all three places.
        if (isElevenSkies) {
            interactor?.getShopList(false, mallCode, "restaurant")
        } else {
            interactor?.getShopList(false, mallCode, null)
        }
    }

    private fun init() {
        val presenter = DirectoryListPresenter()
        presenter.setView(this)
        interactor = DirectoryListInteractor(disposableManager, presenter)

        binding.directoryListBackButton.onSingleClick {
            onBackPressed()
        }

        binding.directoryListRetryButton.onSingleClick {
            // Hides itself and shows loading before fetching again, so it reappears only if the
            // retry dialog is cancelled.
            binding.directoryListRetryButton.isVisible = false
            showLoading()
            if (isElevenSkies) {
                interactor?.getShopList(false, mallCode, "restaurant")
            } else {
                interactor?.getShopList(false, mallCode, null)
            }
        }

        // Set static title
        binding.directoryListTitleView.text =
            if (mallCode == MallCode.MUSEA.keyApi)
                // Chosen by comparing mallCode with each mall's keyApi; any unmatched code,
                // including one taken from preferences, gets the generic title.
                ResUtil.getString("v5_directory_landing_lbl_title_k11_musea")
            else if (mallCode == MallCode.ELEVEN_SKIES.keyApi)
                ResUtil.getString("v5_k11_11skies_taste_listing_page_title")
            else if (mallCode == MallCode.ART_MALL.keyApi)
                ResUtil.getString("v5_directory_landing_lbl_title_k11_art_mall")
            else if (mallCode == MallCode.THE_FOREST.keyApi)
                ResUtil.getString("v5_forest_directory_list_title")
            else ResUtil.getString("v3_directory_landing_lbl_title")

        if (mallCode == MallCode.THE_FOREST.keyApi) {
            // Only The Forest gets its own font, back-button tint and fixed content descriptions.
            binding.directoryListTitleView.setFontFamily(Style5.heading3Emphasis.font)
            binding.directoryListBackButton.tint(R.color.the_forest_yellow_green_4)
            binding.directoryListTitleView.contentDescription = "text_forestDirectory_header"
            binding.directoryListBackButton.contentDescription = "button_general_back"
        }

        // Set button text
        binding.directoryListRetryButton.text = ResUtil.getString("v3_directory_landing_btn_retry")

        // Hide to handle status
        binding.directoryListRetryButton.isVisible = false
        // Both stay hidden until a result arrives. setShopList shows the content layout, and a
        // cancelled retry dialog shows the retry button.
        binding.directoryListContentLayout.isVisible = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REMINDER_GET_SHOP_LIST_RETRY) {
            // RESULT_OK refetches with the same branch as onCreate. Any other result code leaves
            // the list unloaded and shows the retry button for a manual retry.
            if (resultCode == Activity.RESULT_OK) {
                binding.directoryListRetryButton.isVisible = false
                showLoading()
                if (isElevenSkies) {
                    interactor?.getShopList(false, mallCode, "restaurant")
                } else {
                    interactor?.getShopList(false, mallCode, null)
                }
            } else {
                // Cancel
                binding.directoryListRetryButton.isVisible = true
            }
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error?) {
        // Opens the retry dialog under REMINDER_GET_SHOP_LIST_RETRY; its outcome is handled in
        // onActivityResult.
        AppFlowController.openReminderDialog(
            this,
            REMINDER_GET_SHOP_LIST_RETRY,
            ResUtil.getString("v3_directory_landing_retry_popup_title"),
            ResUtil.getString("v3_directory_landing_retry_popup_description"),
            ResUtil.getString("v3_directory_landing_retry_btn_retry"),
            ResUtil.getString("v3_directory_landing_retry_btn_back"),
        )
    }

    override fun onBackPressed() {
        // Back goes from the shop list to the category list inside the general fragment, but only
        // when the screen was opened without a filter flag and not for Eleven Skies. In every
        // other case, including The Forest where fragment stays null, the activity closes with a
        // slide-right animation.
        if (!intent.getBooleanExtra(EXTRA_KEY_FILTER_SHOP_LIST, false) &&
            !intent.getBooleanExtra(EXTRA_KEY_FILTER_RESTAURANT_LIST, false) &&
            !intent.getBooleanExtra(EXTRA_KEY_DIRECTORY_IS_ELEVEN_SKIES, false) &&
            fragment != null &&
            fragment?.isAdded == true &&
            fragment?.isDetached == false &&
            fragment?.currentType == DirectoryListFragment.Type.SHOP_LIST
        ) {
            if (fragment?.isAdded == true &&
                fragment?.isDetached == false &&
                fragment?.currentType == DirectoryListFragment.Type.SHOP_LIST) {
                fragment?.backToCategoryList()
            }
        } else {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun showLoading() {
        binding.directoryListLoadingView?.show()
    }

    override fun hideLoading() {
        binding.directoryListLoadingView?.dismiss()
    }

    override fun setShopList(
        shops: List<DirectoryShops>?,
        shopCategories: List<DirectoryCategory>?,
        restaurantCategories: List<DirectoryCategory>?,
        floors: List<String>?,
    ) {
        // Set filter data
        DirectoryListFilterDataHolder.fullShops = shops ?: listOf()

        binding.directoryListContentLayout.isVisible = true

        // Attach fragment
        if (mallCode == MallCode.THE_FOREST.keyApi) {
            // The Forest fragment receives only the mall code and the restaurant filter flag from
            // this activity's intent.
            forestFragment = TheForestDirectoryListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_KEY_DIRECTORY_MALL_CODE, mallCode)
                    putBoolean(
                        EXTRA_KEY_FILTER_RESTAURANT_LIST,
                        intent.getBooleanExtra(EXTRA_KEY_FILTER_RESTAURANT_LIST, false)
                    )
                }
            }
        } else {
            // The general fragment receives the mall code, both filter flags and the Eleven Skies
            // flag, each copied from this activity's intent.
            fragment = DirectoryListFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_KEY_DIRECTORY_MALL_CODE, mallCode)
                    putBoolean(
                        EXTRA_KEY_FILTER_SHOP_LIST,
                        intent.getBooleanExtra(EXTRA_KEY_FILTER_SHOP_LIST, false)
                    )
                    putBoolean(
                        EXTRA_KEY_FILTER_RESTAURANT_LIST,
                        intent.getBooleanExtra(EXTRA_KEY_FILTER_RESTAURANT_LIST, false)
                    )
                    putBoolean(
                        EXTRA_KEY_DIRECTORY_IS_ELEVEN_SKIES,
                        intent.getBooleanExtra(EXTRA_KEY_DIRECTORY_IS_ELEVEN_SKIES, false)
                    )
                }
            }
        }

        fragment?.let {
            // replace removes whatever fragment the container held, so a repeated setShopList
            // still leaves a single fragment.
            supportFragmentManager.beginTransaction()
                .replace(R.id.directoryListContentLayout, it, "directoryListFragment").commit()
        }
        forestFragment?.let {
            supportFragmentManager.beginTransaction()
                .replace(R.id.directoryListContentLayout, it, "forestDirectoryListFragment").commit()
        }

        // Open the shop detail when a shop id was passed in.
        val shopId = intent.getIntExtra(EXTRA_KEY_DIRECTORY_SHOP_ID, -1)
        // -1 is the default meaning no shop was passed. The id is sent on as a string with the
        // mall code and class type, and the detail screen opens over the list just attached.
        if (shopId != -1) {
            val detailsIntent = Intent(this@DirectoryListActivity, DirectoryShopDetailActivity::class.java)
            detailsIntent.putExtra(EXTRA_KEY_DIRECTORY_MALL_CODE, mallCode)
            detailsIntent.putExtra(EXTRA_KEY_DIRECTORY_SHOP_ID, shopId.toString())
            detailsIntent.putExtra(EXTRA_KEY_DIRECTORY_CLASS_TYPE, classType)
            startActivity(detailsIntent)
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the shared shop data so it does not carry over to the next directory screen.
        DirectoryListFilterDataHolder.reset()
    }

    /**
     * Accessors that let fragments read the interactor's loaded data; they return null while the
     * interactor is absent.
     */
    fun getShopCategories() = interactor?.shopCategories

    fun getRestaurantCategories() = interactor?.restaurantCategories

    fun getFloors() = interactor?.floors

    fun getShopList() = interactor?.shops
}
