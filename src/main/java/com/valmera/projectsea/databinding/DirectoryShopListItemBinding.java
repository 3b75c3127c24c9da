/*
 * Creates the typed view holder for one row of the shop directory list. inflate builds the row
 * from its layout resource and passes the root to bind. bind looks up eight required children in
 * alphabetical order by field name. If all are found, the constructor stores them with the root;
 * otherwise bind throws, naming the first missing one. The binding keeps only view references;
 * filling in shop data is left to its callers.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * A view binding class for layout resource <code>directory_shop_list_item.xml</code>.<br/>
 * <br/>
 * <b>View Bindings</b><br/>
 * <dl>
 * <dt><code>guideline</code></dt>
 * <dd><code>@+id/guideline</code></dd>
 * <dt><code>icAcceptKDollar</code></dt>
 * <dd><code>@+id/icAcceptKDollar</code></dd>
 * <dt><code>ivShop</code></dt>
 * <dd><code>@+id/ivShop</code></dd>
 * <dt><code>tvAcceptKDollar</code></dt>
 * <dd><code>@+id/tvAcceptKDollar</code></dd>
 * <dt><code>tvPhone</code></dt>
 * <dd><code>@+id/tvPhone</code></dd>
 * <dt><code>tvShopAddress</code></dt>
 * <dd><code>@+id/tvShopAddress</code></dd>
 * <dt><code>tvShopName</code></dt>
 * <dd><code>@+id/tvShopName</code></dd>
 * <dt><code>vLine</code></dt>
 * <dd><code>@+id/vLine</code></dd>
 * </dl>
 */
public final class DirectoryShopListItemBinding implements ViewBinding {
  /**
   * Set from the cast root in bind; getRoot returns it so a list can treat the row as one view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A layout helper view, yet still a required child: a row layout without it fails in bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icAcceptKDollar;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView tvAcceptKDollar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View vLine;

  /**
   * Assigns the nine references without checks; creating a binding through bind ensures that none
   * is missing.
   */
  public DirectoryShopListItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline guideline, @NonNull ImageView icAcceptKDollar, @NonNull ImageView ivShop,
      @NonNull TextView tvAcceptKDollar, @NonNull TextView tvPhone, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopName, @NonNull View vLine) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.icAcceptKDollar = icAcceptKDollar;
    this.ivShop = ivShop;
    this.tvAcceptKDollar = tvAcceptKDollar;
    this.tvPhone = tvPhone;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static DirectoryShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout_* attributes on the row's root become layout
    // params sized for the parent, while leaving the choice to attach to the next line.
    View root = inflater.inflate(R.layout.directory_shop_list_item, parent, false);
    // When attachToParent is true the row is added to parent at once; that case needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If, say, tvPhone and vLine are both absent, guideline
    // through tvAcceptKDollar are found, tvPhone fails, and vLine is never checked.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icAcceptKDollar;
      ImageView icAcceptKDollar = ViewBindings.findChildViewById(rootView, id);
      if (icAcceptKDollar == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tvAcceptKDollar;
      TextView tvAcceptKDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptKDollar == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; rootView is cast, not searched, because
      // the lookups cover only its descendants.
      return new DirectoryShopListItemBinding((ConstraintLayout) rootView, guideline,
          icAcceptKDollar, ivShop, tvAcceptKDollar, tvPhone, tvShopAddress, tvShopName, vLine);
    }
    // The id left from the failed lookup becomes a name such as
    // "com.valmera.projectsea:id/tvPhone" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
