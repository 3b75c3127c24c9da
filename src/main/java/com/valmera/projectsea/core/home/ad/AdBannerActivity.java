/*
 * Shows a full-screen advertisement banner. It loads the banner image from the storage path passed
 * in the intent and colors its flag and close icon from the Advertisement that comes with it.
 * Tapping the banner logs an analytics event, opens the advertised page and closes the screen.
 * Tapping close, a missing path or a failed image load closes it with a fade.
 */
package com.valmera.projectsea.core.home.ad;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.content.Constants;
import com.valmera.projectsea.common.controller.AppFlowController;
import com.valmera.projectsea.common.model.Advertisement;
import com.valmera.projectsea.common.util.ImageUtil;
import com.valmera.projectsea.common.util.LayoutUtil;
import com.valmera.projectsea.common.util.ObjectUtil;
import com.valmera.projectsea.common.util.ResUtil;
import com.valmera.projectsea.core.analytics.FATracker;
import com.valmera.projectsea.core.base.BaseAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdBannerActivity extends BaseAppCompatActivity {
    @BindView(R.id.iv_ad_banner) public ImageView bannerView;
    @BindView(R.id.v_ad_banner_flag) public View flagView;
    @BindView(R.id.iv_ad_banner_cross) public ImageView crossView;

    public Context context;
    public Advertisement advertisement;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_banner);
        context = this;
        ButterKnife.bind(this);

        String bannerPath = getIntent().getStringExtra("ad_banner_path");
        // The intent must carry an Advertisement, because every method below reads it without a
        // null check.
        advertisement = (Advertisement) getIntent().getSerializableExtra("advertisement");

        if (!ObjectUtil.isNull(advertisement.getFlagColor())) {
            // SRC_IN replaces the flag background's color with the given color while keeping its
            // shape, and parseColor expects a color string such as "#RRGGBB".
            flagView.getBackground().setColorFilter(Color.parseColor(advertisement.getFlagColor()), PorterDuff.Mode.SRC_IN);
        }

        if (!ObjectUtil.isNull(advertisement.getCrossColor())) {
            crossView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.close, Color.parseColor(advertisement.getCrossColor())));
        } else {
            // With no cross color given, the close icon falls back to the gold resource color.
            crossView.setImageDrawable(ResUtil.getDrawableWithColorChanged(R.drawable.close, ResUtil.getColor(R.color.gold)));
        }

        if (!ObjectUtil.isNull(bannerPath)) {
            // Load the stored banner off the main thread and size it to 90% of the screen width
            disposableManager.add(Observable.fromCallable(() -> ImageUtil.getBmpFromStorage(context, bannerPath))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(bmp -> {
                        bannerView.getLayoutParams().width = (int) (LayoutUtil.getScreenWidth(context) * 0.9);
                        // The height keeps the bitmap's aspect ratio using integer arithmetic, for
                        // example a 1080 px screen gives a width of 972 and a 600 by 300 bitmap
                        // then gives a height of 486.
                        bannerView.getLayoutParams().height = (bannerView.getLayoutParams().width * bmp.getHeight()) / bmp.getWidth();
                        bannerView.setImageBitmap(bmp);
                    }, throwable -> onBackPressed()));
        } else {
            // Without a stored banner there is nothing to show, so the screen closes at once.
            onBackPressed();
        }

        // The screen is logged only when the advertisement has analytics data, as clickBanner also
        // checks before logging.
        if (advertisement.getGa() != null) {
            FATracker.logScreen(this, "Advertisement - " + advertisement.getId() + " - " + advertisement.getGa().getTitle());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Replaces the default closing animation with a fade, and it applies to every close path
        // that goes through onBackPressed.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @OnClick(R.id.iv_ad_banner)
    public void clickBanner() {
        if (advertisement.getGa() != null) {
            FATracker.logEvent("Advertisement", "Advertisement", "Click", "Advertisement - " + advertisement.getId() + " - " + advertisement.getGa().getTitle(), null, advertisement.getGa().getCategory());
        }

        // A destination id takes priority over a target link, which opens as a website page, and
        // when neither is set the tap only logs and closes.
        if (!ObjectUtil.isNull(advertisement.getDestinationId())) {
            AppFlowController.openPage(this, advertisement.getDestinationId(), advertisement.getDataId(), advertisement.getMallCode());
        } else if (!ObjectUtil.isNull(advertisement.getTargetLink())) {
            AppFlowController.openPage(this, Constants.PAGE_CODE_WEBSITE, advertisement.getTargetLink(), null);
        }

        // The banner screen closes after the destination page has been requested.
        finish();
    }

    @OnClick(R.id.lo_ad_banner_close)
    public void clickClose() {
        onBackPressed();
    }
}
