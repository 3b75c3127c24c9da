/*
 * Wires the views of TourGuidedDetailActivity's layout into the activity's fields and connects the
 * next button to clickNext, then undoes both in unbind. The one-argument constructor searches from
 * the window's decor view, while the two-argument one accepts any root view. Every lookup is
 * required, so a missing ID or a wrong view type fails at bind time instead of leaving a null
 * field. Bindings are meant to be released exactly once.
 */
package com.valmera.projectsea.core.tour.guided.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;

public class TourGuidedDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields. It is set to null on unbind, which is how a
     * second unbind is detected.
     */
    public TourGuidedDetailActivity target;

    /**
     * Kept apart from target.nextButton so unbind can still remove the click listener after the
     * activity's fields are cleared.
     */
    public View nextButtonView;

    @UiThread
    public TourGuidedDetailActivity_ViewBinding(TourGuidedDetailActivity target) {
        // Searching from the decor view covers the whole window, not just the content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TourGuidedDetailActivity_ViewBinding(final TourGuidedDetailActivity target, View source) {
        this.target = target;

        // The quoted string only labels the error thrown if the ID is missing or the view is not
        // an AppBarLayout.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.lo_tour_guided_detail_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lo_tour_guided_detail_collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        // Fields bound with findRequiredView keep the plain View type, so no type check happens
        // for them.
        target.actionBarOverlayView = Utils.findRequiredView(source, R.id.v_tour_guided_detail_action_bar_overlay, "field 'actionBarOverlayView'");
        target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_tour_guided_detail_banner, "field 'bannerLayout'", FrameLayout.class);
        target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tour_guided_detail_banner, "field 'bannerViewPager'", ViewPager.class);
        target.scrollView = Utils.findRequiredView(source, R.id.sv_tour_guided_detail, "field 'scrollView'");
        target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_tour_guided_detail_title, "field 'titleView'", TextView.class);
        target.typeView = Utils.findRequiredView(source, R.id.lo_tour_guided_detail_type, "field 'typeView'");
        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.tv_tour_guided_detail_type, "field 'typeTextView'", TextView.class);
        target.dateView = Utils.findRequiredView(source, R.id.lo_tour_guided_detail_date, "field 'dateView'");
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tv_tour_guided_detail_date, "field 'dateTextView'", TextView.class);
        target.timeView = Utils.findRequiredView(source, R.id.lo_tour_guided_detail_time, "field 'timeView'");
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_tour_guided_detail_time, "field 'timeTextView'", TextView.class);
        target.locationView = Utils.findRequiredView(source, R.id.lo_tour_guided_detail_location, "field 'locationView'");
        target.locationTextView = Utils.findRequiredViewAsType(source, R.id.tv_tour_guided_detail_location, "field 'locationTextView'", TextView.class);
        target.ageView = Utils.findRequiredView(source, R.id.lo_tour_guided_detail_age, "field 'ageView'");
        target.ageTextView = Utils.findRequiredViewAsType(source, R.id.tv_tour_guided_detail_age, "field 'ageTextView'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.wv_tour_guided_detail_content, "field 'contentView'", WebView.class);
        target.nextView = Utils.findRequiredView(source, R.id.lo_tour_guided_detail_next, "field 'nextView'");
        View view;
        // One lookup serves both the field and the click listener, so its error label names both.
        view = Utils.findRequiredView(source, R.id.btn_tour_guided_detail_next, "field 'nextButton' and method 'clickNext'");
        // castView checks that the view already found is a Button instead of searching the tree
        // again.
        target.nextButton = Utils.castView(view, R.id.btn_tour_guided_detail_next, "field 'nextButton'", Button.class);
        nextButtonView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not run clickNext twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TourGuidedDetailActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind reaches this check
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.actionBarOverlayView = null;
        target.bannerLayout = null;
        target.bannerViewPager = null;
        target.scrollView = null;
        target.titleView = null;
        target.typeView = null;
        target.typeTextView = null;
        target.dateView = null;
        target.dateTextView = null;
        target.timeView = null;
        target.timeTextView = null;
        target.locationView = null;
        target.locationTextView = null;
        target.ageView = null;
        target.ageTextView = null;
        target.contentView = null;
        target.nextView = null;
        target.nextButton = null;

        // Removing the listener drops the anonymous listener's reference to the activity, which
        // the button would otherwise keep.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
