/*
 * Shows the applicants of one mortgage application as a list and sends the user to a detail screen
 * to edit one or add a new one. The argument bundle, read lazily from the fragment arguments,
 * supplies the serial number that keys both the view model and the local applicant store.
 * afterView asks the view model for the list and wires the row clicks and the action button to
 * getAppData. observe then reacts to the emitted result by building a detail bundle and navigating
 * through ApplicantInfoRoutine. Navigation and back handling act only when the host activity is a
 * BuyerActivity.
 */
package com.valmera.projectsea.buyer.al.form.applicantinfo.landing

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.form.applicantinfo.ApplicantInfoRoutine
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.ALApplicantInfoDetailBundle
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.ALApplicantInfoDetailEndPoint.CURRENT
import com.valmera.projectsea.buyer.al.form.applicantinfo.detail.ALApplicantInfoDetailEndPoint.NEW
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.adapter.ALApplicantInfoListAdapter
import com.valmera.projectsea.buyer.al.form.applicantinfo.landing.viewmodel.ALApplicantInfoLandingViewModel
import com.valmera.projectsea.buyer.al.localdata.MortgageLocalDataManager
import com.valmera.projectsea.buyer.al.mortgageapplication.MortgageApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgageapplication.contactus.ui.ALMortgageApplicationContactUsBundle
import com.valmera.projectsea.buyer.databinding.FragmentAlApplicantInfoLandingBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALApplicantInfoLandingFragment : BaseFragment<FragmentAlApplicantInfoLandingBinding>() {

    /**
     * Parsed on first use, so a fragment created without the parcel written by create fails with
     * an exception at that moment rather than at construction.
     */
    private val landingBundle by lazy { toBundle(arguments) }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            backgroundColor = (R.color.common_white_100),
            backIconDefaultImage = AssetFile.Image("K11oneapp_gen_back"),
            rightIconDefaultImage = AssetFile.Image("K11oneapp_al_faq")
        )
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            backListener = {
                onFragmentBackPressed()
            },
            rightIconListener = {
                (requireActivity() as? BuyerActivity)?.apply {
                    // The serial number is converted to a string for the contact page, while the
                    // property code is passed through unchanged.
                    with(MortgageApplicationRoutine) { goToMortgageContactUsPage(ALMortgageApplicationContactUsBundle(
                            serialNo = landingBundle.serialNo.toString(),
                            propertyCode = landingBundle.propertyCode
                        )
                    ) }
                }
            },
        )
    }

    /**
     * The view model receives the landing bundle as its Koin parameter, so the first access to the
     * view model also triggers the bundle parse.
     */
    private val viewModel: ALApplicantInfoLandingViewModel by viewModel { parametersOf(landingBundle) }

    private val listAdapter by lazy { ALApplicantInfoListAdapter() }


    override val screenName: String
        get() = "al-buyer-mortgage-apply-applicantinfo"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenCategoryPageId: String
        get() = "al-buyer"

    override fun layout(): Int = R.layout.fragment_al_applicant_info_landing

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class inflates the layout and sets up binding, so binding is usable only after
        // this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            this.actionbarModel = this@ALApplicantInfoLandingFragment.actionbarModel
            this.actionbarThemeModel = this@ALApplicantInfoLandingFragment.actionbarThemeModel
            this.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            this.vm = viewModel
        }
        return view
    }

    override fun afterView() {
        super.afterView()
        // The list request is sent before the adapter is attached; the results arrive through
        // infoLiveData in observe.
        viewModel.getInitInfoList()
        binding.apply {
            val context: Context = requireContext()
            val typeface: Typeface = context.getResTypeface(Style2.body2Emphasis.font)
            // Only the highlight substring of the description gets the emphasis typeface, through
            // CustomTypefaceSpan.
            tvDesc.text = getAppString("v4_al_buyer_mortgage_apply_applicantInfo_desc").toHighlightedSpannableString(
                highlight = getAppString("v4_al_buyer_mortgage_apply_applicantInfo_desc_highlight"),
                CustomTypefaceSpan(typeface)
            )
            rvApplicant.adapter = listAdapter
            listAdapter.setOnItemClickListener {
                val item = listAdapter.getItem(it.position)
                // The row position later selects the stored applicant, while the item's own index
                // is passed on unchanged as the applicant index.
                viewModel.getAppData(CURRENT, it.position, item.index)
            }
            actionButton.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // Adding an applicant sends only the endpoint; the next index is computed in
                    // observe from the stored list size.
                    viewModel.getAppData(NEW)
                }
            })
        }
    }

    override fun observe() {
        super.observe()
        viewModel.infoLiveData.observe(viewLifecycleOwner) {
            listAdapter.submitList(it)
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
        // The result is a triple of endpoint, row position and applicant index; endpoints other
        // than CURRENT and NEW are ignored.
        viewModel.getAppDataLiveData.observe(viewLifecycleOwner) {
            when (it.first) {
                CURRENT -> {
                    (requireActivity() as? BuyerActivity)?.apply {
                        // The applicant comes from the local store keyed by serial number, not
                        // from the adapter item. A null position falls back to row 0, an
                        // out-of-range one gives a null applicant through getOrNull, and a null
                        // index becomes an empty string.
                        val applicantList = MortgageLocalDataManager.getApplicant(landingBundle.serialNo)
                        with(ApplicantInfoRoutine) { goToApplicantInfoDetail(ALApplicantInfoDetailBundle(
                            mortgageApplicationApplicant = applicantList?.getOrNull(it.second ?: 0),
                            applicantIndex = it.third ?: "",
                            endpoint = CURRENT,
                            serialNo = landingBundle.serialNo,
                        )) }
                    }
                }
                NEW -> {
                    (requireActivity() as? BuyerActivity)?.apply {
                        // For example, with two stored applicants the new one gets index "3"; with
                        // none, or with a null list, it gets "1".
                        val applicantList = MortgageLocalDataManager.getApplicant(landingBundle.serialNo)
                        // A new applicant gets the next index after the stored ones
                        with(ApplicantInfoRoutine) { goToApplicantInfoDetail(ALApplicantInfoDetailBundle(
                            mortgageApplicationApplicant = null,
                            applicantIndex = ((applicantList?.size?:0) + 1).toString(),
                            endpoint = NEW,
                            serialNo = landingBundle.serialNo,
                        )) }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Returns true even when the host is not a BuyerActivity and nothing is popped, so the press
     * is always reported as handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.apply {
            popFragment()
        }
        return true
    }

    companion object {
        private const val BUNDLE = "BUNDLE_BUYER_APPLICANT_INFO_LANDING"
        /**
         * Pairs with toBundle, which reads the same BUNDLE key. A null bundle is stored as a null
         * parcelable, which toBundle then rejects with an exception.
         */
        fun create(bundle: ALApplicantInfoLandingBundle?) =
            ALApplicantInfoLandingFragment().apply {
                arguments = Bundle().apply { putParcelable(BUNDLE, bundle) }
            }
        fun toBundle(bundle: Bundle?): ALApplicantInfoLandingBundle =
            bundle?.getParcelable(BUNDLE) ?: throw Exception("Argument is missing")
    }

}
