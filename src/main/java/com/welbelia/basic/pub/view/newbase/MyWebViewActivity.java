/*
 * Shows either a remote URL or an inline HTML string in an AppPageWebviewX5 screen with an
 * optional toolbar. The static start methods pack URL, HTML, title and toolbar flag into the
 * launch Intent, and onCreate reads them back to set up the toolbar and load content. Each
 * finished page reports a pipe-separated page name that can set the toolbar title and drives
 * MobclickAgent page start and end tracking, which onDestroy closes. Requests from the page to
 * open an app page go to an AppPageStarterPresenter attached for the activity's lifetime.
 */
package com.welbelia.basic.pub.view.newbase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;
import com.welbelia.fun.appPage.view.widget.AppPageWebviewX5;
import com.welbelia.utils.view.CaBaseWebviewX5;
import com.newworld.R;
import com.umeng.analytics.MobclickAgent;

public class MyWebViewActivity extends AppBaseActivity {

    public static final String INTENT_GET_WEB_URL = "com.welbelia.cic_hp.intent.get_web_url";
    public static final String INTENT_IF_SHOW_TITLE_BAR = "com.welbelia.cic_hp.intent.if_show_title_bar";
    public static final String INTENT_GET_TITLE = "INTENT_GET_TITLE";
    public static final String INTENT_GET_HTML_CONTENT = "INTENT_GET_HTML_CONTENT";
    public static final String GOOGLE_DRIVE_PREFIX = "http://docs.google.com/gview?embedded=true&url=";
    private static final String TAG = MyWebViewActivity.class.getSimpleName();

    private AppPageWebviewX5 mWebView;
    /**
     * Name of the page currently open in analytics; empty means no page is being tracked.
     */
    private String mCurrentPageName="";
    /**
     * True until the first page name with a tracking segment has arrived.
     */
    private boolean isFirstOpen=true;
    private String mCurrentUrl;
    PubToolBarManager mToolBarManager;
    private AppPageStarterPresenter mAppPageStarterPresenter;

    @Override
    public void onBackPressed() {
        // Steps back through web history first; the activity closes only when goBack reports
        // nothing left to go back to.
        if (!mWebView.goBack()) {
            finish();
        }
    }

    public static void start(Context context, String url) {
        // URL-only launch: no HTML, an empty title so the page's own title is used, and the
        // toolbar shown.
        start(context, url, null, "", true);
    }

    public static void start(Context context, String url, boolean ifShowTitleBar) {
        start(context, url, null, "", ifShowTitleBar);
    }

    public static void start(Context context, String url, String htmlContent, String title,boolean ifShowTitleBar) {
        Intent intent = new Intent(context, MyWebViewActivity.class);
        // Starting from a non-Activity context such as the Application requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(INTENT_GET_HTML_CONTENT,htmlContent);
        intent.putExtra(INTENT_GET_WEB_URL, url);
        intent.putExtra(INTENT_GET_TITLE, title);
        intent.putExtra(INTENT_IF_SHOW_TITLE_BAR, ifShowTitleBar);
        context.startActivity(intent);
    }

    public static void start4htmlContent(Context context, String htmlContent, String title) {
        // A null URL makes onCreate fall through to loading the HTML string.
        start(context,null,htmlContent,title, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(mToolBarManager!=null){
            View toolbar = mToolBarManager.getToolbar();
            if(toolbar!=null){
                int orientation = newConfig.orientation;
                // The toolbar hides in landscape and reappears in portrait; any other orientation
                // value leaves it as it is.
                if(orientation == Configuration.ORIENTATION_LANDSCAPE){
                    toolbar.setVisibility(View.GONE);
                }else if(orientation==Configuration.ORIENTATION_PORTRAIT){
                    toolbar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pub_activity_mywebview);

        mAppPageStarterPresenter = new AppPageStarterPresenter();
        // Attached here so the web view listener below can forward page ids to it.
        mAppPageStarterPresenter.attachView(this);

        Intent launchIntent = getIntent();

      /*  use toolbar */
        String title = getIntent().getStringExtra(INTENT_GET_TITLE);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_pub_title_bar);
        // A missing extra means the toolbar is shown.
        boolean ifShowTitleBar = launchIntent.getBooleanExtra(INTENT_IF_SHOW_TITLE_BAR, true);
        mToolBarManager = new PubToolBarManager(this,toolbar);
        if(ifShowTitleBar){
            mToolBarManager.getToolbar().setVisibility(View.VISIBLE);
            mToolBarManager.init();
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // A null title hides the title text; an empty one keeps it visible but blank until a
            // page title arrives.
            mToolBarManager.setTitle(title);
        }else{
            mToolBarManager.getToolbar().setVisibility(View.GONE);
        }

        final String URL_STR = launchIntent.getStringExtra(INTENT_GET_WEB_URL);
        final String HTML_STR = launchIntent.getStringExtra(INTENT_GET_HTML_CONTENT);


        mWebView = findViewById(R.id.webview_pub_activity_webview);
        mWebView.setZoomable(true);


        mWebView.setAppPageWebviewListener(new AppPageWebviewX5.AppPageWebviewListener() {
            @Override
            public void startAppPage(String pageId) {
               mAppPageStarterPresenter.startAppPage(pageId);
            }
        });

        mWebView.setCaBaseWebviewListener(new CaBaseWebviewX5.CaBaseWebviewListener() {
            @Override
            public void onPageFinished(String pageName,String httpUrl) {
                // The -1 limit keeps empty parts, so "Home||home" splits into three parts: title
                // "Home", an empty middle and tracking name "home".
                String[] split = pageName.split("\\|", -1);
                // Only when the Intent carried no title does the page title replace it, and only
                // then is the current URL remembered.
                if (TextUtils.isEmpty(title)) {
                    mCurrentUrl=httpUrl;
                    if (split.length > 0) {
                        mToolBarManager.setTitle(split[0]);
                    }
                }
                if (split.length > 2) {
                    // The first tracked load opens an analytics session and page; later loads end
                    // the previous page and start a new one only when the tracking name changes.
                    if (isFirstOpen) {
                        isFirstOpen = false;
                        mCurrentPageName = split[2];
                        if (!TextUtils.isEmpty(mCurrentPageName)) {
                            MobclickAgent.onResume(MyWebViewActivity.this);
                            MobclickAgent.onPageStart(mCurrentPageName);
                        }
                    } else if (!TextUtils.isEmpty(mCurrentPageName)) {
                        if (!mCurrentPageName.equals(split[2])) {
                            MobclickAgent.onPageEnd(mCurrentPageName);
                            MobclickAgent.onPause(MyWebViewActivity.this);
                            mCurrentPageName = split[2];
                            if (!TextUtils.isEmpty(mCurrentPageName)) {
                                MobclickAgent.onResume(MyWebViewActivity.this);
                                MobclickAgent.onPageStart(mCurrentPageName);
                            }
                        }
                    }

                }
            }

        });
        // A URL takes precedence over HTML when both are given; with neither, nothing is loaded.
        if (!TextUtils.isEmpty(URL_STR)) {
            mWebView.loadUrl(Uri.parse(URL_STR));
        }else{
            if (!TextUtils.isEmpty(HTML_STR)) {
                mWebView.loadHtmlContent(HTML_STR);
            }
        }


    }

    @Override
    public void onDestroy() {
        // Closes the page still open in analytics so every onPageStart has a matching onPageEnd.
        if (!TextUtils.isEmpty(mCurrentPageName)) {
            MobclickAgent.onPageEnd(mCurrentPageName);
            MobclickAgent.onPause(MyWebViewActivity.this);
        }
        super.onDestroy();
        mAppPageStarterPresenter.detachView(false);
    }
}
