/*
 * Shows a review form as a RecyclerView list, built from the parcelable bundle passed in the
 * fragment arguments. An activity-scoped view model loads stored data for the bundle's serial
 * number when the fragment is created. Each value it publishes is handed to the fragment's own
 * view model, whose item list then feeds the adapter. Tapping the item with id 2002 opens the
 * document form, built from fields copied out of the same bundle. Destroying the view clears the
 * shared activity LiveData.
 */
package com.valmera.projectsea.buyer.al.submitreview

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormActivityViewModel
import com.valmera.projectsea.buyer.al.submitreview.viewmodel.ALBuyerSubmitReviewFormViewModel
import com.valmera.projectsea.buyer.al.common.adapter.ALBuyerReviewFormAdapter
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewApplicationFormBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerSubmitReviewFormFragment :
    BaseFragment<FragmentAlBuyerSubmitReviewApplicationFormBinding>() {

    // region value

    private val actionbarThemeModelLazy = lazy {
        OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconResTitle = AssetFile.Image("K11oneapp_al_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6
        )
    }
    private val actionbarThemeModel: OneAppActionBarThemeModel by actionbarThemeModelLazy

    /**
     * Tapping the action bar text goes through onFragmentBackPressed, so it pops this fragment
     * like the back key does.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            onClickText = {
                onFragmentBackPressed()
            },
            textTitle = "v4_al_buyer_mortgage_apply_reviewForm_header".getAppString()
        )
    }
    private val actionbarModel: OneAppActionBarDisplayModel by actionbarModelLazy

    private val adapterLazy = lazy { ALBuyerReviewFormAdapter() }
    private val adapter: ALBuyerReviewFormAdapter by adapterLazy

    /**
     * Decoded on first read and then cached, so it throws if the fragment was built without the
     * arguments that create sets.
     */
    private val bundleLazy = lazy { toBundle(arguments) }
    val bundle by bundleLazy

    /**
     * Koin gets the decoded bundle as a constructor parameter, so the first read of viewModel also
     * decodes the arguments.
     */
    private val viewModelLazy = viewModel<ALBuyerSubmitReviewFormViewModel> {
        parametersOf(bundle)
    }
    val viewModel: ALBuyerSubmitReviewFormViewModel by viewModelLazy

    /**
     * Scoped to the host activity, so this instance is shared with the activity and any of its
     * other fragments.
     */
    private val activityViewModelLazy = activityViewModels<ALBuyerSubmitReviewFormActivityViewModel>()
    private val activityViewModel by activityViewModelLazy

    // endregion

    companion object {

        /**
         * The bundle is stored under BUNDLE_KEY, the only key toBundle reads back.
         */
        fun create(bundle: ALBuyerSubmitReviewFormBundle): ALBuyerSubmitReviewFormFragment {
            return ALBuyerSubmitReviewFormFragment().apply {
                arguments = bundleOf(
                    BUNDLE_KEY to bundle
                )
            }
        }

        private const val BUNDLE_KEY = "BUNDLE_SUBMIT_REVIEW"

        fun toBundle(bundle: Bundle?): ALBuyerSubmitReviewFormBundle {
            // Null arguments and a missing key both end in the same exception.
            return bundle?.getParcelable(BUNDLE_KEY) ?: throw Exception("Missing Argument")
        }

    }

    override fun layout(): Int = R.layout.fragment_al_buyer_submit_review_application_form

    override val screenCategoryPageId: String
        get() = "al-buyer"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-buyer-mortgage-apply-reviewform"

    override fun afterView() {
        super.afterView()
        binding.rvForm.adapter = adapter
        // The first row gets 24dp of space below it and every later row 16dp, each converted to
        // pixels for the current context.
        binding.rvForm.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                if (parent.getChildAdapterPosition(view) == 0)
                    outRect.bottom = 24f.dpToPx(requireContext())
                else outRect.bottom = 16f.dpToPx(requireContext())
            }
        })
        // Only id 2002 is handled and other ids do nothing. The as? cast means a host that is not
        // a BuyerActivity skips the navigation.
        adapter.setOnItemClickListener {
            when (it.id) {
                // document item of the review form
                2002 ->
                    (requireActivity() as? BuyerActivity)?.let { activity ->
                        with(SubmitReviewRoutine) { activity.goToSubmitReviewApplicationDocumentForm(
                            ALBuyerSubmitReviewFormDocumentBundle(
                                serialNo = bundle.serialNo,
                                propertyCode = bundle.propertyCode,
                                planList = bundle.planList,
                                documentRequiredList = bundle.documentRequiredList
                            )
                        ) }
                    }
            }
        }
    }

    override fun observe() {
        super.observe()

        // Tied to viewLifecycleOwner, so the observers detach when the view is destroyed and are
        // not stacked when it is rebuilt.
        viewModel.reviewFormLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // The fragment only forwards each value for mapping. The adapter's list arrives through
        // reviewFormLiveData above.
        activityViewModel.getDisplaySubmitReviewFormLiveData.observe(viewLifecycleOwner) {
            viewModel.mapToALBuyerReviewFormItem(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists. Reading bundle here makes missing arguments fail as soon as
        // the fragment is created.
        activityViewModel.fetchLocalStorage(bundle.serialNo)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding variables are set only after super.onCreateView returns, because the binding
        // is read only after that call.
        val view =  super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = actionbarThemeModel
        binding.actionbarModel = actionbarModel
        binding.vm = viewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        return view
    }

    override fun onDestroyView() {
        // The shared LiveData is cleared before super, so its stored values do not outlive this
        // view.
        activityViewModel.clearAllLiveData()
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.popFragment()
        // Always reports the press as handled, even when the host is not a BuyerActivity and
        // nothing was popped.
        return true
    }

}
