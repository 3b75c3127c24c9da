/*
 * Holds typed references to the views of the about_ak layout: a FrameLayout root plus a back
 * button, a LoadingView, a MagicIndicator tab strip, a title TextView and a ViewPager. inflate
 * creates the view tree and then calls bind. bind looks up each child by id and fails fast if any
 * is absent, so every field of a returned binding is non-null.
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

public final class AboutAkBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton aboutAkBackButton;

  @NonNull
  public final LoadingView aboutAkLoadingView;

  @NonNull
  public final MagicIndicator aboutAkTabLayout;

  @NonNull
  public final TextView aboutAkTitleView;

  @NonNull
  public final ViewPager aboutAkViewPager;

  public AboutAkBinding(@NonNull FrameLayout rootView, @NonNull ImageButton aboutAkBackButton,
      @NonNull LoadingView aboutAkLoadingView, @NonNull MagicIndicator aboutAkTabLayout,
      @NonNull TextView aboutAkTitleView, @NonNull ViewPager aboutAkViewPager) {
    this.rootView = rootView;
    this.aboutAkBackButton = aboutAkBackButton;
    this.aboutAkLoadingView = aboutAkLoadingView;
    this.aboutAkTabLayout = aboutAkTabLayout;
    this.aboutAkTitleView = aboutAkTitleView;
    this.aboutAkViewPager = aboutAkViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutAkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutAkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here; a non-null parent only supplies layout params,
    // and attaching is done by addView below. With attachToParent true the parent must be
    // non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.about_ak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutAkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id and breaks out of the labeled block on the first null,
    // so the code after the block knows which view was missing; later ids are not checked.
    missingId: {
      id = R.id.aboutAkBackButton;
      ImageButton aboutAkBackButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutAkBackButton == null) {
        break missingId;
      }

      id = R.id.aboutAkLoadingView;
      LoadingView aboutAkLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (aboutAkLoadingView == null) {
        break missingId;
      }

      id = R.id.aboutAkTabLayout;
      MagicIndicator aboutAkTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutAkTabLayout == null) {
        break missingId;
      }

      id = R.id.aboutAkTitleView;
      TextView aboutAkTitleView = ViewBindings.findChildViewById(rootView, id);
      if (aboutAkTitleView == null) {
        break missingId;
      }

      id = R.id.aboutAkViewPager;
      ViewPager aboutAkViewPager = ViewBindings.findChildViewById(rootView, id);
      if (aboutAkViewPager == null) {
        break missingId;
      }

      // The root view is cast to FrameLayout, so a layout whose root is another type throws
      // ClassCastException here.
      return new AboutAkBinding((FrameLayout) rootView, aboutAkBackButton, aboutAkLoadingView,
          aboutAkTabLayout, aboutAkTitleView, aboutAkViewPager);
    }
    // Turns the numeric id of the first missing view into its resource name, in package:id/name
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
