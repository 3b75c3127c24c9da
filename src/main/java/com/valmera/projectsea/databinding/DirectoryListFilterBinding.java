/*
 * Binds the views of the directory list filter layout, a FrameLayout root holding flow layouts,
 * constraint groups, clear labels, divider views and apply and close buttons. inflate inflates the
 * layout and passes its root to bind, and bind can also be called directly on an inflated root.
 * bind checks the required children one at a time in a fixed order and stops at the first one
 * missing, throwing an exception that names it. Only when every child is present does it call the
 * constructor. All references are final, so each binding stays tied to the root it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * A view binding class for the <code>directory_list_filter.xml</code> layout file.
 */
public final class DirectoryListFilterBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is the same object as directoryListFilter, because bind
   * passes the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnApplyFilter;

  /**
   * The layout's root under a second name. It is not looked up as a child, because
   * ViewBindings.findChildViewById searches only the root's descendants and would never return the
   * root itself.
   */
  @NonNull
  public final FrameLayout directoryListFilter;

  /**
   * A third-party flow layout container, which places its children in rows that wrap. Like the
   * other fields, it is required: bind throws if it is absent.
   */
  @NonNull
  public final FlowLayout flCategory;

  @NonNull
  public final FlowLayout flFloor;

  @NonNull
  public final FlowLayout flRestaurantCategory;

  /**
   * ConstraintLayout Group helpers apply visibility and elevation to all the views they reference.
   * Toggling one of these shows or hides its whole section together, not a single view.
   */
  @NonNull
  public final Group groupRestaurantCategory;

  @NonNull
  public final Group groupShopCategory;

  @NonNull
  public final ImageButton ivCloseFilter;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvClearCategory;

  @NonNull
  public final TextView tvClearFloor;

  @NonNull
  public final TextView tvClearRestaurant;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvRestaurantCategory;

  @NonNull
  public final TextView tvShopCategory;

  /**
   * A plain View, typed only as View, so bind accepts any view type under this id. The same holds
   * for the three line views below.
   */
  @NonNull
  public final View vIndicator;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  public DirectoryListFilterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnApplyFilter, @NonNull FrameLayout directoryListFilter,
      @NonNull FlowLayout flCategory, @NonNull FlowLayout flFloor,
      @NonNull FlowLayout flRestaurantCategory, @NonNull Group groupRestaurantCategory,
      @NonNull Group groupShopCategory, @NonNull ImageButton ivCloseFilter,
      @NonNull TextView tvClearAll, @NonNull TextView tvClearCategory,
      @NonNull TextView tvClearFloor, @NonNull TextView tvClearRestaurant,
      @NonNull TextView tvFilter, @NonNull TextView tvFloor,
      @NonNull TextView tvRestaurantCategory, @NonNull TextView tvShopCategory,
      @NonNull View vIndicator, @NonNull View vLine, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.directoryListFilter = directoryListFilter;
    this.flCategory = flCategory;
    this.flFloor = flFloor;
    this.flRestaurantCategory = flRestaurantCategory;
    this.groupRestaurantCategory = groupRestaurantCategory;
    this.groupShopCategory = groupShopCategory;
    this.ivCloseFilter = ivCloseFilter;
    this.tvClearAll = tvClearAll;
    this.tvClearCategory = tvClearCategory;
    this.tvClearFloor = tvClearFloor;
    this.tvClearRestaurant = tvClearRestaurant;
    this.tvFilter = tvFilter;
    this.tvFloor = tvFloor;
    this.tvRestaurantCategory = tvRestaurantCategory;
    this.tvShopCategory = tvShopCategory;
    this.vIndicator = vIndicator;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes produce no layout params
    // until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent is used only to create layout params, and addView
    // does the attaching. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.directory_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryListFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block to the error path, so the constructor at the end
    // runs only when all eighteen child lookups have succeeded.
    missingId: {
      id = R.id.btnApplyFilter;
      MaterialButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      // The cast comes before any lookup of a child id. If the root is not a FrameLayout, bind
      // throws ClassCastException, even when some child views are missing.
      FrameLayout directoryListFilter = (FrameLayout) rootView;

      id = R.id.flCategory;
      FlowLayout flCategory = ViewBindings.findChildViewById(rootView, id);
      if (flCategory == null) {
        break missingId;
      }

      id = R.id.flFloor;
      FlowLayout flFloor = ViewBindings.findChildViewById(rootView, id);
      if (flFloor == null) {
        break missingId;
      }

      id = R.id.flRestaurantCategory;
      FlowLayout flRestaurantCategory = ViewBindings.findChildViewById(rootView, id);
      if (flRestaurantCategory == null) {
        break missingId;
      }

      id = R.id.groupRestaurantCategory;
      Group groupRestaurantCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupRestaurantCategory == null) {
        break missingId;
      }

      id = R.id.groupShopCategory;
      Group groupShopCategory = ViewBindings.findChildViewById(rootView, id);
      if (groupShopCategory == null) {
        break missingId;
      }

      id = R.id.ivCloseFilter;
      ImageButton ivCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilter == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvClearCategory;
      TextView tvClearCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCategory == null) {
        break missingId;
      }

      id = R.id.tvClearFloor;
      TextView tvClearFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvClearFloor == null) {
        break missingId;
      }

      id = R.id.tvClearRestaurant;
      TextView tvClearRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (tvClearRestaurant == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvRestaurantCategory;
      TextView tvRestaurantCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantCategory == null) {
        break missingId;
      }

      id = R.id.tvShopCategory;
      TextView tvShopCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCategory == null) {
        break missingId;
      }

      id = R.id.vIndicator;
      View vIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vIndicator == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // rootView is cast once more here and passed for both the root and directoryListFilter, so
      // both fields point to the same view.
      return new DirectoryListFilterBinding((FrameLayout) rootView, btnApplyFilter,
          directoryListFilter, flCategory, flFloor, flRestaurantCategory, groupRestaurantCategory,
          groupShopCategory, ivCloseFilter, tvClearAll, tvClearCategory, tvClearFloor,
          tvClearRestaurant, tvFilter, tvFloor, tvRestaurantCategory, tvShopCategory, vIndicator,
          vLine, vLine1, vLine2);
    }
    // id still holds the value set just before the failed lookup. For example, if btnApplyFilter
    // and flCategory resolve but flFloor does not, getResourceName turns the flFloor id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
