/*
 * Binds the action bar layout to typed fields. Either inflate overload creates the view tree from
 * R.layout.common_action_bar and hands its root to bind. Bind looks up each required child by id
 * and builds the object only once all of them are found. Callers then reach the views through the
 * public final fields instead of making their own findViewById calls. The root RelativeLayout is
 * stored twice, as rootView and as loCommonActionBar, and it is what getRoot returns.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class CommonActionBarBinding implements ViewBinding {
  /**
   * Top of the tree; when built by bind it is the same object as loCommonActionBar.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCommonActionBarBtnRight;

  @NonNull
  public final ImageButton ibCommonActionBarBtnLeft;

  @NonNull
  public final ImageButton ibCommonActionBarBtnRight;

  @NonNull
  public final ImageView ivCommonActionBarNextToTitle;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout loCommonActionBar;

  @NonNull
  public final FrameLayout loCommonActionBarTitle;

  @NonNull
  public final TextView tvCommonActionBarNotificationBadge;

  @NonNull
  public final TextView tvCommonActionBarTitle;

  @NonNull
  public final View vCommonActionBarBackground;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that confirms every
   * view was found before calling it.
   */
  public CommonActionBarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommonActionBarBtnRight, @NonNull ImageButton ibCommonActionBarBtnLeft,
      @NonNull ImageButton ibCommonActionBarBtnRight, @NonNull ImageView ivCommonActionBarNextToTitle,
      @NonNull RelativeLayout loCommonActionBar, @NonNull FrameLayout loCommonActionBarTitle,
      @NonNull TextView tvCommonActionBarNotificationBadge, @NonNull TextView tvCommonActionBarTitle,
      @NonNull View vCommonActionBarBackground) {
    this.rootView = rootView;
    this.btnCommonActionBarBtnRight = btnCommonActionBarBtnRight;
    this.ibCommonActionBarBtnLeft = ibCommonActionBarBtnLeft;
    this.ibCommonActionBarBtnRight = ibCommonActionBarBtnRight;
    this.ivCommonActionBarNextToTitle = ivCommonActionBarNextToTitle;
    this.loCommonActionBar = loCommonActionBar;
    this.loCommonActionBarTitle = loCommonActionBarTitle;
    this.tvCommonActionBarNotificationBadge = tvCommonActionBarNotificationBadge;
    this.tvCommonActionBarTitle = tvCommonActionBarTitle;
    this.vCommonActionBarBackground = vCommonActionBarBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because with attach true inflate would return the parent rather
    // than this layout's root, and bind needs the root; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.common_action_bar, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActionBarBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that was not found; the
    // lookups run in this order, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.btn_common_action_bar_btn_right;
      // Returns null when no view under rootView has this id, and the break then skips the rest of
      // the block straight to the error below.
      Button btnCommonActionBarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonActionBarBtnRight == null) {
        break missingId;
      }

      id = R.id.ib_common_action_bar_btn_left;
      ImageButton ibCommonActionBarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (ibCommonActionBarBtnLeft == null) {
        break missingId;
      }

      id = R.id.ib_common_action_bar_btn_right;
      ImageButton ibCommonActionBarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (ibCommonActionBarBtnRight == null) {
        break missingId;
      }

      id = R.id.iv_common_action_bar_next_to_title;
      ImageView ivCommonActionBarNextToTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonActionBarNextToTitle == null) {
        break missingId;
      }

      // A root that isn't a RelativeLayout fails here with a ClassCastException, not with the
      // missing-view error.
      RelativeLayout loCommonActionBar = (RelativeLayout) rootView;

      id = R.id.lo_common_action_bar_title;
      FrameLayout loCommonActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (loCommonActionBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_common_action_bar_notification_badge;
      TextView tvCommonActionBarNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonActionBarNotificationBadge == null) {
        break missingId;
      }

      id = R.id.tv_common_action_bar_title;
      TextView tvCommonActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonActionBarTitle == null) {
        break missingId;
      }

      id = R.id.v_common_action_bar_background;
      View vCommonActionBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (vCommonActionBarBackground == null) {
        break missingId;
      }

      // Reached only after all eight lookups have found their views.
      return new CommonActionBarBinding((RelativeLayout) rootView, btnCommonActionBarBtnRight,
          ibCommonActionBarBtnLeft, ibCommonActionBarBtnRight, ivCommonActionBarNextToTitle,
          loCommonActionBar, loCommonActionBarTitle, tvCommonActionBarNotificationBadge,
          tvCommonActionBarTitle, vCommonActionBarBackground);
    }
    // Turns the numeric id into its full resource name, so a missing title, for example, gives a
    // message ending in id/tv_common_action_bar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
