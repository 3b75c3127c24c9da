/*
 * Shows the success screen after a spending registration, with texts and images loaded by resource
 * key, a close button, a "view my history" button and an optional banner read from the launch
 * intent. onCreate sets the layout, stores the context, binds the views and then runs init, which
 * builds the navigator and fills the views. onResume logs a screen view each time the screen comes
 * back. A banner tap logs an analytics event, finishes the activity and routes to the banner's
 * call-to-action, trying instant-earn routing before general page routing.
 */
package com.valmera.projectsea.core.scan.spending.success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.bundle.base.AppCtaAction;
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import unnamed.ScanSpendingSuccessNavigator;

public class ScanSpendingSuccessActivity extends BaseAppCompatActivity {
    /**
     * Intent extra key for the banner Bundle that bindBanner reads; a Bundle from
     * ScanSpendingSuccessActivityBannerData.toBundle() has the keys that fromBundle expects.
     */
    public static String ARG_BANNER_DATA = "banner_data";

    @BindView(R.id.tv_scan_spending_success_header)
    TextView headerView;
    @BindView(R.id.btn_scan_spending_success_back)
    ImageView backButton;
    @BindView(R.id.iv_scan_spending_success_icon)
    ImageView iconView;
    @BindView(R.id.tv_scan_spending_success_title)
    TextView titleView;
    @BindView(R.id.tv_scan_spending_success_description)
    TextView descriptionView;
    @BindView(R.id.btn_scan_spending_view_my_history_primary)
    Button viewMyHistoryPrimaryButton;
    @BindView(R.id.btn_scan_spending_view_my_history_primary_shadow)
    View viewMyHistoryPrimaryButtonShadow;
    @BindView(R.id.btn_scan_spending_view_my_history_secondary)
    Button viewMyHistorySecondaryButton;
    @BindView(R.id.btn_link_with_visa_card)
    Button linkWithVisaCardButton;

    /**
     * Set to this in onCreate before init runs, so the navigator built in init receives the
     * activity.
     */
    public Context context;

    /**
     * Created in init; both click handlers call it, so they depend on init having run.
     */
    public ScanSpendingSuccessNavigator navigator;
    @BindView(R.id.iv_register_spending_card_binding_banner)
    ShapeableImageView imageViewRegisterSpendingCardBindBanner;

    /**
     * Needs the views bound and context set first, as onCreate arranges; run earlier, it would
     * throw on the null fields. Only the primary history button and its shadow are shown, while
     * the secondary history button and the link-card button are hidden, though their texts are
     * still set and their click handlers stay bound.
     */
    private void init() {
        navigator = new ScanSpendingSuccessNavigator(context);
        Intent intent = getIntent();
        // When the intent has no banner Bundle, bindBanner leaves the banner view at its layout
        // visibility.
        if (intent != null) {
            bindBanner(intent);
        }
        linkWithVisaCardButton.setVisibility(View.GONE);
        viewMyHistorySecondaryButton.setVisibility(View.GONE);
        viewMyHistoryPrimaryButton.setVisibility(View.VISIBLE);
        viewMyHistoryPrimaryButtonShadow.setVisibility(View.VISIBLE);
        headerView.setText(ResUtil.getString("register_spending_lbl_header"));
        ResUtil.loadImage(backButton, "K11oneapp_gen_close");
        // The close button goes through onBackPressed, so it closes with the same slide-down
        // animation as the system back key.
        backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        ResUtil.loadImage(iconView, "K11oneapp_k11_success");
        titleView.setText(ResUtil.getString("new_register_spending_success_lbl_header1"));
        descriptionView.setText(ResUtil.getString("new_register_spending_success_lbl_description"));
        viewMyHistoryPrimaryButton.setText(ResUtil.getString("new_register_spending_success_btn_view_my_history"));
        viewMyHistorySecondaryButton.setText(ResUtil.getString("new_register_spending_success_btn_view_my_history"));
        linkWithVisaCardButton.setText(ResUtil.getString("v5_kdp_visa_reg_spend_k11_success_link_visa_card_btn"));
    }

    /**
     * Both history buttons share this handler; the binding class attaches it through a debouncing
     * listener.
     */
    @OnClick({R.id.btn_scan_spending_view_my_history_primary, R.id.btn_scan_spending_view_my_history_secondary})
    public void clickViewMyHistory() {
        navigator.openViewMyHistory();
    }

    @OnClick(R.id.btn_link_with_visa_card)
    public void clickLinkWithVisaCard() {
        navigator.openLinkWithVisaCard();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the slide-down pair replaces the default transition
        // of the finishing activity.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_spending_success);
        context = this;
        // Views must be bound before init, which reads every bound field.
        ButterKnife.bind(this);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from another screen logs another screen_view; page
        // id and screen name are fixed, and the location comes from the current mall code.
        getAnalyticsTracker().logEvent("screen_view", bundle -> {
            bundle.putString("screen_category_pageid", "k11-reg-spend");
            bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
            bundle.putString("screen_name", "k11-reg-spend-success");
            return null;
        });
    }

    /**
     * Shows the banner only when the Bundle has an image; with a null image the view is hidden and
     * no click listener is attached.
     */
    public final void bindBanner(Intent intent) {
        Bundle bundle = intent.getBundleExtra(ARG_BANNER_DATA);
        if (bundle != null) {
            ScanSpendingSuccessActivityBannerData data = ScanSpendingSuccessActivityBannerData.fromBundle(bundle);
            // Bundle.getString returns null for a missing key, so a Bundle without "image" takes
            // the hidden branch.
            if (data.getImage() != null) {
                imageViewRegisterSpendingCardBindBanner.setVisibility(View.VISIBLE);
                LayoutUtilKt.loadImage(
                        imageViewRegisterSpendingCardBindBanner,
                        null,
                        null,
                        data.getImage(),
                        null,
                        Placeholder.INSTANCE.getKdp_375x244(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
                imageViewRegisterSpendingCardBindBanner.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        getAnalyticsTracker().logEvent("reg_spend_banner_click", bundle -> {
                            bundle.putString("destination_type",
                                    AnalyticsValue.INSTANCE.ctaActionDestinationTypeValue(data.getCtaDestinationType()));
                            // This comparison is case-sensitive, while the routing below
                            // lowercases the type; for "app_page" analytics records the
                            // destination id and data id, and for any other value it records the
                            // URL.
                            if ("app_page".equals(data.getCtaDestinationType())) {
                                bundle.putString("destination", data.getOneappCtaDestinationId());
                                bundle.putString("data_id", data.getOneappCtaDestinationDataId());
                            } else {
                                bundle.putString("destination", data.getOneappCtaUrl());
                            }
                            bundle.putString("screen_location", AppStyle.KDP.getScreenLocation());
                            bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
                            return null;
                        });
                        // The activity is finished before routing, so it closes whether or not a
                        // destination opens.
                        finish();
                        final AppCtaAction ctaAction = new AppCtaAction(
                                data.getCtaDestinationType().toLowerCase(),
                                data.getOneappCtaDestinationId(),
                                data.getOneappCtaDestinationDataId(),
                                data.getOneappCtaUrl()
                        );
                        // Instant-earn routing gets the first chance, with the RegisterSpending
                        // entry point; when it reports that it handled the action, general page
                        // routing is skipped.
                        if (routeToKdpInstantEarnCta(ctaAction, KdpInstantEarnEntryPoint.RegisterSpending.INSTANCE)) return;
                        // Otherwise the same destination values are routed as a page in the KDP
                        // style.
                        routeToPage(
                                new AppCtaAction(
                                        data.getCtaDestinationType().toLowerCase(),
                                        data.getOneappCtaDestinationId(),
                                        data.getOneappCtaDestinationDataId(),
                                        data.getOneappCtaUrl()
                                ),
                                AppStyle.KDP
                        );
                    }
                });
            } else {
                imageViewRegisterSpendingCardBindBanner.setVisibility(View.GONE);
            }
        }
    }
}
