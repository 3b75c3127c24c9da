/*
 * Creates the typed view holder for a shop detail section layout, which holds a list and its
 * title. inflate builds the tree from the layout resource and hands the root to bind. bind finds
 * both required children, or throws with the name of the first one that is missing. The
 * constructor just stores the root and the two views.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * A view binding class for layout resource <code>directory_shop_detail_section.xml</code>.<br/>
 * <br/>
 * <b>View Bindings</b><br/>
 * <dl>
 * <dt><code>rvSection</code></dt>
 * <dd><code>@+id/rvSection</code></dd>
 * <dt><code>tvSectionTitle</code></dt>
 * <dd><code>@+id/tvSectionTitle</code></dd>
 * </dl>
 */
public final class DirectoryShopDetailSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  /**
   * Takes the views without checking them; bind is the route that guarantees neither is absent.
   */
  public DirectoryShopDetailSectionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvSection, @NonNull AppCompatTextView tvSectionTitle) {
    this.rootLayout = rootLayout;
    this.rvSection = rvSection;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static DirectoryShopDetailSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopDetailSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from attaching, so the returned root is this layout's root
    // and not the parent. Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.directory_shop_detail_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopDetailSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // rvSection is looked up first, so a layout missing both views reports rvSection.
    missingId: {
      id = R.id.rvSection;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      AppCompatTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new DirectoryShopDetailSectionBinding((ConstraintLayout) rootView, rvSection,
          tvSectionTitle);
    }
    // The message carries the resource name of the id that failed, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
