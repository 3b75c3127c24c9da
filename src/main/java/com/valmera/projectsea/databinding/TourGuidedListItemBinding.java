package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * A view binding class for the layout resource {@code R.layout.tour_guided_list_item}. Use the
 * static {@code inflate} methods to inflate this layout resource into a {@link ViewGroup
 * ViewGroup} and return a concrete instance of the binding class. Use the static {@code bind}
 * methods to bind a new binding class instance to an already-inflated view hierarchy rooted at a
 * given {@link View view}.
 */
public final class TourGuidedListItemBinding implements ViewBinding {
  /**
   * Both this field and loTourGuidedListItem refer to the same root LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTourGuidedListItem;

  /**
   * Not a separate child: bind assigns the root view here.
   */
  @NonNull
  public final LinearLayout loTourGuidedListItem;

  @NonNull
  public final TextView tvTourGuidedListItemFull;

  @NonNull
  public final TextView tvTourGuidedListItemPeriod;

  @NonNull
  public final TextView tvTourGuidedListItemTitle;

  public TourGuidedListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTourGuidedListItem, @NonNull LinearLayout loTourGuidedListItem,
      @NonNull TextView tvTourGuidedListItemFull, @NonNull TextView tvTourGuidedListItemPeriod,
      @NonNull TextView tvTourGuidedListItemTitle) {
    this.rootView = rootView;
    this.ivTourGuidedListItem = ivTourGuidedListItem;
    this.loTourGuidedListItem = loTourGuidedListItem;
    this.tvTourGuidedListItemFull = tvTourGuidedListItemFull;
    this.tvTourGuidedListItemPeriod = tvTourGuidedListItemPeriod;
    this.tvTourGuidedListItemTitle = tvTourGuidedListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link TourGuidedListItemBinding} for the views specified
   * in {@code R.layout.tour_guided_list_item} without attaching it to a parent.
   *
   * @param inflater The inflater used to inflate the views.
   *
   * @return A new reference pointing to the newly inflated
   *         {@link TourGuidedListItemBinding} instance.
   */
  @NonNull
  public static TourGuidedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link TourGuidedListItemBinding} for the views specified
   * in {@code R.layout.tour_guided_list_item} into the {@code root}. Optionally
   * attaches {@code root} to the {@link ViewGroup parent}.
   *
   * @param inflater The inflater used to inflate the views.
   * @param parent The optional view group to attach {@code root} to.
   * @param attachToParent If true {@code root} will be attached to {@code parent}.
   *
   * @return A new reference pointing to the newly inflated
   *         {@link TourGuidedListItemBinding} instance.
   */
  @NonNull
  public static TourGuidedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attach is always false, so a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.tour_guided_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided {@code rootView} to a {@link TourGuidedListItemBinding} instance by
   * resolving view IDs specified in that layout.
   *
   * @param rootView The base view for the view hierarchy.
   *
   * @return A new reference pointing to a newly constructed {@link TourGuidedListItemBinding}
   *         instance.
   */
  @NonNull
  public static TourGuidedListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups run in this order and stop at the first missing ID. id then holds that ID for the
    // error message.
    missingId: {
      id = R.id.iv_tour_guided_list_item;
      ImageView ivTourGuidedListItem = ViewBindings.findChildViewById(rootView, id);
      if (ivTourGuidedListItem == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so this step never breaks out. A root that
      // is not a LinearLayout throws ClassCastException.
      LinearLayout loTourGuidedListItem = (LinearLayout) rootView;

      id = R.id.tv_tour_guided_list_item_full;
      // A view found under this ID but of another class throws ClassCastException here, not the
      // missing-view error.
      TextView tvTourGuidedListItemFull = ViewBindings.findChildViewById(rootView, id);
      if (tvTourGuidedListItemFull == null) {
        break missingId;
      }

      id = R.id.tv_tour_guided_list_item_period;
      TextView tvTourGuidedListItemPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTourGuidedListItemPeriod == null) {
        break missingId;
      }

      id = R.id.tv_tour_guided_list_item_title;
      TextView tvTourGuidedListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTourGuidedListItemTitle == null) {
        break missingId;
      }

      // Every field is non-null by this point. The root appears twice, as rootView and
      // loTourGuidedListItem.
      return new TourGuidedListItemBinding((LinearLayout) rootView, ivTourGuidedListItem,
          loTourGuidedListItem, tvTourGuidedListItemFull, tvTourGuidedListItemPeriod,
          tvTourGuidedListItemTitle);
    }
    // Reached only via break. The resource name makes the failed ID readable in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
