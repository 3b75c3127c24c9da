/*
 * Shows a scrollable list of free-parking redemption options, plus the current balance, for the
 * mall code and epan number passed in the launching intent. onCreate binds the views, builds the
 * presenter, shows loading and asks the presenter for options. The presenter answers through the
 * view methods: setRedemptionOptions, setBalance, showNoRedemptionOptionReminder, hideLoading and
 * onFail. When scrolling stops, the list snaps to a row, highlights a row and passes the index to
 * the presenter. Next opens a confirmation dialog; its result reaches onActivityResult and calls
 * presenter.confirmRedemption, and useKDollar broadcasts the chosen hours and amount and closes
 * the screen.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking.usekdollar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.util.ArrayList;

import unnamed.RedeemBalanceInfo;
import unnamed.RedeemFreeParkingUseKDollarCallback;
import unnamed.RedeemFreeParkingUseKDollarPresenter;
import unnamed.RedeemFreeParkingUseKDollarView;

public class RedeemFreeParkingUseKDollarActivity extends BaseAppCompatActivity implements RedeemFreeParkingUseKDollarView {
    public Context context;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_title)              TextView      titleView;
    @BindView(R.id.lo_carpark_redeem_free_parking_use_k_dollar_content)            View          contentView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_description)        TextView      descriptionView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_hour_title)         TextView      hourTitleView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_k_dollar_title)     TextView      kDollarTitleView;
    @BindView(R.id.rv_carpark_redeem_free_parking_use_k_dollar_redemption_options) RecyclerView  redemptionOptionListView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_total_k_dollar_title) TextView    totalKDollarTitleView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_total_k_dollar)     TextView      totalKDollarView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_total_klub_point)   TextView      totalKlubPointView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_k_dollar_to_spend_title) TextView  kDollarToSpendTitleView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_k_dollar_to_spend)   TextView      kDollarToSpendView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_klub_point_to_spend) TextView     klubPointToSpendView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_remaining_k_dollar_title) TextView remainingKDollarTitleView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_remaining_k_dollar)  TextView      remainingKDollarView;
    @BindView(R.id.tv_carpark_redeem_free_parking_use_k_dollar_remaining_klub_point) TextView     remainingKlubPointView;
    @BindView(R.id.lo_carpark_redeem_free_parking_use_k_dollar_next)                View          nextView;
    @BindView(R.id.btn_carpark_redeem_free_parking_use_k_dollar_next)              Button        nextButton;
    /**
     * Read from the launching intent in onCreate and handed unchanged to the presenter; either is
     * null if its extra was absent.
     */
    public String epanNo;
    public String mallCode;
    public RedeemFreeParkingUseKDollarPresenter presenter;
    public LoadingController loadingController;
    public LinearLayoutManager layoutManager;
    public RecyclerView.SmoothScroller smoothScroller;
    /**
     * The same list instance the adapter holds. setRedemptionOptions refills it in place rather
     * than replacing it, so the adapter keeps seeing the current rows and the highlight flags set
     * in the scroll listener.
     */
    public ArrayList<RedeemFreeParkingUseKDollarRedemptionOptionViewModel> redemptionOptions;
    public RedeemFreeParkingUseKDollarRedemptionOptionListItemAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpark_redeem_free_parking_use_k_dollar);
        context = this;
        // Binding must come before init, which sets text and visibility on the bound views.
        ButterKnife.bind(this);
        // The extras are read before init because the presenter is constructed there with them.
        mallCode = getIntent().getStringExtra("mall_code");
        epanNo = getIntent().getStringExtra("epan_no");
        init();
        // The loading overlay stays up until the presenter calls hideLoading.
        showLoading();
        presenter.loadRedemptionOptions();
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void showNoRedemptionOptionReminder() {
        // The dialog is opened with a request code, so its dismissal arrives in onActivityResult,
        // which then closes this screen.
        AppFlowController.openReminderDialog(
                context,
                Constants.REMINDER_REDEEM_FREE_PARKING_USE_K_DOLLAR_NO_REDEMPTION_OPTION,
                ResUtil.getString("common_reminder_title"),
                ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_lbl_no_redemption_option_reminder_message"),
                ResUtil.getString("common_ok"),
                null);
    }

    @Override
    public void showLoading() {
        loadingController.show();
    }

    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    /**
     * Connects the presenter to this view through a callback, sets up the loading overlay and an
     * action bar with only a back button, hides the content and Next areas until options arrive,
     * fills the static labels from string resources and prepares the list.
     */
    private void init() {
        RedeemFreeParkingUseKDollarCallback callback = new RedeemFreeParkingUseKDollarCallback();
        callback.attachView(this);
        presenter = new RedeemFreeParkingUseKDollarPresenter(disposableManager, callback, mallCode, epanNo);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);
        // Both areas are shown again by setRedemptionOptions.
        contentView.setVisibility(View.GONE);
        nextView.setVisibility(View.GONE);
        titleView.setText(ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_lbl_title"));
        descriptionView.setText(ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_lbl_description"));
        hourTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_lbl_hour_title"));
        kDollarTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_lbl_k_dollar_title"));
        totalKDollarTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_lbl_total_k_dollar"));
        kDollarToSpendTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_lbl_k_dollar_amount"));
        remainingKDollarTitleView.setText(ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_lbl_klub_point_balance"));
        nextButton.setText(ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_btn_select"));
        // The listener only fires once the list scrolls, and by then layoutManager and
        // smoothScroller, assigned below, are set.
        redemptionOptionListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Snap to the nearest row and highlight it
                    int scrollOffset = computeScrollOffset();
                    int itemHeight = LayoutUtil.dpToPx(48.0F);
                    // Adding half a row before dividing rounds the pixel offset to the nearest
                    // whole row. For example, if 48dp is 144px and the offset is 482, then
                    // (482+72)/144 = 3; at an offset of 512 it is (512+72)/144 = 4.
                    int selectedPosition = (scrollOffset + itemHeight / 2) / itemHeight;
                    // SNAP_TO_START in the scroller makes the target row settle at the top edge of
                    // the list.
                    smoothScroller.setTargetPosition(selectedPosition);
                    layoutManager.startSmoothScroll(smoothScroller);
                    // Marks only the row at selectedPosition + 1 as highlighted and clears every
                    // other row; if that index is past the end, no row is highlighted. The
                    // presenter receives selectedPosition itself.
                    for (int index = 0; index < redemptionOptions.size(); index++) {
                        if (index == selectedPosition + 1) {
                            redemptionOptions.get(index).setHighlighted(true);
                        } else {
                            redemptionOptions.get(index).setHighlighted(false);
                        }
                    }
                    // A full rebind, so each visible row picks up its new highlight styling.
                    adapter.notifyDataSetChanged();
                    presenter.selectRedemptionOption(selectedPosition);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        layoutManager = new LinearLayoutManager(context);
        redemptionOptionListView.setLayoutManager(layoutManager);
        smoothScroller = new LinearSmoothScroller(context) {
            @Override
            public int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        redemptionOptions = new ArrayList<>();
        adapter = new RedeemFreeParkingUseKDollarRedemptionOptionListItemAdapter(context, R.layout.carpark_redeem_free_parking_use_k_dollar_redemption_option_list_item, redemptionOptions);
        redemptionOptionListView.setAdapter(adapter);
    }

    /**
     * Derives the total scroll distance by assuming every row is as tall as the first visible one:
     * the rows above it times that height, plus how far that row has moved above the top. For
     * example, position 3, height 144 and top -50 give 432 + 50 = 482. At least one row must be
     * laid out, since the found view is used without a null check.
     */
    public final int computeScrollOffset() {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleView = layoutManager.findViewByPosition(position);
        return position * firstVisibleView.getHeight() - firstVisibleView.getTop();
    }

    /**
     * Bound through the binding class with a debounced listener. It only opens the confirmation
     * dialog; the redemption itself waits for the dialog's result.
     */
    @OnClick(R.id.btn_carpark_redeem_free_parking_use_k_dollar_next)
    public void clickNext() {
        AppFlowController.openReminderDialog(
                context,
                Constants.REMINDER_REDEEM_FREE_PARKING_USE_K_DOLLAR_CONFIRMATION,
                ResUtil.getString("common_reminder_title"),
                ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_confirm_pop_up_lbl_message"),
                ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_confirm_pop_up_btn_confirm"),
                ResUtil.getString("carpark_redeem_free_parking_use_k_dollars_confirm_pop_up_btn_cancel"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the no-option reminder leaves the screen. The confirmation only proceeds
        // when the dialog returns RESULT_OK, so cancel or back does nothing.
        if (requestCode == Constants.REMINDER_REDEEM_FREE_PARKING_USE_K_DOLLAR_NO_REDEMPTION_OPTION) {
            onBackPressed();
        } else if (requestCode == Constants.REMINDER_REDEEM_FREE_PARKING_USE_K_DOLLAR_CONFIRMATION &&
                resultCode == RESULT_OK) {
            presenter.confirmRedemption();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied on every back navigation, including those triggered by the back button, the
        // reminder and useKDollar.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void setBalance(RedeemBalanceInfo balance) {
        // The getters' results go straight to setText, so their formatting is decided outside this
        // class.
        totalKDollarView.setText(balance.getTotalKDollar());
        totalKlubPointView.setText(balance.getTotalKlubPoint());
        kDollarToSpendView.setText(balance.getKDollarToSpend());
        klubPointToSpendView.setText(balance.getKlubPointToSpend());
        remainingKDollarView.setText(balance.getRemainingKDollar());
        remainingKlubPointView.setText(balance.getRemainingKlubPoint());
    }

    @Override
    public void setRedemptionOptions(ArrayList<RedeemFreeParkingUseKDollarRedemptionOptionViewModel> redemptionOptions) {
        // Content and Next become visible only once options arrive, so Next cannot be pressed
        // before a list exists.
        contentView.setVisibility(View.VISIBLE);
        nextView.setVisibility(View.VISIBLE);
        // Copies into the existing list instead of assigning the parameter, which keeps the
        // adapter's reference valid.
        this.redemptionOptions.clear();
        this.redemptionOptions.addAll(redemptionOptions);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void useKDollar(int freeParkingHour, int kDollar) {
        // Hands the chosen hours and amount to any receiver registered for this action, then
        // closes this screen.
        Intent intent = new Intent("redeem_free_parking_use_k_dollar_filter");
        intent.putExtra("free_parking_hour", freeParkingHour);
        intent.putExtra("k_dollar_used", kDollar);
        sendBroadcast(intent);
        onBackPressed();
    }

}
