/*
 * Shows a list of review-form documents in a RecyclerView, filled by a view model built from a
 * parcelable argument bundle. The fragment is made through create(), which stores that bundle
 * under a private key. The bundle is read lazily on first access of viewModel and handed to it
 * through Koin parameters. observe() pushes each document list into the adapter, afterView() sets
 * up the adapter, spacing and item clicks, and onCreateView binds the action bar models.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.al.common.adapter.ALBuyerReviewFormDocumentAdapter
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.ALBuyerMortgageReviewLandingFragment
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.viewmodel.ALBuyerMortgageReviewApplicationFormDocumentViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerMortgageReviewApplicationFormDocumentFragment : BaseFragment<FragmentAlBuyerMortgageReviewApplicationFormDocumentBinding>() {

    /**
     * Built on first access in onCreateView; the back action routes to onFragmentBackPressed, so
     * the toolbar and system back behave the same.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            titleText = getAppString("v4_al_buyer_mortgage_review_reviewForm_header"),
            action = { onFragmentBackPressed() }
        )
    }
    private val actionbarModel by actionbarModelLazy

    private val actionbarThemeLazy = lazy {
        OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            textColor = com.valmera.projectsea.buyer.R.color.common_white_100,
            backgroundColor = com.valmera.projectsea.buyer.R.color.al_blue_6
        )
    }
    private val actionbarThemeModel by actionbarThemeLazy

    /**
     * Throws "Missing Argument" on first access if the fragment was not made through create(),
     * since arguments would lack the key.
     */
    private val bundleLazy = lazy { arguments.toBundle() }
    private val bundle by bundleLazy

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenCategoryPageId: String
        get() = "al-buyer"

    override val screenName: String
        get() = "al-buyer-mortgage-review-reviewform-uploaddoc"

    private val adapterLazy = lazy { ALBuyerReviewFormDocumentAdapter() }
    private val adapter by adapterLazy

    /**
     * Resolving this reads bundle, so arguments must be set before viewModel is first touched.
     */
    private val viewModelLazy = viewModel<ALBuyerMortgageReviewApplicationFormDocumentViewModel> { parametersOf(bundle) }
    private val viewModel: ALBuyerMortgageReviewApplicationFormDocumentViewModel by viewModelLazy

    override fun layout(): Int {
        return com.valmera.projectsea.buyer.R.layout.fragment_al_buyer_mortgage_review_application_form_document
    }

    override fun observe() {
        super.observe()
        // Each emitted list replaces the adapter's contents; tying it to viewLifecycleOwner stops
        // updates once the view is destroyed.
        viewModel.getDocumentListLiveData.observe(viewLifecycleOwner){

            adapter.submitList(it)

        }
    }

    override fun afterView() {
        super.afterView()

        binding.rvForm.adapter = adapter
        binding.rvForm.addItemDecoration(object: RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // A child being removed can report RecyclerView.NO_POSITION (-1), which falls to
                // the else branch.
                val position = parent.getChildAdapterPosition(view)

                // Only bottom spacing is set: positions 0 and 1 get 24dp, position 5 gets 32dp,
                // every other position, such as 2, gets 16dp.
                when(position){
                    0,1 -> outRect.bottom = 24f.dpToPx(requireContext())
                    5 -> outRect.bottom = 32f.dpToPx(requireContext())
                    else -> outRect.bottom = 16f.dpToPx(requireContext())
                }
            }
        })

        adapter.setOnItemClickListener {

                // Clicked items with any other id are ignored.
                when (it.id){
                    // Passes the landing fragment's simple name to the activity's popFragment;
                    // nothing happens if the host is not a BuyerActivity.
                    2002 -> {
                        // return to the review landing screen
                        val simplename = ALBuyerMortgageReviewLandingFragment::class.java.simpleName

                        (requireActivity() as? BuyerActivity)?.popFragment(simplename)
                    }
                }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call must run first so binding exists before the action bar models are
        // assigned.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarThemeModel = actionbarThemeModel
        binding.actionbarModel = actionbarModel

        return view
    }

    override fun onFragmentBackPressed(): Boolean {

        (requireActivity() as? BuyerActivity)?.popFragment()

        // Always reports the back press as handled, even if the activity cast fails and nothing is
        // popped.
        return true

    }

    companion object {

        /**
         * Stores the bundle as the only argument, the one entry toBundle reads back.
         */
        fun create(bundle: ALBuyerMortgageReviewApplicationFormDocumentBundle):ALBuyerMortgageReviewApplicationFormDocumentFragment {
            return ALBuyerMortgageReviewApplicationFormDocumentFragment().apply {
            arguments = bundleOf(
            BUNDLE_REVIEW_APPLICATION_DOCUMENT to bundle,
        )
            }
        }
        /**
         * A null Bundle and a Bundle without the entry both end in the same exception.
         */
        fun Bundle?.toBundle(): ALBuyerMortgageReviewApplicationFormDocumentBundle =
            this?.getParcelable(BUNDLE_REVIEW_APPLICATION_DOCUMENT)
                ?: throw Exception("Missing Argument")

        private const val BUNDLE_REVIEW_APPLICATION_DOCUMENT = "BUNDLE_REVIEW_APPLICATION_DOCUMENT"
    }
}
