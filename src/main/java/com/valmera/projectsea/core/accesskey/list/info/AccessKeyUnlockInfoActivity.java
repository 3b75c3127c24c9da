/*
 * Shows an info page made of a title and an HTML body, which a presenter loads for the page named
 * in the launching intent. onCreate binds the views, reads the page name and builds the model and
 * presenter in init(). The model holds this activity as its view, so results come back through the
 * AccessKeyUnlockInfoView callbacks (onComplete, onFail, hideLoading, onAppUpdate). The loading
 * overlay is shown before the load starts. Closing goes through onBackPressed, which adds a
 * slide-down exit animation.
 */
package com.valmera.projectsea.core.accesskey.list.info;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.webview.CustomWebViewClient;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AccessKeyUnlockInfoPresenter;
import com.bramerel.positioning.positioning.AccessKeyUnlockInfoModel;
import com.bramerel.positioning.positioning.AccessKeyUnlockInfoView;

public class AccessKeyUnlockInfoActivity extends BaseAppCompatActivity implements AccessKeyUnlockInfoView {

  @BindView(R.id.tv_access_key_unlock_info_title)
  public TextView titleView;
  @BindView(R.id.wv_access_key_unlock_info)
  public WebView webView;

  public Context context;
  public AccessKeyUnlockInfoPresenter presenter;
  public LoadingController loadingController;

  public String pageName;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.access_key_unlock_info);

    // Set before init(), which hands it to CustomWebViewClient; the error and app-update handlers
    // also use it later.
    context = this;

    // Fills titleView and webView from the layout set just above, so it must follow setContentView
    // and come before init(), which configures webView.
    ButterKnife.bind(this);

    // Null when the extra is absent; it is handed as is to the AccessKeyUnlockInfoPresenter constructor.
    pageName = getIntent().getStringExtra("page_name");

    // init() creates loadingController and presenter, so it must run before showLoading() and
    // presenter.loadPage().
    init();
    showLoading();
    presenter.loadPage();
  }

  public final void init() {
    // The model gets this activity as its view before the presenter is built around it. The
    // presenter also takes the base class's disposableManager and pageName, so pageName must
    // already be read.
    AccessKeyUnlockInfoModel model = new AccessKeyUnlockInfoModel();
    model.attachUnlockInfoView(this);
    presenter = new AccessKeyUnlockInfoPresenter(disposableManager, model, pageName);

    loadingController = new LoadingController(findViewById(R.id.lo_loading));

    ActionBarController actionBarController =
        new ActionBarController(findViewById(R.id.lo_common_action_bar));
    // The close button routes through onBackPressed rather than finish(), so it gets the same
    // slide-down transition as the system back key.
    actionBarController.setLeftButton(0, R.drawable.close,
        new OnSingleClickListener() {
          @Override
          public void onSingleClick(View v) {
            AccessKeyUnlockInfoActivity.this.onBackPressed();
          }
        });
    actionBarController.setRightButtonVisibility(View.GONE);
    actionBarController.setRightImageButtonVisibility(View.GONE);

    webView.setBackgroundColor(Color.TRANSPARENT); // set background to transparent
    // The WebView client is built from the context stored in onCreate.
    webView.setWebViewClient(new CustomWebViewClient(context));
  }

  @Override
  public void onComplete(String title, String body) {
    // The title is always set. The body is applied only when it is non-null, so a null body leaves
    // the WebView unchanged.
    titleView.setText(title);

    if (!ObjectUtil.isNull(body)) {
      // Loads the named HTML template with the body text substituted into it.
      DataUtil.loadHtmlWithContentReplacement(webView, "CommonWebTemplate.html", body);
    }
  }

  @Override
  public void onFail(com.valmera.projectsea.base.model.Error error) {
    // Error display is left to the shared base-class handler.
    handleBasicError(context, error);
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
  public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
    handleAppUpdate(context, appUpdate);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();

    // Called after super.onBackPressed so the slide-down pair replaces the default exit animation.
    overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
  }
}
