/*
 * Shows a screen where a signed-in user confirms merging their account and their consent choices.
 * onCreate() captures the current user from UserController, logs the session out, builds a router,
 * presenter and interactor, and asks the interactor for the user name and the highlighted terms
 * text; setUserName() and highlightTerms() are the view methods that put these on screen. The Next
 * button stays disabled until the terms tick is on. Tapping Next shows the loading overlay and
 * asks the interactor to merge, passing the marketing consent flag. When onComplete() runs, the
 * activity notifies the screen named by the login_source extra, by a broadcast Intent or an
 * EventBus event, then closes with a slide-down animation.
 */
package com.valmera.projectsea.core.ak.merge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.event.AboutKlub11RegisterLoginEvent;
import com.valmera.projectsea.common.event.GeneralContentOpenEvent;
import com.valmera.projectsea.common.event.SettingRegisterLoginEvent;
import com.valmera.projectsea.common.model.User;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AkMergeInteractor;
import com.bramerel.positioning.positioning.AkMergePresenter;
import com.bramerel.positioning.positioning.AkMergeRouter;
import com.bramerel.positioning.positioning.AkMergeView;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the AkMergeView that init() hands to its AkMergePresenter, so the overridden view
 * methods below are the presenter's way back into this screen.
 */
public class AkMergeActivity extends BaseAppCompatActivity implements AkMergeView {
    @BindView(R.id.iv_ak_merge_background)
    public ImageView backgroundView;
    @BindView(R.id.v_ak_merge_background_overlay)
    public View backgroundOverlayView;
    @BindView(R.id.tv_ak_merge_title)
    public TextView titleView;
    @BindView(R.id.v_ak_merge_user_name_highlight)
    public View userNameHighlightView;
    @BindView(R.id.tv_ak_merge_user_name)
    public TextView userNameView;
    @BindView(R.id.tv_ak_merge_description)
    public TextView descriptionView;
    @BindView(R.id.iv_ak_merge_tnc_tick)
    public ImageView termsTickView;
    @BindView(R.id.tv_ak_merge_tnc)
    public TextView termsView;
    @BindView(R.id.tv_ak_merge_marketing)
    public TextView marketingView;
    @BindView(R.id.iv_ak_merge_marketing_tick)
    public ImageView marketingTickView;
    @BindView(R.id.tv_ak_merge_marketing_agreement)
    public TextView marketingAgreementView;
    @BindView(R.id.btn_ak_merge_next)
    public Button nextButton;

    /**
     * Set to this activity in onCreate() and reused for logout, the router, screen height and
     * error handling.
     */
    public Context context;
    public LoadingController loadingController;
    /**
     * Holds the login_source intent extra, or null when the extra is absent; onComplete() checks
     * for null before switching on it.
     */
    public String loginSource;
    public User user;
    public AkMergeInteractor mergeInteractor;
    public AkMergeRouter mergeRouter;
    /**
     * Starts false to match Next being disabled at the end of init(); clickTermsTick() keeps the
     * flag and the button in step.
     */
    public boolean termsAccepted = false;
    /**
     * Marketing consent starts as accepted, so tapping Next without touching its tick sends true
     * to mergeAccount().
     */
    public boolean marketingAccepted = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ak_merge);
        context = this;
        ButterKnife.bind(this);

        loginSource = getIntent().getStringExtra("login_source");

        // The user is read before logout so that this copy is kept and handed to the merge
        // interactor in init().
        user = UserController.getInstance().getUser();
        UserController.getInstance().logout(context);

        // init() creates mergeInteractor, so it must run before the two calls below or they throw
        // NullPointerException.
        init();

        mergeInteractor.showUserName();
        mergeInteractor.highlightTerms();
    }

    @Override
    public void onBackPressed() {
        // Intentionally left blank
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        // Forwards to the base class handler with this activity as context.
        handleAppUpdate(context, appUpdate);
    }

    public final void init() {
        // The router needs the context set in onCreate(), and the info button below uses it, so it
        // is created first.
        mergeRouter = new AkMergeRouter(context);
        // The presenter keeps this activity as its view before the interactor receives the
        // presenter.
        AkMergePresenter mergePresenter = new AkMergePresenter();
        mergePresenter.setView(this);

        // The interactor takes the user captured in onCreate(), not a fresh lookup.
        mergeInteractor = new AkMergeInteractor(disposableManager, mergePresenter, user);

        // The loading overlay must exist before clickNext() or any showLoading() call, or those
        // calls throw NullPointerException.
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // Only the info image button is set up on the action bar; the left button is hidden.
        actionBarController.setLeftButtonVisibility(View.GONE);
        actionBarController.setRightImageButton(0, R.drawable.info, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                mergeRouter.openInfoDialog();
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);

        // Sets the background and its overlay to 85% of the screen height, truncated by the int
        // cast: a 1999 px screen gives 1699.15, so 1699 px.
        int backgroundViewHeight = (int) (LayoutUtil.getScreenHeight(context) * 0.85);
        backgroundView.getLayoutParams().height = backgroundViewHeight;
        backgroundOverlayView.getLayoutParams().height = backgroundViewHeight;

        titleView.setText(ResUtil.getString("ak_merge_lbl_title"));
        descriptionView.setText(ResUtil.getString("ak_merge_lbl_description"));
        marketingView.setText(ResUtil.getString("ak_lbl_marketing_claim"));
        marketingAgreementView.setText(ResUtil.getString("ak_lbl_marketing_agreement"));
        nextButton.setText(ResUtil.getString("ak_merge_btn_confirm"));
        // Next starts disabled and only clickTermsTick() enables it.
        nextButton.setEnabled(false);
    }

    @OnClick(R.id.iv_ak_merge_tnc_tick)
    public void clickTermsTick() {
        // Each tap flips the flag, so Next is enabled exactly while terms are accepted.
        termsAccepted = !termsAccepted;
        if (termsAccepted) {
            termsTickView.setImageResource(R.drawable.radio_tick);
            nextButton.setEnabled(true);
        }
        else {
            termsTickView.setImageResource(R.drawable.radio_off);
            nextButton.setEnabled(false);
        }
    }

    @OnClick(R.id.iv_ak_merge_marketing_tick)
    public void clickMarketingTick() {
        // The marketing flag only changes its icon and the value clickNext() sends; it never
        // affects whether Next is enabled.
        marketingAccepted = !marketingAccepted;
        if (marketingAccepted) {
            marketingTickView.setImageResource(R.drawable.radio_tick);
        }
        else {
            marketingTickView.setImageResource(R.drawable.radio_off);
        }
    }

    @OnClick(R.id.btn_ak_merge_next)
    public void clickNext() {
        // The loading overlay goes up before the merge request. Only marketing consent is passed,
        // because Next can only be tapped while termsAccepted is true.
        showLoading();
        mergeInteractor.mergeAccount(marketingAccepted);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void setUserName(String userName, float textWidth) {
        userNameView.setText(userName);
        // Sizes the highlight bar to the measured text width, truncated to whole pixels: 123.7
        // becomes 123.
        userNameHighlightView.getLayoutParams().width = (int) textWidth;
    }

    @Override
    public void highlightTerms(SpannableString highlightedTerms) {
        termsView.setText(highlightedTerms);
        // Without LinkMovementMethod, the clickable spans inside the highlighted terms would not
        // react to taps.
        termsView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void clickTerms() {
        mergeRouter.openTermsPage();
    }

    @Override
    public void clickPrivacyPolicy() {
        mergeRouter.openPrivacyPolicyPage();
    }

    @Override
    public void onComplete() {
        // A switch on a null String throws NullPointerException, so a missing extra skips the
        // notification and goes straight to finish().
        if (!ObjectUtil.isNull(loginSource)) {
            // A value that matches no case sends nothing and the activity still finishes.
            switch (loginSource) {
                // Each of the first twelve sources sends a broadcast Intent whose action is the
                // matching filter string, for a receiver registered under that action.
                case "login_source_from_home_to_bind_fnbs_web_ticket":
                    sendBroadcast(new Intent("bind_fnbs_web_ticket_from_home_filter"));
                    break;
                case "login_source_from_ak_membership_plan_to_ak_membership_plan":
                    sendBroadcast(new Intent("open_ak_membership_plan_filter"));
                    break;
                case "login_source_from_scan_to_redeem_free_parking":
                    sendBroadcast(new Intent("open_redeem_free_parking_page_from_scan_filter"));
                    break;
                case "login_source_from_car_park_to_redeem_free_parking":
                    sendBroadcast(new Intent("open_redeem_free_parking_page_from_car_park_filter"));
                    break;
                case "login_source_from_car_park_to_find_my_car":
                    sendBroadcast(new Intent("open_find_my_car_page_filter"));
                    break;
                case "login_source_from_movie_select_ticket_to_movie_select_ticket":
                    sendBroadcast(new Intent("open_movie_select_ticket_filter"));
                    break;
                case "login_source_from_shop_detail_to_k_dollar":
                    sendBroadcast(new Intent("open_k_dollar_page_filter"));
                    break;
                case "login_source_from_scan_to_register_spending":
                    sendBroadcast(new Intent("open_register_spending_page_filter"));
                    break;
                case "login_source_from_scan_to_bind_fnbs_web_ticket":
                    sendBroadcast(new Intent("bind_fnbs_web_ticket_from_scan_filter"));
                    break;
                case "login_source_from_register_atelier_vd_to_atelier_membership":
                    sendBroadcast(new Intent("logged_in_to_register_as_atelier_vd_filter"));
                    break;
                case "login_source_from_register_atelier_kr_to_atelier_membership":
                    sendBroadcast(new Intent("logged_in_to_register_as_atelier_kr_filter"));
                    break;
                case "login_source_from_uklub_intro_to_uklub_register":
                    sendBroadcast(new Intent("open_uklub_register_filter"));
                    break;
                // The last three sources post an event on the default EventBus instead of sending
                // a broadcast.
                case "login_source_from_general_content_to_general_content":
                    EventBus.getDefault().post(new GeneralContentOpenEvent());
                    break;
                case "login_source_from_about_klub_11_to_membership":
                    EventBus.getDefault().post(new AboutKlub11RegisterLoginEvent());
                    break;
                case "login_source_from_setting_to_membership":
                    EventBus.getDefault().post(new SettingRegisterLoginEvent());
                    break;
            }
        }

        // finish() runs in every case; the transition override that follows sets this activity's
        // exit animation.
        finish();
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    /**
     * Returns null if called before init() has run.
     */
    public static AkMergeRouter getRouter(AkMergeActivity activity) {
        return activity.mergeRouter;
    }
}
