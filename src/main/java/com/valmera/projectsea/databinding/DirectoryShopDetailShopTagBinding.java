/*
 * Creates the typed view holder for a shop detail tag area whose only required child is a
 * FlowLayout. inflate builds the tree and bind checks for that child, then returns the binding or
 * throws with the missing view's name.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;
import com.nex3z.flowlayout.FlowLayout;

/**
 * A view binding class for layout resource <code>directory_shop_detail_shop_tag.xml</code>.<br/>
 * <br/>
 * <b>View Bindings</b><br/>
 * <dl>
 * <dt><code>flTag</code></dt>
 * <dd><code>@+id/flTag</code></dd>
 * </dl>
 */
public final class DirectoryShopDetailShopTagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The container for tag views; bind fails if the layout has no view with this id beneath the
   * root.
   */
  @NonNull
  public final FlowLayout flTag;

  public DirectoryShopDetailShopTagBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FlowLayout flTag) {
    // Stores the references unchecked; bind is what guarantees that flTag is present.
    this.rootLayout = rootLayout;
    this.flTag = flTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static DirectoryShopDetailShopTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopDetailShopTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only provides layout params; when attachToParent is
    // true, the addView call that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.directory_shop_detail_shop_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopDetailShopTagBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, any failure reports flTag.
    missingId: {
      id = R.id.flTag;
      FlowLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DirectoryShopDetailShopTagBinding((ConstraintLayout) rootView, flTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
