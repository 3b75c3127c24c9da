/*
 * Drives the U Klub registration form: it reads the university email whitelists, the graduation
 * years and the card face from preferences and intent extras, and hands them to a presenter that
 * owns the form state. User actions (typing an email, ticking yes or no, picking a year or a
 * university, accepting the terms, registering) are forwarded to the presenter, which answers
 * through the view callbacks that update icons, labels, the loading overlay and the register
 * button. Card face changes from another screen arrive as an EventBus event while the activity is
 * registered between onCreate and onDestroy. A completed registration is handed to the router for
 * navigation.
 */
package com.valmera.projectsea.core.uklub.register;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.MessageController;
import com.valmera.projectsea.common.dialog.DialogSelectionOnClickListener;
import com.valmera.projectsea.common.event.UKlubSelectCardFaceEvent;
import com.valmera.projectsea.common.model.UKlubCardFace;
import com.valmera.projectsea.common.model.UKlubEmailWhitelist;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.UKlubRegisterFormPresenter;
import com.bramerel.positioning.positioning.UKlubRegisterFormOutputPort;
import com.bramerel.positioning.positioning.UKlubRegisterFormView;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registration form screen. It builds a UKlubRegisterFormPresenter, passes itself to
 * UKlubRegisterFormOutputPort.setView, and implements UKlubRegisterFormView so the presenter's
 * results come back through the overrides below.
 */
public class UKlubRegisterFormActivity extends BaseAppCompatActivity implements UKlubRegisterFormView {

    @BindView(R.id.iv_uklub_register_form_cardface)
    public ImageView cardfaceView;
    @BindView(R.id.tv_uklub_register_form_cardface_title)
    public TextView cardfaceTitleView;
    @BindView(R.id.tv_uklub_register_form_cardface_subtitle)
    public TextView cardfaceSubtitleView;
    @BindView(R.id.tv_uklub_register_form_current_student_title)
    public TextView currentStudentTitleView;
    @BindView(R.id.iv_uklub_register_form_current_student_yes)
    public ImageView isCurrentStudentImageView;
    @BindView(R.id.tv_uklub_register_form_current_student_yes)
    public TextView isCurrentStudentTextView;
    @BindView(R.id.iv_uklub_register_form_current_student_no)
    public ImageView isNotCurrentStudentImageView;
    @BindView(R.id.tv_uklub_register_form_current_student_no)
    public TextView isNotCurrentStudentTextView;
    @BindView(R.id.tv_uklub_register_form_email_title)
    public TextView emailTitleView;
    @BindView(R.id.tv_uklub_register_form_mandatory)
    public TextView mandatoryView;
    @BindView(R.id.iv_uklub_register_form_email_tick)
    public ImageView emailTickView;
    @BindView(R.id.et_uklub_register_form_email)
    public EditText emailEditText;
    @BindView(R.id.tv_uklub_register_form_email_note)
    public TextView emailNoteView;
    @BindView(R.id.tv_uklub_register_form_graduation_year_title)
    public TextView graduationYearTitleView;
    @BindView(R.id.tv_uklub_register_form_graduation_year)
    public TextView graduationYearView;
    @BindView(R.id.tv_uklub_register_form_university_title)
    public TextView universityTitleView;
    @BindView(R.id.tv_uklub_register_form_university)
    public TextView universityView;
    @BindView(R.id.tv_uklub_register_form_university_warning_message)
    public TextView universityWarningMessageView;
    @BindView(R.id.tv_uklub_register_form_referral_code_title)
    public TextView referralCodeTitleView;
    @BindView(R.id.et_uklub_register_form_referral_code)
    public EditText referralCodeEditText;
    @BindView(R.id.ib_uklub_register_form_terms)
    public ImageButton termsButton;
    @BindView(R.id.tv_uklub_register_form_terms)
    public TextView termsView;
    @BindView(R.id.btn_uklub_register_form_action)
    public Button actionButton;
    /**
     * Set to this activity in onCreate, and used wherever a Context is needed, including by the
     * router and the dialogs.
     */
    public Context context;
    public LoadingController loadingController;

    public ArrayList<UKlubEmailWhitelist> emailWhitelists;
    public ArrayList<String> graduationYears;
    public UKlubCardFace cardFace;

    public UKlubRegisterFormPresenter presenter;
    public UKlubRegisterRouter router;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uklub_register_form);
        context = this;
        // Binding must come before init(), because init() writes text, layout sizes and listeners
        // into the bound views.
        ButterKnife.bind(this);

        // These three values are read before init() because init() passes them into the
        // UKlubRegisterFormPresenter constructor. getStringArrayListExtra and getParcelableExtra
        // return null when the extra is absent, and that null is passed on unchanged.
        emailWhitelists = MySharedPreferences.getUKlubUniversityEmailWhitelists();
        graduationYears = getIntent().getStringArrayListExtra("graduation_years");
        cardFace = getIntent().getParcelableExtra("cardface");
        init();

        // Runs after init() because presenter is created there; the presenter is then expected to
        // call displayCardFace back.
        presenter.showCardFace();

        // Registered only after the presenter exists, since the event handler calls into it;
        // onDestroy unregisters to pair with this.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also reached from the action bar back button, so both exits use the same slide-right
        // animation.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public final void init() {
        router = new UKlubRegisterRouter(context);

        UKlubRegisterFormOutputPort outputPort = new UKlubRegisterFormOutputPort();
        // The view is attached to the output port before the presenter is built, so callbacks it
        // makes from then on reach this activity. disposableManager is not declared here and comes
        // from BaseAppCompatActivity.
        outputPort.setView(this);
        presenter = new UKlubRegisterFormPresenter(disposableManager, outputPort, emailWhitelists, graduationYears, cardFace);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        // The card takes 64% of the screen width, and its height keeps a 240:159 aspect ratio;
        // with a 1080 px screen the width is 691, and if dpToPx returns 477 and 720 the height is
        // 691*477/720 = 457 after integer division.
        cardfaceView.getLayoutParams().width = (int) (0.64 * LayoutUtil.getScreenWidth(context));
        // The multiplication happens before the division, so little precision is lost to int
        // truncation.
        cardfaceView.getLayoutParams().height = cardfaceView.getLayoutParams().width * LayoutUtil.dpToPx(159.0F) / LayoutUtil.dpToPx(240.0F);

        cardfaceTitleView.setText(ResUtil.getString("u_klub_card_face_lbl_tier_name"));
        cardfaceSubtitleView.setText(ResUtil.getString("u_klub_card_face_lbl_card_face_description"));

        currentStudentTitleView.setText(ResUtil.getString("u_klub_sign_up_lbl_current_student_title"));
        isCurrentStudentTextView.setText(ResUtil.getString("u_klub_sign_up_lbl_is_current_student"));
        isNotCurrentStudentTextView.setText(ResUtil.getString("u_klub_sign_up_lbl_is_not_current_student"));

        universityWarningMessageView.setText(ResUtil.getString("u_klub_sign_up_lbl_reminder_invalid_email_message"));
        universityWarningMessageView.setVisibility(View.GONE);

        referralCodeTitleView.setText(ResUtil.getString("u_klub_sign_up_lbl_referral_code"));

        termsView.setText(ResUtil.getString("u_klub_sign_up_lbl_disclaimer"));

        emailTitleView.setText(ResUtil.getString("u_klub_sign_up_lbl_university_email"));
        emailEditText.addTextChangedListener(emailTextWatcher);
        mandatoryView.setText(ResUtil.getString("u_klub_sign_up_lbl_mandatory"));
        emailNoteView.setText(ResUtil.getString("u_klub_sign_up_lbl_university_email_hint"));

        graduationYearTitleView.setText(ResUtil.getString("u_klub_sign_up_lbl_graduation_year"));
        graduationYearView.setText(ResUtil.getString("u_klub_sign_up_ph_graduation_year"));
        // Placeholder colour until a year is picked; setGraduationYear switches it to the normal
        // text colour.
        graduationYearView.setTextColor(ResUtil.getColor(R.color.placeholder));

        universityTitleView.setText(ResUtil.getString("u_klub_sign_up_lbl_university"));

        actionButton.setText(ResUtil.getString("u_klub_sign_up_btn_register"));
        // Starts disabled; only the presenter turns it on, through enableButton.
        actionButton.setEnabled(false);
    }

    // Lowercases the email and strips spaces while keeping the cursor in place
    public TextWatcher emailTextWatcher = new TextWatcher() {
        // Text inserted by the most recent edit, as reported by onTextChanged; it is empty after a
        // pure deletion.
        public String lastInput = "";
        public int cursorPosition = 0;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int index, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int index, int before, int count) {
            // subSequence(index, index + count) is exactly the newly inserted text, so typing one
            // space gives " ", while pasting " x" gives " x".
            lastInput = charSequence.subSequence(index, index+count).toString();
        }

        @Override
        public void afterTextChanged(Editable input) {
            // setText below would fire this watcher again and recurse without end, so it is
            // detached first and attached again at the end.
            emailEditText.removeTextChangedListener(UKlubRegisterFormActivity.this.emailTextWatcher);

            cursorPosition = emailEditText.getSelectionEnd();
            // A single typed space is about to be removed, so the cursor moves back one place:
            // "ab" plus a space gives "ab " with cursor 3, which becomes "ab" with cursor 2.
            if (lastInput.equals(" ")) {
                cursorPosition--;
            }

            emailEditText.setText(input.toString().toLowerCase(Locale.ROOT).replace(" ", ""));
            // setText moves the cursor, so it is restored here; min() clamps it when more
            // characters were stripped than the one adjustment above covers, such as a pasted run
            // of spaces.
            emailEditText.setSelection(Math.min(cursorPosition, emailEditText.getText().length()));

            // The presenter receives only the normalised text, after lowercasing and space
            // removal.
            UKlubRegisterFormActivity.this.presenter.setEmail(emailEditText.getText().toString());

            emailEditText.addTextChangedListener(UKlubRegisterFormActivity.this.emailTextWatcher);
        }
    };

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void onComplete() {
        // The presenter reports success here, and the router moves on to the membership screen.
        router.navigateToMembershipAfterRegistered();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUKlubSelectCardFaceEvent(UKlubSelectCardFaceEvent event) {
        if (event != null) {
            presenter.setCardFace(event.getCardFace());
            presenter.showCardFace();
        }
    }

    @OnClick(R.id.ib_uklub_register_form_cardface)
    public void clickCardFace() {
        router.startSelectCardFaceEdit();
    }

    @OnClick(R.id.lo_uklub_register_form_current_student_yes)
    public void clickIsCurrentStudent() {
        // presenter.getCurrentStudent() may be null. In that case only the yes box is ticked,
        // because there is no previous choice to untick. Clicking an already chosen option leaves
        // the icons alone.
        if (presenter.getCurrentStudent() != null) {
            if (!presenter.getCurrentStudent()) {
                isCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox_ticked);
                isNotCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox);
            }
        }
        else {
            isCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox_ticked);
        }
        presenter.setCurrentStudent(Boolean.TRUE);
    }

    @OnClick(R.id.lo_uklub_register_form_current_student_no)
    public void clickIsNotCurrentStudent() {
        // Mirrors clickIsCurrentStudent: with no earlier choice only the no box is ticked, and a
        // repeat click on no leaves the icons as they are.
        if (presenter.getCurrentStudent() != null) {
            if (presenter.getCurrentStudent()) {
                isCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox);
                isNotCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox_ticked);
            }
        }
        else {
            isNotCurrentStudentImageView.setImageResource(R.drawable.ic_checkbox_ticked);
        }
        presenter.setCurrentStudent(Boolean.FALSE);
    }

    @OnClick(R.id.lo_uklub_register_form_graduation_year)
    public void clickGraduationYear() {
        MessageController.showOptions(context, "", presenter.getGraduationYears(), ResUtil.getString("common_ok"), new DialogSelectionOnClickListener() {
            @Override
            public void onSelect(int index, int number) {
                // A negative index from the dialog leaves the current year untouched; otherwise
                // the year string at that index is stored in the presenter.
                if (index >= 0) {
                    presenter.setGraduationYear(presenter.getGraduationYears().get(index));
                }
            }

            @Override
            public int describeContents() {
                // DialogSelectionOnClickListener requires the Parcelable methods; this listener
                // writes nothing into the parcel.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {}
        });
    }

    @OnClick(R.id.lo_uklub_register_form_university)
    public void clickUniversity() {
        MessageController.showOptions(context, "", presenter.getUniversityNames(), ResUtil.getString("common_ok"), new DialogSelectionOnClickListener() {
            @Override
            public void onSelect(int index, int number) {
                FATracker.logEvent("Membership", "Uklub Membership", "Click", "University Done");
                // The raw index is handed to the presenter as is, and the presenter maps it to a
                // university.
                presenter.selectUniversity(index);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {}
        });
    }

    @OnClick(R.id.btn_uklub_register_form_action)
    public void clickAction() {
        FATracker.logEvent("Membership", "Uklub Membership", "Click", "Register");
        // The keyboard is hidden and the loading overlay shown before the request; hideLoading,
        // from the view interface, is its counterpart.
        SystemUtil.hideKeyboard(emailEditText);
        showLoading();
        // The referral code is trimmed of surrounding whitespace; an empty field is sent as an
        // empty string.
        presenter.register(referralCodeEditText.getText().toString().trim());
    }

    @OnClick(R.id.ib_uklub_register_form_terms)
    public void clickTerms() {
        // The icon is set from the value before the flip. presenter.isTermsAccepted() is read
        // again in the next line before setTermsAccepted() changes it.
        if (presenter.isTermsAccepted()) {
            termsButton.setImageResource(R.drawable.ic_checkbox);
        }
        else {
            termsButton.setImageResource(R.drawable.ic_checkbox_ticked);
        }
        presenter.setTermsAccepted(!presenter.isTermsAccepted());
    }

    @Override
    public void displayCardFace(String cardface) {
        // The load is skipped when the context fails this check; Glide is given the application
        // context, and the placeholder card shows until the image is ready.
        if (ResUtil.isValidContextForGlide(context)) {
            Glide.with(context.getApplicationContext())
                    .load(cardface)
                    .placeholder(R.drawable.uklub_card_with_shadow)
                    .into(cardfaceView);
        }
    }

    @Override
    public void setGraduationYear(String year) {
        graduationYearView.setText(year);
        graduationYearView.setTextColor(ResUtil.getColor(R.color.basic_text));
    }

    @Override
    public void setUniversity(String university, boolean isApproved) {
        universityView.setText(university);
        if (isApproved) {
            universityWarningMessageView.setVisibility(View.VISIBLE);
        }
        else {
            universityWarningMessageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayValidEmailTick(boolean isValid) {
        if (isValid) {
            emailTickView.setVisibility(View.VISIBLE);
        }
        else {
            // GONE rather than INVISIBLE, so the tick takes no space while the email does not
            // match.
            emailTickView.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableButton(boolean state) {
        actionButton.setEnabled(state);
    }

    public void showInvalidEmailReminder() {
        // Uses the same message text that init() puts on universityWarningMessageView.
        AppFlowController.openReminderDialog(context, 1000, ResUtil.getString("common_reminder_title"), ResUtil.getString("u_klub_sign_up_lbl_reminder_invalid_email_message"), ResUtil.getString("common_ok"), null);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }
}
