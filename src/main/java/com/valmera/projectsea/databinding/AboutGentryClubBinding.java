/*
 * Collects the views of the about_gentry_club layout into final fields: a FrameLayout root, a back
 * button, a LoadingView, MagicIndicator tabs, a title TextView and a ViewPager. Callers either
 * inflate, which builds the tree and optionally adds it to a parent, or bind an existing tree.
 * Both paths end in bind, which checks the five children one by one and throws a
 * NullPointerException for the first one it cannot find.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AboutGentryClubBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton aboutGentryClubBackButton;

  @NonNull
  public final LoadingView aboutGentryClubLoadingView;

  @NonNull
  public final MagicIndicator aboutGentryClubTabLayout;

  @NonNull
  public final TextView aboutGentryClubTitleView;

  @NonNull
  public final ViewPager aboutGentryClubViewPager;

  public AboutGentryClubBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton aboutGentryClubBackButton,
      @NonNull LoadingView aboutGentryClubLoadingView,
      @NonNull MagicIndicator aboutGentryClubTabLayout, @NonNull TextView aboutGentryClubTitleView,
      @NonNull ViewPager aboutGentryClubViewPager) {
    this.rootView = rootView;
    this.aboutGentryClubBackButton = aboutGentryClubBackButton;
    this.aboutGentryClubLoadingView = aboutGentryClubLoadingView;
    this.aboutGentryClubTabLayout = aboutGentryClubTabLayout;
    this.aboutGentryClubTitleView = aboutGentryClubTitleView;
    this.aboutGentryClubViewPager = aboutGentryClubViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutGentryClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutGentryClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the new root rather than the parent. addView
    // then attaches it when requested, and throws a NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.about_gentry_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutGentryClubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. If both the tab layout and the view pager were absent, the
    // exception would name aboutGentryClubTabLayout, since the break happens at the first null.
    missingId: {
      id = R.id.aboutGentryClubBackButton;
      ImageButton aboutGentryClubBackButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutGentryClubBackButton == null) {
        break missingId;
      }

      id = R.id.aboutGentryClubLoadingView;
      LoadingView aboutGentryClubLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (aboutGentryClubLoadingView == null) {
        break missingId;
      }

      id = R.id.aboutGentryClubTabLayout;
      MagicIndicator aboutGentryClubTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutGentryClubTabLayout == null) {
        break missingId;
      }

      id = R.id.aboutGentryClubTitleView;
      TextView aboutGentryClubTitleView = ViewBindings.findChildViewById(rootView, id);
      if (aboutGentryClubTitleView == null) {
        break missingId;
      }

      id = R.id.aboutGentryClubViewPager;
      ViewPager aboutGentryClubViewPager = ViewBindings.findChildViewById(rootView, id);
      if (aboutGentryClubViewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast to FrameLayout, which
      // throws ClassCastException for any other root type.
      return new AboutGentryClubBinding((FrameLayout) rootView, aboutGentryClubBackButton,
          aboutGentryClubLoadingView, aboutGentryClubTabLayout, aboutGentryClubTitleView,
          aboutGentryClubViewPager);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
