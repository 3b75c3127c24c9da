/*
 * Shows the detail page of one guided tour, whose id comes from the "tour_id" intent extra.
 * onCreate binds the views, lets init build the presenter, action bar, collapsing banner and
 * WebView, shows the loading overlay and asks the presenter for the detail, which comes back
 * through the TourGuidedDetailView callbacks. onComplete reveals the hidden app bar and scroll
 * view and fills the image banner, the optional info rows, the HTML content and the next button,
 * whose taps go to presenter.handleNext. A login reminder dialog shares a request code with
 * onActivityResult, which sends an OK result on to the login page.
 */
package com.valmera.projectsea.core.tour.guided.detail;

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
import com.valmera.projectsea.common.controller.ButtonController;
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

import unnamed.TourGuidedDetailData;
import unnamed.TourGuidedDetailInteractor;
import unnamed.TourGuidedDetailPresenter;
import unnamed.TourGuidedDetailView;

public class TourGuidedDetailActivity extends BaseAppCompatActivity implements TourGuidedDetailView {
    /**
     * Points to this activity, set in onCreate; it is cast back to Activity where
     * AppFlowController.openPage needs one.
     */
    public Context context;

    public TourGuidedDetailPresenter presenter;
    public LoadingController loadingController;

    /**
     * -1 when the intent has no "tour_id" extra; handed to the presenter as is.
     */
    public int tourId;

    @BindView(R.id.lo_tour_guided_detail_appbar) AppBarLayout appBarLayout;
    @BindView(R.id.lo_tour_guided_detail_collapsingtoolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.v_tour_guided_detail_action_bar_overlay) View actionBarOverlayView;
    @BindView(R.id.lo_tour_guided_detail_banner) FrameLayout bannerLayout;
    @BindView(R.id.vp_tour_guided_detail_banner) ViewPager bannerViewPager;
    /**
     * Shared with bannerAdapter; onComplete rebuilds it in place and then notifies the adapter.
     */
    public ArrayList<Fragment> slides;
    public ViewPagerAdapter bannerAdapter;
    public PagerIndicatorController bannerIndicator;

    @BindView(R.id.sv_tour_guided_detail) View scrollView;
    @BindView(R.id.tv_tour_guided_detail_title) TextView titleView;
    @BindView(R.id.lo_tour_guided_detail_type) View typeView;
    @BindView(R.id.tv_tour_guided_detail_type) TextView typeTextView;
    @BindView(R.id.lo_tour_guided_detail_date) View dateView;
    @BindView(R.id.tv_tour_guided_detail_date) TextView dateTextView;
    @BindView(R.id.lo_tour_guided_detail_time) View timeView;
    @BindView(R.id.tv_tour_guided_detail_time) TextView timeTextView;
    @BindView(R.id.lo_tour_guided_detail_location) View locationView;
    @BindView(R.id.tv_tour_guided_detail_location) TextView locationTextView;
    @BindView(R.id.lo_tour_guided_detail_age) View ageView;
    @BindView(R.id.tv_tour_guided_detail_age) TextView ageTextView;
    @BindView(R.id.wv_tour_guided_detail_content) WebView contentView;

    @BindView(R.id.lo_tour_guided_detail_next) View nextView;
    @BindView(R.id.btn_tour_guided_detail_next) Button nextButton;
    @OnClick(R.id.btn_tour_guided_detail_next) public void clickNext() {
        presenter.handleNext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tour_guided_detail);

        this.context = this;

        // Binding must come before init, which configures the bound views.
        ButterKnife.bind(this);

        tourId = getIntent().getIntExtra("tour_id", -1);

        // init reads tourId to create the presenter, so the extra is read first.
        init();
        showLoading();
        presenter.loadDetail();
    }

    private void init() {
        final TourGuidedDetailInteractor interactor = new TourGuidedDetailInteractor();
        interactor.setView(this);

        // The interactor has this activity as its view, and disposableManager is inherited from
        // BaseAppCompatActivity.
        presenter = new TourGuidedDetailPresenter(disposableManager, interactor, tourId);

        loadingController = new LoadingController(findViewById(R.id.lo_loading));

        final ActionBarController actionBarController = new ActionBarController(findViewById(R.id.lo_common_action_bar));
        actionBarController.setLeftButton(
            0, ResUtil.getDrawableWithColorChanged(R.drawable.back, Color.WHITE),
            new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    onBackPressed();
                }
            }
        );
        // Only the white back button stays visible on the action bar.
        actionBarController.setTitleVisibility(View.GONE);
        actionBarController.setRightImageButtonVisibility(View.GONE);
        actionBarController.setRightButtonVisibility(View.GONE);

        final int parentWidth = LayoutUtil.getScreenWidth(context);
        // Banner height at a 250:375 ratio of the screen width, multiplied before dividing to keep
        // integer precision: with a 1080 px screen and dpToPx values of 750 and 1125, 1080 * 750 /
        // 1125 = 720 px.
        final int imageHeight = parentWidth * LayoutUtil.dpToPx(250) / LayoutUtil.dpToPx(375);
        // Scroll distance over which the overlay fades in, the banner height less 48 dp; with
        // dpToPx(48) = 144 that is 720 - 144 = 576 px. Keeping it a float stops the alpha division
        // below from truncating.
        final float overlayDistance = imageHeight - LayoutUtil.dpToPx(48);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses, so the overlay's alpha rises from 0; an offset of -288 gives 288 /
                // 576 = 0.5.
                actionBarOverlayView.setAlpha(Math.abs(verticalOffset) / overlayDistance);
            }
        });
        // Collapsing stops at 48 dp, the same height subtracted in overlayDistance.
        collapsingToolbarLayout.setMinimumHeight(LayoutUtil.dpToPx(48));

        // Content stays hidden until onComplete reveals the app bar and scroll view; nextView is
        // shown there only when the tour has a link.
        appBarLayout.setVisibility(View.GONE);
        scrollView.setVisibility(View.GONE);
        nextView.setVisibility(View.GONE);

        bannerLayout.getLayoutParams().height = imageHeight;

        bannerIndicator = new PagerIndicatorController(context, (LinearLayout) findViewById(R.id.lo_tour_guided_detail_banner_indicator),
            R.drawable.pager_indicator_selected, R.drawable.pager_indicator_unselected, LayoutUtil.dpToPx(9));
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only selection moves the indicator, so the scroll callbacks stay empty.
                bannerIndicator.setCurrentPosition(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        slides = new ArrayList<>();
        // The adapter starts over the empty slides list, which onComplete fills later.
        bannerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), context, slides);
        bannerViewPager.setAdapter(bannerAdapter);

        // A fully transparent background lets whatever is behind the WebView show through.
        contentView.setBackgroundColor(0x00000000);
        contentView.setWebViewClient(new BaseWebViewClient(new WebViewCallBack() {
            @Override
            public void onPageFinish() {

            }

            @Override
            public void onRedirectUrl(@NotNull String url) {
                // A redirect URL reported by the WebView client opens in the app's website page,
                // the same route openWebsite uses.
                AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, url, null);
            }
        }));
    }

    @Override
    public void onAppUpdate(Constants.APP_UPDATE appUpdate) {
        handleAppUpdate(context, appUpdate);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the closing activity slides out to the right instead
        // of using the default transition.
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
    public void onComplete(TourGuidedDetailData data) {
        appBarLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.VISIBLE);

        // Slides are rebuilt from scratch on every result.
        slides.clear();
        if (data.getImages().size() > 0) {
            for (final String url : data.getImages()) {
                final Fragment slide = new ImageSlideFragment();
                final Bundle bundle = new Bundle();
                bundle.putString("image_url", url);
                slide.setArguments(bundle);
                slides.add(slide);
            }
        } else {
            // With no images a single slide with an empty url is added, so the pager always has at
            // least one page and the indicator one dot.
            final Fragment slide = new ImageSlideFragment();
            final Bundle bundle = new Bundle();
            bundle.putString("image_url", "");
            slide.setArguments(bundle);
            slides.add(slide);
        }

        bannerAdapter.notifyDataSetChanged();
        // Sized after the adapter is notified and reset to the first dot; three image urls, for
        // example, give three dots with the first selected.
        bannerIndicator.setNumberOfSlides(slides.size());
        bannerIndicator.setCurrentPosition(0);

        titleView.setText(data.getTitle());

        // Each optional info row is shown with its text when ObjectUtil.isNull reports a value and
        // hidden otherwise; the same pattern repeats for date, time, location and age.
        if (!ObjectUtil.isNull(data.getType())) {
            typeView.setVisibility(View.VISIBLE);
            typeTextView.setText(data.getType());
        } else {
            typeView.setVisibility(View.GONE);
        }

        if (!ObjectUtil.isNull(data.getDate())) {
            dateView.setVisibility(View.VISIBLE);
            dateTextView.setText(data.getDate());
        } else {
            dateView.setVisibility(View.GONE);
        }

        if (!ObjectUtil.isNull(data.getTime())) {
            timeView.setVisibility(View.VISIBLE);
            timeTextView.setText(data.getTime());
        } else {
            timeView.setVisibility(View.GONE);
        }

        if (!ObjectUtil.isNull(data.getLocation())) {
            locationView.setVisibility(View.VISIBLE);
            locationTextView.setText(data.getLocation());
        } else {
            locationView.setVisibility(View.GONE);
        }

        if (!ObjectUtil.isNull(data.getAge())) {
            ageView.setVisibility(View.VISIBLE);
            ageTextView.setText(data.getAge());
        } else {
            ageView.setVisibility(View.GONE);
        }

        // Hands the HTML content and the CommonWebTemplate.html file name to DataUtil to load into
        // the WebView.
        DataUtil.loadHtmlWithContentReplacement(contentView, "CommonWebTemplate.html", data.getContent());

        // The next area appears only when the tour has a link; a full tour then gets a disabled
        // button with the "full" label, any other an enabled one with the "read more" label.
        if (!ObjectUtil.isNull(data.getLink())) {
            if (data.isFull()) {
                ButtonController.disable(nextButton, true);
                nextButton.setText(ResUtil.getString("home_happening_detail_btn_full"));
            } else {
                ButtonController.enable(nextButton, true);
                nextButton.setText(ResUtil.getString("home_happening_detail_btn_read_more"));
            }
            nextView.setVisibility(View.VISIBLE);
        } else {
            nextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(final com.valmera.projectsea.base.model.Error error) {
        handleBasicError(context, error);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1042 is the request code of the login reminder dialog
        if (requestCode == Constants.REMINDER_TOUR_GUIDED_DETAIL_GUEST) {
            // Only an OK result that carries an Intent opens the login page for the mall code
            // stored in preferences; a cancel or a missing Intent leaves the screen as it is.
            if (resultCode == Activity.RESULT_OK && data != null) {
                AppFlowController.openPage(this, Constants.PAGE_CODE_LOGIN, null, MySharedPreferences.getCurrentMallCode());
            }
        }
    }

    @Override
    public void showReminderToLogin() {
        // The dialog offers register, login and cancel and is opened with
        // REMINDER_TOUR_GUIDED_DETAIL_GUEST, the request code onActivityResult checks for.
        AppFlowController.openReminderWithThreeActionsDialog(
            context, Constants.REMINDER_TOUR_GUIDED_DETAIL_GUEST,
            ResUtil.getString("common_reminder_title"),
            ResUtil.getString("home_happening_detail_guest_reminder_lbl_message"),
            ResUtil.getString("home_happening_detail_guest_reminder_btn_register"),
            ResUtil.getString("home_happening_detail_guest_reminder_btn_login"),
            ResUtil.getString("common_cancel")
        );
    }

    @Override
    public void openWebsite(final String link) {
        AppFlowController.openPage((Activity) context, Constants.PAGE_CODE_WEBSITE, link, null);
    }
}
