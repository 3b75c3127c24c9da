/*
 * Holds typed references to every view bind needs from the home_event_detail layout, among them an
 * app bar, a collapsing toolbar, a banner pager with indicator, a scroll view, text views for
 * title, age, date, location, time and type, a web view and an action button with overlay. inflate
 * builds the tree and passes it to bind. bind looks up each required child by ID and either
 * returns a binding holding all of them or throws, naming the first ID it could not find. All
 * fields are final and set once by the constructor, so a binding stays tied to the tree it was
 * bound to.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

public final class HomeEventDetailBinding implements ViewBinding {
  /**
   * Layout root; bind stores the same object in loHomeEventDetail as well.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton homeEventDetailActionButton;

  @NonNull
  public final ImageView homeEventDetailActionButtonOverlay;

  /**
   * Not found by ID: bind casts rootView itself into this field, so it is identical to rootView.
   */
  @NonNull
  public final FrameLayout loHomeEventDetail;

  @NonNull
  public final LinearLayout loHomeEventDetailAge;

  @NonNull
  public final AppBarLayout loHomeEventDetailAppbar;

  @NonNull
  public final FrameLayout loHomeEventDetailBanner;

  @NonNull
  public final LinearLayout loHomeEventDetailBannerIndicator;

  @NonNull
  public final CollapsingToolbarLayout loHomeEventDetailCollapsingtoolbar;

  @NonNull
  public final LinearLayout loHomeEventDetailDate;

  @NonNull
  public final LinearLayout loHomeEventDetailLocation;

  @NonNull
  public final LinearLayout loHomeEventDetailTime;

  @NonNull
  public final LinearLayout loHomeEventDetailType;

  @NonNull
  public final NestedScrollView svHomeEventDetail;

  @NonNull
  public final TextView tvHomeEventDetailAge;

  @NonNull
  public final TextView tvHomeEventDetailDate;

  @NonNull
  public final TextView tvHomeEventDetailLocation;

  @NonNull
  public final TextView tvHomeEventDetailTime;

  @NonNull
  public final TextView tvHomeEventDetailTitle;

  @NonNull
  public final TextView tvHomeEventDetailType;

  @NonNull
  public final View vHomeEventDetailActionBarOverlay;

  @NonNull
  public final ViewPager vpHomeEventDetailBanner;

  @NonNull
  public final WebView wvHomeEventDetailContent;

  /**
   * Assigns the views as given without checking them; bind is the path that makes sure each one
   * was found in the tree, so direct callers must supply non-null views themselves.
   */
  public HomeEventDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton homeEventDetailActionButton,
      @NonNull ImageView homeEventDetailActionButtonOverlay, @NonNull FrameLayout loHomeEventDetail,
      @NonNull LinearLayout loHomeEventDetailAge, @NonNull AppBarLayout loHomeEventDetailAppbar,
      @NonNull FrameLayout loHomeEventDetailBanner,
      @NonNull LinearLayout loHomeEventDetailBannerIndicator,
      @NonNull CollapsingToolbarLayout loHomeEventDetailCollapsingtoolbar,
      @NonNull LinearLayout loHomeEventDetailDate, @NonNull LinearLayout loHomeEventDetailLocation,
      @NonNull LinearLayout loHomeEventDetailTime, @NonNull LinearLayout loHomeEventDetailType,
      @NonNull NestedScrollView svHomeEventDetail, @NonNull TextView tvHomeEventDetailAge,
      @NonNull TextView tvHomeEventDetailDate, @NonNull TextView tvHomeEventDetailLocation,
      @NonNull TextView tvHomeEventDetailTime, @NonNull TextView tvHomeEventDetailTitle,
      @NonNull TextView tvHomeEventDetailType, @NonNull View vHomeEventDetailActionBarOverlay,
      @NonNull ViewPager vpHomeEventDetailBanner, @NonNull WebView wvHomeEventDetailContent) {
    this.rootView = rootView;
    this.homeEventDetailActionButton = homeEventDetailActionButton;
    this.homeEventDetailActionButtonOverlay = homeEventDetailActionButtonOverlay;
    this.loHomeEventDetail = loHomeEventDetail;
    this.loHomeEventDetailAge = loHomeEventDetailAge;
    this.loHomeEventDetailAppbar = loHomeEventDetailAppbar;
    this.loHomeEventDetailBanner = loHomeEventDetailBanner;
    this.loHomeEventDetailBannerIndicator = loHomeEventDetailBannerIndicator;
    this.loHomeEventDetailCollapsingtoolbar = loHomeEventDetailCollapsingtoolbar;
    this.loHomeEventDetailDate = loHomeEventDetailDate;
    this.loHomeEventDetailLocation = loHomeEventDetailLocation;
    this.loHomeEventDetailTime = loHomeEventDetailTime;
    this.loHomeEventDetailType = loHomeEventDetailType;
    this.svHomeEventDetail = svHomeEventDetail;
    this.tvHomeEventDetailAge = tvHomeEventDetailAge;
    this.tvHomeEventDetailDate = tvHomeEventDetailDate;
    this.tvHomeEventDetailLocation = tvHomeEventDetailLocation;
    this.tvHomeEventDetailTime = tvHomeEventDetailTime;
    this.tvHomeEventDetailTitle = tvHomeEventDetailTitle;
    this.tvHomeEventDetailType = tvHomeEventDetailType;
    this.vHomeEventDetailActionBarOverlay = vHomeEventDetailActionBarOverlay;
    this.vpHomeEventDetailBanner = vpHomeEventDetailBanner;
    this.wvHomeEventDetailContent = wvHomeEventDetailContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to resolve against and are not
   * applied, and the view is left unattached.
   */
  @NonNull
  public static HomeEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so a non-null parent still
    // supplies layout params; attachToParent true with a null parent throws NullPointerException
    // on addView.
    View root = inflater.inflate(R.layout.home_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeEventDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after any break it names the view that
    // was missing; the label missingId and the later String of the same name live in separate
    // namespaces.
    int id;
    missingId: {
      id = R.id.homeEventDetailActionButton;
      // findChildViewById returns null when no descendant of the root has this ID; the result is
      // cast to the declared type, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      MaterialButton homeEventDetailActionButton = ViewBindings.findChildViewById(rootView, id);
      if (homeEventDetailActionButton == null) {
        break missingId;
      }

      id = R.id.homeEventDetailActionButtonOverlay;
      ImageView homeEventDetailActionButtonOverlay = ViewBindings.findChildViewById(rootView, id);
      if (homeEventDetailActionButtonOverlay == null) {
        break missingId;
      }

      // The root fills this role, so there is no lookup; a root that is not a FrameLayout throws
      // ClassCastException here, before any later ID is checked.
      FrameLayout loHomeEventDetail = (FrameLayout) rootView;

      // Checks run in a fixed order and stop at the first null, so if both this view and a later
      // one are missing, only this ID is reported.
      id = R.id.lo_home_event_detail_age;
      LinearLayout loHomeEventDetailAge = ViewBindings.findChildViewById(rootView, id);
      if (loHomeEventDetailAge == null) {
        break missingId;
      }

      id = R.id.lo_home_event_detail_appbar;
      AppBarLayout loHomeEventDetailAppbar = ViewBindings.findChildViewById(rootView, id);
      if (loHomeEventDetailAppbar == null) {
        break missingId;
      }

      id = R.id.lo_home_event_detail_banner;
      FrameLayout loHomeEventDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (loHomeEventDetailBanner == null) {
        break missingId;
      }

      id = R.id.lo_home_event_detail_banner_indicator;
      LinearLayout loHomeEventDetailBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loHomeEventDetailBannerIndicator == null) {
        break missingId;
      }

      id = R.id.lo_home_event_detail_collapsingtoolbar;
      CollapsingToolbarLayout loHomeEventDetailCollapsingtoolbar = ViewBindings.findChildViewById(rootView, id);
      if (loHomeEventDetailCollapsingtoolbar == null) {
        break missingId;
      }

      id = R.id.lo_home_event_detail_date;
      LinearLayout loHomeEventDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (loHomeEventDetailDate == null) {
        break missingId;
      }

      id = R.id.lo_home_event_detail_location;
      LinearLayout loHomeEventDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (loHomeEventDetailLocation == null) {
        break missingId;
      }

      id = R.id.lo_home_event_detail_time;
      LinearLayout loHomeEventDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (loHomeEventDetailTime == null) {
        break missingId;
      }

      id = R.id.lo_home_event_detail_type;
      LinearLayout loHomeEventDetailType = ViewBindings.findChildViewById(rootView, id);
      if (loHomeEventDetailType == null) {
        break missingId;
      }

      // Found by ID like the others, so it may sit anywhere under the root.
      id = R.id.sv_home_event_detail;
      NestedScrollView svHomeEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (svHomeEventDetail == null) {
        break missingId;
      }

      id = R.id.tv_home_event_detail_age;
      TextView tvHomeEventDetailAge = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEventDetailAge == null) {
        break missingId;
      }

      id = R.id.tv_home_event_detail_date;
      TextView tvHomeEventDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEventDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_home_event_detail_location;
      TextView tvHomeEventDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEventDetailLocation == null) {
        break missingId;
      }

      id = R.id.tv_home_event_detail_time;
      TextView tvHomeEventDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEventDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_home_event_detail_title;
      TextView tvHomeEventDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEventDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_event_detail_type;
      TextView tvHomeEventDetailType = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeEventDetailType == null) {
        break missingId;
      }

      // Declared only as View, so a widget of any class under this ID is accepted.
      id = R.id.v_home_event_detail_action_bar_overlay;
      View vHomeEventDetailActionBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vHomeEventDetailActionBarOverlay == null) {
        break missingId;
      }

      id = R.id.vp_home_event_detail_banner;
      ViewPager vpHomeEventDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeEventDetailBanner == null) {
        break missingId;
      }

      // Last of the 21 lookups; passing this check means every required view was found.
      id = R.id.wv_home_event_detail_content;
      WebView wvHomeEventDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (wvHomeEventDetailContent == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and loHomeEventDetail end up as
      // one object.
      return new HomeEventDetailBinding((FrameLayout) rootView, homeEventDetailActionButton,
          homeEventDetailActionButtonOverlay, loHomeEventDetail, loHomeEventDetailAge,
          loHomeEventDetailAppbar, loHomeEventDetailBanner, loHomeEventDetailBannerIndicator,
          loHomeEventDetailCollapsingtoolbar, loHomeEventDetailDate, loHomeEventDetailLocation,
          loHomeEventDetailTime, loHomeEventDetailType, svHomeEventDetail, tvHomeEventDetailAge,
          tvHomeEventDetailDate, tvHomeEventDetailLocation, tvHomeEventDetailTime,
          tvHomeEventDetailTitle, tvHomeEventDetailType, vHomeEventDetailActionBarOverlay,
          vpHomeEventDetailBanner, wvHomeEventDetailContent);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form, e.g. a layout without the scroll view yields
    // com.valmera.projectsea:id/sv_home_event_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here rather than returning null, so it never hands out a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
