package com.valmera.projectsea.core.accesskey.tutorial.intro;

import android.content.Context;
import android.content.Intent;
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
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.webview.CustomWebViewClient;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.AccessKeyTutorialIntroPresenter;
import com.bramerel.positioning.positioning.AccessKeyTutorialIntroModel;
import com.bramerel.positioning.positioning.AccessKeyTutorialIntroNavigator;
import com.bramerel.positioning.positioning.AccessKeyTutorialIntroView;

/**
 * The Access Key Introduction screen
 */
public class AccessKeyIntroActivity extends BaseAppCompatActivity implements AccessKeyTutorialIntroView {
    // Presenter and context
    public Context context;
    /**
     * Read from the intent before init(), because the content loader takes it when it is
     * constructed.
     */
    public boolean krFlow;
    public AccessKeyTutorialIntroNavigator navigator;
    public AccessKeyTutorialIntroPresenter contentLoader;
    public LoadingController loadingController;

    // UI resources
    @BindView(R.id.tv_access_key_intro_title) public TextView titleView;
    @BindView(R.id.wv_access_key_intro) public WebView webView;
    @BindView(R.id.iv_access_key_intro_next_overlay) public View nextOverlayView;
    @BindView(R.id.btn_access_key_intro_next) public Button nextButton;

    /***********************************************************************************
     * CLICK FUNCTIONS
     ***********************************************************************************/

    /**
     * Function to handle the click event for the 'Next' button
     */
    @OnClick(R.id.btn_access_key_intro_next)
    public void clickNext() {
        // The KR flag is passed on so the navigator receives the same flow choice.
        navigator.openKeyPosition(krFlow);
    }

    /***********************************************************************************
     * CALLBACK FUNCTIONS
     ***********************************************************************************/

    /**
     * Function to show the loading view
     */
    @Override public void showLoading() {
        // The loading view is shown in onCreate before the content requests start.
        loadingController.show();
    }

    /**
     * Function to hide the loading view
     */
    @Override public void hideLoading() {
        loadingController.dismiss();
    }

    /**
     * Function to process the access key introduction response
     *
     * @param title is the title of the screen
     * @param introduction is the access key introduction of the app
     */
    @Override public void onComplete(String title, String introduction) {
        // Process the page content (use title, introduction)
        titleView.setText(title);
        // A null introduction leaves the web view empty, but the title and Next button are still
        // shown.
        if (!ObjectUtil.isNull(introduction)) {
            DataUtil.loadHtmlWithContentReplacement(webView, "CommonWebTemplate.html", introduction);
        }
        // Next and its overlay start hidden in init(). This is the only place in this class that
        // reveals them, so moving on waits for the content.
        nextOverlayView.setVisibility(View.VISIBLE);
        nextButton.setVisibility(View.VISIBLE);
    }

    /***********************************************************************************
     * LIFECYCLE FUNCTIONS
     ***********************************************************************************/

    /**
     * Function to perform initializations
     */
    public final void init() {
        // Instantiate the presenter, content loader and classes
        navigator = new AccessKeyTutorialIntroNavigator(context);
        // The model is given this activity, which implements AccessKeyTutorialIntroView, before the loader is built
        // around it.
        AccessKeyTutorialIntroModel contentModel = new AccessKeyTutorialIntroModel();
        contentModel.attachTutorialIntroView(this);
        // The KR flag is fixed at construction, so changing krFlow later does not reach the
        // loader.
        contentLoader = new AccessKeyTutorialIntroPresenter(disposableManager, contentModel, krFlow);
        // Looked up after setContentView, because the loading layout is part of this screen's
        // content view.
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        // Initialize the UI
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));  // Don't show any action bar buttons
        actionBarController.setLeftButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);

        // A transparent background lets the layout behind show through while the HTML loads.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new CustomWebViewClient(context));
        // Both stay hidden until onComplete() runs.
        nextOverlayView.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        nextButton.setText(ResUtil.getString("access_key_introduction_btn_action"));
    }

    /***********************************************************************************
     * ACTIONS
     ***********************************************************************************/

    /**
     * Function to disable the back button
     */
    @Override public void onBackPressed() {
        // Do nothing (cannot go back)
    }

    /**
     * Function to handle the app update prompt
     *
     * @param appUpdate is the app update status
     */
    @Override public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        // App update prompts are handled by the base class helper, using this activity's context.
        handleAppUpdate(context, appUpdate);
    }

    /**
     * Function to handle any errors that occurred during content loading
     *
     * @param error is the error that occurred
     */
    @Override public void onFail(com.valmera.projectsea.base.model.Error error) {
        // Errors go to the base class handler, and Next stays hidden.
        handleBasicError(context, error);
    }

    /**
     * Function called when the access key introduction screen is created
     *
     * @param savedInstanceState is the previous instance state (if it was destroyed)
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        // Set the content view and binder
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_key_intro);
        context = this;
        ButterKnife.bind(this);

        // Retrieve the KR flow flag
        final Intent intent = getIntent();
        krFlow = intent.getBooleanExtra("kr_flow", false);

        // Perform initialization
        init();
        // The loading view goes up before the requests start, so it is visible before any callback
        // can arrive.
        showLoading();
        // Both loader calls run only after init(), which builds the loader and the model it
        // reports through.
        contentLoader.loadIntro();
        contentLoader.logIntroView();
    }
}
