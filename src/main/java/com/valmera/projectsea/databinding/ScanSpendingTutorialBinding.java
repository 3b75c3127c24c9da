/*
 * View binding for the scan spending tutorial screen. It inflates the layout, looks up fifteen
 * required child views by id and keeps them as public final fields next to the RelativeLayout
 * root. Both inflate overloads funnel into bind, which is the only place the lookups and checks
 * happen; the constructor just stores what it is given. If any view is absent, bind stops at the
 * first missing one and throws a NullPointerException naming that id, so the layout and this class
 * must be changed together.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;

/**
 * A view binding class for the layout file scan_spending_tutorial.xml.
 */
public final class ScanSpendingTutorialBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnScanSpendingTutorialBack;

  @NonNull
  public final MaterialButton btnScanSpendingTutorialNext;

  @NonNull
  public final ImageView ibScanSpendingTutorialNotShowAgain;

  @NonNull
  public final ImageView ivScanSpendingTutorialNextOverlay;

  @NonNull
  public final LinearLayout loScanSpendingTutorial;

  @NonNull
  public final LinearLayout loScanSpendingTutorialBottom;

  @NonNull
  public final LinearLayout loScanSpendingTutorialImageIndicator;

  /**
   * Unlike the other lo containers this one is a FrameLayout, and both bind and the constructor
   * expect exactly that type.
   */
  @NonNull
  public final FrameLayout loScanSpendingTutorialNext;

  @NonNull
  public final LinearLayout loScanSpendingTutorialNotShowAgain;

  @NonNull
  public final LinearLayout loScanSpendingTutorialText;

  @NonNull
  public final TextView tvScanSpendingInfoHeader;

  @NonNull
  public final TextView tvScanSpendingTutorialDescription;

  @NonNull
  public final TextView tvScanSpendingTutorialNotShowAgain;

  @NonNull
  public final TextView tvScanSpendingTutorialTitle;

  /**
   * The only ViewPager in this binding; this class sets no adapter or listener on it.
   */
  @NonNull
  public final ViewPager vpScanSpendingTutorialImage;

  /**
   * Stores each reference as given, with no null or type checks; bind is the path that guarantees
   * every argument was found.
   */
  public ScanSpendingTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnScanSpendingTutorialBack,
      @NonNull MaterialButton btnScanSpendingTutorialNext,
      @NonNull ImageView ibScanSpendingTutorialNotShowAgain,
      @NonNull ImageView ivScanSpendingTutorialNextOverlay,
      @NonNull LinearLayout loScanSpendingTutorial,
      @NonNull LinearLayout loScanSpendingTutorialBottom,
      @NonNull LinearLayout loScanSpendingTutorialImageIndicator,
      @NonNull FrameLayout loScanSpendingTutorialNext,
      @NonNull LinearLayout loScanSpendingTutorialNotShowAgain,
      @NonNull LinearLayout loScanSpendingTutorialText, @NonNull TextView tvScanSpendingInfoHeader,
      @NonNull TextView tvScanSpendingTutorialDescription,
      @NonNull TextView tvScanSpendingTutorialNotShowAgain,
      @NonNull TextView tvScanSpendingTutorialTitle, @NonNull ViewPager vpScanSpendingTutorialImage) {
    this.rootView = rootView;
    this.btnScanSpendingTutorialBack = btnScanSpendingTutorialBack;
    this.btnScanSpendingTutorialNext = btnScanSpendingTutorialNext;
    this.ibScanSpendingTutorialNotShowAgain = ibScanSpendingTutorialNotShowAgain;
    this.ivScanSpendingTutorialNextOverlay = ivScanSpendingTutorialNextOverlay;
    this.loScanSpendingTutorial = loScanSpendingTutorial;
    this.loScanSpendingTutorialBottom = loScanSpendingTutorialBottom;
    this.loScanSpendingTutorialImageIndicator = loScanSpendingTutorialImageIndicator;
    this.loScanSpendingTutorialNext = loScanSpendingTutorialNext;
    this.loScanSpendingTutorialNotShowAgain = loScanSpendingTutorialNotShowAgain;
    this.loScanSpendingTutorialText = loScanSpendingTutorialText;
    this.tvScanSpendingInfoHeader = tvScanSpendingInfoHeader;
    this.tvScanSpendingTutorialDescription = tvScanSpendingTutorialDescription;
    this.tvScanSpendingTutorialNotShowAgain = tvScanSpendingTutorialNotShowAgain;
    this.tvScanSpendingTutorialTitle = tvScanSpendingTutorialTitle;
    this.vpScanSpendingTutorialImage = vpScanSpendingTutorialImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanSpendingTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root is not attached anywhere and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanSpendingTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root's layout params are built for
    // it; with true here the call would return parent, and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.scan_spending_tutorial, parent, false);
    // A non-null parent is required when attachToParent is true, since parent.addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanSpendingTutorialBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the return and reaching the
    // throw below; the lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_scan_spending_tutorial_back;
      // ViewBindings.findChildViewById searches under rootView for the id and returns null when
      // nothing matches; the result is cast to the declared type.
      ImageView btnScanSpendingTutorialBack = ViewBindings.findChildViewById(rootView, id);
      if (btnScanSpendingTutorialBack == null) {
        break missingId;
      }

      id = R.id.btn_scan_spending_tutorial_next;
      MaterialButton btnScanSpendingTutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (btnScanSpendingTutorialNext == null) {
        break missingId;
      }

      id = R.id.ib_scan_spending_tutorial_not_show_again;
      ImageView ibScanSpendingTutorialNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (ibScanSpendingTutorialNotShowAgain == null) {
        break missingId;
      }

      id = R.id.iv_scan_spending_tutorial_next_overlay;
      ImageView ivScanSpendingTutorialNextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivScanSpendingTutorialNextOverlay == null) {
        break missingId;
      }

      id = R.id.lo_scan_spending_tutorial;
      LinearLayout loScanSpendingTutorial = ViewBindings.findChildViewById(rootView, id);
      if (loScanSpendingTutorial == null) {
        break missingId;
      }

      id = R.id.lo_scan_spending_tutorial_bottom;
      LinearLayout loScanSpendingTutorialBottom = ViewBindings.findChildViewById(rootView, id);
      if (loScanSpendingTutorialBottom == null) {
        break missingId;
      }

      id = R.id.lo_scan_spending_tutorial_image_indicator;
      LinearLayout loScanSpendingTutorialImageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loScanSpendingTutorialImageIndicator == null) {
        break missingId;
      }

      id = R.id.lo_scan_spending_tutorial_next;
      FrameLayout loScanSpendingTutorialNext = ViewBindings.findChildViewById(rootView, id);
      if (loScanSpendingTutorialNext == null) {
        break missingId;
      }

      id = R.id.lo_scan_spending_tutorial_not_show_again;
      LinearLayout loScanSpendingTutorialNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (loScanSpendingTutorialNotShowAgain == null) {
        break missingId;
      }

      id = R.id.lo_scan_spending_tutorial_text;
      LinearLayout loScanSpendingTutorialText = ViewBindings.findChildViewById(rootView, id);
      if (loScanSpendingTutorialText == null) {
        break missingId;
      }

      id = R.id.tv_scan_spending_info_header;
      TextView tvScanSpendingInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingInfoHeader == null) {
        break missingId;
      }

      id = R.id.tv_scan_spending_tutorial_description;
      TextView tvScanSpendingTutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingTutorialDescription == null) {
        break missingId;
      }

      id = R.id.tv_scan_spending_tutorial_not_show_again;
      TextView tvScanSpendingTutorialNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingTutorialNotShowAgain == null) {
        break missingId;
      }

      id = R.id.tv_scan_spending_tutorial_title;
      TextView tvScanSpendingTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSpendingTutorialTitle == null) {
        break missingId;
      }

      id = R.id.vp_scan_spending_tutorial_image;
      ViewPager vpScanSpendingTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (vpScanSpendingTutorialImage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ScanSpendingTutorialBinding((RelativeLayout) rootView, btnScanSpendingTutorialBack,
          btnScanSpendingTutorialNext, ibScanSpendingTutorialNotShowAgain,
          ivScanSpendingTutorialNextOverlay, loScanSpendingTutorial, loScanSpendingTutorialBottom,
          loScanSpendingTutorialImageIndicator, loScanSpendingTutorialNext,
          loScanSpendingTutorialNotShowAgain, loScanSpendingTutorialText, tvScanSpendingInfoHeader,
          tvScanSpendingTutorialDescription, tvScanSpendingTutorialNotShowAgain,
          tvScanSpendingTutorialTitle, vpScanSpendingTutorialImage);
    }
    // Converts the failing id into its full resource name; for example, if only the title TextView
    // is missing, the first thirteen lookups pass, id still equals
    // R.id.tv_scan_spending_tutorial_title, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
