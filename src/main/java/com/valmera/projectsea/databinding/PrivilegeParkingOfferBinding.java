/*
 * Binds the privilege_parking_offer layout, a FrameLayout root holding one WebView, and follows
 * the same inflate-then-bind path as the other bindings.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class PrivilegeParkingOfferBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This field holds the view found under the snake_case resource ID wv_privilege_parking_offer in
   * bind.
   */
  @NonNull
  public final WebView wvPrivilegeParkingOffer;

  public PrivilegeParkingOfferBinding(@NonNull FrameLayout rootView,
      @NonNull WebView wvPrivilegeParkingOffer) {
    this.rootView = rootView;
    this.wvPrivilegeParkingOffer = wvPrivilegeParkingOffer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeParkingOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeParkingOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; it is added to parent below only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.privilege_parking_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeParkingOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the view that is not found.
    int id;
    missingId: {
      id = R.id.wv_privilege_parking_offer;
      WebView wvPrivilegeParkingOffer = ViewBindings.findChildViewById(rootView, id);
      if (wvPrivilegeParkingOffer == null) {
        break missingId;
      }

      // Succeeds only if the WebView exists and the root is a FrameLayout; any other root class
      // makes the cast throw ClassCastException.
      return new PrivilegeParkingOfferBinding((FrameLayout) rootView, wvPrivilegeParkingOffer);
    }
    // Gives the failing ID's name for the message; with one lookup, only
    // wv_privilege_parking_offer can be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
