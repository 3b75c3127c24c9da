/*
 * Shows the detail screen for one happening, whose int id comes from the launching intent, and
 * fills it when a presenter reports back. onCreate must set the layout and bind views before init
 * runs, because init reads the bound fields and builds the presenter chain with the id. onCreate
 * then shows loading and asks HomeHappeningPresenter for the data. The app bar, scroll content and
 * action button stay hidden until onComplete fills the banner pager, title, HTML body and optional
 * action. Links redirected from the web content and the website callback both open through
 * AppFlowController as a website page.
 */
package com.valmera.projectsea.core.home.happening.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.base.model.Error;
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient;
import com.valmera.projectsea.base.ui.webview.WebViewCallBack;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.PagerIndicatorController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.general.ImageSlideFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.HappeningView;
import unnamed.HappeningViewData;
import unnamed.HappeningPresenter;
import unnamed.HomeHappeningPresenter;

public class HomeHappeningDetailActivity extends BaseAppCompatActivity implements HappeningView {

    @BindView(R.id.lo_home_event_detail_appbar) AppBarLayout appBarLayout;
    @BindView(R.id.lo_home_event_detail_collapsingtoolbar) CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.wv_home_event_detail_content) WebView contentView;
    @BindView(R.id.homeEventDetailActionButton) Button nextButton;
    @BindView(R.id.homeEventDetailActionButtonOverlay) View nextView;
    @BindView(R.id.v_home_event_detail_action_bar_overlay) View actionBarOverlayView;

    public HomeHappeningPresenter presenter;
    public LoadingController loadingController;

    public Context activityContext;

    public int happeningId;
    @BindView(R.id.vp_home_event_detail_banner)
    ViewPager bannerViewPager;
    @BindView(R.id.lo_home_event_detail_banner)
    FrameLayout bannerLayout;
    @BindView(R.id.sv_home_event_detail)
    View scrollView;
    @BindView(R.id.tv_home_event_detail_title)
    TextView titleView;
    @BindView(R.id.lo_home_event_detail_type)
    View typeView;
    @BindView(R.id.lo_home_event_detail_date)
    View dateView;
    @BindView(R.id.lo_home_event_detail_time)
    View timeView;
    @BindView(R.id.lo_home_event_detail_location)
    View locationView;
    @BindView(R.id.lo_home_event_detail_age)
    View ageView;

    public ViewPagerAdapter adapter;
    public PagerIndicatorController pagerIndicatorController;
    public ArrayList<Fragment> fragments;

    @OnClick(R.id.homeEventDetailActionButton)
    public void clickNext(){
        presenter.openWebsite();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_event_detail);

        activityContext = this;
        ButterKnife.bind(this);

        // A missing extra yields -1, which is passed unchanged to the presenter in init.
        happeningId = getIntent().getIntExtra("happening_id", -1);


        // Must follow both ButterKnife.bind, since init dereferences bound views, and the id read,
        // since the presenter is built with happeningId.
        init();

        // Loading is shown before the request starts; this class only hides it through the
        // hideLoading view callback.
        showLoading();
        presenter.loadHomeHappening();
    }

    private void init() {
        // The inner presenter is attached to this activity as its HappeningView, and the outer
        // presenter wraps it with the shared disposable manager and the id.
        HappeningPresenter subPresenter = new HappeningPresenter();
        subPresenter.attachView(this);
        presenter = new HomeHappeningPresenter(disposableManager, subPresenter, happeningId);
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE), new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        // Keeps the banner at a 375:250 width-to-height ratio; at 1080 px width and density 3 this
        // is 1080 * 750 / 1125 = 720 px. Multiplying first avoids integer truncation before the
        // division.
        final int bannerHeight = LayoutUtil.getScreenWidth(activityContext) * LayoutUtil.dpToPx(250) / LayoutUtil.dpToPx(375);
        // The distance the banner scrolls before reaching the 48 dp collapsed height set below;
        // for the 720 px example this is 720 - 144 = 576.
        final float sticKyHeight = bannerHeight - LayoutUtil.dpToPx(48);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is zero or negative, so its absolute value over the sticky height
                // fades the overlay in as the bar collapses; an offset of -288 against 576 gives
                // alpha 0.5.
                float percent = (float) Math.abs(verticalOffset) / sticKyHeight;
                actionBarOverlayView.setAlpha(percent);
            }
        });

        collapsingToolbarLayout.setMinimumHeight(LayoutUtil.dpToPx(48));
        appBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        nextView.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);

        // Setting the params height in onCreate takes effect on the first layout pass, so the
        // banner already has its ratio when it is first shown.
        bannerLayout.getLayoutParams().height = bannerHeight;
        pagerIndicatorController = new PagerIndicatorController(activityContext, (LinearLayout) findViewById(R.id.lo_home_event_detail_banner_indicator),
                R.drawable.pager_indicator_selected, R.drawable.pager_indicator_unselected, LayoutUtil.dpToPx(9));
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the dot indicator on the same page as the pager.
                pagerIndicatorController.setCurrentPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // This list is shared with the adapter; onComplete clears and refills this same instance,
        // so replacing it with a new list would leave the adapter showing stale pages.
        fragments = new ArrayList<>();
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), activityContext, fragments);
        bannerViewPager.setAdapter(adapter);

        // Detail rows start hidden, and onComplete never makes them visible.
        typeView.setVisibility(View.GONE);
        dateView.setVisibility(View.GONE);
        timeView.setVisibility(View.GONE);
        locationView.setVisibility(View.GONE);
        ageView.setVisibility(View.GONE);

        // A transparent background lets the screen's background show behind the HTML content.
        contentView.setBackgroundColor(Color.TRANSPARENT);
        contentView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {

            }

            @Override
            public void onRedirectUrl(@NotNull String url) {
                // URLs reported as redirects open in a separate website page rather than loading
                // in this web view.
                AppFlowController.openPage((Activity) activityContext, Constants.PAGE_CODE_WEBSITE, url, null);
            }
        }));
    }

    @Override
    public void onComplete(HappeningViewData data) {

        appBarLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        // Clearing first stops a repeated onComplete from appending a second set of slides.
        fragments.clear();
        // With no image URLs a single slide with an empty URL is still added, so the pager always
        // has at least one page; three URLs give three slides and an indicator count of 3.
        if (data.getImageUrls().size() > 0) {
            for (String s : data.getImageUrls()){
                Fragment fragment = new ImageSlideFragment();
                Bundle bundle = new Bundle();
                bundle.putString("image_url", s);
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        } else {
            Fragment fragment = new ImageSlideFragment();
            Bundle bundle = new Bundle();
            bundle.putString("image_url", "");
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter is told after the shared list has been rebuilt, then the indicator is reset
        // to the new count and the first page.
        adapter.notifyDataSetChanged();
        pagerIndicatorController.setNumberOfSlides(fragments.size());
        pagerIndicatorController.setCurrentPosition(0);

        titleView.setText(data.getTitle());

        // The HTML content is handed to DataUtil together with the template asset name to render
        // into the web view.
        DataUtil.loadHtmlWithContentReplacement(contentView, "CommonWebTemplate.html", data.getContent());

        // The button and its overlay are toggled together in both branches, so a later result
        // without an action hides a button shown earlier.
        if (data.hasAction()) {
            nextView.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setText(data.getActionText());
        } else {
            nextView.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(Error error) {
        // Error handling is delegated to the base activity.
        handleBasicError(activityContext, error);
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
    public void onAppUpdate(Constants.APP_UPDATE isUpdate) {
        handleAppUpdate(activityContext, isUpdate);
    }

    @Override
    public void openWebsite(String url) {
        // Uses the same website route as links redirected from the web content.
        AppFlowController.openPage((Activity) activityContext, Constants.PAGE_CODE_WEBSITE, url, null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the slide-right animation to the closing transition after the base back
        // handling.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
