/*
 * Wraps the promotion list layout, whose FrameLayout root holds a single RecyclerView, in a
 * binding object; inflate builds the view tree and passes its root to bind, which returns the
 * binding or throws when the list is absent.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

public final class HomePromotionListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHomePromotionList;

  public HomePromotionListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvHomePromotionList) {
    this.rootView = rootView;
    this.rvHomePromotionList = rvHomePromotionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; when attachToParent is true the
    // caller must supply a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.home_promotion_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePromotionListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_home_promotion_list;
      RecyclerView rvHomePromotionList = ViewBindings.findChildViewById(rootView, id);
      if (rvHomePromotionList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new HomePromotionListBinding((FrameLayout) rootView, rvHomePromotionList);
    }
    // With only one lookup, id here always holds the recycler view's id, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
