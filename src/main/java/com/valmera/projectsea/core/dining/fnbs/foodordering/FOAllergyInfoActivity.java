/*
 * Fetches a restaurant's allergy information from the server and shows it as text. onCreate reads
 * the restaurant id from the intent, then init creates the worker, loading overlay and text view,
 * and only then does loadAllergyInfo run, because it needs all three. The overlay is dismissed on
 * every callback path.
 */
package com.valmera.projectsea.core.dining.fnbs.foodordering;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.api.ServerSource;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.worker.DiningWorker;

public class FOAllergyInfoActivity extends BaseAppCompatActivity {

    public Context context;

    public DiningWorker diningWorker;
    public LoadingController loadingController;

    /**
     * -1 when the "restaurant_id" extra is missing. That value is still passed to the worker
     * unchanged.
     */
    public int restaurantId;
    public TextView allergyInfoText;

    private void init() {
        diningWorker = new DiningWorker(new ServerSource());
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        findViewById(R.id.ib_fo_allergy_info_back).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });

        TextView titleText = findViewById(R.id.tv_fo_allergy_info_title);
        titleText.setText(ResUtil.getString("fo_allergy_info_lbl_title"));

        allergyInfoText = findViewById(R.id.tv_fo_allergy_info);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fo_allergy_info);

        this.context = this;

        restaurantId = getIntent().getIntExtra("restaurant_id", -1);

        // Must come before loadAllergyInfo, which uses diningWorker, loadingController and
        // allergyInfoText created here.
        init();

        loadAllergyInfo();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Each call shows the overlay and replaces the text only on success. App-update and failure
     * results go to the base-class handlers and leave the current text as it was.
     */
    public final void loadAllergyInfo() {
        loadingController.show();
        diningWorker.getFOAllergyInfo(disposableManager, restaurantId, new DiningWorker.FOAllergyInfoCallback() {
            @Override
            public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
                loadingController.dismiss();
                handleAppUpdate(context, appUpdate);
            }

            @Override
            public void onFail(com.valmera.projectsea.base.model.Error error) {
                loadingController.dismiss();
                handleBasicError(context, error);
            }

            @Override
            public void onSuccess(String allergyInfo) {
                loadingController.dismiss();
                allergyInfoText.setText(allergyInfo);
            }
        });
    }
}
