/*
 * Binds the directory_shop_detail_other_shop_item layout, a ConstraintLayout root holding a
 * Guideline, an image and two TextViews. inflate loads the layout and passes the root to bind.
 * bind looks the children up in the order guideline, ivShop, tvShopAddress, tvShopName, and throws
 * naming the first one it cannot find. Fields are final and fixed at construction.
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

public final class DirectoryShopDetailOtherShopItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline only positions other views and is not drawn, yet bind still
   * requires it, so removing it from the layout makes every bind of this layout throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivShop;

  /**
   * Declared as TextView, so these fields accept any TextView subclass in the layout.
   */
  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  public DirectoryShopDetailOtherShopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivShop, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivShop = ivShop;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryShopDetailOtherShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopDetailOtherShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root comes back; the parent only supplies layout
    // params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.directory_shop_detail_other_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopDetailOtherShopItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id tracks the current lookup; for example, if guideline and ivShop are found but
      // tvShopAddress is not, tvShopName is skipped and the message names tvShopAddress.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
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

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new DirectoryShopDetailOtherShopItemBinding((ConstraintLayout) rootView, guideline,
          ivShop, tvShopAddress, tvShopName);
    }
    // The message uses the full "package:id/name" resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
