/*
 * Shows the K11 account deletion screen, where a member picks a reason, may type free text, and
 * confirms the deletion. The argument bundle is read lazily and handed to the Koin view model.
 * onCreateView binds the theme and display models, afterView wires the listeners, and observe
 * reacts to view model state. The reason picker is a bottom sheet whose result comes back through
 * the child fragment manager under "REQUEST_REASON". A successful request logs two analytics
 * events and moves to the success screen, while back handling depends on how the flow was entered.
 */
package com.valmera.projectsea.membership.k11.accountdeletion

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
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.base.BaseMembershipFragment
import com.valmera.projectsea.membership.databinding.FragmentAccountDeletionK11Binding
import com.valmera.projectsea.membership.ui.common.drawer.AccountDeletionReasonBottomSheetBundle
import com.valmera.projectsea.membership.ui.common.drawer.AccountDeletionReasonBottomSheetFragment
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccountDeletionK11Fragment :
    BaseMembershipFragment<FragmentAccountDeletionK11Binding>() {

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads, so the two keys must stay
         * identical or toBundle will throw.
         */
        fun create(bundle: AccountDeletionK11Bundle): AccountDeletionK11Fragment {
            return AccountDeletionK11Fragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_ACCOUNT_DELETION_K11", bundle)
                }
            }
        }

        /**
         * Throws when the arguments are null or the key is absent, so a fragment built without
         * create fails on first access to the bundle.
         */
        fun toBundle(bundles: Bundle?): AccountDeletionK11Bundle {
            return bundles?.getParcelable<AccountDeletionK11Bundle>("BUNDLE_ACCOUNT_DELETION_K11")
                ?: throw Exception("Argument is missing")
        }
    }

    /**
     * Lazy, so arguments are only read on first use, which happens once the view model is first
     * touched.
     */
    private val accountDeletionBundle by lazy { toBundle(arguments) }

    /**
     * Public accessor that the view model factory below uses to pass the bundle into Koin.
     */
    @JvmName("accountDeletionBundleOf") fun getAccountDeletionBundle() = accountDeletionBundle

    /**
     * The left button goes through onFragmentBackPressed, so the toolbar back shares its
     * close-or-pop decision.
     */
    override val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            leftBtnClick = {
                onFragmentBackPressed()
            },
        )
    }


    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            leftIcon = AssetFile.Image("K11oneapp_gen_back"),
            centerIcon = AssetFile.Image("K11oneapp_gen_KLUB11_tab"),
            iconColorRes = R.color.common_white_100
        )
    }


    override fun layout() = R.layout.fragment_account_deletion_k11

    /**
     * parametersOf runs when the view model is first resolved, which also forces the lazy bundle
     * and may throw if arguments are missing.
     */
    val viewModel: AccountDeletionK11ViewModel by viewModel {
        parametersOf(getAccountDeletionBundle())
    }

    /**
     * These three getters feed the base fragment's screen tracking.
     */
    override val screenName: String get() {
        return "k11-member-profile-info-delete"
    }

    override val screenCategoryPageId: String get() {
        return "k11-member"
    }

    override val screenLocation: String get() {
        return AppStyle.K11.getScreenLocation()
    }

    /**
     * Suppressed because the touch listener below never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun afterView() {
        super.afterView()
        binding.btnConfirm.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // If dialogManager is null, no dialog appears and nothing is sent. Only the
                // primary button starts the request, and its outcome arrives through
                // isSuccessfulRequest in observe.
                dialogManager?.showDoubleButtonDialog(
                    appStyle = AppStyle.K11,
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_k11_member_profile_info_delete_confirmation_popup_msg"),
                    btnText1 = getAppString("v4_general_popup_default_confirm_button"),
                    btnText2 = getAppString("v4_general_popup_default_cancel_button"),
                    primaryButtonAction = {
                        viewModel.postApiSuccessRequest()
                    },
                    negativeButtonAction = {}
                )
            }
        })

        // Removing first keeps at most one copy of this watcher on the field if afterView runs
        // again for the same view.
        binding.etReason.removeTextChangedListener(reasonTextWatcher)
        binding.etReason.addTextChangedListener(reasonTextWatcher)

        binding.etReason.setOnTouchListener { v, event ->
            onEtReasonTouch(v, event)
        }

        // Does nothing unless the host is a MembershipActivity. The sheet gets a copy of the
        // reasons plus the current position so it can mark the current choice.
        binding.clReasonType.onSingleClick {
            (requireActivity() as? MembershipActivity)?.let {
                MembershipRoutine.gotoAccountDeletionReasonBottomSheet(
                    a = it,
                    fragment = this,
                    bundle = AccountDeletionReasonBottomSheetBundle(
                        REQUEST_KEY = "REQUEST_REASON",
                        appStyle = AppStyle.K11,
                        reasonList = viewModel.reasons.toMutableList(),
                        curPos = viewModel.curReasonPos
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate on the child fragment manager, with this fragment as lifecycle
        // owner, under the same key the sheet bundle carries. Results are delivered only while
        // this fragment is at least started.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_REASON",
            this
        ) { requestKey: String, bundle: Bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super creates the binding, so every binding assignment below must come after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        // copy keeps the K11 edit text theme and overrides only the divider colour, input colour
        // and input font.
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.K11).copy(
            colorDivider = com.valmera.projectsea.base.R.color.k11_gold_4,
            colorInputField = com.valmera.projectsea.base.R.color.common_neutral_6,
            fontInputField = Style1.body1
        )
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        binding.vm = viewModel
        binding.theme = PersonalInfoThemeModel.getThemeModel(AppStyle.K11)
        // Runs once per view creation, so the wording does not change if login state changes while
        // the view exists.
        updateDescriptionTexts()

        return view
    }

    override fun observe() {
        super.observe()
        viewModel.reasonTypeLiveData.observe(viewLifecycleOwner) {
            // Reason id 5 shows the free-text title and field and disables the confirm button. Any
            // other id hides them and enables it. For example, picking id 2 after id 5 hides the
            // field again and re-enables confirm.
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
        viewModel.reasonLiveData.observe(viewLifecycleOwner) {
            binding.tvReason.text = it
        }
        viewModel.isSuccessfulRequest.observe(viewLifecycleOwner) {
            // Only true triggers tracking and navigation, and a false value is ignored.
            if (it) {
                // getOrNull yields null when curReasonPos is outside the list, so the events then
                // carry a null reason instead of crashing.
                val data = viewModel.reasons.getOrNull(viewModel.curReasonPos)
                analyticsTracker.logEvent("acc_del_apply_success") {
                    putString("screen_location", AppStyle.K11.getScreenLocation())
                    putString(
                        "current_app_location",
                        GlobalOneAppData.getCurLocationMallCode().getSubLocation()
                    )
                    putString("reject_reason", data?.reason)
                }

                // A second event uses putParamString with its own parameter names, so both events
                // are sent for every success.
                analyticsTracker.logEvent("acct_del_click") {
                    putParamString("target_bu", OneLoginPurpose.K11.firebaseName)
                    putParamString("acct_del_reason", data?.reason)
                    putParamString("screen_location", AppStyle.K11.getScreenLocation())
                    putParamString(
                        "current_app_location",
                        GlobalOneAppData.getCurLocationMallCode().getSubLocation()
                    )
                }
                val msa = requireActivity() as? MembershipActivity
                msa?.let {
                    MembershipRoutine.gotoAccountDeletionSuccessful(
                        a = it,
                        appStyle = AppStyle.K11,
                        enterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                }
            }
        }
        // resolve builds the K11 error observer, and the empty block adds no extra handling.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.K11) {}
        )
    }

    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        // Only the reason key is handled. The sheet's reason id is passed on, and the view model
        // is expected to emit reasonTypeLiveData, which drives the branch in observe.
        when (requestKey) {
            "REQUEST_REASON" -> {
                viewModel.updateReason(AccountDeletionReasonBottomSheetFragment.getReasonId(bundle))
            }

            else -> {}
        }
    }

    /**
     * Built at construction, before afterView first adds it to the field.
     */
    private val reasonTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            // Reads the field itself rather than the editable, and orEmpty turns a null text into
            // an empty string before it reaches the view model.
            binding.etReason.text?.toString().orEmpty().let { inputText ->
                viewModel.updateInputText(inputText)
            }
        }
    }

    // Keeps the parent from stealing touches while the focused reason field scrolls
    private fun onEtReasonTouch(v: View, event: MotionEvent): Boolean {
        // Only a focused field blocks the parent, so an unfocused field lets the parent scroll
        // normally.
        if (binding.etReason.hasFocus()) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                // A scroll action hands interception back to the parent.
                MotionEvent.ACTION_SCROLL ->
                    v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false lets the field still handle the event itself, for example cursor
        // placement and focus.
        return false
    }

    private fun updateDescriptionTexts() {
        // Logged-in users see the one-login description and terms, and others see the default
        // versions.
        if (OneLoginUserManager.isLogin()) {
            binding.tvRemoveAccountDesc.text =
                getAppString("v5_k11_member_profile_info_delete_one_login_desc")
            binding.tvRemarkWordings.text = getAppString("v5_k11_member_profile_info_delete_one_login_tnc")
        } else {
            binding.tvRemoveAccountDesc.text = getAppString("v4_k11_member_profile_info_delete_desc")
            binding.tvRemarkWordings.text = getAppString("v4_k11_member_profile_info_delete_tnc")
        }
    }

    override fun onBackClick() {
        (requireActivity() as MembershipActivity).popFragment()
    }

    override fun onFragmentBackPressed(): Boolean {
        // When the activity was opened with the deletion endpoint, the whole membership flow
        // closes. Otherwise only this fragment is popped.
        if (activityViewModel.bundle.endPoint is MembershipEndPoint.AccountDeletion) {
            MembershipRoutine.close(requireActivity() as MembershipActivity, NavigationEnterStyle.LeftInLeftOut)
        } else {
            onBackClick()
        }
        // Always reports the back press as handled.
        return true
    }

}
