/*
 * Runs a profile screen that switches between a read-only view mode and an edit mode, holding the
 * current mode in interactor.currentMode. onCreate builds the views, then wires a presenter and an
 * interactor together, and the overridden MyProfileView methods render the view models and option
 * lists they are handed. Picker dialogs send their choices back as EventBus events, which update
 * interactor fields for birth date, year, age range and country along with the matching rows.
 * Before saving or cancelling, collectFormData copies the editable text, radio and yes/no answers
 * into interactor.setTempUser. Nearly every touch on a field first switches the screen to edit
 * mode.
 */
package com.valmera.projectsea.core.account.info.myprofile

import android.content.Intent
import android.os.Bundle
import android.text.ParcelableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MyProfileMode
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.dialog.DateOfBirthBottomSheetDialog
import com.valmera.projectsea.common.dialog.OptionBottomSheetDialog
import com.valmera.projectsea.common.dialog.YearOfBirthBottomSheetDialog
import com.valmera.projectsea.common.event.DateOfBirthEvent
import com.valmera.projectsea.common.event.OptionEvent
import com.valmera.projectsea.common.event.YearOfBirthEvent
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getYears
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.SystemUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.view.layout.LoadingView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import java.util.Calendar
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements MyProfileView on the platform's activity base class. The interactor owns the profile
 * state and the mode, and this class only reads views, forwards input and redraws.
 */
class MyProfileActivity : BaseAppCompatActivity(), MyProfileView {

    /**
     * Assigned in init(), which runs from onCreate. Any listener or view callback that reaches it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: MyProfileInteractor

    /**
     * Filled once by bindFieldViews and read by the focus wiring, the mode switches and
     * clearFieldFocus. Nothing clears these lists, so calling bindFieldViews again would add every
     * view a second time.
     */
    private val editFieldLayouts = mutableListOf<MyProfileEditFieldLayout>()
    /**
     * Holds the four tappable option rows. Only bindFieldViews writes to it, and no other method
     * here reads it.
     */
    private val optionLayouts = mutableListOf<MyProfileListOptionLayout>()
    /**
     * Holds the two gender and two marital-status buttons, which the radio style methods recolour
     * by their checked state.
     */
    private val radioButtons = mutableListOf<RadioButton>()

    /**
     * Zero-based picker positions for the birth month, day and year, where -1 means nothing is
     * known yet. changeToViewMode and the dialog events set them, and showYear and showDayAndMonth
     * turn -1 into 0 before opening a picker.
     */
    private var birthMonthIndex = -1
    private var birthDayIndex = -1
    private var birthYearIndex = -1

    /**
     * One shared click handler for the action bar and option rows. It dispatches on the clicked
     * view's id, which it looks up with findViewById on every click.
     */
    private val onSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                // The right action bar button does two jobs. In view mode it only enters edit
                // mode, and in edit mode it saves.
                findViewById<View>(R.id.myProfileActionBar).findViewById<TextView>(R.id.myProfileActionBarRightButtonTextView).id -> {
                    if (interactor.currentMode == MyProfileMode.VIEW) {
                        interactor.changeToEditMode()
                    } else {
                        // The keyboard is hidden before reading the fields so the focused view is
                        // passed while it still has focus.
                        currentFocus?.let { focusView ->
                            SystemUtil.hideKeyboard(focusView)
                        }
                        // The form is collected before updateUser so the interactor holds what is
                        // on screen. The loading view shows here, and this method never hides it.
                        collectFormData()
                        showLoading()
                        interactor.updateUser()
                    }
                }
                // The back arrow is only visible in view mode (see showViewModeActionBar), so this
                // branch leaves without any unsaved-change check.
                findViewById<View>(R.id.myProfileActionBar).findViewById<ImageButton>(R.id.myProfileActionBarArrowBackImageButton).id -> {
                    onBackPressed()
                }
                // Cancel in edit mode. The current form values go to the interactor first, and
                // then checkFields runs on that snapshot.
                findViewById<View>(R.id.myProfileActionBar).findViewById<TextView>(R.id.myProfileActionBarLeftButtonTextView).id -> {
                    currentFocus?.let { focusView ->
                        SystemUtil.hideKeyboard(focusView)
                    }
                    collectFormData()
                    interactor.checkFields()
                }
                // Tapping a picker row while in view mode switches to edit mode before asking the
                // interactor for the picker data.
                findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).id -> {
                    if (this@MyProfileActivity.interactor.currentMode != MyProfileMode.EDIT) {
                        interactor.changeToEditMode()
                    }
                    interactor.showDayAndMonth()
                }
                findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthYearContainer).id -> {
                    if (this@MyProfileActivity.interactor.currentMode != MyProfileMode.EDIT) {
                        interactor.changeToEditMode()
                    }
                    interactor.showYear()
                }
                findViewById<MyProfileListOptionLayout>(R.id.myProfileAgeRangeContainer).id -> {
                    if (this@MyProfileActivity.interactor.currentMode != MyProfileMode.EDIT) {
                        interactor.changeToEditMode()
                    }
                    interactor.showAgeRange()
                }
                findViewById<MyProfileListOptionLayout>(R.id.myProfilePlaceOfResidenceContainer).id -> {
                    if (this@MyProfileActivity.interactor.currentMode != MyProfileMode.EDIT) {
                        interactor.changeToEditMode()
                    }
                    interactor.showRegion()
                }
            }
        }
    }

    /**
     * The safe call skips quietly when the inflated layout has no loading view with this id.
     */
    override fun showLoading() {
        findViewById<LoadingView>(R.id.myProfileLoadingView)?.show()
    }

    override fun hideLoading() {
        findViewById<LoadingView>(R.id.myProfileLoadingView)?.dismiss()
    }

    /**
     * A back press is dropped unless the activity is at least STARTED. When it does go through,
     * the slide-right animation replaces the default transition.
     */
    override fun onBackPressed() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The order matters here. setContentView must come first because init looks up views. init
     * creates the interactor that prefillData uses. changeToViewMode comes after prefillData so
     * that the edit-mode switches set off by filling radio and question views are undone.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_profile)
        init()
        interactor.prefillData()
        interactor.changeToViewMode()
        // Registration comes last, so no picker event can arrive before the interactor and views
        // exist.
        EventBus.getDefault().register(this)
    }

    /**
     * Only the reminder dialog's request code is handled here. Any other request code, or another
     * result for this one, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1065: request code of the unsaved changes reminder dialog
        when (requestCode) {
            // The same code is passed to openReminderDialog in quitEditModeByCancel; both must
            // change together.
            Constants.REMINDER_MY_PROFILE_QUIT_EDIT_MODE -> {
                // A cancelled result throws away the on-screen edits by reloading the stored
                // profile and going back to view mode.
                when (resultCode) {
                    RESULT_CANCELED -> {
                        reloadProfile()
                    }
                }
            }
        }
    }

    /**
     * Called with whether the form differs from the stored profile. With changes it asks the user
     * through the reminder dialog, whose answer comes back in onActivityResult. Without changes it
     * just reloads.
     */
    override fun quitEditModeByCancel(isEdited: Boolean) {
        if (isEdited) {
            // The arguments are the request code, title, message, a positive button labelled save
            // and a negative button labelled don't save.
            AppFlowController.openReminderDialog(this,
                Constants.REMINDER_MY_PROFILE_QUIT_EDIT_MODE,
                ResUtil.getString("v3_settings_personal_information_lbl_unsaved_changes_title"),
                ResUtil.getString("v3_settings_personal_information_lbl_unsaved_changes_message"),
                ResUtil.getString("v3_common_save"),
                ResUtil.getString("v3_settings_personal_information_btn_dont_save"))
        } else {
            // Nothing was changed, so refreshing the views and returning to view mode is enough.
            reloadProfile()
        }
    }

    /***
     * Init Part
     */
    fun init() {
        // The router is constructed with this activity but not kept in a field.
        MyProfileRouter(this)
        // The presenter gets this activity as its view before it is handed to the interactor
        // together with the base class's disposableManager.
        MyProfilePresenter().also {
            it.setView(this)
            interactor = MyProfileInteractor(disposableManager, it)
        }
        // Must run before the focus wiring below, because that loop walks editFieldLayouts, which
        // this call fills.
        bindFieldViews()
        setActionBarTexts()
        // Any focus change, gained or lost, puts the screen in edit mode if it is not there
        // already. That is why reloadProfile clears focus before switching to view mode.
        editFieldLayouts.forEach { editFieldLayout ->
            editFieldLayout.editTextView.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (interactor.currentMode != MyProfileMode.EDIT) {
                        interactor.changeToEditMode()
                    }
                }
            }
        }
        // Only the two birth rows get a calendar icon. The age and country rows get an arrow icon
        // later, in changeToEditMode.
        findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).setLeftImage(R.drawable.ic_calendar)
        findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthYearContainer).setLeftImage(R.drawable.ic_calendar)
        findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).setOnClickListener(onSingleClickListener)
        findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthYearContainer).setOnClickListener(onSingleClickListener)
        findViewById<MyProfileListOptionLayout>(R.id.myProfileAgeRangeContainer).setOnClickListener(onSingleClickListener)
        findViewById<MyProfileListOptionLayout>(R.id.myProfilePlaceOfResidenceContainer).setOnClickListener(onSingleClickListener)
        // Picking yes or no on any question view also enters edit mode. prefillData sets these
        // views too, which may call this listener.
        findViewById<MyProfileQuestionOptionView>(R.id.myProfileChildrenOptionContainer).onOptionSelectedListener = {
            if (interactor.currentMode != MyProfileMode.EDIT) {
                interactor.changeToEditMode()
            }
        }
        findViewById<MyProfileQuestionOptionView>(R.id.myProfileWorkInTSTOptionContainer).onOptionSelectedListener = {
            if (interactor.currentMode != MyProfileMode.EDIT) {
                interactor.changeToEditMode()
            }
        }
        findViewById<MyProfileQuestionOptionView>(R.id.myProfileDriveOptionContainer).onOptionSelectedListener = {
            if (interactor.currentMode != MyProfileMode.EDIT) {
                interactor.changeToEditMode()
            }
        }
        // Labels, radio wiring and option texts are set after the listeners. All text comes from
        // ResUtil string keys, not from the layout.
        setFieldLabels()
        bindRadioGroups()
        setQuestionLabels()
        setYesNoOptionTexts()
    }

    /**
     * Sets the starting action bar texts and attaches the shared click handler to its three
     * controls. The right button starts with the edit label, which showViewModeActionBar also
     * uses.
     */
    fun setActionBarTexts() {
        findViewById<View>(R.id.myProfileActionBar).also { v ->
            v.findViewById<TextView>(R.id.myProfileActionBarLeftButtonTextView).text = ResUtil.getString("v3_common_cancel")
            v.findViewById<TextView>(R.id.myProfileActionBarTitleTextView).text = ResUtil.getString("v3_settings_personal_information_lbl_tool_bar_title")
            v.findViewById<TextView>(R.id.myProfileActionBarRightButtonTextView).text = ResUtil.getString("v3_settings_personal_information_btn_tool_bar_edit")
            v.findViewById<TextView>(R.id.myProfileActionBarRightButtonTextView).setOnClickListener(onSingleClickListener)
            v.findViewById<ImageButton>(R.id.myProfileActionBarArrowBackImageButton).setOnClickListener(onSingleClickListener)
            v.findViewById<TextView>(R.id.myProfileActionBarLeftButtonTextView).setOnClickListener(onSingleClickListener)
        }
    }

    /**
     * Collects the views the mode and style helpers loop over. The order of editFieldLayouts has
     * no effect on behaviour here, since every loop treats each entry the same way.
     */
    fun bindFieldViews() {
        editFieldLayouts.addAll(listOf(
            findViewById<MyProfileEditFieldLayout>(R.id.myProfileDisplayNameContainer),
            findViewById<MyProfileEditFieldLayout>(R.id.myProfileSurNameContainer),
            findViewById<MyProfileEditFieldLayout>(R.id.myProfileGivenNameContainer),
            findViewById<MyProfileEditFieldLayout>(R.id.myProfileSurNameChineseContainer),
            findViewById<MyProfileEditFieldLayout>(R.id.myProfileGivenNameChineseContainer),
            findViewById<MyProfileEditFieldLayout>(R.id.myProfileMobileNumberContainer),
            findViewById<MyProfileEditFieldLayout>(R.id.myProfileEmailAddressContainer)
        ))
        optionLayouts.addAll(listOf(
            findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer),
            findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthYearContainer),
            findViewById<MyProfileListOptionLayout>(R.id.myProfileAgeRangeContainer),
            findViewById<MyProfileListOptionLayout>(R.id.myProfilePlaceOfResidenceContainer)
        ))
        radioButtons.addAll(listOf(
            findViewById<RadioButton>(R.id.myProfileGenderMaleRadioButton),
            findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton),
            findViewById<RadioButton>(R.id.myProfileMaritalStatusSingleRadioButton),
            findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton)
        ))
    }

    /**
     * Sets the fixed titles for each text field, option row and radio group from localized
     * strings.
     */
    fun setFieldLabels() {
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileDisplayNameContainer).label.text = ResUtil.getString("v3_settings_personal_information_lbl_display_name")
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileSurNameContainer).label.text = ResUtil.getString("v3_settings_personal_information_lbl_surname")
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileGivenNameContainer).label.text = ResUtil.getString("v3_settings_personal_information_lbl_given_name")
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileSurNameChineseContainer).label.text = ResUtil.getString("v3_settings_personal_information_lbl_surname_chinese")
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileGivenNameChineseContainer).label.text = ResUtil.getString("v3_settings_personal_information_lbl_given_name_chinese")
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileMobileNumberContainer).label.text = ResUtil.getString("v3_settings_personal_information_lbl_mobile_number")
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileEmailAddressContainer).label.text = ResUtil.getString("v3_settings_personal_information_lbl_email_address")
        findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).title.text = ResUtil.getString("v3_settings_personal_information_lbl_birth_month_and_date")
        findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthYearContainer).title.text = ResUtil.getString("v3_settings_personal_information_lbl_birth_year")
        findViewById<MyProfileListOptionLayout>(R.id.myProfileAgeRangeContainer).title.text = ResUtil.getString("v3_settings_personal_information_lbl_age_range")
        findViewById<MyProfileListOptionLayout>(R.id.myProfilePlaceOfResidenceContainer).title.text = ResUtil.getString("v3_settings_personal_information_lbl_place_of_residence")
        findViewById<TextView>(R.id.myProfileGenderLabelTextView).text = ResUtil.getString("v3_settings_personal_information_lbl_gender")
        findViewById<TextView>(R.id.myProfileMaritalStatusLabelTextView).text = ResUtil.getString("v3_settings_personal_information_lbl_marital_status")
    }

    /**
     * Each question view has an inner label TextView with the same id, so the lookup goes through
     * the container to reach the right one.
     */
    fun setQuestionLabels() {
        findViewById<MyProfileQuestionOptionView>(R.id.myProfileChildrenOptionContainer).findViewById<TextView>(R.id.myProfileOptionLabelTextView).text = ResUtil.getString("v3_settings_personal_information_lbl_option_have_children")
        findViewById<MyProfileQuestionOptionView>(R.id.myProfileWorkInTSTOptionContainer).findViewById<TextView>(R.id.myProfileOptionLabelTextView).text = ResUtil.getString("v3_settings_personal_information_lbl_option_work_in_tst")
        findViewById<MyProfileQuestionOptionView>(R.id.myProfileDriveOptionContainer).findViewById<TextView>(R.id.myProfileOptionLabelTextView).text = ResUtil.getString("v3_settings_personal_information_lbl_option_driver")
    }

    /**
     * The yes and no strings are read once each and shared by all three question views.
     */
    fun setYesNoOptionTexts() {
        ResUtil.getString("v3_settings_personal_information_lbl_option_yes").let { yes ->
            findViewById<MyProfileQuestionOptionView>(R.id.myProfileChildrenOptionContainer).findViewById<TextView>(R.id.myProfileOptionYesTextView).text = yes
            findViewById<MyProfileQuestionOptionView>(R.id.myProfileWorkInTSTOptionContainer).findViewById<TextView>(R.id.myProfileOptionYesTextView).text = yes
            findViewById<MyProfileQuestionOptionView>(R.id.myProfileDriveOptionContainer).findViewById<TextView>(R.id.myProfileOptionYesTextView).text = yes
        }
        ResUtil.getString("v3_settings_personal_information_lbl_option_no").let { no ->
            findViewById<MyProfileQuestionOptionView>(R.id.myProfileChildrenOptionContainer).findViewById<TextView>(R.id.myProfileOptionNoTextView).text = no
            findViewById<MyProfileQuestionOptionView>(R.id.myProfileWorkInTSTOptionContainer).findViewById<TextView>(R.id.myProfileOptionNoTextView).text = no
            findViewById<MyProfileQuestionOptionView>(R.id.myProfileDriveOptionContainer).findViewById<TextView>(R.id.myProfileOptionNoTextView).text = no
        }
    }

    /**
     * Builds the temporary user from the on-screen state. Only the surname, given name and Chinese
     * name fields are read from text. Display name, mobile and email are not passed. Birth date,
     * year, age group and country come from interactor fields kept up to date by changeToViewMode
     * and the picker events.
     */
    fun collectFormData() {
        // checkedRadioButtonId is -1 when no button is checked, so the else branch maps that case,
        // and any unknown id, to NONE.
        val gender: Constants.GENDER = findViewById<RadioGroup>(R.id.myProfileGenderRadioGroup).checkedRadioButtonId.let {
            return@let when (it) {
                findViewById<RadioButton>(R.id.myProfileGenderMaleRadioButton).id -> Constants.GENDER.MALE
                findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton).id -> Constants.GENDER.FEMALE
                else -> Constants.GENDER.NONE
            }
        }
        val maritalStatus: Constants.MARITAL_STATUS = findViewById<RadioGroup>(R.id.myProfileMaritalStatusRadioGroup).checkedRadioButtonId.let {
            return@let when (it) {
                findViewById<RadioButton>(R.id.myProfileMaritalStatusSingleRadioButton).id -> Constants.MARITAL_STATUS.SINGLE
                findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton).id -> Constants.MARITAL_STATUS.MARRIED
                else -> Constants.MARITAL_STATUS.NONE
            }
        }
        // The arguments are positional: four name strings, birth month, day and year, age group
        // code, country code, gender, marital status, and then the children, work-in and driver
        // answers.
        interactor.setTempUser(
            findViewById<MyProfileEditFieldLayout>(R.id.myProfileSurNameContainer).editTextView.text.toString(),
            findViewById<MyProfileEditFieldLayout>(R.id.myProfileGivenNameContainer).editTextView.text.toString(),
            findViewById<MyProfileEditFieldLayout>(R.id.myProfileSurNameChineseContainer).editTextView.text.toString(),
            findViewById<MyProfileEditFieldLayout>(R.id.myProfileGivenNameChineseContainer).editTextView.text.toString(),
            interactor.birthMonth,
            interactor.birthDay,
            interactor.birthYear,
            interactor.ageGroupCode,
            interactor.countryCode,
            gender,
            maritalStatus,
            findViewById<MyProfileQuestionOptionView>(R.id.myProfileChildrenOptionContainer).selectedOption,
            findViewById<MyProfileQuestionOptionView>(R.id.myProfileWorkInTSTOptionContainer).selectedOption,
            findViewById<MyProfileQuestionOptionView>(R.id.myProfileDriveOptionContainer).selectedOption)
    }

    /**
     * Gives the four radio buttons their localized texts and listens to both groups. A check
     * change, including one made from code through check or clearCheck, switches to edit mode and
     * recolours the pair.
     */
    fun bindRadioGroups() {
        findViewById<RadioButton>(R.id.myProfileGenderMaleRadioButton).also {
            it.text = ResUtil.getString("v3_settings_personal_information_lbl_gender_male")
        }
        findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton).also {
            it.text = ResUtil.getString("v3_settings_personal_information_lbl_gender_female")
        }
        findViewById<RadioButton>(R.id.myProfileMaritalStatusSingleRadioButton).also {
            it.text = ResUtil.getString("v3_settings_personal_information_lbl_marital_status_single")
        }
        findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton).also {
            it.text = ResUtil.getString("v3_settings_personal_information_lbl_marital_status_married")
        }
        findViewById<RadioGroup>(R.id.myProfileGenderRadioGroup).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // RadioGroup.check and clearCheck also call this listener, so prefillData can
                // trigger edit mode. onCreate and reloadProfile follow it with changeToViewMode
                // for that reason.
                if (interactor.currentMode != MyProfileMode.EDIT) {
                    interactor.changeToEditMode()
                }
                // The chosen button gets primary_dark100 and the other gets primary_dark40. These
                // are the same colours showEditModeRadioStyles uses.
                when (checkedId) {
                    findViewById<RadioButton>(R.id.myProfileGenderMaleRadioButton).id -> {
                        findViewById<RadioButton>(R.id.myProfileGenderMaleRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark100))
                        findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark40))
                    }
                    findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton).id -> {
                        findViewById<RadioButton>(R.id.myProfileGenderMaleRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark40))
                        findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark100))
                    }
                    else -> {
                        findViewById<RadioButton>(R.id.myProfileGenderMaleRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark40))
                        findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark40))
                    }
                }
            }
        })
        // Same handling as the gender group, applied to the single and married buttons.
        findViewById<RadioGroup>(R.id.myProfileMaritalStatusRadioGroup).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (interactor.currentMode != MyProfileMode.EDIT) {
                    interactor.changeToEditMode()
                }
                when (checkedId) {
                    findViewById<RadioButton>(R.id.myProfileMaritalStatusSingleRadioButton).id -> {
                        findViewById<RadioButton>(R.id.myProfileMaritalStatusSingleRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark100))
                        findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark40))
                    }
                    findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton).id -> {
                        findViewById<RadioButton>(R.id.myProfileMaritalStatusSingleRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark40))
                        findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark100))
                    }
                    else -> {
                        findViewById<RadioButton>(R.id.myProfileMaritalStatusSingleRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark40))
                        findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton).setTextColor(
                            ResUtil.getColor(R.color.primary_dark40))
                    }
                }
            }
        })
    }

    /**
     * Refills the views from stored data and returns to view mode. Focus is cleared before
     * changeToViewMode because clearing focus calls the focus listener, which switches to edit
     * mode. Doing it in the other order would leave the screen in edit mode.
     */
    fun reloadProfile() {
        interactor.prefillData()
        clearFieldFocus()
        interactor.changeToViewMode()
    }

    /**
     * After a successful update the screen reloads the stored profile and drops back to view mode.
     */
    override fun onComplete() {
        reloadProfile()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * Errors are passed to the base class handler. The loading view shown before updateUser is not
     * dismissed here.
     */
    override fun onFail(error: Error?) {
        handleBasicError(this, error)
    }

    /**
     * Fills every view from the model. Some fields are locked once they hold a value: surname and
     * given name when not blank, and birth month and day only when both are present. Mobile and
     * email are locked in every case.
     */
    override fun prefillData(viewModel: MyProfileViewModel) {
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileDisplayNameContainer).editTextView.setText(viewModel.displayName)
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileSurNameContainer).editTextView.setText(viewModel.familyName)
        // Once a non-blank family name exists it can no longer be edited. Given names follow the
        // same rule just below.
        viewModel.familyName.let { familyName ->
            if (familyName.isNullOrBlank().not()) {
                findViewById<MyProfileEditFieldLayout>(R.id.myProfileSurNameContainer).disableEditable()
            }
        }
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileGivenNameContainer).editTextView.setText(viewModel.givenName)
        viewModel.givenName.let { givenName ->
            if (givenName.isNullOrBlank().not()) {
                findViewById<MyProfileEditFieldLayout>(R.id.myProfileGivenNameContainer).disableEditable()
            }
        }
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileSurNameChineseContainer).editTextView.setText(viewModel.chineseFamilyName)
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileGivenNameChineseContainer).editTextView.setText(viewModel.chineseGivenName)
        // The mobile field is only rewritten when both the country code and the number are
        // non-blank. Otherwise it keeps whatever text it already had.
        viewModel.mobileCountryCode.let { mobileCountryCode ->
            if (mobileCountryCode.isNullOrBlank().not()) {
                viewModel.mobileNumber.let { mobileNumber ->
                    if (mobileNumber.isNullOrBlank().not()) {
                        // Joins the parts with a space, so code 44 and number 5551234 give "44
                        // 5551234". The code is passed as the highlight target, with a gold colour
                        // span and a 0.78 relative size span.
                        findViewById<MyProfileEditFieldLayout>(R.id.myProfileMobileNumberContainer).editTextView.setText("$mobileCountryCode $mobileNumber".toHighlightedSpannableString(
                            arrayOf<ParcelableSpan>(
                                ForegroundColorSpan(ResUtil.getColor(R.color.primary_gold100)),
                                RelativeSizeSpan(0.78f)),
                            viewModel.mobileCountryCode!!))
                    }
                }
            }
        }
        // Mobile and email are locked whether or not they have a value.
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileMobileNumberContainer).disableEditable()
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileEmailAddressContainer).editTextView.setText(viewModel.email)
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileEmailAddressContainer).disableEditable()

        // The birth month and date row is locked only when both the month and the day are
        // non-blank. Knowing just one of them leaves it editable.
        viewModel.birthdayMonth.let { birthdayMonth ->
            if (birthdayMonth.isNullOrBlank().not()) {
                viewModel.birthdayDay.let { birthdayDay ->
                    if (birthdayDay.isNullOrBlank().not()) {
                        findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).disableEditable()
                    }
                }
            }
        }
        viewModel.birthdayYear.let { birthdayYear ->
            if (birthdayYear.isNullOrBlank().not()) {
                findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthYearContainer).disableEditable()
            }
        }
        // The model's age group code is passed on to the interactor's below-18 check.
        interactor.showAgeRangeBelow18(viewModel.ageGroupCode)

        // A null gender leaves the current check as it is, while NONE clears it. Both check and
        // clearCheck call the group listener.
        when (viewModel.gender) {
            Constants.GENDER.MALE -> findViewById<RadioGroup>(R.id.myProfileGenderRadioGroup).check(findViewById<RadioButton>(R.id.myProfileGenderMaleRadioButton).id)
            Constants.GENDER.FEMALE -> findViewById<RadioGroup>(R.id.myProfileGenderRadioGroup).check(findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton).id)
            Constants.GENDER.NONE -> findViewById<RadioGroup>(R.id.myProfileGenderRadioGroup).clearCheck()
            null -> {}
        }
        when (viewModel.maritalStatus) {
            Constants.MARITAL_STATUS.SINGLE -> findViewById<RadioGroup>(R.id.myProfileMaritalStatusRadioGroup).check(findViewById<RadioButton>(R.id.myProfileMaritalStatusSingleRadioButton).id)
            Constants.MARITAL_STATUS.MARRIED -> findViewById<RadioGroup>(R.id.myProfileMaritalStatusRadioGroup).check(findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton).id)
            Constants.MARITAL_STATUS.NONE -> findViewById<RadioGroup>(R.id.myProfileMaritalStatusRadioGroup).clearCheck()
            null -> {}
        }
        // The three yes/no answers follow the same pattern: YES and NO select, NONE clears and
        // null leaves the current selection.
        when (viewModel.hasChild) {
            Constants.YES_NO_QUESTION.YES -> findViewById<MyProfileQuestionOptionView>(R.id.myProfileChildrenOptionContainer).selectedYes()
            Constants.YES_NO_QUESTION.NO -> findViewById<MyProfileQuestionOptionView>(R.id.myProfileChildrenOptionContainer).selectedNo()
            Constants.YES_NO_QUESTION.NONE -> findViewById<MyProfileQuestionOptionView>(R.id.myProfileChildrenOptionContainer).clearSelected()
            null -> {}
        }
        when (viewModel.workInTst) {
            Constants.YES_NO_QUESTION.YES -> findViewById<MyProfileQuestionOptionView>(R.id.myProfileWorkInTSTOptionContainer).selectedYes()
            Constants.YES_NO_QUESTION.NO -> findViewById<MyProfileQuestionOptionView>(R.id.myProfileWorkInTSTOptionContainer).selectedNo()
            Constants.YES_NO_QUESTION.NONE -> findViewById<MyProfileQuestionOptionView>(R.id.myProfileWorkInTSTOptionContainer).clearSelected()
            null -> {}
        }
        when (viewModel.isDriver) {
            Constants.YES_NO_QUESTION.YES -> findViewById<MyProfileQuestionOptionView>(R.id.myProfileDriveOptionContainer).selectedYes()
            Constants.YES_NO_QUESTION.NO -> findViewById<MyProfileQuestionOptionView>(R.id.myProfileDriveOptionContainer).selectedNo()
            Constants.YES_NO_QUESTION.NONE -> findViewById<MyProfileQuestionOptionView>(R.id.myProfileDriveOptionContainer).clearSelected()
            null -> {}
        }
    }

    /**
     * View-mode bar: the back arrow is shown, cancel is hidden, and the right button reads edit.
     */
    fun showViewModeActionBar() {
        findViewById<View>(R.id.myProfileActionBar).also { v ->
            v.findViewById<ImageButton>(R.id.myProfileActionBarArrowBackImageButton).visibility = View.VISIBLE
            v.findViewById<TextView>(R.id.myProfileActionBarLeftButtonTextView).visibility = View.GONE
            v.findViewById<TextView>(R.id.myProfileActionBarRightButtonTextView).text = ResUtil.getString("v3_settings_personal_information_btn_tool_bar_edit")
        }
    }

    /**
     * Edit-mode bar: the back arrow is hidden, so leaving goes through cancel, and the right
     * button reads save.
     */
    fun showEditModeActionBar() {
        findViewById<View>(R.id.myProfileActionBar).also { v ->
            v.findViewById<ImageButton>(R.id.myProfileActionBarArrowBackImageButton).visibility = View.GONE
            v.findViewById<TextView>(R.id.myProfileActionBarLeftButtonTextView).visibility = View.VISIBLE
            v.findViewById<TextView>(R.id.myProfileActionBarRightButtonTextView).text = ResUtil.getString("v3_common_save")
        }
    }

    /**
     * Checked buttons are drawn dark and unchecked ones light. The second button in each group
     * gets a smaller top margin, and the divider lines are shown.
     */
    fun showEditModeRadioStyles() {
        radioButtons.forEach { radioButton ->
            if (radioButton.isChecked) {
                radioButton.setTextColor(ResUtil.getColor(R.color.primary_dark100))
            } else {
                radioButton.setTextColor(ResUtil.getColor(R.color.primary_dark40))
            }
        }
        (findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton).layoutParams as LinearLayout.LayoutParams).also {
            it.setMargins(0, resources.getDimension(R.dimen.space_18).toInt(), 0, 0)
            findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton).layoutParams = it
        }
        (findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton).layoutParams as LinearLayout.LayoutParams).also {
            it.setMargins(0, resources.getDimension(R.dimen.space_18).toInt(), 0, 0)
            findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton).layoutParams = it
        }
        findViewById<View>(R.id.myProfileGenderMaleDivLine).visibility = View.VISIBLE
        findViewById<View>(R.id.myProfileGenderFemaleDivLine).visibility = View.VISIBLE

        findViewById<View>(R.id.myProfileMaritalStatusSingleDivLine).visibility = View.VISIBLE
        findViewById<View>(R.id.myProfileMaritalStatusMarriedDivLine).visibility = View.VISIBLE
    }

    /**
     * The view-mode counterpart of the method above. Checked buttons use primary_brown100, the top
     * margin grows to space_35, and all four divider lines are hidden.
     */
    fun showViewModeRadioStyles() {
        radioButtons.forEach { radioButton ->
            if (radioButton.isChecked) {
                radioButton.setTextColor(ResUtil.getColor(R.color.primary_brown100))
            } else {
                radioButton.setTextColor(ResUtil.getColor(R.color.primary_dark40))
            }
        }
        (findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton).layoutParams as LinearLayout.LayoutParams).also {
            it.setMargins(0, resources.getDimension(R.dimen.space_35).toInt(), 0, 0)
            findViewById<RadioButton>(R.id.myProfileGenderFemaleRadioButton).layoutParams = it
        }
        (findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton).layoutParams as LinearLayout.LayoutParams).also {
            it.setMargins(0, resources.getDimension(R.dimen.space_35).toInt(), 0, 0)
            findViewById<RadioButton>(R.id.myProfileMaritalStatusMarriedRadioButton).layoutParams = it
        }
        findViewById<View>(R.id.myProfileGenderMaleDivLine).visibility = View.GONE
        findViewById<View>(R.id.myProfileGenderFemaleDivLine).visibility = View.GONE
        findViewById<View>(R.id.myProfileMaritalStatusSingleDivLine).visibility = View.GONE
        findViewById<View>(R.id.myProfileMaritalStatusMarriedDivLine).visibility = View.GONE
    }

    /**
     * Placeholders are set only when entering edit mode. Nothing in this class clears them on the
     * way back.
     */
    fun enableAllFieldsEditMode() {
        editFieldLayouts.forEach { editFieldLayout ->
            editFieldLayout.changeToEditMode()
        }
        setFieldPlaceholders()
    }

    fun disableAllFieldsEditMode() {
        editFieldLayouts.forEach { editFieldLayout ->
            editFieldLayout.changeToViewMode()
        }
    }

    /**
     * Clearing focus calls each field's focus listener, which may switch to edit mode. Callers
     * therefore run this before changeToViewMode.
     */
    fun clearFieldFocus() {
        editFieldLayouts.forEach { editFieldLayout ->
            editFieldLayout.editTextView.clearFocus()
        }
    }

    /**
     * Switches the bar, text fields and radio styling to edit mode, then redraws the mobile text
     * and all four option rows. Empty values become hints through the placeholder argument.
     */
    override fun changeToEditMode(viewModel: MyProfileViewModel) {
        showEditModeActionBar()
        enableAllFieldsEditMode()
        showEditModeRadioStyles()
        viewModel.mobileCountryCode.let { mobileCountryCode ->
            if (mobileCountryCode.isNullOrBlank().not()) {
                viewModel.mobileNumber.let { mobileNumber ->
                    if (mobileNumber.isNullOrBlank().not()) {
                        findViewById<MyProfileEditFieldLayout>(R.id.myProfileMobileNumberContainer).editTextView.setText("$mobileCountryCode $mobileNumber".toHighlightedSpannableString(
                            arrayOf<ParcelableSpan>(
                                ForegroundColorSpan(ResUtil.getColor(R.color.primary_gold100)),
                                RelativeSizeSpan(0.78f)),
                            viewModel.mobileCountryCode!!))
                    }
                }
            }
        }
        // A formatted date is shown only when both month and day are present. In every other case
        // the row gets a null value and just the placeholder.
        viewModel.birthdayMonth.let { birthdayMonth ->
            if (!birthdayMonth.isNullOrBlank()) {
                viewModel.birthdayDay.let { birthdayDay ->
                    if (!birthdayDay.isNullOrBlank()) {
                        // Only the month, zero-based so "3" becomes 2, and the day are set. The
                        // year and time fields stay at the current moment in the Hong Kong zone. A
                        // non-numeric string makes toInt throw NumberFormatException.
                        Calendar.getInstance().also { cal ->
                            cal.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                            cal.set(Calendar.MONTH, birthdayMonth.toInt() - 1)
                            cal.set(Calendar.DAY_OF_MONTH, birthdayDay.toInt())
                            findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).changeToEditMode(
                                null,
                                TimeUtil.getDateStr(cal.time, ResUtil.getString("v3_settings_personal_information_lbl_birth_month_and_date_format")),
                                ResUtil.getString("v3_settings_personal_information_lbl_birth_month_and_date_placeholder"))
                        }
                    } else {
                        findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).changeToEditMode(
                            null,
                            null,
                            ResUtil.getString("v3_settings_personal_information_lbl_birth_month_and_date_placeholder"))
                    }
                }
            } else {
                findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).changeToEditMode(
                    null,
                    null,
                    ResUtil.getString("v3_settings_personal_information_lbl_birth_month_and_date_placeholder"))
            }
        }
        // The year string is passed through unchanged, and a null year shows the placeholder.
        viewModel.birthdayYear.let { birthdayYear ->
            findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthYearContainer).changeToEditMode(null,
                    birthdayYear,
                    ResUtil.getString("v3_settings_personal_information_lbl_birth_year_placeholder"))
        }
        // Age range and country rows show a down-arrow icon in edit mode. The birth rows get null
        // for that icon.
        viewModel.ageGroupName.let { ageGroupName ->
            findViewById<MyProfileListOptionLayout>(R.id.myProfileAgeRangeContainer).changeToEditMode(
                R.drawable.ic_arrow_down,
                ageGroupName,
                ResUtil.getString("v3_settings_personal_information_lbl_age_range_placeholder"))
        }
        viewModel.countryName.let { countryName ->
            findViewById<MyProfileListOptionLayout>(R.id.myProfilePlaceOfResidenceContainer).changeToEditMode(
                R.drawable.ic_arrow_down,
                countryName,
                ResUtil.getString("v3_settings_personal_information_lbl_place_of_residence_placeholder"))
        }
    }

    /**
     * Switches everything back to read-only and rebuilds the picker state from the model. The
     * birth indexes are recomputed, and the interactor's birth, age group and country values are
     * overwritten, so any picker choices made during editing are dropped.
     */
    override fun changeToViewMode(viewModel: MyProfileViewModel) {
        showViewModeActionBar()
        disableAllFieldsEditMode()
        showViewModeRadioStyles()
        viewModel.mobileCountryCode.let { mobileCountryCode ->
            if (mobileCountryCode.isNullOrBlank().not()) {
                viewModel.mobileNumber.let { mobileNumber ->
                    if (mobileNumber.isNullOrBlank().not()) {
                        findViewById<MyProfileEditFieldLayout>(R.id.myProfileMobileNumberContainer).editTextView.setText("$mobileCountryCode $mobileNumber".toHighlightedSpannableString(
                            
                            arrayOf<ParcelableSpan>(
                                ForegroundColorSpan(ResUtil.getColor(R.color.primary_gold100)),
                                RelativeSizeSpan(0.78f)),
                            viewModel.mobileCountryCode!!))
                    }
                }
            }
        }
        // The month and day indexes are set only when both values are present. Missing either one
        // resets both to -1, which showDayAndMonth later turns into 0.
        viewModel.birthdayMonth.let { birthdayMonth ->
            if (!birthdayMonth.isNullOrBlank()) {
                viewModel.birthdayDay.let { birthdayDay ->
                    if (!birthdayDay.isNullOrBlank()) {
                        // These indexes are zero-based: month "12" and day "25" give 11 and 24,
                        // which the date picker uses as its starting positions.
                        birthMonthIndex = birthdayMonth.toInt() - 1
                        birthDayIndex = birthdayDay.toInt() - 1
                        Calendar.getInstance().also { cal ->
                            cal.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                            cal.set(Calendar.MONTH, birthdayMonth.toInt() - 1)
                            cal.set(Calendar.DAY_OF_MONTH, birthdayDay.toInt())
                            findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).changeToViewMode(
                                TimeUtil.getDateStr(cal.time,
                                    ResUtil.getString("v3_settings_personal_information_lbl_birth_month_and_date_format")))
                        }
                    } else {
                        birthMonthIndex = -1
                        birthDayIndex = -1
                        findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).changeToViewMode(null)
                    }
                }
            } else {
                birthMonthIndex = -1
                birthDayIndex = -1
                findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).changeToViewMode(null)
            }
        }
        // The year index is the position of the year in getYears(AppStyle.K11), or -1 if it is not
        // in that list. A blank year leaves birthYearIndex at its previous value.
        viewModel.birthdayYear.let { birthdayYear ->
            if (!birthdayYear.isNullOrBlank()) {
                birthYearIndex = getYears(AppStyle.K11).indexOf(birthdayYear)
            }
            findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthYearContainer).changeToViewMode(viewModel.birthdayYear)
        }
        findViewById<MyProfileListOptionLayout>(R.id.myProfileAgeRangeContainer).changeToViewMode(viewModel.ageGroupName)
        findViewById<MyProfileListOptionLayout>(R.id.myProfilePlaceOfResidenceContainer).changeToViewMode(viewModel.countryName)
        // Copies the stored values into the interactor so collectFormData sends them unchanged
        // unless a picker event replaces them.
        interactor.apply {
            birthDay = viewModel.birthdayDay
            birthMonth = viewModel.birthdayMonth
            birthYear = viewModel.birthdayYear
            ageGroupCode = viewModel.ageGroupCode
            countryCode = viewModel.countryCode
        }
    }

    /**
     * Sets the hints for the editable name fields and the option rows. Mobile, email and display
     * name get no hint here, apart from the display name entry in the first line.
     */
    fun setFieldPlaceholders() {
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileDisplayNameContainer).editTextView.hint = ResUtil.getString("v3_settings_personal_information_lbl_display_name_placeholder")
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileSurNameContainer).editTextView.hint = ResUtil.getString("v3_settings_personal_information_lbl_surname_placeholder")
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileGivenNameContainer).editTextView.hint = ResUtil.getString("v3_settings_personal_information_lbl_given_name_placeholder")
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileSurNameChineseContainer).editTextView.hint = ResUtil.getString("v3_settings_personal_information_lbl_surname_chinese_placeholder")
        findViewById<MyProfileEditFieldLayout>(R.id.myProfileGivenNameChineseContainer).editTextView.hint = ResUtil.getString("v3_settings_personal_information_lbl_given_name_chinese_placeholder")
        findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).data.hint = ResUtil.getString("v3_settings_personal_information_lbl_birth_month_and_date_placeholder")
        findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthYearContainer).data.hint = ResUtil.getString("v3_settings_personal_information_lbl_birth_year_placeholder")
        findViewById<MyProfileListOptionLayout>(R.id.myProfileAgeRangeContainer).data.hint = ResUtil.getString("v3_settings_personal_information_lbl_age_range_placeholder")
        findViewById<MyProfileListOptionLayout>(R.id.myProfilePlaceOfResidenceContainer).data.hint = ResUtil.getString("v3_settings_personal_information_lbl_place_of_residence_placeholder")
    }

    /**
     * Opens the country picker with its title, option list and starting index in the arguments
     * bundle. The fragment tag "country" is the same string onOptionEvent matches, so the two must
     * stay in step.
     */
    override fun showRegion(regions: ArrayList<String>, index: Int) {
        val dialog = OptionBottomSheetDialog()
        val bundle = Bundle()
        bundle.putString("title", ResUtil.getString("v3_common_country_picker_title"))
        bundle.putStringArrayList("options", regions)
        bundle.putInt("index", index)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "country")
    }

    /**
     * Same bundle layout as showRegion. The tag "age_range" must match the branch in
     * onOptionEvent.
     */
    override fun showAgeRange(ageRanges: ArrayList<String>, index: Int) {
        val dialog = OptionBottomSheetDialog()
        val bundle = Bundle()
        bundle.putString("title", ResUtil.getString("v3_common_age_range_picker_title"))
        bundle.putStringArrayList("options", ageRanges)
        bundle.putInt("index", index)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "age_range")
    }

    override fun showAgeRangeBelow18(show: Boolean) {
    }

    /**
     * When enable is false the age range row is locked. A non-blank range replaces the row text,
     * but interactor.ageGroupCode is not changed here.
     */
    override fun onAutoSelectAgeRange(enable: Boolean, ageRange: String?) {
        if (enable.not()) {
            findViewById<MyProfileListOptionLayout>(R.id.myProfileAgeRangeContainer).disableEditable()
        }
        if (ageRange.isNullOrBlank().not()) {
            findViewById<MyProfileListOptionLayout>(R.id.myProfileAgeRangeContainer).data.text = ageRange
        }
    }

    /**
     * With no known year the picker starts on the first entry. The index is stored back, so a
     * later date event passes 0 rather than -1 to autoSelectAgeRange.
     */
    override fun showYear(years: ArrayList<String>) {
        if (birthYearIndex == -1) {
            birthYearIndex = 0
        }
        val dialog = YearOfBirthBottomSheetDialog()
        val bundle = Bundle()
        bundle.putStringArrayList("years", years)
        bundle.putInt("selectedYear", birthYearIndex)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "year_of_birth")
    }

    /**
     * Missing indexes start the pickers at the first day and month. The bundle keys "days",
     * "selectedDay", "months" and "selectedMonth" are read by the dialog.
     */
    override fun showDayAndMonth(days: ArrayList<String>, months: ArrayList<String>) {
        if (birthDayIndex == -1) {
            birthDayIndex = 0
        }
        if (birthMonthIndex == -1) {
            birthMonthIndex = 0
        }
        val dialog = DateOfBirthBottomSheetDialog()
        val bundle = Bundle()
        bundle.putStringArrayList("days", days)
        bundle.putInt("selectedDay", birthDayIndex)
        bundle.putStringArrayList("months", months)
        bundle.putInt("selectedMonth", birthMonthIndex)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "date_of_birth")
    }

    /**
     * Runs on the main thread because it writes to views. A null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDateOfBirthEvent(dateOfBirthEvent: DateOfBirthEvent?) {
        // The event indexes are zero-based. dateIndex 4 and monthIndex 1 are stored in the
        // interactor as birthDay "5" and birthMonth "2", and shown as the formatted date for the
        // 5th of the second month.
        dateOfBirthEvent?.also { event ->
            birthDayIndex = event.dateIndex
            birthMonthIndex = event.monthIndex
            Calendar.getInstance().also { cal ->
                cal.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                // The month index goes straight into Calendar.MONTH, which is already zero-based,
                // while the day index needs +1 because DAY_OF_MONTH counts from 1.
                cal.set(Calendar.MONTH, birthMonthIndex)
                cal.set(Calendar.DAY_OF_MONTH, birthDayIndex + 1)
                findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthMonthDateContainer).data.text = TimeUtil.getDateStr(cal.time, ResUtil.getString("v3_settings_personal_information_lbl_birth_month_and_date_format"))
                interactor.birthDay = (birthDayIndex + 1).toString()
                interactor.birthMonth = (birthMonthIndex + 1).toString()

                // auto select age range
                interactor.autoSelectAgeRange(birthDayIndex, birthMonthIndex, birthYearIndex)
            }
        }
    }

    /**
     * Stores the chosen year's index for later date events and age checks, and keeps the year
     * string as both the interactor value and the row text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYearOfBirthEvent(yearOfBirthEvent: YearOfBirthEvent?) {
        yearOfBirthEvent?.also { event ->
            birthYearIndex = event.yearIndex

            interactor.birthYear = event.year
            findViewById<MyProfileListOptionLayout>(R.id.myProfileBirthYearContainer).data.text = event.year

            // auto select age range
            interactor.autoSelectAgeRange(birthDayIndex, birthMonthIndex, birthYearIndex)
        }
    }

    /**
     * Results from the option picker. A blank or unknown tag is ignored, and the tags must match
     * those passed to dialog.show in showRegion and showAgeRange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionEvent(optionEvent: OptionEvent?) {
        optionEvent?.also { event ->
            if (event.tag.isNullOrBlank().not()) {
                when (event.tag) {
                    "age_range" -> {
                        // The code stored is the picked position as a string, so the third entry
                        // gives "2". The label shown is the option text from the event.
                        interactor.ageGroupCode = event.index.toString()
                        findViewById<MyProfileListOptionLayout>(R.id.myProfileAgeRangeContainer).data.text = event.data
                    }
                    "country" -> {
                        // The country code is likewise the zero-based position in the regions list
                        // that showRegion was given.
                        interactor.countryCode = event.index.toString()
                        findViewById<MyProfileListOptionLayout>(R.id.myProfilePlaceOfResidenceContainer).data.text = event.data
                    }
                }
            }
        }
    }
}
