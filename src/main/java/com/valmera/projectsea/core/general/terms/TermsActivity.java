/*
 * Shows a terms document whose type is given by the terms_type intent extra. The presenter loads a
 * title and HTML content and returns them through onComplete, which fills the title bar and a
 * transparent WebView. The title from the intent is used only when the loaded title is absent.
 * Links tapped inside the document open in the app's website page instead of the WebView. When the
 * type is fnb_terms, a screen_view analytics event is logged on every resume.
 */
package com.valmera.projectsea.core.general.terms;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.content.GlobalOneAppData;
import com.valmera.projectsea.base.model.AppStyle;
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient;
import com.valmera.projectsea.base.ui.webview.WebViewCallBack;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.TermsInteractor;
import unnamed.TermsPresenter;
import unnamed.TermsView;

public class TermsActivity extends BaseAppCompatActivity implements TermsView {
    @BindView(R.id.lo_common_terms)
    View rootView;
    @BindView(R.id.tv_common_terms_title)
    TextView titleView;
    @BindView(R.id.wv_common_terms)
    WebView webView;
    public String title;
    public Context context;
    public LoadingController loadingController;

    public TermsPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_terms);
        context = this;
        // Binding must come after setContentView and before init, because init configures webView.
        ButterKnife.bind(this);
        // This intent title is only a fallback for onComplete.
        title = getIntent().getStringExtra("title");
        init();
        showLoading();
        // The loading indicator is shown before the request starts, so the controller from init
        // has to exist by now.
        presenter.loadTerms(getIntent().getStringExtra("terms_type"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //进入/离开页面动画
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the fnb_terms document is reported to analytics. Other types log nothing.
        if (getIntent().getStringExtra("terms_type").equals("fnb_terms")) {
            getAnalyticsTracker().logEvent("screen_view", bundle -> {
                bundle.putString("screen_category_pageid", "k11-taste");
                bundle.putString("screen_location", AppStyle.K11.getScreenLocation());
                bundle.putString("current_app_location", GlobalOneAppData.INSTANCE.getCurLocationMallCode().getSubLocation());
                bundle.putString("screen_name", "k11-taste-order-cart-terms");
                // The callback's interface expects a return value, so the lambda returns null
                // after filling the bundle.
                return null;
            });
        }
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE type) {
        // Every update type is passed on here, not only forced ones.
        handleAppUpdate(context, type);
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
    public void onComplete(String title, String content) {
        // A loaded title wins over the intent title. When ObjectUtil.isNull reports both as null,
        // the title view keeps whatever text the layout gave it.
        if (!ObjectUtil.isNull(title)) {
            this.titleView.setText(title);
        } else if (!ObjectUtil.isNull(this.title)) {
            this.titleView.setText(this.title);
        }
        //Html
        if (!ObjectUtil.isNull(content)) {
            // The content is inserted into the CommonWebTemplate.html page. When the content is
            // null, the WebView is left unloaded.
            DataUtil.loadHtmlWithContentReplacement(webView, "CommonWebTemplate.html", content);
        }
    }

    private void init() {
        TermsInteractor interactor = new TermsInteractor();
        interactor.setView(this);
        presenter = new TermsPresenter(disposableManager, interactor);
        //Loading
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        //ActionBar
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The toolbar back button goes through onBackPressed, so it gets the slide-right
                // transition.
                onBackPressed();
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        //WebView
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {

            }

            @Override
            public void onRedirectUrl(@NotNull String redirectUrl) {
                // Redirects leave this WebView and open the URL in the app's website page instead.
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, redirectUrl, null);
            }
        }));
    }
}
