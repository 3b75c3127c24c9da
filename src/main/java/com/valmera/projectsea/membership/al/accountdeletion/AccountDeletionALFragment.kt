/*
 * Runs the account-deletion screen. The member picks a reason, may type one, confirms in a dialog,
 * and is sent on to a success screen once the request succeeds. create stores a parcelable bundle
 * under a fixed key, toBundle reads it back lazily, and that bundle becomes the Koin parameter of
 * the view model. User input reaches the view model through three paths: the text watcher, a
 * bottom-sheet fragment result keyed "REQUEST_REASON", and the dialog's confirm action. LiveData
 * observers registered in observe push its state back into the views and fire analytics and
 * navigation.
 */
package com.valmera.projectsea.membership.al.accountdeletion

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.membership.MembershipEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.membership.MembershipRoutine
import com.valmera.projectsea.membership.base.BaseMembershipFragment
import com.valmera.projectsea.membership.databinding.FragmentAccountDeletionAlBinding
import com.valmera.projectsea.membership.ui.common.drawer.AccountDeletionReasonBottomSheetBundle
import com.valmera.projectsea.membership.ui.common.drawer.AccountDeletionReasonBottomSheetFragment
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountDeletionALFragment : BaseMembershipFragment<FragmentAccountDeletionAlBinding>() {

    companion object {

        /**
         * Stores the bundle under the same key toBundle reads, so a fragment built without create
         * has no such argument and throws when bundle is first read.
         */
        fun create(bundle: AccountDeletionALBundle): AccountDeletionALFragment {
            return AccountDeletionALFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_ACCOUNT_DELETION_AL", bundle)
                }
            }
        }

        /**
         * A null Bundle and a missing entry both end in the exception, so no default bundle is
         * ever produced.
         */
        fun toBundle(bundles: Bundle?): AccountDeletionALBundle {
            return bundles?.getParcelable<AccountDeletionALBundle>("BUNDLE_ACCOUNT_DELETION_AL")
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Lazy so arguments are read on first use, after they have been attached; the view model's
     * parameter lambda is one such use.
     */
    val bundle by lazy {
        toBundle(arguments)
    }

    /**
     * The Koin delegate creates or reuses a view model scoped to this fragment, and the lambda
     * only runs when a new instance is built.
     */
    val viewModel by viewModel<AccountDeletionALViewModel> {
        parametersOf(bundle)
    }

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenCategoryPageId: String
        get() = "al-member"

    override val screenName: String
        get() = "al-member-profile-info-delete"

    /**
     * A function reference, so the action-bar back icon goes through the same end-point check as
     * onFragmentBackPressed.
     */
    override val actionbarModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            ::onFragmentBackPressed
        )
    }

    override val actionbarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            backIcon = AssetFile.Image(assetName = "K11oneapp_al_back"),
            personIcon = AssetFile.Image(assetName = "K11oneapp_gen_nwclub_tab"),
            textColor = com.valmera.projectsea.membership.R.color.common_white_100
        )
    }

    /**
     * Needed because the touch listener below never calls performClick; it returns false so the
     * EditText still processes the touch.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun afterView() {
        super.afterView()

        // Setup Confirm button click listener
        binding.btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // With a null dialogManager nothing is shown and no request is sent; only the
                // primary button calls postApiSuccessRequest, and the trailing empty lambda gives
                // cancel no extra action.
                dialogManager
                    ?.showDoubleButtonDialog(
                        appStyle = AppStyle.AL,
                        title = getAppString("v4_general_popup_default_title"),
                        message = getAppString("v4_al_member_profile_info_delete_confirmation_popup_msg"),
                        primaryButtonText = getAppString("v4_general_popup_default_confirm_button"),
                        negativeButtonText = getAppString("v4_general_popup_default_cancel_button"),
                        primaryButtonAction = { viewModel.postApiSuccessRequest() }
                    ) { }
            }
        })

        // Setup Edit text
        binding.etReason.removeTextChangedListener(textWatcher)
        // Removing before adding means a repeated afterView on the same view keeps exactly one
        // watcher, so each edit reaches the view model once.
        binding.etReason.addTextChangedListener(textWatcher)
        // While the reason field has focus, keep the parent from taking its scroll touches
        binding.etReason.setOnTouchListener { v, event ->
            if (binding.etReason.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Masking strips pointer-index bits before comparing; on ACTION_SCROLL the earlier
                // request is cancelled so the parent may intercept again.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still places the
            // cursor, selects and scrolls its own text.
            return@setOnTouchListener false
        }

        // Setup reason type click listener
        binding.clReasonType.onSingleClick {
            (requireActivity() as? MembershipActivity)?.let {
                // The sheet gets a fresh mutable copy of the reasons plus the current position.
                // Its answer returns as a fragment result under "REQUEST_REASON", which onCreate
                // listens for. If the activity is not a MembershipActivity, nothing opens.
                MembershipRoutine.gotoAccountDeletionReasonBottomSheet(
                    it,
                    this,
                    AccountDeletionReasonBottomSheetBundle(
                        "REQUEST_REASON",
                        AppStyle.AL,
                        viewModel.reasons.toMutableList(),
                        viewModel.curReasonPosition
                    )
                )
            }
        }
    }

    /**
     * Property initialisers run during construction, so this watcher exists before afterView
     * attaches it.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Reads the field rather than the callback argument; a null text becomes an empty
            // string, so updateInputText always gets a non-null value.
            viewModel.updateInputText(binding.etReason.text?.toString() ?: "")
        }
    }

    override fun layout(): Int {
        return com.valmera.projectsea.membership.R.layout.fragment_account_deletion_al
    }

    override fun observe() {
        super.observe()

        // Setup observer to listen to reason description change
        viewModel.reasonLiveData.observe(viewLifecycleOwner) {
            binding.tvReason.text = it
        }

        // Setup observer to listen to reason type change; reason id 5 asks for a typed reason
        viewModel.reasonTypeLiveData.observe(viewLifecycleOwner) {
            // Any other reason enables confirm at once, while this case starts with the button
            // disabled; the typed text then reaches the view model through updateInputText.
            if (it.reasonId == 5) {
                binding.tvOthersTitle.show()
                binding.clOtherReason.show()
                viewModel.updateEnableBtn(false)
            } else {
                binding.tvOthersTitle.gone()
                binding.clOtherReason.gone()
                viewModel.updateEnableBtn(true)
            }
        }

        // Setup observer to listen for successful account deletion
        viewModel.isSuccessfulRequest.observe(viewLifecycleOwner) {
            if (it) {
                // getOrNull turns an out-of-range position, such as a negative one, into a null
                // reason in both events instead of an exception.
                val item = viewModel.reasons.getOrNull(viewModel.curReasonPosition)
                // Two events record the same reason and locations under different names and keys;
                // this one uses putString, the next the project's putParamString.
                analyticsTracker.logEvent("acc_del_apply_success") {
                    putString("screen_location", AppStyle.AL.screenLocation)
                    putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    putString("reject_reason", item?.reason)
                }
                analyticsTracker.logEvent("acct_del_click") {
                    putParamString("target_bu", OneLoginPurpose.NWC.firebaseName)
                    putParamString("acct_del_reason", item?.reason)
                    putParamString(
                        "screen_location",
                        AppStyle.AL.screenLocation
                    )
                    putParamString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation
                    )
                }
                (requireActivity() as? MembershipActivity)?.let { activity ->
                    MembershipRoutine.gotoAccountDeletionSuccessful(
                        activity,
                        AppStyle.AL,
                        NavigationEnterStyle.LeftInLeftOut
                    )
                }
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {
            // Don't have any operation after error handled
        })
    }

    /**
     * Only "REQUEST_REASON" is handled; results under any other key are ignored. The reason id is
     * read from the sheet's result bundle before it goes to updateReason.
     */
    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            "REQUEST_REASON" -> {
                viewModel.updateReason(AccountDeletionReasonBottomSheetFragment.getReasonId(bundle))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is registered after the base setup, on childFragmentManager, with this
        // fragment as lifecycle owner. A result set while the fragment is not started waits until
        // it is, and only the latest result per key is kept.
        super.onCreate(savedInstanceState)
        // Setup listener to listen for bottom drawer result
        childFragmentManager.setFragmentResultListener(
            "REQUEST_REASON",
            this
        ) { requestKey, bundle -> updateResultFromBottomDrawer(requestKey, bundle) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and creates binding, so every binding assignment
        // below must follow this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        // copy keeps the style's default edit-text theme and overrides only the title colour, the
        // divider colour and the title font.
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL).copy(
            colorInputTitle = com.valmera.projectsea.base.R.color.al_brown_4,
            colorDivider = com.valmera.projectsea.base.R.color.common_neutral_6,
            fontInputTitle = Style1.body1
        )
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.vm = viewModel

        binding.theme = PersonalInfoThemeModel.getThemeModel(AppStyle.AL)

        // The texts are chosen once per view creation; a login change while the view exists shows
        // only after another call to updateDescriptionTexts.
        updateDescriptionTexts()

        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        // When the bundle's end point is AccountDeletion, back calls MembershipRoutine.close; any
        // other end point falls to onBackClick, which pops this fragment from the activity.
        when (activityViewModel.bundle.endPoint) {
            is MembershipEndPoint.AccountDeletion -> MembershipRoutine.close(
                requireActivity() as MembershipActivity,
                NavigationEnterStyle.LeftInLeftOut
            )
            else -> onBackClick()
        }
        // Returns true on both branches, so the press always counts as handled here.
        return true
    }

    override fun onBackClick() {
        (requireActivity() as MembershipActivity).popFragment()
    }

    fun updateDescriptionTexts() {
        // Login state picks between the one-login description and terms strings and the standard
        // ones, and both text views are always set.
        if (OneLoginUserManager.isLogin) {
            binding.tvRemoveAccountDesc.text =
                getAppString("v5_al_member_profile_info_delete_one_login_desc")
            binding.tvRemarkWordings.text =
                getAppString("v5_al_member_profile_info_delete_one_login_tnc")
        } else {
            binding.tvRemoveAccountDesc.text =
                getAppString("v4_al_member_profile_info_delete_desc")
            binding.tvRemarkWordings.text =
                getAppString("v4_al_member_profile_info_delete_tnc")
        }
    }
}
