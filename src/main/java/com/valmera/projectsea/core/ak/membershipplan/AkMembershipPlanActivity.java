/*
 * Shows the membership plan picker. init builds the router, presenter and interactor, then the
 * screen asks the interactor for the plans and renders the result as one button per listed plan.
 * Button taps, the marketing consent toggle and broadcasts received while the screen exists all
 * feed back into the interactor, whose results arrive through the AkMembershipPlanView callbacks
 * below. A successful purchase shows a reminder dialog started with request code 1032, and the
 * matching onActivityResult then opens the membership page. The loading overlay is shown before
 * fetching plans and before each purchase.
 */
package com.valmera.projectsea.core.ak.membershipplan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AkMembershipPlanInteractor;
import com.bramerel.positioning.positioning.AkMembershipPlanPresenter;
import com.bramerel.positioning.positioning.AkMembershipPlanRouter;
import com.bramerel.positioning.positioning.AkMembershipPlanView;
import com.bramerel.positioning.positioning.AkMembershipPlanViewModel;

import java.util.ArrayList;

public class AkMembershipPlanActivity extends BaseAppCompatActivity implements AkMembershipPlanView {

  @BindView(R.id.tv_ak_membership_plan_title)
  public TextView titleView;
  @BindView(R.id.tv_ak_membership_plan_description)
  public TextView descriptionView;
  @BindView(R.id.iv_ak_membership_plan_cardface)
  public ImageView cardfaceView;
  @BindView(R.id.lo_ak_membership_plan_plan)
  public LinearLayout planListLayout;
  @BindView(R.id.tv_ak_membership_plan_terms)
  public TextView termsView;
  @BindView(R.id.iv_ak_membership_plan_marketing_tick)
  public ImageView marketingTickView;
  @BindView(R.id.tv_ak_membership_plan_marketing)
  public TextView marketingView;

  public Context context;
  public AkMembershipPlanRouter navigator;
  public AkMembershipPlanInteractor interactor;
  public LoadingController loadingController;
  /**
   * Marketing consent, starting as accepted; clickMarketingTerms flips it, and its current value
   * goes with every plan selection.
   */
  public boolean termsAccepted = true;

  /**
   * Listens for two actions while the activity lives: registered in onCreate and removed in
   * onDestroy.
   */
  public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Broadcasts with no intent or no action are ignored, which also keeps the equals calls
      // below from dereferencing null.
      if (intent == null || ObjectUtil.isNull(intent.getAction())) {
        return;
      }
      if (intent.getAction().equals("open_ak_membership_plan_filter")) {
        // Asks the interactor to run plan selection again; this path shows no loading overlay.
        interactor.reselectPlan();
      } else if (intent.getAction().equals("payment_source_ak_membership_other")) {
        // The token extra goes to the same interactor call that purchaseAkMembership makes with
        // null.
        AkMembershipPlanActivity.this.sendBroadcast(new Intent("get_payment_method_success_filter"));
        showLoading();
        interactor.purchaseAkMembership(intent.getStringExtra("stripe_token"));
      }
    }
  };

  /**
   * Order matters: views must be bound before init writes their text, and init must create the
   * interactor and loading controller before showLoading and the plan request use them; the
   * receiver is registered last so a broadcast never finds interactor still null.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ak_membership_plan);
    context = this;
    ButterKnife.bind(this);
    init();
    showLoading();
    interactor.getAkMembershipPlans();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("open_ak_membership_plan_filter");
    intentFilter.addAction("payment_source_ak_membership_other");
    // RECEIVER_NOT_EXPORTED keeps the receiver from getting broadcasts sent by other apps.
    ContextCompat.registerReceiver(this, actionReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1032, the one the success dialog in onPurchaseAkMembership uses, is
    // handled; it opens the membership page whatever the result code, and other codes do nothing.
    switch (requestCode) {
    case 1032:
      openAkMembershipPage();
      break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Any failure while unregistering is printed and ignored so that destruction finishes.
    try {
      unregisterReceiver(actionReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Called after super so the slide-down animation replaces the default transition of the
    // closing activity.
    overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
  }

  /**
   * Wires the screen together: the presenter holds this activity as its view, and the interactor
   * holds that presenter along with the base class's disposableManager.
   */
  public final void init() {
    navigator = new AkMembershipPlanRouter(context);
    AkMembershipPlanPresenter presenter = new AkMembershipPlanPresenter();
    presenter.setView(this);
    interactor = new AkMembershipPlanInteractor(disposableManager, presenter);
    loadingController = new LoadingController(findViewById(R.id.lo_loading));
    ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
    actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        onBackPressed();
      }
    });
    actionBarController.setRightImageButton(0, R.drawable.info, new OnSingleClickListener() {
      @Override
      public void onSingleClick(View view) {
        navigator.openInfoDialog();
      }
    });
    actionBarController.setRightButtonVisibility(View.GONE);
    titleView.setText(ResUtil.getString("ak_choose_plan_lbl_title"));
    descriptionView.setText(ResUtil.getString("ak_choose_plan_lbl_subtitle"));
    // The card image takes 60% of the screen width and keeps a 200:125 width-to-height ratio; for
    // a 1080 px screen where 125 dp is 375 px and 200 dp is 600 px, width is 648 and height is 648
    // * 375 / 600 = 405, and multiplying before dividing keeps the integer result from losing
    // precision early.
    cardfaceView.getLayoutParams().width = (int) (LayoutUtil.getScreenWidth(context) * 0.6);
    cardfaceView.getLayoutParams().height = cardfaceView.getLayoutParams().width * LayoutUtil.dpToPx(125.0F) / LayoutUtil.dpToPx(200.0F);
    termsView.setText(ResUtil.getString("ak_lbl_marketing_claim"));
    marketingView.setText(ResUtil.getString("ak_lbl_marketing_agreement"));
  }

  @Override
  public void onFail(com.valmera.projectsea.base.model.Error error) {
    handleBasicError(context, error);
  }

  @Override
  public void onAppUpdate(Constants.APP_UPDATE status) {
    handleAppUpdate(context, status);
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
  public void onGetAkMembershipPlans(ArrayList<AkMembershipPlanViewModel> membershipPlans) {
    // Earlier rows are cleared first, so a second plan response replaces the list instead of
    // appending to it.
    planListLayout.removeAllViews();
    for (int i = 0; i < membershipPlans.size(); i++) {
      // Inflated with the list as parent but not attached, so the row gets matching layout params
      // and is added only if the check below passes.
      View view = LayoutInflater.from(context).inflate(R.layout.ak_membership_plan_list_item, planListLayout, false);
      MaterialButton button = view.findViewById(R.id.akMembershipPlanItemButton);
      // The tag is the index in the full list and is set even on rows that are not shown. The
      // interactor therefore always receives an index into membershipPlans.
      button.setTag(i);
      button.setText(membershipPlans.get(i).getTitle());
      button.setOnClickListener(new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
          // termsAccepted is read at tap time, so toggling consent after the list is built still
          // counts.
          interactor.selectPlan((Integer) view.getTag(), termsAccepted);
        }
      });
      // Only plans whose isListed() is true are added. The others are inflated and then dropped.
      if (membershipPlans.get(i).isListed()) {
        planListLayout.addView(view);
      }
    }
  }

  @Override
  public void onPurchaseAkMembership() {
    // Request code 1032 ties this dialog's result to the case in onActivityResult that opens the
    // membership page.
    AppFlowController.openReminderDialog(context, 1032,
        ResUtil.getString("ak_choose_plan_lbl_success_pop_up_title"),
        ResUtil.getString("ak_choose_plan_lbl_success_pop_up_message"),
        ResUtil.getString("common_ok"), null);
  }

  @Override
  public void openPaymentListPage(float price) {
    navigator.openPaymentListPage(price);
  }

  @Override
  public void openLoginBasePage() {
    navigator.openLoginPage("login_source_from_ak_membership_plan_to_ak_membership_plan");
  }

  @Override
  public void purchaseAkMembership() {
    showLoading();
    // This path passes no payment token.
    interactor.purchaseAkMembership(null);
  }

  @Override
  public void openFamilyMemberPage(int planId, float price, boolean agreeMarketingTerms) {
    navigator.openFamilyMemberPage(planId, price, agreeMarketingTerms);
  }

  @Override
  public void openAkMembershipPage() {
    navigator.openAkMembershipPage();
  }

  @OnClick(R.id.iv_ak_membership_plan_marketing_tick)
  public void clickMarketingTerms() {
    termsAccepted = !termsAccepted;
    if (termsAccepted) {
      marketingTickView.setImageResource(R.drawable.radio_tick);
    } else {
      marketingTickView.setImageResource(R.drawable.radio_off);
    }
  }
}
