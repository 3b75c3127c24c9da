/*
 * Binds the terms layout, a back button, a loading view, a MagicIndicator tab strip, a title and a
 * ViewPager, all under a FrameLayout root. Both inflate paths end in bind, which looks up the five
 * children in order and throws a NullPointerException naming the first missing id. The binding
 * only holds references: this class does not connect the indicator to the pager and does not set
 * the title.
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

public final class TermsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton termsBackButton;

  /**
   * A project view type. findChildViewById returns whatever view carries the id, so the layout
   * element must be this class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoadingView termsLoadingView;

  @NonNull
  public final MagicIndicator termsTabLayout;

  @NonNull
  public final TextView termsTitleView;

  @NonNull
  public final ViewPager termsViewPager;

  public TermsBinding(@NonNull FrameLayout rootView, @NonNull ImageButton termsBackButton,
      @NonNull LoadingView termsLoadingView, @NonNull MagicIndicator termsTabLayout,
      @NonNull TextView termsTitleView, @NonNull ViewPager termsViewPager) {
    this.rootView = rootView;
    this.termsBackButton = termsBackButton;
    this.termsLoadingView = termsLoadingView;
    this.termsTabLayout = termsTabLayout;
    this.termsTitleView = termsTitleView;
    this.termsViewPager = termsViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run back button, loading view, tab layout, title, then pager. A failure skips the
    // constructor, and the exception below reports the id checked last.
    missingId: {
      id = R.id.termsBackButton;
      ImageButton termsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (termsBackButton == null) {
        break missingId;
      }

      id = R.id.termsLoadingView;
      LoadingView termsLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (termsLoadingView == null) {
        break missingId;
      }

      id = R.id.termsTabLayout;
      MagicIndicator termsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsTabLayout == null) {
        break missingId;
      }

      id = R.id.termsTitleView;
      TextView termsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (termsTitleView == null) {
        break missingId;
      }

      id = R.id.termsViewPager;
      ViewPager termsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (termsViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new TermsBinding((FrameLayout) rootView, termsBackButton, termsLoadingView,
          termsTabLayout, termsTitleView, termsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
