/*
 * Looks up each view of the event detail screen by resource id under a source view and stores it
 * in a field of the given HomeEventDetailActivity. It also routes taps on the action button to the
 * activity's clickNext. The one-argument constructor searches the window's decor view, so the
 * activity's layout must already be set when it runs; a missing id or wrong view type throws
 * instead of leaving a field null. unbind undoes the work: it nulls every bound field and detaches
 * the click listener, and it can succeed only once per binding instance.
 */
package com.valmera.projectsea.core.home.event.detail;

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

public class HomeEventDetailActivity_ViewBinding implements Unbinder {
  public HomeEventDetailActivity target;

  /**
   * Held by the binding rather than read back from the activity, so unbind can still reach the
   * button after the activity's nextButton field has been nulled.
   */
  public View nextButtonView;

  @UiThread
  public HomeEventDetailActivity_ViewBinding(HomeEventDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeEventDetailActivity_ViewBinding(final HomeEventDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent, and the AsType form also throws if the
    // view has another class; the quoted text names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_event_detail_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_event_detail_collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // Views bound without a type stay plain View fields, so no cast can fail for them.
    target.actionBarOverlayView = Utils.findRequiredView(source, R.id.v_home_event_detail_action_bar_overlay, "field 'actionBarOverlayView'");
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_event_detail_banner, "field 'bannerLayout'", FrameLayout.class);
    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_event_detail_banner, "field 'bannerViewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredView(source, R.id.sv_home_event_detail, "field 'scrollView'");
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_detail_title, "field 'titleView'", TextView.class);
    target.typeView = Utils.findRequiredView(source, R.id.lo_home_event_detail_type, "field 'typeView'");
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_detail_type, "field 'typeTextView'", TextView.class);
    target.dateView = Utils.findRequiredView(source, R.id.lo_home_event_detail_date, "field 'dateView'");
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_detail_date, "field 'dateTextView'", TextView.class);
    target.timeView = Utils.findRequiredView(source, R.id.lo_home_event_detail_time, "field 'timeView'");
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_detail_time, "field 'timeTextView'", TextView.class);
    target.locationView = Utils.findRequiredView(source, R.id.lo_home_event_detail_location, "field 'locationView'");
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_detail_location, "field 'locationTextView'", TextView.class);
    target.ageView = Utils.findRequiredView(source, R.id.lo_home_event_detail_age, "field 'ageView'");
    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_event_detail_age, "field 'ageTextView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.wv_home_event_detail_content, "field 'contentView'", WebView.class);
    target.nextView = Utils.findRequiredView(source, R.id.homeEventDetailActionButtonOverlay, "field 'nextView'");
    // The button is looked up once and reused for both the field and the listener; the message
    // names both because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.homeEventDetailActionButton, "field 'nextButton' and method 'clickNext'");
    target.nextButton = Utils.castView(view, R.id.homeEventDetailActionButton, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // The debouncing listener drops rapid repeat taps before calling doClick, so one quick double
    // tap does not run clickNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target and then clearing the field makes a second unbind hit the null check and
    // throw, while the local copy still reaches the activity's fields below.
    HomeEventDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops the activity's references to its views so later use of them fails with a
    // NullPointerException instead of touching a stale layout.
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

    // The anonymous listener captures target, so removing it stops taps from reaching the activity
    // after unbinding.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
