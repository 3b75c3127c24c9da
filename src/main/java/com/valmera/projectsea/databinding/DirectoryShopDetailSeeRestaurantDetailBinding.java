/*
 * Creates the typed view holder for the card that links from a shop detail to restaurant details.
 * The inflate overloads build the tree and pass it to bind. bind looks up four required children
 * in a fixed order and builds the binding only when every lookup finds a view. If a view is
 * missing, bind throws with the resource name of the first missing view. The binding keeps only
 * references; it sets no content and attaches no listeners.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * A view binding class for layout resource <code>directory_shop_detail_see_restaurant_detail.xml</code>.<br/>
 * <br/>
 * <b>View Bindings</b><br/>
 * <dl>
 * <dt><code>clCard</code></dt>
 * <dd><code>@+id/clCard</code></dd>
 * <dt><code>guideline</code></dt>
 * <dd><code>@+id/guideline</code></dd>
 * <dt><code>ivRestaurantDetail</code></dt>
 * <dd><code>@+id/ivRestaurantDetail</code></dd>
 * <dt><code>tvSeeRestaurantDetail</code></dt>
 * <dd><code>@+id/tvSeeRestaurantDetail</code></dd>
 * </dl>
 */
public final class DirectoryShopDetailSeeRestaurantDetailBinding implements ViewBinding {
  /**
   * Obtained by casting the root passed to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView clCard;

  /**
   * A Guideline is still a View in the tree, so bind requires it like any other child, and a
   * layout without it fails to bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivRestaurantDetail;

  @NonNull
  public final TextView tvSeeRestaurantDetail;

  /**
   * Stores each argument unchanged; callers that skip bind must make sure that none of the views
   * is missing.
   */
  public DirectoryShopDetailSeeRestaurantDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardView clCard, @NonNull Guideline guideline, @NonNull ImageView ivRestaurantDetail,
      @NonNull TextView tvSeeRestaurantDetail) {
    this.rootLayout = rootLayout;
    this.clCard = clCard;
    this.guideline = guideline;
    this.ivRestaurantDetail = ivRestaurantDetail;
    this.tvSeeRestaurantDetail = tvSeeRestaurantDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static DirectoryShopDetailSeeRestaurantDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places getRoot() in a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopDetailSeeRestaurantDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView yields the same attached tree as
    // letting inflate attach. It also keeps the layout's own root as the value handed to bind.
    View root = inflater.inflate(R.layout.directory_shop_detail_see_restaurant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopDetailSeeRestaurantDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order is clCard, guideline, ivRestaurantDetail, tvSeeRestaurantDetail. With
    // guideline and ivRestaurantDetail both missing, the exception names guideline.
    missingId: {
      id = R.id.clCard;
      CardView clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivRestaurantDetail;
      ImageView ivRestaurantDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivRestaurantDetail == null) {
        break missingId;
      }

      id = R.id.tvSeeRestaurantDetail;
      TextView tvSeeRestaurantDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeRestaurantDetail == null) {
        break missingId;
      }

      // All four views exist at this point; the root comes from a cast because the lookups search
      // only below it.
      return new DirectoryShopDetailSeeRestaurantDetailBinding((ConstraintLayout) rootView, clCard,
          guideline, ivRestaurantDetail, tvSeeRestaurantDetail);
    }
    // The numeric id is resolved to a readable name so the failure names the view; this relies on
    // id holding the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
