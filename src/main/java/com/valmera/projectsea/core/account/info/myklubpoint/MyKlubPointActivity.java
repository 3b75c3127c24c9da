/*
 * Shows the member's Klub point total, the conversion and minimum-spending texts, and a list of
 * point buckets with expiry dates. onCreate binds the views, builds the model, presenter and
 * router in init, shows the loading overlay and asks the presenter to load points. The screen
 * content stays hidden until setKlubPointBucket fills it. The model is given this activity as its
 * MyKlubPointView, whose callbacks cover results, failures, app-update flags and loading. The
 * use-K-dollars button logs an analytics event and then opens the next step through the router.
 */
package com.valmera.projectsea.core.account.info.myklubpoint;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.MyKlubPointDisplayModel;
import com.bramerel.positioning.positioning.MyKlubPointPresenter;
import com.bramerel.positioning.positioning.MyKlubPointBucketItem;
import com.bramerel.positioning.positioning.MyKlubPointModel;
import com.bramerel.positioning.positioning.MyKlubPointRouter;
import com.bramerel.positioning.positioning.MyKlubPointView;

public class MyKlubPointActivity extends BaseAppCompatActivity implements MyKlubPointView {

    public Context context;
    public LoadingController loadingController;
    public LayoutInflater inflater;

    @BindView(R.id.sv_my_klub_point)
    public View scrollView;

    @BindView(R.id.tv_my_klub_point_total_title)
    public TextView totalKlubPointTitleView;

    @BindView(R.id.tv_my_klub_point_total)
    public TextView totalKlubPointView;

    @BindView(R.id.tv_my_klub_point_klub_point_title)
    public TextView klubPointTitleView;

    @BindView(R.id.tv_my_klub_point_expiry_date_title)
    public TextView expiryDateTitleView;

    @BindView(R.id.lo_my_klub_point_bucket)
    public LinearLayout bucketLayout;

    @BindView(R.id.tv_my_klub_point_conversion)
    public TextView conversionView;

    @BindView(R.id.tv_my_klub_point_minimum_spending)
    public TextView minSpendingView;

    @BindView(R.id.lo_my_klub_point_use_k_dollar)
    public View useKDollarView;

    @BindView(R.id.btn_my_klub_point_use_k_dollar)
    public Button useKDollarButton;

    public MyKlubPointPresenter bucketPresenter;
    public MyKlubPointRouter kDollarRouter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_klub_point);

        // Set before init, which passes it to the inflater and to the router.
        context = this;
        // Binding must come before init, which sets text on the bound views.
        ButterKnife.bind(this);
        init();
        // The overlay is shown before the request so it covers the hidden content until a result
        // arrives.
        showLoading();
        bucketPresenter.loadKlubPoints();
    }

    public final void init() {
        inflater = LayoutInflater.from(context);
        kDollarRouter = new MyKlubPointRouter(context);
        MyKlubPointModel bucketModel = new MyKlubPointModel();
        // The model gets this activity as its view; the presenter gets the model plus the base
        // class's disposableManager.
        bucketModel.attachView(this);
        bucketPresenter = new MyKlubPointPresenter(disposableManager, bucketModel);
        // The loading overlay is inside the screen layout, so setContentView must already have
        // run, or findViewById returns null.
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setBackgroundColor(Color.WHITE);
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        actionBarController.setTitle(0, ResUtil.getString("my_klub_points_lbl_title"),
                ResUtil.getColor(R.color.basic_text));
        // Both right-side action bar buttons are hidden, which leaves only the back button and the
        // title.
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        totalKlubPointTitleView.setText(ResUtil.getString("my_klub_points_lbl_total_klub_points"));
        klubPointTitleView.setText(ResUtil.getString("my_klub_points_lbl_klub_points"));
        expiryDateTitleView.setText(ResUtil.getString("my_klub_points_lbl_expiring_date"));
        useKDollarButton.setText(ResUtil.getString("my_klub_points_btn_use_k_dollars"));

        // hide screen until show loading and response successfully
        scrollView.setVisibility(View.GONE);
        useKDollarView.setVisibility(View.GONE);
    }

    /**
     * Logs the analytics event before handing off to kDollarRouter.
     */
    @OnClick(R.id.btn_my_klub_point_use_k_dollar)
    public void clickUseKDollar() {
        FATracker.logEvent("Membership", "Membership - Klub Point", "Click", "Use K Dollars - Start", null, null);
        kDollarRouter.openUseKDollar();
    }

    /**
     * Reveals the hidden content, fills the summary texts and rebuilds the bucket list from
     * scratch.
     */
    @Override
    public void setKlubPointBucket(MyKlubPointDisplayModel responseModel) {
        scrollView.setVisibility(View.VISIBLE);
        useKDollarView.setVisibility(View.VISIBLE);

        totalKlubPointView.setText(responseModel.getTotalKlubPoint());
        conversionView.setText(responseModel.getConversionText());
        minSpendingView.setText(responseModel.getMinimumSpendingText());

        // Clearing first keeps a repeated result from adding a second copy of the rows.
        bucketLayout.removeAllViews();
        for (int i = 0; i < responseModel.getBuckets().size(); i++) {
            // Inflating with the parent but attachToRoot false yields LinearLayout.LayoutParams,
            // which the cast below needs; the row is added by hand at the end.
            View view = inflater.inflate(R.layout.my_klub_point_list_item, bucketLayout, false);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
            // Each row gets a 10dp top margin, converted to pixels.
            params.setMargins(0, LayoutUtil.dpToPx(10.0F), 0, 0);
            View backgroundView = view.findViewById(R.id.v_my_klub_point_list_item);
            TextView point = view.findViewById(R.id.tv_my_klub_point_list_item_point);
            TextView date = view.findViewById(R.id.tv_my_klub_point_list_item_expiry_date);
            point.setText(((MyKlubPointBucketItem) responseModel.getBuckets().get(i)).getKlubPoint());
            date.setText(((MyKlubPointBucketItem) responseModel.getBuckets().get(i)).getExpiryDate());
            // The first bucket gets gold point text and the strongest tint. Later rows use the
            // basic text color, rows 1 and 2 get lighter tints, and every row from index 3 on
            // shares one tint. For example, five buckets give four distinct tints, with the last
            // two rows alike.
            if (i == 0) {
                backgroundView.getBackground().setColorFilter(Color.parseColor("#BAA16F"), PorterDuff.Mode.SRC_OVER);
                point.setTextColor(ResUtil.getColor(R.color.gold));
            } else {
                point.setTextColor(ResUtil.getColor(R.color.basic_text));
                if (i == 1)
                    backgroundView.getBackground().setColorFilter(Color.parseColor("#ad9c73"), PorterDuff.Mode.SRC_OVER);
                else if (i == 2)
                    backgroundView.getBackground().setColorFilter(Color.parseColor("#c7ba98"), PorterDuff.Mode.SRC_OVER);
                else
                    backgroundView.getBackground().setColorFilter(Color.parseColor("#d9d6bf"), PorterDuff.Mode.SRC_OVER);
            }
            bucketLayout.addView(view);
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Errors and app-update flags go to the base activity's shared handlers, with this
        // activity as the context.
        handleBasicError(context, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE flag) {
        handleAppUpdate(context, flag);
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
        // The slide animation is set after super.onBackPressed so it applies to the closing
        // transition.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
