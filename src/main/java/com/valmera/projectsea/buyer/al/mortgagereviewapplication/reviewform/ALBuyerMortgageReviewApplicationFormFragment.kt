/*
 * Shows the mortgage review application form as a list and opens the document form from it. The
 * argument bundle passed to create is read back lazily through toBundle and handed to the Koin
 * view model as its parameter. The view model's reviewFormLiveData fills the list adapter. A click
 * on item id 2002 sends the response and mortgageReviewList from that same bundle to the next
 * screen through BuyerActivity. Both the action bar back button and onFragmentBackPressed pop the
 * fragment.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.common.adapter.ALBuyerReviewFormAdapter
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.MortgageReviewApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.viewmodel.ALBuyerMortgageReviewApplicationFormViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerMortgageReviewApplicationFormBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerMortgageReviewApplicationFormFragment :
    BaseFragment<FragmentAlBuyerMortgageReviewApplicationFormBinding>() {

    companion object {
        private const val BUNDLE_REVIEW_APPLICATION = "BUNDLE_REVIEW_APPLICATION"
        fun create(bundle: ALBuyerMortgageReviewApplicationFormBundle): ALBuyerMortgageReviewApplicationFormFragment =
            ALBuyerMortgageReviewApplicationFormFragment().apply {
                // create stores the bundle under BUNDLE_REVIEW_APPLICATION, and toBundle reads it
                // back with the same key.
                arguments = bundleOf(
                    BUNDLE_REVIEW_APPLICATION to bundle
                )
            }

        /**
         * Throws when the arguments are null or hold no parcelable under the key, so the fragment
         * must be built through create.
         */
        fun Bundle?.toBundle(): ALBuyerMortgageReviewApplicationFormBundle =
            this?.getParcelable<ALBuyerMortgageReviewApplicationFormBundle>(BUNDLE_REVIEW_APPLICATION)
                ?: throw Exception("Missing Argument")
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            headerTextStyle = Style2.heading3,
            iconBack = AssetFile.Image("K11oneapp_al_back"),
            actionButtonBackgroundColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6,
        )
    }

    /**
     * The header back button calls onFragmentBackPressed, so it behaves the same as the system
     * back path.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            headerTitle = getAppString("v4_al_buyer_mortgage_review_reviewForm_header"),
            onClickBackButton = {
                onFragmentBackPressed()
            }
        )
    }

    override fun layout(): Int =
        R.layout.fragment_al_buyer_mortgage_review_application_form

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.actionbarThemeModel = actionbarThemeModel
            binding.actionbarModel = actionbarModel
        }
    }

    /**
     * Returns true even when the activity is not a BuyerActivity; then nothing is popped but the
     * back event still counts as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.popFragment()
        return true
    }

    /**
     * The parse runs on first use, which is either the view model's creation or the 2002 click, so
     * a missing argument fails at that point.
     */
    private val bundle: ALBuyerMortgageReviewApplicationFormBundle by lazy {
        arguments.toBundle()
    }

    /**
     * Accessing viewModel forces the bundle to be parsed and passes it to the view model's
     * constructor parameters.
     */
    private val viewModel by viewModel<ALBuyerMortgageReviewApplicationFormViewModel> {
        parametersOf(
            bundle
        )
    }

    /**
     * A single adapter lives as long as the fragment instance and is attached again each time
     * afterView runs.
     */
    private val adapter by lazy {
        ALBuyerReviewFormAdapter()
    }

    override fun afterView() {
        super.afterView()
        binding.rvForm.adapter = adapter
        // The decoration sets only the bottom offset, so items get no extra top or side spacing.
        binding.rvForm.addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // A view that has no adapter position yet, for example one being removed, does not
                // match 0 and gets the 16dp spacing.
                if (parent.getChildAdapterPosition(view) == 0) {
                    // padding 24dp ở item đầu tiên
                    outRect.bottom = 24f.dpToPx(requireContext())
                } else {
                    // padding 16dp ở những item còn lại
                    outRect.bottom = 16f.dpToPx(requireContext())
                }
            }
        })

        // Any id other than 2002 is ignored, and the click does nothing when the host is not a
        // BuyerActivity.
        adapter.setOnItemClickListener {
            when (it.id) {
                // id of the item that opens the document form
                2002 -> {
                    (requireActivity() as? BuyerActivity)?.let { activity ->
                        with(MortgageReviewApplicationRoutine) { activity.goToMortgageReviewApplicationDocumentForm(
                            ALBuyerMortgageReviewApplicationFormDocumentBundle(
                                bundle.response,
                                bundle.mortgageReviewList
                            )
                        ) }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, and
        // each emission replaces the whole list.
        viewModel.reviewFormLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

    }

    /**
     * The screen location comes from AppStyle.AL, while the category and name are fixed strings.
     */
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenCategoryPageId: String
        get() = "al-buyer"
    override val screenName: String
        get() = "al-buyer-mortgage-review-reviewform"

}
