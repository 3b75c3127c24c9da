/*
 * Maps the store_lookbook_introduction layout to typed fields: a title, a description, an explore
 * row with its text, an image, and left and right tap areas. storeLandingIntroductionLayout is the
 * root view itself rather than a looked-up child, so it and root are the same FrameLayout. Both
 * inflate overloads produce the tree and pass it to bind, which resolves the seven children in a
 * fixed order. bind returns the instance when all are present and otherwise throws, naming the
 * first missing id. All fields are final, so a binding stays tied to the tree it was built from.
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

import com.valmera.projectsea.R;

public final class StoreLookbookIntroductionBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. bind casts it, so the layout must have a
   * FrameLayout at the top.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * An alias of root assigned in bind. It is never looked up by id, so it cannot be the missing
   * view reported.
   */
  @NonNull
  public final FrameLayout storeLandingIntroductionLayout;

  @NonNull
  public final TextView storeLookbookIntroductionDescView;

  @NonNull
  public final LinearLayout storeLookbookIntroductionExploreLayout;

  @NonNull
  public final TextView storeLookbookIntroductionExploreView;

  @NonNull
  public final ImageView storeLookbookIntroductionImageView;

  @NonNull
  public final View storeLookbookIntroductionTapLeftView;

  @NonNull
  public final View storeLookbookIntroductionTapRightView;

  @NonNull
  public final TextView storeLookbookIntroductionTitleView;

  /**
   * Accepts the views as given. Only bind ensures they were all found under one root.
   */
  public StoreLookbookIntroductionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout storeLandingIntroductionLayout,
      @NonNull TextView storeLookbookIntroductionDescView,
      @NonNull LinearLayout storeLookbookIntroductionExploreLayout,
      @NonNull TextView storeLookbookIntroductionExploreView,
      @NonNull ImageView storeLookbookIntroductionImageView,
      @NonNull View storeLookbookIntroductionTapLeftView,
      @NonNull View storeLookbookIntroductionTapRightView,
      @NonNull TextView storeLookbookIntroductionTitleView) {
    this.root = rootView;
    this.storeLandingIntroductionLayout = storeLandingIntroductionLayout;
    this.storeLookbookIntroductionDescView = storeLookbookIntroductionDescView;
    this.storeLookbookIntroductionExploreLayout = storeLookbookIntroductionExploreLayout;
    this.storeLookbookIntroductionExploreView = storeLookbookIntroductionExploreView;
    this.storeLookbookIntroductionImageView = storeLookbookIntroductionImageView;
    this.storeLookbookIntroductionTapLeftView = storeLookbookIntroductionTapLeftView;
    this.storeLookbookIntroductionTapRightView = storeLookbookIntroductionTapRightView;
    this.storeLookbookIntroductionTitleView = storeLookbookIntroductionTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static StoreLookbookIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLookbookIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the layout root itself and lets the
    // parent supply layout params. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.store_lookbook_introduction, parent, false);
    // A true attachToParent requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLookbookIntroductionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      FrameLayout storeLandingIntroductionLayout = (FrameLayout) rootView;

      // Lookups run in alphabetical order of field name. This order decides which id is reported
      // when several views are missing.
      id = R.id.storeLookbookIntroductionDescView;
      TextView storeLookbookIntroductionDescView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookIntroductionDescView == null) {
        break missingId;
      }

      id = R.id.storeLookbookIntroductionExploreLayout;
      LinearLayout storeLookbookIntroductionExploreLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookIntroductionExploreLayout == null) {
        break missingId;
      }

      id = R.id.storeLookbookIntroductionExploreView;
      TextView storeLookbookIntroductionExploreView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookIntroductionExploreView == null) {
        break missingId;
      }

      id = R.id.storeLookbookIntroductionImageView;
      ImageView storeLookbookIntroductionImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookIntroductionImageView == null) {
        break missingId;
      }

      id = R.id.storeLookbookIntroductionTapLeftView;
      View storeLookbookIntroductionTapLeftView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookIntroductionTapLeftView == null) {
        break missingId;
      }

      id = R.id.storeLookbookIntroductionTapRightView;
      View storeLookbookIntroductionTapRightView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookIntroductionTapRightView == null) {
        break missingId;
      }

      // The title is checked last, so it is reported only when the six earlier views are all
      // present.
      id = R.id.storeLookbookIntroductionTitleView;
      TextView storeLookbookIntroductionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (storeLookbookIntroductionTitleView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root is passed both as root and as
      // storeLandingIntroductionLayout.
      return new StoreLookbookIntroductionBinding((FrameLayout) rootView,
          storeLandingIntroductionLayout, storeLookbookIntroductionDescView,
          storeLookbookIntroductionExploreLayout, storeLookbookIntroductionExploreView,
          storeLookbookIntroductionImageView, storeLookbookIntroductionTapLeftView,
          storeLookbookIntroductionTapRightView, storeLookbookIntroductionTitleView);
    }
    // The message is "package:type/entry", e.g.
    // "com.valmera.projectsea:id/storeLookbookIntroductionTitleView" when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
