/*
 * Wraps the views of the store_lookbook layout in one object, so callers reach the close button,
 * title, pager, pager indicator and the other children through final fields instead of repeated
 * lookups. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both routes end in bind, which resolves every child id and builds
 * the instance. The fields are set once in the constructor and never change, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.image.BadgeIconView;
import com.valmera.projectsea.common.view.viewpager.PagerIndicatorEvenlyView;

public final class StoreLookbookBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts the inflated root to FrameLayout, so
   * the layout's top element must be a FrameLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageButton storeLookbookCloseButton;

  @NonNull
  public final LinearLayout storeLookbookFrontLayout;

  @NonNull
  public final View storeLookbookGradientView;

  @NonNull
  public final PagerIndicatorEvenlyView storeLookbookPagerIndicatorView;

  @NonNull
  public final BadgeIconView storeLookbookShoppingBagButton;

  @NonNull
  public final TextView storeLookbookTitleView;

  @NonNull
  public final ViewPager storeLookbookViewPager;

  /**
   * Stores the given views without checking them. Only bind guarantees that each argument was
   * actually found under the root.
   */
  public StoreLookbookBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton storeLookbookCloseButton,
      @NonNull LinearLayout storeLookbookFrontLayout, @NonNull View storeLookbookGradientView,
      @NonNull PagerIndicatorEvenlyView storeLookbookPagerIndicatorView,
      @NonNull BadgeIconView storeLookbookShoppingBagButton,
      @NonNull TextView storeLookbookTitleView, @NonNull ViewPager storeLookbookViewPager) {
    this.root = rootView;
    this.storeLookbookCloseButton = storeLookbookCloseButton;
    this.storeLookbookFrontLayout = storeLookbookFrontLayout;
    this.storeLookbookGradientView = storeLookbookGradientView;
    this.storeLookbookPagerIndicatorView = storeLookbookPagerIndicatorView;
    this.storeLookbookShoppingBagButton = storeLookbookShoppingBagButton;
    this.storeLookbookTitleView = storeLookbookTitleView;
    this.storeLookbookViewPager = storeLookbookViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the returned root has no layout params from a container until it
   * is added somewhere.
   */
  @NonNull
  public static StoreLookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which
    // bind needs. The parent only lets the inflater build matching layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.store_lookbook, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLookbookBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block to the error path below. Reaching the return
    // means all seven children were found.
    missingId: {
      id = R.id.storeLookbookCloseButton;
      ImageButton storeLookbookCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookCloseButton == null) {
        break missingId;
      }

      id = R.id.storeLookbookFrontLayout;
      LinearLayout storeLookbookFrontLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookFrontLayout == null) {
        break missingId;
      }

      id = R.id.storeLookbookGradientView;
      View storeLookbookGradientView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookGradientView == null) {
        break missingId;
      }

      id = R.id.storeLookbookPagerIndicatorView;
      PagerIndicatorEvenlyView storeLookbookPagerIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookPagerIndicatorView == null) {
        break missingId;
      }

      id = R.id.storeLookbookShoppingBagButton;
      BadgeIconView storeLookbookShoppingBagButton = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookShoppingBagButton == null) {
        break missingId;
      }

      id = R.id.storeLookbookTitleView;
      TextView storeLookbookTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookTitleView == null) {
        break missingId;
      }

      id = R.id.storeLookbookViewPager;
      ViewPager storeLookbookViewPager = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookViewPager == null) {
        break missingId;
      }

      return new StoreLookbookBinding((FrameLayout) rootView, storeLookbookCloseButton,
          storeLookbookFrontLayout, storeLookbookGradientView, storeLookbookPagerIndicatorView,
          storeLookbookShoppingBagButton, storeLookbookTitleView, storeLookbookViewPager);
    }
    // getResourceName yields "package:type/entry", e.g.
    // "com.valmera.projectsea:id/storeLookbookTitleView" when the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so if both the title and the view pager are absent, only the
    // title id is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
