/*
 * Shows an intro screen whose title and HTML body come from a presenter. onCreate inflates the
 * layout and binds views with ButterKnife. It then runs init, which wires the view attacher,
 * presenter, loading overlay, action bar and web view client. Only after that does it show the
 * loading overlay and call loadData, because both depend on objects init creates. The presenter
 * reports back through the view interface: onComplete fills the title and web view, while onFail
 * and onAppUpdate hand off to the base class handlers. Redirect URLs reported by the web view
 * client open as a website page through AppFlowController.
 */
package com.valmera.projectsea.core.atelier.privilege.intro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient;
import com.valmera.projectsea.base.ui.webview.WebViewCallBack;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import org.jetbrains.annotations.NotNull;

import unnamed.AtelierPrivilegeIntroPresenter;
import unnamed.AtelierPrivilegeIntroView;
import unnamed.IntroViewAttacher;

public class AtelierPrivilegeIntroActivity extends BaseAppCompatActivity implements AtelierPrivilegeIntroView {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.tv_common_action_bar_title)
    TextView titleView;
    @BindView(R.id.wv_atelier_privilege_intro)
    WebView webView;

    /**
     * Holds this activity so that anonymous callbacks can use it as both a Context and an
     * Activity.
     */
    public Context context;
    public LoadingController loadingController;
    public AtelierPrivilegeIntroPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.atelier_privilege_intro);
        context = this;
        // Must run before init, which styles titleView and configures webView.
        ButterKnife.bind(this);
        init();
        showLoading();
        // Comes last: showLoading needs the loadingController and loadData needs the presenter,
        // and init creates both.
        presenter.loadData();
    }

    public void init() {
        // The attacher holds this activity as the view, and the presenter receives the attacher
        // rather than the activity itself.
        IntroViewAttacher attacher = new IntroViewAttacher();
        attacher.attachView(this);

        LayoutUtilKt.setFontBase(titleView, Style2.INSTANCE.getHeading3());
        titleView.setTextColor(ContextCompat.getColor(this, R.color.common_neutral_6));
        presenter = new AtelierPrivilegeIntroPresenter(disposableManager, attacher);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // Routes the back button through onBackPressed, so it plays the same slide animation as
        // the system back key.
        actionBarController.setLeftButton(0, R.drawable.back, new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        // Transparent so the layout background shows through behind the HTML.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override

            public void onPageFinish() {

            }


            @Override
            public void onRedirectUrl(@NotNull String cbUrl) {
                // context is this activity, so the cast to Activity holds.
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, cbUrl, null);
            }
        }));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so that the slide-right transition replaces the default
        // exit animation.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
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
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);

    }

    @Override
    public void onComplete(String title, String content) {
        // Title and content are checked separately, so either can be applied without the other. A
        // value that ObjectUtil.isNull rejects leaves its view as it was.
        if (!ObjectUtil.isNull(title)){
            titleView.setText(title);
        }
        if (!ObjectUtil.isNull(content)){
            DataUtil.loadHtmlWithContentReplacement(webView, "CommonWebTemplate.html", content);
        }
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }
}
