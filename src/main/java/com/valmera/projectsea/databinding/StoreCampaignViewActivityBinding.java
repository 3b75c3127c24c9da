/*
 * Binds the store_campaign_view_activity layout, whose root is a ConstraintLayout, to twenty typed
 * view fields. inflate creates the view tree and calls bind. bind looks up the twenty ids one
 * after another, in the order of the constructor parameters, and hands them with the root to the
 * constructor. Any absent id aborts with a NullPointerException that names that id, and a root
 * that is not a ConstraintLayout fails on the final cast. Every field is final and set once, so a
 * binding refers only to the tree it was built from; each inflate call yields a new, separate set
 * of views.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valmera.projectsea.R;
import com.valmera.projectsea.common.view.image.BadgeIconView;
import com.valmera.projectsea.common.view.layout.LoadingView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class StoreCampaignViewActivityBinding implements ViewBinding {
  /**
   * Top-level view of the layout; the ConstraintLayout cast at the end of bind is the only place
   * its type is checked.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three Guideline fields are looked up by id like any other view. bind requires all three,
   * so removing one from the layout breaks binding at runtime.
   */
  @NonNull
  public final Guideline guideLine038;

  @NonNull
  public final Guideline guideLine046;

  @NonNull
  public final Guideline guideLine066;

  /**
   * bind only checks that a view with this id exists. If the view has this id but another class,
   * the assignment throws ClassCastException instead of the missing-id message.
   */
  @NonNull
  public final MagicIndicator storeCampaignProductCategoryTabLayout;

  /**
   * This container and the views that share its name prefix are each resolved from rootView, not
   * from this container. Moving them within the tree under the root therefore does not affect the
   * lookups.
   */
  @NonNull
  public final ConstraintLayout storeCampaignViewActionBar;

  @NonNull
  public final ImageButton storeCampaignViewActionBarBackImageButton;

  /**
   * Declared as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View storeCampaignViewActionBarBackground;

  @NonNull
  public final TextView storeCampaignViewActionBarBaseTitleTextView;

  @NonNull
  public final ImageButton storeCampaignViewActionBarLikeImageButton;

  /**
   * Declared as BadgeIconView, so the layout must use that class for this id, or the assignment in
   * bind throws.
   */
  @NonNull
  public final BadgeIconView storeCampaignViewActionBarShoppingBagImageButton;

  @NonNull
  public final TextView storeCampaignViewActionBarSolidTitleTextView;

  @NonNull
  public final AppBarLayout storeCampaignViewAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout storeCampaignViewCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout storeCampaignViewCoordinatorLayout;

  @NonNull
  public final ImageView storeCampaignViewHeaderBackgroundImageView;

  @NonNull
  public final TextView storeCampaignViewHeaderTextView;

  /**
   * Declared as LoadingView; the same type rule applies as for the other project-specific view
   * fields.
   */
  @NonNull
  public final LoadingView storeCampaignViewLoadingView;

  @NonNull
  public final ViewPager storeCampaignViewPager;

  @NonNull
  public final TextView storeCampaignViewSubTitleTextView;

  @NonNull
  public final TextView storeCampaignViewTitleTextView;

  /**
   * Takes twenty-one parameters in the same order bind uses. Swapping two of the same type, such
   * as two of the TextViews, would still compile but would mix up the fields.
   */
  public StoreCampaignViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine038, @NonNull Guideline guideLine046,
      @NonNull Guideline guideLine066,
      @NonNull MagicIndicator storeCampaignProductCategoryTabLayout,
      @NonNull ConstraintLayout storeCampaignViewActionBar,
      @NonNull ImageButton storeCampaignViewActionBarBackImageButton,
      @NonNull View storeCampaignViewActionBarBackground,
      @NonNull TextView storeCampaignViewActionBarBaseTitleTextView,
      @NonNull ImageButton storeCampaignViewActionBarLikeImageButton,
      @NonNull BadgeIconView storeCampaignViewActionBarShoppingBagImageButton,
      @NonNull TextView storeCampaignViewActionBarSolidTitleTextView,
      @NonNull AppBarLayout storeCampaignViewAppBarLayout,
      @NonNull CollapsingToolbarLayout storeCampaignViewCollapsingToolbarLayout,
      @NonNull CoordinatorLayout storeCampaignViewCoordinatorLayout,
      @NonNull ImageView storeCampaignViewHeaderBackgroundImageView,
      @NonNull TextView storeCampaignViewHeaderTextView,
      @NonNull LoadingView storeCampaignViewLoadingView,
      @NonNull ViewPager storeCampaignViewPager,
      @NonNull TextView storeCampaignViewSubTitleTextView,
      @NonNull TextView storeCampaignViewTitleTextView) {
    this.rootView = rootView;
    this.guideLine038 = guideLine038;
    this.guideLine046 = guideLine046;
    this.guideLine066 = guideLine066;
    this.storeCampaignProductCategoryTabLayout = storeCampaignProductCategoryTabLayout;
    this.storeCampaignViewActionBar = storeCampaignViewActionBar;
    this.storeCampaignViewActionBarBackImageButton = storeCampaignViewActionBarBackImageButton;
    this.storeCampaignViewActionBarBackground = storeCampaignViewActionBarBackground;
    this.storeCampaignViewActionBarBaseTitleTextView = storeCampaignViewActionBarBaseTitleTextView;
    this.storeCampaignViewActionBarLikeImageButton = storeCampaignViewActionBarLikeImageButton;
    this.storeCampaignViewActionBarShoppingBagImageButton = storeCampaignViewActionBarShoppingBagImageButton;
    this.storeCampaignViewActionBarSolidTitleTextView = storeCampaignViewActionBarSolidTitleTextView;
    this.storeCampaignViewAppBarLayout = storeCampaignViewAppBarLayout;
    this.storeCampaignViewCollapsingToolbarLayout = storeCampaignViewCollapsingToolbarLayout;
    this.storeCampaignViewCoordinatorLayout = storeCampaignViewCoordinatorLayout;
    this.storeCampaignViewHeaderBackgroundImageView = storeCampaignViewHeaderBackgroundImageView;
    this.storeCampaignViewHeaderTextView = storeCampaignViewHeaderTextView;
    this.storeCampaignViewLoadingView = storeCampaignViewLoadingView;
    this.storeCampaignViewPager = storeCampaignViewPager;
    this.storeCampaignViewSubTitleTextView = storeCampaignViewSubTitleTextView;
    this.storeCampaignViewTitleTextView = storeCampaignViewTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that inflate created or bind received.
    return rootView;
  }

  @NonNull
  public static StoreCampaignViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCampaignViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never adds the view itself; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.store_campaign_view_activity, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCampaignViewActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can report which one was
    // missing.
    int id;
    // Every failed lookup breaks out of this block. The block ends in a return, so the code after
    // it runs only on a failed lookup.
    missingId: {
      // Lookups start with the guidelines; when several ids are missing, only the first in this
      // order is reported.
      id = R.id.guideLine038;
      Guideline guideLine038 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine038 == null) {
        break missingId;
      }

      id = R.id.guideLine046;
      Guideline guideLine046 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine046 == null) {
        break missingId;
      }

      id = R.id.guideLine066;
      Guideline guideLine066 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine066 == null) {
        break missingId;
      }

      id = R.id.storeCampaignProductCategoryTabLayout;
      MagicIndicator storeCampaignProductCategoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignProductCategoryTabLayout == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewActionBar;
      ConstraintLayout storeCampaignViewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewActionBar == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewActionBarBackImageButton;
      ImageButton storeCampaignViewActionBarBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewActionBarBackImageButton == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewActionBarBackground;
      View storeCampaignViewActionBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewActionBarBackground == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewActionBarBaseTitleTextView;
      TextView storeCampaignViewActionBarBaseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewActionBarBaseTitleTextView == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewActionBarLikeImageButton;
      ImageButton storeCampaignViewActionBarLikeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewActionBarLikeImageButton == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewActionBarShoppingBagImageButton;
      BadgeIconView storeCampaignViewActionBarShoppingBagImageButton = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewActionBarShoppingBagImageButton == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewActionBarSolidTitleTextView;
      TextView storeCampaignViewActionBarSolidTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewActionBarSolidTitleTextView == null) {
        break missingId;
      }

      // From here on, the app bar, collapsing toolbar and coordinator are also found by id under
      // the root, not through their own parents.
      id = R.id.storeCampaignViewAppBarLayout;
      AppBarLayout storeCampaignViewAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewAppBarLayout == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewCollapsingToolbarLayout;
      CollapsingToolbarLayout storeCampaignViewCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewCoordinatorLayout;
      CoordinatorLayout storeCampaignViewCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewHeaderBackgroundImageView;
      ImageView storeCampaignViewHeaderBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewHeaderBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewHeaderTextView;
      TextView storeCampaignViewHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewHeaderTextView == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewLoadingView;
      LoadingView storeCampaignViewLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewLoadingView == null) {
        break missingId;
      }

      // The pager is required like every other field; a layout variant without it cannot be bound
      // by this class.
      id = R.id.storeCampaignViewPager;
      ViewPager storeCampaignViewPager = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewPager == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewSubTitleTextView;
      TextView storeCampaignViewSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.storeCampaignViewTitleTextView;
      TextView storeCampaignViewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeCampaignViewTitleTextView == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded; the root is cast to ConstraintLayout
      // here, after the lookups.
      return new StoreCampaignViewActivityBinding((ConstraintLayout) rootView, guideLine038,
          guideLine046, guideLine066, storeCampaignProductCategoryTabLayout,
          storeCampaignViewActionBar, storeCampaignViewActionBarBackImageButton,
          storeCampaignViewActionBarBackground, storeCampaignViewActionBarBaseTitleTextView,
          storeCampaignViewActionBarLikeImageButton, storeCampaignViewActionBarShoppingBagImageButton,
          storeCampaignViewActionBarSolidTitleTextView, storeCampaignViewAppBarLayout,
          storeCampaignViewCollapsingToolbarLayout, storeCampaignViewCoordinatorLayout,
          storeCampaignViewHeaderBackgroundImageView, storeCampaignViewHeaderTextView,
          storeCampaignViewLoadingView, storeCampaignViewPager, storeCampaignViewSubTitleTextView,
          storeCampaignViewTitleTextView);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, a missing
    // storeCampaignViewPager is reported by that entry name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name; the exception type alone does not say which view
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
