/*
 * Creates the typed view holder for one shop tag item, a ConstraintLayout root wrapping one
 * AppCompatTextView. inflate builds the layout and passes its root to bind. bind requires that
 * text view below the root and throws with its resource name if it is absent.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmera.projectsea.R;

/**
 * A view binding class for layout resource <code>directory_shop_detail_shop_tag_item.xml</code>.<br/>
 * <br/>
 * <b>View Bindings</b><br/>
 * <dl>
 * <dt><code>tvTagItem</code></dt>
 * <dd><code>@+id/tvTagItem</code></dd>
 * </dl>
 */
public final class DirectoryShopDetailShopTagItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Found by id below the root, so the root element itself can never fill this field.
   */
  @NonNull
  public final AppCompatTextView tvTagItem;

  /**
   * Keeps both references as passed; no check happens here.
   */
  public DirectoryShopDetailShopTagItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView tvTagItem) {
    this.rootLayout = rootLayout;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootLayout;
  }

  @NonNull
  public static DirectoryShopDetailShopTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The item is inflated without a parent, so the root gets no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectoryShopDetailShopTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching when requested, so inflate always returns this layout's root; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.directory_shop_detail_shop_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectoryShopDetailShopTagItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // tvTagItem is the only lookup, so a failure here always names it.
    missingId: {
      id = R.id.tvTagItem;
      AppCompatTextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItem == null) {
        break missingId;
      }

      // Casting rootView means a root of any type other than ConstraintLayout ends in a
      // ClassCastException, not in the missing-view message.
      return new DirectoryShopDetailShopTagItemBinding((ConstraintLayout) rootView, tvTagItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
