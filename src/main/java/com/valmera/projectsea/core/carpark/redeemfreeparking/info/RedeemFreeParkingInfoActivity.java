/*
 * Shows the information step of redeeming free parking. It reads a mall code, a car record and a
 * time difference from the launching Intent, then builds a presenter over a model that holds this
 * activity as its view. It shows a loading overlay and asks the presenter to load the info.
 * Because the activity implements RedeemFreeParkingInfoView, the model can report back through
 * setTitle, onComplete, onFail and onAppUpdate. Loaded HTML is rendered in a WebView and only then
 * is the Next bar revealed; Next forwards the same three Intent values to the success screen
 * through the navigator.
 */
package com.valmera.projectsea.core.carpark.redeemfreeparking.info;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient;
import com.valmera.projectsea.base.ui.webview.WebViewCallBack;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.model.CarRecord;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.RedeemFreeParkingInfoModel;
import unnamed.RedeemFreeParkingNavigator;
import unnamed.RedeemFreeParkingInfoView;
import unnamed.RedeemFreeParkingInfoPresenter;

public class RedeemFreeParkingInfoActivity extends BaseAppCompatActivity implements RedeemFreeParkingInfoView {

    @BindView(R.id.lo_carpark_redeem_free_parking_info_content)
    View contentView;

    @BindView(R.id.tv_carpark_redeem_free_parking_info_title)
    TextView titleView;

    @BindView(R.id.wv_carpark_redeem_free_parking_info)
    WebView webView;

    @BindView(R.id.lo_carpark_redeem_free_parking_info_next)
    View nextView;

    @BindView(R.id.btn_carpark_redeem_free_parking_info_next)
    Button nextButton;

    /**
     * Always this activity; it is kept so the anonymous listeners below can reach it, and it is
     * cast to Activity when a page is opened.
     */
    public Context context;

    public LoadingController loadingController;

    public String mallCode;
    public CarRecord carRecord;
    /**
     * Taken from the "time_diff" extra and 0 when that extra is absent; it is not used here, only
     * passed on to the success screen.
     */
    public long timeDiff;

    public RedeemFreeParkingInfoPresenter infoPresenter;
    public RedeemFreeParkingNavigator navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carpark_redeem_free_parking_info);
        context = this;
        // Binding must follow setContentView and come before init, which touches webView, nextView
        // and nextButton.
        ButterKnife.bind(this);

        mallCode = getIntent().getStringExtra("mall_code");
        carRecord = (CarRecord) getIntent().getSerializableExtra("car_record");
        timeDiff = getIntent().getLongExtra("time_diff", 0);

        // init creates infoPresenter and loadingController, so it has to run before start,
        // showLoading and loadInfo below.
        init();
        infoPresenter.start();
        showLoading();
        infoPresenter.loadInfo();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide-down animation replaces the default exit transition of
        // the finishing activity.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    //***BUTTON LISTENERS BLOCK START***//

    @OnClick(R.id.btn_carpark_redeem_free_parking_info_next)
    public void clickNext() {
        // Passes the three Intent values on unchanged; mallCode is null if the "mall_code" extra
        // was missing.
        navigator.toSuccess(mallCode, carRecord, timeDiff);
    }

    //***BUTTON LISTENERS BLOCK END***//

    private void init() {
        navigator = new RedeemFreeParkingNavigator(context);
        RedeemFreeParkingInfoModel model = new RedeemFreeParkingInfoModel();
        model.setView(this);
        infoPresenter = new RedeemFreeParkingInfoPresenter(disposableManager, model);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.close, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        webView.setBackgroundColor(Color.TRANSPARENT);
        // Redirects that BaseWebViewClient reports are opened as a separate website page rather
        // than inside this WebView; the cast holds because context is this activity.
        webView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onRedirectUrl(@NotNull String url) {
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE,
                        url, null);
            }

            @Override
            public void onPageFinish() {

            }
        }));
        // Stays hidden until onComplete receives non-null content, so Next is not offered over an
        // empty page.
        nextView.setVisibility(View.GONE);
        nextButton.setText(ResUtil.getString("common_next"));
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
    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void onComplete(String content) {
        // Null content leaves the Next bar hidden and the WebView untouched; otherwise the content
        // is handed to DataUtil together with the CommonWebTemplate.html template name.
        if (!ObjectUtil.isNull(content)) {
            DataUtil.loadHtmlWithContentReplacement(webView, "CommonWebTemplate.html", content);
            nextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(Error error) {
        // Error display is delegated to BaseAppCompatActivity.handleBasicError.
        handleBasicError(context, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE status) {
        handleAppUpdate(context, status);
    }

}
