/*
 * Binds the views of the ak_art_happening_detail layout to typed final fields. These views are a
 * scroll view, a looping image pager with its indicator and container, a web view, a loading view,
 * two title texts, and a solid action bar with its back button. inflate produces the view tree and
 * hands its root to bind, and bind can also be called alone on a view already holding this layout.
 * bind looks up ten children by id in a fixed order and constructs the binding only if all exist;
 * the first missing one ends the search with an exception naming it. Nothing is reassigned after
 * construction.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView;

public final class AkArtHappeningDetailBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type, so this layout's top element
   * has to be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView akArtHappeningDetailActionBarTitleView;

  /**
   * CustomShapePagerIndicator and LoopingViewPager come from the com.asksira.loopingviewpager
   * library. This class only stores them and connects neither to the other.
   */
  @NonNull
  public final CustomShapePagerIndicator akArtHappeningDetailImageIndicator;

  @NonNull
  public final ConstraintLayout akArtHappeningDetailImageIndicatorContainer;

  @NonNull
  public final LoopingViewPager akArtHappeningDetailImageViewPager;

  /**
   * LoadingView and ObservableScrollView are the app's own view classes. They are held here as
   * found and are not configured by this class.
   */
  @NonNull
  public final LoadingView akArtHappeningDetailLoadingView;

  @NonNull
  public final ObservableScrollView akArtHappeningDetailScrollView;

  @NonNull
  public final RelativeLayout akArtHappeningDetailSolidActionBar;

  @NonNull
  public final ImageButton akArtHappeningDetailSolidActionBarBackButton;

  @NonNull
  public final TextView akArtHappeningDetailTitleView;

  @NonNull
  public final WebView akArtHappeningDetailWebView;

  /**
   * Plain assignment with no checks. Views passed here directly are not verified to belong to one
   * tree the way bind's lookups guarantee.
   */
  public AkArtHappeningDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView akArtHappeningDetailActionBarTitleView,
      @NonNull CustomShapePagerIndicator akArtHappeningDetailImageIndicator,
      @NonNull ConstraintLayout akArtHappeningDetailImageIndicatorContainer,
      @NonNull LoopingViewPager akArtHappeningDetailImageViewPager,
      @NonNull LoadingView akArtHappeningDetailLoadingView,
      @NonNull ObservableScrollView akArtHappeningDetailScrollView,
      @NonNull RelativeLayout akArtHappeningDetailSolidActionBar,
      @NonNull ImageButton akArtHappeningDetailSolidActionBarBackButton,
      @NonNull TextView akArtHappeningDetailTitleView, @NonNull WebView akArtHappeningDetailWebView) {
    this.rootView = rootView;
    this.akArtHappeningDetailActionBarTitleView = akArtHappeningDetailActionBarTitleView;
    this.akArtHappeningDetailImageIndicator = akArtHappeningDetailImageIndicator;
    this.akArtHappeningDetailImageIndicatorContainer = akArtHappeningDetailImageIndicatorContainer;
    this.akArtHappeningDetailImageViewPager = akArtHappeningDetailImageViewPager;
    this.akArtHappeningDetailLoadingView = akArtHappeningDetailLoadingView;
    this.akArtHappeningDetailScrollView = akArtHappeningDetailScrollView;
    this.akArtHappeningDetailSolidActionBar = akArtHappeningDetailSolidActionBar;
    this.akArtHappeningDetailSolidActionBarBackButton = akArtHappeningDetailSolidActionBarBackButton;
    this.akArtHappeningDetailTitleView = akArtHappeningDetailTitleView;
    this.akArtHappeningDetailWebView = akArtHappeningDetailWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AkArtHappeningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent, leaving it to the caller to place the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AkArtHappeningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here stops LayoutInflater from attaching. The attach, when requested, happens by
    // addView just below, before bind runs.
    View root = inflater.inflate(R.layout.ak_art_happening_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AkArtHappeningDetailBinding bind(@NonNull View rootView) {
    int id;
    // The break statements jump to the code after this block. Reaching the return inside means all
    // ten ids resolved, and leaving early means id names the first one that did not.
    missingId: {
      id = R.id.akArtHappeningDetailActionBarTitleView;
      TextView akArtHappeningDetailActionBarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningDetailActionBarTitleView == null) {
        break missingId;
      }

      id = R.id.akArtHappeningDetailImageIndicator;
      // findChildViewById is generic and takes its return type from the variable. If a view with
      // this id exists but is of another class, the assignment throws ClassCastException instead
      // of taking the missing-id path.
      CustomShapePagerIndicator akArtHappeningDetailImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningDetailImageIndicator == null) {
        break missingId;
      }

      id = R.id.akArtHappeningDetailImageIndicatorContainer;
      ConstraintLayout akArtHappeningDetailImageIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningDetailImageIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.akArtHappeningDetailImageViewPager;
      LoopingViewPager akArtHappeningDetailImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningDetailImageViewPager == null) {
        break missingId;
      }

      id = R.id.akArtHappeningDetailLoadingView;
      LoadingView akArtHappeningDetailLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningDetailLoadingView == null) {
        break missingId;
      }

      id = R.id.akArtHappeningDetailScrollView;
      ObservableScrollView akArtHappeningDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningDetailScrollView == null) {
        break missingId;
      }

      id = R.id.akArtHappeningDetailSolidActionBar;
      RelativeLayout akArtHappeningDetailSolidActionBar = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningDetailSolidActionBar == null) {
        break missingId;
      }

      id = R.id.akArtHappeningDetailSolidActionBarBackButton;
      ImageButton akArtHappeningDetailSolidActionBarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningDetailSolidActionBarBackButton == null) {
        break missingId;
      }

      id = R.id.akArtHappeningDetailTitleView;
      TextView akArtHappeningDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningDetailTitleView == null) {
        break missingId;
      }

      id = R.id.akArtHappeningDetailWebView;
      WebView akArtHappeningDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (akArtHappeningDetailWebView == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after every child lookup succeeded, so a missing
      // child is reported before a wrongly typed root.
      return new AkArtHappeningDetailBinding((FrameLayout) rootView,
          akArtHappeningDetailActionBarTitleView, akArtHappeningDetailImageIndicator,
          akArtHappeningDetailImageIndicatorContainer, akArtHappeningDetailImageViewPager,
          akArtHappeningDetailLoadingView, akArtHappeningDetailScrollView,
          akArtHappeningDetailSolidActionBar, akArtHappeningDetailSolidActionBarBackButton,
          akArtHappeningDetailTitleView, akArtHappeningDetailWebView);
    }
    // Example: if the first nine views are found but the web view is absent, id is left at
    // R.id.akArtHappeningDetailWebView, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
