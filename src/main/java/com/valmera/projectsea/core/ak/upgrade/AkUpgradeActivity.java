/*
 * Shows a membership upgrade screen that loads a list of plans and turns each plan into a button
 * that opens that plan's upgrade link as a web page. onCreate binds the views and runs init, which
 * builds a router, a presenter that holds this activity as its view, and an interactor that holds
 * that presenter. It then shows the loading view and asks the interactor for the plans. Results
 * come back through the AkUpgradeView methods: onComplete fills the plan list, while onFail and
 * onAppUpdate pass the error or update status to base-class handlers.
 */
package com.valmera.projectsea.core.ak.upgrade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AkUpgradeInteractor;
import com.bramerel.positioning.positioning.AkUpgradePresenter;
import com.bramerel.positioning.positioning.AkUpgradeRouter;
import com.bramerel.positioning.positioning.AkUpgradeView;
import com.bramerel.positioning.positioning.AkUpgradePlanViewModel;

import java.util.ArrayList;

public class AkUpgradeActivity extends BaseAppCompatActivity implements AkUpgradeView {

    /**
     * Both are created in init(), so they stay null until onCreate has run it.
     */
    public AkUpgradeRouter upgradeRouter;
    public AkUpgradeInteractor planInteractor;

    public LoadingController loadingController;

    @BindView(R.id.tv_ak_membership_plan_title)
    public TextView titleView;

    @BindView(R.id.tv_ak_membership_plan_description)
    public TextView descriptionView;

    @BindView(R.id.iv_ak_membership_plan_cardface)
    public ImageView cardfaceView;

    @BindView(R.id.lo_ak_membership_plan_plan)
    public LinearLayout planListLayout;

    @BindView(R.id.tv_ak_membership_plan_terms)
    public View termsView;

    @BindView(R.id.lo_ak_membership_plan_marketing)
    public View marketingView;

    /**
     * Holds this activity itself, so the cast to Activity in the plan click handler always
     * succeeds.
     */
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ak_membership_plan);

        // context must be set before init(), which hands it to AkUpgradeRouter and uses it for the
        // screen width.
        context = this;
        // Binding must come before init(), because init() writes to titleView, descriptionView,
        // cardfaceView, termsView and marketingView, which stay null until bound.
        ButterKnife.bind(this);
        init();
        showLoading();
        // init() runs first because it creates both loadingController and planInteractor; the
        // loading view is shown before planInteractor.getAkMembershipPlans() is called.
        planInteractor.getAkMembershipPlans();
    }

    /**
     * Wires the router, presenter and interactor, sets up the action bar and fills the static
     * parts of the screen. It reads the bound views and context, so it must run after both are
     * set.
     */
    public final void init() {
        upgradeRouter = new AkUpgradeRouter(context);
        AkUpgradePresenter planPresenter = new AkUpgradePresenter();
        planPresenter.setView(this);
        // The interactor shares the inherited disposableManager, so its work is tied to that
        // manager's lifetime.
        planInteractor = new AkUpgradeInteractor(disposableManager, planPresenter);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButton(0, R.drawable.info, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                upgradeRouter.openInfoDialog();
            }
        });
        // Only the info image button stays on the right side of the action bar.
        actionBarController.setRightButtonVisibility(View.GONE);
        titleView.setText(ResUtil.getString("ak_upgrade_plan_lbl_title"));
        descriptionView.setText(ResUtil.getString("ak_upgrade_plan_lbl_subtitle"));
        // card face spans 60% of the screen width at a 200:125 aspect ratio
        cardfaceView.getLayoutParams().width = (int)(LayoutUtil.getScreenWidth(context) * 0.6);
        // The width is multiplied before it is divided so that integer division keeps precision.
        // For example, a 1080 px screen gives a width of 648, and at 3 px per dp the height is 648
        // * 375 / 600 = 405.
        cardfaceView.getLayoutParams().height = cardfaceView.getLayoutParams().width * LayoutUtil.dpToPx(125.0F) / LayoutUtil.dpToPx(200.0F);
        termsView.setVisibility(View.GONE);
        marketingView.setVisibility(View.GONE);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE status) {
        // Update status and errors are passed to the base-class handlers together with this
        // activity as context.
        handleAppUpdate(context, status);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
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
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide-down animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void onComplete(ArrayList<AkUpgradePlanViewModel> plans) {
        // Clearing first means a second delivery replaces the buttons instead of adding
        // duplicates. An empty list leaves the section with no buttons.
        planListLayout.removeAllViews();
        for (int i = 0; i < plans.size(); i++) {
            View item = LayoutInflater.from(context).inflate(R.layout.ak_membership_plan_list_item, planListLayout, false);
            MaterialButton button = item.findViewById(R.id.akMembershipPlanItemButton);
            // The tag stores the plan's index, so the shared click code can look up its own plan
            // from the captured list.
            button.setTag(i);
            button.setText(plans.get(i).getTitle());
            button.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    AppFlowController.openPage(
                            (Activity) context,
                            Constants.PAGE_CODE_WEBSITE,
                            plans.get((Integer) v.getTag()).getUpgradeLink(),
                            null);
                    // The screen closes once the chosen plan's page has been opened, so going back
                    // does not return here.
                    finish();
                }
            });
            planListLayout.addView(item);
        }
    }
}
