/*
 * Shows one promotion, chosen by the "promotion_id" extra. The page has a collapsing app bar with
 * a banner ViewPager and page indicator, a title, an HTML body in a WebView and a next button.
 * init builds a PromotionHandler around a model that points back at this activity, sets up the
 * action bar and banner, and hides the content until data arrives. As the app bar collapses, an
 * overlay behind the action bar fades in. Links from the WebView and pages the handler asks for
 * both open through AppFlowController, and errors and update notices go to the base handlers.
 */
package com.valmera.projectsea.core.home.promotion.detail;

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
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient;
import com.valmera.projectsea.base.ui.webview.WebViewCallBack;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.PagerIndicatorController;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.HomePromotionDetailModel;
import unnamed.HomePromotionDetailView;
import unnamed.PromotionDetail;
import unnamed.PromotionHandler;

public class HomePromotionDetailActivity extends BaseAppCompatActivity implements HomePromotionDetailView {
    @BindView(R.id.lo_home_promotion_detail_appbar) AppBarLayout appBarLayout;
    @BindView(R.id.lo_home_promotion_detail_collapsingtoolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.v_home_promotion_detail_action_bar_overlay) View actionBarOverlayView;
    @BindView(R.id.lo_home_promotion_detail_banner) FrameLayout bannerLayout;
    @BindView(R.id.vp_home_promotion_detail_banner) ViewPager bannerViewPager;
    @BindView(R.id.sv_home_promotion_detail) View scrollView;
    @BindView(R.id.tv_home_promotion_detail_title) TextView titleView;
    @BindView(R.id.wv_home_promotion_detail_content) WebView contentView;
    @BindView(R.id.lo_home_promotion_detail_next) View nextView;
    @BindView(R.id.btn_home_promotion_detail_next) Button nextButton;

    public Context context;

    public int promotionId;

    public PromotionHandler presenter;

    public LoadingController loadingController;

    public PagerIndicatorController pagerIndicatorController;

    public ViewPagerAdapter viewPagerAdapter;

    public ArrayList<Fragment> fragments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_promotion_detail);
        context = this;
        ButterKnife.bind(this);

        // Falls back to -1 when the extra is missing; the value is passed to the handler
        // unchanged.
        promotionId = getIntent().getIntExtra("promotion_id", -1);

        // init has to run first because it creates both the loading controller and the handler
        // used on the next lines.
        init();

        showLoading();

        presenter.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void init() {
        HomePromotionDetailModel model = new HomePromotionDetailModel();
        model.setView(this);
        presenter = new PromotionHandler(disposableManager, model, promotionId);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        // Kept local because nothing after setup touches it. The title is hidden, and the back
        // icon is tinted white so it shows over the banner.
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

        // Keeps a 250:375 ratio with the screen width. For example, a 1080 px wide screen at
        // density 3 gives 1080*750/1125 = 720 px. Multiplying first keeps the integer division
        // from collapsing to zero.
        int height = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(250) / LayoutUtil.dpToPx(375);
        // The scroll distance until only the 48dp toolbar remains, for example 720 - 144 = 576 px.
        final float maxOffset = height - LayoutUtil.dpToPx(48);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBar, int offset) {
                // offset is 0 when the bar is expanded and grows more negative as it collapses, so
                // alpha runs from 0 upward; an offset of -288 over 576 gives 0.5.
                actionBarOverlayView.setAlpha((float) Math.abs(offset) / maxOffset);
            }
        });
        // The collapsed height matches the 48dp subtracted in maxOffset, so the overlay reaches
        // full opacity when the bar stops collapsing.
        collapsingToolbarLayout.setMinimumHeight(LayoutUtil.dpToPx(48));

        // Hidden until data arrives; onComplete makes the app bar and scroll view visible again,
        // and nextView stays hidden here.
        appBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        nextView.setVisibility(View.GONE);

        // The banner container takes the same height used in the offset maths above.
        bannerLayout.getLayoutParams().height = height;
        pagerIndicatorController = new PagerIndicatorController(context, (LinearLayout) findViewById(R.id.lo_home_promotion_detail_banner_indicator),
                R.drawable.pager_indicator_selected, R.drawable.pager_indicator_unselected, LayoutUtil.dpToPx(9));
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection moves the indicator; the other two callbacks are left empty.
                pagerIndicatorController.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This list is shared with the ViewPager adapter, so banner pages are changed by editing
        // it.
        fragments = new ArrayList<>();
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), context, fragments);
        bannerViewPager.setAdapter(viewPagerAdapter);

        // A transparent background lets the layout behind the HTML body show through.
        contentView.setBackgroundColor(0);
        contentView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onRedirectUrl(@NotNull String url) {
                // URLs that the client reports as redirects are passed to AppFlowController with
                // the website page code.
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, url, null);
            }

            @Override
            public void onPageFinish() {

            }
        }));
    }

    public void onComplete(PromotionDetail data) {
        appBarLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);

        fragments.clear();

        // always throws a NullPointerException
        throw null;
    }

    @OnClick(R.id.btn_home_promotion_detail_next)
    public void clickNext() {
        presenter.openPromotion();
    }

    @Override
    public void openPage(String code, String url) {
        // Opens the requested page from this activity with no extra argument.
        AppFlowController.openPage((Activity) context, code, url, null);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE update) {
        handleAppUpdate(context, update);
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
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
}
