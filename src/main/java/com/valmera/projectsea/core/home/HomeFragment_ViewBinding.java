/*
 * Connects the home fragment's views to its fields, wires seven clickable views to its click
 * methods, and reverses both in unbind. The constructor finds each view under the given source
 * root by id and casts it to the field's type where one is declared. A missing id or a wrong view
 * type therefore fails at bind time rather than on first use. Views that take taps are also kept
 * in this class's own fields, so unbind can detach their listeners after clearing the fragment's
 * references.
 */
package com.valmera.projectsea.core.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings are gone.
   */
  public HomeFragment target;

  /**
   * Each of these view fields is kept only so unbind can remove that view's click listener.
   */
  public View readMoreView;

  public View accessKeyView;

  public View selectMallView;

  public View allVideosView;

  public View allEventsView;

  public View allHappeningsView;

  public View allPromotionsView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts, failing with the quoted field name if the id
    // is missing or the view is of another type.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_collapsingtoolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_banner, "field 'bannerLayout'", FrameLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.iv_home_banner, "field 'bannerView'", ImageView.class);
    target.mallView = Utils.findRequiredViewAsType(source, R.id.tv_mall_selection_widget, "field 'mallView'", TextView.class);
    // scrollView, contentView and otherView are plain View fields, so no cast is done for them.
    target.scrollView = Utils.findRequiredView(source, R.id.sv_home, "field 'scrollView'");
    target.contentView = Utils.findRequiredView(source, R.id.lo_home_content, "field 'contentView'");
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_icons, "field 'iconLayout'", LinearLayout.class);
    target.otherView = Utils.findRequiredView(source, R.id.lo_home_other, "field 'otherView'");
    // The read-more row is both a field and a click target, so one lookup serves both and the same
    // view is stored twice.
    view = Utils.findRequiredView(source, R.id.lo_home_read_more, "field 'readMoreLayout' and method 'clickReadMore'");
    target.readMoreLayout = view;
    readMoreView = view;
    // Debounced: a second tap that comes right after a handled one is ignored, so a double tap
    // runs clickReadMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickReadMore();
      }
    });
    target.readMoreTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_read_more, "field 'readMoreTextView'", TextView.class);
    target.readMoreArrowView = Utils.findRequiredViewAsType(source, R.id.iv_home_read_more, "field 'readMoreArrowView'", ImageView.class);
    // The category blocks share one layout. Each has a container view and a title text, and the
    // video, event, happening and promotion blocks add an "all" text, a scroll view and a
    // LinearLayout for the items.
    target.categoryLiveStreamView = Utils.findRequiredView(source, R.id.lo_home_category_live_stream, "field 'categoryLiveStreamView'");
    target.liveStreamImageView = Utils.findRequiredViewAsType(source, R.id.iv_home_live_stream_image, "field 'liveStreamImageView'", ImageView.class);
    target.liveStreamTagView = Utils.findRequiredViewAsType(source, R.id.tv_home_live_stream_tag, "field 'liveStreamTagView'", TextView.class);
    target.categoryTicketView = Utils.findRequiredView(source, R.id.lo_home_category_ticket, "field 'categoryTicketView'");
    target.categoryTicketTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_category_ticket, "field 'categoryTicketTextView'", TextView.class);
    // Two pagers are bound here, each followed by its own indicator view.
    target.conciergeTicketViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_concierge_ticket, "field 'conciergeTicketViewPager'", ViewPager.class);
    target.conciergeTicketIndicator = Utils.findRequiredView(source, R.id.lo_home_concierge_ticket_indicator, "field 'conciergeTicketIndicator'");
    target.ticketViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_ticket, "field 'ticketViewPager'", ViewPager.class);
    target.ticketIndicator = Utils.findRequiredView(source, R.id.lo_home_ticket_indicator, "field 'ticketIndicator'");
    target.categoryVideoView = Utils.findRequiredView(source, R.id.lo_home_category_video, "field 'categoryVideoView'");
    target.categoryVideoTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_category_video, "field 'categoryVideoTextView'", TextView.class);
    target.categoryVideoAllTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_category_all_video, "field 'categoryVideoAllTextView'", TextView.class);
    // The four horizontal rows are cast to HomeHorizontalScrollView, so a plain
    // HorizontalScrollView in the layout would fail the cast here.
    target.videoScrollView = Utils.findRequiredViewAsType(source, R.id.hsv_home_video, "field 'videoScrollView'", HomeHorizontalScrollView.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_video, "field 'videoLayout'", LinearLayout.class);
    target.categoryEventView = Utils.findRequiredView(source, R.id.lo_home_category_event, "field 'categoryEventView'");
    target.categoryEventTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_category_event, "field 'categoryEventTextView'", TextView.class);
    target.categoryEventAllTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_category_all_event, "field 'categoryEventAllTextView'", TextView.class);
    target.eventScrollView = Utils.findRequiredViewAsType(source, R.id.hsv_home_event, "field 'eventScrollView'", HomeHorizontalScrollView.class);
    target.eventLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_event, "field 'eventLayout'", LinearLayout.class);
    target.categoryHappeningView = Utils.findRequiredView(source, R.id.lo_home_category_happening, "field 'categoryHappeningView'");
    target.categoryHappeningTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_category_happening, "field 'categoryHappeningTextView'", TextView.class);
    target.categoryHappeningAllTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_category_all_happening, "field 'categoryHappeningAllTextView'", TextView.class);
    target.happeningScrollView = Utils.findRequiredViewAsType(source, R.id.hsv_home_happening, "field 'happeningScrollView'", HomeHorizontalScrollView.class);
    target.happeningLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_happening, "field 'happeningLayout'", LinearLayout.class);
    target.categoryPromotionView = Utils.findRequiredView(source, R.id.lo_home_category_promotion, "field 'categoryPromotionView'");
    target.categoryPromotionTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_category_promotion, "field 'categoryPromotionTextView'", TextView.class);
    target.categoryPromotionAllTextView = Utils.findRequiredViewAsType(source, R.id.tv_home_category_all_promotion, "field 'categoryPromotionAllTextView'", TextView.class);
    target.promotionScrollView = Utils.findRequiredViewAsType(source, R.id.hsv_home_promotion, "field 'promotionScrollView'", HomeHorizontalScrollView.class);
    target.promotionLayout = Utils.findRequiredViewAsType(source, R.id.lo_home_promotion, "field 'promotionLayout'", LinearLayout.class);
    // The access key button is cast to FrameLayout, so the layout must declare it as one or as a
    // subclass.
    view = Utils.findRequiredView(source, R.id.btn_home_access_key, "field 'accessKeyButton' and method 'clickAccessKey'");
    target.accessKeyButton = Utils.castView(view, R.id.btn_home_access_key, "field 'accessKeyButton'", FrameLayout.class);
    accessKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAccessKey();
      }
    });
    // The mall selection layout takes the tap, while mallView is bound separately under a
    // different id.
    view = Utils.findRequiredView(source, R.id.lo_mall_selection_widget, "method 'clickSelectMall'");
    selectMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectMall();
      }
    });
    // Each "all" row only triggers its method; the "all" text views are bound above as separate
    // fields with their own ids.
    view = Utils.findRequiredView(source, R.id.lo_home_category_all_video, "method 'clickAllVideos'");
    allVideosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllVideos();
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_home_category_all_event, "method 'clickAllEvents'");
    allEventsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllEvents();
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_home_category_all_happening, "method 'clickAllHappenings'");
    allHappeningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllHappenings();
      }
    });
    view = Utils.findRequiredView(source, R.id.lo_home_category_all_promotion, "method 'clickAllPromotions'");
    allPromotionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAllPromotions();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the fragment holds none of these views after
    // unbind.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.bannerLayout = null;
    target.bannerView = null;
    target.mallView = null;
    target.scrollView = null;
    target.contentView = null;
    target.iconLayout = null;
    target.otherView = null;
    target.readMoreLayout = null;
    target.readMoreTextView = null;
    target.readMoreArrowView = null;
    target.categoryLiveStreamView = null;
    target.liveStreamImageView = null;
    target.liveStreamTagView = null;
    target.categoryTicketView = null;
    target.categoryTicketTextView = null;
    target.conciergeTicketViewPager = null;
    target.conciergeTicketIndicator = null;
    target.ticketViewPager = null;
    target.ticketIndicator = null;
    target.categoryVideoView = null;
    target.categoryVideoTextView = null;
    target.categoryVideoAllTextView = null;
    target.videoScrollView = null;
    target.videoLayout = null;
    target.categoryEventView = null;
    target.categoryEventTextView = null;
    target.categoryEventAllTextView = null;
    target.eventScrollView = null;
    target.eventLayout = null;
    target.categoryHappeningView = null;
    target.categoryHappeningTextView = null;
    target.categoryHappeningAllTextView = null;
    target.happeningScrollView = null;
    target.happeningLayout = null;
    target.categoryPromotionView = null;
    target.categoryPromotionTextView = null;
    target.categoryPromotionAllTextView = null;
    target.promotionScrollView = null;
    target.promotionLayout = null;
    target.accessKeyButton = null;

    // The listeners are removed through this class's own references, because readMoreLayout and
    // accessKeyButton on the fragment were already nulled above.
    readMoreView.setOnClickListener(null);
    readMoreView = null;
    accessKeyView.setOnClickListener(null);
    accessKeyView = null;
    selectMallView.setOnClickListener(null);
    selectMallView = null;
    allVideosView.setOnClickListener(null);
    allVideosView = null;
    allEventsView.setOnClickListener(null);
    allEventsView = null;
    allHappeningsView.setOnClickListener(null);
    allHappeningsView = null;
    allPromotionsView.setOnClickListener(null);
    allPromotionsView = null;
  }
}
