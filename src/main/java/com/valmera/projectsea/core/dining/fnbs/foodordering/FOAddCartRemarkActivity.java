/*
 * Lets the user edit a free-text remark for a restaurant's food-ordering cart and save it to the
 * server. The incoming remark pre-fills the input, and a watcher enables Next only while the text
 * differs from that original. Next sends the trimmed text through DiningWorker while a loading
 * overlay is shown. On success it broadcasts the new remark and closes the screen; on failure it
 * hands the error to the base activity's handlers and stays open.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.FoodItem;
import com.valmera.projectsea.common.model.FoodOrderCart;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.util.SystemUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.worker.DiningWorker;

import java.util.ArrayList;

import kotlin.Unit;

public class FOAddCartRemarkActivity extends BaseAppCompatActivity {

    private Context hostContext;
    private ImageButton nextButton;
    private EditText remarkInput;
    private DiningWorker worker;
    private LoadingController loadingController;
    /**
     * Taken from the Intent, and -1 when the extra is absent; it is sent unchanged with the
     * update.
     */
    private int restaurantId;
    private String originalRemark;
    /**
     * nextEnabled mirrors the Next button's state so that setEnabled is called only when the state
     * actually changes.
     */
    private boolean isRemarkChanged = false, nextEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fo_add_cart_remark);

        hostContext = this;

        restaurantId = getIntent().getIntExtra("restaurant_id", -1);
        originalRemark = getIntent().getStringExtra("remark");
        // The literal text "null", in any letter case, is treated as no remark at all.
        if (originalRemark != null && originalRemark.equalsIgnoreCase("null")) {
            originalRemark = null;
        }

        init();
    }

    private void init() {
        worker = new DiningWorker(new ServerSource());

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        findViewById(R.id.ib_fo_add_cart_remark_back).setOnClickListener(clickListener);

        ((TextView) findViewById(R.id.tv_fo_add_cart_remark_title)).setText(ResUtil.getString("remark_lbl_title"));

        remarkInput = findViewById(R.id.et_fo_add_cart_remark);

        // The prefill is set before the watcher is attached, so it does not count as a change and
        // Next starts disabled. The cursor is placed at the end of the text.
        if (!ObjectUtil.isNull(originalRemark)) {
            remarkInput.setText(originalRemark);
            remarkInput.setSelection(originalRemark.length());
        }

        remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no original remark, any text counts as a change; otherwise any exact,
                // case-sensitive difference does. For example, clearing an original "no ice" to an
                // empty field enables Next, which lets the user remove a remark.
                if ((originalRemark == null && s.length() > 0) || (originalRemark != null && !s.toString().equals(originalRemark))) {
                    isRemarkChanged = true;
                } else {
                    isRemarkChanged = false;
                }
                refreshNextButton();
            }
        });

        nextButton = (ImageButton) findViewById(R.id.ib_fo_add_cart_remark_next);
        nextButton.setOnClickListener(clickListener);
        nextButton.setEnabled(false);

        // A no-argument Handler posts to the looper of the thread running init, here the main
        // thread, and shows the keyboard after 150 ms.
        new Handler().postDelayed(() -> { focusRemarkInput(); }, 150);
    }

    /**
     * Field initializers run before onCreate, so this listener already exists when init attaches
     * it to both buttons.
     */
    private OnSingleClickListener clickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.ib_fo_add_cart_remark_back:
                    onBackPressed();
                    break;
                case R.id.ib_fo_add_cart_remark_next:
                    saveRemark();
                    break;
            }
        }
    };

    private void refreshNextButton() {
        if (isRemarkChanged) {
            if (!nextEnabled) {
                nextEnabled = true;
                nextButton.setEnabled(true);
            }
        } else {
            if (nextEnabled) {
                nextEnabled = false;
                nextButton.setEnabled(false);
            }
        }
    }

    private void focusRemarkInput() {
        remarkInput.requestFocus();
        SystemUtil.showKeyboard(remarkInput);
    }

    private void saveRemark() {
        SystemUtil.hideKeyboard(remarkInput);

        loadingController.show();
        // Sends the trimmed text, so leading and trailing spaces are never saved.
        // disposableManager comes from the base activity and ties the request to its lifetime.
        worker.updateFOCartRemark(disposableManager, restaurantId, remarkInput.getText().toString().trim(), new DiningWorker.FOCartCallback() {
            @Override
            public void onSuccess(FoodOrderCart response, ArrayList<FoodItem> filteredItems, String remark) {
                loadingController.dismiss();

                Intent intent = new Intent("update_fo_cart_remark_success_filter");
                // Re-reads and trims the input rather than using the callback's remark argument;
                // listeners filtering on this action receive it under the "remark" extra.
                intent.putExtra("remark", remarkInput.getText().toString().trim());
                sendBroadcast(intent);

                onBackPressed();
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                loadingController.dismiss();

                // The loading overlay is dismissed on every outcome; on errors the screen stays
                // open so the user can retry.
                handleBasicError(hostContext, error);
            }

            @Override
            public void onAppUpdate(Constants.APP_UPDATE state) {
                loadingController.dismiss();

                handleAppUpdate(hostContext, state);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard before finishing, then sets a slide-right exit transition.
        SystemUtil.hideKeyboard(remarkInput);

        super.onBackPressed();

        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Screen view tracking
     */
    @Override
    public void onResume() {
        super.onResume();
        getAnalyticsTracker().logEvent("screen_view", bundle -> fillScreenTrackingParams(bundle));
    }

    /**
     * Fills the bundle that logEvent provides with this screen's category, location, current mall
     * sub-location and name.
     */
    private static Unit fillScreenTrackingParams(Bundle bundle) {
        bundle.putString("screen_category_pageid", "k11-taste");
        bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
        bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
        bundle.putString("screen_name", "k11-taste-order-cart-remarks");
        return null;
    }

}
