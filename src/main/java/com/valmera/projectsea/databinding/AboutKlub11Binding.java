/*
 * Wraps the about_klub_11 layout, whose root is a FrameLayout, and exposes nine of its child views
 * as final fields. Callers get an instance either through inflate, which inflates the layout and
 * can attach it, or through bind on an existing root. Both paths end in bind, which looks up every
 * view by id and throws if any is absent. The constructor only stores references, so every field
 * is non-null once an instance exists.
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

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.layout.LoadingView;

import net.lucode.hackware.magicindicator.MagicIndicator;

@SuppressWarnings("deprecation")
public final class AboutKlub11Binding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot; the other fields are views found
   * beneath it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton aboutKlub11BackButton;

  @NonNull
  public final LinearLayout aboutKlub11Buttons;

  @NonNull
  public final MaterialButton aboutKlub11KDollarFaqButton;

  @NonNull
  public final MaterialButton aboutKlub11KDollarMerchantButton;

  @NonNull
  public final LoadingView aboutKlub11LoadingView;

  @NonNull
  public final MaterialButton aboutKlub11RegisterButton;

  @NonNull
  public final MagicIndicator aboutKlub11TabLayout;

  @NonNull
  public final TextView aboutKlub11TitleView;

  @NonNull
  public final ViewPager aboutKlub11ViewPager;

  public AboutKlub11Binding(@NonNull FrameLayout rootView,
      @NonNull ImageButton aboutKlub11BackButton, @NonNull LinearLayout aboutKlub11Buttons,
      @NonNull MaterialButton aboutKlub11KDollarFaqButton,
      @NonNull MaterialButton aboutKlub11KDollarMerchantButton,
      @NonNull LoadingView aboutKlub11LoadingView, @NonNull MaterialButton aboutKlub11RegisterButton,
      @NonNull MagicIndicator aboutKlub11TabLayout, @NonNull TextView aboutKlub11TitleView,
      @NonNull ViewPager aboutKlub11ViewPager) {
    this.rootView = rootView;
    this.aboutKlub11BackButton = aboutKlub11BackButton;
    this.aboutKlub11Buttons = aboutKlub11Buttons;
    this.aboutKlub11KDollarFaqButton = aboutKlub11KDollarFaqButton;
    this.aboutKlub11KDollarMerchantButton = aboutKlub11KDollarMerchantButton;
    this.aboutKlub11LoadingView = aboutKlub11LoadingView;
    this.aboutKlub11RegisterButton = aboutKlub11RegisterButton;
    this.aboutKlub11TabLayout = aboutKlub11TabLayout;
    this.aboutKlub11TitleView = aboutKlub11TitleView;
    this.aboutKlub11ViewPager = aboutKlub11ViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutKlub11Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container from which to derive the root's layout
    // params, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutKlub11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root itself, and
    // attaching is done by hand below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.about_klub_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutKlub11Binding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching. When a lookup returns null and breaks out of this
    // block, id therefore still names the view that was missing.
    missingId: {
      id = R.id.aboutKlub11BackButton;
      // Lookups run in field order, so if several views are absent only the first one is reported.
      ImageButton aboutKlub11BackButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutKlub11BackButton == null) {
        break missingId;
      }

      id = R.id.aboutKlub11Buttons;
      LinearLayout aboutKlub11Buttons = ViewBindings.findChildViewById(rootView, id);
      if (aboutKlub11Buttons == null) {
        break missingId;
      }

      id = R.id.aboutKlub11KDollarFaqButton;
      MaterialButton aboutKlub11KDollarFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutKlub11KDollarFaqButton == null) {
        break missingId;
      }

      id = R.id.aboutKlub11KDollarMerchantButton;
      MaterialButton aboutKlub11KDollarMerchantButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutKlub11KDollarMerchantButton == null) {
        break missingId;
      }

      id = R.id.aboutKlub11LoadingView;
      LoadingView aboutKlub11LoadingView = ViewBindings.findChildViewById(rootView, id);
      if (aboutKlub11LoadingView == null) {
        break missingId;
      }

      id = R.id.aboutKlub11RegisterButton;
      MaterialButton aboutKlub11RegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (aboutKlub11RegisterButton == null) {
        break missingId;
      }

      id = R.id.aboutKlub11TabLayout;
      MagicIndicator aboutKlub11TabLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutKlub11TabLayout == null) {
        break missingId;
      }

      id = R.id.aboutKlub11TitleView;
      TextView aboutKlub11TitleView = ViewBindings.findChildViewById(rootView, id);
      if (aboutKlub11TitleView == null) {
        break missingId;
      }

      id = R.id.aboutKlub11ViewPager;
      ViewPager aboutKlub11ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (aboutKlub11ViewPager == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The cast requires the root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new AboutKlub11Binding((FrameLayout) rootView, aboutKlub11BackButton,
          aboutKlub11Buttons, aboutKlub11KDollarFaqButton, aboutKlub11KDollarMerchantButton,
          aboutKlub11LoadingView, aboutKlub11RegisterButton, aboutKlub11TabLayout,
          aboutKlub11TitleView, aboutKlub11ViewPager);
    }
    // Converting the numeric id to its resource name makes the exception identify the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
