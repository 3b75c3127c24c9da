/*
 * Shows a member's club profile: a card face image, university email, student status, graduation
 * year and university, with not-verified labels. onCreate inflates the layout, binds the views and
 * runs init to build the router, output port and presenter and to set static texts, then asks the
 * presenter to load the profile. Results arrive through the UKlubProfileView methods, since the
 * output port is given this activity as its view: setData fills the screen, showLoading and
 * hideLoading toggle the overlay, and the open and reminder methods navigate. Taps on the edit and
 * resend buttons go to the presenter, and the back arrow acts like the system back key.
 */
package com.valmera.projectsea.core.uklub.profile.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.uklub.profile.UKlubProfileRouter;
import com.bramerel.positioning.positioning.UKlubProfileView;
import com.bramerel.positioning.positioning.UKlubProfilePresenter;
import com.bramerel.positioning.positioning.UKlubProfileOutputPort;

public class UKlubProfileActivity extends BaseAppCompatActivity implements UKlubProfileView {

	/**
	 * Filled by ButterKnife.bind in onCreate and set back to null by the binding's unbind; each id
	 * must exist in the inflated layout, or binding throws.
	 */
	@BindView(R.id.uKlubProfileActionBarTitleTextView) 		public TextView 	titleView;
	@BindView(R.id.uKlubProfileActionBarRightButtonTextView) 	public TextView 	editButton;

	@BindView(R.id.iv_uklub_profile_cardface) 					public ImageView 	cardFaceView;
	@BindView(R.id.tv_uklub_profile_cardface_title) 			public TextView 	cardFaceTitleView;
	@BindView(R.id.tv_uklub_profile_cardface_subtitle) 			public TextView 	cardFaceSubtitleView;

	@BindView(R.id.tv_uklub_profile_email_title) 				public TextView 	emailTitleView;
	@BindView(R.id.tv_uklub_profile_email)						public TextView 	emailView;
	@BindView(R.id.tv_uklub_profile_email_unverified) 			public TextView 	emailUnverifiedView;

	@BindView(R.id.tv_uklub_profile_current_student_title)		public TextView 	currentStudentTitleView;
	@BindView(R.id.tv_uklub_profile_current_student)			public TextView 	currentStudentView;

	@BindView(R.id.tv_uklub_profile_graduation_year_title)		public TextView 	graduationYearTitleView;
	@BindView(R.id.tv_uklub_profile_graduation_year)			public TextView 	graduationYearView;
	@BindView(R.id.tv_uklub_profile_graduation_year_unverified)	public TextView 	graduationYearUnverifiedView;

	@BindView(R.id.tv_uklub_profile_university_title)			public TextView 	universityTitleView;
	@BindView(R.id.tv_uklub_profile_university)					public TextView 	universityView;
	@BindView(R.id.tv_uklub_profile_university_unverified)		public TextView 	universityUnverifiedView;

	/**
	 * Overlay behind the resend button; it is always shown or hidden together with actionButton.
	 */
	@BindView(R.id.uKlubProfileActionButtonOverlay)						public View 		actionView;
	@BindView(R.id.uKlubProfileActionButton)					public Button		actionButton;

	@BindView(R.id.uKlubProfileLoadingView) 					public LoadingView loadingView;

	/**
	 * Created in init, so it stays null until onCreate has run init.
	 */
	public UKlubProfilePresenter presenter;
	/**
	 * Set to this activity in onCreate before init, which passes it to the router and the
	 * screen-width lookup.
	 */
	public Context context;
	public UKlubProfileRouter router;

	// ==================================== Override methods ====================================

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.uklub_profile);
		// Must be set before init, since init builds the router and measures the screen with it.
		context = this;

		ButterKnife.bind(this);

		// init reads the bound views and context and creates the presenter, so it must run after
		// bind and before presenter.showProfile().
		init();

		// Runs on every onCreate, so a recreated activity loads the profile again.
		presenter.showProfile();
	}

	@Override
	public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
		// Delegates to the base activity's handler, with this activity as the context.
		handleAppUpdate(context, appUpdate);
	}

	@Override
	public void onFail(com.valmera.projectsea.base.model.Error error) {
		handleBasicError(context, error);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Called after super so that the slide-right animation replaces the default exit
		// transition of the finishing activity.
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}

	// ==================================== Interface methods ====================================

	@Override
	public void setData(boolean verified, String cardFaceUrl, String email, String currentStudentValue, String graduationYearValue, String universityValue) {
		// Unverified labels become INVISIBLE, which keeps their layout space so rows don't shift.
		// The resend overlay and button become GONE and give up their space.
		if (verified) {
			emailUnverifiedView.setVisibility(View.INVISIBLE);
			graduationYearUnverifiedView.setVisibility(View.INVISIBLE);
			universityUnverifiedView.setVisibility(View.INVISIBLE);
			actionView.setVisibility(View.GONE);
			actionButton.setVisibility(View.GONE);
		} else {
			emailUnverifiedView.setVisibility(View.VISIBLE);
			graduationYearUnverifiedView.setVisibility(View.VISIBLE);
			universityUnverifiedView.setVisibility(View.VISIBLE);
			actionView.setVisibility(View.VISIBLE);
			actionButton.setVisibility(View.VISIBLE);
		}

		// The image loads only when the context passes ResUtil's check; otherwise the view keeps
		// what it showed before, and the texts below are still set.
		if (ResUtil.isValidContextForGlide(context)) {
			// Glide gets the application context, so the request follows the application's
			// lifecycle rather than this activity's; the placeholder shows until cardFaceUrl
			// loads.
			Glide.with(context.getApplicationContext())
					.load(cardFaceUrl)
					.placeholder(R.drawable.uklub_card_with_shadow)
					.into(cardFaceView);
		}
		// Values are shown as passed, with no formatting or null handling here.
		emailView.setText(email);
		currentStudentView.setText(currentStudentValue);
		graduationYearView.setText(graduationYearValue);
		universityView.setText(universityValue);
	}

	@Override
	public void onResendVerificationEmail() {
		router.openUKlubMembershipPage(false);
	}

	@Override
	public void openUKlubEditProfilePage() {
		router.openUKlubEditProfilePage();
	}

	@Override
	public void showUKlubMemberExpiredReminder() {
		AppFlowController.openReminderDialog(context, 1062, ResUtil.getString("u_klub_membership_lbl_reminder_expired_title"), ResUtil.getString("u_klub_membership_lbl_reminder_expired_message"), ResUtil.getString("common_ok"), null);
	}

	@Override
	public void showLoading() {
		loadingView.show();
	}

	@Override
	public void hideLoading() {
		loadingView.dismiss();
	}

	public final void init() {
		// Router and presenter are created anew on each call, so init must run only once per
		// activity.
		router = new UKlubProfileRouter(context);
		UKlubProfileOutputPort outputPort = new UKlubProfileOutputPort();
		outputPort.setView(this);
		// disposableManager comes from the base activity. The presenter is built with outputPort,
		// not with this activity directly.
		presenter = new UKlubProfilePresenter(disposableManager, outputPort);
		// The back arrow is not a bound field, so it is looked up here, and its single-click
		// listener reuses onBackPressed, including the slide animation.
		findViewById(R.id.uKlubProfileActionBarArrowBackImageButton)
				.setOnClickListener(new OnSingleClickListener() {
					@Override
					public void onSingleClick(View v) {
						UKlubProfileActivity.this.onBackPressed();
					}
				});
		// The edit button is wired here rather than through the binding, so this listener alone
		// handles its taps.
		editButton.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) { presenter.editProfile(); }
		});

		// Card face keeps a 240:159 aspect ratio at 64% of the screen width.
		cardFaceView.getLayoutParams().width = (int) (LayoutUtil.getScreenWidth(context) * 0.64);
		// dpToPx must return an int for this assignment to compile, so the math is integer:
		// multiply first, then divide. On a 1080 px wide screen, width = (int) 691.2 = 691, and
		// height = 691 × px(159) / px(240), about 457 px, truncated once.
		cardFaceView.getLayoutParams().height = cardFaceView.getLayoutParams().width * LayoutUtil.dpToPx(159.0F) / LayoutUtil.dpToPx(240.0F);

		// Labels come from ResUtil string keys at run time rather than from the layout.
		this.titleView.setText(ResUtil.getString("my_u_klub_profile_lbl_title"));
		this.editButton.setText(ResUtil.getString("my_u_klub_profile_btn_edit"));
		this.cardFaceTitleView.setText(ResUtil.getString("my_u_klub_profile_lbl_tier_name"));
		this.cardFaceSubtitleView.setText(ResUtil.getString("my_u_klub_profile_lbl_card_face_description"));
		this.emailTitleView.setText(ResUtil.getString("my_u_klub_profile_lbl_university_email"));
		this.emailUnverifiedView.setText(ResUtil.getString("my_u_klub_profile_lbl_not_verified"));
		this.currentStudentTitleView.setText(ResUtil.getString("my_u_klub_profile_lbl_current_student_title"));
		this.graduationYearTitleView.setText(ResUtil.getString("my_u_klub_profile_lbl_graduation_year"));
		this.graduationYearUnverifiedView.setText(ResUtil.getString("my_u_klub_profile_lbl_not_verified"));
		this.universityTitleView.setText(ResUtil.getString("my_u_klub_profile_lbl_university"));
		this.universityUnverifiedView.setText(ResUtil.getString("my_u_klub_profile_lbl_not_verified"));
		this.actionButton.setText(ResUtil.getString("my_u_klub_profile_btn_resend_verification_email"));

		// Unverified labels and the resend controls start hidden, so nothing shows as unverified
		// until setData reports the state.
		emailUnverifiedView.setVisibility(View.INVISIBLE);
		graduationYearUnverifiedView.setVisibility(View.INVISIBLE);
		universityUnverifiedView.setVisibility(View.INVISIBLE);

		actionView.setVisibility(View.GONE);
		actionButton.setVisibility(View.GONE);
	}

	/**
	 * The view binding ties this method to uKlubProfileActionButton through a debouncing listener.
	 */
	@OnClick(R.id.uKlubProfileActionButton)
	public void clickAction() {
		// The loading view is shown before presenter.resendVerificationEmail() starts, and nothing
		// in this method dismisses it.
		showLoading();
		presenter.resendVerificationEmail();
	}
}
