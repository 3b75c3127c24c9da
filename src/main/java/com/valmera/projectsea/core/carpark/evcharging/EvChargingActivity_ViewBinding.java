/*
 * Connects EvChargingActivity's seven annotated view fields to their views in the layout, and
 * clears them again on unbind. It binds no clicks, so it holds only the target and has no
 * listeners to detach.
 */
package com.valmera.projectsea.core.carpark.evcharging;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;

public class EvChargingActivity_ViewBinding implements Unbinder {
    public EvChargingActivity target;

    @UiThread
    public EvChargingActivity_ViewBinding(EvChargingActivity target) {
        // With no explicit root, lookups search the window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvChargingActivity_ViewBinding(EvChargingActivity target, View source) {
        this.target = target;

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_ev_charging_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_ev_charging_collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // The overlay and scroll view are plain View fields, so they are found without a type
        // check; the others are checked against their declared class.
        target.actionBarOverlayView = Utils.findRequiredView(source, R.id.v_carpark_ev_charging_action_bar_overlay, "field 'actionBarOverlayView'");
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_carpark_ev_charging_banner, "field 'bannerLayout'", FrameLayout.class);
        target.scrollView = Utils.findRequiredView(source, R.id.sv_carpark_ev_charging, "field 'scrollView'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_carpark_ev_charging_title, "field 'titleView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.wv_carpark_ev_charging_content, "field 'contentView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvChargingActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so callbacks such as setEvCharging must
        // not run after unbind.
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.actionBarOverlayView = null;
        target.bannerLayout = null;
        target.scrollView = null;
        target.titleView = null;
        target.contentView = null;
    }
}
