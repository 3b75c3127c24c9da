/*
 * Shows one sightseeing spot, whose id comes from the intent and is -1 when absent. onCreate binds
 * views, runs init, shows loading and asks the presenter for the detail. init wires the presenter,
 * the action bar, a collapsing app bar whose overlay fades in as it collapses, an image banner
 * pager with a page indicator and a WebView for the content. The app bar and scroll content stay
 * hidden until onComplete fills the banner fragments, the title and the HTML, and failures and
 * update states go to the base activity's handlers.
 */
package com.valmera.projectsea.core.sightseeing;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.general.ImageSlideFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.SightseeingDetailModel;
import unnamed.SightseeingDetailPresenter;
import unnamed.SightseeingDetailResult;
import unnamed.SightseeingDetailView;

public class SightseeingDetailActivity extends BaseAppCompatActivity implements SightseeingDetailView {

    public Context context;

    public int sightseeingId;

    @BindView(R.id.lo_sightseeing_detail_appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.lo_sightseeing_detail_collapsingtoolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.lo_sightseeing_detail_banner)
    FrameLayout bannerLayout;

    @BindView(R.id.vp_sightseeing_detail_banner)
    ViewPager bannerViewPager;

    @BindView(R.id.sv_sightseeing_detail)
    View scrollView;

    @BindView(R.id.v_sightseeing_detail_action_bar_overlay)
    View actionBarOverlayView;

    @BindView(R.id.tv_sightseeing_detail_title)
    TextView titleView;

    @BindView(R.id.wv_sightseeing_detail_content)
    WebView contentView;

    public SightseeingDetailPresenter presenter;

    public LoadingController loadingController;

    public ViewPagerAdapter adapter;

    public ArrayList<Fragment> fragments;

    public PagerIndicatorController indicatorController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sightseeing_detail);

        context = this;

        // 綁定佈局
        ButterKnife.bind(this);

        // 取得參數
        this.sightseeingId = getIntent().getIntExtra("sightseeing_id", -1);

        // 初始元件
        init();

        // 顯示載入動畫
        showLoading();

        // Call PM
        presenter.getSightseeingDetail(sightseeingId);
    }

    /**
     * 初始元件
     */
    private void init() {
        // 宣告相關 object
        SightseeingDetailModel model = new SightseeingDetailModel();
        model.setView(this);
        // The model reports back to this activity through SightseeingDetailView, so onComplete,
        // onFail and onAppUpdate are the presenter's result paths.
        presenter = new SightseeingDetailPresenter(disposableManager, model);

        // 初始 - Loading 動畫
        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        // 初始 - Action Bar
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

        // 初始 - Appbar Layout
        final int bannerHeight = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(250) / LayoutUtil.dpToPx(375);
        // This is how far the app bar scrolls before reaching the 48 dp minimum height. In the
        // example above, 720 - 144 = 576 px.
        final float collapseDistance = bannerHeight - LayoutUtil.dpToPx(48);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // offset is zero or negative while the bar collapses, so the alpha runs from 0
                // when expanded to 1 when fully collapsed (for example, -576 / 576). Division is
                // in float because collapseDistance is a float.
                actionBarOverlayView.setAlpha(Math.abs(offset) / collapseDistance);
            }
        });
        // The minimum height equals the 48 dp subtracted above, so the overlay reaches full
        // opacity exactly when collapsing stops.
        collapsingToolbarLayout.setMinimumHeight(LayoutUtil.dpToPx(48));

        // Set View Visibility
        appBarLayout.setVisibility(View.GONE);
        // Both views stay hidden until onComplete, so the loading overlay is the only thing
        // visible during the request.
        scrollView.setVisibility(View.GONE);

        // 設置 banner 高度
        bannerLayout.getLayoutParams().height = bannerHeight;

        // 設置指示器
        indicatorController = new PagerIndicatorController(context,
                findViewById(R.id.lo_sightseeing_detail_banner_indicator), R.drawable.pager_indicator_selected,
                R.drawable.pager_indicator_unselected, LayoutUtil.dpToPx(9));

        // 監聽當前幻燈片頁面
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // 設置選中的指示器
                indicatorController.setCurrentPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // 設置 fragment
        fragments = new ArrayList();

        // 初始 - ViewPager
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), context, fragments);
        // The adapter shares the fragments list, so onComplete fills that same list and then calls
        // notifyDataSetChanged.
        bannerViewPager.setAdapter(adapter);

        // 載入景點內容
        contentView.setBackgroundColor(Color.TRANSPARENT);
        contentView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {

            }

            @Override
            public void onRedirectUrl(@NotNull String url) {
                // Links tapped in the content open in the app's website page.
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, url, null);
            }
        }));
    }

    /**
     * 處理返回事件
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * 持續顯示載入動畫
     */
    @Override
    public void showLoading() {
        loadingController.show();
    }

    /**
     * 停止載入動畫
     */
    @Override
    public void hideLoading() {
        loadingController.dismiss();
    }

    /**
     * PM CallBack 成功
     *
     * @param sightseeingDetailResult PM 回傳
     */
    @Override
    public void onComplete(SightseeingDetailResult sightseeingDetailResult) {
        // Set View Visibility
        appBarLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);

        // The list is cleared first so a repeated result does not append a second set of slides.
        fragments.clear();
        // With no image URLs, one fragment with an empty URL is added, so the banner and indicator
        // always have at least one slide.
        if (sightseeingDetailResult.getImageUrls().size() > 0) {
            for (String url : sightseeingDetailResult.getImageUrls()) {
                // 初始 - Fragment & Argument
                ImageSlideFragment fragment = new ImageSlideFragment();
                Bundle arguments = new Bundle();
                arguments.putSerializable("scale_type", ImageView.ScaleType.FIT_CENTER);
                arguments.putString("bg_color", "#ffffff");
                arguments.putString("image_url", url);
                fragment.setArguments(arguments);

                fragments.add(fragment);
            }
        } else {
            // 初始 - Fragment & Argument
            ImageSlideFragment fragment = new ImageSlideFragment();
            Bundle arguments = new Bundle();
            arguments.putString("image_url", "");
            fragment.setArguments(arguments);

            fragments.add(fragment);
        }

        // 設置幻燈片
        adapter.notifyDataSetChanged();

        // 設置指示器
        indicatorController.setNumberOfSlides(fragments.size());
        // The indicator restarts at the first slide to match the refreshed pager.
        indicatorController.setCurrentPosition(0);

        // 設置景點名稱
        titleView.setText(sightseeingDetailResult.getName());

        // 設置景點內容
        DataUtil.loadHtmlWithContentReplacement(contentView, "CommonWebTemplate.html", sightseeingDetailResult.getContent());
    }

    /**
     * PM CallBack 失敗
     *
     * @param error CallBack 錯誤資訊
     */
    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        // 顯示錯誤訊息
        handleBasicError(context, error);
    }

    /**
     * PM CallBack 更新
     *
     * @param status 應用程式版本狀態
     */
    @Override
    public void onAppUpdate(Constants.APP_UPDATE status) {
        // 試著更新裝置內的應用程式
        this.handleAppUpdate(context, status);
    }
}
