/*
 * Binds the store_landing_main_header layout, whose root is a LinearLayout, to fourteen typed
 * child view references: header texts, an image, a banner container, two buttons and a featured
 * section with four product item views. A layout is inflated, or an existing root is passed in,
 * and bind resolves each ID beneath that root in a fixed order. The first absent ID ends the
 * lookups and is reported by name, and the constructor runs only once every view has been found.
 * Nothing is stored beyond the references.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.valmera.projectsea.core.store.StoreProductItemView;

/**
 * Every field is final and set once, so a binding always points at the views found when it was
 * created.
 */
public final class StoreLandingMainHeaderBinding implements ViewBinding {
  /**
   * The same object passed to bind, held as a LinearLayout and handed back by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton storeLandingMainHeaderActionButton;

  @NonNull
  public final FrameLayout storeLandingMainHeaderBannerLayout;

  @NonNull
  public final MaterialButton storeLandingMainHeaderFeaturedActionButton;

  @NonNull
  public final LinearLayout storeLandingMainHeaderFeaturedLayout;

  /**
   * The four featured product views are separate fields rather than a collection, so code that
   * fills them by position has to name each of the four explicitly; all four are required, and a
   * layout with fewer fails in bind.
   */
  @NonNull
  public final StoreProductItemView storeLandingMainHeaderFeaturedProductView1;

  @NonNull
  public final StoreProductItemView storeLandingMainHeaderFeaturedProductView2;

  @NonNull
  public final StoreProductItemView storeLandingMainHeaderFeaturedProductView3;

  @NonNull
  public final StoreProductItemView storeLandingMainHeaderFeaturedProductView4;

  @NonNull
  public final TextView storeLandingMainHeaderFeaturedTitleView;

  @NonNull
  public final TextView storeLandingMainHeaderHeaderView;

  @NonNull
  public final ImageView storeLandingMainHeaderImageView;

  @NonNull
  public final TextView storeLandingMainHeaderSubtitleView;

  @NonNull
  public final LinearLayout storeLandingMainHeaderTextLayout;

  @NonNull
  public final TextView storeLandingMainHeaderTitleView;

  /**
   * Assigns each argument to its field with no checks; bind calls it only after verifying that
   * every one of the fourteen lookups returned a view.
   */
  public StoreLandingMainHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton storeLandingMainHeaderActionButton,
      @NonNull FrameLayout storeLandingMainHeaderBannerLayout,
      @NonNull MaterialButton storeLandingMainHeaderFeaturedActionButton,
      @NonNull LinearLayout storeLandingMainHeaderFeaturedLayout,
      @NonNull StoreProductItemView storeLandingMainHeaderFeaturedProductView1,
      @NonNull StoreProductItemView storeLandingMainHeaderFeaturedProductView2,
      @NonNull StoreProductItemView storeLandingMainHeaderFeaturedProductView3,
      @NonNull StoreProductItemView storeLandingMainHeaderFeaturedProductView4,
      @NonNull TextView storeLandingMainHeaderFeaturedTitleView,
      @NonNull TextView storeLandingMainHeaderHeaderView,
      @NonNull ImageView storeLandingMainHeaderImageView,
      @NonNull TextView storeLandingMainHeaderSubtitleView,
      @NonNull LinearLayout storeLandingMainHeaderTextLayout,
      @NonNull TextView storeLandingMainHeaderTitleView) {
    this.rootView = rootView;
    this.storeLandingMainHeaderActionButton = storeLandingMainHeaderActionButton;
    this.storeLandingMainHeaderBannerLayout = storeLandingMainHeaderBannerLayout;
    this.storeLandingMainHeaderFeaturedActionButton = storeLandingMainHeaderFeaturedActionButton;
    this.storeLandingMainHeaderFeaturedLayout = storeLandingMainHeaderFeaturedLayout;
    this.storeLandingMainHeaderFeaturedProductView1 = storeLandingMainHeaderFeaturedProductView1;
    this.storeLandingMainHeaderFeaturedProductView2 = storeLandingMainHeaderFeaturedProductView2;
    this.storeLandingMainHeaderFeaturedProductView3 = storeLandingMainHeaderFeaturedProductView3;
    this.storeLandingMainHeaderFeaturedProductView4 = storeLandingMainHeaderFeaturedProductView4;
    this.storeLandingMainHeaderFeaturedTitleView = storeLandingMainHeaderFeaturedTitleView;
    this.storeLandingMainHeaderHeaderView = storeLandingMainHeaderHeaderView;
    this.storeLandingMainHeaderImageView = storeLandingMainHeaderImageView;
    this.storeLandingMainHeaderSubtitleView = storeLandingMainHeaderSubtitleView;
    this.storeLandingMainHeaderTextLayout = storeLandingMainHeaderTextLayout;
    this.storeLandingMainHeaderTitleView = storeLandingMainHeaderTitleView;
  }

  /**
   * Covariant return gives callers the LinearLayout type directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout params from the XML are not turned into params for any
   * container, and the view is left detached.
   */
  @NonNull
  public static StoreLandingMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLandingMainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create matching layout params; attachToRoot stays
    // false so attaching happens in the step below, before bind.
    View root = inflater.inflate(R.layout.store_landing_main_header, parent, false);
    // A true attachToParent requires a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach means the returned object wraps the root exactly as it now
    // sits in the parent.
    return bind(root);
  }

  /**
   * Requires a root that is a LinearLayout; any other class passes the lookups but throws
   * ClassCastException at the cast in the return.
   */
  @NonNull
  public static StoreLandingMainHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    // A break from any lookup jumps past the return to the reporting code, where id holds the ID
    // that failed.
    missingId: {
      // Lookups follow alphabetical order of the ID names. If the banner layout and the title view
      // were both missing, id would be left at storeLandingMainHeaderBannerLayout and that is the
      // name reported.
      id = R.id.storeLandingMainHeaderActionButton;
      MaterialButton storeLandingMainHeaderActionButton = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderActionButton == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderBannerLayout;
      FrameLayout storeLandingMainHeaderBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderBannerLayout == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderFeaturedActionButton;
      MaterialButton storeLandingMainHeaderFeaturedActionButton = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderFeaturedActionButton == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderFeaturedLayout;
      LinearLayout storeLandingMainHeaderFeaturedLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderFeaturedLayout == null) {
        break missingId;
      }

      // The four product lookups run in number order, so a layout missing the third and fourth
      // reports storeLandingMainHeaderFeaturedProductView3.
      id = R.id.storeLandingMainHeaderFeaturedProductView1;
      StoreProductItemView storeLandingMainHeaderFeaturedProductView1 = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderFeaturedProductView1 == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderFeaturedProductView2;
      StoreProductItemView storeLandingMainHeaderFeaturedProductView2 = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderFeaturedProductView2 == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderFeaturedProductView3;
      StoreProductItemView storeLandingMainHeaderFeaturedProductView3 = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderFeaturedProductView3 == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderFeaturedProductView4;
      StoreProductItemView storeLandingMainHeaderFeaturedProductView4 = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderFeaturedProductView4 == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderFeaturedTitleView;
      TextView storeLandingMainHeaderFeaturedTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderFeaturedTitleView == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderHeaderView;
      TextView storeLandingMainHeaderHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderHeaderView == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderImageView;
      ImageView storeLandingMainHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderImageView == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderSubtitleView;
      TextView storeLandingMainHeaderSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderSubtitleView == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderTextLayout;
      LinearLayout storeLandingMainHeaderTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderTextLayout == null) {
        break missingId;
      }

      id = R.id.storeLandingMainHeaderTitleView;
      TextView storeLandingMainHeaderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeLandingMainHeaderTitleView == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded. Parameter order matters: four
      // StoreProductItemView, four TextView and two MaterialButton parameters share types, so
      // misordered arguments would compile yet wire the wrong views.
      return new StoreLandingMainHeaderBinding((LinearLayout) rootView,
          storeLandingMainHeaderActionButton, storeLandingMainHeaderBannerLayout,
          storeLandingMainHeaderFeaturedActionButton, storeLandingMainHeaderFeaturedLayout,
          storeLandingMainHeaderFeaturedProductView1, storeLandingMainHeaderFeaturedProductView2,
          storeLandingMainHeaderFeaturedProductView3, storeLandingMainHeaderFeaturedProductView4,
          storeLandingMainHeaderFeaturedTitleView, storeLandingMainHeaderHeaderView,
          storeLandingMainHeaderImageView, storeLandingMainHeaderSubtitleView,
          storeLandingMainHeaderTextLayout, storeLandingMainHeaderTitleView);
    }
    // Converts the failed ID to its full resource name, such as package:id/entry, so the error is
    // readable; an ID unknown to these resources makes getResourceName throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, keeps callers from holding a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
