/*
 * Hosts a single web page inside the app, with optional back, forward, share and close controls.
 * onCreate reads the page code and start URL from the launching intent. init then wires a
 * WebPagePresenter back to this activity and builds a WebPageInteractor, after which the
 * interactor sets the token cookie and loads the page. The page's URL arrives here through loadUrl
 * or postUrl, and each of those records its host in trustedHost. That host gates HTTP auth
 * replies, the JavaScript refresh on resume and the JsBridge calls that open app pages; the two
 * no-nav page codes hide the top and bottom bars and show a lone back button instead.
 */
package com.valmera.projectsea.core.general.website;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.UserController;
import com.valmera.projectsea.common.util.DIYDebug;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.bramerel.positioning.positioning.WebPageInteractor;
import com.bramerel.positioning.positioning.WebPagePresenter;
import com.bramerel.positioning.positioning.WebPageView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseAppCompatActivity implements WebPageView {

    @BindView(R.id.wv_webview_content)
    public WebView contentView;
    @BindView(R.id.lo_webview_top)
    public View topView;
    @BindView(R.id.lo_webview_bottom)
    public View bottomView;
    @BindView(R.id.ib_webview_backward)
    public ImageButton backwardButton;
    @BindView(R.id.ib_webview_forward)
    public ImageButton forwardButton;
    @BindView(R.id.ib_webview_back_on_top)
    public ImageButton backButton;

    /**
     * Created in init from the page code and URL, so it is null until onCreate has read the intent
     * extras.
     */
    public WebPageInteractor interactor;
    public Context hostContext;
    public LoadingController loadingController;

    public String pageCode;
    public String websiteUrl;
    /**
     * Host of the most recent URL passed to loadUrl or postUrl; it is null before the first load,
     * which makes every host check fail.
     */
    private String trustedHost;

    /**
     * Set by onPause and cleared by onResume, so the auto-refresh runs once per return to the
     * screen and not on the first resume after onCreate.
     */
    public boolean paused = false;

    @OnClick({R.id.ib_webview_back, R.id.ib_webview_back_on_top})
    public void clickBack() {
        onBackPressed();
    }

    @OnClick(R.id.ib_webview_backward)
    public void clickBackward() {
        // canGoBack guards goBack so a tap with empty history does nothing; the button's alpha
        // only hints at this state.
        if (contentView.canGoBack()) {
            contentView.goBack();
        }
    }

    @OnClick(R.id.ib_webview_forward)
    public void clickForward() {
        if (contentView.canGoForward()) {
            contentView.goForward();
        }
    }

    @OnClick(R.id.ib_webview_share)
    public void clickShare() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Shares the URL the screen was opened with, not the page now shown after any link taps.
        sendIntent.putExtra(Intent.EXTRA_TEXT, websiteUrl);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, ""));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the slide-down animation replaces the default finish transition.
        overridePendingTransition(R.anim.slide_down_in, R.anim.slide_down_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        hostContext = this;
        ButterKnife.bind(this);

        pageCode = getIntent().getStringExtra("tag");
        websiteUrl = getIntent().getStringExtra("website_url");

        // init must come before showLoading because it creates loadingController; the cookie is
        // set before loadPage so the first request carries it.
        init();

        showLoading();
        interactor.setAccessTokenCookie();
        interactor.loadPage();
    }

    public final void init() {
        WebPagePresenter presenter = new WebPagePresenter();
        presenter.setView(this);

        interactor = new WebPageInteractor(disposableManager, presenter, pageCode, websiteUrl);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        DataUtil.configureWebView(contentView);
        // Without a login, all cookies, including any left from earlier sessions, are removed and
        // flushed to storage before any page loads.
        if (!interactor.isLoggedIn()) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
        contentView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs for each finished page, so each arrow shows full opacity only when the
                // history lets it move, and 0.2 otherwise.
                hideLoading();
                if (view.canGoBack()) {
                    backwardButton.setAlpha(1.0f);
                } else {
                    backwardButton.setAlpha(0.2f);
                }
                if (view.canGoForward()) {
                    forwardButton.setAlpha(1.0f);
                } else {
                    forwardButton.setAlpha(0.2f);
                }
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // Credentials are given only on the two no-nav page codes and only when the asking
                // host equals trustedHost; any other request is cancelled and the page gets no
                // auth.
                if ((interactor.isNoNavNoRefreshPage() || interactor.isNoNavAutoRefreshPage()) && isTrustedHost(host)) {
                    handler.proceed("HTTP_AUTH_USERNAME", "HTTP_AUTH_PASSWORD");
                } else {
                    handler.cancel();
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with a whatsapp scheme prefix are handed to another app and kept out of
                // the WebView by returning true.
                if (url.startsWith("whatsapp")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @RequiresApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // getScheme can be null for a relative or malformed URI, so it is checked before
                // startsWith; returning false lets the WebView load every other link itself.
                if (!ObjectUtil.isNull(request.getUrl().getScheme())
                        && request.getUrl().getScheme().startsWith("whatsapp")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(request.getUrl());
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        // Both arrows start dimmed because no page is loaded yet; onPageFinished updates them.
        backwardButton.setAlpha(0.2f);
        forwardButton.setAlpha(0.2f);

        if (pageCode.equalsIgnoreCase(Constants.PAGE_CODE_WEBVIEW_NO_NAV_NO_REFRESH)
                || pageCode.equalsIgnoreCase(Constants.PAGE_CODE_WEBVIEW_NO_NAV_AUTO_REFRESH)) {
            topView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            backButton.setVisibility(View.VISIBLE);
        }

        // Exposes a JsBridge to page scripts under the name JSInterface; only its
        // @JavascriptInterface method is callable from JavaScript.
        contentView.addJavascriptInterface(new JsBridge(), "JSInterface");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the auto-refresh page code reloads on return, and the page's own refresh function
        // receives the current access token.
        if (paused && pageCode.equalsIgnoreCase(Constants.PAGE_CODE_WEBVIEW_NO_NAV_AUTO_REFRESH)) {
            paused = false;
            // Skips the call when the user has followed a link to another host, so the token goes
            // only to the host this screen loaded.
            if (isTrustedPageShown()) {
                contentView.evaluateJavascript("javascript:refresh('"
                        + UserController.getInstance().getUserAccessToken() + "')", null);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(hostContext, appUpdate);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(hostContext, error);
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
    public void loadUrl(String url) {
        DIYDebug.log("Load Url: " + url);
        // Recorded before loading so an auth request from the new page already finds its host
        // trusted.
        trustedHost = Uri.parse(url).getHost();
        contentView.loadUrl(url);
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        DIYDebug.log("Post Url: " + url);
        trustedHost = Uri.parse(url).getHost();
        contentView.postUrl(url, postData);
    }

    @Override
    public void loadUrl(String url, HashMap<String, String> extraHeader) {
        DIYDebug.log("Load Url: " + url + ", Extra Header: " + extraHeader.toString());
        trustedHost = Uri.parse(url).getHost();
        contentView.loadUrl(url, extraHeader);
    }

    private boolean isTrustedHost(String host) {
        // Exact, case-insensitive match: "Shop" equals "shop", but a subdomain or any other host
        // does not.
        return trustedHost != null && trustedHost.equalsIgnoreCase(host);
    }

    /** Whether the WebView now shows a page of the host this screen loaded. */
    private boolean isTrustedPageShown() {
        // getUrl returns null before anything has loaded, which counts as untrusted.
        String currentUrl = contentView.getUrl();
        return currentUrl != null && isTrustedHost(Uri.parse(currentUrl).getHost());
    }

    public class JsBridge {

        @JavascriptInterface
        @SuppressWarnings("unused")
        public void handleJSCallback(String param) {
            DIYDebug.log("JavascriptInterface: " + param);
            try {
                JSONObject jsonObject = new JSONObject(param);
                String destinationId = jsonObject.getString("destination_id");
                String dataId = jsonObject.getString("data_id");
                String mallCode = jsonObject.getString("mall_code");
                DIYDebug.log("destinationId: " + destinationId + ", dataId: " + dataId
                        + ", mallCode: " + mallCode);
                // Only a page of the site this screen loaded may open app pages; a page reached by
                // a link to another site is ignored. The WebView is read on the main thread.
                runOnUiThread(() -> {
                    if (isTrustedPageShown()) {
                        AppFlowController.openPage(WebViewActivity.this, destinationId, dataId, mallCode);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
