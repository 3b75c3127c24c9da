/*
 * Keeps direct references to the card, image and four text views of the
 * store_product_detail_store_info layout. Both inflate overloads inflate that layout and pass the
 * root to bind. bind resolves all six children in declaration order and builds the object only
 * when all of them exist. Otherwise it throws an exception that names the first ID it could not
 * find. getRoot returns the ConstraintLayout root so the caller can attach or display it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class StoreProductDetailStoreInfoBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so the layout's top-level element must be a
   * ConstraintLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView storeProductDetailStoreInfoCardView;

  @NonNull
  public final ImageView storeProductDetailStoreInfoImageView;

  @NonNull
  public final TextView storeProductDetailStoreInfoLabelTextView;

  @NonNull
  public final TextView storeProductDetailStoreInfoLocationTextView;

  @NonNull
  public final TextView storeProductDetailStoreInfoTagTextView;

  @NonNull
  public final TextView storeProductDetailStoreInfoTitleTextView;

  /**
   * Performs no checks of its own; non-null arguments come from bind, which returns early with an
   * exception before reaching this if any lookup fails.
   */
  public StoreProductDetailStoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView storeProductDetailStoreInfoCardView,
      @NonNull ImageView storeProductDetailStoreInfoImageView,
      @NonNull TextView storeProductDetailStoreInfoLabelTextView,
      @NonNull TextView storeProductDetailStoreInfoLocationTextView,
      @NonNull TextView storeProductDetailStoreInfoTagTextView,
      @NonNull TextView storeProductDetailStoreInfoTitleTextView) {
    this.rootView = rootView;
    this.storeProductDetailStoreInfoCardView = storeProductDetailStoreInfoCardView;
    this.storeProductDetailStoreInfoImageView = storeProductDetailStoreInfoImageView;
    this.storeProductDetailStoreInfoLabelTextView = storeProductDetailStoreInfoLabelTextView;
    this.storeProductDetailStoreInfoLocationTextView = storeProductDetailStoreInfoLocationTextView;
    this.storeProductDetailStoreInfoTagTextView = storeProductDetailStoreInfoTagTextView;
    this.storeProductDetailStoreInfoTitleTextView = storeProductDetailStoreInfoTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreProductDetailStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the root ends up with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreProductDetailStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind expects. Passing the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.store_product_detail_store_info, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreProductDetailStoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched for. If, say, the card view is found but
    // storeProductDetailStoreInfoImageView is not, the break leaves id at the image view's ID, and
    // the four text view lookups are skipped.
    missingId: {
      id = R.id.storeProductDetailStoreInfoCardView;
      CardView storeProductDetailStoreInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoCardView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStoreInfoImageView;
      ImageView storeProductDetailStoreInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoImageView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStoreInfoLabelTextView;
      TextView storeProductDetailStoreInfoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoLabelTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStoreInfoLocationTextView;
      TextView storeProductDetailStoreInfoLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoLocationTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStoreInfoTagTextView;
      TextView storeProductDetailStoreInfoTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoTagTextView == null) {
        break missingId;
      }

      id = R.id.storeProductDetailStoreInfoTitleTextView;
      TextView storeProductDetailStoreInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (storeProductDetailStoreInfoTitleTextView == null) {
        break missingId;
      }

      return new StoreProductDetailStoreInfoBinding((ConstraintLayout) rootView,
          storeProductDetailStoreInfoCardView, storeProductDetailStoreInfoImageView,
          storeProductDetailStoreInfoLabelTextView, storeProductDetailStoreInfoLocationTextView,
          storeProductDetailStoreInfoTagTextView, storeProductDetailStoreInfoTitleTextView);
    }
    // Reached only through a break, with id naming the missing view; its resource name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
