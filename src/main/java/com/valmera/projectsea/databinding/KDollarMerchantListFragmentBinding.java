/*
 * Binds the k_dollar_merchant_list_fragment layout's two text views, recycler view and included
 * search layout to typed final fields. inflate creates the tree and passes it to bind, which
 * checks the four ids in a fixed order and wraps the search layout's view in its own binding. It
 * constructs the object only when all four are found, and otherwise throws a NullPointerException
 * naming the first id that came back null.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class KDollarMerchantListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView kDollarMerchantEmptyTextView;

  @NonNull
  public final TextView kDollarMerchantListShowItemTextView;

  @NonNull
  public final RecyclerView kDollarMerchantRecyclerView;

  /**
   * Nested binding for the included search layout, so its inner views are reached through this
   * field.
   */
  @NonNull
  public final CommonSearchEditTextLayoutBinding kDollarMerchantToolSearchLayout;

  public KDollarMerchantListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kDollarMerchantEmptyTextView,
      @NonNull TextView kDollarMerchantListShowItemTextView,
      @NonNull RecyclerView kDollarMerchantRecyclerView,
      @NonNull CommonSearchEditTextLayoutBinding kDollarMerchantToolSearchLayout) {
    this.rootView = rootView;
    this.kDollarMerchantEmptyTextView = kDollarMerchantEmptyTextView;
    this.kDollarMerchantListShowItemTextView = kDollarMerchantListShowItemTextView;
    this.kDollarMerchantRecyclerView = kDollarMerchantRecyclerView;
    this.kDollarMerchantToolSearchLayout = kDollarMerchantToolSearchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KDollarMerchantListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container itself when needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KDollarMerchantListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_dollar_merchant_list_fragment, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is required whenever
    // the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KDollarMerchantListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order decides which id is reported when several are absent: with both text views
    // missing, only kDollarMerchantEmptyTextView is named.
    missingId: {
      id = R.id.kDollarMerchantEmptyTextView;
      TextView kDollarMerchantEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantEmptyTextView == null) {
        break missingId;
      }

      id = R.id.kDollarMerchantListShowItemTextView;
      TextView kDollarMerchantListShowItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantListShowItemTextView == null) {
        break missingId;
      }

      id = R.id.kDollarMerchantRecyclerView;
      RecyclerView kDollarMerchantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantRecyclerView == null) {
        break missingId;
      }

      id = R.id.kDollarMerchantToolSearchLayout;
      View kDollarMerchantToolSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (kDollarMerchantToolSearchLayout == null) {
        break missingId;
      }
      // The search layout's bind runs only after the null check above, on the view found under
      // this id.
      CommonSearchEditTextLayoutBinding binding_kDollarMerchantToolSearchLayout = CommonSearchEditTextLayoutBinding.bind(kDollarMerchantToolSearchLayout);

      // Succeeds only when the root is a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new KDollarMerchantListFragmentBinding((ConstraintLayout) rootView,
          kDollarMerchantEmptyTextView, kDollarMerchantListShowItemTextView,
          kDollarMerchantRecyclerView, binding_kDollarMerchantToolSearchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
