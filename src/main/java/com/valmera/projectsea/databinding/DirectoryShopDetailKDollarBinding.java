/*
 * Binds the directory_shop_detail_k_dollar layout, a ConstraintLayout root with a required image,
 * icAcceptKDollar, and a required text, tvAcceptKDollar. inflate loads the layout and bind looks
 * both up in that order. bind then either builds the binding or throws naming the first missing
 * ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class DirectoryShopDetailKDollarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icAcceptKDollar;

  /**
   * Declared as TextView, so any TextView subclass placed under this ID in the layout binds here.
   */
  @NonNull
  public final TextView tvAcceptKDollar;

  public DirectoryShopDetailKDollarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icAcceptKDollar, @NonNull TextView tvAcceptKDollar) {
    this.rootView = rootView;
    this.icAcceptKDollar = icAcceptKDollar;
    this.tvAcceptKDollar = tvAcceptKDollar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryShopDetailKDollarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopDetailKDollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root itself is returned; attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.directory_shop_detail_k_dollar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopDetailKDollarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If the icon is missing, tvAcceptKDollar is never looked up and the message names
      // icAcceptKDollar.
      id = R.id.icAcceptKDollar;
      ImageView icAcceptKDollar = ViewBindings.findChildViewById(rootView, id);
      if (icAcceptKDollar == null) {
        break missingId;
      }

      id = R.id.tvAcceptKDollar;
      TextView tvAcceptKDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptKDollar == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast requires the root to be a
      // ConstraintLayout.
      return new DirectoryShopDetailKDollarBinding((ConstraintLayout) rootView, icAcceptKDollar,
          tvAcceptKDollar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
