/*
 * Collects a car plate plus a card number, taken either from the first tab's card field or from
 * the second tab's credit card field, and passes them to a presenter that looks up the car.
 * onCreate reads the mall code and redeem flag from the intent, binds the views, builds the model
 * and presenter in init, and only then calls presenter.start. Each edit of either field reruns
 * afterInput, which enables the next button only when both fields are non-blank and the card
 * number fits the selected tab's length range. clickNext shows the loading overlay and calls
 * findMyCar. On success, onComplete either broadcasts the record's number for the redeem page or
 * just closes the screen.
 */
package com.valmera.projectsea.core.carpark.findmycar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.tabs.TabLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.ButtonController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import kotlin.Unit;

import unnamed.FindMyCarModel;
import unnamed.FindMyCarPresenter;
import unnamed.FindMyCarView;

public class FindMyCarActivity extends BaseAppCompatActivity implements FindMyCarView {
    /**
     * Stays null until init runs, so nothing may call into it before onCreate reaches init.
     */
    public FindMyCarPresenter presenter;

    /**
     * Read from the "mall_code" extra and handed to the presenter; getStringExtra gives null when
     * the caller omits it.
     */
    public String mallCode;
    /**
     * Chooses the title and button wording in init, and whether onComplete sends its broadcast;
     * false when the extra is absent.
     */
    public boolean fromRedeemFreeParking;
    public Context context;

    public LoadingController loadingController;

    public LayoutInflater inflater;

    @BindView(R.id.lo_carpark_find_my_car)
    View rootView;
    @BindView(R.id.tv_carpark_find_my_car_description)
    TextView descriptionView;

    @BindView(R.id.tv_carpark_find_my_car_car_plate_title)
    TextView carPlateTitleView;
    @BindView(R.id.et_carpark_find_my_car_car_plate)
    EditText carPlateEditText;
    @BindView(R.id.tv_carpark_find_my_car_car_plate_hint)
    TextView carPlateHintView;

    @BindView(R.id.lo_carpark_find_my_car_tab)
    TabLayout tabLayout;
    @BindView(R.id.tv_carpark_find_my_car_input_title)
    TextView inputTitleView;
    @BindView(R.id.et_carpark_find_my_car_input)
    EditText inputEditText;
    @BindView(R.id.iv_carpark_find_my_car_save_info_tick)
    ImageView saveInfoImageView;
    @BindView(R.id.tv_carpark_find_my_car_save_info)
    TextView saveInfoTextView;
    @BindView(R.id.tv_carpark_find_my_car_credit_card_hint)
    TextView creditCardHintView;

    @BindView(R.id.btn_carpark_find_my_car_next)
    Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.carpark_find_my_car);

        // Set before init because init's LayoutInflater.from(context) and the error handlers both
        // use it.
        context = this;

        // Must run before init, which writes text into the bound views; without it those fields
        // are still null.
        ButterKnife.bind(this);

        mallCode = getIntent().getStringExtra("mall_code");
        fromRedeemFreeParking = getIntent().getBooleanExtra("from_redeem_free_parking", false);

        // init creates the presenter, so start has to come after it.
        init();

        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The lambda fills the event's Bundle through putScreenParams each time the screen comes
        // to the front.
        getAnalyticsTracker().logEvent("screen_view", FindMyCarActivity::putScreenParams);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // The back arrow and onComplete both close through this method, so they also get the
        // slide-right transition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void init() {
        inflater = LayoutInflater.from(context);
        FindMyCarModel model = new FindMyCarModel();
        // The model gets this activity as its view before the presenter is built around it;
        // disposableManager comes from the base activity.
        model.attachView(this);
        presenter = new FindMyCarPresenter(disposableManager, model, mallCode, getAnalyticsTracker());

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                FindMyCarActivity.this.onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // The flag picks the "2" title and button strings for the redeem flow, otherwise the "1"
        // strings.
        if (fromRedeemFreeParking) {
            actionBarController.setTitle(0, ResUtil.getString("carpark_find_my_car_lbl_title2"), ResUtil.getColor(R.color.basic_text));
            nextButton.setText(ResUtil.getString("carpark_find_my_car_btn_submit2"));
        } else {
            actionBarController.setTitle(0, ResUtil.getString("carpark_find_my_car_lbl_title1"), ResUtil.getColor(R.color.basic_text));
            nextButton.setText(ResUtil.getString("carpark_find_my_car_btn_submit1"));
        }

        descriptionView.setText(ResUtil.getString("carpark_find_my_car_lbl_description"));
        carPlateTitleView.setText(ResUtil.getString("carpark_find_my_car_lbl_car_number_plate"));
        carPlateHintView.setText(ResUtil.getString("carpark_find_my_car_lbl_car_number_plate_hint"));
        // The save-info tick starts as ticked; setSaveInfo can switch it to the off image later.
        saveInfoImageView.setImageResource(R.drawable.radio_tick);
        saveInfoTextView.setText(ResUtil.getString("carpark_find_my_car_lbl_save_car_plate_and_octopus_card_number"));
        creditCardHintView.setText(ResUtil.getString("carpark_find_my_car_lbl_credit_card_number_hint"));

        // Gives every tab a custom view. Index 0 is drawn as selected (bright icon, gold title,
        // separator shown) and every other index as dimmed with grey text and no separator. The
        // rest of the class treats any position other than 0 as the credit card tab.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);

            View tabItem = inflater.inflate(R.layout.carpark_find_my_car_tab_item, tabLayout, false);
            tab.setCustomView(tabItem);

            ImageView iconImageView = tabItem.findViewById(R.id.iv_carpark_find_my_car_tab_item_icon);
            TextView titleTextView = tabItem.findViewById(R.id.tv_carpark_find_my_car_tab_item_title);
            View separatorView = tabItem.findViewById(R.id.v_carpark_find_my_car_tab_item_separator);

            if (i == 0) {
                iconImageView.setImageResource(R.drawable.octopus);
                titleTextView.setText(ResUtil.getString("carpark_find_my_car_lbl_octopus_card"));
                titleTextView.setTextColor(ResUtil.getColor(R.color.gold));
                separatorView.setVisibility(View.VISIBLE);
            } else {
                iconImageView.setImageResource(R.drawable.credit_card_dim);
                titleTextView.setText(ResUtil.getString("carpark_find_my_car_lbl_credit_card"));
                titleTextView.setTextColor(Color.parseColor("#88857F"));
                separatorView.setVisibility(View.GONE);
            }
        }
        // The tabs already hold their selection when this listener is added, so it runs only on
        // later changes; selecting brightens that tab and reconfigures the one shared input field.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabItem = tab.getCustomView();

                ImageView iconImageView = tabItem.findViewById(R.id.iv_carpark_find_my_car_tab_item_icon);
                if (tab.getPosition() == 0) {
                    iconImageView.setImageResource(R.drawable.octopus);
                } else {
                    iconImageView.setImageResource(R.drawable.credit_card);
                }

                TextView titleTextView = tabItem.findViewById(R.id.tv_carpark_find_my_car_tab_item_title);
                titleTextView.setTextColor(ResUtil.getColor(R.color.gold));

                if (tab.getPosition() == 0) {
                    inputTitleView.setText(ResUtil.getString("carpark_find_my_car_lbl_octopus_card_number"));
                    inputEditText.setHint(ResUtil.getString("carpark_find_my_car_ph_octopus_card_number"));
                    // Clearing the text fires the text watcher, so afterInput runs and the next
                    // button goes back to disabled after a tab switch.
                    inputEditText.setText("");

                    saveInfoTextView.setText(ResUtil.getString("carpark_find_my_car_lbl_save_car_plate_and_octopus_card_number"));

                    creditCardHintView.setVisibility(View.GONE);
                } else {
                    inputTitleView.setText(ResUtil.getString("carpark_find_my_car_lbl_credit_card_number"));
                    inputEditText.setHint(ResUtil.getString("carpark_find_my_car_ph_credit_card_number"));
                    inputEditText.setText("");

                    saveInfoTextView.setText(ResUtil.getString("carpark_find_my_car_lbl_save_car_plate_number"));

                    // The credit card hint shows only while the second tab is selected.
                    creditCardHintView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabItem = tab.getCustomView();

                ImageView iconImageView = tabItem.findViewById(R.id.iv_carpark_find_my_car_tab_item_icon);
                if (tab.getPosition() == 0) {
                    iconImageView.setImageResource(R.drawable.octopus_dim);
                } else {
                    iconImageView.setImageResource(R.drawable.credit_card_dim);
                }

                TextView titleTextView = tabItem.findViewById(R.id.tv_carpark_find_my_car_tab_item_title);
                // Same grey as the initial styling in the loop above, so a deselected tab looks
                // exactly like one that was never selected.
                titleTextView.setTextColor(Color.parseColor("#88857F"));
            }

            // Reselecting does nothing, so the typed number is kept.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Sets up the input for tab 0 by hand because the selection listener does not run for the
        // tab that starts out selected.
        inputTitleView.setText(ResUtil.getString("carpark_find_my_car_lbl_octopus_card_number"));
        inputEditText.setHint(ResUtil.getString("carpark_find_my_car_ph_octopus_card_number"));
        inputEditText.setText("");

        creditCardHintView.setVisibility(View.GONE);
    }

    @OnTextChanged(value = {R.id.et_carpark_find_my_car_car_plate, R.id.et_carpark_find_my_car_input}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterInput() {
        // Values are trimmed, so spaces alone never count. For example, plate "AB123" with
        // "12345678" on the first tab gives 8 characters and enables the button, while "1234567"
        // disables it.
        if ((carPlateEditText.getText().toString().trim().length() > 0) &&
                (inputEditText.getText().toString().trim().length() > 0) &&
                isInputValid()) {
            ButtonController.enable(nextButton, true);
        } else {
            ButtonController.disable(nextButton, true);
        }
    }

    @OnClick(R.id.iv_carpark_find_my_car_save_info_tick)
    public void clickSaveInfo() {
        // The activity keeps no copy of the tick state; the icon changes only when setSaveInfo is
        // called.
        presenter.toggleSaveInfo();
    }

    @OnClick(R.id.btn_carpark_find_my_car_next)
    public void clickNext() {
        // Hides the keyboard before the loading overlay appears on top.
        SystemUtil.hideKeyboard(rootView);

        showLoading();

        // findMyCar takes plate, first-tab number and credit card number in that order. The unused
        // one is passed as an empty string, so only the selected tab's trimmed value is sent.
        if (tabLayout.getSelectedTabPosition() == 0) {
            presenter.findMyCar(carPlateEditText.getText().toString().trim(), inputEditText.getText().toString().trim(), "");
        } else {
            presenter.findMyCar(carPlateEditText.getText().toString().trim(), "", inputEditText.getText().toString().trim());
        }
    }

    @Override
    public void setCarPlate(String carPlate) {
        carPlateEditText.setText(carPlate);
    }

    @Override
    public void setSaveInfo(boolean saveInfo) {
        if (saveInfo) {
            saveInfoImageView.setImageResource(R.drawable.radio_tick);
        } else {
            saveInfoImageView.setImageResource(R.drawable.radio_off);
        }
    }

    @Override
    public void setOctopusCard(String octopusCard) {
        // Selecting tab 0 first fires onTabSelected when another tab was active, and that clears
        // the input field. The number is therefore set afterwards, or it would be wiped.
        tabLayout.getTabAt(0).select();

        inputEditText.setText(octopusCard);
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
    public void onComplete(CarRecord record) {
        // In the redeem flow, the record's number goes out in the "epan_no" extra of a broadcast;
        // in both flows the screen then closes through onBackPressed with its slide animation.
        if (fromRedeemFreeParking) {
            Intent intent = new Intent("open_redeem_free_parking_page_from_find_my_car_filter");
            intent.putExtra("epan_no", record.getEpanNo());
            sendBroadcast(intent);
        }

        onBackPressed();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Error display is handled by the base activity, using the context stored in onCreate.
        handleBasicError(context, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE update) {
        handleAppUpdate(context, update);
    }

    /**
     * Fills the screen-view bundle with fixed page category and name strings, the app style's
     * screen location and the sub-location of the global current mall code; the returned null is
     * what it gives back as the Unit result.
     */
    private static Unit putScreenParams(Bundle params) {
        params.putString("screen_category_pageid", "k11-parking-home");
        params.putString("screen_location", AppStyle.K11.getScreenLocation());
        params.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        params.putString("screen_name", "k11-parking-findcar");
        return null;
    }

    // Octopus card numbers take 8 to 10 characters, credit card numbers 13 to 19
    public final boolean isInputValid() {
        // The trimmed length decides the result. With tab 0 selected, "123456789" (9) passes. With
        // any other position, "4111111111111" (13) passes and a 20-character value fails. A
        // position of -1 (no selected tab) also gets the credit card range.
        if (tabLayout.getSelectedTabPosition() == 0) {
            if ((inputEditText.getText().toString().trim().length() == 8) ||
                    (inputEditText.getText().toString().trim().length() == 9) ||
                    (inputEditText.getText().toString().trim().length() == 10)) {
                return true;
            }
        } else {
            if ((inputEditText.getText().toString().trim().length() >= 13) &&
                    (inputEditText.getText().toString().trim().length() <= 19)) {
                return true;
            }
        }

        return false;
    }
}
