/*
 * Shows a parked car's free-parking redemption screen and passes user actions to a
 * FreeParkingRedeemer, which is built from the mall code, car record and time difference taken
 * from the launching intent. The activity implements CarParkingFreeHourView and is attached to a
 * RedeemFreeParkingPresenter, so results come back through the view callbacks that fill in plate,
 * times, pending rows and option states. Reminder dialogs return through onActivityResult by
 * request code, and two in-app broadcasts deliver scanned receipt batches and K-dollar choices. A
 * repeating timer keeps asking the presenter to report entry time until the activity is destroyed.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle;
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint;
import com.valmera.projectsea.base.content.GlobalKDPData;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.content.user.K11UserManager;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.MallCode;
import com.valmera.projectsea.base.model.PageCode;
import com.valmera.projectsea.base.utils.NavigationEnterStyle;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.ButtonController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.carpark.landing.CarRecordCountUpTimer;
import com.valmera.projectsea.oneapp.APPRoutine;

import java.util.ArrayList;

import unnamed.FreeParkingRedeemer;
import unnamed.RedeemFreeParkingPresenter;
import unnamed.Navigator2;
import unnamed.CarParkingFreeHourView;
import unnamed.RedeemItem;

public class RedeemFreeParkingActivity
		extends BaseAppCompatActivity
		implements CarParkingFreeHourView
{
	@BindView(R.id.lo_carpark_redeem_free_parking_content)
	View                  contentView;
	@BindView(R.id.tv_carpark_redeem_free_parking_car_plate)
	TextView              carPlateView;
	@BindView(R.id.tv_carpark_redeem_free_parking_parking_time_title)
	TextView              parkingTimeTitleView;
	@BindView(R.id.tv_carpark_redeem_free_parking_parking_time)
	TextView              parkingTimeView;
	@BindView(R.id.tv_carpark_redeem_free_parking_total_free_parking_hour_title)
	TextView              totalFreeParkingHourTitleView;
	@BindView(R.id.tv_carpark_redeem_free_parking_total_free_parking_hour)
	TextView              totalFreeParkingHourView;
	@BindView(R.id.tv_carpark_redeem_free_parking_free_hour_applied_title)
	TextView              freeHourAppliedTitleView;
	@BindView(R.id.lo_carpark_redeem_free_parking_free_hour_applied)
	LinearLayout          freeHourAppliedLayout;
	@BindView(R.id.lo_carpark_redeem_free_parking_pending_submission_header)
	View                  pendingSubmissionView;
	@BindView(R.id.tv_carpark_redeem_free_parking_pending_submission_title)
	TextView              pendingSubmissionTitleView;
	@BindView(R.id.tv_carpark_redeem_free_parking_pending_submission_notice)
	TextView              pendingSubmissionNoticeView;
	@BindView(R.id.lo_carpark_redeem_free_parking_pending_submission)
	LinearLayout          pendingSubmissionLayout;
	@BindView(R.id.tv_carpark_redeem_free_parking_pending_submission_remark)
	TextView              pendingSubmissionRemarkView;
	@BindView(R.id.tv_carpark_redeem_free_parking_redeem_hour_title)
	TextView              redeemHourTitleView;
	@BindView(R.id.lo_carpark_redeem_free_parking_scan_receipt)
	View                  scanReceiptView;
	@BindView(R.id.tv_carpark_redeem_free_parking_scan_receipt_title)
	TextView              scanReceiptTitleView;
	@BindView(R.id.tv_carpark_redeem_free_parking_scan_receipt_description)
	TextView              scanReceiptDescriptionView;
	@BindView(R.id.btn_carpark_redeem_free_parking_scan_receipt)
	Button                scanReceiptButton;
	@BindView(R.id.v_carpark_redeem_free_parking_scan_receipt_separator)
	View                  scanReceiptSeparatorView;
	@BindView(R.id.lo_carpark_redeem_free_parking_use_k_dollar)
	View                  useKDollarView;
	@BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_title)
	TextView              useKDollarTitleView;
	@BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_description)
	TextView              useKDollarDescriptionView;
	@BindView(R.id.btn_carpark_redeem_free_parking_use_k_dollar)
	Button                useKDollarButton;
	@BindView(R.id.btn_carpark_redeem_free_parking_next)
	Button                nextButton;
	/**
	 * Assigned in onCreate before init, so every inflater, navigator and dialog call below runs
	 * against this activity.
	 */
	public    Context                    context;
	public    LayoutInflater             layoutInflater;
	public    String                     mallCode;
	public    CarRecord                  carRecord;
	/**
	 * Read from the "time_diff" extra and defaulting to 0 when the extra is absent; it is only
	 * handed to the FreeParkingRedeemer constructor.
	 */
	public    long                       timeDiff;
	public    LoadingController          loadingController;
	/**
	 * Created in init and used by the dialog results, the broadcast receiver and the timer, so
	 * none of those paths may run before init.
	 */
	public    FreeParkingRedeemer        presenter;
	/**
	 * Kept as a field so onDestroy can cancel it; otherwise its ticks would keep calling the
	 * presenter after the screen is gone.
	 */
	public    CarRecordCountUpTimer      countUpTimer;
	public    Navigator2 navigator;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.carpark_redeem_free_parking);
		
		context = this;
		
		// Binding must come before init, because init writes text and visibility on the bound
		// views.
		ButterKnife.bind(this);
		
		// extract the data from the intent
		Intent intent = getIntent();
		// The extras are read before init because init passes mallCode, carRecord and timeDiff
		// into the FreeParkingRedeemer constructor.
		mallCode = intent.getStringExtra("mall_code");
		carRecord = (CarRecord) intent.getSerializableExtra("car_record");
		timeDiff = intent.getLongExtra("time_diff", 0);
		
		init();
		
		// The loading overlay is shown here; hiding it is left to the presenter through
		// hideLoading once the member-code redeem call completes.
		showLoading();
		presenter.redeemByMemberCode();
		
		// register receiver
		
		IntentFilter filter = new IntentFilter();
		filter.addAction("redeem_free_parking_scan_spending_success_filter");
		filter.addAction("redeem_free_parking_use_k_dollar_filter");
		// Registered after init because the receiver calls the presenter; RECEIVER_NOT_EXPORTED
		// keeps broadcasts from other apps from reaching it.
		this.registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		// The scan-receipt reminder is opened with only an OK label, so scanning proceeds whatever
		// the result code is.
		if (requestCode == Constants.REMINDER_REDEEM_FREE_PARKING_SCAN_RECEIPT_REMINDER) {
			presenter.proceedToScanSpending();
		} else if (requestCode == Constants.REMINDER_REDEEM_FREE_PARKING_SUBMIT_CONFIRMATION) {
			// Submission runs only when the user confirms; a cancel leaves the screen unchanged.
			if (resultCode == RESULT_OK) {
				showLoading();
				presenter.submitReceipt();
			}
		} else if (requestCode == Constants.REMINDER_KDP_NOT_BIND && resultCode == RESULT_OK) {
			
			// An unbound user who accepted the bind prompt is sent to the login page in KDP style
			// with a KDP-migration endpoint for the K11 app, entering left-in-left-out.
			new APPRoutine().routeToPage(RedeemFreeParkingActivity.this, new LoginRegisterBundle(
					AppStyle.KDP,
					MallCode.Companion.getMallCodeByKey(mallCode),
					new LoginRegisterEndPoint.KDPMigration(AppStyle.K11),
					NavigationEnterStyle.LeftInLeftOut,
					null,
					null,
					null,
					PageCode.LOGIN
			));
		}
	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();
		
		// The timer is created in init, so it is null only if onCreate failed before init
		// finished.
		if (countUpTimer != null) {
			countUpTimer.cancel();
		}
		
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, which happens if onCreate stopped before registering; the exception is only
		// logged so destruction can finish.
		try {
			unregisterReceiver(receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onBackPressed(){
		super.onBackPressed();
		// Replaces the default exit animation with a slide to the right.
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}
	
	@Override
	public void onAppUpdate(Constants.APP_UPDATE type){
		handleAppUpdate(context, type);
	}
	
	@Override
	public void onFail(com.valmera.projectsea.base.model.Error error){
		handleBasicError(context, error);
	}
	
	@Override
	public void showLoading(){
		loadingController.show();
	}
	
	@Override
	public void hideLoading(){
		loadingController.dismiss();
	}
	
	@Override
	public void openScanSpendingPage(Constants.SCAN_SPENDING_TYPE type){
		navigator.startScanSpending(type);
	}
	
	/**
	 * This is the first callback that reveals the content hidden in init.
	 */
	@Override
	public void setCarPlate(String text){
		contentView.setVisibility(View.VISIBLE);
		
		// Resets the applied and pending sections to hidden, so they appear only when
		// displayFreeHourAppliedList or setPendingSubmission later shows them.
		freeHourAppliedTitleView.setVisibility(View.GONE);
		freeHourAppliedLayout.setVisibility(View.GONE);
		pendingSubmissionView.setVisibility(View.GONE);
		pendingSubmissionLayout.setVisibility(View.GONE);
		pendingSubmissionRemarkView.setVisibility(View.GONE);
		
		carPlateView.setText(text);
	}
	
	@Override
	public void setParkingTime(SpannableString spannableString){
		parkingTimeView.setText(spannableString);
	}
	
	@Override
	public void setTotalFreeParkingHour(SpannableString spannableString){
		totalFreeParkingHourView.setText(spannableString);
	}
	
	@Override
	public void setPendingSubmission(RedeemItem item){
		// The option that matches the pending item's type is hidden, so the user cannot add a
		// second pending item of that type.
		if (item.getType() == Constants.REDEEM_FREE_PARKING_TYPE.SCAN_SPENDING) {
			scanReceiptView.setVisibility(View.GONE);
			scanReceiptSeparatorView.setVisibility(View.GONE);
		} else if (item.getType() == Constants.REDEEM_FREE_PARKING_TYPE.K_DOLLAR) {
			useKDollarView.setVisibility(View.GONE);
		}
		
		// The redeem-hours heading stays visible only while at least one option is left; for
		// example, a pending K-dollar item with receipt scanning already hidden removes the
		// heading.
		if (scanReceiptView.getVisibility() == View.GONE && useKDollarView.getVisibility() == View.GONE) {
			redeemHourTitleView.setVisibility(View.GONE);
		} else {
			redeemHourTitleView.setVisibility(View.VISIBLE);
		}
		
		pendingSubmissionView.setVisibility(View.VISIBLE);
		pendingSubmissionLayout.setVisibility(View.VISIBLE);
		pendingSubmissionRemarkView.setVisibility(View.VISIBLE);
		
		// Inflated with attachToRoot false, so the LinearLayout params are present to adjust
		// before the row is added.
		View item_layout = layoutInflater.inflate(R.layout.carpark_redeem_free_parking_pending_submission_list_item, pendingSubmissionLayout, false);
		
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item_layout.getLayoutParams();
		// Rows are appended, not replaced, so calls add up: the first row has no top margin and
		// each later row gets a 1dp top margin as a divider gap.
		if (pendingSubmissionLayout.getChildCount() == 0) {
			layoutParams.setMargins(0, 0, 0, 0);
		} else {
			layoutParams.setMargins(0, LayoutUtil.dpToPx(1.0F), 0, 0);
		}
		
		TextView item_title_view = item_layout.findViewById(R.id.tv_carpark_redeem_free_parking_pending_submission_list_item_title);
		item_title_view.setText(item.getTitle());
		
		TextView item_hour_view = item_layout.findViewById(R.id.tv_carpark_redeem_free_parking_pending_submission_list_item_hour);
		item_hour_view.setText(item.getHour());
		
		pendingSubmissionLayout.addView(item_layout);
	}
	
	@Override
	public void enableNextButton(boolean isEnabled){
		// Both branches pass true as the second argument to ButtonController.
		if (isEnabled) {
			ButtonController.enable(nextButton, true);
		} else {
			ButtonController.disable(nextButton, true);
		}
	}
	
	@Override
	public void setScanReceipt(boolean visible, SpannableString description){
		// This method only hides the scan section; when visible is true it leaves the current
		// visibility as it is. The description is set in both cases.
		if (!visible) {
			scanReceiptView.setVisibility(View.GONE);
			scanReceiptSeparatorView.setVisibility(View.GONE);
		}
		
		scanReceiptDescriptionView.setText(description);
	}
	
	@Override
	public void setUseKDollar(boolean visible, SpannableString description, boolean isEnabled){
		// Visibility is set both ways here, and the enabled flag controls the title colour as well
		// as the button state.
		if (visible) {
			useKDollarView.setVisibility(View.VISIBLE);
			
			useKDollarDescriptionView.setText(description);
			
			if (isEnabled) {
				useKDollarTitleView.setTextColor(ResUtil.getColor(R.color.button_enable));
				ButtonController.enable(useKDollarButton, true);
			} else {
				useKDollarTitleView.setTextColor(ResUtil.getColor(R.color.placeholder));
				ButtonController.disable(useKDollarButton, true);
			}
			
		} else {
			useKDollarView.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void displayFreeHourAppliedList(ArrayList<RedeemItem> item_list){
		freeHourAppliedTitleView.setVisibility(View.VISIBLE);
		freeHourAppliedLayout.setVisibility(View.VISIBLE);
		// reset the layout
		freeHourAppliedLayout.removeAllViews();
		
		for (RedeemItem item : item_list) {
			// inflate the layout
			View item_layout = layoutInflater.inflate(R.layout.carpark_redeem_free_parking_free_hour_applied_list_item,
					freeHourAppliedLayout, false);
			// set the title
			TextView item_title_view = item_layout.findViewById(R.id.tv_carpark_redeem_free_parking_pending_submission_list_item_title);
			item_title_view.setText(item.getTitle());
			// set the hour
			TextView item_hour_view = item_layout.findViewById(R.id.tv_carpark_redeem_free_parking_pending_submission_list_item_hour);
			item_hour_view.setText(item.getHour());
			// add the view
			freeHourAppliedLayout.addView(item_layout);
		}
	}
	
	@Override
	public void onSubmitToRedeemFreeParking(CarRecord record){
		// Called once submission succeeds, to open the success page with the resulting record.
		navigator.startRedeemSuccess(record);
	}
	
	@OnClick(R.id.btn_carpark_redeem_free_parking_next)
	public void clickNext(){
		// The confirmation's result returns through onActivityResult under the submit-confirmation
		// request code, and submission happens there.
		AppFlowController.openReminderDialog(context, Constants.REMINDER_REDEEM_FREE_PARKING_SUBMIT_CONFIRMATION, ResUtil.getString("carpark_redeem_free_parking_submit_reminder_lbl_title"),
				ResUtil.getString("carpark_redeem_free_parking_submit_reminder_lbl_description"),
				ResUtil.getString("carpark_redeem_free_parking_submit_reminder_btn_confirm"),
				ResUtil.getString("carpark_redeem_free_parking_submit_reminder_btn_cancel"));
		
	}
	
	@OnClick(R.id.btn_carpark_redeem_free_parking_scan_receipt)
	public void clickScanReceipt(){
		// In KDP mode a user who is not bound gets a bind prompt; its OK result leads to the login
		// route in onActivityResult. Every other case goes to proceedScanReceipt.
		if (GlobalKDPData.INSTANCE.getIsKDPMode()) {
			if (!K11UserManager.INSTANCE.isBindedKDPUser()) {
				AppFlowController.openReminderDialog(
						context, Constants.REMINDER_KDP_NOT_BIND,
						ResUtil.getString("v4_general_popup_default_title"),
						ResUtil.getString("v4_gen_kdp_non_bind_popup_parking_scanReceipt_msg"),
						ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_bind"),
						ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_dismiss")
				);
			}else{
				proceedScanReceipt();
			}
		}else{
			proceedScanReceipt();
		}
		
	}
	
	@OnClick(R.id.btn_carpark_redeem_free_parking_use_k_dollar)
	public void clickUseKDollar(){
		
		
		// The attempt is logged before any check, so it is recorded even when the bind prompt
		// blocks the user.
		getAnalyticsTracker().logEvent("use_kdollar_attempt", bundle -> {
			
			bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
			bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
			return null;
		});
		
		// Uses the same KDP bind check as clickScanReceipt, but with its own message; allowed
		// users open the K-dollar page for this mall and the car record's EPAN number.
		if (GlobalKDPData.INSTANCE.getIsKDPMode()) {
			if (!K11UserManager.INSTANCE.isBindedKDPUser()) {
				AppFlowController.openReminderDialog(
						context, Constants.REMINDER_KDP_NOT_BIND,
						ResUtil.getString("v4_general_popup_default_title"),
						ResUtil.getString("v4_gen_kdp_non_bind_popup_parking_useKD_msg"),
						ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_bind"),
						ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_dismiss")
				);
			}else{
				navigator.startRedeemUseKDollar(mallCode, carRecord.getEpanNo());
			}
		}else{
			navigator.startRedeemUseKDollar(mallCode, carRecord.getEpanNo());
		}
	}
	
	private void init(){
		layoutInflater = LayoutInflater.from(context);
		
		navigator = new Navigator2(context);
		
		// The presenter gets this activity as its view before the redeemer is built around it, so
		// view callbacks work from the first presenter call in onCreate.
		RedeemFreeParkingPresenter mPresenter = new RedeemFreeParkingPresenter();
		mPresenter.attachView(this);
		
		// disposableManager and the analytics tracker come from the base activity.
		presenter = new FreeParkingRedeemer(disposableManager, mPresenter, mallCode, carRecord, timeDiff, getAnalyticsTracker());
		
		loadingController = new LoadingController(findViewById(R.id.lo_loading));
		
		// action bar
		ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
		actionBarController.setBackgroundColor(Color.WHITE);
		actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener(){
			@Override
			public void onSingleClick(View v){
				onBackPressed();
			}
		});
		// Both right-side action bar controls are hidden, so back is the only action bar control.
		actionBarController.setTitle(0, ResUtil.getString("carpark_redeem_free_parking_lbl_title"), ResUtil.getColor(R.color.basic_text));
		actionBarController.setRightImageButtonVisibility(View.GONE);
		actionBarController.setRightButtonVisibility(View.GONE);
		
		// content
		contentView.setVisibility(View.GONE);
		
		// redeem item
		parkingTimeTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_lbl_total_parking_time"));
		freeHourAppliedTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_lbl_free_hours_applied"));
		redeemHourTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_lbl_redeem_hours"));
		scanReceiptTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_lbl_title_register_spending"));
		scanReceiptButton.setText(ResUtil.getString("carpark_redeem_free_parking_btn_scan_receipts"));
		useKDollarTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_lbl_title_using_k_dollars"));
		useKDollarButton.setText(ResUtil.getString("carpark_redeem_free_parking_btn_use_k_dollars"));
		pendingSubmissionTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_lbl_pending_submission"));
		// The notice dot is the solid circle drawable tinted gold.
		pendingSubmissionNoticeView.setBackground(ResUtil.getDrawableWithColorChanged(R.drawable.solid_circle, ResUtil.getColor(R.color.gold)));
		pendingSubmissionRemarkView.setText(ResUtil.getString("carpark_redeem_free_parking_lbl_pending_submission_hints"));
		totalFreeParkingHourTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_lbl_total_free_parking_hour_title"));
		
		nextButton.setText(ResUtil.getString("carpark_redeem_free_parking_btn_submit"));
		// Submit starts disabled; the presenter turns it on through enableNextButton when there is
		// something to submit.
		enableNextButton(false);
		
		// start counting up time
		countUpTimer = new CarRecordCountUpTimer(60000L){
			@Override
			public void onTick(long millisUntilFinished){
				presenter.reportEntryTime();
			}
		};
		countUpTimer.start();
	}
	
	public BroadcastReceiver receiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent){
			// The action is checked for null before equals, so broadcasts without an action are
			// ignored.
			if (intent != null && !ObjectUtil.isNull(intent.getAction())) {
				if (intent.getAction().equals("redeem_free_parking_scan_spending_success_filter")) {
					// set the receipt number
					presenter.setReceiptNumber(intent.getStringExtra("batch_id"));
					// fetch the receipt
					showLoading();
					presenter.fetchReceiptBatch();
				} else if (intent.getAction().equals("redeem_free_parking_use_k_dollar_filter")) {
					// Missing extras default to 0, so a broadcast without them applies zero hours
					// and zero K dollars.
					presenter.applyKDollar(
							intent.getIntExtra("free_parking_hour", 0),
							intent.getIntExtra("k_dollar_used", 0));
				}
			}
		}
	};
	
	// shows the scan receipt reminder if one is configured, otherwise goes straight to scanning
	public final void proceedScanReceipt(){
		// Whether a reminder shows depends only on that string resource being present; the dialog
		// uses the scan-reminder request code, so closing it reaches proceedToScanSpending through
		// onActivityResult.
		if (!ObjectUtil.isNull(ResUtil.getString("carpark_redeem_free_parking_lbl_scan_receipt_pop_up_message"))) {
			AppFlowController.openReminderDialog(context, Constants.REMINDER_REDEEM_FREE_PARKING_SCAN_RECEIPT_REMINDER, ResUtil.getString("common_reminder_title"),
					ResUtil.getString("carpark_redeem_free_parking_lbl_scan_receipt_pop_up_message"),
					ResUtil.getString("common_ok"),
					null);
		} else {
			presenter.proceedToScanSpending();
		}
	}
	
}
