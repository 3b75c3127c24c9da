/*
 * Shows the feedback contact list for one estate, with email and phone shortcuts, a button to the
 * feedback list page and a back action that closes the feedback activity. The estate bundle
 * travels from the fragment arguments through toBundle into the Koin-built view model, and
 * afterView then calls viewModel.init. The view model's contact LiveData is observed and pushed
 * into the RecyclerView adapter. onCreateView attaches the view model, theme, action bar and
 * loading models to the data binding.
 */
package com.valmera.projectsea.feedback.al.item

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackBundle
import com.valmera.projectsea.base.bundle.feedback.ALFeedbackEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.gotoSendEmail
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.feedback.R
import com.valmera.projectsea.feedback.al.ALFeedbackActivity
import com.valmera.projectsea.feedback.al.ALFeedbackRoutine
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel
import com.valmera.projectsea.feedback.databinding.FragmentFeedbackItemAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALFeedbackItemFragment : BaseFragment<FragmentFeedbackItemAlBinding>() {

    companion object {
        /**
         * The bundle is stored under the same key that toBundle reads, so the two strings must
         * stay equal.
         */
        fun create(bundle: ALFeedbackItemBundle) = ALFeedbackItemFragment().apply {
            arguments = Bundle().apply {
                putParcelable("BUNDLE_FEEDBACK_ITEM_AL", bundle)
            }
        }

        /**
         * This throws when the arguments are null or lack the key, so the fragment must be built
         * through create.
         */
        fun Bundle?.toBundle(): ALFeedbackItemBundle {
            return this?.getParcelable("BUNDLE_FEEDBACK_ITEM_AL")
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Koin creates the view model lazily from the parsed bundle, so the first access throws if the
     * arguments are missing.
     */
    private val viewModel by viewModel<ALFeedbackItemViewModel> {
        parametersOf(arguments.toBundle())
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            onBackClick = {
                onFragmentBackPressed()
            },
            title = getAppString("v4_al_resi_feedback_header")
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            rightIcon = null,
            backgroundRes = R.color.common_white_100,
            titleColorRes = R.color.al_blue_6
        )
    }

    override fun layout(): Int = R.layout.fragment_feedback_item_al

    override val screenName: String get() {
        return "al-resi-feedback"
    }

    override val screenCategoryPageId: String get() {
        return "al-resi"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override fun afterView() {
        super.afterView()
        // The contact-list observer casts this adapter and skips updates if it is missing. Email
        // taps pass a one-element recipient list, and phone taps pass the number unchanged.
        binding.rvContactList.adapter = ALFeedbackContactItemAdapter().apply {
            itemListener = object : ALFeedbackContactItemAdapter.ALFeedbackContactItemListener {
                override fun onClickEmail(email: String) {
                    activity?.gotoSendEmail(
                        listOf(email)
                    )
                }

                override fun onClickTel(tel: String) {
                    activity?.gotoCallPhone(tel)
                }
            }
        }

        binding.btnFeedback.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // This opens the residence feedback list page for the same estate, with the estate
                // id taken from the view model's bundle.
                routeToPage(
                    ALFeedbackBundle(
                        pageCode = PageCode.AL_RESIDENCE_FEEDBACK,
                        endPoint = ALFeedbackEndPoint.List(
                            estateId = viewModel.bundle.estateId
                        )
                    )
                )
            }
        })

        // init runs after both listeners are attached, so the button and the adapter taps are
        // already wired when loading starts.
        viewModel.init()
    }

    override fun observe() {
        super.observe()
        // Errors go to the shared AL-styled resolver with an empty follow-up callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
        viewModel.feedbackContactItemList.observe(viewLifecycleOwner) {
            (binding.rvContactList.adapter as? ALFeedbackContactItemAdapter)?.submitList(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is used only after super.onCreateView returns, so these assignments must
        // stay after that call.
        binding.model = viewModel
        binding.theme = ALFeedbackThemeModel()
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        requireActivity().let {
            if (it is ALFeedbackActivity) {
                with(ALFeedbackRoutine) { it.close(NavigationEnterStyle.LeftInLeftOut) }
            }
        }

        // It reports the back press as handled even when the host is not ALFeedbackActivity and
        // nothing closes.
        return true
    }
}
