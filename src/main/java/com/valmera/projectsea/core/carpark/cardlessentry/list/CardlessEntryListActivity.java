/*
 * Lists the cars registered for cardless entry at one mall and drives the add, update-payment and
 * delete actions. onCreate reads the mall code and the new-parking flag, builds a
 * CardlessEntryPresenter with this activity attached as its view, wraps it in a
 * CardlessEntryListPresenter for that mall, starts the first load and registers a non-exported
 * receiver for four action strings. Results return through onGetCardlessEntries, which rebuilds
 * the rows and switches between the limit message and the add-car button. Row option taps go to
 * the list presenter. Choices made in the option dialog come back as broadcasts handled by
 * actionReceiver, and an accepted delete confirmation returns through onActivityResult, which
 * reloads the list.
 */
package com.valmera.projectsea.core.carpark.cardlessentry.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.util.ArrayList;

import kotlin.Unit;

import unnamed.CardlessEntryCreateNavigator;
import unnamed.CardlessEntryItem;
import unnamed.CardlessEntryListPresenter;
import unnamed.CardlessEntryPresenter;
import unnamed.CardlessEntryView;

public class CardlessEntryListActivity extends BaseAppCompatActivity implements CardlessEntryView {
    public boolean isFromNewParking;
    public String mallCode;

    public Context activityContext;

    public CardlessEntryCreateNavigator createPresenter;
    public CardlessEntryListPresenter listPresenter;

    public LoadingController loadingController;

    @BindView(R.id.lo_carpark_cardless_entry_list) LinearLayout entryListLayout;
    @BindView(R.id.tv_carpark_cardless_entry_list_max_num) TextView maxNumView;
    @BindView(R.id.lo_carpark_cardless_entry_list_next) View nextView;
    @BindView(R.id.btn_carpark_cardless_entry_list_next) Button nextButton;

    // region action receiver
    public BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            if (intent != null && !ObjectUtil.isNull(intent.getAction())) {
                if (intent.getAction().equals("create_cardless_entry_success_filter")) {
                    showLoading();
                    getListPresenter(CardlessEntryListActivity.this).loadCardlessEntries();
                } else if (intent.getAction().equals("update_cardless_entry_payment_method_filter")) {
                    // Open the update payment method
                    getCreatePresenter(CardlessEntryListActivity.this).openUpdatePaymentMethod();
                } else if (intent.getAction().equals("payment_source_edit_cardless_entry")) {
                    // Broadcast first, before the loading overlay and the presenter call.
                    sendBroadcast(new Intent("get_payment_method_success_filter"));

                    showLoading();
                    // getStringExtra gives null when the broadcast carries no stripe_token, and
                    // that null reaches the presenter unchanged.
                    getListPresenter(CardlessEntryListActivity.this).onPaymentSourceEdited(intent.getStringExtra("stripe_token"));

                } else if (intent.getAction().equals("delete_cardless_entry_filter")) {
                    // Unlike the reload and edit paths, no loading overlay is shown here; only the
                    // presenter is told about the click.
                    getListPresenter(CardlessEntryListActivity.this).onDeleteClicked();
                }
            }
        }
    };
    // endregion

    private void init() {
        createPresenter = new CardlessEntryCreateNavigator(activityContext);

        // Attaching the view before wrapping means the list presenter's results can reach
        // onGetCardlessEntries and the dialog callbacks straight away.
        CardlessEntryPresenter presenter = new CardlessEntryPresenter();
        presenter.attachView(this);
        // mallCode must already have been read from the intent, because the list presenter is
        // built around it.
        listPresenter = new CardlessEntryListPresenter(disposableManager, presenter, mallCode);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        // The custom action bar
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        // The back button goes through onBackPressed, so it gets the slide-right exit animation.
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString("carpark_cardless_entry_list_lbl_title"), ResUtil.getColor(R.color.basic_text));
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        // The vehicle list
        maxNumView.setVisibility(View.GONE);
        // Both the limit message and the add-car area stay hidden until the first result decides
        // which one to show.
        nextView.setVisibility(View.GONE);

        // The max number
        maxNumView.setText(String.format(ResUtil.getString("carpark_cardless_entry_list_lbl_max_car_registration_number"), "2"));

        // The next button
        nextButton.setText(ResUtil.getString("carpark_cardless_entry_list_btn_add_car"));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpark_cardless_entry_list);
        activityContext = this;

        ButterKnife.bind(this);

        mallCode = getIntent().getStringExtra("mall_code");
        isFromNewParking = getIntent().getBooleanExtra("is_from_new_parking", false);

        init();

        showLoading();
        // The initial load starts before the receiver is registered, so broadcasts sent before
        // that point are not received.
        listPresenter.loadCardlessEntries();

        // Initiate the action receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("create_cardless_entry_success_filter");
        intentFilter.addAction("update_cardless_entry_payment_method_filter");
        intentFilter.addAction("payment_source_edit_cardless_entry");
        intentFilter.addAction("delete_cardless_entry_filter");

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. Registering after
        // init guarantees that listPresenter and createPresenter exist when the first broadcast
        // arrives.
        registerReceiver(actionReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
    }

    @Override public void onResume() {
        super.onResume();
        getAnalyticsTracker().logEvent("screen_view", CardlessEntryListActivity::addCardlessSummaryParams);
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered; the
     * catch prints the trace so destruction still completes.
     */
    @Override public void onDestroy() {
        super.onDestroy();

        try {
            unregisterReceiver(actionReceiver);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Static accessors that let the anonymous receiver and the row listeners read the activity's
     * presenter fields.
     */
    public static CardlessEntryListPresenter getListPresenter(CardlessEntryListActivity activity) {
        return activity.listPresenter;
    }

    public static CardlessEntryCreateNavigator getCreatePresenter(CardlessEntryListActivity activity) {
        return activity.createPresenter;
    }

    /**
     * Same fields as the terms screen, except for screen_name, which marks the summary page.
     */
    private static Unit addCardlessSummaryParams(Bundle bundle) {
        bundle.putString("screen_category_pageid", "examplemall-parking-home");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location",
                GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "examplemall-parking-cardless-summary");
        return null;
    }

    @OnClick(R.id.btn_carpark_cardless_entry_list_next)
    public void clickNext() {
        // Takes the same register-car route as the terms screen, passing the mall code and flag
        // from the launching intent.
        createPresenter.openRegisterCar(mallCode, isFromNewParking);
    }

    /**
     * The list must be non-null. For example, when isLimitReached is true the limit text is shown
     * and the add-car area hidden; when it is false the reverse happens.
     */
    @Override public void onGetCardlessEntries(ArrayList<CardlessEntryItem> entryList, boolean isLimitReached) {
        if (isLimitReached) {
            maxNumView.setVisibility(View.VISIBLE);
            nextView.setVisibility(View.GONE);
        } else {
            maxNumView.setVisibility(View.GONE);
            nextView.setVisibility(View.VISIBLE);
        }

        // Clearing first makes each reload replace the rows rather than append to them.
        entryListLayout.removeAllViews();

        for (int i = 0; i < entryList.size(); i++) {
            // Inflated with attachToRoot set to false so the row keeps its layout params, then
            // added explicitly at the end of the loop.
            View itemView = LayoutInflater.from(activityContext)
                    .inflate(R.layout.carpark_cardless_entry_list_item, entryListLayout, false);

            ImageView iconView = itemView.findViewById(R.id.iv_carpark_cardless_entry_list_item_icon);
            iconView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.car, ResUtil.getColor(R.color.gold)));

            TextView carNumberView = itemView.findViewById(R.id.tv_carpark_cardless_entry_list_item_car_number);
            carNumberView.setText(entryList.get(i).getCarNumber());

            TextView carPlateView = itemView.findViewById(R.id.tv_carpark_cardless_entry_list_item_car_plate);
            carPlateView.setText(entryList.get(i).getCarPlate());

            TextView registrationTimeView = itemView.findViewById(R.id.tv_carpark_cardless_entry_list_item_registration_time);
            registrationTimeView.setText(entryList.get(i).getRegistrationTime());

            ImageButton optionButton = itemView.findViewById(R.id.ib_carpark_cardless_entry_list_item_option);
            // The row's index is stored as its tag and read back on click. For example, tapping
            // the second row passes 1, which refers to a position in this call's entryList.
            optionButton.setTag(i);
            optionButton.setOnClickListener(new OnSingleClickListener() {
                @Override public void onSingleClick(View v) {
                    getListPresenter(CardlessEntryListActivity.this).onOptionClicked((Integer) v.getTag());
                }
            });

            entryListLayout.addView(itemView);
        }
    }

    @Override public void showSelectOptionDialog(String carPlate) {
        SelectOptionDialog dialog = new SelectOptionDialog();

        Bundle bundle = new Bundle();
        // Stored under car_plate, the key SelectOptionDialog reads into its title.
        bundle.putSerializable("car_plate", carPlate);
        dialog.setArguments(bundle);

        // The tag names this fragment transaction in the fragment manager.
        dialog.show(getSupportFragmentManager(), "cardless_entry_option_list");
    }

    @Override public void onUpdatePaymentMethod(String carPlate) {
        // Shows a success reminder with the car plate formatted into its message and only a
        // confirm button, since the cancel label is null.
        AppFlowController.openReminderDialog(activityContext, Constants.REMINDER_CARDLESS_ENTRY_UPDATE_PAYMENT_METHOD_SUCCESS,
                ResUtil.getString("carpark_cardless_entry_list_update_car_payment_method_success_pop_up_lbl_title"),
                String.format(ResUtil.getString("carpark_cardless_entry_list_update_car_payment_method_success_pop_up_lbl_message"), carPlate),
                ResUtil.getString("carpark_cardless_entry_list_update_car_payment_method_success_pop_up_btn_confirm"),
                null);
    }

    @Override public void showDeleteCardlessEntryDialog(String carPlate) {
        // Uses REMINDER_DELETE_CARDLESS_ENTRY as the request code, and onActivityResult checks for
        // that code to act on the user's answer.
        AppFlowController.openReminderDialog(activityContext, Constants.REMINDER_DELETE_CARDLESS_ENTRY,
                ResUtil.getString("carpark_cardless_entry_list_delete_car_pop_up_lbl_title"),
                String.format(ResUtil.getString("carpark_cardless_entry_list_delete_car_pop_up_lbl_message"), carPlate),
                ResUtil.getString("carpark_cardless_entry_list_delete_car_pop_up_btn_confirm"),
                ResUtil.getString("common_cancel"));
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The delete confirmation dialog was accepted
        if (requestCode == Constants.REMINDER_DELETE_CARDLESS_ENTRY && resultCode == RESULT_OK) {
            showLoading();
            listPresenter.reloadCardlessEntries();
        }
    }

    @Override public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(activityContext, error);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override public void showLoading() {
        loadingController.show();
    }

    @Override public void hideLoading() {
        loadingController.dismiss();
    }

    @Override public void onAppUpdate(Constants.APP_UPDATE action) {
        handleAppUpdate(activityContext, action);
    }
}
