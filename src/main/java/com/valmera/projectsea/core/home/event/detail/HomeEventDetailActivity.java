/*
 * Shows one event, identified by the event_id intent extra. The page has a collapsing image
 * banner, optional info rows, HTML content and an optional action button. init builds the
 * presenter and all view controllers, and hides the app bar, scroll content and button until the
 * presenter delivers a model to onComplete. A tap on the button goes to the presenter, which can
 * ask for a login reminder dialog or a website page. A successful result from that reminder opens
 * the login page. The black overlay behind the action bar fades in as the banner collapses.
 */
package com.valmera.projectsea.core.home.event.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.valmera.projectsea.common.content.MySharedPreferences;
import com.valmera.projectsea.common.controller.ActionBarController;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.controller.LoadingController;
import com.valmera.projectsea.common.controller.PagerIndicatorController;
import com.valmera.projectsea.common.util.DataUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.common.view.listener.OnSingleClickListener;
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;
import com.valmera.projectsea.core.general.ImageSlideFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.HomeEventDetailInteractor;
import unnamed.HomeEventDetailModel;
import unnamed.HomeEventDetailPresenter;
import unnamed.HomeEventDetailView;

public class HomeEventDetailActivity extends BaseAppCompatActivity implements HomeEventDetailView {
    @BindView(R.id.lo_home_event_detail_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.lo_home_event_detail_collapsingtoolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.v_home_event_detail_action_bar_overlay)
    View actionBarOverlayView;
    @BindView(R.id.sv_home_event_detail)
    View scrollView;
    @BindView(R.id.lo_home_event_detail_banner)
    FrameLayout bannerLayout;
    @BindView(R.id.vp_home_event_detail_banner)
    ViewPager bannerViewPager;
    @BindView(R.id.tv_home_event_detail_title)
    TextView titleView;
    @BindView(R.id.lo_home_event_detail_type)
    View typeView;
    @BindView(R.id.tv_home_event_detail_type)
    TextView typeTextView;
    @BindView(R.id.lo_home_event_detail_date)
    View dateView;
    @BindView(R.id.tv_home_event_detail_date)
    TextView dateTextView;
    @BindView(R.id.lo_home_event_detail_time)
    View timeView;
    @BindView(R.id.tv_home_event_detail_time)
    TextView timeTextView;
    @BindView(R.id.lo_home_event_detail_location)
    View locationView;
    @BindView(R.id.tv_home_event_detail_location)
    TextView locationTextView;
    @BindView(R.id.lo_home_event_detail_age)
    View ageView;
    @BindView(R.id.tv_home_event_detail_age)
    TextView ageTextView;
    @BindView(R.id.wv_home_event_detail_content)
    WebView contentView;
    @BindView(R.id.homeEventDetailActionButton)
    Button nextButton;
    @BindView(R.id.homeEventDetailActionButtonOverlay)
    View nextView;

    public HomeEventDetailPresenter presenter;
    public Context context;
    public LoadingController loadingController;
    public PagerIndicatorController pagerIndicatorController;
    public ViewPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments;
    public int eventId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_event_detail);
        context = this;
        // Binding has to happen before init, because init uses the bound views straight away.
        ButterKnife.bind(this);
        // A missing extra gives -1, and that value goes to the presenter unchanged.
        eventId = getIntent().getIntExtra("event_id", -1);
        init();
        showLoading();
        // onCreate must call init first, since init creates presenter and loadingController.
        presenter.loadEventDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //登录返回
        if (requestCode == Constants.REMINDER_HOME_EVENT_DETAIL_GUEST) {
            // Any result other than RESULT_OK with data, such as a cancel, leaves the user on this
            // page.
            if (resultCode == RESULT_OK && data != null) {
                //打开登入页面
                AppFlowController.openPage(this, Constants.PAGE_CODE_LOGIN, null, MySharedPreferences.getCurrentMallCode());
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //进入/离开页面动画
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @OnClick(R.id.homeEventDetailActionButton)
    public void clickNext() {
        // The presenter decides what a tap does, and answers through showReminderToLogin or
        // openWebsite.
        presenter.onActionButtonClicked();
    }

    @Override
    public void onFail(com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE type) {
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
    public void onComplete(HomeEventDetailModel model) {
        // These were hidden in init so that an empty layout is not shown before the data arrives.
        appBarLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);
        //Banner
        fragments.clear();
        if (model.getImageUrls().size() > 0) {
            for (String imageUrl : model.getImageUrls()) {
                ImageSlideFragment fragment = new ImageSlideFragment();
                Bundle args = new Bundle();
                args.putString("image_url", imageUrl);
                fragment.setArguments(args);
                fragments.add(fragment);
            }
        } else {
            ImageSlideFragment fragment = new ImageSlideFragment();
            Bundle args = new Bundle();
            args.putString("image_url", "");
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        pagerAdapter.notifyDataSetChanged();
        // The indicator gets the new slide count and is reset to the first slide, matching the
        // refilled adapter.
        pagerIndicatorController.setNumberOfSlides(fragments.size());
        pagerIndicatorController.setCurrentPosition(0);
        //Title
        this.titleView.setText(model.getTitle());
        //Type
        if (!ObjectUtil.isNull(model.getType())) {
            typeView.setVisibility(View.VISIBLE);
            typeTextView.setText(model.getType());
        } else {
            typeView.setVisibility(View.GONE);
        }
        //Date
        if (!ObjectUtil.isNull(model.getDate())) {
            dateView.setVisibility(View.VISIBLE);
            dateTextView.setText(model.getDate());
        } else {
            dateView.setVisibility(View.GONE);
        }
        //Time
        if (!ObjectUtil.isNull(model.getTime())) {
            timeView.setVisibility(View.VISIBLE);
            timeTextView.setText(model.getTime());
        } else {
            timeView.setVisibility(View.GONE);
        }
        //Location
        if (!ObjectUtil.isNull(model.getLocation())) {
            locationView.setVisibility(View.VISIBLE);
            locationTextView.setText(model.getLocation());
        } else {
            locationView.setVisibility(View.GONE);
        }
        //Age
        if (!ObjectUtil.isNull(model.getAge())) {
            ageView.setVisibility(View.VISIBLE);
            ageTextView.setText(model.getAge());
        } else {
            ageView.setVisibility(View.GONE);
        }
        //Content Html
        DataUtil.loadHtmlWithContentReplacement(contentView, "CommonWebTemplate.html", model.getContent());
        //Button
        if (!ObjectUtil.isNull(model.getActionUrl())) {
            if (model.isFull()) {
                nextButton.setEnabled(false);
                nextButton.setText(ResUtil.getString("home_happening_detail_btn_full"));
            } else {
                nextButton.setEnabled(true);
                nextButton.setText(ResUtil.getString("home_happening_detail_btn_read_more"));
            }
            nextView.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            nextView.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showReminderToLogin() {
        //显示登入提示
        AppFlowController.openReminderWithThreeActionsDialog(
                context,
                Constants.REMINDER_HOME_EVENT_DETAIL_GUEST,
                ResUtil.getString("common_reminder_title"),
                ResUtil.getString("home_happening_detail_guest_reminder_lbl_message"),
                ResUtil.getString("home_happening_detail_guest_reminder_btn_register"),
                ResUtil.getString("home_happening_detail_guest_reminder_btn_login"),
                ResUtil.getString("common_cancel")
        );
    }

    @Override
    public void openWebsite(String url) {
        AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, url, null);
    }

    private void init() {
        HomeEventDetailInteractor interactor = new HomeEventDetailInteractor();
        interactor.setView(this);
        // eventId must already be read from the intent, because the presenter gets its value here.
        presenter = new HomeEventDetailPresenter(disposableManager, interactor, eventId);
        //Loading
        loadingController = new LoadingController(findViewById(R.id.lo_loading));
        //ActionBar
        ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        // The back icon is tinted white so it shows against the banner image.
        actionBarController.setLeftButton(0, ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE), new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);
        //Collapsing
        int imageHeight = LayoutUtil.getScreenWidth(context) * LayoutUtil.dpToPx(250.0F) / LayoutUtil.dpToPx(375.0F);
        // The app bar can travel the banner height less the 48 dp action bar. With the numbers
        // above, that is 720 - 144 = 576 px.
        final float collapseDistance = imageHeight - LayoutUtil.dpToPx(48.0F);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when expanded and negative as the bar collapses. An offset
                // of -288 gives alpha 288 / 576 = 0.5, and full collapse gives 1.
                actionBarOverlayView.setAlpha(Math.abs(verticalOffset) / collapseDistance);
            }
        });
        // The 48 dp minimum height keeps the action bar area visible when the banner is fully
        // collapsed.
        collapsingToolbarLayout.setMinimumHeight(LayoutUtil.dpToPx(48.0F));
        appBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        //Button
        nextView.setVisibility(View.GONE);
        nextButton.setVisibility(View.GONE);
        //Banner
        bannerLayout.getLayoutParams().height = imageHeight;
        pagerIndicatorController = new PagerIndicatorController(context,
                (LinearLayout) findViewById(R.id.lo_home_event_detail_banner_indicator),
                R.drawable.pager_indicator_selected,
                R.drawable.pager_indicator_unselected,
                LayoutUtil.dpToPx(9.0F)
        );
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with swipes. onComplete resets them to slide 0 after each
                // reload.
                pagerIndicatorController.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The list has to exist before the adapter is built from it, and onComplete later fills
        // it.
        fragments = new ArrayList<>();
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), context, fragments);
        bannerViewPager.setAdapter(pagerAdapter);
        //WebView
        contentView.setBackgroundColor(Color.TRANSPARENT);
        contentView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {

            }

            @Override
            public void onRedirectUrl(@NotNull String redirectUrl) {
                // Links inside the event content open in the app's website page, not inside this
                // WebView.
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, redirectUrl, null);
            }
        }));
    }
}
