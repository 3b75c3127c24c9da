/*
 * Binds the directory list fragment layout, whose ConstraintLayout root holds a filter badge, a
 * list, a loading view, several text views and an included search header. inflate inflates the
 * layout and hands the root to bind. bind finds each child by id in a fixed order and, for the
 * search header, builds a nested DirectorySearchHeaderBinding from the found view. The first
 * missing id stops binding and is reported by its resource name. The resulting object holds final
 * references to those views and to the nested binding.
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
import com.valmera.projectsea.common.view.image.BadgeIconView;
import com.valmera.projectsea.common.view.layout.LoadingView;

/**
 * A view binding class for the <code>directory_list_fragment.xml</code> layout file.
 */
public final class DirectoryListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BadgeIconView badgeBtnFilter;

  /**
   * A nested binding, not a view. Code reaches the header's own views through it, and its root is
   * the view found under the clSearch id.
   */
  @NonNull
  public final DirectorySearchHeaderBinding clSearch;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSearchResult;

  public DirectoryListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeIconView badgeBtnFilter, @NonNull DirectorySearchHeaderBinding clSearch,
      @NonNull LoadingView loadingView, @NonNull RecyclerView rvList, @NonNull TextView tvCategory,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvRight,
      @NonNull TextView tvSearchResult) {
    this.rootView = rootView;
    this.badgeBtnFilter = badgeBtnFilter;
    this.clSearch = clSearch;
    this.loadingView = loadingView;
    this.rvList = rvList;
    this.tvCategory = tvCategory;
    this.tvErrorMsg = tvErrorMsg;
    this.tvRight = tvRight;
    this.tvSearchResult = tvSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout params are not created, so layout_
    // attributes on the root take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachToRoot false. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.directory_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badgeBtnFilter;
      BadgeIconView badgeBtnFilter = ViewBindings.findChildViewById(rootView, id);
      if (badgeBtnFilter == null) {
        break missingId;
      }

      id = R.id.clSearch;
      // The include is looked up as a plain View, because what this code needs is its root view to
      // pass to the nested binding's bind.
      View clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it fails on the header's contents,
      // the views after it are never checked.
      DirectorySearchHeaderBinding binding_clSearch = DirectorySearchHeaderBinding.bind(clSearch);

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of another type therefore fails with ClassCastException at this point.
      return new DirectoryListFragmentBinding((ConstraintLayout) rootView, badgeBtnFilter,
          binding_clSearch, loadingView, rvList, tvCategory, tvErrorMsg, tvRight, tvSearchResult);
    }
    // Only a break reaches this point. id is then the first id, in lookup order, that resolved to
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
