/*
 * Runs the U Klub profile edit screen, which covers email, current-student choice, graduation
 * year, university and card face. onCreate binds the layout, then builds the router and a
 * presenter whose output port points back at this Activity. It then shows loading and asks the
 * presenter to load the profile, and results come back through the UKlubEditProfileView methods
 * such as setData, enableButton, onComplete and onFail. Taps and email typing are forwarded to the
 * presenter. A card face chosen on the select-card-face screen returns as an EventBus event,
 * received between register in onCreate and unregister in onDestroy.
 */
package com.valmera.projectsea.core.uklub.profile.edit;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.MessageController;
import com.valmera.projectsea.common.dialog.DialogSelectionOnClickListener;
import com.valmera.projectsea.common.event.UKlubSelectCardFaceEvent;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.uklub.profile.UKlubProfileRouter;
import com.bramerel.positioning.positioning.UKlubEditProfilePresenter;
import com.bramerel.positioning.positioning.UKlubEditProfileOutputPort;
import com.bramerel.positioning.positioning.UKlubEditProfileView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

public class UKlubEditProfileActivity extends BaseAppCompatActivity implements UKlubEditProfileView {

    // ----------------------------------------------------------- ui component

    @BindView(R.id.uKlubEditProfileActionBarRightButtonTextView)
    public TextView actionButton;

    @BindView(R.id.uKlubEditProfileActionBarTitleTextView)
    public TextView titleView;

    @BindView(R.id.tv_uklub_edit_profile_cardface_title)
    public TextView cardfaceTitleView;

    @BindView(R.id.tv_uklub_edit_profile_cardface_subtitle)
    public TextView cardfaceSubtitleView;

    @BindView(R.id.iv_uklub_edit_profile_cardface)
    public ImageView cardfaceView;

    @BindView(R.id.tv_uklub_edit_profile_mandatory)
    public TextView mandatoryView;

    @BindView(R.id.tv_uklub_edit_profile_email_title)
    public TextView emailTitleView;

    @BindView(R.id.et_uklub_edit_profile_email)
    public EditText emailEditText;

    /**
     * Shown only while the email is editable; setData uses INVISIBLE rather than GONE, so its
     * space stays reserved.
     */
    @BindView(R.id.tv_uklub_edit_profile_email_note)
    public TextView emailNoteView;

    /**
     * Toggled by displayValidEmailTick between VISIBLE and GONE, so it takes no space while
     * hidden.
     */
    @BindView(R.id.iv_uklub_edit_profile_email_tick)
    public ImageView emailTickView;

    @BindView(R.id.tv_uklub_edit_profile_current_student_title)
    public TextView currentStudentTitleView;

    /**
     * The yes and no tick images form a pair kept opposite, one ticked and one plain, by setData
     * and the two current-student click handlers.
     */
    @BindView(R.id.iv_uklub_edit_profile_current_student_yes)
    public ImageView isCurrentStudentImageView;

    @BindView(R.id.tv_uklub_edit_profile_current_student_yes)
    public TextView isCurrentStudentTextView;

    @BindView(R.id.iv_uklub_edit_profile_current_student_no)
    public ImageView isNotCurrentStudentImageView;

    @BindView(R.id.tv_uklub_edit_profile_current_student_no)
    public TextView isNotCurrentStudentTextView;

    /**
     * setData enables or disables this row; while it is disabled Android does not deliver the tap,
     * so clickGraduationYear is not reached.
     */
    @BindView(R.id.lo_uklub_edit_profile_graduation_year)
    public View graduationYearLayout;

    @BindView(R.id.tv_uklub_edit_profile_graduation_year_title)
    public TextView graduationYearTitleView;

    @BindView(R.id.tv_uklub_edit_profile_graduation_year)
    public TextView graduationYearView;

    @BindView(R.id.iv_uklub_edit_profile_graduation_year_drop_down)
    public ImageView graduationYearDropDownView;

    /**
     * Enabled or disabled by setData in the same way as the graduation-year row, which decides
     * whether clickUniversity can be reached.
     */
    @BindView(R.id.lo_uklub_edit_profile_university)
    public View universityLayout;

    @BindView(R.id.tv_uklub_edit_profile_university_title)
    public TextView universityTitleView;

    @BindView(R.id.tv_uklub_edit_profile_university)
    public TextView universityView;

    @BindView(R.id.iv_uklub_edit_profile_university_drop_down)
    public ImageView universityDropDownView;

    /**
     * Starts INVISIBLE from init and is switched only by the showWarningMessage flag of
     * setUniversity.
     */
    @BindView(R.id.tv_uklub_edit_profile_university_warning_message)
    public TextView universityWarningMessageView;

    @BindView(R.id.uKlubEditProfileLoadingView)
    public LoadingView loadingView;

    // ----------------------------------------------------------- variable

    public Context context;
    
    public UKlubProfileRouter router;
    
    /**
     * Created in init; onCreate, the click handlers, the text watcher and the event handler all
     * call it, so init must run before any of them.
     */
    public UKlubEditProfilePresenter presenter;

    // ----------------------------------------------------------- life cycle function

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uklub_edit_profile);

        context = this;
        // bind must follow setContentView, because it looks up the @BindView ids in the inflated
        // layout.
        ButterKnife.bind(this);

        // init needs context and the bound views, and it creates the presenter used on the next
        // lines.
        init();

        // Data flow
        showLoading();
        // Loading is shown first so the screen is covered while the profile is fetched;
        // hideLoading is the view method that removes it.
        presenter.loadProfile();

        // Registered after the presenter exists, so an incoming card-face event can call it;
        // paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed Activity and go on
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after super.onBackPressed has finished the screen and replaces the exit animation
        // with a slide to the right, the reverse of the slide-left the router uses to open it.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
    
    // ----------------------------------------------------------- ui event function

    @OnClick({R.id.uKlubEditProfileActionBarRightButtonTextView})
    public void clickAction() {
        // The analytics event is logged on every tap, before the update starts.
        FATracker.logEvent("Membership", "Uklub Membership", "Click", "Email Update");
        
        SystemUtil.hideKeyboard(emailEditText);

        showLoading();
        // Loading is shown before the request; its outcome arrives through onComplete, which
        // leaves via the router, or through onFail.
        presenter.updateProfile();
    }

    @OnClick({R.id.iv_uklub_edit_profile_cardface})
    public void clickCardFace() {
        // The picker opens with edit_mode set; the chosen face comes back later through
        // onUKlubSelectCardFaceEvent, not as an activity result.
        router.openUKlubSelectCardFacePage();
    }

    @OnClick({R.id.lo_uklub_edit_profile_graduation_year})
    public void clickGraduationYear() {
        // The dialog lists getGraduationYears() and reports the picked position to onSelect; its
        // title is empty and its button uses the common OK string.
        MessageController.showOptions(context, "", presenter.getGraduationYears(), ResUtil.getString("common_ok"), new DialogSelectionOnClickListener(){
            @Override
            public void onSelect(int which, int msg) {
                // A negative index means nothing was picked, and get() would throw on it.
                // getGraduationYears() is fetched again here, so the index is valid only if the
                // list has the same order as when the dialog was built.
                if(which >= 0)
                    presenter.setGraduationYear(presenter.getGraduationYears().get(which));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {

            }
        });
    }

    @OnClick({R.id.lo_uklub_edit_profile_current_student_yes})
    public void clickIsCurrentStudent() {
        // The images change only when isCurrentStudent() is false, but setCurrentStudent(true) is
        // passed on every click.
        if(!presenter.isCurrentStudent()) {
            isCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox_ticked);
            isNotCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox);
        }

        presenter.setCurrentStudent(true);
    }

    @OnClick({R.id.lo_uklub_edit_profile_current_student_no})
    public void clickIsNotCurrentStudent() {
        // Mirror of clickIsCurrentStudent: the images change only when isCurrentStudent() is true,
        // and setCurrentStudent(false) is always passed.
        if(presenter.isCurrentStudent()) {
            isCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox);
            isNotCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox_ticked);
        }

        presenter.setCurrentStudent(false);
    }

    @OnClick({R.id.lo_uklub_edit_profile_university})
    public void clickUniversity() {
        MessageController.showOptions(context, "", presenter.getUniversityNames(), ResUtil.getString("common_ok"), new DialogSelectionOnClickListener(){
            @Override
            public void onSelect(int which, int msg) {
                // Unlike the graduation-year handler, the position is passed on as given, with no
                // check for a negative value.
                presenter.selectUniversity(which);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {

            }
        });
    }

    // ----------------------------------------------------------- function

    @Override
    public void hideLoading() {
        // Part of the view interface alongside showLoading; within this screen only showLoading is
        // called directly.
        loadingView.dismiss();
    }

    @Override
    public void showLoading() {
        loadingView.show();
    }

    public final void init() {
        // The router keeps this context and casts it to Activity, which holds because it is this
        // Activity.
        router = new UKlubProfileRouter(context);

        UKlubEditProfileOutputPort outputPort = new UKlubEditProfileOutputPort();
        outputPort.setView(this);
        // The output port receives this view before the presenter is built around it;
        // disposableManager comes from BaseAppCompatActivity.
        presenter = new UKlubEditProfilePresenter(disposableManager, outputPort);

        // Sending the back arrow through onBackPressed gives it the same slide-right exit as the
        // system back key.
        findViewById(R.id.uKlubEditProfileActionBarArrowBackImageButton).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        cardfaceView.getLayoutParams().width = (int)(LayoutUtil.getScreenWidth(context) * 0.64);
        // On a 1080 px wide screen the width is (int)(1080 × 0.64) = 691. If dpToPx gives 477 and
        // 720 for 159 and 240, the height is 691 × 477 / 720 = 457 in integer division, which
        // keeps the 240:159 card ratio. Multiplying first avoids the 0 that an integer 159/240
        // would give.
        cardfaceView.getLayoutParams().height = cardfaceView.getLayoutParams().width * LayoutUtil.dpToPx(159) / LayoutUtil.dpToPx(240);

        titleView.setText(ResUtil.getString("edit_u_klub_profile_lbl_title"));
        emailTitleView.setText(ResUtil.getString("edit_u_klub_profile_lbl_university_email"));
        mandatoryView.setText(ResUtil.getString("edit_u_klub_profile_lbl_mandatory"));
        emailNoteView.setText(ResUtil.getString("edit_u_klub_profile_university_email_hint"));
        graduationYearTitleView.setText(ResUtil.getString("edit_u_klub_profile_lbl_graduation_year"));
        universityTitleView.setText(ResUtil.getString("edit_u_klub_profile_lbl_university"));
        actionButton.setText(ResUtil.getString("edit_u_klub_profile_btn_update"));
        // Stays disabled until enableButton(true) arrives through the view interface.
        actionButton.setEnabled(false);

        cardfaceTitleView.setText(ResUtil.getString("edit_u_klub_profile_lbl_tier_name"));
        cardfaceSubtitleView.setText(ResUtil.getString("edit_u_klub_profile_lbl_card_face_description"));
        currentStudentTitleView.setText(ResUtil.getString("edit_u_klub_profile_lbl_current_student_title"));
        isCurrentStudentTextView.setText(ResUtil.getString("edit_u_klub_profile_lbl_is_current_student"));
        isNotCurrentStudentTextView.setText(ResUtil.getString("edit_u_klub_profile_lbl_is_not_current_student"));
        universityWarningMessageView.setText(ResUtil.getString("edit_u_klub_profile_reminder_invalid_email_message"));
        // INVISIBLE keeps its height reserved, so showing it later from setUniversity does not
        // move the rows below.
        universityWarningMessageView.setVisibility(View.INVISIBLE);
    }

    /**
     * Lowercases the email and strips spaces as it is typed, then passes the result to
     * presenter.setEmail.
     */
    public TextWatcher emailTextWatcher = new TextWatcher() {
        // Holds the characters inserted by the latest change, which afterTextChanged then reads.
        String changedText = "";
        int selectionEnd = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The inserted part is s from start for count characters; a pure deletion leaves it
            // empty.
            changedText = s.subSequence(start, start + count).toString();
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Remove listener to avoid endless loop
            UKlubEditProfileActivity.this.emailEditText.removeTextChangedListener(UKlubEditProfileActivity.this.emailTextWatcher);

            // Keep selection since we will replace the text
            selectionEnd = UKlubEditProfileActivity.this.emailEditText.getSelectionEnd();
            // Only a single typed space moves the cursor back. With "ab|", typing a space gives
            // end 3, which is reduced to 2 and matches "ab" once the space is stripped. Pasting "a
            // b" leaves the end unchanged and relies on the clamp below.
            if(changedText.equals(" "))
                selectionEnd--;

            // Operation on text
            UKlubEditProfileActivity.this.emailEditText.setText(editable.toString().toLowerCase(Locale.ROOT).replace(" ", ""));
            // Keep original cursor, within the shortened text
            selectionEnd = Math.min(selectionEnd, UKlubEditProfileActivity.this.emailEditText.length());
            UKlubEditProfileActivity.this.emailEditText.setSelection(selectionEnd);

            UKlubEditProfileActivity.this.presenter.setEmail(UKlubEditProfileActivity.this.emailEditText.getText().toString());

            // Re-attached after setText, so the rewrite above does not re-enter this watcher while
            // the next user edit does.
            UKlubEditProfileActivity.this.emailEditText.addTextChangedListener(UKlubEditProfileActivity.this.emailTextWatcher);
        }
    };

    // ----------------------------------------------------------- contract override function

    @Override
    public void onAppUpdate(Constants.APP_UPDATE status) {
        // App-update handling is left to the base class helper.
        handleAppUpdate(context, status);
    }

    @Override
    public void onComplete(boolean isSuccess) {
        // isSuccess picks which membership page MainActivity opens; the router then finishes this
        // screen.
        router.openUKlubMembershipPage(isSuccess);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Error display is delegated to the base class helper, using this screen's context.
        handleBasicError(context, error);
    }

    @Override
    public void enableButton(boolean isEnable) {
        // The only path that re-enables the update button after init disables it.
        actionButton.setEnabled(isEnable);
    }

    /**
     * Each of the three sections follows one pattern. When editable, the title and value are dark
     * and the control is active. Otherwise the title is gold and read-only, the value is dimmed,
     * and the control is disabled or not focusable.
     */
    @Override
    public void setData(boolean isEmailEditable, String email, boolean isCurrentStudent, boolean isGraduationYearEditable, String graduationYear, boolean isUniversityEditable, String university) {
        // Email
        if(isEmailEditable) {
            emailTitleView.setText(ResUtil.getString("edit_u_klub_profile_lbl_university_email"));
            emailTitleView.setTextColor(ResUtil.getColor(R.color.primary_dark100));
            emailEditText.setFocusable(true);
            // Attached before setText(email) below, so the loaded email is also normalised and
            // passed to presenter.setEmail.
            emailEditText.addTextChangedListener(UKlubEditProfileActivity.this.emailTextWatcher);
            emailEditText.setTextColor(ResUtil.getColor(R.color.primary_dark100));

            emailNoteView.setVisibility(View.VISIBLE);
        }
        else {
            emailTitleView.setText(ResUtil.getString("edit_u_klub_profile_lbl_university_email_read_only"));
            emailTitleView.setTextColor(ResUtil.getColor(R.color.primary_gold100));
            // setFocusable(false) stops the field from taking focus and raising the keyboard, so
            // the user cannot edit it.
            emailEditText.setFocusable(false);
            // Detached before setText(email) below, so a read-only email is shown as given and not
            // passed to presenter.setEmail.
            emailEditText.removeTextChangedListener(UKlubEditProfileActivity.this.emailTextWatcher);
            emailEditText.setTextColor(ResUtil.getColor(R.color.primary_dark40));

            emailNoteView.setVisibility(View.INVISIBLE);
        }

        // Graduation Year
        if(isGraduationYearEditable) {
            graduationYearTitleView.setTextColor(ResUtil.getColor(R.color.primary_dark100));
            graduationYearView.setTextColor(ResUtil.getColor(R.color.primary_dark100));
            graduationYearDropDownView.setVisibility(View.VISIBLE);
            graduationYearLayout.setEnabled(true);
        }
        else {
            graduationYearTitleView.setTextColor(ResUtil.getColor(R.color.primary_gold100));
            graduationYearView.setTextColor(ResUtil.getColor(R.color.primary_dark40));
            // GONE hides the drop-down arrow without keeping its space.
            graduationYearDropDownView.setVisibility(View.GONE);
            graduationYearLayout.setEnabled(false);
        }

        // University
        if(isUniversityEditable) {
            universityTitleView.setText(ResUtil.getString("edit_u_klub_profile_lbl_university"));
            universityTitleView.setTextColor(ResUtil.getColor(R.color.primary_dark100));
            universityView.setTextColor(ResUtil.getColor(R.color.primary_dark100));
            universityDropDownView.setVisibility(View.VISIBLE);
            universityLayout.setEnabled(true);
        }
        else {
            universityTitleView.setText(ResUtil.getString("edit_u_klub_profile_lbl_university_read_only"));
            universityTitleView.setTextColor(ResUtil.getColor(R.color.primary_gold100));
            universityView.setTextColor(ResUtil.getColor(R.color.primary_dark40));
            universityDropDownView.setVisibility(View.GONE);
            universityLayout.setEnabled(false);
        }

        emailEditText.setText(email);
        if(isCurrentStudent) {
            isCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox_ticked);
            isNotCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox);
        }
        else {
            isCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox);
            isNotCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox_ticked);
        }
        // Graduation year and university are shown as given; later changes arrive through
        // setGraduationYear and setUniversity.
        graduationYearView.setText(graduationYear);
        universityView.setText(university);
    }

    @Override
    public void displayCardFace(String cardFaceUrl) {
        // Glide runs only while the context passes isValidContextForGlide. The request uses the
        // application context, so it is not bound to this Activity's lifecycle, and the card
        // placeholder shows until the URL loads.
        if(ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                    .load(cardFaceUrl)
                    .placeholder(R.drawable.uklub_card_with_shadow)
                    .into(cardfaceView);
        }
    }

    @Override
    public void setGraduationYear(String graduationYear) {
        graduationYearView.setText(graduationYear);
    }

    @Override
    public void setUniversity(String university, boolean showWarningMessage) {
        universityView.setText(university);
        if(showWarningMessage) {
            universityWarningMessageView.setVisibility(View.VISIBLE);
        }
        else {
            universityWarningMessageView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void displayValidEmailTick(boolean show) {
        if(show)
            emailTickView.setVisibility(View.VISIBLE);
        else
            emailTickView.setVisibility(View.GONE);
    }

    public void showInvalidEmailReminder() {
        // Shows the invalid-email message, the same string as the inline university warning, in a
        // reminder dialog with the common title and OK button.
        AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("common_reminder_title"), ResUtil.getString("edit_u_klub_profile_reminder_invalid_email_message"), ResUtil.getString("common_ok"), null);
    }

    // ----------------------------------------------------------- event bus & result receiver

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUKlubSelectCardFaceEvent(UKlubSelectCardFaceEvent event) {
        // setCardFace() receives the new card face before showCardFace() runs, and both are
        // skipped for a null event.
        if(event != null) {
            presenter.setCardFace(event.getCardFace());
            presenter.showCardFace();
        }
    }
}
