/*
 * Binds the directory_shop_detail_banner_item layout, whose ConstraintLayout root holds a single
 * ImageView, so each inflation yields the root and that image together. inflate creates the views
 * and delegates to bind, which needs one lookup before it constructs the binding.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class DirectoryShopDetailBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShop;

  public DirectoryShopDetailBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShop) {
    this.rootView = rootView;
    this.ivShop = ivShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryShopDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's LayoutParams are not resolved and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the item root itself is bound. Attaching happens through addView
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.directory_shop_detail_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopDetailBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // With one lookup the block has a single exit: a null ivShop leaves R.id.ivShop in id for the
    // exception message.
    missingId: {
      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      return new DirectoryShopDetailBannerItemBinding((ConstraintLayout) rootView, ivShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
