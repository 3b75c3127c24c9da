/*
 * Connects AdBannerActivity's view fields and its two click handlers to views under a root view,
 * and undoes this in unbind. The banner image view is both a bound field and the click target for
 * clickBanner, and the close layout calls clickClose. The listeners debounce taps. unbind sets the
 * fields to null, removes both listeners and throws if it is called a second time.
 */
package com.valmera.projectsea.core.home.ad;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valmera.projectsea.R;

public class AdBannerActivity_ViewBinding implements Unbinder {
    public AdBannerActivity target;

    public View bannerClickView;
    public View closeView;

    @UiThread
    public AdBannerActivity_ViewBinding(AdBannerActivity target) {
        // Uses the window's decor view as the root, so every id below is looked up across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdBannerActivity_ViewBinding(AdBannerActivity target, View source) {
        this.target = target;

        View view;
        // A single lookup serves both the bannerView field and the clickBanner listener, and the
        // description names both for the error message.
        view = Utils.findRequiredView(source, R.id.iv_ad_banner, "field 'bannerView' and method 'clickBanner'");
        target.bannerView = Utils.castView(view, R.id.iv_ad_banner, "field 'bannerView'", ImageView.class);
        bannerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBanner();
            }
        });

        // flagView is a plain View, so it needs no cast to a narrower type.
        target.flagView = Utils.findRequiredView(source, R.id.v_ad_banner_flag, "field 'flagView'");
        target.crossView = Utils.findRequiredViewAsType(source, R.id.iv_ad_banner_cross, "field 'crossView'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.lo_ad_banner_close, "method 'clickClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClose();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AdBannerActivity target = this.target;
        // target is cleared right after this check, which makes any later unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerView = null;
        target.flagView = null;
        target.crossView = null;

        // Removing both listeners drops their references to the activity.
        bannerClickView.setOnClickListener(null);
        bannerClickView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
