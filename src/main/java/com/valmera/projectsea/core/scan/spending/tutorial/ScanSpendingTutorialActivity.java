/*
 * Shows a two-slide image tutorial for registering spending. It reads its launch options from
 * intent extras and builds the slides with image names chosen by app language. It keeps the title,
 * description, next-button label and page dots matched to the selected page. The page listener
 * writes currentPosition and clickNext reads it to decide whether to advance, close or navigate
 * on. When forceToRead is set, confirming the last page saves the "not show again" choice and
 * passes the mall code, brand code and spending type to the navigator; otherwise pressing the
 * button closes the screen.
 */
package com.valmera.projectsea.core.scan.spending.tutorial;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.content.OneAppLanguageManager;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.model.LanguageCode;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.PagerIndicatorController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.general.ImageSlideFragment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;

import unnamed.ScanSpendingTutorialNavigator;

public class ScanSpendingTutorialActivity extends BaseAppCompatActivity {
	private Context activityContext;
	@BindView(R.id.btn_scan_spending_tutorial_back)
	ImageView backButton;
	@BindView(R.id.tv_scan_spending_info_header)
	TextView headerView;
	@BindView(R.id.lo_scan_spending_tutorial)
	LinearLayout contentLayout;
	@BindView(R.id.vp_scan_spending_tutorial_image)
	ViewPager imageViewPager;
	@BindView(R.id.tv_scan_spending_tutorial_title)
	TextView titleView;
	@BindView(R.id.tv_scan_spending_tutorial_description)
	TextView descriptionView;
	@BindView(R.id.lo_scan_spending_tutorial_not_show_again)
	View notShowAgainView;
	@BindView(R.id.ib_scan_spending_tutorial_not_show_again)
	ImageView notShowAgainButton;
	@BindView(R.id.tv_scan_spending_tutorial_not_show_again)
	TextView notShowAgainTextView;
	@BindView(R.id.lo_scan_spending_tutorial_next)
	View nextView;
	@BindView(R.id.btn_scan_spending_tutorial_next)
	Button nextButton;
	/**
	 * When true, the tutorial is a required step: the checkbox row is shown, page one's button
	 * reads "next", and finishing the last page navigates onward instead of going back.
	 */
	private boolean forceToRead;
	/**
	 * Toggled by clickNotShowAgain, but written to preferences only when the last page is
	 * confirmed in force mode.
	 */
	private boolean notShowAgainChecked = false;
	/**
	 * Index of the shown slide, written by onCreate, the page listener and read by clickNext.
	 */
	private int currentPosition;
	private String mallCode;
	private String brandCode;
	private Constants.SCAN_SPENDING_TYPE scanSpendingType;
	private ScanSpendingTutorialNavigator navigator;
	private ViewPagerAdapter pagerAdapter;
	private PagerIndicatorController pagerIndicator;
	private ArrayList<Fragment> fragments;

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		setContentView(R.layout.scan_spending_tutorial);

		activityContext = this;
		ButterKnife.bind(this);

		// The first-open flag is cleared as soon as the screen is created, whichever way the user
		// later leaves.
		MySharedPreferences.setFirstOpenScanSpendingTutorial(false);

		forceToRead = getIntent().getBooleanExtra("force_to_read", false);
		// Defaults to 0, the receipt slide.
		currentPosition = getIntent().getIntExtra("current_position", 0);
		mallCode = getIntent().getStringExtra("mall_code");
		brandCode = getIntent().getStringExtra("brand_code");
		scanSpendingType = (Constants.SCAN_SPENDING_TYPE) getIntent().getSerializableExtra("scan_spending_type");

		// init must run after ButterKnife.bind, since it uses every bound view.
		init();

		// Posted so the pager scrolls only after it has been laid out with its adapter. For a
		// nonzero position, the page change fires onPageSelected, which fills in the texts.
		imageViewPager.post(() -> scrollToCurrentPosition());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logged on every resume, not just on first display.
		getAnalyticsTracker().logEvent("screen_view", bundle -> fillScreenParams(bundle));
	}

	private void scrollToCurrentPosition() {
		imageViewPager.setCurrentItem(currentPosition);
	}

	private Unit fillScreenParams(Bundle bundle) {
		// The screen name tells the required flow apart from the info-only view.
		String screenName = forceToRead? "k11-reg-spend-tutorial" : "k11-reg-spend-tutorial-info";
		bundle.putString("screen_category_pageid", "k11-reg-spend");
		bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
		bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
		bundle.putString("screen_name", screenName);

		return null;
	}

	private void init() {
		navigator = new ScanSpendingTutorialNavigator(activityContext);

		ResUtil.loadImage(backButton, "K11oneapp_k11_back");
		backButton.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View view) {
				onBackPressed();
			}
		});

		headerView.setText(ResUtil.getString("register_spending_lbl_header"));

		// Page dots use the selected and unselected drawables with an 8 dp measure.
		pagerIndicator = new PagerIndicatorController(activityContext, findViewById(R.id.lo_scan_spending_tutorial_image_indicator),
				R.drawable.pager_indicator_selected, R.drawable.pager_indicator_unselected, LayoutUtil.dpToPx(8.0F));

		imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {}

			@Override
			public void onPageSelected(int i) {
				// Kept in sync here so that clickNext also sees pages reached by swiping.
				currentPosition = i;
				// Only positions 0 and 1 are handled, matching the two slides built below. Page 1
				// always shows OK because it is the last page.
				switch (i) {
					case 0:
						titleView.setText(ResUtil.getString("scan_receipt_instruction_lbl_receipt_title"));
						descriptionView.setText(ResUtil.getString("scan_receipt_instruction_lbl_receipt_details"));
						if (forceToRead) {
							nextButton.setText(ResUtil.getString("scan_receipt_instruction_btn_next"));
						} else {
							nextButton.setText(ResUtil.getString("scan_receipt_instruction_btn_ok"));
						}
						break;
					case 1:
						titleView.setText(ResUtil.getString("scan_receipt_instruction_lbl_bankslip_title"));
						descriptionView.setText(ResUtil.getString("scan_receipt_instruction_lbl_bankslip_details"));
						nextButton.setText(ResUtil.getString("scan_receipt_instruction_btn_ok"));
						break;
				}
				pagerIndicator.setCurrentPosition(i);
			}

			@Override
			public void onPageScrollStateChanged(int i) {}
		});

		// Picks the image variant, for example zh_hk gives "_tc" and so "..._tutorial_tc.png". Any
		// other language leaves the suffix empty.
		LanguageCode lang = OneAppLanguageManager.INSTANCE.getCurrentLanguage();
		String langSuffix = "";
		if (lang == LanguageCode.zh_hk) {
			langSuffix = "_tc";
		} else if (lang == LanguageCode.zh_cn) {
			langSuffix = "_sc";
		}

		fragments = new ArrayList<>();

		Fragment slide1 = new ImageSlideFragment();
		Bundle bundle1 = new Bundle();
		bundle1.putSerializable("scale_type", ImageView.ScaleType.FIT_CENTER);
		bundle1.putString("image_url", "K11oneapp_gen_k11_merchant_receipt_tutorial" + langSuffix + ".png");
		slide1.setArguments(bundle1);
		fragments.add(slide1);

		Fragment slide2 = new ImageSlideFragment();
		Bundle bundle2 = new Bundle();
		bundle2.putSerializable("scale_type", ImageView.ScaleType.FIT_CENTER);
		bundle2.putString("image_url", "K11oneapp_gen_k11_electronic_bank_slip_tutorial" + langSuffix + ".png");
		slide2.setArguments(bundle2);
		fragments.add(slide2);

		pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), activityContext, fragments);
		imageViewPager.setAdapter(pagerAdapter);

		// The number of dots follows the slide list, which is two here.
		pagerIndicator.setNumberOfSlides(fragments.size());
		pagerIndicator.setCurrentPosition(currentPosition);

		// Sets page-one texts directly, because starting at position 0 selects no new page and
		// onPageSelected does not fire.
		if (currentPosition == 0) {
			titleView.setText(ResUtil.getString("scan_receipt_instruction_lbl_receipt_title"));
			descriptionView.setText(ResUtil.getString("scan_receipt_instruction_lbl_receipt_details"));
			if (forceToRead) {
				nextButton.setText(ResUtil.getString("scan_receipt_instruction_btn_next"));
			} else {
				nextButton.setText(ResUtil.getString("scan_receipt_instruction_btn_ok"));
			}
		}

		// The checkbox row appears only in force mode. It starts with the off image, matching
		// notShowAgainChecked being false.
		if (forceToRead) {
			notShowAgainView.setVisibility(View.VISIBLE);
			ResUtil.loadImage(notShowAgainButton, "K11oneapp_k11_checkbox_off");
			notShowAgainTextView.setText(ResUtil.getString("scan_receipt_instruction_btn_dont_show_again"));
		} else {
			notShowAgainView.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.btn_scan_spending_tutorial_next)
	public void clickNext() {
		PagerAdapter adapter = imageViewPager.getAdapter();
		Objects.requireNonNull(adapter);
		// With two slides, the last index is 1.
		if (currentPosition == adapter.getCount() - 1) {
			if (forceToRead) {
				MySharedPreferences.setScanSpendingTutorialNotShowAgain(notShowAgainChecked);
				navigator.navigate(mallCode, brandCode, scanSpendingType);
			} else {
				onBackPressed();
			}
		} else {
			// Not on the last page: force mode moves one page on (0 to 1). Otherwise the button
			// closes the screen from any page.
			if (forceToRead) {
				imageViewPager.setCurrentItem(currentPosition + 1);
			} else {
				onBackPressed();
			}
		}
	}


	@OnClick(R.id.ib_scan_spending_tutorial_not_show_again)
	public void clickNotShowAgain() {
		// Flips the flag and swaps the checkbox image so they stay in agreement.
		if (!notShowAgainChecked) {
			notShowAgainChecked = true;
			ResUtil.loadImage(notShowAgainButton, "K11oneapp_k11_checkbox_on");
		} else {
			notShowAgainChecked = false;
			ResUtil.loadImage(notShowAgainButton, "K11oneapp_k11_checkbox_off");
		}
	}

	/**
	 * Every exit through back uses the slide-down transition. That includes the header button,
	 * clickNext and the system back key.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
	}
}
