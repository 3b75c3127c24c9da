/*
 * Shows a list of redeemable items and opens the detail screen for the item the user taps. The
 * fragment reads a parcelable RedeemableLandingALBundle from its arguments. That bundle sets the
 * action bar title and right icon, and Koin passes it into the view model. The view model's
 * LiveData then drives the loading overlay, error handling and the adapter's list. Build the
 * fragment through create(), because the lazy bundle throws when the argument key is absent.
 */
package com.valmera.projectsea.redeem.al.redeemable.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.redeem.RedeemEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.redeem.RedeemRoutine
import com.valmera.projectsea.redeem.al.adapter.RedeemableLandingListAdapter
import com.valmera.projectsea.redeem.al.model.RedeemableItemAL
import com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailALBundle
import com.valmera.projectsea.redeem.base.BaseRedeemFragment
import com.valmera.projectsea.redeem.databinding.FragmentRedeemableLandingAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RedeemableLandingALFragment :
    BaseRedeemFragment<FragmentRedeemableLandingAlBinding>() {
    override fun layout(): Int = R.layout.fragment_redeemable_landing_al

    /**
     * Arguments are read on first access, not at construction. Whichever lazy property or the view
     * model touches this first will throw if create() was not used.
     */
    private val bundle by lazy { toBundle(arguments) }

    override val screenCategoryPageId: String get() = "al-member"

    override val screenName: String get() = "al-member-gift-redeemable-set"

    override val screenLocation: String get() = AppStyle.AL.getScreenLocation()

    val adapter by lazy {
        RedeemableLandingListAdapter()
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconLeft = AssetFile.Image("K11oneapp_al_back"),
            // type 3 shows no help icon
            iconRight = if (bundle.type == 3) null else AssetFile.Image("K11oneapp_gen_question_darkgrey"),
            null,
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6,
        )
    }

    /**
     * onTap opens the FAQ only when the host is a RedeemActivity. Under any other host the tap
     * does nothing.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            onBack = {
                this.onBackClick()
            },
            onTap = {
                (requireActivity() as? RedeemActivity)?.let {
                    with(RedeemRoutine) { it.goToALRedeemLandingFAQ() }
                }
            },
            displayTitle = bundle.displayTitle,
        )
    }

    /**
     * Returning true tells the base class the back press is consumed. onBackClick then chooses
     * between closing the activity and popping the fragment.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * The choice depends on the activity's entry point, not on the back stack. With
     * RedeemEndPoint.RedeemLanding this screen is the entry, so the whole activity closes with the
     * LeftInLeftOut style. With any other end point only this fragment is popped. Under a host
     * that is not a RedeemActivity nothing happens.
     */
    fun onBackClick() {
        val isLanding = activityViewModel.bundle.endPoint is RedeemEndPoint.RedeemLanding
        val activity = requireActivity() as? RedeemActivity ?: return

        when (isLanding) {
            true -> with(RedeemRoutine) { activity.gotoClose(NavigationEnterStyle.LeftInLeftOut) }
            false -> activity.popFragment()
        }
    }

    /**
     * Koin hands the landing bundle to the view model as a parameter, so creating the view model
     * also reads the arguments.
     */
    val viewModel: RedeemableLandingALViewModel by viewModel { parametersOf(bundle) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // super.onCreateView must run first because it inflates the binding. The binding variables
        // below can only be assigned after that.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
        )
        binding.vm = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        return view
    }

    override fun afterView() {
        super.afterView()
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = this@RedeemableLandingALFragment.adapter
        }

        // The clicked row is fetched by position and cast to RedeemableItemAL. A null promotionId
        // or item id is sent on as an empty string. Type and title are copied from the landing
        // bundle, so the detail screen keeps the same type-based behaviour.
        adapter.setOnItemClickListener { itemClick ->
            val item = adapter.getItem(itemClick.position) as RedeemableItemAL
            (requireActivity() as? RedeemActivity)?.let {
                with(RedeemRoutine) { it.goToALRedeemDetail(
                    bundle = RedeemableDetailALBundle(
                        promotionId = bundle.promotionId ?: "",
                        rewardId = item.id ?: "",
                        type = bundle.type,
                        title = bundle.title,
                    )
                ) }
            }
        }
    }

    override fun observe() {
        super.observe()

        // Errors go to the shared AL-style resolver, with no extra handling here.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { visible ->
            if (visible) binding.vLoading.show() else binding.vLoading.dismiss()
        }

        // Each emission replaces the adapter's whole list.
        viewModel.redeemItemListLiveData.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }
    }

    companion object {
        const val RESULT_IS_FROM_READY_REDEEM = "RESULT_IS_FROM_READY_REDEEM"

        /**
         * The key here must match the one read in toBundle. A null bundle is accepted here but
         * makes toBundle throw later.
         */
        fun create(bundle: RedeemableLandingALBundle?) = RedeemableLandingALFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_REDEEMABLE_LANDING_AL", bundle)
            }
        }

        /**
         * Throws instead of returning a default, so a fragment without its argument fails as soon
         * as the bundle is first used.
         */
        fun toBundle(bundle: Bundle?): RedeemableLandingALBundle {
            return bundle?.getParcelable("BUNDLE_REDEEMABLE_LANDING_AL")
                ?: throw Exception("Argument is missing")
        }
    }
}
