/*
 * Shows and edits the AL member's personal details by binding the layout to a Koin-provided view
 * model and turning its one-off events into pickers, the edit bottom sheet or the account deletion
 * page. Results come back through the child fragment manager. Listeners registered in onCreate
 * pass each picked index to the matching view model update, and reload the user when the edit
 * sheet reports its close. onCreateView reads the arguments and sets every binding variable,
 * afterView starts the view model and the address list, and observe ties each LiveData to the
 * view's lifecycle. Each navigation step goes through MembershipRoutine and only runs when the
 * host is a MembershipActivity.
 */
package com.valmera.projectsea.membership.al.personalinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.membership.AccountDeletionItem
import com.valmera.projectsea.base.bundle.membership.EditBottomSheetEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.membership.MembershipRoutine
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.al.personalinfo.adapter.PersonalInfoALAddressListItemAdapter
import com.valmera.projectsea.membership.base.BaseMembershipFragment
import com.valmera.projectsea.membership.databinding.FragmentPersonalInfoAlBinding
import com.valmera.projectsea.membership.ui.theme.PersonalInfoThemeModel
import org.koin.android.viewmodel.ext.android.viewModel as koinViewModel

/**
 * The AL member's personal information page (the AL twin of PersonalInfoK11Fragment): the layout binds
 * PersonalInfoALViewModel's fields; this page opens the pickers, the mobile/email edit sheet and account
 * deletion that the view model's events ask for, and feeds the picked values back.
 */
class PersonalInfoALFragment : BaseMembershipFragment<FragmentPersonalInfoAlBinding>() {

    /**
     * The same instance is set as the layout's model, so the bound fields and the calls made here
     * share one state.
     */
    val viewModel: PersonalInfoALViewModel by koinViewModel()
    /**
     * Set in onCreateView through toBundle, which throws if the arguments lack the bundle.
     */
    private var args: PersonalInfoALBundle? = null

    companion object {
        /**
         * Key under which create stores the bundle in the fragment arguments and toBundle reads it
         * back.
         */
        private const val BUNDLE_PERSONAL_INFO_AL = "BUNDLE_PERSONAL_INFO_AL"
        /**
         * Request key given to every edit sheet bundle. The sheet's close is heard under a
         * different key, EditBottomSheetFragment.RESULT_DIALOG_DISMISS.
         */
        private const val REQUEST_EDIT_PROFILE = "REQUEST_EDIT_PROFILE"
        /**
         * One listener is registered per key in onCreate, and the observe handlers pass the same
         * literals to showPicker, so a key renamed in one place must be renamed in the other or
         * the picked value is never delivered.
         */
        private val pickerKeys = listOf("REQUEST_BIRTH_MONTH", "REQUEST_BIRTH_DAY", "REQUEST_AGE_RANGE", "REQUEST_PLACE_OF_RESIDENCE")

        /**
         * The way to give this page its arguments; the parcelable put here is what toBundle reads
         * back.
         */
        fun create(bundle: PersonalInfoALBundle): PersonalInfoALFragment = PersonalInfoALFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_PERSONAL_INFO_AL, bundle) }
        }

        /**
         * A null arguments bundle and a missing key both end in the same thrown Exception.
         */
        fun toBundle(bundles: Bundle?): PersonalInfoALBundle =
            bundles?.getParcelable(BUNDLE_PERSONAL_INFO_AL) ?: throw Exception("Argument is missing")
    }

    /**
     * Built anew on each read, so the right-hand text follows the current edit state. It uses the
     * save label only when isEditModeLiveData holds true; false or no value yet gives the edit
     * label.
     */
    override val actionbarModel: OneAppTextBtnActionBarDisplayModel
        get() = OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onLeftClick = ::onBackClick,
            onRightClick = { viewModel.setEditMode() },
            title = getAppString("v4_al_member_profile_info_header"),
            titleContentDesc = "text_personalInfo_header",
            textRight = getAppString(
                if (viewModel.isEditModeLiveData.value == true) "v4_al_member_profile_info_edit_save_button"
                else "v4_al_member_profile_info_edit_button"
            ),
            rightTextContentDesc = "button_personalInfo_edit",
            leftIconContentDesc = "button_general_back"
        )

    override fun layout(): Int = R.layout.fragment_personal_info_al

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each of the four keys gets its own listener, and the when branches on the key that came
        // back. For example, a result under REQUEST_AGE_RANGE passes the dialog's first picker
        // index to updateAgeRange.
        pickerKeys.forEach { key ->
            childFragmentManager.setFragmentResultListener(key, this) { requestKey, bundle ->
                val index = OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                when (requestKey) {
                    "REQUEST_PLACE_OF_RESIDENCE" -> viewModel.updatePlaceOfResidence(index)
                    "REQUEST_AGE_RANGE" -> viewModel.updateAgeRange(index)
                    "REQUEST_BIRTH_DAY" -> viewModel.updateBirthDay(index)
                    "REQUEST_BIRTH_MONTH" -> viewModel.updateBirthMonth(index)
                }
            }
        }
        // The edit sheet reports its close: the mobile or email may have changed.
        childFragmentManager.setFragmentResultListener(EditBottomSheetFragment.RESULT_DIALOG_DISMISS, this) { _, _ ->
            viewModel.refreshGetUserInfo()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val value = super.onCreateView(inflater, container, savedInstanceState)
        // Read here, not in onCreate; a missing bundle throws at this point, before any binding
        // variable is set.
        args = toBundle(arguments)
        binding.model = viewModel
        binding.theme = PersonalInfoThemeModel.getThemeModel(AppStyle.AL)
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light,
            appStyle = AppStyle.AL,
        )
        // Captures the edit state at this moment; the isEditModeLiveData observer replaces the
        // model when the state changes.
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        return value
    }

    override fun afterView() {
        super.afterView()
        // init runs before getUserInfo, so the user is loaded into a prepared view model.
        viewModel.init()
        // As its K11 twin does: the fields (and the deletion row's data) come from the cached user.
        viewModel.getUserInfo()
        // The address list observer finds the adapter by a safe cast, so without this assignment
        // the submitted rows would be dropped.
        binding.rvAddressList.adapter = PersonalInfoALAddressListItemAdapter()
        binding.tvAccountDelete.onSingleClick {
            // Nothing happens until a user has been loaded. Missing last name, mobile and email go
            // to the deletion page as empty strings, while memberId and firstName pass as they
            // are.
            val data = viewModel.rawUserLiveData.value ?: return@onSingleClick
            (requireActivity() as? MembershipActivity)?.let { activity ->
                MembershipRoutine.goToAccountDeletion(
                    activity,
                    AccountDeletionItem(
                        appStyle = AppStyle.AL,
                        enterStyle = NavigationEnterStyle.LeftInLeftOut,
                        memberId = data.memberId,
                        firstName = data.firstName,
                        lastName = data.lastName.orEmpty(),
                        mobile = data.mobile.orEmpty(),
                        email = data.email.orEmpty()
                    )
                )
            }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
        // True shows the loading view and false dismisses it.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) binding.vLoading.show() else binding.vLoading.dismiss()
        }
        viewModel.addressListLiveData.observe(viewLifecycleOwner) {
            (binding.rvAddressList.adapter as? PersonalInfoALAddressListItemAdapter)?.submitList(it)
        }
        // The copy starts from a freshly built model whose getter already reads the new edit
        // state, so the right-hand text changes too; the copy itself only swaps the content
        // description.
        viewModel.isEditModeLiveData.observe(viewLifecycleOwner) { isEdit ->
            binding.actionbarModel = actionbarModel.copy(
                rightTextContentDesc = if (isEdit) "button_personalInfo_save" else "button_personalInfo_edit"
            )
        }
        // Each picker event opens the picker at the view model's current position with its list,
        // under the key whose listener in onCreate sends the choice back.
        viewModel.onClickBirthMonthEvent.observe(viewLifecycleOwner) {
            showPicker("REQUEST_BIRTH_MONTH", "v4_al_member_profile_info_edit_select_birth_month_title",
                viewModel.curMonthPosition, viewModel.getMonthsDisplay())
        }
        viewModel.onClickBirthDayEvent.observe(viewLifecycleOwner) {
            // The day picker shows each day's dayPickerUIDisplay text rather than the day objects
            // themselves.
            showPicker("REQUEST_BIRTH_DAY", "v4_al_member_profile_info_edit_select_birth_day_title",
                viewModel.curDayPosition, viewModel.getDaysDisplay().map { item -> item.dayPickerUIDisplay })
        }
        viewModel.onClickAgeRangeEvent.observe(viewLifecycleOwner) {
            showPicker("REQUEST_AGE_RANGE", "v4_al_member_profile_info_edit_select_age_range_title",
                viewModel.curAgeGroupPosition, viewModel.getAgeGroupPickerList())
        }
        viewModel.onClickPlaceOfResidenceEditEvent.observe(viewLifecycleOwner) {
            showPicker("REQUEST_PLACE_OF_RESIDENCE", "v4_al_member_profile_info_edit_placeOfResidence_title",
                viewModel.curCountryPosition, viewModel.getCountryPickerList())
        }
        viewModel.onClickMobileEditEvent.observe(viewLifecycleOwner) { showEditSheet(EditBottomSheetEndPoint.Mobile()) }
        viewModel.onClickEmailEditEvent.observe(viewLifecycleOwner) { showEditSheet(EditBottomSheetEndPoint.Email()) }
        // Tapping verify does not open the sheet at once: it first asks for a code, and the sheet
        // opens for verification only when the pin id arrives below.
        viewModel.onClickMobileVerifyEditEvent.observe(viewLifecycleOwner) { viewModel.requestMobileOTPCode() }
        viewModel.onClickEmailVerifyEditEvent.observe(viewLifecycleOwner) { viewModel.requestEmailOTPCode() }
        // The pin id from the mobile code request goes into the verify end point, so the sheet can
        // check the code against it.
        viewModel.onRequestMobileSMSCodeLiveData.observe(viewLifecycleOwner) { pinId ->
            showEditSheet(EditBottomSheetEndPoint.VerifyMobile(pinId))
        }
        viewModel.onRequestEmailSMSCodeLiveData.observe(viewLifecycleOwner) { pinId ->
            showEditSheet(EditBottomSheetEndPoint.VerifyEmail(pinId))
        }
    }

    /**
     * The request key decides which onCreate listener receives the result. The title key is passed
     * on as a key, and the done button always uses the same AL key.
     */
    private fun showPicker(requestKey: String, titleKey: String, position: Int, items: List<String>) {
        (requireActivity() as? MembershipActivity)?.let {
            MembershipRoutine.gotoPicker(
                it, this, OneAppSinglePickerBundle(
                    requestKey,
                    OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                    OneAppSinglePickerDisplayModel(titleKey, "v4_al_general_pickerView_done_button", position, items)
                )
            )
        }
    }

    /**
     * gotoEditBottomSheet is called inside with(MembershipRoutine) on the activity, so it is
     * reached as a member of MembershipRoutine. Every sheet gets the same request key and no third
     * argument; only the end point differs.
     */
    private fun showEditSheet(endPoint: EditBottomSheetEndPoint) {
        (requireActivity() as? MembershipActivity)?.let { activity ->
            with(MembershipRoutine) {
                activity.gotoEditBottomSheet(
                    this@PersonalInfoALFragment,
                    EditBottomSheetBundle(REQUEST_EDIT_PROFILE, EditBottomSheetThemeModel.themeModel, null, endPoint)
                )
            }
        }
    }

    /**
     * Leaves the page by popping this fragment off the hosting MembershipActivity.
     */
    override fun onBackClick() {
        (requireActivity() as MembershipActivity).popFragment()
    }
}
